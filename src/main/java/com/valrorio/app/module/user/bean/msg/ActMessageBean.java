/*
 * Overrides MessageBean so every instance reports constants: the 职工艺术节 title, type code 6 and the
 * mine_order15 icon, whatever the base class would return.
 */
package com.valrorio.app.module.user.bean.msg;

import com.tellenia.zgph.R;
import com.brivirix.modules.usermobileuser.data.response.MessageBean;

/**
 * 职工艺术节消息
 */
public class ActMessageBean extends MessageBean {
    @Override
    public String getTitleName() {
        return "职工艺术节";
    }

    @Override
    public Long getType() {
        return 6L;
    }

    @Override
    public int getIconRes() {
        return R.drawable.mine_order15;
    }
}
