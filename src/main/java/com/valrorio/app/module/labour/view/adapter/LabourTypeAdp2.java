/*
 * Shows category entries, each with a round icon and a name, using the online-type item layout,
 * and forwards taps to an optional listener. Unlike LabourTypeAdp, it has no data setters and does
 * not change item width. It reads the caller's list directly, so the caller must notify the
 * adapter after changing that list.
 */
package com.valrorio.app.module.labour.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tellenia.zgph.R;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.labour.view.bean.LabourFenlei;
import com.valrorio.app.util.GlideUtil;
import com.meg7.widget.CircleImageView;

import java.util.List;

public class LabourTypeAdp2 extends RecyclerView.Adapter<LabourTypeAdp2.LabourTypeHolder2>{
    private Context mContext;
    private List<LabourFenlei> mData;
    /**
     * This is a separate nested interface from LabourTypeAdp's, even though it has the same
     * method. A listener written for one adapter cannot be passed to the other.
     */
    private LabourTypeAdpListener listener;
    private LayoutInflater inflater;

    public LabourTypeAdp2(Context mContext,List<LabourFenlei> mData) {
        this.mContext = mContext;
        this.mData = mData;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public LabourTypeHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_labour_online_type,parent,false);
        return new LabourTypeHolder2(view);
    }

    @Override
    public void onBindViewHolder(LabourTypeHolder2 holder,final int position) {
        // Captured per bind so the click handler reports the entry now shown by this recycled
        // holder.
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

    public class LabourTypeHolder2 extends RecyclerView.ViewHolder{
        private CircleImageView circleImageView;
        private TextView type;
        public LabourTypeHolder2(View itemView) {
            super(itemView);
            circleImageView = (CircleImageView)itemView.findViewById(R.id.labouronlinde_item_img);
            type = (TextView)itemView.findViewById(R.id.labouronlinde_item_txt);
        }
        public void update(LabourFenlei labourFenlei) {
            // Writes the image address to the debug log before each load.
            Logs.d("dwqdwqdwqdwq",":::"+labourFenlei.getFenleiimg());
            // The image address is passed on without an emptiness check, unlike in the news
            // adapter.
            GlideUtil.loadImage(mContext,labourFenlei.getFenleiimg(),circleImageView);
            type.setText(labourFenlei.getFenleitype());
        }
    }

    public void setLabourTypeAdpListener(LabourTypeAdpListener listener) {
        this.listener = listener;
    }

    public interface LabourTypeAdpListener {
        void clicktype(LabourFenlei labourFenlei);
    }
}
