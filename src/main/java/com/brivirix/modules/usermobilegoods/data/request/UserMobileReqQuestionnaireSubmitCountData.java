/*
 * Holds an int type code that defaults to 0 when never set.
 */
package com.brivirix.modules.usermobilegoods.data.request;

public class UserMobileReqQuestionnaireSubmitCountData {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int mType) {
        this.type = mType;
    }
}
