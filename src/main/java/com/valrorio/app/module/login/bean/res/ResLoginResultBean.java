/*
 * Token result for login and registration. It redeclares the token fields as public and overrides
 * each parent accessor to read or write these fields.
 */
package com.valrorio.app.module.login.bean.res;

import com.brivirix.modules.usermobileuser.data.response.UserMobileUserResLogin;

public class ResLoginResultBean extends UserMobileUserResLogin {
    /**
     * LoginPresenter reads authorization directly as the token for the profile request. Any call
     * through the parent type's accessors reaches these same fields, so direct field access and
     * the getters always see the same value.
     */
    public String authorization;
    public String createAt;
    public String credentials;
    public String expireAt;
    public String tokenType;

    @Override
    public String getAuthorization() {
        return authorization;
    }

    @Override
    public void setAuthorization(String mAuthorization) {
        authorization = mAuthorization;
    }

    @Override
    public String getCreateAt() {
        return createAt;
    }

    @Override
    public void setCreateAt(String mCreateAt) {
        createAt = mCreateAt;
    }

    @Override
    public String getCredentials() {
        return credentials;
    }

    @Override
    public void setCredentials(String mCredentials) {
        credentials = mCredentials;
    }

    @Override
    public String getExpireAt() {
        return expireAt;
    }

    @Override
    public void setExpireAt(String mExpireAt) {
        expireAt = mExpireAt;
    }

    @Override
    public String getTokenType() {
        return tokenType;
    }

    @Override
    public void setTokenType(String mTokenType) {
        tokenType = mTokenType;
    }
}
