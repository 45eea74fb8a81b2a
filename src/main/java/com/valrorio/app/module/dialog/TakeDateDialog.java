/*
 * Date picker dialog with year, month and day wheels. newInstance stores the mode and initial date
 * in the arguments; onActivityCreated builds the year list, then the months, then the days, since
 * each list depends on the wheels above it. Scrolling the year or month wheel rebuilds the lists
 * below and keeps the nearest old choice. The complete button passes the chosen values to the
 * listener, with the month counted from 1.
 */
package com.valrorio.app.module.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrorio.app.lib.util.TextGetter2;
import com.valrorio.app.module.commonlib.R;
import com.valrorio.app.module.dialog.wheel.WheelDialogHelper.WheelTextAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kankan.wheel.widget.OnWheelScrollListener;
import kankan.wheel.widget.WheelView;

/**
 * 年月日三列滚轮的日期选择对话框。
 * MODE_START_NOW：只能选今天及以后（今年和明年）；MODE_END_NOW：只能选今天及以前（近100年）。
 * 点击完成回调 takeTime(年, 月(1-12), 日)。
 */
public class TakeDateDialog extends DialogFragment implements OnWheelScrollListener {

    public static final int MODE_START_NOW = 1;
    public static final int MODE_END_NOW = 2;

    private WheelView mYearWheel, mMonthWheel, mDayWheel;
    private final List<Integer> mYears = new ArrayList<>();
    private final List<Integer> mMonths = new ArrayList<>();
    private final List<Integer> mDays = new ArrayList<>();
    /**
     * Taken once when the dialog object is made; every today bound uses this moment.
     */
    private final Calendar mNow = Calendar.getInstance();
    private OnTakeDateListener mListener;

    /** month 从 1 开始；初始日期超出范围时取最近的可选日期 */
    public static TakeDateDialog newInstance(int mode, int year, int month, int day) {
        TakeDateDialog dialog = new TakeDateDialog();
        Bundle args = new Bundle();
        // One int array [mode, year, month, day] holds the whole setup in the arguments.
        args.putIntArray("date", new int[]{mode, year, month, day});
        dialog.setArguments(args);
        return dialog;
    }

