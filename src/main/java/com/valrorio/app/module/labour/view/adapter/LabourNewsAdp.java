/*
 * Shows news entries in a RecyclerView, inflating one item layout per row and sending taps to an
 * optional listener. The adapter keeps the caller's list by reference, so the caller must notify
 * the adapter after changing that list. Each bind writes the entry's time, title and image into
 * the recycled holder and attaches a new click handler that captures that entry.
 */
package com.valrorio.app.module.labour.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellenia.zgph.R;
import com.valrorio.app.module.labour.view.bean.LabourNews;
import com.valrorio.app.util.GlideUtil;

import java.util.List;

public class LabourNewsAdp extends RecyclerView.Adapter<LabourNewsAdp.LabourNewsHolder>{
    private Context mContext;
    private List<LabourNews> mData;
    private LayoutInflater inflater;
    /**
     * Optional: taps are dropped while it is null. The click handler reads it at tap time, so
     * setting it after rows are bound still takes effect.
     */
    private LabourNewsAdpListener listener;

    public LabourNewsAdp(Context mContext, List<LabourNews> mData) {
        this.mContext = mContext;
        this.mData = mData;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public LabourNewsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_labour_news,parent,false);
        return new LabourNewsHolder(view);
    }

    @Override
    public void onBindViewHolder(LabourNewsHolder holder, int position) {
        // Holders are recycled, so the click handler is replaced on every bind. This makes a tap
        // report the entry now at this position rather than one bound earlier.
        final LabourNews labourNews = mData.get(position);
        holder.update(labourNews);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.itemclick(labourNews);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class LabourNewsHolder extends RecyclerView.ViewHolder{
        private TextView timeTv,titleTv;
        private ImageView previewImg;
        public LabourNewsHolder(View itemView) {
            super(itemView);
            // The views are looked up once per holder and reused for every entry bound to it
            // later.
            timeTv = (TextView)itemView.findViewById(R.id.item_labour_news_time);
            titleTv = (TextView)itemView.findViewById(R.id.item_labour_news_title);
            previewImg = (ImageView)itemView.findViewById(R.id.item_labour_news_img);
        }

        /**
         * The time label and the image are cleared when the bean has no value for them. The title
         * is always set.
         */
        public void update(LabourNews labourNews) {
            if (!TextUtils.isEmpty(labourNews.getTime())) {
                // The prefix label is added only inside this branch, so an empty time leaves the
                // field blank instead of showing the label alone.
                timeTv.setText("发布时间:  "+labourNews.getTime());
            } else {
                timeTv.setText("");
            }
            titleTv.setText(labourNews.getTitle());
            if (!TextUtils.isEmpty(labourNews.getImgurl())) {
                GlideUtil.loadImage(mContext,labourNews.getImgurl(),previewImg);
            } else {
                previewImg.setImageDrawable(null);
            }
        }
    }

    public void setLabourNewsAdpListener(LabourNewsAdpListener listener) {
        this.listener = listener;
    }

    public interface LabourNewsAdpListener {
        void itemclick(LabourNews labourNews);
    }
}
