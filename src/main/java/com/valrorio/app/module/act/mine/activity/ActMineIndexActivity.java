/*
 * Hosts the my-matches screen by giving the framework a new ActMineIndexFragment as its first
 * fragment.
 */
package com.valrorio.app.module.act.mine.activity;

import com.valrorio.app.module.act.mine.fragment.ActMineIndexFragment;
import com.valrorio.app.module.framework.AppActivity;
import com.valrorio.app.module.framework.BaseFragment;

public class ActMineIndexActivity extends AppActivity {

    @Override
    protected BaseFragment getFirstFragment() {
        return ActMineIndexFragment.newInstance();
    }
}
