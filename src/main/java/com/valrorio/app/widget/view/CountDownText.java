/*
 * Text view that counts down a configurable duration. Every 100 ms it updates its text through an
 * optional text getter, and it calls a finish listener at the end. start records an absolute end
 * time on the elapsed-realtime clock. Detaching cancels a running timer, and reattaching resumes
 * it with the time remaining, so time keeps passing while the view is detached. setDownTime must
 * be called before start, because the duration otherwise stays 0.
 */
package com.valrorio.app.widget.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.valrorio.app.module.utils.TimeUtils;

public class CountDownText extends TextView {


    private CountDownTextGetter mCountDownTextGetter;
    private OnCountDownFinishListener mFinishListener;
    private CountDownTimer mDownTimer;
    private long downTime;
    private long mEndTime;
    /**
     * True only between a detach that stopped a running timer and the next attach or stop.
     */
    private boolean mPausedByDetach;


    public void setDownTime(long downTime) {
        this.downTime = downTime;
    }

    public void setFinishListener(OnCountDownFinishListener finishListener) {
        mFinishListener = finishListener;
    }

    public void setCountDownTextGetter(CountDownTextGetter countDownTextGetter){
        mCountDownTextGetter = countDownTextGetter;
    }

    public CountDownText(Context context) {
        super(context);
    }

    public CountDownText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void start(){
        if (mDownTimer != null) {
            stop();
        }

        // elapsedRealtime keeps counting through deep sleep and ignores wall-clock changes, so
        // this end time stays valid across a detach.
        mEndTime = SystemClock.elapsedRealtime() + downTime;
        // No text is set before the first tick, and the finish callback leaves the last tick's
        // text in place.
        mDownTimer = new CountDownTimer(downTime, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                CountDownText.this.onTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                // Cleared first, so a detach after the timer has finished does not mark a pause
                // and restart it.
                mDownTimer = null;
                if (mFinishListener != null) {
                    mFinishListener.finish();
                }
            }
        };
        mDownTimer.start();
    }

    public void stop(){
        if (mDownTimer != null) {
            mDownTimer.cancel();
            mDownTimer = null;
        }
        // Clearing the flag keeps a later reattach from undoing an explicit stop.
        mPausedByDetach = false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mPausedByDetach) {
            mPausedByDetach = false;
            // start reads downTime, so the remaining time is swapped in for that one call and the
            // configured duration restored after it. A 60000 ms countdown detached after 20 s and
            // reattached 10 s later restarts with 30000 ms; if the end has already passed, 0 ends
            // it at once.
            long savedDownTime = downTime;
            downTime = Math.max(0, mEndTime - SystemClock.elapsedRealtime());
            start();
            downTime = savedDownTime;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mDownTimer != null) {
            // stop resets the pause flag, so the flag must be set after it.
            stop();
            mPausedByDetach = true;
        }
    }

    protected void onTick(long millis) {
        if (mCountDownTextGetter != null) {
            setText(mCountDownTextGetter.getCountDownString(millis));
        }
    }

    /**
     * default countdown text getter
     */
    public CountDownTextGetter getDownTextGetter(){
        // Returns a new getter on each call; nothing installs it unless it is passed to
        // setCountDownTextGetter.
        return new HoursDownTextGetter();
    }


    public interface CountDownTextGetter {
        CharSequence getCountDownString(long millis);
    }

    private static class HoursDownTextGetter implements CountDownTextGetter {

        @Override
        public String getCountDownString(long millis) {
            StringBuilder sBuilder = new StringBuilder();
            // Milliseconds are truncated to whole seconds before they are split up.
            final long hours = TimeUtils.getHour(millis / 1000);
            final long minutes = TimeUtils.getRemaindMinute(millis / 1000);
            final long seconds = TimeUtils.getRemindSecond(millis/ 1000);

            // Shows hours and minutes; when the hour count is zero it shows minutes and seconds
            // instead.
            if (hours > 0) {
                sBuilder.append(hours).append("小时")
                        .append(minutes).append("分钟");
            } else {
                sBuilder.append(minutes).append("分钟")
                        .append(seconds).append("秒");
            }
            return sBuilder.toString();
        }
    }

    public interface OnCountDownFinishListener {
        void finish();
    }

}
