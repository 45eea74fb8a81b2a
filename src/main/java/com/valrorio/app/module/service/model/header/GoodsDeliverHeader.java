/*
 * Shows the header for a refund waiting for the buyer to send goods back: a bold line with the
 * time left, then a tip with the shop's phone number as a tappable, underlined link. getHeader
 * turns the remaining seconds into an Observable that re-renders the text once per second. When
 * the count ends, it posts the stored callback to the main thread. Refunds without goods return
 * skip the countdown and reuse the store-processing header.
 */
package com.valrorio.app.module.service.model.header;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.View;

import com.tellenia.zgph.R;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOrderRefundInfoData;
import com.valrorio.app.module.baseframework.BaseApplication;
import com.valrorio.app.module.service.model.IntervalHeader;
import com.valrorio.app.module.service.util.SpannableStringUtil;
import com.valrorio.app.module.utils.TimeUtils;
import com.valrorio.app.util.FragmentJumpUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * 售后退款状态头部文案
 */
public class GoodsDeliverHeader extends BaseHeader {

    private IntervalHeader.Callback mCallback;
    private Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    public Observable<SpannableStringBuilder> getHeader(String platformPhone,
                                                        final UserMobileResOrderRefundInfoData refundInfo) {
        Observable<SpannableStringBuilder> headerObservable = null;

        // For refund-only requests the single store-processing emission is returned; it has no
        // doOnComplete hook, so the callback is never fired on this path.
        if (!isGoodsReturn()) {
            StoreProcessHeader storeProcessHeader = new StoreProcessHeader();
            storeProcessHeader.setRefundInfo(refundInfo);
            return storeProcessHeader.getHeader(platformPhone, refundInfo);
        }

        // Read once per getHeader call; every subscription to the returned Observable restarts the
        // count from this value, since intervalRange is cold.
        final long remainTime = refundInfo.getReturnGoodsRemainingTime();

        // intervalRange emits 0 to remainTime - 1, the first at once and then one per second, and
        // completes after the last. For remainTime 3, the next map turns 0, 1, 2 into 3, 2, 1. A
        // value of 0 completes with no text, and a negative value makes this call throw
        // IllegalArgumentException.
        headerObservable = Observable.intervalRange(0, remainTime, 0, 1, TimeUnit.SECONDS)
                .takeUntil(new Predicate<Long>() {
                    @Override
                    public boolean test(Long mLong) throws Exception {
                        return mLong >= remainTime;
                    }
                })
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long mLong) throws Exception {
                        return remainTime - mLong;
                    }
                })
                .map(new Function<Long, String>() {
                    @Override
                    public String apply(Long mLong) throws Exception {
                        return getTimeFormat(mLong);
                    }
                })
                .map(new Function<String, SpannableStringBuilder>() {
                    @Override
                    public SpannableStringBuilder apply(final String mS) throws Exception {
                        return getSpannableString(mS);
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        Log.i(GoodsDeliverHeader.class.getSimpleName(), "doOnComplete");
                        // Completion arrives on the timer's computation thread. mCallback is read
                        // at this point rather than when getHeader ran, so a callback set after
                        // getHeader still fires.
                        if (mCallback != null) {
                            // 切换到主线程回调
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    mCallback.callback();
                                }
                            });
                        }
                    }
                });

        return headerObservable;
    }

    private void registerEvent() {
        EventBus.getDefault().register(this);
    }

    private void unregisterEvent() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Shows the two largest units that TimeUtils reports as nonzero. If getDay gives 2 and
     * getRemaindHour gives 5, the result is "02天05小时". With day and hour both 0, only minutes
     * show; with all three 0, the bare unit text is returned.
     */
    private String getTimeFormat(long time) {
        long day = TimeUtils.getDay(time);
        long hour = TimeUtils.getRemaindHour(time);
        long minute = TimeUtils.getRemaindMinute(time);

        if (day > 0) {
            return String.format("%02d天%02d小时", day, hour);
        } else if (hour > 0) {
            return String.format("%02d小时%02d分钟", hour, minute);
        } else if (minute > 0) {
            return String.format("%02d分钟", minute);
        }

        return "分钟";
    }

    private SpannableStringBuilder getSpannableString(String time) {
        SpannableStringBuilder sBuilder = new SpannableStringBuilder();
        SpannableStringUtil stringUtil = new SpannableStringUtil(sBuilder);

        stringUtil.appendSpannableStr(stringUtil.getString(R.string.after_sale_service_refund_status_label_business_agree, time),
                stringUtil.getSizeSpan(R.dimen.text_32),
                stringUtil.getStyleSpan(Typeface.BOLD));

        sBuilder.append("\n");

        stringUtil.appendSpannableStr(stringUtil.getString(R.string.after_sale_service_refund_status_label_refund_tip_1));
        // The shown number comes from the stored refund data; a tap re-reads it and hands it to
        // FragmentJumpUtil.toDial with the application context.
        stringUtil.appendSpannableStr(getRefundInfo().getShopPhoneNum(),
                new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        FragmentJumpUtil.toDial(BaseApplication.getInstance(), getShopPhone());
                    }
                },
                new UnderlineSpan(),
                stringUtil.getForegroundColorSpan(R.color.text_white));
        stringUtil.appendSpannableStr(stringUtil.getString(R.string.after_sale_service_refund_status_label_refund_tip_3));

        return sBuilder;
    }

    @Override
    public void setCallback(IntervalHeader.Callback mCallback) {
        this.mCallback = mCallback;
    }

    private String getShopPhone() {
        return getRefundInfo().getShopPhoneNum();
    }

}
