/*
 * Single-choice list adapter: rows inflate item_check_single, show each ChoiceEntity's content and
 * mark it checked when the base class reports it selected. Taps on a row or on its checkbox send
 * the item to the base class's single-select helper. They then notify the
 * MemberInfoChoiceListener, passing the position given at construction.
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
import com.valrorio.app.module.baseadpter.BaseSingleCheckAdpter;

/**
 * 选择框列表
 *
 * 适配器,每个选择框为单选
 *
 */

public class ContractAdp extends BaseSingleCheckAdpter<ChoiceEntity> {

    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Position handed in by whoever creates the adapter, not a row index; it is forwarded
     * unchanged to singleSelect on every tap.
     */
    private int current;
    /**
     * May be null; both click handlers test it before calling.
     */
    private MemberInfoChoiceFragment.MemberInfoChoiceListener listener;

    public ContractAdp(Context mContext, int position, MemberInfoChoiceFragment.MemberInfoChoiceListener listener) {
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
        this.current = position;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_check_single, parent, false);
        return new SingleHolder(view);
    }

    @Override
    public void setHolderView(RecyclerView.ViewHolder holder, int position, final ChoiceEntity ob) {

        if(holder instanceof SingleHolder){

            ((SingleHolder)holder).update(ob);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A row tap only calls the helper when the item is not already selected, so
                    // tapping the chosen row again leaves it chosen, yet the listener is still
                    // told on every tap.
                    if(!isSelect(ob)) checkSingleSelect(ob);
                    if(listener != null) listener.singleSelect(current,true);
                }
            });

            ((SingleHolder)holder).mCheckBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Unlike the row handler, the checkbox tap calls the helper whether or not the
                    // item is already selected.
                    checkSingleSelect(ob);
                    if(listener != null) listener.singleSelect(current,true);
                }
            });

        }
    }

    class SingleHolder extends RecyclerView.ViewHolder {

        private CheckBox mCheckBox;
        private TextView mContextTv;

        public SingleHolder(View itemView) {
            super(itemView);
            mCheckBox = (CheckBox) itemView.findViewById(R.id.item_single_check);
            mContextTv = (TextView) itemView.findViewById(R.id.item_single_content);
        }

        public void update(ChoiceEntity msg) {

            if(isSelect(msg)){
                mCheckBox.setChecked(true);
            }else{
                mCheckBox.setChecked(false);
            }

            mContextTv.setText(msg.getContent());
        }

    }
}
