/*
 * Verification page that sends the back key through JsScript calls on its web view instead of the
 * parent's back handling.
 */
package com.valrorio.app.module.user.cancelafterverification;

import android.app.Activity;
import android.view.KeyEvent;

import com.valrorio.app.module.common.ui.JsScript;
import com.valrorio.app.util.FragmentJumpUtil;

/**
 * 核销码
 */
public class VerificationWebCodeFragment extends VerificationWebFragment {

    public static void start(Activity activity, String url) {
        FragmentJumpUtil.toFragment(activity, VerificationWebCodeFragment.class,
                "", url, false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On back, runs toVerificationScan and then closeAppWeb in that order, and returns true so
        // the parent never handles this key; every other key goes to the parent.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            JsScript mJsScript = new JsScript(this, mRichDetailWebView);
            mJsScript.toVerificationScan();
            mJsScript.closeAppWeb();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
