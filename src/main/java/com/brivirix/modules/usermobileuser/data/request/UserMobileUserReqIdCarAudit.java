/*
 * Carries an identity card audit request: a string id, a user name, and two image strings named
 * upImg and downImg.
 */
package com.brivirix.modules.usermobileuser.data.request;

public class UserMobileUserReqIdCarAudit {
    /**
     * downImg : string
     * id : string
     * upImg : string
     * userName : string
     */

    private String downImg;
    /**
     * This id is a String, unlike the Long messageId in the message read request, so it is passed
     * on as text without any numeric parsing.
     */
    private String id;
    private String upImg;
    private String userName;

    public String getDownImg() {
        return downImg;
    }

    public void setDownImg(String downImg) {
        this.downImg = downImg;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUpImg() {
        return upImg;
    }

    public void setUpImg(String upImg) {
        this.upImg = upImg;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
