/*
 * Entry activity for match selection, registered with ARouter under "/act/main" so other modules
 * can open it by path. Its first fragment is ActIndexFragment.
 */
package com.valrorio.app.module.act.index.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valrorio.app.module.act.index.fragment.ActIndexFragment;
import com.valrorio.app.module.framework.AppActivity;
import com.valrorio.app.module.framework.BaseFragment;

/**
 * description : 【赛事选择】界面 Activity
 */
@Route(path = "/act/main")
public class ActIndexActivity extends AppActivity {


    @Override
    protected BaseFragment getFirstFragment() {
        return ActIndexFragment.newInstance();
    }
}
