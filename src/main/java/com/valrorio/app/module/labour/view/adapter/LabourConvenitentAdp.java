/*
 * Lists LabourConvenitent entries in a RecyclerView, each as an item_labour_convenitent row
 * showing a title and an image that GlideUtil loads from a URL. Binding hands each row to its
 * holder's update. It then sets a click handler that passes the bound entry to the registered
 * LabourConvenitentListener.
 */
package com.valrorio.app.module.labour.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellenia.zgph.R;
import com.valrorio.app.module.labour.view.bean.LabourConvenitent;
import com.valrorio.app.util.GlideUtil;

import java.util.List;

/**
 * 便民项的适配器
 *
 */
public class LabourConvenitentAdp extends RecyclerView.Adapter<LabourConvenitentAdp.LabourConvenitentHolder> {
    private Context mContext;
    private List<LabourConvenitent> mData;
    private LayoutInflater inflater;
    /**
     * May stay null; the click handler checks it on each tap, so rows bound before
     * setLabourConvenitentListener still reach a listener set later.
     */
    private LabourConvenitentListener listener;

    public LabourConvenitentAdp(Context context, List<LabourConvenitent> data) {
        mContext = context;
        mData = data;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public LabourConvenitentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_labour_convenitent, parent, false);
        return new LabourConvenitentHolder(view);
    }

    @Override
    public void onBindViewHolder(LabourConvenitentHolder holder, int position) {
        // Captured as final for the click handler. Each bind replaces the handler, so a recycled
        // row reports the entry it shows now.
        final LabourConvenitent data = mData.get(position);
        holder.update(data);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.clickitem(data);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Follows the size of the list given to the constructor, so changes to that list appear
        // once RecyclerView is notified.
        return mData.size();
    }

    public class LabourConvenitentHolder extends RecyclerView.ViewHolder {
        private TextView mTitleTv;
        private ImageView mIconIm;

        public LabourConvenitentHolder(View itemView) {
            super(itemView);
            mTitleTv = (TextView) itemView.findViewById(R.id.item_labour_convenitent_tv);
            mIconIm = (ImageView) itemView.findViewById(R.id.item_labour_convenitent_img);
        }

        public void update(LabourConvenitent data) {
            mTitleTv.setText(data.getTitle());
            GlideUtil.loadImage(mContext, data.getImgurl(), mIconIm);
        }
    }

    public void setLabourConvenitentListener(LabourConvenitentListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the entry of the tapped row.
     */
    public interface LabourConvenitentListener {
        void clickitem(LabourConvenitent data);
    }
}
