/*
 * Shows category entries, each with a round icon and a name, in a RecyclerView and reports taps
 * through an optional listener. Every item is resized to a quarter of the screen width on each
 * bind. Data comes from the constructor or through setData and addData, which copy elements into
 * the adapter's list and then redraw every row.
 */
package com.valrorio.app.module.labour.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tellenia.zgph.R;
import com.valrorio.app.module.labour.view.bean.LabourFenlei;
import com.valrorio.app.module.utils.DpUtils;
import com.valrorio.app.util.GlideUtil;
import com.meg7.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class LabourTypeAdp extends RecyclerView.Adapter<LabourTypeAdp.LabourTypeHolder>{
    private Context mContext;
    /**
     * Starts as an empty list so the one-argument constructor can be followed by setData or
     * addData. The two-argument constructor replaces it with the caller's own list, which setData
     * then clears and refills in place.
     */
    private List<LabourFenlei> mData = new ArrayList<>();
    private LayoutInflater inflater;
    private LabourTypeAdpListener listener;

    public LabourTypeAdp(Context mContext) {
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
    }

    public LabourTypeAdp(Context mContext, List<LabourFenlei> mData) {
        this.mContext = mContext;
        this.mData = mData;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Clearing first means a call with an empty list leaves the grid empty.
     */
    public void setData(List<LabourFenlei> data) {
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Appends after the existing entries, but notifyDataSetChanged rebinds every row, not only the
     * new ones.
     */
    public void addData(List<LabourFenlei> data) {
        mData.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public LabourTypeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_labour_type_item,parent,false);
        return new LabourTypeHolder(view);
    }

    @Override
    public void onBindViewHolder(LabourTypeHolder holder, int position) {
        // Declared final so the anonymous click handler can capture it. Rebinding replaces the
        // handler, so a tap reports the entry currently at this position.
        final LabourFenlei fenlei = mData.get(position);
        holder.update(fenlei);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.clicktype(fenlei);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class LabourTypeHolder extends RecyclerView.ViewHolder{
        private TextView nametv;
        private CircleImageView iconimg;
        public LabourTypeHolder(View itemView) {
            super(itemView);
            nametv = (TextView)itemView.findViewById(R.id.item_labour_type_item_txt);
            iconimg = (CircleImageView)itemView.findViewById(R.id.item_labour_type_item_img);
        }

        public void update(LabourFenlei data) {
            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            // Integer division sets the width, so a 1080-wide screen gives 270 per item and a
            // 1082-wide screen also gives 270, with the remainder dropped. Writing the width on
            // every bind also corrects a recycled view.
            params.width = DpUtils.screnWidth() / 4;
            itemView.setLayoutParams(params);
            GlideUtil.loadImage(mContext,data.getFenleiimg(),iconimg);
            nametv.setText(data.getFenleitype());
        }
    }

    public void setLabourTypeAdpListener(LabourTypeAdpListener listener) {
        this.listener = listener;
    }

    public interface LabourTypeAdpListener {
        void clicktype(LabourFenlei labourFenlei);
    }
}
