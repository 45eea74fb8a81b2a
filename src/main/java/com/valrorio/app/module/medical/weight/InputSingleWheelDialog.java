/*
 * Full-screen dialog with one wheel listing people by name, plus a text field for typing a new
 * person. The list arrives through getInsence and is wrapped in an adapter in initData. The wheel
 * and buttons are wired in onActivityCreated, once the view exists. On the complete button, typed
 * text wins and becomes a new PersonBean with id -1; otherwise the person under the wheel is
 * returned. The close button calls the listener's inputPerson, and tapping the root view only
 * dismisses.
 */
package com.valrorio.app.module.medical.weight;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.medical.R;
import com.valrorio.app.module.medical.medical.placeorder.bean.PersonBean;

import java.util.List;

import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.AbstractWheelTextAdapter;

/**
 * 可以输入的滚轮控件，输入内容是新增的人，把id设置成-1
 */
public class InputSingleWheelDialog extends DialogFragment {

    private OnInputPersonListener listener;
    private WheelView wheel1;
    /**
     * Text sizes the wheel adapter is built with, for the selected item and for the other items.
     */
    private int selectedSize = 14;
    private int unSelectedSize = 12;
    private PersonAdpter adapter1;
    private List<PersonBean> datas1;
    private EditText mInputEdit;

    public void setOnInputPersonListener(OnInputPersonListener onInputPersonListener) {
        this.listener = onInputPersonListener;
    }

    /**
     * The list is stored by reference, not copied, so setData and setPersonDatas later clear and
     * refill the caller's own list.
     */
    public static InputSingleWheelDialog getInsence(List<PersonBean> personBeans) {
        InputSingleWheelDialog dialog = new InputSingleWheelDialog();
        dialog.datas1 = personBeans;
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.input_wheel_dialog, container, false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The style is set before super builds the Dialog, so the full-screen theme applies to it.
        setStyle(STYLE_NORMAL, com.valrorio.app.module.commonlib.R.style.full_screen_dialog);
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle arg0) {
        super.onActivityCreated(arg0);
        // A dialog the system recreates has lost its list and listener, so it closes itself.
        if (datas1 == null) {
            dismiss();
            return;
        }
        initData();
        initView();
        initEvent();
    }

    private void initData() {
        // datas1 is non-null here because onActivityCreated returns early when it is null.
        Logs.d("dwqdqdwqdwdqdw", "datas1:" + datas1.size());

        // The adapter holds the same list object as datas1 and starts at index 0.
        adapter1 = new PersonAdpter(getActivity(), datas1, 0);

    }
    /**
     * Does nothing while the list is null. It refills the existing list rather than replacing it,
     * and updates the adapter, back on the first item, only if the view has already been set up.
     */
    public void setData(List<PersonBean> personBeans){
        if (datas1!=null){
            datas1.clear();
            datas1.addAll(personBeans);
            if (adapter1 != null) {
                adapter1.setData(datas1);
                wheel1.setCurrentItem(0);
            }
        }
    }
    private void initView() {
        // Runs after onCreateView, so getView() returns the inflated layout.
        wheel1 = getView().findViewById(R.id.common_dialog_single_wheel);
        wheel1.setViewAdapter(adapter1);
        mInputEdit = getView().findViewById(R.id.common_dialog_title_desc);
    }

    private void initEvent() {
        // Tapping anywhere on the root view closes the dialog without calling the listener.
        getView().findViewById(R.id.dialog_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        getView().findViewById(R.id.common_dialog_title_close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The close button calls inputPerson on the listener before dismissing.
                if (listener != null) {
                    listener.inputPerson();
                }
                dismiss();
            }
        });

        getView().findViewById(R.id.common_dialog_title_complete_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener!=null){

                    // Typed text takes priority over the wheel's choice, and id -1 marks the
                    // person as new.
                    if (!TextUtils.isEmpty(mInputEdit.getText().toString())){
                        PersonBean personBean = new PersonBean();
                        personBean.setId(-1l);
                        personBean.setName(mInputEdit.getText().toString());
                        listener.takePeson(personBean);
                    }else if (InputSingleWheelDialog.this.datas1.size() != 0) {
                        listener.takePeson(datas1.get(wheel1.getCurrentItem()));
                    }

                }
                dismiss();
            }
        });

    }

    //设置当前患者的集合
    public void setPersonDatas(List<PersonBean> data){
        // Unlike setData, this has no null checks: datas1, adapter1 and wheel1 must all be set, so
        // call it only after the view has been set up.
        datas1.clear();
        datas1.addAll(data);
        adapter1.setData(datas1);
        wheel1.setCurrentItem(0);
    }

    /**
     * Wheel adapter that reads names from a list it holds by reference, using the outer dialog's
     * selected and unselected text sizes.
     */
    private class PersonAdpter extends AbstractWheelTextAdapter {
        private List<PersonBean> mDatas;

        protected PersonAdpter(Context context, List<PersonBean> list, int currentIndex) {
            super(context, com.valrorio.app.module.commonlib.R.layout.wheel_item_layout,
                    com.valrorio.app.module.commonlib.R.id.tempValue, currentIndex, selectedSize, unSelectedSize);
            this.mDatas = list;
        }

        @Override
        public int getItemsCount() {
            // A null list shows as an empty wheel.
            return mDatas == null ? 0 : mDatas.size();
        }

        @Override
        protected CharSequence getItemText(int index) {

            // String.valueOf turns a null name into the text "null".
            return String.valueOf(mDatas.get(index).getName());
        }

        public void setData(List<PersonBean> data) {
            mDatas = data;
        }
    }

    /**
     * takePeson receives the chosen or newly typed person; inputPerson is sent by the close
     * button.
     */
    public interface OnInputPersonListener {
        /**
         * 选择了输入的人
         *
         * @param personBean
         */
        void takePeson(PersonBean personBean);

        void inputPerson();
    }


}
