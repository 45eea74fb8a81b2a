/*
 * Hosts the match-info list screen; its only behavior is giving the framework a new
 * ActMatchInfoListFragment as the first fragment to show.
 */
package com.valrorio.app.module.act.matchinfo.activity;

import com.valrorio.app.module.act.matchinfo.fragment.ActMatchInfoListFragment;
import com.valrorio.app.module.framework.AppActivity;
import com.valrorio.app.module.framework.BaseFragment;

/**
 * Description  : 活动的赛事资讯的列表界面
 */

public class ActMatchInfoListActivity extends AppActivity {
    @Override
    protected BaseFragment getFirstFragment() {
        return ActMatchInfoListFragment.newInstance();
    }
}
