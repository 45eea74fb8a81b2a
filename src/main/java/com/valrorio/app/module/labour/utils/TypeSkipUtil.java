/*
 * Routes a tap on a category entry to a screen chosen by the entry's menu type. "Link" entries
 * open a sub-list when they have children, otherwise the web page in their comment field,
 * otherwise an "under construction" toast. "UnionInfo" opens the news list, while "Welfare" and
 * "GroupOn" open mall screens. Entries with no menu type fall back to the comment URL or the
 * toast. After onDetch clears the fragment reference, taps are ignored.
 */
package com.valrorio.app.module.labour.utils;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.valrorio.app.module.labour.view.LabourUnionDynamicNewsFragment;
import com.valrorio.app.module.labour.view.LabourUnionIndexFragment2;
import com.valrorio.app.module.labour.view.LabourUnionOnlineFragment;
import com.valrorio.app.module.labour.view.bean.LabourFenlei;
import com.valrorio.app.module.mall.view.MallPuHuiXiaoFragment;
import com.valrorio.app.module.mall.view.MallTuanGouMainFragment;
import com.valrorio.app.util.FragmentJumpUtil;

public class TypeSkipUtil {
    /**
     * Nulled by onDetch; clicktype checks it first, so calls after detaching do nothing.
     */
    private LabourUnionIndexFragment2 mContext;

    public TypeSkipUtil(LabourUnionIndexFragment2 fragment2) {
        mContext = fragment2;
    }

    /**
     * labourFenlei must be non-null, since its menu type is read without a check.
     */
    public void clicktype(LabourFenlei labourFenlei) {
        if (mContext != null) {
            if (!TextUtils.isEmpty(labourFenlei.getMenuType())) {
                if (labourFenlei.getMenuType().equals("Link")) {
                    if (labourFenlei.isHasChildren()) {
                        Intent intent = new Intent();
                        // The sub-list is keyed by the menu config uid, while the UnionInfo branch
                        // below passes the menu uid instead.
                        intent.putExtra("uid", labourFenlei.getMenuConfigUid());
                        intent.putExtra("title", labourFenlei.getFenleitype());
                        mContext.startFrameActivity(LabourUnionOnlineFragment.class, intent);
                    } else if (!TextUtils.isEmpty(labourFenlei.getComment())) {
                        FragmentJumpUtil.toWeb(mContext.getUsualFragment(), "详情", labourFenlei.getComment());
                    } else {
                        Toast.makeText(mContext.getHoldActivity(), "正在建设中", Toast.LENGTH_SHORT).show();
                    }
                } else if (labourFenlei.getMenuType().equals("UnionInfo")) {
                    Intent intent = new Intent();
                    intent.putExtra("uid", labourFenlei.getMenuUid());
                    intent.putExtra("title", labourFenlei.getFenleitype());
                    mContext.startFrameActivity(LabourUnionDynamicNewsFragment.class, intent);
                } else if (labourFenlei.getMenuType().equals("Welfare")) {
                    mContext.startFrameActivity(MallPuHuiXiaoFragment.class);
                } else if (labourFenlei.getMenuType().equals("GroupOn")) {
                    mContext.startFrameActivity(MallTuanGouMainFragment.class);
                }
            } else if (!TextUtils.isEmpty(labourFenlei.getComment())) {
                FragmentJumpUtil.toWeb(mContext.getUsualFragment(), "详情", labourFenlei.getComment());
            } else {
                Toast.makeText(mContext.getHoldActivity(), "正在建设中", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void onDetch() {
        mContext = null;
    }
}
