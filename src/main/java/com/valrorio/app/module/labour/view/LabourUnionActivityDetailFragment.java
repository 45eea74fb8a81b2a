/*
 * Shows one union activity record in a detail screen, handing the record over through a static
 * field rather than the intent. start checks both arguments, stores the record with
 * setActiveInfoData and only then asks the host fragment to open a frame activity hosting this
 * class, so the new instance can read it. initData finishes with a toast when the field is empty,
 * otherwise setLabourActivity fills the time range, title, store name, cover image and content.
 * onDestroy clears the field, so a later opening that skips start finds null and closes.
 */
package com.valrorio.app.module.labour.view;

import android.content.Intent;
import android.text.Html;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.tellenia.zgph.R;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOnlineStoreActiveInfoData;
import com.valrorio.app.framework.fragment.UsualFragment;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.utils.HtmlContentUtil;
import com.valrorio.app.util.GlideUtil;
import com.valrorio.appbase.view.title.TitleView;

/**
 * 工会活动详情 Fragment
 */
public class LabourUnionActivityDetailFragment extends BaseFragment {

    private static final String DATA_ACTIVITY_INFO = "activityInfo";

    @BindView(R.id.activity_detail_join_tv)
    TextView mJoinTv;
    @BindView(R.id.activity_detail_content_tv)
    TextView mContentTv;
    @BindView(R.id.activity_detail_count_tv)
    TextView mCountTv;
    @BindView(R.id.activity_detail_fenmian_img)
    ImageView mFengMianIm;
    @BindView(R.id.activity_detail_time_tv)
    TextView mTimeTv;
    @BindView(R.id.activity_detail_title_tv)
    TextView mTitleTv;
    @BindView(R.id.web_view)
    WebView mWebView;

    /**
     * Shared by every instance of this class: only one record is held at a time, and each start
     * call overwrites the previous one.
     */
    public static UserMobileResOnlineStoreActiveInfoData mAtiviteInfo;

    public static void setActiveInfoData(UserMobileResOnlineStoreActiveInfoData infoData) {
        mAtiviteInfo = infoData;
    }

    /**
     * Throws IllegalStateException when either argument is null, so the screen never opens without
     * a record.
     */
    public static void start(UsualFragment usualFragment, UserMobileResOnlineStoreActiveInfoData infoData) {
        if (usualFragment == null || infoData == null) {
            throw new IllegalStateException("UsualFragment or ActivityInfoData must not be null!");
        }
        // The record must be stored before the screen is opened, because initData of the new
        // instance reads it from this static field.
        setActiveInfoData(infoData);
        usualFragment.startFrameActivity(LabourUnionActivityDetailFragment.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_labour_union_activity_detail;
    }

    @Override
    protected TitleView initTitleView() {
        return getViews(R.id.common_title);
    }

    @Override
    protected void handleIntentData(Intent intent) {
        super.handleIntentData(intent);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Null here means start was not used or onDestroy already cleared the field; the screen
        // then closes instead of binding empty data.
        if(mAtiviteInfo ==null){
            showToast("数据错误!");
            finish();
        } else {
            setLabourActivity();
        }
    }

    @Override
    protected void setEvent() {

    }

    private void setLabourActivity() {
        // The label joins both ends with a padded separator, giving text of the form "begin  至
        // end".
        mTimeTv.setText(mAtiviteInfo.getBeginTime() + "  至  " + mAtiviteInfo.getEndTime());
        mTitleTv.setText(mAtiviteInfo.getTitle());
        mCountTv.setText("店铺名称：" + mAtiviteInfo.getStoreName());
        GlideUtil.loadImage(getHoldActivity(), mAtiviteInfo.getImage(), mFengMianIm);
        // The same content is rendered twice: as styled text in the TextView and as a full page in
        // the WebView below.
        mContentTv.setText(Html.fromHtml(mAtiviteInfo.getContent()));
        // The MIME type carries the charset and the encoding argument is null, so the wrapped HTML
        // is read as plain text rather than Base64.
        mWebView.loadData(HtmlContentUtil.wrapHtmlContent(mAtiviteInfo.getContent()),
                "text/html; charset=UTF-8", null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing after super lets the next start supply a fresh record and keeps the static
        // field from holding the old one.
        mAtiviteInfo = null;
    }
}
