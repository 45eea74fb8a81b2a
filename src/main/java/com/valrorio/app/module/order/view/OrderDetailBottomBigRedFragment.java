/*
 * Shows the bottom bar of an order detail screen for orders awaiting payment or awaiting receipt:
 * a white button, a red button and a live countdown of the time left. The host hands over its
 * parent fragment, order data and callback through the OrderBottomIntf setters before
 * onActivityCreated. onActivityCreated then reads the order state, wires the buttons and
 * subscribes to a one-second Rx timer whose ticks are formatted into styled text. When that timer
 * completes, or the CountDownText view reports finish while the fragment is started, the callback
 * is asked to refresh the order. The timer subscription lives in one CompositeDisposable that is
 * cleared with the view and disposed with the fragment.
 */
package com.valrorio.app.module.order.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tellenia.zgph.R;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOrderInfoData;
import com.valrorio.app.framework.fragment.UsualFragment;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.mall.view.MallPayWayFragment;
import com.valrorio.app.module.order.bean.OrderStatus;
import com.valrorio.app.module.order.utils.ReceiveHelper;
import com.valrorio.app.module.service.view.OrderServiceLogisticsDetailFragment;
import com.valrorio.app.module.utils.TimeUtils;
import com.valrorio.app.widget.view.CountDownText;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 订单详情底部-大红色按钮
 */

public class OrderDetailBottomBigRedFragment extends Fragment implements OrderBottomIntf{

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroy, after which the
     * three bound view fields are null.
     */
    Unbinder mUnbinder;
    @BindView(R.id.btn_white)
    Button mBtnWhite;
    @BindView(R.id.btn_red)
    Button mBtnRed;
    @BindView(R.id.count_down_text)
    CountDownText countDownText;

    /**
     * Inflated root; it is hidden entirely when no order data was supplied.
     */
    private View mRootView;
    /**
     * Host fragment set by getBottomFragment; it starts the cancel, pay and logistics screens and
     * builds the ReceiveHelper, so it must be set before any button is clicked.
     */
    private UsualFragment mUsualFragment;
    /**
     * Set by setOrderData and read once in onActivityCreated to pick the buttons, and again by
     * every click handler at click time.
     */
    private UserMobileResOrderInfoData mOrderData;

    private BottomOptionsCallback optionsCallback;
    private ReceiveHelper mReceiveHelper;
    /**
     * Holds the countdown subscription so it can be cut off with the view (clear) or for good
     * (dispose).
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * Attached to the CountDownText only between onStart and onStop, so a finish reported while
     * stopped triggers no refresh.
     */
    private CountDownText.OnCountDownFinishListener mFinishListener = new CountDownText.OnCountDownFinishListener() {
        @Override
        public void finish() {
            refreshOrder();
        }
    };

    /**
     * The arguments bundle is empty; all data arrives later through the setters.
     */
    public static OrderDetailBottomBigRedFragment newInstance(){
        Bundle args = new Bundle();
        OrderDetailBottomBigRedFragment fragment = new OrderDetailBottomBigRedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Logs.i("onCreateView");
        mRootView = inflater.inflate(R.layout.fragment_order_detail_bottom_big_red, container, false);
        mUnbinder = ButterKnife.bind(this, mRootView);
        return mRootView;
    }

    @Override
    public Fragment getBottomFragment(UsualFragment parentFragment) {
        // Keeps the parent and returns itself so the host can place this fragment as the bottom
        // view.
        this.mUsualFragment = parentFragment;
        return this;
    }

    @Override
    public void setOrderData(UserMobileResOrderInfoData orderData) {
        Logs.i("setOrderData");
        this.mOrderData = orderData;
    }

    @Override
    public void setOptionCallback(BottomOptionsCallback callback) {
        this.optionsCallback = callback;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Logs.i("onActivityCreated");
        // Texts, listeners and timer are set only here, so a later setOrderData changes what the
        // click handlers read but not what is shown.
        setBottomsByOrderData();
    }

    @Override
    public void onDestroyView() {
        // clear() disposes the running timer but keeps the container usable, so a recreated view
        // can subscribe again; dispose() in onDestroy ends it for good.
        mCompositeDisposable.clear();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // After this, nothing may touch mBtnWhite, mBtnRed or countDownText.
        mUnbinder.unbind();
        mCompositeDisposable.dispose();
        // Goes through the lazy getter, so a helper is created here if no receive click created
        // one before.
        getReceiveHelper().onDestory();
        super.onDestroy();
    }

