package com.valrorio.app.module.common.ui;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.tellenia.zgph.R;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.utils.HtmlContentUtil;

/**
 * 通用的网页页面
 * <p>
 * extras: INTENT_EXTRA_TITLE 标题, INTENT_EXTRA_URL 网址（或 HTML 内容）, INTENT_RELOAD 每次回到页面时重新加载,
 * INTENT_CONTENT INTENT_EXTRA_URL 为 HTML 内容, INTENT_EXTRA_ACTIVITY 活动详情（网址或 HTML 内容）。
 */
public class CommonWebFragment extends BaseFragment {

    protected WebView mRichDetailWebView;
    /**
     * True: the page is loaded again on every onStart; false: only on the first one.
     */
    protected boolean isReload;
    private String mTitle;
    private String mUrl;
    private boolean mIsContent;
    private boolean mIsActivity;
    private boolean mIsLoaded;
    private boolean mClearHistory;
    private boolean mClearHistoryPending;

    @Override
    public int getLayoutId() {
        return R.layout.common_fragment_web;
    }

    @Override
    protected void handleIntentData(Intent intent) {
        mTitle = intent.getStringExtra("INTENT_EXTRA_TITLE");
        mUrl = intent.getStringExtra("INTENT_EXTRA_URL");
        isReload = intent.getBooleanExtra("INTENT_RELOAD", false);
        mIsContent = intent.getBooleanExtra("INTENT_CONTENT", false);
        mIsActivity = intent.getBooleanExtra("INTENT_EXTRA_ACTIVITY", false);
    }

    @Override
    protected void initData() {
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    protected void initView() {
        getTitleView().setTitleText(mTitle);
        mRichDetailWebView = getViews(R.id.common_web_view);
        WebSettings settings = mRichDetailWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }

    @Override
    protected void setEvent() {
        mRichDetailWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return CommonWebFragment.this.shouldOverrideUrlLoading(view, url);
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return CommonWebFragment.this.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (mClearHistoryPending) {
                    mClearHistoryPending = false;
                    view.clearHistory();
                }
            }
        });
        mRichDetailWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Without a title from the caller, the page's own title is shown.
                if (TextUtils.isEmpty(mTitle)) {
                    getTitleView().setTitleText(title);
                }
            }
        });
    }

    /**
     * Return true when the navigation was handled here; false lets the WebView load it. The app's
     * bridge goes only to pages on the host this screen was opened with.
     */
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(mUrl).getHost())) {
            view.addJavascriptInterface(new JsScript(this, view), "android");
        } else {
            view.removeJavascriptInterface("android");
        }
        return false;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return shouldOverrideUrlLoading(view, request.getUrl().toString());
    }

    /**
     * After the next load the WebView history is cleared, so Back leaves the page instead of
     * returning to earlier pages.
     */
    protected void setClearHistory(boolean clearHistory) {
        mClearHistory = clearHistory;
    }

    @Override
    public void onStart() {
        super.onStart();
        processOnStart();
    }

    protected void processOnStart() {
        if (isReload || !mIsLoaded) {
            loadUrl();
        }
    }

    /**
     * Content pages, and activity details that carry HTML instead of a link, are shown as HTML.
     */
    protected void loadUrl() {
        mIsLoaded = true;
        mClearHistoryPending = mClearHistory;
        mRichDetailWebView.addJavascriptInterface(new JsScript(this, mRichDetailWebView), "android");
        if (mIsContent || (mIsActivity && !URLUtil.isNetworkUrl(mUrl))) {
            mRichDetailWebView.loadDataWithBaseURL(null, HtmlContentUtil.wrapHtmlContent(mUrl), "text/html", "UTF-8", null);
        } else {
            mRichDetailWebView.loadUrl(mUrl);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back walks the page history first; at the first page the screen closes.
        if (keyCode == KeyEvent.KEYCODE_BACK && mRichDetailWebView != null && mRichDetailWebView.canGoBack()) {
            mRichDetailWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mRichDetailWebView != null) {
            mRichDetailWebView.destroy();
        }
    }
}
