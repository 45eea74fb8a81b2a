/*
 * Hosts the questionnaire description screen: it creates the description fragment and hands it to
 * a new description presenter before returning it as the first fragment.
 */
package com.valrorio.app.infomation;

import com.valrorio.app.infomation.contract.impl.InformationDescriptionPresenterImpl;
import com.valrorio.app.infomation.fragment.InformationDescriptionFragment;
import com.valrorio.app.module.framework.AppActivity;
import com.valrorio.app.module.framework.BaseFragment;

/**
 * 问卷调查描述Activity
 */
public class InformationDescriptionActivity extends AppActivity {


    @Override
    protected BaseFragment getFirstFragment() {
        InformationDescriptionFragment fragment = InformationDescriptionFragment.newInstance();
        new InformationDescriptionPresenterImpl(fragment);
        return fragment;
    }
}
