/*
 * Bridges a host fragment to the cashier payment poller. handlerPayResult starts polling for an
 * order id, and the presenter's callbacks come back here to show dialogs, open the success screen
 * and close the fragment. setUsualFragment must be called first, because every UI call is skipped
 * while the fragment is null. onDestroy drops the fragment and stops polling.
 */
package com.valrorio.app.module.h5pay.handler;

import com.brivirix.modules.usermobilegoods.data.response.UserMobileResCachierOrderInfoData;
import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.framework.fragment.UsualFragment;
import com.valrorio.app.module.h5pay.H5PayConstants;
import com.valrorio.app.module.h5pay.contract.H5PayContract;
import com.valrorio.app.module.h5pay.contract.impl.CashierH5PayPresenter;
import com.valrorio.app.module.labour.view.LabourUnionPaySuccessFragment;

public class CashierH5PayHandler implements H5PayHandler, H5PayContract.View {

    private UsualFragment mUsualFragment;
    /**
     * Created with this handler as its view, so setPresenter has nothing to do.
     */
    private H5PayContract.Presenter mContractPresenter = new CashierH5PayPresenter(this);

    @Override
    public void handlerPayResult(Object order) {
        // Expects a Long order id; anything else makes the presenter throw IllegalStateException.
        mContractPresenter.getOrderInfo(order);
    }

    @Override
    public void setUsualFragment(UsualFragment usualFragment) {
        mUsualFragment = usualFragment;
    }

    @Override
    public void onDestroy() {
        // Cleared first; detach then nulls the presenter's view and disposes the polling.
        mUsualFragment = null;
        mContractPresenter.detach();
    }

    @Override
    public FragmentListener.UsualViewOperator getUsualViewOperator() {
        return mUsualFragment;
    }

    @Override
    public void setPresenter(H5PayContract.Presenter presenter) {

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
    public void setOrderInfo(Object obj) {
        if (obj instanceof UserMobileResCachierOrderInfoData) {
            UserMobileResCachierOrderInfoData orderInfoData = (UserMobileResCachierOrderInfoData) obj;
            // State 2 opens the success screen; any other settled state, such as 3, only closes
            // the fragment.
            if (orderInfoData.getState() == H5PayConstants.CASHIER_PAY_STATUS_SUCCESS) {
                toPaySuccess();
            }
            finish();
        }
    }

    private void toPaySuccess() {
        if (mUsualFragment != null) {
            mUsualFragment.startFrameActivity(LabourUnionPaySuccessFragment.class);
        }
    }

    private void finish() {
        if (mUsualFragment != null) {
            mUsualFragment.finish();
        }
    }

    /**
     * Called on any request error; shows a toast, then closes the fragment.
     */
    @Override
    public void payError() {
        showToast("失败！");
        finish();
    }
}
