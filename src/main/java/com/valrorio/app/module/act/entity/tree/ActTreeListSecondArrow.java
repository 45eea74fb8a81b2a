/*
 * Second-level tree list item that reports level 2 and the arrow item type, which tells multi-type
 * list code to use its arrow row.
 */
package com.valrorio.app.module.act.entity.tree;

import com.valrorio.app.module.act.common.Constants;

/**
 * description : 显示 下箭头 的二级item类
 */
public class ActTreeListSecondArrow extends ActTreeListSecond {

    @Override
    public int getLevel() {
        return 2;
    }

    @Override
    public int getItemType() {
        return Constants.TREE_LIST_ITEM_SECOND_ARROW;
    }
}
