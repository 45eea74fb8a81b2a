/*
 * Overrides MessageBean so every instance reports fixed values: the 商城活动 title, type code 2 and
 * the mine_order6 icon, ignoring base-class data.
 */
package com.valrorio.app.module.user.bean.msg;

import com.tellenia.zgph.R;
import com.brivirix.modules.usermobileuser.data.response.MessageBean;

/**
 * 商城活动消息
 */
public class ShopMessageBean extends MessageBean {
    @Override
    public String getTitleName() {
        return "商城活动";
    }

    @Override
    public Long getType() {
        return 2L;
    }

    @Override
    public int getIconRes() {
        return R.drawable.mine_order6;
    }
}