    public void setOnTakeDateListener(OnTakeDateListener listener) {
        mListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.common_dialog_data_picker, container, false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The style is set before the dialog is built, so the dialog uses the full-screen style.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.full_screen_dialog);
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        int[] args = getArguments().getIntArray("date");
        int thisYear = mNow.get(Calendar.YEAR);
        boolean startNow = args[0] == MODE_START_NOW;
        // With this year Y, MODE_START_NOW lists Y and Y+1; other modes list Y-100 through Y, 101
        // years.
        for (int y = startNow ? thisYear : thisYear - 100; y <= (startNow ? thisYear + 1 : thisYear); y++) {
            mYears.add(y);
        }
        View view = getView();
        mYearWheel = view.findViewById(R.id.common_dialog_data_year);
        mMonthWheel = view.findViewById(R.id.common_dialog_data_month);
        mDayWheel = view.findViewById(R.id.common_dialog_data_day);
        mYearWheel.setViewAdapter(new WheelTextAdapter<>(getActivity(), mYears, suffix("年")));
        mYearWheel.setCurrentItem(indexOf(mYears, args[1]));
        // Months depend on the selected year and days on the year and month, so this order is
        // required.
        refreshMonths(args[2]);
        refreshDays(args[3]);
        // The day wheel has no listener, since a day change needs no list rebuilt.
        mYearWheel.addScrollingListener(this);
        mMonthWheel.addScrollingListener(this);

        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        // Tapping the root area outside the panel closes the dialog, like the close button.
        view.findViewById(R.id.dialog_root).setOnClickListener(close);
        view.findViewById(R.id.common_dialog_title_close_btn).setOnClickListener(close);
        view.findViewById(R.id.common_dialog_title_complete_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // Wheel positions index the current lists.
                    mListener.takeTime(mYears.get(mYearWheel.getCurrentItem()), mMonths.get(mMonthWheel.getCurrentItem()),
                            mDays.get(mDayWheel.getCurrentItem()));
                }
                dismiss();
            }
        });
    }

    private static TextGetter2<Integer> suffix(final String unit) {
        return new TextGetter2<Integer>() {
            @Override
            public String getText(Integer item) {
                return item + unit;
            }
        };
    }

    /** 最接近 value 的位置（列表升序） */
    private static int indexOf(List<Integer> list, int value) {
        // Returns the first index whose value is at least value, or the last index: [5..12] with 1
        // gives 0, with 15 gives 7.
        int index = 0;
        while (index < list.size() - 1 && list.get(index) < value) {
            index++;
        }
        return index;
    }

    /**
     * The mode is read again from the arguments on each call.
     */
    private boolean isStartNow() {
        return getArguments().getIntArray("date")[0] == MODE_START_NOW;
    }

    private int selected(WheelView wheel, List<Integer> list) {
        return list.get(wheel.getCurrentItem());
    }

    /** 按所选年份重建月份列表；当年时只保留今天之前/之后的月份 */
    private void refreshMonths(int month) {
        // Only the current year is cut. In MODE_START_NOW with the current month 5, the months are
        // 5..12; in MODE_END_NOW they are 1..5.
        boolean thisYear = selected(mYearWheel, mYears) == mNow.get(Calendar.YEAR);
        int nowMonth = mNow.get(Calendar.MONTH) + 1;
        mMonths.clear();
        for (int m = thisYear && isStartNow() ? nowMonth : 1; m <= (thisYear && !isStartNow() ? nowMonth : 12); m++) {
            mMonths.add(m);
        }
        // A new adapter is set each time because the list length changes.
        mMonthWheel.setViewAdapter(new WheelTextAdapter<>(getActivity(), mMonths, suffix("月")));
        mMonthWheel.setCurrentItem(indexOf(mMonths, month));
    }

    /** 按所选年月重建日期列表；当月时只保留今天之前/之后的日期 */
    private void refreshDays(int day) {
        Calendar c = Calendar.getInstance();
        // clear, then day 1, gives a clean first day of the month, so getActualMaximum gives its
        // length, e.g. 29 for February of a leap year.
        c.clear();
        c.set(selected(mYearWheel, mYears), selected(mMonthWheel, mMonths) - 1, 1);
        boolean thisMonth = c.get(Calendar.YEAR) == mNow.get(Calendar.YEAR) && c.get(Calendar.MONTH) == mNow.get(Calendar.MONTH);
        int today = mNow.get(Calendar.DAY_OF_MONTH);
        mDays.clear();
        // In the current month, MODE_START_NOW with today the 20th lists 20 to the month end;
        // MODE_END_NOW lists 1..20.
        for (int d = thisMonth && isStartNow() ? today : 1; d <= (thisMonth && !isStartNow() ? today : c.getActualMaximum(Calendar.DAY_OF_MONTH)); d++) {
            mDays.add(d);
        }
        mDayWheel.setViewAdapter(new WheelTextAdapter<>(getActivity(), mDays, suffix("日")));
        mDayWheel.setCurrentItem(indexOf(mDays, day));
    }

    @Override
    public void onScrollingStarted(WheelView wheel) {
    }

    @Override
    public void onScrollingFinished(WheelView wheel) {
        // The day is read before refreshDays clears its list; 31 in a 30-day month then lands on
        // 30 through indexOf.
        int day = selected(mDayWheel, mDays);
        if (wheel == mYearWheel) {
            // Months are rebuilt only when the year changed; the old month is kept or clamped.
            refreshMonths(selected(mMonthWheel, mMonths));
        }
        refreshDays(day);
    }

    /**
     * Receives the choice when the complete button is tapped.
     */
    public interface OnTakeDateListener {
        /** month 从 1 开始 */
        void takeTime(int year, int month, int day);
    }
}
