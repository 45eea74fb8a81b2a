package com.valrorio.app.framework.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;

import com.valrorio.app.framework.fragment.UsualFragment;
import com.valrorio.app.module.commonlib.R;
import com.valrorio.app.module.commonlib.Utils.StatusBarUtil;

/**
 * 通用的页面容器：打开 extra "jumpTo" 所指的 UsualFragment（类名），或由子类通过 setFragment 指定页面。
 * 按键和页面返回结果交给该页面处理。
 */
public class FrameActivity extends AppCompatActivity {

    public static final String EXTRA_JUMP_TO = "jumpTo";

    private UsualFragment mFragment;
    /**
     * Receives the results of requests this activity started itself (see registerForResult).
     */
    private UsualFragment mResultFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        StatusBarUtil.setStatusBarLightMode(this, true);
        String jumpTo = getIntent().getStringExtra(EXTRA_JUMP_TO);
        if (jumpTo != null) {
            try {
                setFragment((UsualFragment) Class.forName(jumpTo).newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("jumpTo: " + jumpTo, e);
            }
        }
    }

    /**
     * Replaces the container content, so a fragment the manager restored is not shown twice.
     */
    public void setFragment(UsualFragment fragment) {
        mFragment = fragment;
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment, fragment.getClass().getSimpleName())
                .commitAllowingStateLoss();
    }

    public void registerForResult(UsualFragment fragment) {
        mResultFragment = fragment;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (mFragment != null && mFragment.onKeyDown(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Requests started by a fragment carry its index in the upper 16 bits; super has already
        // handed those to that fragment.
        if ((requestCode >> 16) == 0) {
            UsualFragment target = mResultFragment != null ? mResultFragment : mFragment;
            if (target != null) {
                target.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}
