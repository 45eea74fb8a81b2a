/*
 * Lets a UsualFragment open an online store activity by its id without implementing the contract
 * itself. enterActiveMainPage builds the request and hands it to the helper's own presenter, whose
 * callbacks come back here. A response with content opens LabourUnionActivityDetailFragment, while
 * anything else becomes a toast. UI calls are forwarded to the fragment and skipped when it is
 * null, and onDestory must be called when the host goes away so later responses are dropped.
 */
package com.valrorio.app.module.labour.utils;

import android.text.TextUtils;

import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqOnlineStoreActiveInfoData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOnlineStoreActiveInfoData;
import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.framework.fragment.UsualFragment;
import com.valrorio.app.module.labour.view.LabourUnionActivityDetailFragment;

public class OnlineActivityHelper implements OnlineActivityContract.View {

    private UsualFragment mUsualFragment;

    /**
     * Created together with the helper and bound to it in the constructor call, so nothing relies
     * on setPresenter to wire them.
     */
    private OnlineActivityPresenter presenter = new OnlineActivityPresenter(this);

    public OnlineActivityHelper(UsualFragment usualFragment) {
        mUsualFragment = usualFragment;
    }

    @Override
    public FragmentListener.UsualViewOperator getUsualViewOperator() {
        return mUsualFragment;
    }

    @Override
    public void setPresenter(OnlineActivityContract.Presenter presenter) {

    }

    @Override
    public void showLoadingDialog() {
        if (mUsualFragment != null) {
            mUsualFragment.showLoadingDialog();
        }
    }

    @Override
    public void dismissLoadingDialog() {
        if (mUsualFragment != null) {
            mUsualFragment.dismissLoadingDialog();
        }
    }

    @Override
    public void showToast(String msg) {
        if (mUsualFragment != null) {
            mUsualFragment.showToast(msg);
        }
    }

    @Override
    public void onToLogin() {
        if (mUsualFragment != null) {
            mUsualFragment.onToLogin();
        }
    }

    @Override
    public void toSetOnlineActivityResult(UserMobileResOnlineStoreActiveInfoData data) {
        // A null response and one with empty content both give the same retry toast; only
        // non-empty content opens the detail page.
        if (data != null) {
            if (!TextUtils.isEmpty(data.getContent())) {
                if(mUsualFragment != null && data != null) {
                    LabourUnionActivityDetailFragment.start(mUsualFragment, data);
                } else {
                    showToast("参数错误！");
                }
            } else {
                showToast("请求失败，请稍后重试!");
            }
        } else {
            showToast("请求失败，请稍后重试!");
        }
    }

    @Override
    public void toSetError(String result) {
        showToast(result);
    }

    /**
     * 通过activeId去活动主页
     */
    public void enterActiveMainPage(Long activeId) {
        // Shows the loading dialog first, then sends a request carrying only the activity id. The
        // outcome arrives later through toSetOnlineActivityResult or toSetError.
        showLoadingDialog();
        UserMobileReqOnlineStoreActiveInfoData reqData = new UserMobileReqOnlineStoreActiveInfoData();
        reqData.setActiveId(activeId);
        presenter.toRequestOnlineActivity(reqData);
    }

    public void onDestory() {
        // Clears the presenter's view reference, so a response arriving after the host is gone
        // reaches neither callback.
        presenter.detach();
    }
}
