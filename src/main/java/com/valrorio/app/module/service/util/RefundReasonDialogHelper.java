/*
 * Shows a wheel-picker dialog of refund reasons for a host fragment and loads the reasons through
 * a presenter the first time it is needed. When no picker exists, showDialog asks the presenter
 * for reasons. The presenter answers through setRefundReason, which builds a WheelDialogHelper and
 * shows it, and later calls reuse that cached picker. Picking a row stores the reason text for
 * getSelectedReason and, if a TextView is bound, writes the text into it. Changing the deliver
 * flag drops the cached picker and the selection, so the next show fetches again with the new
 * flag.
 */
package com.valrorio.app.module.service.util;

import android.widget.TextView;

import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOrderRefundReasonData;
import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.framework.fragment.UsualFragment;
import com.valrorio.app.lib.util.TextGetter2;
import com.valrorio.app.module.dialog.wheel.WheelDialogHelper;
import com.valrorio.app.module.service.contract.RefundReasonContract;
import com.valrorio.app.module.service.contract.impl.RefundReasonPresenter;

import java.util.List;

public class RefundReasonDialogHelper implements RefundReasonContract.View {

    /**
     * The presenter is built at field initialisation with this helper as its view. Through this
     * contract it calls back into setRefundReason and the loading, toast and login methods below.
     */
    private RefundReasonContract.Presenter mContractPresenter = new RefundReasonPresenter(this);

    private UsualFragment mParent;
    private WheelDialogHelper.OnWheelSelectedListener<UserMobileResOrderRefundReasonData> mListener;

    private WheelDialogHelper<UserMobileResOrderRefundReasonData> mReasonHelper;
    private TextView mTvShowText;

    public RefundReasonDialogHelper(UsualFragment  parent) {
        this.mParent = parent;
    }

    public void setListener(WheelDialogHelper.OnWheelSelectedListener<UserMobileResOrderRefundReasonData> listener) {
        mListener = listener;
    }

    public void setTvShowText(TextView TvShowText) {
        this.mTvShowText = TvShowText;
    }

    @Override
    public FragmentListener.UsualViewOperator getUsualViewOperator() {
        // This and the other forwarding methods go through mParent, so they may be reached only
        // before onDestroy sets it to null.
        return mParent.getUsualFragment();
    }

    @Override
    public void setPresenter(RefundReasonContract.Presenter presenter) {

    }

    @Override
    public void showLoadingDialog() {
        mParent.showLoadingDialog();
    }

    @Override
    public void dismissLoadingDialog() {
        mParent.dismissLoadingDialog();
    }

    @Override
    public void showToast(String msg) {
        mParent.showToast(msg);
    }

    @Override
    public void onToLogin() {
        mParent.onToLogin();
    }

    @Override
    public void setRefundReason(List<UserMobileResOrderRefundReasonData> reasons) {
        mReasonHelper = createWheelDialog(reasons);
        showRefundReasonSelectDialog();
    }

    private WheelDialogHelper<UserMobileResOrderRefundReasonData> createWheelDialog(List<UserMobileResOrderRefundReasonData> reasons) {

        WheelDialogHelper<UserMobileResOrderRefundReasonData> reasonHelper = new WheelDialogHelper<>(mParent.getFragmentManager());
        reasonHelper.setDatas(reasons);
        // Null is passed every time the picker is built, so no earlier pick is carried into a new
        // picker.
        reasonHelper.setSelectedData(null);
        // Each wheel row shows the reason's getReason text.
        reasonHelper.setTextGetter2(new TextGetter2<UserMobileResOrderRefundReasonData>() {
            @Override
            public String getText(UserMobileResOrderRefundReasonData bean) {
                return bean.getReason();
            }
        });
        reasonHelper.setListener(new WheelDialogHelper.OnWheelSelectedListener<UserMobileResOrderRefundReasonData>() {
            @Override
            public void onSelected(int position, String showText, UserMobileResOrderRefundReasonData bean) {
                // The same text goes into mSelectedReason and the optional TextView, so
                // getSelectedReason always matches what the TextView shows.
                mSelectedReason = bean.getReason();
                if (mTvShowText != null)
                    mTvShowText.setText(bean.getReason());
            }
        });
        return reasonHelper;
    }

    public void showDialog(){
        showRefundReasonSelectDialog();
    }

    private void showRefundReasonSelectDialog() {
        // A null picker means nothing has been loaded yet, or setDeliver has invalidated the
        // picker. The fetch uses the current isDeliver, and the dialog appears later from
        // setRefundReason rather than here.
        if(mReasonHelper == null){
            mContractPresenter.getRefundReason(isDeliver);
        } else {
            mReasonHelper.showDialog();
        }
    }

    /**
     * Defaults to false, which is the flag sent on the first fetch unless setDeliver runs before
     * it.
     */
    private boolean isDeliver = false;

    public void setDeliver(boolean deliver) {
        // Only a real change invalidates the picker. For example, setDeliver(true) called twice
        // drops the cache and the selection once, and the second call keeps the picker.
        if (isDeliver != deliver) {
            mReasonHelper = null;
            mSelectedReason = "";
        }
        isDeliver = deliver;

    }

    /**
     * An empty string means nothing has been chosen, either from the start or after the deliver
     * flag changed.
     */
    private String mSelectedReason = "";
    public String getSelectedReason(){
        return mSelectedReason;
    }

    /**
     * Detaches the presenter and releases the parent fragment, so the helper must not be shown
     * after this call.
     */
    public void onDestroy(){
        mContractPresenter.detach();
        mParent = null;
    }

}
