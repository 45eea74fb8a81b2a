/*
 * Result screen for a draw that did not win, built on BaseLuckResultFragment. It supplies the
 * layout, the transparent status bar view and the back view, and wires the start_tv button to
 * remove this fragment.
 */
package com.valrorio.app.infomation.fragment;

import android.os.Bundle;
import android.view.View;

import com.tellenia.zgph.R;

public class ResultNotWinningFragment extends BaseLuckResultFragment {


    public static ResultNotWinningFragment newInstance() {
        Bundle args = new Bundle();
        ResultNotWinningFragment fragment = new ResultNotWinningFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_luck_prize_thanks;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Only delegates to the base setup, so the base class's initView behaviour applies
        // unchanged.
        super.initView(view, savedInstanceState);
    }

    /**
     * true together with getStatsView tells the base class to use the status_view element for a
     * transparent status bar.
     */
    @Override
    protected boolean hasTransparentStatsView() {
        return true;
    }

    @Override
    protected View getStatsView(View parentView) {
        return parentView.findViewById(R.id.status_view);
    }

    @Override
    protected View getBackView(View parentView) {
        return parentView.findViewById(R.id.img_back);
    }

    /**
     * The confirm button only removes this fragment; no other navigation happens.
     */
    @Override
    protected void handleConfirmBtn(View parentView) {
        View confirm  = parentView.findViewById(R.id.start_tv);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeFragment();
            }
        });
    }

}
