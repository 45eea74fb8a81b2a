/*
 * Shows a flat list of ServiceBean rows that mixes two layouts, chosen per row by the bean's own
 * type through getItemViewType. onCreateViewHolder inflates a clickable row for the content type
 * and a plain header for every other value. onBindViewHolder then tells the two apart by holder
 * class, and only content rows report taps to the optional SelectAdpListener. Rows live in an
 * internal list filled by addDatas or setDatas.
 */
package com.valrorio.app.module.medical.medical.placeorder.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valrorio.app.module.medical.R;
import com.valrorio.app.module.medical.medical.contract.Constants;
import com.valrorio.app.module.medical.medical.placeorder.bean.ServiceBean;

import java.util.ArrayList;
import java.util.List;

public class PlaceOrderSelcetAdp extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * The add and set methods copy element references into this list, so later changes to the
     * caller's list are not seen until it is passed in again.
     */
    private List<ServiceBean> mData;
    private SelectAdpListener listener;

    public PlaceOrderSelcetAdp( Context context ){
        this.mContext = context;
        this.inflater = LayoutInflater.from(mContext);
        this.mData = new ArrayList<>();
    }

    /**
     * Appends after the current rows; a null list makes addAll throw a NullPointerException.
     */
    public void addDatas( List<ServiceBean> data ){
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public void setDatas( List<ServiceBean> data ){
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // view type 223 is a clickable service row; anything else is a type header
        if( viewType == Constants.FUWUCONTENT_TYPE ){
            View view = inflater.inflate(R.layout.item_select,parent,false);
            // Content rows get TypeHolder over item_select, the holder class that onBindViewHolder
            // gives a click listener; every other type gets SelectHolder over item_select_type.
            holder = new TypeHolder(view);
        }else {
            View view = inflater.inflate(R.layout.item_select_type,parent,false);
            holder = new SelectHolder(view);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ServiceBean bean = mData.get(position);
        // A holder matches at most one of these checks, so headers get text only and content rows
        // get text plus a tap handler.
        if( holder instanceof SelectHolder ){
            ((SelectHolder) holder).update(bean);
        }
        if( holder instanceof TypeHolder ){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if( listener != null ){
                        listener.onItemClick(bean);
                    }
                }
            });
            ((TypeHolder) holder).update(bean);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Whatever getType returns goes straight to onCreateViewHolder as viewType; a bean whose
        // type equals FUWUCONTENT_TYPE becomes a tappable row, and any other value becomes a
        // header.
        return mData.get(position).getType();
    }

    class SelectHolder extends RecyclerView.ViewHolder{
        private TextView mNameTv;

        public SelectHolder(View itemView) {
            super(itemView);
            mNameTv = itemView.findViewById(R.id.item_select_type_label);
        }

        public void update( ServiceBean bean ){
            mNameTv.setText(bean.getName());
        }
    }

    class TypeHolder extends RecyclerView.ViewHolder{
        private TextView mNameTv;
        public TypeHolder(View itemView) {
            super(itemView);
            mNameTv = itemView.findViewById(R.id.item_select_label);
        }

        public void update(ServiceBean bean){
            mNameTv.setText(bean.getName());
        }
    }


    public void setSelectAdpListener( SelectAdpListener listener ){
        this.listener = listener;
    }

    public interface SelectAdpListener{
        public void onItemClick( ServiceBean bean );
    }
}
