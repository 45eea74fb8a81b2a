/*
 * Receives the stage number that UserWorkerAuditManager computes for the model-worker audit.
 */
package com.valrorio.app.module.user.workeraudit;

public interface WorkerAudit {
    /**
     * 劳模认证
     */
    void setWorkerAuditStats(int stats);
}
