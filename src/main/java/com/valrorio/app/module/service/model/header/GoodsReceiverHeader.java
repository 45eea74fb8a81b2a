/*
 * Shows the header for a returned parcel waiting for the shop to take receipt: a bold status line,
 * then a tip holding the time left for that step. getHeader counts down the refund's
 * getGetGoodsRemainingTime seconds, rebuilding the text each second, and on completion posts the
 * stored callback to the main thread. Refunds without goods return fall back to the
 * store-processing header, which emits once and never fires the callback. setRefundInfo must run
 * before getHeader.
 */
package com.valrorio.app.module.service.model.header;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;

import com.tellenia.zgph.R;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOrderRefundInfoData;
import com.valrorio.app.module.service.model.IntervalHeader;
import com.valrorio.app.module.service.util.SpannableStringUtil;
import com.valrorio.app.module.utils.TimeUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * 售后退款状态头部文案
 */
public class GoodsReceiverHeader extends BaseHeader {

    private IntervalHeader.Callback mCallback;
    private Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    public Observable<SpannableStringBuilder> getHeader(String platformPhone, final UserMobileResOrderRefundInfoData refundInfo) {
        Observable<SpannableStringBuilder> headerObservable = null;

        if (!isGoodsReturn()) {
            StoreProcessHeader storeProcessHeader = new StoreProcessHeader();
            storeProcessHeader.setRefundInfo(refundInfo);
            return storeProcessHeader.getHeader(platformPhone, refundInfo);
        }

        // Captured once per call. intervalRange then emits 0 to remainTime - 1, one second apart
        // and starting immediately, so with remainTime 120 the map below yields 120 down to 1, and
        // the stream completes right after the 120th value. Zero completes without any text, and a
        // negative value makes intervalRange throw IllegalArgumentException.
        final long remainTime = refundInfo.getGetGoodsRemainingTime();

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
                        return getSpannableStr(mS);
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        // The timer runs on RxJava's computation scheduler, hence the hop to the
                        // main looper. mCallback is read at completion, so one set after getHeader
                        // is still honoured.
                        if (mCallback != null) {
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
     * Formats the top nonzero units reported by TimeUtils: days with hours, else hours with
     * minutes, else minutes. For day 0, hour 1 and minute 30 it gives "01小时30分钟"; when all are 0,
     * only the unit text remains.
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

    private SpannableStringBuilder getSpannableStr(String time) {
        SpannableStringBuilder sBuilder = new SpannableStringBuilder();
        SpannableStringUtil stringUtil = new SpannableStringUtil(sBuilder);

        stringUtil.appendSpannableStr(stringUtil.getString(R.string.after_sale_service_refund_status_label_business_receive),
                stringUtil.getSizeSpan(R.dimen.text_32),
                stringUtil.getStyleSpan(Typeface.BOLD));

        sBuilder.append("\n");

        // Unlike the deliver header, the countdown sits in this second line, and the bold first
        // line carries no time.
        stringUtil.appendSpannableStr(stringUtil.getString(R.string.after_sale_service_refund_status_label_refund_tip_2, time));

        return sBuilder;
    }

    @Override
    public void setCallback(IntervalHeader.Callback mCallback) {
        this.mCallback = mCallback;
    }
}
