/*
 * Overrides MessageBean so every instance reports constants: the 工会券消息 title, type code 4 and the
 * mine_order9 icon, whatever the base class would return.
 */
package com.valrorio.app.module.user.bean.msg;

import com.tellenia.zgph.R;
import com.brivirix.modules.usermobileuser.data.response.MessageBean;

/**
 * 工会券消息
 */
public class UnionMessageBean extends MessageBean {
    @Override
    public String getTitleName() {
        return "工会券消息";
    }

    @Override
    public Long getType() {
        return 4L;
    }

    @Override
    public int getIconRes() {
        return R.drawable.mine_order9;
    }
}
