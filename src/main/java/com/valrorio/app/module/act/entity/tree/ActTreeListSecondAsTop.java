/*
 * Second-level tree item that reports level 5 and its own item type, so list code can tell it
 * apart from the arrow variant at level 2.
 */
package com.valrorio.app.module.act.entity.tree;

import com.valrorio.app.module.act.common.Constants;

/**
 * description : 在嵌套中充当 一级item 的被显示的子item
 */
public class ActTreeListSecondAsTop extends ActTreeListSecond {

    @Override
    public int getLevel() {
        return 5;
    }

    @Override
    public int getItemType() {
        return Constants.TREE_LIST_ITEM_SECOND_AS_TOP;
    }
}
