/*
 * Web page fragment that hides the shared title bar and resizes its root layout to sit above the
 * soft keyboard. onActivityCreated looks up the root view. onStart attaches a KeyboardHelper whose
 * listener changes that view's height. onStop disposes the helper, so each start/stop pair creates
 * and releases one helper.
 */
package com.valrorio.app.module.user.cancelafterverification;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import com.tellenia.zgph.R;
import com.valrorio.app.module.common.ui.CommonWebFragment;
import com.valrorio.app.util.FragmentJumpUtil;
import com.valrorio.app.util.keyboard.KeyboardHelper;
import com.valrorio.app.util.keyboard.KeyboardListener;

public class VerificationWebFragment extends CommonWebFragment {

    private View mRootView;

    public static void start(Activity activity, String url) {
        FragmentJumpUtil.toFragment(activity, VerificationWebFragment.class,
                "", url, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getTitleView().findViewById(R.id.common_title_layout).setVisibility(View.GONE);
        getTitleView().findViewById(R.id.common_title_under_line).setVisibility(View.GONE);
        isReload = false;
        // Must be set before onStart's listener fires, since the listener reads it; the layout
        // needs a root_layout view.
        mRootView = getView().findViewById(R.id.root_layout);
    }

    private KeyboardHelper mKeyboardHelper;

    @Override
    public void onStart() {
        super.onStart();
        mKeyboardHelper = new KeyboardHelper(getHoldActivity(), getView());
        mKeyboardHelper.setKeyboardListener(new KeyboardListener() {
            @Override
            public void onKeyBoardVisibleChange(boolean isVisible, int screenHeight, int displayHeight, int keyboardHeight) {
                // 根布局高度随软键盘收起/弹出调整
                ViewGroup.LayoutParams lp = mRootView.getLayoutParams();
                // With screenHeight 2000 and keyboardHeight 800, the root becomes 1200 tall,
                // keeping content above the keyboard; the same formula runs whenever the helper
                // reports a change.
                lp.height = screenHeight - keyboardHeight;
                mRootView.setLayoutParams(lp);
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        // Disposes and drops the helper so the next onStart builds a fresh one.
        mKeyboardHelper.dispose();
        mKeyboardHelper = null;
    }
}
