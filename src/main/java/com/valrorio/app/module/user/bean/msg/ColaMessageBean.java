/*
 * Overrides MessageBean so every instance reports constants: the 可乐领取券 title, type code 5 and the
 * mine_order13 icon, whatever the base class would return.
 */
package com.valrorio.app.module.user.bean.msg;

import com.tellenia.zgph.R;
import com.brivirix.modules.usermobileuser.data.response.MessageBean;

/**
 * 可乐领取券消息
 */
public class ColaMessageBean extends MessageBean {
    @Override
    public String getTitleName() {
        return "可乐领取券";
    }

    @Override
    public Long getType() {
        return 5L;
    }

    @Override
    public int getIconRes() {
        return R.drawable.mine_order13;
    }
}
