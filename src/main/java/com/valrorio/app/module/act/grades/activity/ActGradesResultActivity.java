/*
 * Hosts the first-level grades-result screen: the framework base activity asks getFirstFragment
 * for its starting fragment, and this returns a new ActGradesResultFragment.
 */
package com.valrorio.app.module.act.grades.activity;

import com.valrorio.app.module.act.grades.fragment.ActGradesResultFragment;
import com.valrorio.app.module.framework.AppActivity;
import com.valrorio.app.module.framework.BaseFragment;

/**
 * description : 【成绩结果】一级目录界面 Activity
 */
public class ActGradesResultActivity extends AppActivity {

    @Override
    protected BaseFragment getFirstFragment() {
        return ActGradesResultFragment.newInstance();
    }
}
