/*
 * Binds a list of Comment objects to RecyclerView rows that all use the item_comment layout.
 * onCreateViewHolder inflates a CommentHlover, which looks up its views once. onBindViewHolder
 * passes the comment at that position to update, which writes name, dates, content, spec, delivery
 * method, rating and avatar. Unlike the QuickAdapter-based review list, nothing here hides lines
 * or fills the reply and follow-up sections. The adapter keeps the caller's list object, so it
 * reads whatever that list holds when counting and binding.
 */
package com.valrorio.app.module.mall.adp;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.tellenia.zgph.R;
import com.valrorio.app.lib.view.ChildGridView;
import com.valrorio.app.module.mall.bean.Comment;
import com.valrorio.app.module.utils.StringUtil;
import com.valrorio.app.util.GlideUtil;
import com.valrorio.app.util.NumberUtil;
import com.meg7.widget.CircleImageView;

import java.util.List;

public class CommentAdp extends RecyclerView.Adapter<CommentAdp.CommentHlover> {
    private List<Comment> mData;

    private LayoutInflater inflater;

    private Context mContext;

    public CommentAdp(Context context, List<Comment> data) {
        mContext = context;
        mData = data;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public CommentHlover onCreateViewHolder(ViewGroup parent, int viewType) {
        // The viewType argument is ignored; every row inflates the same layout.
        View view = inflater.inflate(R.layout.item_comment, parent, false);
        return new CommentHlover(view);
    }

    @Override
    public void onBindViewHolder(CommentHlover holder, int position) {
        holder.update(mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class CommentHlover extends RecyclerView.ViewHolder {
        TextView nameTv;
        TextView timeTv;
        TextView contentTv;
        TextView orderTimeTv;
        /** 配送方式 */
        TextView recvTypeTv;
        /**  评论规格*/
        TextView specTv;
        RatingBar ratingBar;
        CircleImageView headIv;
        ChildGridView mImageGv;

        /**
         * Views are found once when the holder is created and reused on every later bind.
         */
        public CommentHlover(View itemView) {
            super(itemView);
            nameTv = (TextView)itemView.findViewById(R.id.category_evaluate_item_name);
            timeTv = (TextView)itemView.findViewById(R.id.category_evaluate_item_date);
            contentTv = (TextView)itemView.findViewById(R.id.category_evaluate_item_content);
            specTv = (TextView)itemView.findViewById(R.id.category_evaluate_item_spec);
            orderTimeTv = (TextView)itemView.findViewById(R.id.category_evaluate_item_buy_time);
            recvTypeTv = (TextView)itemView.findViewById(R.id.category_evaluate_item_send_type);
            ratingBar = (RatingBar)itemView.findViewById(R.id.category_evaluate_item_rating_bar);
            headIv = (CircleImageView)itemView.findViewById(R.id.category_evaluate_item_head);
            mImageGv = (ChildGridView)itemView.findViewById(R.id.category_evaluate_item_img_grid);
        }

        public void update(Comment comment) {
            nameTv.setText(comment.getNickname());
            timeTv.setText(comment.getCreatetime());
            contentTv.setText(comment.getContent());
            // The spec is formatted as returned, without getNoNullString, unlike the two lines
            // that follow, and the line is never hidden.
            specTv.setText(String.format("规格:%s", comment.getGoodsSpec()));
            orderTimeTv.setText(String.format("购买日期:%s", StringUtil.getNoNullString(comment.getOrderTime())));
            recvTypeTv.setText(String.format("配送方式:%s", StringUtil.getNoNullString(comment.getRecvTypeName())));
            // The star value is turned into a whole number by NumberUtil.getInt before it sets the
            // rating.
            ratingBar.setRating(NumberUtil.getInt(comment.getStar()));
            GlideUtil.loadImage(mContext, comment.getHeadImage(), headIv);
        }

    }

}
