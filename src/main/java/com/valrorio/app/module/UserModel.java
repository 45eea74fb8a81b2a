/*
 * Lazily creates a singleton that keeps session state in the ACache bound to the Application
 * context: the user info string, a login token with expiry, and the mobile number. Login status
 * comes only from the token, so an expired or removed token counts as logged out even while the
 * user info remains. Logout removes the token and the user info but keeps the saved mobile number.
 * Each operation writes a debug log line.
 */
package com.valrorio.app.module;

import android.app.Application;
import android.text.TextUtils;

import com.valrorio.app.module.baseframework.BaseApplication;
import com.valrorio.app.module.commonlib.Utils.Logs;

import org.afinal.simplecache.ACache;

public class UserModel {

    private static final String TAG = UserModel.class.getSimpleName();

    private static UserModel mInstance;

    private static Application mApplication;

    public static UserModel getInstance() {
        if (mInstance == null) {
            synchronized (UserModel.class) {
                if (mInstance == null) {
                    mInstance = new UserModel();
                }
            }
        }
        return mInstance;
    }

    private UserModel() {
        mApplication = BaseApplication.getInstance();
    }

    private ACache getCache() {   
        return ACache.get(mApplication);
    }

    public void saveUser(String userInfo) {
        // Writes the full user info string to the debug log.
        Logs.d(TAG, "保存用户信息：" + userInfo);
        getCache().put(Constants.KEY_NAME_USER_INFO, userInfo);
    }

    public String getUser() {
        Logs.d(TAG, "获取用户信息");
        // Returns null when nothing is stored, unlike getToken and getMobile, which return an
        // empty string.
        return getCache().getAsString(Constants.KEY_NAME_USER_INFO);
    }

    public void saveToken(String token, int expireTime) {
        Logs.d(TAG, "保存登录Token");
        // expireTime is handed to ACache as the token's lifetime. Once it passes, getToken returns
        // an empty string and isLogin becomes false.
        getCache().put(Constants.KEY_NAME_USER_TOKEN, token, expireTime);
    }

    public String getToken() {
        Logs.d(TAG, "获取登录token");
        String token = getCache().getAsString(Constants.KEY_NAME_USER_TOKEN);
        if (token == null) {
            token = "";
        }
        return token;
    }

    public void saveMobile(String mobile) {
        // Writes the number itself to the debug log.
        Logs.d(TAG, "保存登录手机号：" + mobile);
        getCache().put(Constants.KEY_NAME_USER_MOBILE, mobile);
    }

    public String getMobile() {
        Logs.d(TAG, "获取登录手机号");
        String mobile = getCache().getAsString(Constants.KEY_NAME_USER_MOBILE);
        if (mobile == null) {
            mobile = "";
        }
        return mobile;
    }

    /**
     * Private, so the token is cleared only through logout.
     */
    private void clearToken() {
        Logs.d(TAG, "清除登录token");
        getCache().remove(Constants.KEY_NAME_USER_TOKEN);
    }

    private void clearUserInfo() {
        Logs.d(TAG, "清除用户信息");
        getCache().remove(Constants.KEY_NAME_USER_INFO);
    }

    public boolean isLogin() {
        // Relies on getToken mapping a missing or expired entry to an empty string. A token saved
        // as an empty string therefore also counts as logged out.
        return !TextUtils.isEmpty(getToken());
    }

    /**
     * Clears the token first, so isLogin is already false before the user info is removed. The
     * mobile entry is deliberately left in place.
     */
    public void logout() {
        Logs.d(TAG, "用户退出登录");
        clearToken();
        clearUserInfo();
    }

}
