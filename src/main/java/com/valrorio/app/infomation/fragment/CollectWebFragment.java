/*
 * Web screen for a collection form that guards against losing unsaved input. It reads the starting
 * address from the intent and records each address the page navigates to. When the page has moved
 * past the starting address and the web view has history, both the title back button and the
 * hardware back key show a confirmation dialog, whose confirm button steps the web view back one
 * page. Otherwise back behaves as usual.
 */
package com.valrorio.app.infomation.fragment;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import com.valrorio.app.module.common.ui.CommonWebFragment;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.dialog.AlertDialog;

public class CollectWebFragment extends CommonWebFragment {
    private String mCurrentUrl;
    private String mRootUrl;

    protected void initData() {
        super.initData();
        // Read once at setup. isRootPageShow calls equals on this value, so the extra must be
        // present.
        this.mRootUrl = getIntent().getStringExtra("INTENT_EXTRA_URL");
        Logs.i(this.TAG, "RootUrl：" + this.mRootUrl, new Object[0]);
    }

    protected void setEvent() {
        super.setEvent();
        getTitleView().setOnLeftImageBtnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (CollectWebFragment.this.isBackToPreviousPage()) {
                    CollectWebFragment.this.showFillCollectCancelTipDialog();
                } else {
                    CollectWebFragment.this.finish();
                }
            }
        });
    }

    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Recorded before delegating, so isRootPageShow compares against the latest address.
        this.mCurrentUrl = url;
        Logs.i(this.TAG, "CurrentUrl：" + this.mCurrentUrl, new Object[0]);
        return super.shouldOverrideUrlLoading(view, url);
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is intercepted, and only when the page is past the root with history
        // to go back to; returning true consumes it so the superclass does not also act on it.
        if (keyCode != KeyEvent.KEYCODE_BACK || !isBackToPreviousPage()) {
            return super.onKeyDown(keyCode, event);
        }
        showFillCollectCancelTipDialog();
        return true;
    }

    private boolean isBackToPreviousPage() {
        // Example: on the first page mCurrentUrl is still null, so isRootPageShow is false and the
        // answer rests on canGoBack, which is false with no history. After the form loads a second
        // page, the addresses differ and history exists, so this returns true and back asks first.
        return !isRootPageShow() && canGoBack();
    }

    private boolean canGoBack() {
        return this.mRichDetailWebView.canGoBack();
    }

    private boolean isRootPageShow() {
        return this.mRootUrl.equals(this.mCurrentUrl);
    }

    private void showFillCollectCancelTipDialog() {
        new AlertDialog.Builder().setContentText("如果退出，将不会保存您的数据，会导致您重新填写！是否要返回？").setLeftText("取消").setRightText("确定").setRightClick(new View.OnClickListener() {
            public void onClick(View v) {
                // Confirm steps the web view back one page instead of closing the screen.
                CollectWebFragment.this.mRichDetailWebView.goBack();
            }
        }).build().show(getFragmentManager(), "");
    }
}
