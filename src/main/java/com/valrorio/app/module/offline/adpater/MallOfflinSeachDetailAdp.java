/*
 * Renders offline search results as a RecyclerView list and reports a row tap to an optional
 * listener, passing the item's scid and the item itself. Data enters through a constructor or
 * through setDatas and addData, each of which ends with notifyDataSetChanged. onBindViewHolder
 * then hands each OfflineSeachBean to MallOfflineSeachHolder.update, which fills the image, title,
 * label, discount and distance. The list held in mData is the one the adapter both reads and
 * changes.
 */
package com.valrorio.app.module.offline.adpater;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellenia.zgph.R;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.offline.bean.OfflineSeachBean;
import com.valrorio.app.util.GlideUtil;
import com.valrorio.app.util.PriceUtil;

import java.util.ArrayList;
import java.util.List;

public class MallOfflinSeachDetailAdp extends RecyclerView.Adapter<MallOfflinSeachDetailAdp.MallOfflineSeachHolder> {

    private Context mContext;
    private LayoutInflater inflater;
    private List<OfflineSeachBean> mData;
    private MallOfflineSeachListener listener;

    /**
     * Keeps the caller's list object itself, so setDatas and addData change that same list.
     * Changes the caller makes to it are seen after a notify call.
     */
    public MallOfflinSeachDetailAdp(Context context, List<OfflineSeachBean> data) {
        this.mContext = context;
        this.mData = data;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Starts with its own empty list, which the data methods then fill.
     */
    public MallOfflinSeachDetailAdp(Context context) {
        this.mContext = context;
        mData = new ArrayList<>();
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Replaces all rows: the list is cleared and refilled, then the whole view is redrawn.
     */
    public void setDatas(List<OfflineSeachBean> datas) {
        mData.clear();
        mData.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * Appends after the current rows but still redraws every row, not only the new ones.
     */
    public void addData(List<OfflineSeachBean> data) {
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public void addData(OfflineSeachBean data) {
        mData.add(data);
        notifyDataSetChanged();
    }

    @Override
    public MallOfflineSeachHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_mall_offline_seach_detail, parent, false);
        return new MallOfflineSeachHolder(view);
    }

    @Override
    public void onBindViewHolder(MallOfflineSeachHolder holder, int position) {
        final OfflineSeachBean bean = mData.get(position);
        holder.update(bean);
        // A new listener is set at each bind, so a recycled row view reports the item it now
        // shows, not the one it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onMalOfflineSeachClick(bean.getScid(), bean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class MallOfflineSeachHolder extends RecyclerView.ViewHolder {
        private ImageView mPreViewIm;
        private TextView mTitleTv;
        private TextView mLabelTv;
        private TextView mJuLiTv;
        private TextView mZhekou;

        public MallOfflineSeachHolder(View itemView) {
            super(itemView);
            mPreViewIm = (ImageView) itemView.findViewById(R.id.item_mall_offline_seach_goods_preview);
            mTitleTv = (TextView) itemView.findViewById(R.id.item_mall_offline_seach_goods_title);
            mLabelTv = (TextView) itemView.findViewById(R.id.item_mall_offline_seach_goods_label_tv);
            mJuLiTv =  (TextView) itemView.findViewById(R.id.item_mall_offline_seach_goods_jili);
            mZhekou = (TextView) itemView.findViewById(R.id.item_mall_offline_seach_goods_zhekou);
        }

        public void update(OfflineSeachBean offlineSeachBean) {
            GlideUtil.loadImage(mContext,offlineSeachBean.getIconimg(),mPreViewIm);
            mTitleTv.setText(offlineSeachBean.getTitle());
            Logs.d("dwdwqdqdwdwq","img:"+offlineSeachBean.getIconimg());
            //是否显示标签
            if (!TextUtils.isEmpty(offlineSeachBean.getLabel())) {
                mLabelTv.setVisibility(View.VISIBLE);
                mLabelTv.setText(offlineSeachBean.getLabel());
            } else {
                // INVISIBLE rather than GONE keeps the label's space, so rows with and without a
                // label keep the same layout.
                mLabelTv.setVisibility(View.INVISIBLE);
            }
            //是否可以打折
            if (offlineSeachBean.getDiscount() != null) {
                // The discount shows only when it is non-null and PriceUtil gives non-empty text
                // for it; the shown text is that formatted value followed by 折.
                if (!TextUtils.isEmpty(PriceUtil.formatDiscount(offlineSeachBean.getDiscount()))) {
                    mZhekou.setVisibility(View.VISIBLE);
                    mZhekou.setText(PriceUtil.formatDiscount(offlineSeachBean.getDiscount().longValue())+"折");
                } else {
                    mZhekou.setVisibility(View.INVISIBLE);
                }
            } else {
                mZhekou.setVisibility(View.INVISIBLE);
            }
            //设置距离
            if (!TextUtils.isEmpty(offlineSeachBean.getJuli())) {
                // The distance text is parsed with Long.valueOf before PriceUtil.formatDis, so
                // text that is not a whole number throws NumberFormatException. A null or empty
                // value shows 0 km instead.
                mJuLiTv.setText("距您"+PriceUtil.formatDis(Long.valueOf(offlineSeachBean.getJuli())) + "km");
            } else {
                mJuLiTv.setText("距您" + 0 + "km");
            }

        }
    }

    public interface MallOfflineSeachListener {
        public void onMalOfflineSeachClick(long scid, OfflineSeachBean offlineSeachBean);
    }

    public void setMallOfflineSeachListener(MallOfflineSeachListener l) {
        this.listener = l;
    }
}
