/*
 * A full-screen picker with three wheels for choosing a period label, an hour and a minute on the
 * date passed in. It reports the three selected strings to a listener when the complete button is
 * tapped. In onActivityCreated, getTime fills the hour lists and makeBaseData builds the backing
 * lists and adapters, and then the views are bound and listeners attached. Scrolling the first
 * wheel rebuilds the hours and then the minutes, and scrolling the second rebuilds only the
 * minutes. If the date is today, hours begin at the current hour and the first hour's minutes
 * begin at the current minute.
 */
package com.valrorio.app.module.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valrorio.app.module.commonlib.R;
import com.valrorio.app.module.commonlib.Utils.Logs;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kankan.wheel.widget.OnWheelScrollListener;
import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.AbstractWheelTextAdapter;

public class TakeTimeDialog extends DialogFragment implements OnWheelScrollListener {

    private WheelView wheel1, wheel2, wheel3;
    private TextView mTimeTipTv;
    private OnTakeTimeListener listener;
    private String year, month, day;
    private List<String> datas1, datas2, datas3;
    private TimeAdapter adapter1, adapter2, adapter3;
    private int selectedSize = 14;
    private int unSelectedSize = 12;
    /**
     * First minute offered for the first listed hour: the current minute when the date is today,
     * else 0. data2changed reuses it whenever both leading wheels sit at index 0.
     */
    private int startMinute;

    private String[] mortimes = null;

    private String[] noontimes = null;
    /**
     * Hour strings split at 12: morlist holds hours up to 12, with a leading zero below 10, and
     * noonlist holds 13 to 23. getTime appends to them and data1changed copies from them.
     */
    List<String> morlist = new ArrayList<>();
    List<String> noonlist = new ArrayList<>();

    /**
     * Stores the three date strings as fragment arguments, which are read back in
     * onActivityCreated. getTime compares them with unpadded decimal Calendar values, so a month
     * of "3" matches month 3 but "03" does not.
     */
    public static TakeTimeDialog getInstence(String year, String month, String day) {
        TakeTimeDialog dialog = new TakeTimeDialog();
        Bundle args = new Bundle();
        args.putString("year", year);
        args.putString("month", month);
        args.putString("day", day);
        dialog.setArguments(args);
        return dialog;
    }

    public void setOnTakeTimeListener(OnTakeTimeListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.common_dialog_data_picker, container, false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The style is set before the superclass builds the dialog, so the full-screen theme
        // applies to it.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.full_screen_dialog);
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if(getArguments()!=null){
            year = getArguments().getString("year");
            month = getArguments().getString("month");
            day = getArguments().getString("day");
        }
        // Order matters: initData creates the adapters that initView binds to the wheels, and
        // initEvent needs the wheels that initView looked up.
        initData();
        initView();
        initEvent();
        Logs.d("wdwqdqdwqd","year:"+year+",month:"+month+",day:"+day);
    }

    private void initView() {
        wheel1 = (WheelView) getView().findViewById(R.id.common_dialog_data_year);
        wheel1.setViewAdapter(adapter1);
        wheel2 = (WheelView) getView().findViewById(R.id.common_dialog_data_month);
        wheel2.setViewAdapter(adapter2);
        wheel3 = (WheelView) getView().findViewById(R.id.common_dialog_data_day);
        wheel3.setViewAdapter(adapter3);
        mTimeTipTv = (TextView) getView().findViewById(R.id.common_dialog_data_tip);
    }

    private void initData() {

        getTime();
    }

