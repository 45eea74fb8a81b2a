/*
 * Shows a dialog with one text input and two buttons, and the caller reads what was typed through
 * getContent. onCreateView inflates the layout and binds the views. onViewCreated then fills the
 * input and wires the buttons, so the listeners only need to be set before the first click.
 * Tapping outside cancels the dialog. The right button closes the dialog before calling its
 * listener, while the left button only calls its listener and leaves closing to that listener or
 * the user.
 */
package com.valrorio.app.module.act.utils.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.valrorio.app.module.act.R;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * 描述  自定义弹窗
 */

public class AddPersonDialog extends DialogFragment {
   private EditText mInputEdit;
    private TextView mRightTv;
    private TextView mLeftTv;

    /**
     * initData copies this into the input only when it is non-empty; an empty string leaves the
     * layout's own text.
     */
    private String content = "";

    /**
     * Protected so subclasses can read or replace them; while one is null, a click on its button
     * does only the built-in behaviour.
     */
    protected View.OnClickListener mRightBtnClickListener;
    protected View.OnClickListener mLeftBtnClickListener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_add_item, container, false);

        mInputEdit = view.findViewById(R.id.dialog_alert_act_content_edit);
        mRightTv = view.findViewById(R.id.dialog_alert_act_btn_right);
        mLeftTv = view.findViewById(R.id.dialog_alert_act_btn_left);

        return view;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The style has to be set before super.onCreateDialog builds the Dialog, otherwise the
        // alert_dialog theme would not be applied.
        setStyle(DialogFragment.STYLE_NORMAL, com.valrorio.app.module.commonlib.R.style.alert_dialog);

        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so mInputEdit and both buttons are already bound when these
        // methods use them.
        initData();
        setEvent();
    }

    protected void initData() {
        if( !TextUtils.isEmpty(content) ){
            mInputEdit.setText(content);
        }
    }

    protected void setEvent(){
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().requestWindowFeature(DialogFragment.STYLE_NO_TITLE);

        // RxView.clicks emits a placeholder object for each click; map swaps it for the button
        // itself so the listener receives a real View.
        RxView.clicks(mRightTv)
                .map(new Function<Object, View>() {
                    @Override
                    public View apply(Object o) throws Exception {
                        return mRightTv;
                    }
                })
                .subscribe(new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        // dismiss runs before the listener is called, so the listener runs while
                        // the dialog is already closing.
                        dismiss();
                        if( mRightBtnClickListener != null ){
                            mRightBtnClickListener.onClick(view);
                        }
                    }
                });
        RxView.clicks(mLeftTv)
                .map(new Function<Object, View>() {
                    @Override
                    public View apply(Object o) throws Exception {
                        return mLeftTv;
                    }
                })
                .subscribe(new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        // There is no dismiss here, so the dialog stays open unless the listener
                        // closes it.
                        if( mLeftBtnClickListener != null ){
                            mLeftBtnClickListener.onClick(view);
                        }
                    }
                });
    }



    public void setRightBtnClickListener(View.OnClickListener listener){
        this.mRightBtnClickListener = listener;
    }

    public void setLeftBtnClickListener(View.OnClickListener listener) {
       this.mLeftBtnClickListener = listener;
    }

    // 获取输入框内容
    public String getContent() {
        // Reads the field's current text on each call; mInputEdit is null until onCreateView has
        // run.
        return mInputEdit.getText().toString();
    }


}
