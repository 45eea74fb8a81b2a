/*
 * Shows a "join us" screen with a WeChat contact line and an about page loaded into a WebView.
 * initView configures the WebView, and initData sets the button label and asks the presenter for
 * platform info and the about config. The presenter answers through the setPlatformInfoResult
 * overloads, setAboutInfoResult and error. The presenter is built together with the fragment, with
 * the fragment as its view, and is detached in onDestroy.
 */
package com.valrorio.app.module.user.view;

import android.annotation.SuppressLint;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellenia.zgph.R;
import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.framework.fragment.UsualFragment;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.user.bean.AdminConfigInfo;
import com.valrorio.app.module.user.bean.PlatformInfo;
import com.valrorio.app.module.user.contract.UserJoinContract;
import com.valrorio.app.module.user.contract.UserPrivacyPolicyContract;
import com.valrorio.app.module.user.contract.impl.UserJoinPresenter;
import com.valrorio.appbase.view.title.TitleView;

/**
 * 加入我们
 *
 */
public class UserJoinFragment extends BaseFragment implements UserJoinContract.View {

  @BindView(R.id.tv_wechat)
  TextView mWeChat;
  @BindView(R.id.btn_join_us)
  Button btnJoinUs;
  @BindView(R.id.ll_wechat)
  LinearLayout llWechat;
  @BindView(R.id.web_view_about)
  WebView mWebView;

  /**
   * It is created during field initialisation, so it exists before any lifecycle callback. It must
   * be detached in onDestroy so later results do not reach a destroyed fragment.
   */
  private UserJoinContract.Presenter mPresenter = new UserJoinPresenter(this);

  @Override
  public int getLayoutId() {
    return R.layout.fragment_user_join;
  }

  @Override
  protected TitleView initTitleView() {
    return (TitleView) getViews(R.id.common_title);
  }

  @Override
  protected void initData() {
    btnJoinUs.setText(R.string.user_join_us);
      // Both requests are sent without waiting for each other. Their results arrive later through
      // the callbacks below, in whatever order the presenter delivers them.
      takePlatformInfo();
    takeAboutInfo();
  }

  @Override
  public void onDestroy() {
    mPresenter.detach();
    super.onDestroy();
  }

  /**
   * 获取关于信息
   */
  private void takeAboutInfo() {
    mPresenter.getAboutInfo();
  }

  /**
   * 拿到平台信息
   */
  private void takePlatformInfo() {
    mPresenter.getPlatformInfo();
  }

  @Override
  protected void initView() {
    initWebView();
  }

  @SuppressLint("SetJavaScriptEnabled")
  private void initWebView() {
    // Passing true also removes the cached files on disk, not just the in-memory cache.
    mWebView.clearCache(true);
    mWebView.reload();
    /*
     * 关闭水平滚动条
     */
    mWebView.setHorizontalScrollBarEnabled(false);
    /*
     * 关闭垂直滚动条
     */
    mWebView.setVerticalScrollBarEnabled(false);
    mWebView.getSettings().setDomStorageEnabled(true);
    mWebView.getSettings().setAppCacheEnabled(true);

    mWebView.getSettings().setAllowFileAccess(true);
    mWebView.getSettings().setAllowContentAccess(true);
    mWebView.getSettings().setDatabaseEnabled(true);
    mWebView.getSettings().setSavePassword(true);
    mWebView.getSettings().setSaveFormData(true);
    // The app cache limit is 8 × 1024 × 1024 = 8,388,608 bytes (8 MiB).
    mWebView.getSettings().setAppCacheMaxSize(8*1024*1024);
    mWebView.getSettings().setLoadsImagesAutomatically(true);
    mWebView.getSettings().setJavaScriptEnabled(true);
    mWebView.getSettings().setSupportMultipleWindows(true);
    mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

    // The two file-URL access setters exist only from API 16 (Jelly Bean), so older devices skip
    // them.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
      mWebView.getSettings().setAllowFileAccessFromFileURLs(false);
      mWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
    }
    // Pinch zoom is turned on while the on-screen zoom buttons stay hidden.
    mWebView.getSettings().setBuiltInZoomControls(true);
    mWebView.getSettings().setDisplayZoomControls(false);
    mWebView.getSettings().setUseWideViewPort(true);

    // LOAD_NO_CACHE makes every load go to the network and ignore cached responses.
    mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
  }

  @Override
  protected void setEvent() {
  }

  @OnClick(R.id.btn_join_us)
  void toJoinUs() {

  }

  /**
   * Opens this fragment inside a frame activity launched from the given fragment.
   */
  public static void start(UsualFragment from) {
    from.startFrameActivity(UserJoinFragment.class);
  }

  @Override
  public FragmentListener.UsualViewOperator getUsualViewOperator() {

    return this;
  }

  @Override
  public void setPresenter(UserPrivacyPolicyContract.Presenter presenter) {

  }

    /**
     * A null platformInfo leaves the WeChat text unchanged. An empty WeChat value hides only the
     * text view, while the overload below toggles the whole row.
     */
    @Override
    public void setPlatformInfoResult(PlatformInfo platformInfo) {
        if(platformInfo != null){
            if(platformInfo.getWeChat().isEmpty()) {
                mWeChat.setVisibility(View.GONE);
            }else{
                mWeChat.setVisibility(View.VISIBLE);
                mWeChat.setText(platformInfo.getWeChat());
            }
        }
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so either one hides the whole WeChat row.
     */
    @Override
    public void setPlatformInfoResult(String Phone,String WeChat) {
        if (TextUtils.isEmpty(WeChat)) {
            llWechat.setVisibility(View.GONE);
        }else{
            llWechat.setVisibility(View.VISIBLE);
            mWeChat.setText(WeChat);
        }
    }

    @Override
  public void setAboutInfoResult(AdminConfigInfo configInfo) {
    // The about page URL is loaded exactly as received from the config.
    mWebView.loadUrl(configInfo.getConfigUrl());
  }

    /**
     * Presenter failures are shown to the user as a toast with the given message.
     */
    @Override
    public void error(String msg) {
        showToast(msg);
    }
}
