/*
 * Shows a one-column wheel picker over a list and reports the picked item. The helper holds the
 * data, title, text getter, default selection and listener. showDialog passes the helper itself to
 * a new WheelDialog, which reads those fields in onActivityCreated, builds a WheelTextAdapter over
 * the helper's list and turns the wheel to the default item. Pressing complete sends the wheel
 * index back to onSelected, which stores the item as the next default and then calls the listener
 * with the index, the display text and the item.
 */
package com.valrorio.app.module.dialog.wheel;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valrorio.app.lib.util.TextGetter2;
import com.valrorio.app.module.commonlib.R;

import java.util.ArrayList;
import java.util.List;

import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.AbstractWheelTextAdapter;

/**
 * 单列滚轮选择对话框的辅助类：设置数据、显示文字的获取器、默认选中项与监听，showDialog 弹出对话框，
 * 点击完成时把选中的位置、显示文字和数据回调给监听，并记住该选择作为下次的默认选中项。
 */
public class WheelDialogHelper<T> {

    private final FragmentManager mFm;
    private final String mTitle;
    /**
     * setDatas copies into this list, so later changes to the caller's own list do not reach the
     * wheel.
     */
    private final List<T> mDatas = new ArrayList<>();
    private T mSelectedData;
    private TextGetter2<T> mTextGetter2;
    private OnWheelSelectedListener<T> mListener;

    public WheelDialogHelper(FragmentManager fm) {
        this(fm, null);
    }

    public WheelDialogHelper(FragmentManager fm, String title) {
        mFm = fm;
        mTitle = title;
    }

    /**
     * Null just clears the list. With an empty list, complete does nothing, because onSelected
     * rejects every index.
     */
    public void setDatas(List<T> datas) {
        mDatas.clear();
        if (datas != null) {
            mDatas.addAll(datas);
        }
    }

    /** 默认选中的数据（按 equals 查找），null 表示第一项 */
    public void setSelectedData(T data) {
        mSelectedData = data;
    }

    /** 未设置时显示 String.valueOf(item) */
    public void setTextGetter2(TextGetter2<T> textGetter2) {
        mTextGetter2 = textGetter2;
    }

    public void setListener(OnWheelSelectedListener<T> listener) {
        mListener = listener;
    }

    public void showDialog() {
        WheelDialog dialog = new WheelDialog();
        // The helper is set as a plain field rather than through arguments, so it is shared with
        // the dialog but not saved with the fragment state.
        dialog.mHelper = this;
        dialog.show(mFm, WheelDialog.class.getSimpleName());
    }

    private void onSelected(int index) {
        // Rejects an index outside the list, for example 0 when the list is empty. In that case
        // the listener is not called and the default selection does not change.
        if (index < 0 || index >= mDatas.size()) return;
        T data = mDatas.get(index);
        mSelectedData = data;
        if (mListener != null) {
            mListener.onSelected(index, WheelTextAdapter.textOf(mTextGetter2, data), data);
        }
    }

    public interface OnWheelSelectedListener<T> {
        void onSelected(int index, String showText, T data);
    }

    /** 单列滚轮对话框，使用 common_dialog_data_picker 布局的第一列 */
    public static class WheelDialog extends DialogFragment {

        /**
         * Uses a wildcard type because the dialog itself is not generic; createAdapter captures
         * the type to build a typed adapter.
         */
        private WheelDialogHelper<?> mHelper;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return inflater.inflate(R.layout.common_dialog_data_picker, container, false);
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // The style must be set before super.onCreateDialog builds the dialog, or the
            // full-screen theme is not applied.
            setStyle(DialogFragment.STYLE_NORMAL, R.style.full_screen_dialog);
            return super.onCreateDialog(savedInstanceState);
        }

        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            if (mHelper == null) {  // 重建后没有数据，直接关闭
                dismiss();
                return;
            }
            View view = getView();
            // The shared date-picker layout has three wheels. Month and day are hidden, and the
            // year wheel serves as the single column.
            view.findViewById(R.id.common_dialog_data_month).setVisibility(View.GONE);
            view.findViewById(R.id.common_dialog_data_day).setVisibility(View.GONE);
            if (!TextUtils.isEmpty(mHelper.mTitle)) {
                ((TextView) view.findViewById(R.id.common_dialog_data_tip)).setText(mHelper.mTitle);
            }
            final WheelView wheel = view.findViewById(R.id.common_dialog_data_year);
            wheel.setViewAdapter(createAdapter(mHelper));
            // indexOf matches by equals. A default that is not in the list, or a null default,
            // gives -1, which max turns into item 0.
            wheel.setCurrentItem(Math.max(0, mHelper.mDatas.indexOf(mHelper.mSelectedData)));
            View.OnClickListener close = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            };
            // Tapping the root view or the close button dismisses without calling onSelected, so
            // the stored default stays as it was.
            view.findViewById(R.id.dialog_root).setOnClickListener(close);
            view.findViewById(R.id.common_dialog_title_close_btn).setOnClickListener(close);
            view.findViewById(R.id.common_dialog_title_complete_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mHelper.onSelected(wheel.getCurrentItem());
                    dismiss();
                }
            });
        }

        private <T> WheelTextAdapter<T> createAdapter(WheelDialogHelper<T> helper) {
            // Passes the helper's own list rather than a copy, so the adapter and onSelected index
            // the same items.
            return new WheelTextAdapter<>(getActivity(), helper.mDatas, helper.mTextGetter2);
        }
    }

    /** 列表数据的滚轮文字适配器；textGetter 为 null 时显示 String.valueOf(item) */
    public static class WheelTextAdapter<T> extends AbstractWheelTextAdapter {

        private final List<T> mItems;
        private final TextGetter2<T> mTextGetter;

        public WheelTextAdapter(Context context, List<T> items, TextGetter2<T> textGetter) {
            super(context, R.layout.wheel_item_layout, R.id.tempValue, 0, 14, 12);
            // A null list becomes an empty one, so getItemsCount returns 0.
            mItems = items == null ? new ArrayList<T>() : items;
            mTextGetter = textGetter;
        }

        static <T> String textOf(TextGetter2<T> getter, T item) {
            // Used by both the adapter and onSelected, so the listener's showText is the same text
            // the wheel showed. Without a getter, a null item shows as "null".
            return getter != null ? getter.getText(item) : String.valueOf(item);
        }

        public T getData(int index) {
            // An index out of range returns null instead of throwing.
            return index >= 0 && index < mItems.size() ? mItems.get(index) : null;
        }

        @Override
        public int getItemsCount() {
            return mItems.size();
        }

        @Override
        protected CharSequence getItemText(int index) {
            return textOf(mTextGetter, mItems.get(index));
        }
    }
}
