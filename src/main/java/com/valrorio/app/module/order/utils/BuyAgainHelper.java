/*
 * Lets a UsualFragment run the buy-again flow. The helper is the contract's view: it forwards
 * loading dialogs, toasts and login redirects to the wrapped fragment. Its own presenter, built
 * with the helper as view, sends the goods list. Call toBuyAgain to start and onDestory when the
 * fragment goes away so the presenter is detached.
 */
package com.valrorio.app.module.order.utils;

import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqCartAddByOrderGoodsData;
import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.framework.fragment.UsualFragment;
import com.valrorio.app.module.order.contract.OrderBuyAgainContract;
import com.valrorio.app.module.order.contract.impl.OrderBuyAgainPresenter;

import java.util.List;

public class BuyAgainHelper implements OrderBuyAgainContract.View {

    public UsualFragment mUsualFragment;

    /**
     * Built before the constructor body runs, so mUsualFragment is still null while the
     * presenter's constructor executes.
     */
    private OrderBuyAgainContract.Presenter mPresenter = new OrderBuyAgainPresenter(this);

    public BuyAgainHelper(UsualFragment from) {

        this.mUsualFragment = from;
    }

    @Override
    public FragmentListener.UsualViewOperator getUsualViewOperator() {
        return mUsualFragment;
    }

    @Override
    public void setPresenter(OrderBuyAgainContract.Presenter presenter) {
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

    @Override
    public void onToLogin() {
        mUsualFragment.onToLogin();
    }

    /**
     * 再次购买
     *
     * @param goods
     */
    public void toBuyAgain(List<UserMobileReqCartAddByOrderGoodsData> goods) {
        // A null or empty list shows a toast and sends no request.
        if (goods == null || goods.isEmpty()) {
            message("参数错误");
            return;
        }

        mPresenter.buyAgain(goods);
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
}
