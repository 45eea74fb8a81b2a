/*
 * Opens the match news index; its only job is to hand the index fragment to the base activity as
 * the first fragment to show.
 */
package com.valrorio.app.module.act.news.activity;

import com.valrorio.app.module.act.news.fragment.ActMatchNewsIndexFragment;
import com.valrorio.app.module.framework.AppActivity;
import com.valrorio.app.module.framework.BaseFragment;

/**
 * 赛事新闻的界面
 */

public class ActMatchNewsIndexActivity extends AppActivity {

    @Override
    protected BaseFragment getFirstFragment() {
        return ActMatchNewsIndexFragment.newInstance();
    }


}
