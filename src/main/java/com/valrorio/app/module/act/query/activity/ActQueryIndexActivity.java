/*
 * Shows the information query home screen by hosting a newly created ActQueryIndexFragment as its
 * first fragment.
 */
package com.valrorio.app.module.act.query.activity;

import com.valrorio.app.module.act.query.fragment.ActQueryIndexFragment;
import com.valrorio.app.module.framework.AppActivity;
import com.valrorio.app.module.framework.BaseFragment;

/**
 * 信息查询首页
 */
public class ActQueryIndexActivity extends AppActivity {

    @Override
    protected BaseFragment getFirstFragment() {
        return ActQueryIndexFragment.newInstance();
    }
}
