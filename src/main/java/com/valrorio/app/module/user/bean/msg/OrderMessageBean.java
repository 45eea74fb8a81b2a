/*
 * Overrides MessageBean so every instance reports fixed values: the 订单消息 title, type code 1 and
 * the mine_order2 icon, ignoring base-class data.
 */
package com.valrorio.app.module.user.bean.msg;

import com.tellenia.zgph.R;
import com.brivirix.modules.usermobileuser.data.response.MessageBean;

/**
 * 订单消息
 */
public class OrderMessageBean extends MessageBean {
    @Override
    public String getTitleName() {
        return "订单消息";
    }

    @Override
    public Long getType() {
        return 1L;
    }

    @Override
    public int getIconRes() {
        return R.drawable.mine_order2;
    }
}
