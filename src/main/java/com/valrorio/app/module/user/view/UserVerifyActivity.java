package com.valrorio.app.module.user.view;

import android.app.Activity;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valrorio.app.framework.activity.FrameActivity;
import com.valrorio.app.util.event.DataEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 实名认证
 * <p>
 * Callers that start it for a result get RESULT_OK once the ID card has been verified.
 */
@Route(path = "/main/verify")
public class UserVerifyActivity extends FrameActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        setFragment(new UserVerifyFragment());
    }

    /**
     * Posted by UserVerifyFragment right before it closes the screen.
     */
    @Subscribe
    public void onEvent(DataEvent.IdCardAuditDone event) {
        setResult(Activity.RESULT_OK);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
