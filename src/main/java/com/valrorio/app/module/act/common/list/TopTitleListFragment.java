/*
 * Supplies a TopTitle header to the base list. It inflates the header, sets its text from
 * getTitleText (empty by default), and makes the back action remove this fragment. mTopTitle is
 * filled only when the base class asks for the title view during initView.
 */
package com.valrorio.app.module.act.common.list;

import android.view.LayoutInflater;
import android.view.View;

import com.valrorio.app.module.act.R;
import com.valrorio.app.module.weight.TopTitle;

public abstract class TopTitleListFragment extends BaseListFragment {

    private TopTitle mTopTitle;

    @Override
    protected View getTitleView(LayoutInflater layoutInflater) {
        mTopTitle = (TopTitle) layoutInflater.inflate(R.layout.layout_act_common_list_title, null);
        configTitleView(mTopTitle);
        return mTopTitle;
    }

    protected void configTitleView(TopTitle titleView) {
        titleView.setTitle(getTitleText());
        titleView.setBackLisener(new TopTitle.BackLisener() {
            @Override
            public void onClick() {
                removeFragment();
            }
        });
    }

    protected String getTitleText() {
        return "";
    }

    public TopTitle getTopTitle() {
        return mTopTitle;
    }

    public void setTopTitle(TopTitle topTitle) {
        mTopTitle = topTitle;
    }

    protected void setTitleText(String title) {
        // Works only after getTitleView has run, because mTopTitle is null before then.
        mTopTitle.setTitle(title);
    }
}
