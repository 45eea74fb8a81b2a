/*
 * Bridges a WebView page to the app. Each @JavascriptInterface method is called from page script,
 * and since the bridge runs those calls off the main thread, each one moves to the UI thread
 * through runOnUiThread or mWeb.post before touching views or the fragment. Methods that return
 * data do so by loading a javascript: URL that calls appJs.setXxx with a single-quoted string
 * argument, so the page must define those appJs callbacks. The scan flow is the one asynchronous
 * round trip: it launches a scanner activity and answers from the fragment's result listener.
 */
package com.valrorio.app.module.common.ui;

import android.app.Activity;
import android.content.Intent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.valrorio.app.framework.fragment.UsualFragment;
import com.valrorio.app.module.UserModel;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.qrscan.activity.ScanQRActivity;
import com.valrorio.app.module.user.cancelafterverification.VerificationQrScanActivity;
import com.valrorio.app.module.user.utils.UserHelper;
import com.valrorio.app.module.utils.ParseUtil;
import com.valrorio.app.util.FragmentJumpUtil;

public class JsScript {

    /**
     * Host fragment used for navigation, finishing and activity results; mWeb is the page that
     * receives the appJs callbacks.
     */
    private UsualFragment mForm;
    private WebView mWeb;

    public JsScript(UsualFragment mForm, WebView mWeb) {
        this.mForm = mForm;
        this.mWeb = mWeb;
    }

    @JavascriptInterface
    public void toLogin() {
        mForm.getHoldActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mForm.onToLogin();
            }
        });
    }

    @JavascriptInterface
    public void getLoginUserInfo() {
        Logs.d("webviewe", "getLoginUserInfo");
        mWeb.post(new Runnable() {
            @Override
            public void run() {
                // The user info is serialized to JSON and escaped so its quotes and line breaks
                // cannot end the single-quoted literal early.
                mWeb.loadUrl("javascript:appJs.setLoginUserInfo('" + escapeJs(ParseUtil.toJsonString(UserHelper.getInstance().getUserInfo())) + "')");
            }
        });
    }

    @JavascriptInterface
    public void openWeb(final String title, final String url) {
        mForm.getHoldActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                FragmentJumpUtil.toWeb(mForm, title, url);
            }
        });
    }

    @JavascriptInterface
    public void getUserId() {
        Logs.d("webviewe", "getUserId");
        mWeb.post(new Runnable() {
            @Override
            public void run() {
                mWeb.loadUrl("javascript:appJs.setUserId('" + UserHelper.getInstance().getUserInfo().getUid() + "')");
            }
        });
    }

    @JavascriptInterface
    public void getToken() {
        Logs.d("webviewe", "getToken");
        mWeb.post(new Runnable() {
            @Override
            public void run() {
                mWeb.loadUrl("javascript:appJs.setToken('" + UserModel.getInstance().getToken() + "')");
            }
        });
    }

    @JavascriptInterface
    public void closeAppWeb() {
        mWeb.post(new Runnable() {
            @Override
            public void run() {
                mForm.finish();
            }
        });
    }

    @JavascriptInterface
    public void getScanCode() {
        // Request code 1 is passed, but the listener below does not check requestCode; only
        // RESULT_OK with a non-null Intent sends the resultData extra back to the page.
        mForm.startActivityForResult(new Intent(mForm.getHoldActivity(), ScanQRActivity.class), 1);
        mForm.setResultListener(new UsualFragment.OnActivityResultListener() {
            @Override
            public void onActivityResult(int requestCode, int resultCode, final Intent data) {
                Logs.d("qrqscan", "onActivityResult");
                if (resultCode == Activity.RESULT_OK) {
                    Logs.d("qrqscan", "Activity.RESULT_OK");
                    if (data != null) {
                        final String result = data.getStringExtra("resultData");
                        mWeb.post(new Runnable() {
                            @Override
                            public void run() {
                                mWeb.loadUrl("javascript:appJs.setScanCode('" + escapeJs(result) + "')");
                            }
                        });
                    }
                }
            }
        });
    }

    @JavascriptInterface
    public void toVerificationScan(){
        mWeb.post(new Runnable() {
            @Override
            public void run() {
                mForm.startActivity(new Intent(mForm.getHoldActivity(), VerificationQrScanActivity.class));
            }
        });
    }

    // Escapes a value for use inside a single-quoted JavaScript string literal
    private static String escapeJs(String value) {
        if (value == null) {
            return null;
        }
        // Backslashes are doubled first so the backslashes added for quotes and line breaks are
        // not doubled again; for example it's becomes it\'s and a\b becomes a\\b. A null input
        // returns null, which string concatenation writes as null.
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }
}
