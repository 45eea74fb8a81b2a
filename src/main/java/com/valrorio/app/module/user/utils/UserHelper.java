/*
 * Central access point for the logged-in user. Token, login state and logout go to UserModel, and
 * the user info is cached there as JSON. Reads are cache-first through getUserInfo2, which falls
 * back to the network and saves what it fetches, and the ID-card and worker-audit checks are
 * derived from that info. The save methods return the same helper so calls can be chained after
 * login.
 */
package com.valrorio.app.module.user.utils;

import com.blankj.utilcode.util.TimeUtils;
import com.brivirix.modules.usermobileuser.data.response.UserMobileUserResLogin;
import com.valrorio.app.framework.fragment.UsualFragment;
import com.valrorio.app.module.UserModel;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.user.WorkerAuditStats;
import com.valrorio.app.module.user.bean.UserInfoBean;
import com.valrorio.app.module.user.view.UserVerifyFragment;
import com.valrorio.app.module.user.workeraudit.UserWorkerAuditManager;
import com.valrorio.app.module.user.workeraudit.WorkerAudit;
import com.valrorio.app.module.utils.IdCardAudit;
import com.valrorio.app.module.utils.ParseUtil;
import com.valrorio.app.request.api.Request;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

public class UserHelper implements IdCardAudit {
    private static UserHelper mInstance;

    /**
     * Creates the shared instance on first call; later calls return it.
     */
    public static UserHelper getInstance() {
        if (mInstance == null) {
            synchronized (UserHelper.class) {
                if (mInstance == null) {
                    mInstance = new UserHelper();
                }
            }
        }
        return mInstance;
    }

    private UserHelper() {

    }

    public String getToken() {
        return UserModel.getInstance().getToken();
    }

    public boolean isLogin() {
        return UserModel.getInstance().isLogin();
    }

    public void logout() {
        UserModel.getInstance().logout();
    }

    /**
     * 获取是否身份证认证
     * 优先读取本地数据，没有则从网络获取
     *
     * @return 身份认证
     */
    public Observable<Boolean> isIdCardAudit2() {
        // Counts as audited only when idCardAudit equals Done; any other value, or null, maps to
        // false.
        return getUserInfo2()
                .map(new Function<UserInfoBean, Boolean>() {
                    @Override
                    public Boolean apply(UserInfoBean mUserInfoBean) throws Exception {
                        return "Done".equals(mUserInfoBean.getIdCardAudit());
                    }
                });
    }