    private void initEvent() {
        wheel1.addScrollingListener(this);
        wheel2.addScrollingListener(this);
        wheel3.addScrollingListener(this);
        // A tap that reaches the root view dismisses without notifying the listener.
        getView().findViewById(R.id.dialog_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        getView().findViewById(R.id.common_dialog_title_close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        getView().findViewById(R.id.common_dialog_title_complete_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Each current index points into the same lists the adapters display, because
                    // datas2 and datas3 are refilled in place rather than replaced.
                    listener.takeTime(datas1.get(wheel1.getCurrentItem()), datas2.get(wheel2.getCurrentItem()), datas3.get(wheel3.getCurrentItem()));
                }
                dismiss();
            }
        });
    }
    @Override
    public void onScrollingStarted(WheelView wheelView) {

    }

    @Override
    public void onScrollingFinished(WheelView wheelView) {
        // Only the first two wheels have dependents: the hour list depends on the period, and the
        // minute start depends on the hour. Minute-wheel scrolls are therefore ignored.
        if (wheelView == wheel1) {
            data1changed();
        } else if (wheelView == wheel2) {
            data2changed();
        }
    }

    /**
     * Refills datas2 in place, which is the same list adapter2 holds, from the period chosen on
     * wheel1. It then resets the hour to its first item and rebuilds the minutes.
     */
    private void data1changed(){
        datas2.clear();
        if (wheel1.getCurrentItem() == 0) {
            for (int i=0;i<morlist.size();i++) {
                datas2.add(morlist.get(i));
            }
        } else {
            for (int i=0;i<noonlist.size();i++){
                datas2.add(noonlist.get(i));
            }
        }
        // When morlist is empty, wheel1 holds only the afternoon label at index 0. The branch
        // above added nothing in that case, so this fills datas2 from noonlist instead.
        if(morlist.size() == 0){
            for (int i=0;i<noonlist.size();i++){
                datas2.add(noonlist.get(i));
            }
        }
        adapter2.setData(datas2);
        // The adapter is assigned again so the wheel takes in the refilled list.
        wheel2.setViewAdapter(adapter2);
        wheel2.setCurrentItem(0);
        data2changed();
    }
    /**
     * Rebuilds the minute list for the selected hour and resets its position to the first item.
     */
    private void data2changed(){
        // Only the first hour listed (period 0, hour 0) starts at startMinute. For example, today
        // at 10:37, hour 10 lists 37 to 59 while hour 11 lists 00 to 59.
        int start = (wheel1.getCurrentItem() == 0 && wheel2.getCurrentItem() == 0) ? startMinute : 0;
        datas3.clear();
        for(int i=start;i<60;i++){
            // Minutes below 10 get a leading zero, so every entry is two digits.
            if(i<10){
                datas3.add("0"+String.valueOf(i));
            }else{
                datas3.add(String.valueOf(i));
            }
        }
        adapter3.setData(datas3);
        wheel3.setViewAdapter(adapter3);
        wheel3.setCurrentItem(0);
    }

    /**
     * Builds the hour lists by comparing the argument strings with today's date. The month gets +1
     * because Calendar months count from 0.
     */
    private void getTime() {

        Calendar calendar=Calendar.getInstance();
        int currentyear=calendar.get(calendar.YEAR);
        int currentmonth=calendar.get(calendar.MONTH)+1;
        int currentday=calendar.get(calendar.DAY_OF_MONTH);
        int currenthour=calendar.get(calendar.HOUR_OF_DAY);

        Logs.d("dwqdqdwqdwdq","currenthour:"+currenthour);
        Logs.d("dswqdqwwdwqd","year:"+currentyear+","+year+",monoth:"+currentmonth+","+month+",currentday"+currentday+","+day);
        boolean isCurrent = false;
        if (String.valueOf(currentyear).equals(year) && String.valueOf(currentmonth)
                .equals(month) && String.valueOf(currentday).equals(day)) {
            isCurrent = true;
            Logs.d("dwqdwqdwqwq", "当天");
            // After hour 12 only afternoon hours remain and morlist stays empty; for example, at
            // hour 15 noonlist is 15 to 23.
            if (currenthour > 12) {
                for (int i = currenthour; i < 24; i++) {
                    noonlist.add(String.valueOf(i));
                }
            } else {
                // At hour 12 or earlier, hours run from now to 23 with 12 counted as morning. For
                // example, at hour 10 morlist is "10","11","12" and noonlist is 13 to 23.
                for (int i = currenthour; i < 24; i++) {
                    if (i <= 12) {
                        if (i <= 9) {
                            morlist.add("0"+String.valueOf(i));
                        } else {
                            morlist.add(String.valueOf(i));
                        }
                    } else {
                        noonlist.add(String.valueOf(i));
                    }
                }
            }
        } else {
            Logs.d("dwqdwqdwqwq", "不是当天");
            // Any other date offers all 24 hours: "00" to "12" in morlist and 13 to 23 in
            // noonlist.
            for (int i = 0; i < 24; i++) {
                if (i <= 12) {
                    if (i <= 9) {
                        morlist.add("0"+String.valueOf(i));
                    } else {
                        morlist.add(String.valueOf(i));
                    }
                } else {
                    noonlist.add(String.valueOf(i));

                }
            }
        }
        makeBaseData(isCurrent);
    }

    /**
     * Creates the three backing lists and their adapters. wheel1 offers only the afternoon label
     * when morlist is empty, otherwise both labels, and datas2 starts with the hours for index 0.
     */
    private void makeBaseData(boolean isCurrent) {

        datas1 = new ArrayList<>();
        datas2 = new ArrayList<>();
        datas3 = new ArrayList<>();
        int currentmini;
        if (morlist.size() == 0) {
            datas1.add("下午");
            for (int i = 0; i < noonlist.size(); i++) {
                datas2.add(noonlist.get(i));
            }
        } else{
            datas1.add("上午");
            datas1.add("下午");
            for (int i = 0; i < morlist.size(); i++) {
                datas2.add(morlist.get(i));
            }
        }
        //分钟
        currentmini = Calendar.getInstance().get(Calendar.MINUTE);
        // Minutes start at the current minute only for today; any other date starts at 0.
        if(!isCurrent){
            currentmini = 0;
        }
        startMinute = currentmini;
        for(int i=currentmini;i<60;i++){
            if(i<10){
                datas3.add("0"+String.valueOf(i));
            }else{
                datas3.add(String.valueOf(i));
            }
        }

        adapter1 = new TimeAdapter(getActivity(), datas1, 0);
        Logs.d("dwqdqdqdwqd", "data2:" + datas2.size());
        adapter2 = new TimeAdapter(getActivity(), datas2, 0);
        adapter3 = new TimeAdapter(getActivity(), datas3, 0);

    }

    /**
     * Wheel adapter over a string list. setData only swaps the list reference, so callers assign
     * the adapter to its wheel again afterwards.
     */
    private class TimeAdapter extends AbstractWheelTextAdapter {
        private List<String> mDatas;

        protected TimeAdapter(Context context, List<String> list, int currentIndex) {
            super(context, R.layout.wheel_item_layout, R.id.tempValue, currentIndex, selectedSize, unSelectedSize);
            this.mDatas = list;
        }

        @Override
        public int getItemsCount() {
            // A null list counts as empty.
            return mDatas == null ? 0 : mDatas.size();
        }

        @Override
        protected CharSequence getItemText(int index) {
            return String.valueOf(mDatas.get(index));
        }

        public void setData(List<String> datas) {
            this.mDatas = datas;
        }
    }


    /**
     * Receives the period label, then the hour and the minute. Both are always two-digit strings,
     * e.g. "09" and "05".
     */
    public interface OnTakeTimeListener {
        void takeTime(String noon, String hour, String mini);
    }
}
