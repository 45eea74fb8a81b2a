/*
 * Loads union coupon messages and turns them into the MsgBean list that the message list view
 * shows. On success each ResUnionMessage becomes a MsgBean with type 4, and the result is handed
 * to the view with the loadMore flag. When the request completes, the loading dialog is dismissed.
 * readMessage sends a read request for the message id. detach drops the view, and every callback
 * checks for null before touching it.
 */
package com.valrorio.app.module.user.contract.impl;

import com.brivirix.modules.usermobileuser.data.response.ResUnionMessage;
import com.valrorio.app.framework.fragment.UsualFragment;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.user.bean.MsgBean;
import com.valrorio.app.module.user.contract.UserMessageListContract;
import com.valrorio.app.request.api.Request;
import com.valrorio.app.request.listener.ListenerFactory;
import com.valrorio.app.request.listener.RespListenerAbstract;

import java.util.ArrayList;
import java.util.List;

/**
 * 工会券消息
 */
public class UserMessageListPresenterImplUnion implements UserMessageListContract.Presenter {

    /**
     * Type value stamped on every converted message; intValue is taken because MsgBean stores the
     * type as an int.
     */
    private static final Long TYPE_UNION_COUPON_MESSAGE = 4L;
    private UserMessageListContract.View mContractView;

    public UserMessageListPresenterImplUnion(UserMessageListContract.View mContractView) {
        this.mContractView = mContractView;
    }

    @Override
    public void start() {

    }

    @Override
    public void detach() {
        mContractView = null;
    }

    @Override
    public void getMessageList(long start, long size, final boolean loadMore) {
        Request.user().getUserUinonTicketMessageList(
                ListenerFactory.createArray(ResUnionMessage.class, new RespListenerAbstract<List<ResUnionMessage>>(mContractView) {
                    @Override
                    public void onSuccess(List<ResUnionMessage> data) {
                        Logs.i("获取工会券消息成功！");
                        // The view may have been detached before the reply arrived, so the list is
                        // only delivered while it is still attached.
                        if (mContractView != null) {
                            mContractView.setMessageList(convertMsg(data), loadMore);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // The base listener's completion handling runs first, and then the dialog
                        // is hidden.
                        super.onComplete();
                        dismissLoading();
                    }
                })
        );
    }

    /**
     * A null response gives an empty list, and the output keeps the response order. uid becomes
     * the string id, and a message counts as read only when isRead equals 1, so 0 or any other
     * value shows as unread.
     */
    private List<MsgBean> convertMsg(List<ResUnionMessage> message) {
        List<MsgBean> result = new ArrayList<>();
        if (message != null) {
            for (ResUnionMessage tmp : message) {
                MsgBean newMsg = new MsgBean();
                newMsg.setMsgId(String.valueOf(tmp.getUid()));
                newMsg.setContent(tmp.getContent());
                newMsg.setRead(tmp.getIsRead() == 1);
                newMsg.setTime(tmp.getCreateDate());
                newMsg.setType(TYPE_UNION_COUPON_MESSAGE.intValue());
                result.add(newMsg);
            }
        }
        return result;
    }

    @Override
    public void readMessage(UsualFragment mFragment, MsgBean bean) {
        // The reply body is not used; only the base listener's own handling applies.
        Request.user().getUserMessageRead(bean.getMsgId(), ListenerFactory.createObject(String.class, new RespListenerAbstract<String>(mContractView) {
            @Override
            public void onSuccess(String data) {

            }
        }));
    }

    private void showLoading() {
        if (mContractView != null) {
            mContractView.showLoadingDialog();
        }
    }

    private void toast(String msg) {
        if (mContractView != null) {
            mContractView.error(msg);
        }
    }

    private void dismissLoading() {
        if (mContractView != null) {
            mContractView.dismissLoadingDialog();
        }
    }

}
