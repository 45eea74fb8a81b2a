/*
 * Shows the user's scores as clickable rows with a title and a match-type label, and forwards row
 * taps to an optional listener. Callers fill the internal list with setDatas or addDatas.
 * onBindViewHolder binds each row and reattaches a click handler tied to that row's bean. That
 * bean is what setOnScoreListener's listener receives.
 */
package com.valrorio.app.module.match.matchsouce.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.valrorio.app.module.match.R;
import com.valrorio.app.module.match.matchsouce.bean.ScoreBean;

import java.util.ArrayList;
import java.util.List;

public class MyScoreAdp extends RecyclerView.Adapter<MyScoreAdp.ScoreHolder> {

    private LayoutInflater inflater;
    private Context mContext;
    private List<ScoreBean> mDatas;
    /**
     * Optional; it may be set before or after data arrives, because each click checks it at the
     * moment of the tap.
     */
    private OnScoreListener listener;

    public MyScoreAdp(Context context) {
        mContext = context;
        mDatas = new ArrayList<>();
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Replaces the displayed rows with a copy of the given list and redraws them all.
     */
    public void setDatas(List<ScoreBean> datas) {
        mDatas.clear();
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * Adds rows at the end of the current ones and redraws every row.
     */
    public void addDatas(List<ScoreBean> datas) {
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }


    @Override
    public ScoreHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_my_socre, parent, false);
        return new ScoreHolder(view);
    }

    @Override
    public void onBindViewHolder(ScoreHolder holder, int position) {
        final ScoreBean bean = mDatas.get(position);
        holder.update(bean);
        // The handler is rebuilt on each bind so a recycled row reports its current bean, not the
        // one it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made while no listener is set are ignored.
                if (listener != null) {
                    listener.onItemClick(bean);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }


    class ScoreHolder extends RecyclerView.ViewHolder {

        private TextView mTitleTv;
        private Button mTypeBtn;
        /**
         * The image view is looked up here but never set in update.
         */
        private ImageView mTypeIm;

        public ScoreHolder(View itemView) {
            super(itemView);
            mTitleTv = (TextView) itemView.findViewById(R.id.my_score_title_tv);
            mTypeBtn = (Button) itemView.findViewById(R.id.my_score_type_btn);
            mTypeIm = (ImageView) itemView.findViewById(R.id.my_score_type_img);

        }

        public void update(ScoreBean bean) {
            // Form 1 labels the row "个人赛" and form 2 "团体赛"; any other value leaves the button's
            // existing text untouched.
            if (bean.getMatchForm() == 1) {
                mTypeBtn.setText("个人赛");
            } else if (bean.getMatchForm() == 2) {
                mTypeBtn.setText("团体赛");
            }
            mTitleTv.setText(bean.getTitle());
        }

    }

    /**
     * Replaces any earlier listener; passing null stops click delivery.
     */
    public void setOnScoreListener(OnScoreListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the whole bean of the tapped row, not its position.
     */
    public interface OnScoreListener {
        void onItemClick(ScoreBean bean);
    }

}
