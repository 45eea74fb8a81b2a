/*
 * Promoted-players variant of the player list. newInstance sets the winner flag so the presenter
 * loads promoted players, and each onStart puts a header above the list naming the arena they
 * advance to.
 */
package com.valrorio.app.module.act.query.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.valrorio.app.module.act.R;

public class ActQueryWinnersFragment extends ActQueryPlayersFragment {

    // 晋级到赛事名称
    private String nextArenaName;

    public static ActQueryWinnersFragment newInstance() {
        Bundle args = new Bundle();
        ActQueryWinnersFragment fragment = new ActQueryWinnersFragment();
        fragment.setArguments(args);
        fragment.setWinner(true);
        return fragment;
    }

    public void setNextArenaName(String mNextArenaName) {
        this.nextArenaName = mNextArenaName;
    }

    @Override
    protected String getTitleText() {
        return "晋级名单";
    }

    @Override
    public void onStart() {
        super.onStart();
        addHeader();
    }

    private void addHeader() {
        // onStart runs every time the fragment becomes visible again, so existing headers are
        // cleared first to keep a single header.
        getAdapter().removeAllHeaderView();
        View header = View.inflate(getHoldingActivity(), R.layout.item_act_query_winner_header, null);
        getAdapter().addHeaderView(header);

        // 设置恭喜标语
        TextView tvTip = (TextView) header.findViewById(R.id.tv_winner_tip);
        // String concatenation shows the word null if setNextArenaName was never called.
        tvTip.setText("恭喜以下选手晋级到" + nextArenaName);
    }
}
