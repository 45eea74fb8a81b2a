/*
 * Shows seller entries in a RecyclerView, one row each with title, join time, count and icon, and
 * forwards a row tap to an optional listener with that row's SellerBean. The adapter owns its list
 * from the start. setDatas replaces the list and both addData forms append to it, and each ends
 * with notifyDataSetChanged so the whole list redraws. onBindViewHolder passes each bean to
 * MallOfflineSellerHolder.update and sets a new click listener at each bind.
 */
package com.valrorio.app.module.offline.adpater;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellenia.zgph.R;
import com.valrorio.app.module.offline.bean.SellerBean;
import com.valrorio.app.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class MallOfflineSellerAdp extends RecyclerView.Adapter<MallOfflineSellerAdp.MallOfflineSellerHolder> {
    private Context mContext;
    private LayoutInflater inflater;
    private List<SellerBean> mData;
    private SellerClickListener listener;


    /**
     * mData begins as a new empty list, so getItemCount is 0 until data is set.
     */
    public MallOfflineSellerAdp(Context mContext) {
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
        mData = new ArrayList<>();
    }

    public void setDatas(List<SellerBean> data) {
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public void addData(List<SellerBean> data) {
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public void addData(SellerBean data) {
        mData.add(data);
        notifyDataSetChanged();
    }

    @Override
    public MallOfflineSellerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_seach_seller, parent, false);
        return new MallOfflineSellerHolder(view);
    }

    @Override
    public void onBindViewHolder(MallOfflineSellerHolder holder, int position) {
        final SellerBean bean = mData.get(position);
        holder.update(bean);
        // Set at each bind so a recycled row reports the bean it now shows; with no listener set
        // the tap does nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(bean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class MallOfflineSellerHolder extends RecyclerView.ViewHolder {
        private TextView mTitleTv;
        private TextView mTimeTv;
        private ImageView mIconIm;
        private TextView mNumTv;

        public MallOfflineSellerHolder(View itemView) {
            super(itemView);
            mTitleTv = (TextView) itemView.findViewById(R.id.item_seller_title);
            mTimeTv = (TextView) itemView.findViewById(R.id.item_seller_time);
            mIconIm = (ImageView) itemView.findViewById(R.id.item_seller_icon);
            mNumTv = (TextView) itemView.findViewById(R.id.item_seller_num);
        }

        public void update(SellerBean bean) {
            mTitleTv.setText(bean.getTitle());
            // Puts the label 入住时间: in front of the time value as it comes from the bean, with no
            // formatting.
            mTimeTv.setText("入住时间:" + bean.getTime());
            mNumTv.setText(bean.getNum() + "店铺已入住");
            // The count text is filled in, but the view is made invisible at every bind, so the
            // count never shows while its space in the row is kept.
            mNumTv.setVisibility(View.INVISIBLE);
            GlideUtil.loadImage(mContext, bean.getIcon(), mIconIm);
        }
    }

    public void setSellerClickListener(SellerClickListener l) {
        this.listener = l;
    }


    public interface SellerClickListener{
        public void onItemClick(SellerBean bean);
    }
}
