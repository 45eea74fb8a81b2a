/*
 * Collects a logistics crop name and a logistics number inside a DialogFragment. A tap on the
 * right button checks that both are non-empty, showing a toast for the first one missing. It then
 * passes both values through the overridable onComplete to the listener and dismisses. Subclasses
 * can change the layout through getLayoutId and the result path through onComplete. Tapping the
 * root view or the left button dismisses, and every dismiss hides the soft keyboard first.
 */
package com.valrorio.app.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.tellenia.zgph.R;

public class LogisticsDialog extends DialogFragment {
    @BindView(R.id.edt_logistics_crop_name)
    EditText mEdtLogisticsCropName;
    @BindView(R.id.edt_logistics_number)
    EditText mEdtLogisticsNumber;

    private LogisticsInputListener mInputListener;
    /**
     * Returns this so the call can be chained; with a null listener, completion reports nothing.
     */
    public LogisticsDialog setInputListener(LogisticsInputListener l)
    {
        mInputListener = l;
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout comes from getLayoutId so a subclass can swap it. ButterKnife binds by
        // runtime class, so a subclass's own @BindView fields are filled in this same call.
        View view = inflater.inflate(getLayoutId(), container, false);

        ButterKnife.bind(this, view);
        return view;
    }

    @LayoutRes
    protected int getLayoutId(){
        return R.layout.dialog_logistics_input;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // setStyle runs before the superclass builds the Dialog, so that Dialog is created with
        // the alert_dialog theme.
        setStyle(STYLE_NORMAL, R.style.alert_dialog);
        return super.onCreateDialog(savedInstanceState);
    }

    @OnClick(R.id.layout_root_view)
    void rootClick(){
        dismiss();
    }

    @OnClick(R.id.dialog_alert_btn_right)
    void confirm(){
        // The crop name is checked first, so when both fields are empty only the crop-name tip is
        // shown.
        if(TextUtils.isEmpty(getLogisticsCropName())){
            toast(getString(R.string.user_logistics_input_tip_need_crop));
        } else if(TextUtils.isEmpty(getLogisticsNumber())){
            toast(getString(R.string.user_logistics_input_tip_need_number));
        } else {
            // The values are read from the fields again here, and dismiss follows only when both
            // checks pass.
            onComplete(getLogisticsCropName(), getLogisticsNumber());
            dismiss();
        }
    }

    /**
     * Default completion path; subclasses override it to report more.
     */
    protected void onComplete(String cropName, String number){
        if (mInputListener != null)
        {
            mInputListener.onComplete(cropName, number);
        }
    }

    private void toast(String msg){
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    private String getLogisticsCropName(){
        return mEdtLogisticsCropName.getText().toString();
    }

    private String getLogisticsNumber(){
        return mEdtLogisticsNumber.getText().toString();
    }


    @OnClick(R.id.dialog_alert_btn_left)
    void cancel(){
        dismiss();
    }

    @Override
    public void dismiss() {
        // Hides the keyboard for the host activity before the fragment is dismissed.
        KeyboardUtils.hideSoftInput(getActivity());
        super.dismiss();
    }

    public interface LogisticsInputListener
    {
        void onComplete(String cropName, String number);
    }
}
