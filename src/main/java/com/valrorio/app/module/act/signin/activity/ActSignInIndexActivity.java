/*
 * Signup entry screen whose first page is the category choice.
 */
package com.valrorio.app.module.act.signin.activity;

import com.valrorio.app.module.act.signin.fragment.ActSignInCategoryFragment;
import com.valrorio.app.module.framework.AppActivity;
import com.valrorio.app.module.framework.BaseFragment;

/**
 * 报名首页：先选择报名类别
 */
public class ActSignInIndexActivity extends AppActivity {

    /**
     * AppActivity shows the fragment returned here when it opens.
     */
    @Override
    protected BaseFragment getFirstFragment() {
        return ActSignInCategoryFragment.newInstance();
    }
}
