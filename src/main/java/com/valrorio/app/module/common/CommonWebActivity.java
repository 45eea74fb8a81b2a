/*
 * Copies the launching intent's title, url and isContent extras onto that same intent under the
 * INTENT_EXTRA_TITLE, INTENT_EXTRA_URL and INTENT_CONTENT keys. It then creates a
 * CommonWebFragment and sets it as the page's fragment.
 */
package com.valrorio.app.module.common;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valrorio.app.framework.activity.FrameActivity;
import com.valrorio.app.module.common.ui.CommonWebFragment;

/**
 * 通用的WebViewActivity
 * <p>
 * （传 网址或者内容 两者选其一传入，根据参数的不同，可以支持内容的显示和网址的显示。）
 */
@Route(path = "/main/commonWeb")
public class CommonWebActivity extends FrameActivity {
    private String title;
    private String url;
    private boolean isContent;
    CommonWebFragment webFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before the fragment is created and set, so the copied keys are already on the
        // intent by then. A missing isContent extra is copied as false, and a missing title or url
        // is copied as null.
        handIntent(getIntent());
        webFragment = new CommonWebFragment();
        setFragment(webFragment);
    }

    private void handIntent(Intent intent) {
        title = intent.getStringExtra("title");
        intent.putExtra("INTENT_EXTRA_TITLE", title);
        url = intent.getStringExtra("url");
        intent.putExtra("INTENT_EXTRA_URL", url);
        isContent = intent.getBooleanExtra("isContent",false);
        intent.putExtra("INTENT_CONTENT", isContent);
    }
}
