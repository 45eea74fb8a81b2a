/*
 * Shows a two-button alert as a DialogFragment. Callers set texts, listeners and visibility flags
 * through setters or the Builder before showing. onCreateView binds the widgets, then
 * onViewCreated runs initView to apply texts and default visibility, and setEvent to wire clicks
 * and apply the explicit visibility overrides. Every button dismisses the dialog before calling
 * its listener, and onDismiss reports to the OnDialogDismissListener.
 */
package com.valrorio.app.module.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.valrorio.app.module.commonlib.R;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class AlertDialog extends DialogFragment {

    /**
     * Widgets bound in onCreateView; they are null until then, so initView and setEvent must run
     * only after inflation.
     */
    TextView  mTvTitle;
    TextView  mTvContent;
    View      mViewClose;
    TextView  mTvLeft;
    TextView  mTvRight;

    /**
     * Texts are read once in initView, so changing them after the view is built has no visible
     * effect; the listener fields are read at click time.
     */
    protected String mTitleText;
    protected String mContentText;
    protected String mLeftText;
    protected String mRightText;
    protected View.OnClickListener mLeftBtnClickListener;
    protected View.OnClickListener mRightBtnClickListener;
    protected View.OnClickListener mCloseBtnClickListener;
    protected OnDialogDismissListener mDismissListener;
    

    /**
     * Flags read by setEvent. The two visibility ints take View.VISIBLE, INVISIBLE or GONE, and
     * only a value other than VISIBLE overrides what initView chose.
     */
    protected boolean cancelTouchOutside = true;
    protected boolean isOnlySureBtn = false;
    protected boolean closeBtnVisible = true;
    protected int leftBtnVisibility = View.VISIBLE;
    protected int rightBtnVisibility = View.VISIBLE;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_alert, container, false);
        mTvTitle = view.findViewById(R.id.dialog_alert_title_text);
        mTvContent = view.findViewById(R.id.dialog_alert_content_text);
        mViewClose= view.findViewById(R.id.dialog_alert_title_img_close);
        mTvLeft = view.findViewById(R.id.dialog_alert_btn_left);
        mTvRight = view.findViewById(R.id.dialog_alert_btn_right);
        return view;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The style must be set before super.onCreateDialog builds the Dialog, since the base
        // class reads it there.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.alert_dialog);
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must come before setEvent so that the explicit visibility overrides in setEvent
        // win over the text-based defaults.
        initView();
        setEvent();
    }

    protected void initView() {
        // Empty title or content leaves whatever text the layout already holds.
        if (!TextUtils.isEmpty(mContentText)) {
            this.mTvContent.setText(mContentText);
        }
        if (!TextUtils.isEmpty(mTitleText)) {
            this.mTvTitle.setText(mTitleText);
        }

        // A button with empty text is made INVISIBLE rather than GONE, so it still takes up its
        // space in the layout.
        if (!TextUtils.isEmpty(mRightText)) {
            this.mTvRight.setText(mRightText);
            mTvRight.setVisibility(View.VISIBLE);
        } else {
            mTvRight.setVisibility(View.INVISIBLE);
        }

        if (!TextUtils.isEmpty(mLeftText)) {
            this.mTvLeft.setText(mLeftText);
            mTvLeft.setVisibility(View.VISIBLE);
        } else {
            mTvLeft.setVisibility(View.INVISIBLE);
        }

        this.mViewClose.setVisibility(closeBtnVisible ? View.VISIBLE : View.GONE);
    }

    protected void setEvent() {
        // Only touches outside the window are governed here; whether back press can cancel is
        // decided separately by setCancelable.
        this.getDialog().setCanceledOnTouchOutside(cancelTouchOutside);
        this.getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Each click is mapped to the button itself so the listener receives the clicked view, the
        // same argument an ordinary OnClickListener would get.
        RxView.clicks(mTvRight)
                .map(new Function<Object, View>() {
                    @Override
                    public View apply(Object mO) throws Exception {
                        return mTvRight;
                    }
                })
                .subscribe(new Consumer<View>() {
                    @Override
                    public void accept(View v) throws Exception {
                        // Dismiss is requested before the listener runs, and a null listener just
                        // closes the dialog.
                        dismiss();
                        if (mRightBtnClickListener != null) {
                            mRightBtnClickListener.onClick(v);
                        }
                    }
                });
        // Applied after initView, so an explicit INVISIBLE or GONE hides the button even when it
        // has text, while VISIBLE never reshows a button hidden for empty text.
        if (rightBtnVisibility != View.VISIBLE) this.mTvRight.setVisibility(rightBtnVisibility);

        RxView.clicks(mTvLeft)
                .map(new Function<Object, View>() {
                    @Override
                    public View apply(Object mO) throws Exception {
                        return mTvLeft;
                    }
                })
                .subscribe(new Consumer<View>() {
                    @Override
                    public void accept(View v) throws Exception {
                        dismiss();
                        if (mLeftBtnClickListener != null) {
                            mLeftBtnClickListener.onClick(v);
                        }
                    }
                });
        if (leftBtnVisibility != View.VISIBLE) this.mTvLeft.setVisibility(leftBtnVisibility);
        // The close view passes itself to its listener, matching the two buttons.
        RxView.clicks(mViewClose)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object mO) throws Exception {
                        dismiss();
                        if (mCloseBtnClickListener != null) {
                            mCloseBtnClickListener.onClick(mViewClose);
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The base class handles the dismissal first, then the optional listener receives this
        // dialog.
        super.onDismiss(dialog);
        if (mDismissListener != null) {
            mDismissListener.onDismiss(this);
        }
    }

    public void setContentText(String text) {
        this.mContentText = text;
    }

    public void setRightText(String text) {
        this.mRightText = text;
    }

    public void setLeftText(String text) {
        this.mLeftText = text;
    }

    public void setRightClickListener(View.OnClickListener l) {
        this.mRightBtnClickListener = l;
    }

    public void setLeftClickListener(View.OnClickListener l) {
        this.mLeftBtnClickListener = l;
    }

    public void setCloseImClickListener(View.OnClickListener l) {
        this.mCloseBtnClickListener = l;
    }

    public void setOnDismissListener(OnDialogDismissListener dismissListener) {
        this.mDismissListener = dismissListener;
    }

    public void setCanceledOnTouchOutside(boolean cacel) {
        // Stored only; it takes effect when setEvent applies it to the Dialog.
        this.cancelTouchOutside = cacel;
    }

    public void setCloseBtnVisible(boolean visible) {
        this.closeBtnVisible = visible;
    }

    public void setTitleText(String titleText) {
        this.mTitleText = titleText;
    }

    public void setLeftBtnVisibility(int mLeftBtnVisibility) {
        this.leftBtnVisibility = mLeftBtnVisibility;
    }

    public void setRightBtnVisibility(int mRightBtnVisibility) {
        this.rightBtnVisibility = mRightBtnVisibility;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // A null manager silently shows nothing. commitAllowingStateLoss lets the dialog be added
        // even after the host has saved its state, where commit would throw, at the cost that the
        // addition may be lost on restore.
        if (manager != null) {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        }
    }


    /**
     * Collects settings with defaults for the title, both button texts and visibility, then copies
     * them onto a new AlertDialog in build. Because the default texts are non-empty, both buttons
     * show unless a caller sets empty text or a visibility other than VISIBLE.
     */
    public static class Builder {
        private String textLeft = "取消";
        private String textRight = "确定";
        private View.OnClickListener leftClick = null;
        private View.OnClickListener rightClick = null;
        private View.OnClickListener closeClick = null;
        private String titleText = "提示";
        private String contentText = "";
        private boolean cancelTouchOutside = true;
        private boolean closeBtnVisible = true;
        private int leftBtnVisibility = View.VISIBLE;
        private int rightBtnVisibility = View.VISIBLE;

        public Builder setTitle(String title) {
            this.titleText = title;
            return this;
        }

        public Builder setContentText(String text) {
            this.contentText = text;
            return this;
        }

        public Builder setLeftText(String text) {
            this.textLeft = text;
            return this;
        }

        public Builder setLeftClick(View.OnClickListener l) {
            this.leftClick = l;
            return this;
        }

        public Builder setRightText(String text) {
            this.textRight = text;
            return this;
        }

        public Builder setRightClick(View.OnClickListener l) {
            this.rightClick = l;
            return this;
        }

        public Builder setDismissCloseClick(View.OnClickListener l) {
            this.closeClick = l;
            return this;
        }

        public Builder setCancelTouchOutside(boolean cancel) {
            this.cancelTouchOutside = cancel;
            return this;
        }

        public Builder setCloseBtnVisible(boolean visible) {
            closeBtnVisible = visible;
            return this;
        }

        public Builder setRightBtnVisibility(int visibility) {
            this.rightBtnVisibility = visibility;
            return this;
        }

        public Builder setLeftBtnVisibility(int visibility) {
            this.leftBtnVisibility = visibility;
            return this;
        }

        public AlertDialog build() {
            // Each build returns a fresh dialog, so one Builder can produce several independent
            // dialogs.
            AlertDialog dialog = new AlertDialog();
            dialog.setLeftText(textLeft);
            dialog.setLeftClickListener(leftClick);

            dialog.setRightText(textRight);
            dialog.setRightClickListener(rightClick);
            dialog.setCloseImClickListener(closeClick);
            dialog.setTitleText(titleText);
            dialog.setContentText(contentText);
            dialog.setCancelable(cancelTouchOutside);
            dialog.setCloseBtnVisible(closeBtnVisible);
            dialog.setLeftBtnVisibility(leftBtnVisibility);
            dialog.setRightBtnVisibility(rightBtnVisibility);
            return dialog;
        }
    }
}
