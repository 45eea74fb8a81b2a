/*
 * Variant of the match detail screen used for level-30 arenas: it relabels the winners button as a
 * prize list and opens the ranked winners list in place of the promoted-players list.
 */
package com.valrorio.app.module.act.query.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.valrorio.app.module.act.R;

public class ActQueryMatchDetail30Fragment extends ActQueryMatchDetailFragment {


    public static ActQueryMatchDetail30Fragment newInstance() {
        Bundle args = new Bundle();
        ActQueryMatchDetail30Fragment fragment = new ActQueryMatchDetail30Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        // Finds the same button the parent bound, after super.initView, so that only its label
        // changes and the click wiring set by the parent still applies.
        Button mWinnersListBtn = (Button) view.findViewById(R.id.btn_act_query_winners);
        mWinnersListBtn.setText("获奖名单");
    }

    @Override
    protected void onWinnersBtnClick() {
        // Opens the rank list without an arena id, unlike the parent's winners screen.
        addFragment(ActQueryWinnersRankFragment.newInstance());
    }

}
