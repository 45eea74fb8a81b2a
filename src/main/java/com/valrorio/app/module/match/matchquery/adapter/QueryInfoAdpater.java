/*
 * RecyclerView adapter that shows key and value text pairs from QueryInfoBean items, one
 * item_queryinfo row per bean. The adapter owns its list. setData replaces the contents and
 * addData appends; each copies the given items and then redraws the whole list.
 */
package com.valrorio.app.module.match.matchquery.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valrorio.app.module.match.R;
import com.valrorio.app.module.match.matchquery.bean.QueryInfoBean;

import java.util.ArrayList;
import java.util.List;

public class QueryInfoAdpater extends RecyclerView.Adapter<QueryInfoAdpater.QueryInfoHolder> {

    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Never null. It is created in the constructor and only changed in place, so callers' lists
     * are copied, not kept.
     */
    private List<QueryInfoBean> mData;

    public QueryInfoAdpater(Context mContext) {
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
        mData = new ArrayList<>();
    }

    /**
     * Clears before copying, so the call replaces rather than appends. A null argument makes
     * addAll throw.
     */
    public void setData(List<QueryInfoBean> mData) {
        this.mData.clear();
        this.mData.addAll(mData);
        notifyDataSetChanged();
    }

    /**
     * Appends after the current rows and redraws every row, not just the new ones.
     */
    public void addData(List<QueryInfoBean> mData) {
        this.mData.addAll(mData);
        notifyDataSetChanged();
    }


    @Override
    public QueryInfoHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.item_queryinfo, parent, false);

        return new QueryInfoHolder(view);
    }

    @Override
    public void onBindViewHolder(QueryInfoHolder holder, int position) {
        QueryInfoBean bean = mData.get(position);

        holder.update(bean);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class QueryInfoHolder extends RecyclerView.ViewHolder {

        private TextView mKeyTv;
        private TextView mValueTv;

        public QueryInfoHolder(View itemView) {
            super(itemView);

            mKeyTv = itemView.findViewById(R.id.item_query_info_key_tv);
            mValueTv = itemView.findViewById(R.id.item_query_info_value_tv);
        }

        /**
         * Binds the bean's key and value strings to the row's two text views.
         */
        public void update(QueryInfoBean bean) {
            mKeyTv.setText(bean.getKeyStr());
            mValueTv.setText(bean.getValueStr());
        }
    }
}
