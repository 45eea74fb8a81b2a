/*
 * RecyclerView adapter for MatchInfoBean rows, each showing a time, a title and a preview image.
 * Data comes in through setDatas, which replaces the list, or addDatas, which appends to it; both
 * ignore an empty list and otherwise redraw the whole list. Binding hands the view filling to
 * MatchInfoHolder.update and attaches a click handler that passes the bean to the registered
 * MatchInfoItemClickListener.
 */
package com.valrorio.app.module.match.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.valrorio.app.module.match.R;
import com.valrorio.app.module.match.bean.MatchInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Package com.valrorio.app.module.match.adapter
 */

public class MatchInfoAdp extends RecyclerView.Adapter<MatchInfoAdp.MatchInfoHolder> {

    private Context mContext;

    private List<MatchInfoBean> mData;

    private LayoutInflater inflater;

    public MatchInfoAdp(Context context) {
        mContext = context;
         mData = new ArrayList<>();
        inflater = LayoutInflater.from(mContext);
    }

    public void setDatas(List<MatchInfoBean> data) {
        // An empty list leaves the current rows in place, so this cannot clear the adapter: after
        // showing 5 items, setDatas(emptyList) still shows 5.
        if (data.size() == 0) return;
        this.mData.clear();
        this.mData.addAll(data);
        notifyDataSetChanged();
    }

    public void addDatas(List<MatchInfoBean> datas) {
        // An empty page adds nothing, so the refresh is skipped.
        if (datas.size() == 0) return;
        this.mData.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public MatchInfoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_match_info,parent,false);
        return new MatchInfoHolder(view);
    }

    @Override
    public void onBindViewHolder(MatchInfoHolder holder, int position) {
        final MatchInfoBean bean = mData.get(position);
        holder.update(bean);

        // The handler is replaced on each bind so that a recycled row reports the bean it
        // currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClikc(bean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }



    public class MatchInfoHolder extends RecyclerView.ViewHolder {

        private TextView timeTv;

        private TextView titleTv;

        private ImageView previewImg;

        public MatchInfoHolder(View itemView) {
            super(itemView);
            timeTv = (TextView) itemView.findViewById(R.id.item_match_info_time);
            titleTv = (TextView) itemView.findViewById(R.id.item_match_info_title);
            previewImg = (ImageView) itemView.findViewById(R.id.item_match_info_img);
        }

        /**
         * The title is set on every bind. Time and preview image are shown when the bean has a
         * non-empty value for them, and cleared otherwise.
         */
        public void update(MatchInfoBean bean){
            if (!TextUtils.isEmpty(bean.getTime())) {
                timeTv.setText(bean.getTime());
            } else {
                // Holders are recycled, so without clearing, a row with no time would keep the
                // time of the item it last showed.
                timeTv.setText("");
            }
            titleTv.setText(bean.getTitle());
            if (!TextUtils.isEmpty(bean.getIcon())) {
                Glide.with(mContext).load(bean.getIcon()).into(previewImg);
            } else {
                // Loading a null source into the view replaces any earlier load into it, so a row
                // with no icon does not keep the previous item's preview.
                Glide.with(mContext).load((String) null).into(previewImg);
            }
        }
    }


    /**
     * Null until setMatchInfoItemClickListener is called; clicks before then are ignored.
     */
    private MatchInfoItemClickListener listener;

    public void setMatchInfoItemClickListener(MatchInfoItemClickListener listener) {
        this.listener = listener;
    }

    public interface MatchInfoItemClickListener{
        void onItemClikc(MatchInfoBean bean);
    }
}
