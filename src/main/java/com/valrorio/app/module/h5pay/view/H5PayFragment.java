/*
 * Shows a payment web page and hands app-launch payment links to the installed payment app through
 * an ACTION_VIEW intent, while pages under the return URL mark the payment as finished. start
 * packs the title, page URL, order id and return URL into an intent, and handleIntentData reads
 * the last two back. The URL hooks then route each navigation. A static H5PayHandler shared across
 * instances receives the result with the order id; when none is set, an H5PayComplete event is
 * posted on the default EventBus instead.
 */
package com.valrorio.app.module.h5pay.view;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.Toast;

import com.valrorio.app.framework.fragment.UsualFragment;
import com.valrorio.app.module.common.ui.CommonWebFragment;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.h5pay.handler.H5PayHandler;
import com.valrorio.app.util.event.DataEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 支付链接界面
 * 处理h5支付 需要启动app的 特殊情况
 */
public class H5PayFragment extends CommonWebFragment {

    /**
     * Static, so a caller sets it through setH5PayHandler before starting the fragment. initData
     * gives it the fragment and onDestroy releases and clears it, so each payment screen needs the
     * handler set again.
     */
    public static H5PayHandler mH5PayHandler;

    private static String DATA_ORDER_ID = "orderId";
    private static String DATA_PAY_RETURN_URL = "returnUrl";
    /**
     * Stays -1 when the intent carries no order id, because handleIntentData passes the current
     * value as the default.
     */
    private Long mOrderId = -1l;
    private String mReturnUrl = "";

    public static void setH5PayHandler(H5PayHandler mH5PayHandler) {
        H5PayFragment.mH5PayHandler = mH5PayHandler;
    }

    /**
     * title and url travel under plain string keys, and orderId and payReturnUrl under this
     * class's keys. The return URL later decides which navigation counts as payment completion.
     */
    public static void start(UsualFragment target, String title, String url,String payReturnUrl , @NonNull Long orderId) {
        Intent intent = new Intent();
        intent.putExtra("INTENT_EXTRA_TITLE", title);
        intent.putExtra("INTENT_EXTRA_URL", url);
        intent.putExtra(DATA_ORDER_ID, orderId);
        intent.putExtra(DATA_PAY_RETURN_URL, payReturnUrl);
        target.startFrameActivity(H5PayFragment.class, intent);
    }

    @Override
    protected void handleIntentData(Intent intent) {
        super.handleIntentData(intent);
        mOrderId = intent.getLongExtra(DATA_ORDER_ID, mOrderId);
        mReturnUrl = intent.getStringExtra(DATA_PAY_RETURN_URL);
    }

    @Override
    protected void initData() {
        super.initData();
        setClearHistory(true);
        if (mH5PayHandler != null) {
            // The handler receives the hosting fragment here, before any payment result can reach
            // it.
            mH5PayHandler.setUsualFragment(getUsualFragment());
        }
    }

    @Override
    protected void setEvent() {
        super.setEvent();

        // Replaces the chrome client with one whose progress callback does nothing, so page-load
        // progress has no effect here.
        mRichDetailWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }
        });
    }

    @Override
    protected void processOnStart() {
        loadUrl();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mH5PayHandler != null) mH5PayHandler.onDestroy();
        mH5PayHandler = null;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Returning true means the URL was handled here, so payment links are not loaded inside
        // the page.
        boolean flag = true;
        String requestUrl = request.getUrl().toString();
        if (requestUrl.startsWith("alipays:") ||
                requestUrl.startsWith("alipay") ||
                requestUrl.startsWith("weixin://wap/pay?")) {

            // In this overload only the first successfully launched payment link opens an app. The
            // flag then stays set for the fragment's life, so later payment links return true
            // without opening anything. A failed launch leaves it false, so the next link retries.
            if (!isH5PayUrlhandled) {
                try {
                    // ACTION_VIEW lets the system pick an app that claims the alipay or weixin
                    // scheme. When none is installed, startActivity throws and a short toast is
                    // shown.
                    getHoldActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(requestUrl)));
                    isH5PayUrlhandled = true;
                } catch (Exception e) {
                    Logs.i("h5支付启动失败：" + e);
                    Toast.makeText(getHoldActivity(), "未安装支付应用", Toast.LENGTH_SHORT).show();
                }
            }

        } else {
            // Unlike the String overload, this one has no return-URL check, so completion pages
            // fall through to the base handling.
            flag = super.shouldOverrideUrlLoading(view, request);
        }
        return flag;
    }


    private boolean isH5PayUrlhandled = false;

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        boolean flag = true;
        Logs.d("ddwqdwqdwqdwq", "url:" + url);
        //h5支付处理
        if (url.startsWith("alipays:") ||
                url.startsWith("alipay") ||
                url.startsWith("weixin://wap/pay?")
                ) {
            // Launches every payment link it sees, with no isH5PayUrlhandled guard.
            try {
                getHoldActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (Exception e) {
                Logs.i("h5支付启动失败：" + e);
                Toast.makeText(getHoldActivity(), "未安装支付应用", Toast.LENGTH_SHORT).show();
            }
        } else if (url.startsWith(mReturnUrl)) {//支付回调 以returnUrl为限定
            Logs.i("h5支付回调：" + url);
            if (mH5PayHandler != null) {
                mH5PayHandler.handlerPayResult(mOrderId);
            } else {
                EventBus.getDefault().post(new DataEvent.H5PayComplete());
            }

        } else {
            flag = super.shouldOverrideUrlLoading(view, url);
        }
        return flag;
    }
}
