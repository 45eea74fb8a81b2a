/*
 * Holds two status strings and derives three boolean checks from them, each comparing one or both
 * fields against the literal "Done".
 */
package com.brivirix.modules.usermobilemedical.data.response;

public class IsModelFResponse {
    private String auditState;
    private String faceAudit;

    public String getAuditState() {
        return auditState;
    }

    public void setAuditState(String auditState) {
        this.auditState = auditState;
    }


    public String getFaceAudit() {
        return faceAudit;
    }

    public void setFaceAudit(String faceAudit) {
        this.faceAudit = faceAudit;
    }


    /**
     * True only when both fields equal "Done". The check is case-sensitive and null-safe because
     * the literal is the receiver of equals, so a null field simply yields false.
     */
    public boolean isSuccsess() {
        if ("Done".equals(auditState) &&
                "Done".equals(faceAudit)) {
            return true;
        }
        return false;
    }
    public boolean isModel() {
        if ("Done".equals(auditState)) {
            return true;
        }
        return false;
    }

    public boolean isFaceAudit() {
        if ("Done".equals(faceAudit)) {
            return true;
        }
        return false;
    }
}
