/*
 * Cola-and-umbrella variant of the cola prize result. It uses its own layout and adds an img_3 tap
 * that opens a logistics form in CommonWebFragment. Confirm-button handling stays with the parent.
 */
package com.valrorio.app.infomation.fragment;

import android.os.Bundle;
import android.view.View;

import com.tellenia.zgph.R;
import com.valrorio.app.module.common.ui.CommonWebFragment;
import com.valrorio.app.util.FragmentJumpUtil;

public class ResultWinningColaAndUmbrella extends ResultWinningColaFragment2 {

    public static ResultWinningColaAndUmbrella newInstance() {
        Bundle args = new Bundle();
        ResultWinningColaAndUmbrella fragment = new ResultWinningColaAndUmbrella();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_luck_prize_cola_umbrella;
    }

    @Override
    protected void handleView(View parentView) {
        super.handleView(parentView);
        // img_3 joins btn_confirm on the same listener; super.handleView must run first so the
        // parent's views are cached.
        parentView.findViewById(R.id.img_3).setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // super.onClick handles btn_confirm, and this method adds only the img_3 case, so a tap on
        // either view is routed correctly.
        super.onClick(v);
        if (v.getId() == R.id.img_3) {
            FragmentJumpUtil.toFragment(getHoldingActivity(), CommonWebFragment.class, "填写物流", "http://cn.mikecrm.com/WdHqdm3" , false);
        }
    }
}