    /**
     * @return 验证完成
     * 未验证时启动验证界面
     */
    public Observable<Boolean> requestIdCardAudit(final UsualFragment from) {
        // Emits true only when audited; otherwise it opens UserVerifyFragment from the given
        // fragment and emits nothing, so subscribers act only for a verified user.
        return UserHelper.getInstance().isIdCardAudit2()
                .doOnNext(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean mBoolean) throws Exception {
                        if (!mBoolean) {
                            UserVerifyFragment.start(from);
                        }
                    }
                })
                .filter(new Predicate<Boolean>() {
                    @Override
                    public boolean test(Boolean mBoolean) throws Exception {
                        return mBoolean;
                    }
                });
    }

    /**
     * 获取是否人脸认证
     * 直接读取本地数据
     *
     * @return 该用户是否人脸认证
     */
    public boolean isFaceVerity() {
        // Reads the cached info synchronously and compares its idCardAudit to Done, the same field
        // isIdCardAudit2 checks.
        return "Done".equals(getUserInfo().getIdCardAudit());
    }


    /**
     * 获取用户的审核状态
     *
     * @return 审核状态
     */
    public Observable<WorkerAuditStats> getModelWorkerAudit2() {
        return getUserInfo2()
                .map(new Function<UserInfoBean, WorkerAuditStats>() {
                    @Override
                    public WorkerAuditStats apply(UserInfoBean mUserInfoBean) throws Exception {
                        // Maps the raw modelWorkerAudit value through
                        // WorkerAuditStats.getAuditStatsByStats.
                        return WorkerAuditStats.getAuditStatsByStats(mUserInfoBean.getModelWorkerAudit());
                    }
                });
    }

    /**
     * 获取审核状态
     * 若本地无数据回去网络获取用户信息，并且缓存本地，重新返回本地用户信息
     */
    public void getModelWorkerAudit(WorkerAudit mWorkerAudit) {
        // Resolves the user cache-first, then hands it and the callback to a new
        // UserWorkerAuditManager; the error consumer is empty, so on failure the callback is never
        // called.
        getUserInfo2().subscribe(new Consumer<UserInfoBean>() {
            @Override
            public void accept(UserInfoBean mUserInfoBean) throws Exception {
                UserWorkerAuditManager manager = new UserWorkerAuditManager(mUserInfoBean, mWorkerAudit);
                manager.getAudit();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable mThrowable) throws Exception {

            }
        });
    }

    /**
     * 返回cache用户信息
     *
     * @return 本地缓存用户信息
     */
    public UserInfoBean getUserInfo() {
        UserInfoBean bean = null;
        try {
            // Any failure reading or parsing the cached JSON is caught and yields null, which
            // getUserInfo2 treats as no cache.
            String infoJson = UserModel.getInstance().getUser();
            bean = ParseUtil.parseObject(infoJson, UserInfoBean.class);
        } catch (Exception e) {
        }
        return bean;
    }

    /**
     * 返回cache用户缓存信息，没有则请求用户新的用户信息
     *
     * @return 缓存新用户
     */
    public Observable<UserInfoBean> getUserInfo2() {
        UserInfoBean bean = getUserInfo();
        // A cached bean is emitted at once; otherwise the network request runs and its result is
        // cached.
        return bean == null ? getUserFromNetWork() : Observable.just(bean);
    }

    /**
     * 从网络获取用户信息
     *
     * @return 新用户信息
     */
    public Observable<UserInfoBean> getUserFromNetWork() {
        return Request
                .user()
                .getUserUser(getToken())
                .doOnNext(new Consumer<UserInfoBean>() {
                    @Override
                    public void accept(UserInfoBean mUserInfoBean) throws Exception {
                        // Caches every fetched user as JSON, so later getUserInfo calls find it.
                        UserModel.getInstance().saveUser(ParseUtil.toJsonString(mUserInfoBean));
                    }
                });
    }


    /**
     * 保存登陆后的信息
     *
     * @param userLogin 用户登陆信息
     * @return 用户的助手
     */
    public UserHelper saveLoginInfo(UserMobileUserResLogin userLogin) {
        UserModel userModel = UserModel.getInstance();
        // Token lifetime is the server-reported span minus one minute.
        int validTime = getValidTime(userLogin);
        Logs.i("toke保存时间有效时间：" + validTime);
        userModel.saveToken(userLogin.getAuthorization(), validTime);
        return this;
    }

    /**
     * 保存用户信息
     *
     * @param userInfo 用户信息
     * @return 用户助手
     */
    public UserHelper saveUserInfo(UserInfoBean userInfo) {
        UserModel.getInstance()
                .saveUser(ParseUtil.toJsonString(userInfo));
        return this;
    }


    private int getValidTime(UserMobileUserResLogin data) {
        // Subtracts creation time from expiry time in milliseconds and converts to whole seconds:
        // timestamps two hours apart give 7200, and the value returned below is 7140.
        int expireSec = (int) ((TimeUtils.string2Millis(data.getExpireAt()) - TimeUtils
                .string2Millis(data.getCreateAt())) / 1000);
        // 这里，提前一分钟，让用户重新登录
        return expireSec - 60;
    }

    /**
     * Stores the mobile number used for login.
     */
    public UserHelper saveLoginMobile(String mobile) {
        UserModel userModel = UserModel.getInstance();
        userModel.saveMobile(mobile);
        return this;
    }

    /**
     * Implements IdCardAudit by delegating to the cache-first check.
     */
    @Override
    public Observable<Boolean> isIdCardAudit() {
        return isIdCardAudit2();
    }
}
