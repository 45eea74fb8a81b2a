/*
 * A tip dialog with a title, content text, a close icon and a center button, configured through
 * setters or the nested Builder before it is shown. The setters only store fields; onViewCreated
 * copies them into the views and wires the clicks, so changes made after the view exists are not
 * applied. Content holding a 《 followed by a 》 gets a clickable, colored, underlined span that
 * forwards taps to the link listener. The center button dismisses the dialog and then calls its
 * listener, and the close icon only dismisses.
 */
package com.valrorio.app.module.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.TextView;

import com.valrorio.app.module.commonlib.R;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class TipOnlyDialog extends DialogFragment {

    protected String mTitleText;// 标题
    protected String mContentText;// 内容
    protected String mLeftText;// 左边按钮
    protected View.OnClickListener mLinkClickListener;
    protected View.OnClickListener mCenterClickListener;
    /**
     * Applied through setCanceledOnTouchOutside in setEvent. When built through the Builder it
     * stays true, because the Builder routes its own flag to setCancelable instead.
     */
    protected boolean cancelTouchOutside = true;
    protected boolean isOnlySureBtn = false;//是否只有确定按钮
    /**
     * When false, initView hides the close icon with GONE.
     */
    protected boolean closeBtnVisible = true;
    protected OnDialogDismissListener mDismissListener;

    TextView mTvTitle, mTvContent, mTvCenter;
    CheckBox mCheckBox;
    View mViewClose;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_only_tip, container, false);
        mTvTitle = (TextView) view.findViewById(R.id.dialog_alert_title_text);
        mTvContent = (TextView) view.findViewById(R.id.dialog_alert_content_text);
        // LinkMovementMethod lets the ClickableSpan in the content receive taps. The transparent
        // highlight keeps a tapped span from getting a colored background.
        mTvContent.setMovementMethod(LinkMovementMethod.getInstance());
        mTvContent.setHighlightColor(Color.TRANSPARENT);
        mViewClose = view.findViewById(R.id.dialog_alert_title_img_close);
        mTvCenter = (TextView)view.findViewById(R.id.dialog_alert_btn_center);
        mCheckBox = (CheckBox) view.findViewById(R.id.dialog_alert_check);

        return view;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        setStyle(STYLE_NORMAL, R.style.alert_dialog);
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        setEvent();
    }

    protected void initView() {
        // An empty title or content leaves the layout's own text in place. Content goes through
        // getClickableSpan only when hasLink finds a 》 after a 《, which gives getClickableSpan
        // valid indexes.
        if(!TextUtils.isEmpty(mContentText)){
            if(hasLink(mContentText)){
                mTvContent.setText(getClickableSpan(mContentText));
            }else{
                mTvContent.setText(mContentText);
            }
        }
        if(!TextUtils.isEmpty(mTitleText)) {
            mTvTitle.setText(mTitleText);
        }
        mViewClose.setVisibility(closeBtnVisible ? View.VISIBLE : View.GONE);
    }

    protected void setEvent(){
        getDialog().setCanceledOnTouchOutside(cancelTouchOutside);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Each click is mapped to mTvCenter so the consumer can pass that view on to the listener.
        // The dialog is dismissed before the listener runs.
        RxView.clicks(mTvCenter).map(new Function<Object, View>() {
            @Override
            public View apply(Object o) throws Exception {
                return mTvCenter;
            }
        }).subscribe(new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                dismiss();
                if(mCenterClickListener!=null){
                    mCenterClickListener.onClick(view);
                }
            }
        });
        RxView.clicks(mViewClose).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                dismiss();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if(mDismissListener!=null){
        }
    }

    public void setContentText(String text) {
        mContentText = text;
    }
    public void setLeftText(String text) {
        mLeftText = text;
    }

    public void setLinkClickListener(View.OnClickListener l) {
        mLinkClickListener = l;
    }

    public void setCenterClickListener(View.OnClickListener l) {
        mCenterClickListener = l;
    }
    public void setOnDismissListener(OnDialogDismissListener l) {
        mDismissListener = l;
    }

    public void setCanceledOnTouchOutside(boolean cacel) {
        cancelTouchOutside = cacel;
    }

    public void setCloseBtnVisible(boolean visible) {
        closeBtnVisible = visible;
    }

    public void setTitleText(String titleText) {
        mTitleText = titleText;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // commitAllowingStateLoss lets the dialog be added even after the host has saved its
        // state, where a plain commit would throw. A null manager shows nothing.
        if(manager != null) {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        }
    }

    public static class Builder{
        private String textLeft = "取消";
        private String textRight = "确定";
        private View.OnClickListener leftClick = null;
        private View.OnClickListener rightClick = null;
        private View.OnClickListener centerClick = null;
        private View.OnClickListener linkClick = null;//点击文本链接
        /**
         * The title defaults to this label and the content to empty; initView leaves the layout's
         * text in place for empty content.
         */
        private String titleText = "提示";
        private String contentText = "";
        private boolean cancelTouchOutside = true;//点击外部是否消失
        private boolean closeBtnVisible = true;//关闭按钮是否可见

        public Builder(){}

        public Builder setTitle(String title){
            titleText = title;
            return this;
        }

        public Builder setContentText(String content){
            contentText = content;
            return this;
        }

        public Builder setLeftText(String text){
            textLeft = text;
            return this;
        }
        public Builder setLinkClick(View.OnClickListener l){
            linkClick = l;
            return this;
        }

        public Builder setRightText(String text){
            textRight = text;
            return this;
        }
        public Builder setCenterClick(View.OnClickListener l){
            centerClick = l;
            return this;
        }

        public Builder setCancelTouchOutside(boolean cancel){
            this.cancelTouchOutside = cancel;
            return this;
        }

        public Builder setCloseBtnVisible(boolean visible){
            this.closeBtnVisible = visible;
            return this;
        }
        /**
         * Copies the builder's values into a new dialog. cancelTouchOutside goes to setCancelable,
         * so false makes the dialog non-cancelable, while the dialog's own outside-touch flag
         * keeps its default.
         */
        public TipOnlyDialog build(){
            TipOnlyDialog dialog = new TipOnlyDialog();
            dialog.setLeftText(textLeft);
            dialog.setLinkClickListener(linkClick);
            dialog.setCenterClickListener(centerClick);
            dialog.setTitleText(titleText);
            dialog.setContentText(contentText);
            dialog.setCancelable(cancelTouchOutside);
            dialog.setCloseBtnVisible(closeBtnVisible);
            return dialog;
        }
    }

    /**
     * Spans run from the first 《 to the first 》 after it, and a 》 must follow the 《. For "阅读《协议》", the
     * click and color spans cover 2..5 ("《协议"), while the underline covers 2..6, including 》.
     */
    private SpannableString getClickableSpan(String content) {
        // The wrapper reads mLinkClickListener at tap time, so a link listener set later still
        // applies, and a null one makes taps do nothing.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Logs.d("dqwdqw", "点击点击");
                if (mLinkClickListener != null) {
                    mLinkClickListener.onClick(view);
                }

            }
        };
        SpannableString spanableInfo = new SpannableString(content);
        // Both indexes are non-negative here, because this runs only after hasLink found a 》
        // following the 《.
        int index_num = content.indexOf("《");
        int end_num = content.indexOf("》", index_num);
        Logs.d("dqwdqw", "index:" + index_num + ",end:" + end_num);
        spanableInfo.setSpan(new Clickable(listener), index_num, end_num, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spanableInfo.setSpan(new UnderlineSpan(), index_num, end_num + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spanableInfo.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_black)), index_num, end_num, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spanableInfo;
    }

    /**
     * Clears the highlight color for TextViews only; other views are left unchanged.
     */
    private void avoidHintColor(View view) {
        if (view instanceof TextView)
            ((TextView) view).setHighlightColor(getResources().getColor(android.R.color.transparent));
    }

    private boolean hasLink(String content) {
        // Checks for 《 followed by a 》.
        int start = content.indexOf("《");
        return start != -1 && content.indexOf("》", start) != -1;
    }

    /**
     * Span that forwards taps on its text to the wrapped listener. In getClickableSpan, that
     * listener calls mLinkClickListener when one is set.
     */
    class Clickable extends ClickableSpan implements View.OnClickListener {
        private final View.OnClickListener mListener;

        public Clickable(View.OnClickListener listener) {
            mListener = listener;
        }

        @Override
        public void onClick(View view) {
            // This override serves both ClickableSpan and View.OnClickListener, since they share
            // the signature. The view passed is the TextView holding the span.
            mListener.onClick(view);
        }
    }

    /**
     * mCheckBox is assigned only in onCreateView, so call this only after the view has been
     * created.
     */
    public boolean isCheck(){
        return mCheckBox.isChecked();
    }

}
