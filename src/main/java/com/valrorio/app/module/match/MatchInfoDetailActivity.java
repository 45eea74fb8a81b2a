/*
 * Shows one match news item: title, creation time, cover image loaded with Glide, and HTML body in
 * a WebView. The item reaches this screen only through the static infoData set by start(), so
 * callers must go through start(); onCreate closes the screen with an error toast when it finds no
 * item.
 */
package com.valrorio.app.module.match;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brivirix.modules.usermobileskill.data.response.UserMobileResMatchInfoData;
import com.valrorio.app.module.framework.AppActivity;
import com.valrorio.app.module.framework.BaseFragment;
import com.valrorio.app.module.utils.HtmlContentUtil;
import com.valrorio.app.module.weight.TopTitle;

public class MatchInfoDetailActivity extends AppActivity {

    private WebView mWebView;
    private TextView mTitleTv;
    private TextView mTimeTv;
    private ImageView mIconIm;
    private TopTitle mTopTitle;

    /**
     * Static field that hands the data from start() to onCreate, with no intent extras. It holds
     * only the most recent item and is cleared when the screen finishes, not when it is recreated.
     */
    private static UserMobileResMatchInfoData infoData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_infodetail);
        initDatas();
        // initDatas only schedules finish(), so this return is what keeps initView from
        // dereferencing a null infoData.
        if (infoData == null) {
            return;
        }
        initView();
        initEvent();
    }

    @Override
    protected BaseFragment getFirstFragment() {
        return null;
    }

    @Override
    protected void onDestroy() {
        // Clear it so the static reference does not outlive this screen; a screen recreated after
        // a configuration change still needs it.
        if (isFinishing()) {
            infoData = null;
        }
        super.onDestroy();
    }

    /**
     * 初始化界面控件
     */
    private void initView() {
        mWebView = findViewById(R.id.web_view);
        // SINGLE_COLUMN lays the page content out in one column the width of the view.
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        mTitleTv = findViewById(R.id.activity_detail_title_tv);
        mTimeTv = findViewById(R.id.activity_detail_time_tv);
        mIconIm = findViewById(R.id.activity_detail_fenmian_img);
        mTopTitle = findViewById(R.id.common_title);

        mTitleTv.setText(infoData.getTitle());
        mTimeTv.setText(infoData.getCreateTime());
        Glide.with(this).load(infoData.getImage()).into(mIconIm);
        // The body is an HTML fragment wrapped by HtmlContentUtil and loaded with no base URL, so
        // relative links in it have no page to resolve against.
        mWebView.loadDataWithBaseURL(null, HtmlContentUtil.wrapHtmlContent(infoData.getContent()), "text/html", "UTF-8", null);
    }

    /**
     * 初始化数据
     */
    private void initDatas() {
        if (infoData == null) {
            showToast("数据错误");
            finish();
        }
    }

    /**
     * 初始化交互事件
     */
    private void initEvent() {
        mTopTitle.setBackLisener(new TopTitle.BackLisener() {
            @Override
            public void onClick() {
                MatchInfoDetailActivity.this.finish();
            }
        });
    }

    /**
     * The static is assigned before the activity starts, since onCreate reads it;
     * FLAG_ACTIVITY_NEW_TASK lets a Context that is not an Activity start this screen.
     */
    public static void start(Context mContext, UserMobileResMatchInfoData data) {
        infoData = data;
        Intent intent = new Intent(mContext, MatchInfoDetailActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }
}
