package com.valrorio.app.module.user.contract.impl;

import com.brivirix.modules.usermobileuser.data.request.UserMobileReqMessageListData;
import com.brivirix.modules.usermobileuser.data.request.UserMobileReqMessageReadData;
import com.brivirix.modules.usermobileuser.data.response.UserMobileResMessageListData;
import com.valrorio.app.framework.fragment.UsualFragment;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.user.MessageConstants;
import com.valrorio.app.module.user.bean.MsgBean;
import com.valrorio.app.module.user.contract.UserMessageListContract;
import com.valrorio.app.request.api.Request;
import com.valrorio.app.request.listener.ListenerFactory;
import com.valrorio.app.request.listener.RespListenerAbstract;

import java.util.ArrayList;
import java.util.List;

/**
 * Message list presenter for the one message type given at construction. Subclasses override
 * handleMsg to act on a tap.
 */
public class UserMessageListPresenterImplShop implements UserMessageListContract.Presenter
{
    private UserMessageListContract.View mContractView;

    private int type;

    public UserMessageListPresenterImplShop(UserMessageListContract.View mContractView,
                                            int messageType)
    {
        this.mContractView = mContractView;

        this.type = messageType;
    }

    @Override
    public void start()
    {
    }

    @Override
    public void detach()
    {
        mContractView = null;
    }

    @Override
    public void getMessageList(long start,
                               long size,
                               boolean loadMore)
    {
        UserMobileReqMessageListData reqMessageList = new UserMobileReqMessageListData();
        reqMessageList.setStart(start);
        reqMessageList.setSize(size);
        reqMessageList.setType(type);

        // Closed in the onComplete override below.
        showLoading();

        Request.shop().getUserMobileMessageList(reqMessageList, ListenerFactory.createArray
          (UserMobileResMessageListData.class,
            new RespListenerAbstract<List<UserMobileResMessageListData>>(mContractView)
            {
                @Override
                public void onSuccess(List<UserMobileResMessageListData> resMessageList)
                {
                    Logs.i("获取消息列表成功！");
                    if(mContractView != null)
                    {
                        mContractView.setMessageList(convertMsg(resMessageList), loadMore);
                    }
                }

                @Override
                public void onComplete()
                {
                    super.onComplete();

                    dismissLoading();
                }
            }));
    }

    private List<MsgBean> convertMsg(List<UserMobileResMessageListData> message)
    {
        List<MsgBean> result = new ArrayList<>();

        if(message != null)
        {
            for(UserMobileResMessageListData tmp : message)
            {
                MsgBean newMsg = new MsgBean();
                newMsg.setMsgId(String.valueOf(tmp.getMessageId()));
                newMsg.setContent(tmp.getContent());
                newMsg.setExtraData(tmp.getExtraData());
                // Only a read flag of 1 counts as read; any other value is unread.
                newMsg.setRead(tmp.getReadFlag() == 1);
                newMsg.setTime(tmp.getCreateTime());
                // The type comes from this presenter, not from the response.
                newMsg.setType(type);
                result.add(newMsg);
            }
        }

        return result;
    }

    @Override
    public void readMessage(UsualFragment mFragment, MsgBean bean)
    {
        // handleMsg runs before the read request. Any exception, such as a non-numeric message id,
        // is swallowed and then no read request is sent.
        try
        {
            handleMsg(mFragment, bean);

            UserMobileReqMessageReadData param = new UserMobileReqMessageReadData();
            param.setMessageId(Long.parseLong(bean.getMsgId()));
            param.setReadFlag(MessageConstants.MESSAGE_READ_FLAG_READ);
            Request.shop().getUserMobileMessageRed(param, ListenerFactory.createObject(String
              .class, new RespListenerAbstract<String>(mContractView)
            {
                @Override
                public void onSuccess(String s)
                {

                }
            }));
        }
        catch(Exception e)
        {
        }
    }

    /**
     * Does nothing by default; subclasses decide what a tap does.
     */
    protected void handleMsg(UsualFragment mFragment, MsgBean bean)
    {
    }

    protected void showLoading()
    {
        if(mContractView != null)
        {
            mContractView.showLoadingDialog();
        }
    }

    protected void toast(String msg)
    {
        if(mContractView != null)
        {
            // Messages are shown through the view's error method.
            mContractView.error(msg);
        }
    }

    protected Long parseStringToLong(String orderId)
    {
        // Null or non-numeric input gives -1, e.g. "abc" gives -1 and "42" gives 42.
        Long result = -1L;
        try
        {
            result = Long.parseLong(orderId);
        }
        catch(Exception e)
        {
        }
        return result;
    }

    protected void dismissLoading()
    {
        if(mContractView != null)
        {
            mContractView.dismissLoadingDialog();
        }
    }
}
