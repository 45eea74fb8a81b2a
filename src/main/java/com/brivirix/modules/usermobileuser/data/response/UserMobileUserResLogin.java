/*
 * Holds a login result as five strings: authorization, credentials, token type, and the creation
 * and expiry times.
 */
package com.brivirix.modules.usermobileuser.data.response;

public class UserMobileUserResLogin {


    /**
     * authorization : string
     * createAt : string
     * credentials : string
     * expireAt : string
     * tokenType : string
     */

    private String authorization;
    /**
     * createAt and expireAt are stored as text, so a caller must parse them to use them as times.
     * Nothing here compares them or checks their format.
     */
    private String createAt;
    private String credentials;
    private String expireAt;
    /**
     * tokenType and authorization are stored separately and are never combined in this class.
     */
    private String tokenType;

    public String getAuthorization() {
        return authorization;
    }

    public void setAuthorization(String authorization) {
        this.authorization = authorization;
    }

    public String getCreateAt() {
        return createAt;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    public String getCredentials() {
        return credentials;
    }

    public void setCredentials(String credentials) {
        this.credentials = credentials;
    }

    public String getExpireAt() {
        return expireAt;
    }

    public void setExpireAt(String expireAt) {
        this.expireAt = expireAt;
    }

    public String getTokenType() {
        return tokenType;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }
}
