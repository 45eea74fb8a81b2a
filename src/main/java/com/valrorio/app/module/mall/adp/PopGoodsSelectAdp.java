/*
 * Shows a pop-up list of store types, each as a text label whose background marks whether the type
 * is checked. A tap reports the bound StoreType and its position through seleced on the
 * PopGoodsSelectAdpListener. The adapter never changes the check flags itself, so the background
 * changes only after the flags are changed elsewhere and the rows are bound again.
 */
package com.valrorio.app.module.mall.adp;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tellenia.zgph.R;
import com.valrorio.app.module.mall.bean.StoreType;

import java.util.List;

public class PopGoodsSelectAdp extends RecyclerView.Adapter<PopGoodsSelectAdp.PopGoodsSelectHolder> {


    private Context mContext;
    private List<StoreType> mData;
    private LayoutInflater inflater;

    public PopGoodsSelectAdp(Context context,List<StoreType> mData){
        this.mContext=context;
        this.mData=mData;
        inflater=LayoutInflater.from(context);

    }

    @NonNull
    @Override
    public PopGoodsSelectHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view =inflater.inflate(R.layout.pop_goods_select_item,parent,false);
        return new PopGoodsSelectHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PopGoodsSelectHolder holder, final int position) {
        final StoreType data=mData.get(position);
        holder.update(data);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    listener.seleced(data,position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Only one listener is held, and a later call replaces the earlier one.
     */
    public void setPopGoodsSelectAdpListener(PopGoodsSelectAdpListener listener) {
        this.listener = listener;
    }
    private PopGoodsSelectAdpListener listener;
    public interface PopGoodsSelectAdpListener{
        void seleced(StoreType data, int position);
    }

    public class PopGoodsSelectHolder extends RecyclerView.ViewHolder{
        private TextView mTypeTv;

        public PopGoodsSelectHolder(View itemView) {
            super(itemView);
            mTypeTv=itemView.findViewById(R.id.pop_goods_select_item_tv);
        }

        public void update(StoreType data) {
            mTypeTv.setText(data.getGoodsname());
            // shop_frame1 marks a checked type and shop_frame an unchecked one. Both branches set
            // a background, so recycled rows never keep an old one.
            if (data.isCheck()){
                mTypeTv.setBackgroundResource(R.drawable.shop_frame1);
            }else {
                mTypeTv.setBackgroundResource(R.drawable.shop_frame);
            }
        }
    }
}
