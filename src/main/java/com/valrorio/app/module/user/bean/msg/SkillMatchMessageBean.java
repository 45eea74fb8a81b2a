/*
 * Overrides MessageBean so every instance reports constants: the 百万职工技能大赛 title, type code 3 and
 * the mine_order11 icon, whatever the base class would return.
 */
package com.valrorio.app.module.user.bean.msg;

import com.tellenia.zgph.R;
import com.brivirix.modules.usermobileuser.data.response.MessageBean;

/**
 * 技能大赛消息
 */
public class SkillMatchMessageBean extends MessageBean {
    @Override
    public String getTitleName() {
        return "百万职工技能大赛";
    }

    @Override
    public Long getType() {
        return 3L;
    }

    @Override
    public int getIconRes() {
        return R.drawable.mine_order11;
    }
}
