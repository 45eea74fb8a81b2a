/*
 * Shows a cascading region picker as a full-screen dialog with up to three wheels, where each
 * wheel lists the children of the region chosen in the wheel before it. The setters are meant to
 * run before the view exists, because onActivityCreated reads mWheelCount and mDefaults to decide
 * which wheels show and to fill them from the top. When a wheel stops scrolling, every wheel after
 * it is refilled without defaults. The complete button passes the region under each wheel to the
 * listener, with null for wheels that are hidden or empty.
 */
package com.valrorio.app.module.weight.wheel;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrorio.app.lib.util.TextGetter2;
import com.valrorio.app.module.commonlib.R;
import com.valrorio.app.module.dialog.wheel.WheelDialogHelper.WheelTextAdapter;
import com.valrorio.app.module.weight.wheel.entity.Region;

import java.util.ArrayList;
import java.util.List;

import kankan.wheel.widget.OnWheelScrollListener;
import kankan.wheel.widget.WheelView;

/**
 * 省/市/区 联动滚轮对话框（wheelCount 为 2 时只有省、市）。
 * 每一列是上一列选中地区的 children；点击完成回调各列选中的地区，没有的一列为 null。
 */
public class TakeAddrWheelDialog extends DialogFragment implements OnWheelScrollListener {

    /**
     * One shared label getter, so every wheel adapter shows each region's name.
     */
    private static final TextGetter2<Region> NAME = new TextGetter2<Region>() {
        @Override
        public String getText(Region item) {
            return item.getName();
        }
    };

    private List<Region> mRegions = new ArrayList<>();
    private int mWheelCount = 3;
    /**
     * Default names by level, not ids; fillLevel compares them with Region.getName.
     */
    private String[] mDefaults = new String[3];
    private OnSelectedComplete mListener;
    /**
     * All three wheels exist in the layout; mWheelCount only hides the extra ones.
     */
    private final WheelView[] mWheels = new WheelView[3];
    /**
     * mLevels.get(i) is the list behind wheel i's adapter, so getCurrentItem on wheel i indexes it
     * directly.
     */
    private final List<List<Region>> mLevels = new ArrayList<>();

    public void setRegions(List<Region> regions) {
        // null becomes an empty list so fillLevel can addAll without a check; a non-null list is
        // kept as the same object.
        mRegions = regions == null ? new ArrayList<Region>() : regions;
    }

    public void setWheelCount(int count) {
        // Clamped to 1..3, so setWheelCount(5) gives 3 and setWheelCount(0) gives 1.
        mWheelCount = Math.max(1, Math.min(3, count));
    }

    /** 按名称默认选中的省、市、区 */
    public void setDefaultDatas(String proName, String cityName, String countyName) {
        // Any name may be null; a null name matches no region, so that wheel starts at index 0.
        mDefaults = new String[]{proName, cityName, countyName};
    }

    public void setOnSelectedCompleteListener(OnSelectedComplete listener) {
        mListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.common_dialog_data_picker, container, false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // setStyle runs before super.onCreateDialog, which builds the dialog with the theme in
        // effect at that moment.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.full_screen_dialog);
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View view = getView();
        int[] ids = {R.id.common_dialog_data_year, R.id.common_dialog_data_month, R.id.common_dialog_data_day};
        // All three wheels are set up even when fewer are shown, so mLevels always holds three
        // lists and selected(2) can index it.
        for (int i = 0; i < 3; i++) {
            mWheels[i] = view.findViewById(ids[i]);
            mWheels[i].setVisibility(i < mWheelCount ? View.VISIBLE : View.GONE);
            // Hidden wheels get the listener too, but onScrollingFinished reacts only to visible
            // wheels before the last one.
            mWheels[i].addScrollingListener(this);
            mLevels.add(new ArrayList<Region>());
        }
        // Fills from the first wheel down with the default names, so each level starts on its
        // match.
        fillLevel(0, mDefaults);

        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        // Tapping dialog_root or the close button dismisses without reporting a selection.
        view.findViewById(R.id.dialog_root).setOnClickListener(close);
        view.findViewById(R.id.common_dialog_title_close_btn).setOnClickListener(close);
        view.findViewById(R.id.common_dialog_title_complete_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // All three levels are read each time; with mWheelCount 2, value3 is always
                    // null.
                    mListener.selectedDatas(selected(0), selected(1), selected(2));
                }
                dismiss();
            }
        });
    }

    /** 选中的地区；该列未显示或没有数据时为 null */
    private Region selected(int level) {
        List<Region> list = mLevels.get(level);
        // The visibility test comes first, so hidden wheels report null even though their list
        // exists; an empty list also gives null instead of an index error.
        return level < mWheelCount && !list.isEmpty() ? list.get(mWheels[level].getCurrentItem()) : null;
    }

    /** 填充第 level 列及其后各列，defaults 为按名称默认选中的值（可为 null） */
    private void fillLevel(int level, String[] defaults) {
        for (int i = level; i < mWheelCount; i++) {
            List<Region> list = mLevels.get(i);
            list.clear();
            // The previous iteration has just set wheel i-1's current item, so the cascade follows
            // the default chosen there.
            Region parent = i == 0 ? null : selected(i - 1);
            // A missing parent, or a parent whose children are null, leaves this level empty, and
            // so every level after it.
            List<Region> source = i == 0 ? mRegions : parent == null ? null : parent.getChildren();
            if (source != null) {
                list.addAll(source);
            }
            int index = 0;
            // The scan keeps the last match, not the first; with defaults null the wheel starts at
            // 0. Example: for defaults {A, B, C}, wheel 0 lands on A, then wheel 1 searches A's
            // children for B.
            for (int j = 0; defaults != null && j < list.size(); j++) {
                if (list.get(j).getName() != null && list.get(j).getName().equals(defaults[i])) {
                    index = j;
                }
            }
            // A new adapter wraps the same list each time, and setCurrentItem follows it so the
            // index refers to the new contents.
            mWheels[i].setViewAdapter(new WheelTextAdapter<>(getActivity(), list, NAME));
            mWheels[i].setCurrentItem(index);
        }
    }

    @Override
    public void onScrollingStarted(WheelView wheel) {
    }

    /**
     * Scrolling wheel 0 refills wheels 1 and 2, scrolling wheel 1 refills wheel 2, and the last
     * visible wheel changes nothing; with one wheel there is no cascade.
     */
    @Override
    public void onScrollingFinished(WheelView wheel) {
        for (int i = 0; i < mWheelCount - 1; i++) {
            if (wheel == mWheels[i]) {
                // Defaults are dropped here, so each refilled wheel starts at its first entry.
                fillLevel(i + 1, null);
            }
        }
    }

    /**
     * Gets the selections in order province, city, district, with null where a level is absent.
     */
    public interface OnSelectedComplete {
        void selectedDatas(Region value1, Region value2, Region value3);
    }
}
