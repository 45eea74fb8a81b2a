/*
 * Builds the styled text shown at the top of refund screens with a SpannableStringBuilder.
 * getFlowHeader appends a bold, enlarged flow title, the numbered flow steps and a platform phone
 * line whose number is underlined, white and dials when tapped. getStoreProcessHeader and
 * getPlatformProcessHeader append other bold, enlarged headings to a builder the caller passes in.
 * All text, sizes and colours come from the application resources through BaseApplication, and
 * every styled piece goes through appendSpannableStr.
 */
package com.valrorio.app.module.service.util;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.StringRes;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import com.tellenia.zgph.R;
import com.valrorio.app.module.baseframework.BaseApplication;
import com.valrorio.app.util.FragmentJumpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：获取退款流程头部辅助类
 */

public class RefundHeaderHelper {

    /**
     * Inclusive-exclusive spans grow with text inserted at their start but not at their end, so
     * text appended after a styled piece stays unstyled.
     */
    private final int FLAG = Spannable.SPAN_INCLUSIVE_EXCLUSIVE;

    /**
     * @param phone
     * @param onlyMoney 是否只退钱, false：退货退款， true：仅退款
     * @return flow spannable string
     */
    public SpannableStringBuilder getFlowHeader(final String phone, boolean onlyMoney) {
        // The flow steps are appended first and the platform phone line after them, into one
        // builder.
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        // 退款流程
        getRefundFlow(spannableString, onlyMoney);

        // 平台信息
        getPlatformInfo(spannableString, phone);
        return spannableString;
    }

    /**
     * Only the title is styled; the steps are appended as plain text.
     */
    private void getRefundFlow(SpannableStringBuilder spannableString, boolean onlyMoney) {
        String title = BaseApplication.getInstance().getResources()
                            .getString(R.string.after_sale_service_refund_flow);
        appendSpannableStr(spannableString, title, FLAG, getStyleSpan(Typeface.BOLD), getSizeSpan(R.dimen.text_32));
        List<String> flows = getFlow(onlyMoney);
        for (String flow : flows) {
            spannableString.append(flow);
        }
    }

    /**
     * Steps are numbered with circled digits passed as format arguments. A money-only refund gets
     * steps 1, 2 and 5, with the last labelled as the third; a goods return gets all five,
     * labelled one to five.
     */
    private List<String> getFlow(boolean onlyMoney) {
        List<String> result = new ArrayList<>(2);

        Resources res = BaseApplication.getInstance().getResources();
        result.add(res.getString(R.string.after_sale_service_refund_flow_1, "\u2460"));
        result.add(res.getString(R.string.after_sale_service_refund_flow_2, "\u2461"));
        if (!onlyMoney) {
            result.add(res.getString(R.string.after_sale_service_refund_flow_3, "\u2462"));
            result.add(res.getString(R.string.after_sale_service_refund_flow_4, "\u2463"));
        }
        result.add(res.getString(R.string.after_sale_service_refund_flow_5, onlyMoney? "\u2462" : "\u2464"));

        return result;
    }

    /**
     * Public, so a caller can append the phone line alone. The tip text stays plain; only the
     * number carries the click, underline and colour spans.
     */
    public void getPlatformInfo(SpannableStringBuilder spannableString, final String phone) {
        String tip = BaseApplication.getInstance().getResources()
                            .getString(R.string.after_sale_service_platform_phone);
        spannableString.append(tip);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                FragmentJumpUtil.toDial(BaseApplication.getInstance(), phone);
            }
        };

        // Tapping the number dials it through FragmentJumpUtil.toDial.
        appendSpannableStr(spannableString, phone, FLAG, clickableSpan, new UnderlineSpan(),
                getForegroundColorSpan(R.color.text_white));
    }

    /**
     * Records the length before appending so each span covers exactly the new text; every object
     * in whats gets the same flag, and an empty whats leaves the text unstyled.
     */
    private void appendSpannableStr(SpannableStringBuilder spannableString, String str , int flag, Object... whats) {
        int start = spannableString.length();
        spannableString.append(str);
        if (whats != null && whats.length > 0) {
            for (Object what : whats) {
                spannableString.setSpan( what, start, spannableString.length(), flag);
            }
        }
    }

    /**
     * 追加商家处理流程头部
     */
    public void getStoreProcessHeader(SpannableStringBuilder mSpannableStringBuilder) {
        String str = getString(R.string.after_sale_service_refund_status_label_business_deal);
        appendSpannableStr(mSpannableStringBuilder, str, FLAG,
                getSizeSpan(R.dimen.text_32),
                getStyleSpan(Typeface.BOLD));
    }

    /**
     * 追加平台已处理流程头部
     *
     * @param isGoodsReturn 是否是退货
     */
    public void getPlatformProcessHeader(SpannableStringBuilder mSpannableStringBuilder, boolean isGoodsReturn) {
        // isGoodsReturn chooses the phrase inserted into the platform heading's format string.
        String text = isGoodsReturn? "商家已收货" : "商家已同意申请";
        String str = getString(R.string.after_sale_service_refund_status_label_plateforme, text);
        appendSpannableStr(mSpannableStringBuilder, str, FLAG,
                getSizeSpan(R.dimen.text_32),
                getStyleSpan(Typeface.BOLD));
    }

    /**
     * Formatting overload; the one below reads the string without arguments.
     */
    private String getString(@StringRes int resId, Object... formatArgs) {
        Resources res = BaseApplication.getInstance().getResources();
        return res.getString(resId ,formatArgs);
    }

    private String getString(@StringRes int resId) {
        Resources res = BaseApplication.getInstance().getResources();
        return res.getString(resId);
    }

    private AbsoluteSizeSpan getSizeSpan(@DimenRes int resId) {
        Resources res = BaseApplication.getInstance().getResources();
        return new AbsoluteSizeSpan(res.getDimensionPixelSize(resId));
    }

    private StyleSpan getStyleSpan(int style) {
        return new StyleSpan(style);
    }

    private ForegroundColorSpan getForegroundColorSpan(@ColorRes int resId) {
        Resources res = BaseApplication.getInstance().getResources();
        return new ForegroundColorSpan(res.getColor(resId));
    }
}
