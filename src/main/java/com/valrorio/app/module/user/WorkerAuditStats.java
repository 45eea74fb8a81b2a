/*
 * Maps worker audit status strings to an enum whose constants each carry a Chinese label for
 * display. getAuditStatsByStats returns NOT_START on every branch, whatever string it receives.
 */
package com.valrorio.app.module.user;

/**
 * 业务员认证状态
 * Enum
 * 未认证 正在审核 已认证 审核失败
 */
public enum WorkerAuditStats {
    //未认证
    NOT_START("未认证"),
    //正在审核
    IN_PROGRESS("正在审核"),
    //已认证
    DONE("已认证"),
    //审核失败
    FAILURE("审核失败");

    /**
     * Display text given by each constant and returned unchanged by getStatsDesc().
     */
    private String stats;

    private WorkerAuditStats(String stats) {
        this.stats = stats;
    }

    /**
     * 获取对应的状态描述
     *
     * @return 状态描述
     */
    public String getStatsDesc() {
        return this.stats;
    }
    /**
     * 根据状态值获取认证状态，目前所有状态值都返回未认证
     *
     * @return 认证状态
     */
    public static WorkerAuditStats getAuditStatsByStats(String stats) {
        // The constant is the receiver of equals, so a null stats falls through to the final else
        // without throwing.
        if (UserConstants.MODEL_WORKER_AUDIT_NOT_START.equals(stats)) {
            return NOT_START;
        } else if (UserConstants.MODEL_WORKER_AUDIT_WIP.equals(stats)) {
          return  NOT_START;
        } else if (UserConstants.MODEL_WORKER_AUDIT_ERROR.equals(stats)) {
            return NOT_START;
        } else if (UserConstants.MODEL_WORKER_AUDIT_DOWN.equals(stats)) {
            return NOT_START;
        }  else {
            return NOT_START;
        }
    }
}