    /**
     * 由订单信息设置底部布局
     */
    private void setBottomsByOrderData() {
        if (mOrderData == null){
            mRootView.setVisibility(View.GONE);
        }else {
            // Only the unpaid and waiting-for-receipt states get buttons and a countdown; any
            // other state leaves the layout as inflated, with no timer.
            OrderStatus status = OrderStatus.getOrderStatusByCode(mOrderData.getState());
            Observable<CharSequence> observable = null;
            if (status == OrderStatus.ORDER_STATE_UNPAY){
                setUnPayButton();
                observable = countDownPayTime(mOrderData.getRemainPayTime());

            }else if(status == OrderStatus.ORDER_STATE_WAIT_RECEIVE ) {
                setUnReceiveButton();
                observable = countDownReceiveTime(mOrderData.getRemainRecvTime());

            }

            // Each tick replaces the countdown text on the main thread, errors are dropped without
            // effect, and completion, after the tick that reaches zero, asks the host to refresh
            // the order.
            if (observable != null){
                Disposable d = observable.subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        countDownText.setText(charSequence);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        refreshOrder();
                    }
                });

                mCompositeDisposable.add(d);
            }
        }

    }

    /**
     * Remaining payment time in seconds becomes styled text; each value is multiplied by 1000 only
     * because getPayTimeDesc divides by 1000 again, so whole seconds pass through unchanged.
     */
    private Observable<CharSequence> countDownPayTime(final long time) {
        return startCountDownTimer(time)
                .map(new Function<Long, CharSequence>() {
                    @Override
                    public CharSequence apply(@NonNull Long aLong) throws Exception {
                        return getSpannableCountDownString("剩余支付时间：\n", getPayTimeDesc(aLong * 1000));
                    }
                });
    }

    /**
     * Same pipeline as countDownPayTime, but the receive formatter also shows days.
     */
    private Observable<CharSequence> countDownReceiveTime(final long time) {
        return startCountDownTimer(time)
                .map(new Function<Long, CharSequence>() {
                    @Override
                    public CharSequence apply(@NonNull Long aLong) throws Exception {
                        return getSpannableCountDownString("剩余收货时间：\n", getReceiveTimeDesc(aLong * 1000));
                    }
                });
    }

    /**
     * Counts down from time seconds: interval emits 0, 1, 2, … one second apart, takeUntil passes
     * the first value >= time and then completes, and map turns each tick into time minus the
     * tick. For time = 3 the output is 3, 2, 1, 0 at seconds 1 to 4, then completion; for time <=
     * 0 the first tick emits time itself and completes at once. Values are delivered on the main
     * thread so the view can be updated.
     */
    private Observable<Long> startCountDownTimer(final long time){
        return Observable.interval(1, TimeUnit.SECONDS)
                .takeUntil(new Predicate<Long>() {
                    @Override
                    public boolean test(@NonNull Long aLong) throws Exception {
                        return aLong >= time;
                    }
                })
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(@NonNull Long aLong) throws Exception {
                        return time - aLong;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Builds leftStr + rightStr with the label in light gray at text_22 and the value in red at
     * text_28; the two ranges meet at leftStr.length() and together cover the whole string.
     */
    private CharSequence getSpannableCountDownString(String leftStr, String rightStr){
        String content = leftStr + rightStr;
        SpannableString spannableString = new SpannableString(content);
        // 设置左边的文字颜色为浅灰色
        ForegroundColorSpan colorSpanGray = new ForegroundColorSpan(getResources().getColor(R.color.text_light_gray));
        // 文字大小
        AbsoluteSizeSpan sizeSpanSmall = new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.text_22));
        // EXCLUSIVE_INCLUSIVE would pull text inserted at a span's end into that span; the string
        // is not edited afterwards, so only the ranges matter.
        spannableString.setSpan(colorSpanGray, 0, leftStr.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(sizeSpanSmall, 0, leftStr.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        // 设置右边的文字颜色为红色
        ForegroundColorSpan colorSpanRed = new ForegroundColorSpan(getResources().getColor(R.color.text_red));
        // 文字大小
        AbsoluteSizeSpan sizeSpanBig = new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.text_28));
        spannableString.setSpan(colorSpanRed, leftStr.length(), content.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(sizeSpanBig, leftStr.length(), content.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    /**
     * Takes milliseconds and converts back to whole seconds for TimeUtils. While the hour or
     * minute part is above zero it shows hours and minutes with seconds dropped, e.g. 05小时03分钟;
     * once both are zero it shows seconds alone, e.g. 42秒.
     */
    private String getPayTimeDesc(long millisInFuture){
        String result;
        StringBuilder sBuilder = new StringBuilder();
        millisInFuture = millisInFuture / 1000;
        long hour = TimeUtils.getHour(millisInFuture);
        long minute = TimeUtils.getRemaindMinute(millisInFuture);
        long remindSecond = TimeUtils.getRemindSecond(millisInFuture);
        if (hour > 0 || minute > 0){
            sBuilder.append(String.format("%02d小时%02d分钟", hour, minute));
            result = sBuilder.toString();
        }else {
            sBuilder.append(String.format("%02d秒", remindSecond));
            result = sBuilder.toString();
        }

        return result;
    }

    /**
     * Same as getPayTimeDesc with a day tier first: with day > 0 the format is days, hours and
     * minutes, e.g. 02天05小时03分钟. Here the hour part comes from getRemaindHour rather than getHour.
     */
    private String getReceiveTimeDesc(long millisInFuture){
        String result;
        StringBuilder sBuilder = new StringBuilder();
        millisInFuture = millisInFuture / 1000;
        long day = TimeUtils.getDay(millisInFuture);
        long hour = TimeUtils.getRemaindHour(millisInFuture);
        long minute = TimeUtils.getRemaindMinute(millisInFuture);
        long remindSecond = TimeUtils.getRemindSecond(millisInFuture);

        if (day > 0){
            sBuilder.append(String.format("%02d天%02d小时%02d分钟", day, hour, minute));
            result = sBuilder.toString();
        }else if (hour > 0 || minute > 0){
            sBuilder.append(String.format("%02d小时%02d分钟", hour, minute));
            result = sBuilder.toString();
        }else {
            sBuilder.append(String.format("%02d秒", remindSecond));
            result = sBuilder.toString();
        }

        return result;
    }

    // 待付款
    private void setUnPayButton(){
        // White button cancels through the cancel-reason screen and refreshes only when that
        // screen returns RESULT_OK.
        mBtnWhite.setText(getText(R.string.user_order_btn_cancel));
        mBtnWhite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderOrderCancelReasonFragment.start(mUsualFragment, mOrderData.getOrderId(), new UsualFragment.OnActivityResultListener() {
                    @Override
                    public void onActivityResult(int requestCode, int resultCode, Intent data) {
                        if (resultCode == Activity.RESULT_OK) {
                            // 申请成功后，刷新订单
                            if (optionsCallback != null) {
                                optionsCallback.refreshOrder();
                            }
                        }
                    }
                });
            }
        });
        // Red button opens the pay-way screen with the order id under the payid key.
        mBtnRed.setText(getText(R.string.user_order_btn_pay));
        mBtnRed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("payid", mOrderData.getOrderId());
                mUsualFragment.startFrameActivity(MallPayWayFragment.class, intent);
                // finishDetail is called straight after the pay screen is started, without waiting
                // for any result.
                if(optionsCallback != null) {
                    optionsCallback.finishDetail();
                }
            }
        });
    }

    // 待收货
    private void setUnReceiveButton(){
        // White button opens logistics using the first goods item's image, so the goods list must
        // not be empty when it is clicked.
        mBtnWhite.setText(getText(R.string.user_order_btn_logistics));
        mBtnWhite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderServiceLogisticsDetailFragment.start(mUsualFragment,
                        mOrderData.getGoodsList().get(0).getImage(),
                        mOrderData.getGoodsNum(),
                        mOrderData.getLogisNumber(),
                        mOrderData.getLogisCorp(),
                        mOrderData.getLogisCorpCode());
            }
        });
        // Red button confirms receipt through the shared ReceiveHelper.
        mBtnRed.setText(getText(R.string.user_order_btn_receive));
        mBtnRed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getReceiveHelper().showReceiveTip(mOrderData.getOrderId());
            }
        });
    }

    // 请求刷新订单
    private void refreshOrder(){
        // Does nothing if the host never set a callback.
        if (optionsCallback != null) {
            optionsCallback.refreshOrder();
        }
    }

    @Override
    public void onStop() {
        // Detached before stop(), so from here until onStart reattaches it no finish callback
        // reaches refreshOrder.
        countDownText.setFinishListener(null);
        countDownText.stop();
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reattached on every start, pairing with the removal in onStop.
        countDownText.setFinishListener(mFinishListener);
    }

    /**
     * Created on first use with the host fragment, so mUsualFragment must already be set; the same
     * instance serves every receive click and is released in onDestroy.
     */
    private ReceiveHelper getReceiveHelper(){
        if (mReceiveHelper == null) {
            mReceiveHelper = new ReceiveHelper(mUsualFragment);
        }
        return mReceiveHelper;
    }
}
