/*
 * Lets a UsualFragment run the confirm-receipt flow. showReceiveTip opens a confirmation dialog,
 * and its confirm button validates the id and hands it to a presenter that uses this helper as its
 * view. receiveSuccess posts an order refresh event on the default EventBus. Dialog, toast and
 * login callbacks go to the wrapped fragment, and onDestory detaches the presenter.
 */
package com.valrorio.app.module.order.utils;

import android.view.View;

import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.framework.fragment.UsualFragment;
import com.valrorio.app.module.dialog.AlertDialog;
import com.valrorio.app.module.order.contract.OrderReceiveContract;
import com.valrorio.app.module.order.contract.impl.OrderReceivePresenter;
import com.valrorio.app.util.event.DataEvent;

import org.greenrobot.eventbus.EventBus;

public class ReceiveHelper implements OrderReceiveContract.View {

    public UsualFragment mUsualFragment;

    private OrderReceiveContract.Presenter mPresenter = new OrderReceivePresenter(this);

    public ReceiveHelper(UsualFragment from) {

        this.mUsualFragment = from;
    }

    @Override
    public FragmentListener.UsualViewOperator getUsualViewOperator() {
        return mUsualFragment;
    }

    @Override
    public void setPresenter(OrderReceiveContract.Presenter presenter) {
    }

    @Override
    public void onToLogin() {
        mUsualFragment.onToLogin();
    }

    @Override
    public void showLoadingDialog() {
        mUsualFragment.showLoadingDialog();
    }

    @Override
    public void dismissLoadingDialog() {
        mUsualFragment.dismissLoadingDialog();
    }

    @Override
    public void showToast(String msg) {
        mUsualFragment.showToast(msg);
    }

    public void showReceiveTip(final Long goodsId) {

        // Only the right-hand confirm button calls receive, because no handler is set for the left
        // cancel button. The dialog is shown on the fragment's manager with an empty tag.
        new AlertDialog.Builder()
                .setContentText("确定要确认收货吗？")
                .setLeftText("取消")
                .setRightText("确认")
                .setRightClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View mView) {
                        receive(goodsId);
                    }
                }).build().show(mUsualFragment
                .getFragmentManager(), "");
    }

    private void receive(Long goodsId) {
        // Null, zero or negative ids show a toast instead of sending a request.
        if (goodsId == null || goodsId <= 0) {
            message("参数错误");
            return;
        }

        mPresenter.receive(goodsId);
    }

    @Override
    public void message(String msg) {
        if (mUsualFragment != null) {
            mUsualFragment.showToast(msg);
        }
    }

    public void onDestory() {
        mPresenter.detach();
    }

    @Override
    public void receiveSuccess() {

        // Posts an event instead of refreshing directly, so any subscriber to OrderRefreshEvent
        // can reload. The helper keeps no order state.
        EventBus.getDefault().post(new DataEvent.OrderRefreshEvent());
    }
}
