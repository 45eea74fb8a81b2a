/*
 * Multi-choice list adapter capped at three picks: rows inflate item_check_multi and show each
 * ChoiceEntity with its checkbox state taken from the base class's selection. Row taps and
 * checkbox taps run the same logic. It passes the item to checkPosition unless three are already
 * picked and the tapped item is not one of them. It then tells the listener whether any pick
 * remains.
 */
package com.valrorio.app.infomation.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.tellenia.zgph.R;
import com.valrorio.app.infomation.entity.ChoiceEntity;
import com.valrorio.app.infomation.fragment.MemberInfoChoiceFragment;
import com.valrorio.app.module.baseadpter.BaseCheckAdpter;

/**
 * 选择框列表
 *
 * 适配器,每个选择框为多选,最多选择3项
 *
 */

public class InternetAdp extends BaseCheckAdpter<ChoiceEntity> {

    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Called on every tap without a null test, so a listener must be supplied to the constructor.
     */
    private MemberInfoChoiceFragment.MemberInfoChoiceListener listener;

    public InternetAdp(Context mContext, MemberInfoChoiceFragment.MemberInfoChoiceListener listener) {
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_check_multi, parent, false);
        return new MultiHolder(view);
    }

    @Override
    public void setHolderView(RecyclerView.ViewHolder holder, int position, final ChoiceEntity ob) {

        if(holder instanceof MultiHolder){

            ((MultiHolder)holder).mCheckBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cap check: with three picked, tapping a picked item still goes to
                    // checkPosition, but tapping a fourth leaves the selection as it is. Instead
                    // the whole list is redrawn so update resets that checkbox, which the CheckBox
                    // widget had already toggled on tap.
                    if(getCheckDatas().size()>=3){
                        if(isSelect(ob)){
                            checkPosition(ob);
                        }else{
                            notifyDataSetChanged();
                        }
                    }else{
                        checkPosition(ob);
                    }
                    // Recounts after the change: for example, with one pick, tapping it hands it
                    // to checkPosition, and a resulting count of zero sends multiSelect(false);
                    // any other count sends true.
                    if(getCheckDatas().size()==0){
                        listener.multiSelect(false);
                    }else{
                        listener.multiSelect(true);
                    }
                }
            });

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same rules as the checkbox handler, so a tap anywhere on the row behaves
                    // like a tap on the box.
                    if(getCheckDatas().size()>=3){
                        if(isSelect(ob)){
                            checkPosition(ob);
                        }else{
                            notifyDataSetChanged();
                        }
                    }else{
                        checkPosition(ob);
                    }
                    if(getCheckDatas().size()==0){
                        listener.multiSelect(false);
                    }else{
                        listener.multiSelect(true);
                    }
                }
            });

            ((MultiHolder)holder).update(ob);
        }

    }

    class MultiHolder extends RecyclerView.ViewHolder{

        private CheckBox mCheckBox;
        private TextView mMultiTv;

        public MultiHolder(View itemView) {
            super(itemView);
            mCheckBox = (CheckBox) itemView.findViewById(R.id.item_multicheck);
            mMultiTv = (TextView) itemView.findViewById(R.id.item_multi_content);

        }

        public void update(ChoiceEntity msg) {

            if(isSelect(msg)){
                mCheckBox.setChecked(true);
            }else{
                mCheckBox.setChecked(false);
            }

            mMultiTv.setText(msg.getContent());
        }

    }

}
