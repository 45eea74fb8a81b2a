/*
 * Binds a list of evaluation records to RecyclerView rows inflated from item_comment.
 * onCreateViewHolder builds a StoreCommentHolder that looks up its views once, and
 * onBindViewHolder hands the record at the row's position to that holder's update method. The
 * adapter keeps the caller's list reference, so getItemCount reads its current size. Every row
 * shares the UsualFragment given here for toasts and for opening the image gallery.
 */
package com.valrorio.app.module.offline.adpater;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.tellenia.zgph.R;
import com.valrorio.app.framework.fragment.UsualFragment;
import com.valrorio.app.lib.view.ChildGridView;
import com.valrorio.app.module.mall.adp.ImageAdapter;
import com.valrorio.app.module.mall.bean.MSSpResEvaluateGoodsListData;
import com.valrorio.app.util.ArrayListUtil;
import com.valrorio.app.util.FragmentJumpUtil;
import com.valrorio.app.util.GlideUtil;
import com.valrorio.app.util.NumberUtil;
import com.meg7.widget.CircleImageView;

import java.util.List;

/**
 * 商品评论 适配器
 */

public class StoreCommtentAdp extends RecyclerView.Adapter<StoreCommtentAdp.StoreCommentHolder> {
    private Context mContext;
    private List<MSSpResEvaluateGoodsListData> mData;
    private LayoutInflater inflater;
    /**
     * Used by row image clicks both to show the error toast and as the origin passed to
     * FragmentJumpUtil.toImageGallery.
     */
    private UsualFragment mFrom;

    public StoreCommtentAdp(Context mContext, List<MSSpResEvaluateGoodsListData> mData, UsualFragment from) {
        this.mContext = mContext;
        this.mData = mData;
        this.mFrom = from;
        // Created once here so every onCreateViewHolder call reuses the same inflater.
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public StoreCommentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_comment, parent, false);
        return new StoreCommentHolder(view);
    }

    @Override
    public void onBindViewHolder(StoreCommentHolder holder, int position) {
        // List.get throws IndexOutOfBoundsException if the list shrank without the adapter being
        // notified.
        MSSpResEvaluateGoodsListData data = mData.get(position);
        holder.update(data);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    /**
     * Non-static inner class so update can reach the adapter's mContext and mFrom.
     */
    public class StoreCommentHolder extends RecyclerView.ViewHolder {
        TextView nameTv;
        TextView contentTv;
        TextView timeTv;
        TextView specTv;
        TextView orderTimeTv;
        TextView recvTypeTv;
        RatingBar ratingBar;
        CircleImageView headIv;
        ChildGridView mImageGv;

        public StoreCommentHolder(View itemView) {
            super(itemView);
            nameTv = (TextView) itemView.findViewById(R.id.category_evaluate_item_name);
            timeTv = (TextView) itemView.findViewById(R.id.category_evaluate_item_date);
            contentTv = (TextView) itemView.findViewById(R.id.category_evaluate_item_content);
            specTv = (TextView) itemView.findViewById(R.id.category_evaluate_item_spec);
            orderTimeTv = (TextView) itemView.findViewById(R.id.category_evaluate_item_buy_time);
            recvTypeTv = (TextView) itemView.findViewById(R.id.category_evaluate_item_send_type);
            ratingBar = (RatingBar) itemView.findViewById(R.id.category_evaluate_item_rating_bar);
            headIv = (CircleImageView) itemView.findViewById(R.id.category_evaluate_item_head);
            mImageGv = (ChildGridView) itemView.findViewById(R.id.category_evaluate_item_img_grid);
        }

        /**
         * Sets name, content and creation time as text, and hides the three order-related fields
         * with GONE so they take no space. The star value goes through NumberUtil.getInt into the
         * rating, and the head image goes to the circular view.
         */
        public void update(MSSpResEvaluateGoodsListData data) {
            nameTv.setText(data.getNickname());
            contentTv.setText(data.getContent());
            timeTv.setText(data.getCreatetime());
            specTv.setVisibility(View.GONE);
            orderTimeTv.setVisibility(View.GONE);
            recvTypeTv.setVisibility(View.GONE);
            ratingBar.setRating(NumberUtil.getInt(data.getStar()));
            GlideUtil.loadImage(mContext, data.getHeadImage(), headIv);

            // 获取图片
            final ImageAdapter imageAdapter = new ImageAdapter(mContext);
            // A fresh ImageAdapter on every bind means a recycled row never keeps the previous
            // record's images.
            mImageGv.setAdapter(imageAdapter);
            imageAdapter.setDatas(data.getImages());
            // Replaced on each bind and reads only this row's imageAdapter. With no images, or a
            // position past the end (position 3 with two images), it shows a toast instead of
            // opening the gallery.
            mImageGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (ArrayListUtil.isEmpty(imageAdapter.getDatas()) || position >= imageAdapter.getDatas().size()) {
                        mFrom.showToast("图片数据有误！");
                    } else {
                        FragmentJumpUtil.toImageGallery(mFrom, imageAdapter.getDatas(), position);
                    }

                }
            });


        }
    }


}
