/*
 * Backs the settings screen: logout, two Wi-Fi preferences, the about and privacy info, and
 * clearing or measuring the caches. The constructor fixes the list of cache directories once;
 * clearCacheFiles deletes each one and getCacheFilesSize adds up their sizes, so both work on the
 * same paths. The preferences are read and written through a UserSettingHelper. The two info calls
 * follow the same pattern: loading dialog, request, then delivery to the view only if it is still
 * attached.
 */
package com.valrorio.app.module.user.contract.impl;

import com.bumptech.glide.Glide;
import com.valrorio.app.lib.util.FileHelper;
import com.valrorio.app.module.UserModel;
import com.valrorio.app.module.baseframework.BaseApplication;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.user.bean.AdminConfigInfo;
import com.valrorio.app.module.user.contract.UserSettingContract;
import com.valrorio.app.module.user.utils.UserSettingHelper;
import com.valrorio.app.request.api.Request;
import com.valrorio.app.request.listener.ListenerFactory;
import com.valrorio.app.request.listener.RespListenerAbstract;
import com.valrorio.app.util.event.DataEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UserSettingPresenter implements UserSettingContract.Presenter {

    private UserSettingContract.View mContractView;
    private UserSettingHelper mUserSettingHelper = new UserSettingHelper();
    /**
     * Absolute paths of the cache directories; the list is filled only in the constructor.
     */
    private List<String> mCacheFiles = new ArrayList<>();

    public UserSettingPresenter(UserSettingContract.View mContractView) {
        this.mContractView = mContractView;
        File externalCacheDir = BaseApplication.getInstance().getExternalCacheDir();
        // getExternalCacheDir returns null when external storage is unavailable; that directory is
        // then skipped, and the list holds only Glide's photo cache.
        if (externalCacheDir != null) {
            mCacheFiles.add(externalCacheDir.getAbsolutePath());
        }
        mCacheFiles.add(Glide.getPhotoCacheDir(BaseApplication.getInstance()).getAbsolutePath());
    }

    @Override
    public void start() {

    }

    @Override
    public void detach() {
        mContractView = null;
    }

    @Override
    public void toLogout() {
        // Order: local logout first, then the login-invalidated event with true on the default
        // EventBus, then the view callback, so subscribers already see the logged-out state.
        UserModel.getInstance().logout();
        EventBus.getDefault().post(new DataEvent.OnLoginInvalidateEvent(true));
        if (mContractView != null) {
            mContractView.logoutSuccess();
        }
    }

    @Override
    public void notShowImageWithoutWifi(boolean isNotShow) {
        // Both Wi-Fi setters and getters only delegate to the helper, which owns how the flags are
        // stored.
        mUserSettingHelper.setNotShowImageWithoutWifi(isNotShow);
    }

    @Override
    public void autoUpdateWithWifi(boolean isAutoUpdate) {
        mUserSettingHelper.setAutoUpdateWithWifi(isAutoUpdate);
    }

    @Override
    public boolean isNotShowImageWithoutWifi() {
        return mUserSettingHelper.isNotShowImageWithoutWifi();
    }

    @Override
    public boolean isAutoUpdateWithWifi() {
        return mUserSettingHelper.isAutoUpdateWithWifi();
    }

    @Override
    public void getAboutUrl() {
        if (mContractView != null) {
            mContractView.showLoadingDialog();
        }
        // Same pattern as getPrivacyPolicyInfo below, but for the about-us configuration, which
        // goes to setAboutInfoResult.
        Request.user().getUserCommonAboutUs(
                ListenerFactory.createObject(AdminConfigInfo.class, new RespListenerAbstract<AdminConfigInfo>(mContractView) {
                    @Override
                    public void onSuccess(AdminConfigInfo configInfo) {
                        Logs.i("获取关于我们信息成功！");
                        if (mContractView != null) {
                            mContractView.setAboutInfoResult(configInfo);
                        }
                    }
                })
        );
    }

    @Override
    public void getPrivacyPolicyInfo() {
        if (mContractView != null) {
            mContractView.showLoadingDialog();
        }
        Request.user().getUserCommonServicePrivary(
                ListenerFactory.createObject(AdminConfigInfo.class, new RespListenerAbstract<AdminConfigInfo>(mContractView) {
                    @Override
                    public void onSuccess(AdminConfigInfo configInfo) {
                        Logs.i("获取隐私声明信息成功！");
                        if (mContractView != null) {
                            mContractView.setPrivacyPolicyInfoResult(configInfo);
                        }
                    }
                })
        );
    }

    @Override
    public void clearCacheFiles() {
        // Deletes every path in turn on the calling thread; the view is told only after all of
        // them have been handled.
        for (String path : mCacheFiles) {
            FileHelper.deletePath(path);
        }
        if (mContractView != null) {
            mContractView.cacheClearSuccess();
        }
    }

    @Override
    public String getCacheFilesSize() {
        long cacheSize = 0;
        // Sums the size of each directory; for example 1,000 and 2,500 bytes give 3,500 before
        // formatting.
        for (String path : mCacheFiles) {
            cacheSize += FileHelper.getDirSize(new File(path));
        }

        // The byte total is turned into a display string by FileHelper.formatSize, which also gets
        // 3 as its second argument.
        return FileHelper.formatSize(cacheSize, 3);
    }
}
