/*
 * Hosts the questionnaire index screen by returning a questionnaire-type fragment as its first
 * fragment, with no presenter created here.
 */
package com.valrorio.app.infomation;

import com.valrorio.app.infomation.fragment.QuestionnaireTypeFragment;
import com.valrorio.app.module.framework.AppActivity;
import com.valrorio.app.module.framework.BaseFragment;

/**
 * 问卷调查索引Activity
 */
public class InformationIndexActivity extends AppActivity {

    @Override
    protected BaseFragment getFirstFragment() {
        return QuestionnaireTypeFragment.newInstance();
    }
}
