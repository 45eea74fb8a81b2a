/*
 * Hosts the vote category screen by supplying a new ActVoteIndexFragment as its first fragment,
 * which then loads and shows the categories.
 */
package com.valrorio.app.module.act.vote.activity;

import com.valrorio.app.module.act.vote.fragment.ActVoteIndexFragment;
import com.valrorio.app.module.framework.AppActivity;
import com.valrorio.app.module.framework.BaseFragment;

public class ActVoteCategoryActivity extends AppActivity{
    @Override
    protected BaseFragment getFirstFragment() {
        return ActVoteIndexFragment.newInstance();
    }
}
