/*
 * RecyclerView adapter for ranked query results. Each QueryListBean becomes an item_query_list row
 * showing a 1-based position number, name, rank, sex, skill and company. The adapter keeps its own
 * list, which setData replaces and addData extends, followed by a full redraw.
 */
package com.valrorio.app.module.match.matchquery.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valrorio.app.module.match.R;
import com.valrorio.app.module.match.matchquery.bean.QueryListBean;

import java.util.ArrayList;
import java.util.List;

public class QueryListAdpter extends RecyclerView.Adapter<QueryListAdpter.ListHolder> {

    private Context mContext;
    /**
     * Owned copy of the callers' items. An item's index here sets its displayed row number.
     */
    private List<QueryListBean> mData;
    private LayoutInflater inflater;

    public QueryListAdpter(Context mContext) {
        this.mContext = mContext;
        mData = new ArrayList<>();
        inflater = LayoutInflater.from(mContext);
    }

    public void setData(List<QueryListBean> mData) {
        this.mData.clear();
        this.mData.addAll(mData);
        notifyDataSetChanged();
    }

    /**
     * Earlier rows keep their numbers after an append, since numbering comes only from position.
     */
    public void addData(List<QueryListBean> mData) {
        this.mData.addAll(mData);
        notifyDataSetChanged();
    }


    @Override
    public ListHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.item_query_list, parent, false);

        return new ListHolder(view);
    }

    @Override
    public void onBindViewHolder(ListHolder holder, int position) {
        QueryListBean bean = mData.get(position);

        // Position is passed along so the row can display its number.
        holder.update(bean, position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ListHolder extends RecyclerView.ViewHolder {

        private TextView mNumTv;
        private TextView mNameTv;
        private TextView mRankTv;
        private TextView mCommpanyTv;
        private TextView mSexTv;
        private TextView mSkillTv;

        public ListHolder(View itemView) {
            super(itemView);

            mNumTv = itemView.findViewById(R.id.item_query_rank_num_tv);
            mNameTv = itemView.findViewById(R.id.item_query_rank_name_tv);
            mRankTv = itemView.findViewById(R.id.item_query_rank_rank_tv);
            mCommpanyTv = itemView.findViewById(R.id.item_query_rank_commpany_tv);
            mSexTv = itemView.findViewById(R.id.item_query_rank_sex_tv);
            mSkillTv = itemView.findViewById(R.id.item_query_rank_skill_tv);
        }

        public void update(QueryListBean bean, int position) {

            // The rank view is hidden when the rank is null or empty and shown otherwise. The else
            // branch matters because holders are reused and may still be GONE from an earlier row.
            if (TextUtils.isEmpty(bean.getRank())) {
                mRankTv.setVisibility(View.GONE);
            } else {
                mRankTv.setVisibility(View.VISIBLE);
            }
            mNameTv.setText(bean.getName());
            // Numbers are 1-based: position 0 shows 1, and position 9 shows 10.
            mNumTv.setText(String.valueOf(position+1));
            mRankTv.setText(bean.getRank());
            mSexTv.setText(bean.getSex());
            mSkillTv.setText(bean.getSkill());
            mCommpanyTv.setText(bean.getCommpany());
        }
    }
}
