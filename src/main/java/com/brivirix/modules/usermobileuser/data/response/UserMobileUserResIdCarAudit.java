/*
 * Carries a single idCardAudit string as the result of an identity card audit, and it is null
 * until set.
 */
package com.brivirix.modules.usermobileuser.data.response;

public class UserMobileUserResIdCarAudit {
    /**
     * idCardAudit : string
     */

    private String idCardAudit;

    public String getIdCardAudit() {
        return idCardAudit;
    }

    public void setIdCardAudit(String idCardAudit) {
        this.idCardAudit = idCardAudit;
    }
}
