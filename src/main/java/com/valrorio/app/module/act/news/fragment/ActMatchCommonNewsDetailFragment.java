/*
 * Shows one news detail of three kinds in a shared layout: a title bar, a title, a subtitle, a
 * logo image and a WebView for the HTML body. newInstance stores the id and kind in the arguments.
 * initView then binds the views, configures the WebView, reads the arguments and asks the
 * presenter for the matching kind. The presenter later calls setResults to fill the views. The
 * WebView is paused, resumed and destroyed along with the fragment.
 */
package com.valrorio.app.module.act.news.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.valrorio.app.module.act.R;
import com.valrorio.app.module.act.common.Constants;
import com.valrorio.app.module.act.news.contract.ActMatchCommonNewsContract;
import com.valrorio.app.module.act.news.contract.impl.ActMatchCommonNewsPresenter;
import com.valrorio.app.module.act.news.entity.CommonDetailEntity;
import com.valrorio.app.module.framework.BaseFragment;
import com.valrorio.app.module.utils.HtmlContentUtil;
import com.valrorio.app.module.weight.TopTitle;

/**
 * 通用资讯详情
 * <p>
 * 通用新闻(0x303)   0x303：int  771
 * 评委(0x302)   0x302：int  770
 * 幕后花絮(0x301)  0x301：int  769
 */

public class ActMatchCommonNewsDetailFragment extends BaseFragment implements ActMatchCommonNewsContract.View {


    /**
     * These keys are used both for the fragment arguments and for the detail activity's intent
     * extras.
     */
    public final static String TAG_NEWSDETAILID = "newsdetailid";
    public final static String  TAG_COMMONNEWTYPE ="commonnewtype";

    //标题和背景
    private TopTitle mTopTitle;
    //标题
    private TextView mTitleTv;
    //副标题
    private TextView mSubTitleTv;
    //头像
    private ImageView mLogoIm;
    //新闻内容
    private WebView mWebView;

    /**
     * These stay at -1 and "-1" only when the fragment has no arguments; a type that matches none
     * of the three kind constants makes no request.
     */
    private int type = -1;

    /**
     * The presenter is created with this fragment at construction, so it holds the view before
     * initView runs.
     */
    private ActMatchCommonNewsContract.Presenter mPresenter = new ActMatchCommonNewsPresenter(this);

    private String newsId = "-1";


    @Override
    protected void initView(View v, Bundle s) {
        // The views must be bound first because initData starts a request whose result is written
        // into them.
        setView(v);
        initData();
        initEvent();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_act_common_news_detail;
    }

    private void setView(View view) {
        mTopTitle = (TopTitle) view.findViewById(R.id.tp_title);
        mTitleTv = (TextView) view.findViewById(R.id.common_news_title_tv);
        mSubTitleTv = (TextView) view.findViewById(R.id.common_news_subtitle_tv);
        mLogoIm = (ImageView) view.findViewById(R.id.common_news_logo_im);
        mWebView = (WebView) view.findViewById(R.id.common_news_web);
        initWebView();
    }

    @Override
    public void setResults(CommonDetailEntity entityData) {
        // The presenter calls this after mapping a response; the HTML body is wrapped by
        // HtmlContentUtil and loaded as UTF-8 text.
        mSubTitleTv.setText(entityData.getSubtitle());
        mTitleTv.setText(entityData.getTitle());
        Glide.with(getHoldingActivity())
                .load(entityData.getLogo())
                .into(mLogoIm);
        //在此处设置网页的显示
        mWebView.loadData(HtmlContentUtil.wrapHtmlContent(entityData.getContent()), "text/html; charset=UTF-8", null);
    }

    private void initEvent() {
        mTopTitle.setBackLisener(new TopTitle.BackLisener() {
            @Override
            public void onClick() {
                finish();
            }
        });


    }

    private void initData() {
        if (getArguments() != null) {
            type = getArguments().getInt(TAG_COMMONNEWTYPE, Constants.NEWSDETAIL);
            // Bundle.getString returns "1" both when the key is absent and when it maps to null,
            // as happens when the activity got no id extra.
            newsId = getArguments().getString(TAG_NEWSDETAILID, "1");
        }
        // Each kind sets its own title text before it requests the matching detail.
        if (type == Constants.NEWSDETAIL) {
            mTopTitle.setCenterText("资讯详情");
            mPresenter.toRequestDetailInfo(newsId);
        } else if (type == Constants.NEWSRATER) {
            mTopTitle.setCenterText("评委风采");
             mPresenter.toRequestRaterInfo(newsId);
        } else if (type == Constants.NEWSBACKSTAGE) {
            mTopTitle.setCenterText("幕后花絮");
             mPresenter.toRequestBackStageInfo(newsId);
        }
    }


    private void  setBaseRequest(int type,String newsId){

        // Picks the same request per kind as initData, without touching the title.
        if (type == Constants.NEWSBACKSTAGE) {
            mPresenter.toRequestBackStageInfo(newsId);
        } else if (type == Constants.NEWSDETAIL){
            mPresenter.toRequestDetailInfo(newsId);
        }else  if (type == Constants.NEWSRATER){
            mPresenter.toRequestRaterInfo(newsId);
        }
    }


    @Override
    public void setPresenter(ActMatchCommonNewsContract.Presenter presenter) {
    }



    //初始化WebView
    private void initWebView() {
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        // Pages loaded from file URLs may not read other files or cross-origin content.
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);


        if(Build.VERSION.SDK_INT >= 21){
            //5.0以上允许混合页面中加载http的图片和媒体(5.0以下默认允许，5.0+默认禁止)
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }

    @Override
    public void onPause() {
        // pauseTimers applies to every WebView in the process, so it is paired with resumeTimers
        // in onResume.
        mWebView.onPause();
        mWebView.pauseTimers();
        super.onPause();
    }

    @Override
    public void onResume() {
        mWebView.resumeTimers();
        mWebView.onResume();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Releases the WebView when the fragment ends; the WebView must not be used after this
        // call.
        mWebView.destroy();
        super.onDestroy();
    }


    public static ActMatchCommonNewsDetailFragment newInstance(String newsId, int type) {
        Bundle args = new Bundle();
        // These keys match what initData reads back.
        args.putString(TAG_NEWSDETAILID, newsId);
        args.putInt(TAG_COMMONNEWTYPE, type);
        ActMatchCommonNewsDetailFragment fragment = new ActMatchCommonNewsDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
