/*
 * Shows a bottom-anchored DialogFragment with two text buttons and a cancel button. createDialog
 * or the Builder stores the two labels and click listeners on the instance. onCreateDialog sizes
 * and anchors the window, onCreateView inflates the layout, and onActivityCreated then binds the
 * buttons and wires clicks, so the view field is set before initView reads it. Either item runs
 * its listener and then dismisses; cancel only dismisses.
 */
package com.valrorio.app.module.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.blankj.utilcode.util.ScreenUtils;
import com.valrorio.app.module.commonlib.R;

/**
 * <p>
 * 底部弹出两个选项的Dialog
 */
public class BottomTwoItemDialog extends DialogFragment {
    /**
     * Simple class name, usable as the fragment tag when showing.
     */
    public static final String TAG = BottomTwoItemDialog.class.getSimpleName();

    private View view;
    private Button mItem1;
    private Button mItem2;
    private Button mItemCancel;

    /**
     * Labels set by createDialog and copied into the buttons by initView; a null label leaves the
     * button without text.
     */
    String content1;
    String content2;

    /**
     * First-item and second-item listeners; either may be null, in which case a click only
     * dismisses.
     */
    private View.OnClickListener postItemListener;
    private View.OnClickListener neutralItemListener;

    public static BottomTwoItemDialog createDialog(String content1, String content2) {
        BottomTwoItemDialog dialog = new BottomTwoItemDialog();
        dialog.content1 = content1;
        dialog.content2 = content2;
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.dialog_bottom_two_item, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        setEvent();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The style is set before super.onCreateDialog so the bottom-up style applies to the new
        // Dialog.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.bottom_up_dialog);
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The height is three times the common line height, so a 48 px line gives a 144 px window,
        // and the width is the full screen width. Zeroing the decor padding lets the content fill
        // that size without the window's default inset.
        lp.height = getResources().getDimensionPixelOffset(R.dimen.common_line_height) * 3;
        lp.width = ScreenUtils.getScreenWidth();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setAttributes(lp);
        return dialog;
    }

    private void initView() {
        mItem1 = view.findViewById(R.id.dialog_first_item);
        mItem2 = view.findViewById(R.id.dialog_second_item);
        mItemCancel = view.findViewById(R.id.dialog_cancel_btn);

        mItem1.setText(content1);
        mItem2.setText(content2);
    }

    private void setEvent() {
        // Keeps back-press cancellation enabled regardless of any earlier setCancelable call.
        setCancelable(true);
        mItem1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike in AlertDialog, the listener runs before dismiss is requested.
                if (postItemListener != null) {
                    postItemListener.onClick(v);
                }
                dismiss();
            }
        });
        mItem2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (neutralItemListener != null) {
                    neutralItemListener.onClick(v);
                }
                dismiss();
            }
        });
        mItemCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setPostItemListener(View.OnClickListener mPostItemListener) {
        this.postItemListener = mPostItemListener;
    }

    public void setNeutralItemListener(View.OnClickListener mNeutralItemListener) {
        this.neutralItemListener = mNeutralItemListener;
    }

    /**
     * Collects the labels and listeners and passes them through createDialog; the first listener
     * becomes postItemListener and the second neutralItemListener.
     */
    public static class Builder {
        private String firstItem;
        private String secondItem;
        private View.OnClickListener itemFirstOnClickListener;
        private View.OnClickListener itemSecondOnClickListener;

        public Builder setFirstItemText(String text) {
            this.firstItem = text;
            return this;
        }

        public Builder setSecondItemText(String text) {
            this.secondItem = text;
            return this;
        }

        public Builder setFirstItemClickListener(View.OnClickListener l) {
            itemFirstOnClickListener = l;
            return this;
        }

        public Builder setSecondItemClickListener(View.OnClickListener l) {
            itemSecondOnClickListener = l;
            return this;
        }

        public BottomTwoItemDialog build() {
            BottomTwoItemDialog dialog = BottomTwoItemDialog.createDialog(firstItem, secondItem);
            dialog.setPostItemListener(itemFirstOnClickListener);
            dialog.setNeutralItemListener(itemSecondOnClickListener);
            return dialog;
        }
    }
}
