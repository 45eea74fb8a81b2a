/*
 * Lists diseases for a single choice on top of BaseSingleCheckAdpter. Each tap calls
 * checkSingleSelect on the bean and then hands that bean to an optional DiseaseListener.
 * DiseaseHolder.update marks the row by asking isSelect. The adapter keeps no selection of its
 * own, so what counts as selected is whatever the base class reports.
 */
package com.valrorio.app.module.medical.medical.placeorder.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.valrorio.app.module.baseadpter.BaseSingleCheckAdpter;
import com.valrorio.app.module.medical.R;
import com.valrorio.app.module.medical.medical.placeorder.bean.DiseaseBean;

public class PlaceOrderDiseaseAdp extends BaseSingleCheckAdpter<DiseaseBean> {
    private Context mContext;
    private LayoutInflater inflater;

    private DiseaseListener listener;

    public PlaceOrderDiseaseAdp(Context context){
        this.mContext = context;
        this.inflater = LayoutInflater.from(mContext);

    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_select_disease,parent,false);
        return new DiseaseHolder(view);
    }

    @Override
    public void setHolderView(RecyclerView.ViewHolder holder, int position, final DiseaseBean ob) {
        if( holder instanceof  DiseaseHolder ){
            // The tap handler is attached before the row is styled, and both use the final ob, so
            // after recycling each row reports its current bean, not the one it showed before.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkSingleSelect(ob);
                    // The listener is read when the tap happens; if none is set, the selection
                    // call still runs and the callback is skipped.
                    if( listener != null ){
                        listener.onCheckItem(ob);
                    }
                }
            });
            ((DiseaseHolder) holder).update(ob);
        }
    }

    public void setDiseaseListener( DiseaseListener listener ){
        this.listener = listener;
    }

    class DiseaseHolder extends RecyclerView.ViewHolder{
        private TextView mNameTv;
        private ImageView mCheckBox;

        public DiseaseHolder(View itemView) {
            super(itemView);
            mNameTv = itemView.findViewById(R.id.item_disease_tv);
            mCheckBox = itemView.findViewById(R.id.item_disease_check);
        }

        public void update(DiseaseBean bean){
            mNameTv.setText(bean.getName());
            if( isSelect(bean)){
                mCheckBox.setVisibility(View.VISIBLE);
                mNameTv.setTextColor(mContext.getResources().getColor(R.color.text_red));
            }else {
                // INVISIBLE rather than GONE keeps the tick's space, so names stay aligned whether
                // or not a row is checked.
                mCheckBox.setVisibility(View.INVISIBLE);
                mNameTv.setTextColor(mContext.getResources().getColor(R.color.text_black));
            }
        }
    }

    public interface DiseaseListener{
        public void onCheckItem( DiseaseBean bean);
    }
}
