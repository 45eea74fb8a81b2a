/*
 * Shows the detail page of an online activity when one of these shop messages is opened. It reuses
 * the shop message presenter with the value 2 passed to its constructor. When a message is
 * handled, the message's extra data is parsed to a Long with the inherited parseStringToLong, and
 * the page is opened through a helper. detach releases that helper before the parent's detach
 * runs.
 */
package com.valrorio.app.module.user.contract.impl;

import com.valrorio.app.framework.fragment.UsualFragment;
import com.valrorio.app.module.labour.utils.OnlineActivityHelper;
import com.valrorio.app.module.user.bean.MsgBean;
import com.valrorio.app.module.user.contract.UserMessageListContract;

public class UserMessageListPresenterImplShopActive extends UserMessageListPresenterImplShop {

    private OnlineActivityHelper mOnlineActivityHelper = null;

    public UserMessageListPresenterImplShopActive(
            UserMessageListContract.View mContractView) {
        super(mContractView, 2);
    }

    @Override
    public void start() {}

    @Override
    public void detach() {
        if(mOnlineActivityHelper != null) {
            mOnlineActivityHelper.onDestory();
        }
        super.detach();
    }

    @Override
    protected void handleMsg(UsualFragment from, MsgBean bean) {
        // A null fragment or message does nothing at all: nothing is parsed and no toast is shown.
        if(from == null || bean == null) {
            return;
        }

        // Any exception from parsing the extra data or from opening the page ends up as the same
        // parameter-error toast.
        try {
            Long activityId = parseStringToLong(bean.getExtraData());
            getActivityHelper(from).enterActiveMainPage(activityId);
        } catch (Exception e) {
            toast("参数错误");
        }

    }

    private OnlineActivityHelper getActivityHelper(UsualFragment from) {
        // The helper is bound to the fragment given on the first call, and later calls reuse it
        // even if they pass a different fragment.
        if(mOnlineActivityHelper == null) {
            mOnlineActivityHelper = new OnlineActivityHelper(from);
        }
        return mOnlineActivityHelper;
    }
}
