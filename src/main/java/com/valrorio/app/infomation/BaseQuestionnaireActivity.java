/*
 * Hosts the questionnaire screen: its first fragment is a new questionnaire fragment, handed to a
 * new index presenter before being returned to the base activity.
 */
package com.valrorio.app.infomation;

import com.valrorio.app.infomation.contract.impl.InformationIndexPresenterImpl;
import com.valrorio.app.infomation.fragment.BaseQuestionnaireFragment;
import com.valrorio.app.module.framework.AppActivity;
import com.valrorio.app.module.framework.BaseFragment;

/**
 * 问卷调查Activity
 */
public class BaseQuestionnaireActivity extends AppActivity {

    @Override
    protected BaseFragment getFirstFragment() {
        BaseQuestionnaireFragment fragment = BaseQuestionnaireFragment.newInstance();
        new InformationIndexPresenterImpl(fragment);
        return fragment;
    }
}
