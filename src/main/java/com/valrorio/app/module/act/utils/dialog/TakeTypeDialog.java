/*
 * Presents a two-level type picker as a full-screen dialog: the first wheel lists top-level types
 * and the second lists the children of the selected one. The list comes only from getInstence, and
 * onActivityCreated closes the dialog when it is missing. Otherwise onActivityCreated binds the
 * wheels and then the click handlers. When the first wheel comes to rest, the second wheel
 * switches to the new parent's children and moves back to its first entry. The complete button
 * turns both wheel positions into TypeEntity values and hands them to OnTakeTypeListener if one is
 * set. It then closes the dialog, while the close button and the root view just close it.
 */
package com.valrorio.app.module.act.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brivirix.modules.usermobileact.data.response.UserMobileResArtFestivalActTypeListData;
import com.valrorio.app.module.act.R;
import com.valrorio.app.module.act.signin.entity.TypeEntity;

import java.util.List;

import kankan.wheel.widget.OnWheelScrollListener;
import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.AbstractWheelTextAdapter;

public class TakeTypeDialog extends DialogFragment implements OnWheelScrollListener{
    /**
     * wheel1 shows resutls, and wheel2 shows the children of the resutls entry at wheel1's current
     * position.
     */
    private WheelView wheel1,wheel2;

    private List<UserMobileResArtFestivalActTypeListData> resutls;
    private TypeAdapter adapter1;
    private TypeAdapter adapter2;

    private OnTakeTypeListener listener;

    /**
     * Passed to each TypeAdapter's superclass constructor as the selected and unselected item
     * sizes.
     */
    private int selectedSize = 14;
    private int unSelectedSize = 12;

    /**
     * The fragment manager needs this public no-argument constructor to recreate the dialog.
     */
    public TakeTypeDialog(){
    }
    /**
     * The list lives only in this field; the Bundle is left empty, so a dialog the system
     * recreates has no list and closes itself.
     */
    public static TakeTypeDialog getInstence(List<UserMobileResArtFestivalActTypeListData> restuls){
        TakeTypeDialog dialog = new TakeTypeDialog();
        Bundle args = new Bundle();
        dialog.resutls = restuls;
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.wheel_dialog_type, container, false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Set before super.onCreateDialog so the full_screen_dialog theme applies to the Dialog it
        // creates.
        setStyle(DialogFragment.STYLE_NORMAL, com.valrorio.app.module.commonlib.R.style.full_screen_dialog);
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle arg0) {
        super.onActivityCreated(arg0);
        // Returning right after dismiss stops initView from indexing a null list.
        if (resutls == null) {
            dismiss();
            return;
        }

        if (getArguments() != null) {

        }
        // initView must come before initEvent, because initEvent registers listeners on the wheels
        // that initView looks up.
        initData();
        initView();
        initEvent();
    }

    private void initData() {
    }
    private void initView() {
        wheel1 = (WheelView) getView().findViewById(R.id.common_dialog_data_big_type);
        wheel2 = (WheelView) getView().findViewById(R.id.common_dialog_data_small_type);
        adapter1 = new TypeAdapter(getActivity(),resutls,0);
        // The second wheel starts on the first type's children, so resutls must be non-empty or
        // get(0) throws.
        adapter2 = new TypeAdapter(getActivity(),resutls.get(0).getChildren(),0);
        wheel1.setViewAdapter(adapter1);
        wheel2.setViewAdapter(adapter2);
    }

    private void initEvent() {
        wheel1.addScrollingListener(this);
        wheel2.addScrollingListener(this);
        // A click on dialog_root closes the dialog without reporting a choice.
        getView().findViewById(R.id.dialog_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TakeTypeDialog.this.dismiss();
            }
        });
        getView().findViewById(com.valrorio.app.module.commonlib.R.id.common_dialog_title_close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TakeTypeDialog.this.dismiss();
            }
        });
        getView().findViewById(com.valrorio.app.module.commonlib.R.id.common_dialog_title_complete_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    // Wheel positions index directly into resutls and into the chosen type's
                    // children. type2 is null when that type has no children.
                    UserMobileResArtFestivalActTypeListData data1 = resutls.get(wheel1.getCurrentItem());
                    // Example: with wheel positions 2 and 1, the listener receives resutls.get(2)
                    // and resutls.get(2).getChildren().get(1).
                    TypeEntity _type1 = new TypeEntity(data1.getTypeId(),data1.getTypeName());
                    TypeEntity _type2 = null;
                    if(data1.getChildren()!=null&&!data1.getChildren().isEmpty()){
                        UserMobileResArtFestivalActTypeListData data2 = data1.getChildren().get(wheel2.getCurrentItem());
                        _type2 = new TypeEntity(data2.getTypeId(),data2.getTypeName());
                    }
                    listener.takeType(_type1,_type2);
                }
                // The dialog closes whether or not a listener is registered.
                TakeTypeDialog.this.dismiss();
            }
        });

    }

    @Override
    public void onScrollingStarted(WheelView wheelView) {

    }

    @Override
    public void onScrollingFinished(WheelView wheelView) {
        // Only the first wheel triggers a refresh; when the second wheel settles, nothing needs
        // updating.
        if(wheelView==wheel1){
            changedData();
        }
    }
    public void setOnTakeTypeListener(OnTakeTypeListener listener) {
        this.listener = listener;
    }

    private void changedData() {
        // A null children list is accepted: getItemsCount then reports 0 and wheel2 shows no
        // items.
        List<UserMobileResArtFestivalActTypeListData> newsmalldata = resutls.get(wheel1.getCurrentItem()).getChildren();
        adapter2.setData(newsmalldata);
        // Setting the adapter again after setData makes wheel2 pick up the replaced list.
        wheel2.setViewAdapter(adapter2);
        // Resetting to 0 keeps wheel2's position inside the new, possibly shorter list. For
        // example, staying at 4 when the new parent has 2 children would index past the end on
        // complete.
        wheel2.setCurrentItem(0);

    }


    public interface OnTakeTypeListener{
        public void takeType(TypeEntity type1 , TypeEntity type2);
    }

    /**
     * Text adapter over one list of type records, showing each record's type name as the item
     * text.
     */
    private class TypeAdapter extends AbstractWheelTextAdapter {
        private List<UserMobileResArtFestivalActTypeListData> mDatas;

        protected TypeAdapter(Context context,List<UserMobileResArtFestivalActTypeListData> list,int currentIndex) {
                super(context, com.valrorio.app.module.commonlib.R.layout.wheel_item_layout, com.valrorio.app.module.commonlib.R.id.tempValue,currentIndex,selectedSize,unSelectedSize);
                mDatas = list;
            }

        @Override
        public int getItemsCount() {
            // A null list counts as empty instead of failing.
            return (mDatas == null ? 0 : mDatas.size());
        }

        @Override
        protected CharSequence getItemText(int index) {
            // String.valueOf turns a null name into the text "null" instead of throwing.
            return String.valueOf(mDatas.get(index).getTypeName());
        }

            /**
             * Only replaces the list; the caller must set the adapter on the wheel again, as
             * changedData does.
             */
            public void setData (List<UserMobileResArtFestivalActTypeListData> data){
                this.mDatas = data;
            }

    }
}
