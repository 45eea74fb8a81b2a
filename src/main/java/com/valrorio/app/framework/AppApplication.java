/*
 * Sets the application up once per process: installs LeakCanary, runs launch work, initialises
 * routing and gives IdCardAuditManager its source of ID check state. The static getters read the
 * singleton kept by the base class and the leak watcher stored here.
 */
package com.valrorio.app.framework;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;
import com.valrorio.app.module.baseframework.BaseApplication;
import com.valrorio.app.module.user.utils.UserHelper;
import com.valrorio.app.module.utils.IdCardAuditManager;

/**
 * 应用的 Application（清单中的 android:name）：初始化网络、SDK 与路由，安装 LeakCanary。
 */
public class AppApplication extends BaseApplication {

    private RefWatcher mRefWatcher;

    public static AppApplication getInstance() {
        // The cast holds only while this class is the application class the manifest names.
        return (AppApplication) BaseApplication.getInstance();
    }

    public static RefWatcher getRefWatcher(Context context) {
        // Gives null in the analyzer process, where onCreate returns before install, and before
        // onCreate has run.
        return ((AppApplication) context.getApplicationContext()).mRefWatcher;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // LeakCanary's analyzer runs in its own process, which needs none of the app set-up.
        if (LeakCanary.isInAnalyzerProcess(this)) {
            return;
        }
        mRefWatcher = LeakCanary.install(this);
        LaunchUtil.onAppLaunch(this);
        ARouter.init(this);
        // 艺术节报名的实名检查（MenuJumpHelper）经由 IdCardAuditManager 取 UserHelper 的认证状态
        IdCardAuditManager.getInstance().setIdCardAudit(UserHelper.getInstance());
    }
}
