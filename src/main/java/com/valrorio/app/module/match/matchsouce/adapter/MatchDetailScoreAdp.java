/*
 * Lists score detail lines as key/value text pairs in a RecyclerView. The adapter owns its own
 * list: callers replace or extend it, and each row reads its two strings from the bean at its
 * position.
 */
package com.valrorio.app.module.match.matchsouce.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valrorio.app.module.match.R;
import com.valrorio.app.module.match.matchsouce.bean.ScoreDetailBean;

import java.util.ArrayList;
import java.util.List;

public class MatchDetailScoreAdp extends RecyclerView.Adapter<MatchDetailScoreAdp.ScoreDetailHolder> {

    private LayoutInflater inflater;
    private Context mContext;
    /**
     * Never null; it is created in the constructor and only its contents change afterwards.
     */
    private List<ScoreDetailBean> mDatas;

    public MatchDetailScoreAdp(Context context) {
        mContext = context;
        mDatas = new ArrayList<>();
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Copies the given entries into the internal list, so later changes to the caller's list are
     * not reflected until this is called again.
     */
    public void setDatas(List<ScoreDetailBean> datas) {
        mDatas.clear();
        mDatas.addAll(datas);
        // Both update methods refresh every row rather than only the changed range.
        notifyDataSetChanged();
    }

    public void addDatas(List<ScoreDetailBean> datas) {
        // Appends after the existing rows; calling it twice with the same list shows those entries
        // twice.
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }


    @Override
    public ScoreDetailHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent but without attaching, so the RecyclerView can lay out the row
        // itself.
        View view = inflater.inflate(R.layout.item_score_detail, parent, false);
        return new ScoreDetailHolder(view);
    }

    @Override
    public void onBindViewHolder(ScoreDetailHolder holder, int position) {
        // Position always falls within the list because getItemCount reports the same list's size.
        ScoreDetailBean bean = mDatas.get(position);
        holder.update(bean);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }


    /**
     * Looks up both text views once per holder, so binding only sets text.
     */
    class ScoreDetailHolder extends RecyclerView.ViewHolder {

        private TextView mKeyTv, mValueTv;


        public ScoreDetailHolder(View itemView) {
            super(itemView);
            mKeyTv = (TextView) itemView.findViewById(R.id.item_match_score_type_tv);
            mValueTv = (TextView) itemView.findViewById(R.id.item_match_score_value_tv);
        }

        public void update(ScoreDetailBean bean) {
            mKeyTv.setText(bean.getKeyStr());
            mValueTv.setText(bean.getValueStr());
        }


    }
}
