package com.valrorio.app.module.user.contract.impl;

import com.valrorio.app.framework.fragment.UsualFragment;
import com.valrorio.app.module.order.view.OrderOrderDetailFragment;
import com.valrorio.app.module.user.MessageConstants;
import com.valrorio.app.module.user.bean.MsgBean;
import com.valrorio.app.module.user.contract.UserMessageListContract;

/**
 * Order message list. Tapping a message opens the order detail for the id in its extra data.
 */
public class UserMessageListPresenterImplOrder extends UserMessageListPresenterImplShop
{
    public UserMessageListPresenterImplOrder(UserMessageListContract.View mContractView)
    {
        // 1: order message type
        super(mContractView, MessageConstants.MESSAGE_TYPE_ORDER);
    }

    @Override
    protected void handleMsg(UsualFragment from, MsgBean bean)
    {
        if(from != null && bean != null)
        {
            try
            {

                // A non-numeric id becomes -1 instead of throwing and is reported as a parameter
                // error; the catch covers failures in starting the detail screen.
                Long orderId = parseStringToLong(bean.getExtraData());
                if(orderId == -1L)
                {
                    toast("参数错误！");
                    return;
                }

                OrderOrderDetailFragment.start(from, orderId);
            }
            catch(Exception e)
            {
                toast("参数错误！");
            }
        }
    }
}
