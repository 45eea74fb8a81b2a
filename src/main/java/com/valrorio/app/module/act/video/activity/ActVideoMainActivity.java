/*
 * Video home screen activity whose first fragment, returned from getFirstFragment, is a new
 * ActVideoIndexFragment built with no arguments.
 */
package com.valrorio.app.module.act.video.activity;

import com.valrorio.app.module.act.video.fragment.ActVideoIndexFragment;
import com.valrorio.app.module.framework.AppActivity;
import com.valrorio.app.module.framework.BaseFragment;

/**
 * 视频主页
 */
public class ActVideoMainActivity extends AppActivity {

    @Override
    protected BaseFragment getFirstFragment() {
        return ActVideoIndexFragment.newInstance();
    }
}
