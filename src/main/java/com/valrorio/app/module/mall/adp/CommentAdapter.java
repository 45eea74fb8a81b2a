/*
 * Binds product reviews to rows of a QuickAdapter-based list. Each row shows the reviewer's
 * comment and up to three more sections: the seller's reply, the reviewer's follow-up and the
 * seller's reply to that follow-up. A section is shown only when its text is non-empty. fillView
 * caches the row's views in a ViewHolder stored as the view tag, so lookups happen once per row
 * view. On each fill it gives all four image grids a fresh ImageAdapter. A tap on a grid image
 * opens the image gallery through the owning fragment, or shows a toast when the position does not
 * match the data.
 */
package com.valrorio.app.module.mall.adp;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.tellenia.zgph.R;
import com.valrorio.app.framework.fragment.UsualFragment;
import com.valrorio.app.lib.view.ChildGridView;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.mall.bean.MSSpResEvaluateGoodsListData;
import com.valrorio.app.module.order.utils.SpecUtils;
import com.valrorio.app.module.utils.StringUtil;
import com.valrorio.app.util.ArrayListUtil;
import com.valrorio.app.util.FragmentJumpUtil;
import com.valrorio.app.util.GlideUtil;
import com.valrorio.app.util.NumberUtil;
import com.valrorio.appbase.famework.adapter.QuickAdapter;
import com.meg7.widget.CircleImageView;

public class CommentAdapter extends QuickAdapter<MSSpResEvaluateGoodsListData> {

    private Context mContext;

    /**
     * The fragment used both to launch the image gallery and to show error toasts from grid
     * clicks.
     */
    private UsualFragment mFrom;

    public CommentAdapter(Context context, UsualFragment from) {
        this.mContext = context;
        this.mFrom = from;
    }

    @Override
    protected int getLayoutRes(int type) {
        // Every row uses the same layout whatever the type.
        return R.layout.item_comment;
    }

    @Override
    protected void fillView(int position, View convertView, ViewGroup parent,
            MSSpResEvaluateGoodsListData data) {
        // AQuery is only used for view lookups, which happen the first time a row view is filled.
        AQuery query = new AQuery(convertView);
        // A recycled row view already carries its ViewHolder in its tag; a fresh one has none, so
        // every view is looked up and then cached.
        ViewHolder holder = (ViewHolder) convertView.getTag();
        if (holder == null) {
            holder = new ViewHolder();
            holder.nameTv = query.id(R.id.category_evaluate_item_name).getTextView();
            holder.timeTv = query.id(R.id.category_evaluate_item_date).getTextView();
            holder.contentTv = query.id(R.id.category_evaluate_item_content).getTextView();
            holder.specTv = query.id(R.id.category_evaluate_item_spec).getTextView();
            holder.orderTimeTv = query.id(R.id.category_evaluate_item_buy_time).getTextView();
            holder.recvTypeTv = query.id(R.id.category_evaluate_item_send_type).getTextView();
            holder.ratingBar = (RatingBar) query.id(R.id.category_evaluate_item_rating_bar).getView();
            holder.headIv = (CircleImageView) query.id(R.id.category_evaluate_item_head).getView();
            holder.mImageGv = (ChildGridView) query.id(R.id.category_evaluate_item_img_grid).getView();
            holder.sellerrel = (RelativeLayout) query.id(R.id.category_evaluate_item_shop_seller_replay).getView();
            holder.replaycontenttv = query.id(R.id.category_evaluate_item_shop_seller_replay_tv).getTextView();
            holder.replaygrid = (ChildGridView) query.id(R.id.category_evaluate_item_shop_seller_replay_grid).getView();
            //追评
            holder.mAgainRel = (RelativeLayout) query.id(R.id.category_evaluate_item_shop_user_again_rel).getView();
            holder.mAaginContentTv = query.id(R.id.category_evaluate_item_shop_user_again_content_tv).getTextView();
            holder.mAgainTimeTv = query.id(R.id.category_evaluate_item_shop_user_again_time_tv).getTextView();
            holder.mAgainGrid = (ChildGridView) query.id(R.id.category_evaluate_item_shop_user_again_grid).getView();

            //追评回复
            holder.mReplayAgainContent = (TextView) query.id(R.id.category_evaluate_item_shop_seller_replay_again_tv).getView();
            holder.mReplayAgainRel = (RelativeLayout) query.id(R.id.category_evaluate_item_shop_user_again_replay).getView();
            holder.mReplayAgainGrid = (ChildGridView) query.id(R.id.category_evaluate_item_shop_seller_replay_again_grid).getView();


            // The tag is set only after every field is filled, so later fills can use the holder
            // without further lookups.
            convertView.setTag(holder);
        }
        holder.nameTv.setText(data.getNickname());
        Logs.d("dqwdwqdwq", "spec:" + data.getGoodsSpec());
        holder.contentTv.setText(data.getContent());
        // The spec line uses INVISIBLE rather than GONE when empty, so it keeps its space in the
        // layout while the other optional lines collapse.
        if (!TextUtils.isEmpty(SpecUtils.getSpecDesc(data.getGoodsSpec()))) {
            holder.specTv.setVisibility(View.VISIBLE);
            holder.specTv.setText(String.format("规格:%s", SpecUtils.getSpecDesc(data.getGoodsSpec())));
        } else {
            holder.specTv.setVisibility(View.INVISIBLE);
        }
        holder.timeTv.setText(data.getCreatetime());
        holder.orderTimeTv.setText(String.format("购买日期:%s", StringUtil.getNoNullString(data.getOrderTime())));
        // TextUtils.isEmpty treats null the same as an empty string, so a missing delivery name
        // hides the line.
        if (!TextUtils.isEmpty(data.getRecvTypeName())) {
            holder.recvTypeTv.setVisibility(View.VISIBLE);
            holder.recvTypeTv.setText(String.format("配送方式:%s", StringUtil.getNoNullString(data.getRecvTypeName())));
        } else {
            holder.recvTypeTv.setVisibility(View.GONE);
        }
        // The star value goes through NumberUtil.getInt, so the rating bar only ever gets a whole
        // number.
        holder.ratingBar.setRating(NumberUtil.getInt(data.getStar()));
        GlideUtil.loadImage(mContext,data.getHeadImage(),holder.headIv);
        // Each optional block sets visibility in both branches because row views are reused;
        // without the else branch a section shown for one review would stay visible for the next.
        if (!TextUtils.isEmpty(data.getReplyContent())) {
            holder.sellerrel.setVisibility(View.VISIBLE);
            holder.replaycontenttv.setText("商家回复:" + data.getReplyContent());
        } else {
            holder.sellerrel.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(data.getAgainContent())) {
            holder.mAgainRel.setVisibility(View.VISIBLE);
            // The follow-up's time comes from getReplayTime, while its text comes from
            // getAgainContent.
            holder.mAgainTimeTv.setText(data.getReplayTime());
            holder.mAaginContentTv.setText(data.getAgainContent());
        } else {
            holder.mAgainRel.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(data.getAgainReplyContent())) {
            holder.mReplayAgainRel.setVisibility(View.VISIBLE);
            holder.mReplayAgainContent.setText("商家回复:" + data.getAgainReplyContent());
        } else {
            holder.mReplayAgainRel.setVisibility(View.GONE);
        }
        // A new adapter is made on every fill, and the click listener closes over it, so taps read
        // the images of the review now shown, not those of an earlier row that used this view.
        final ImageAdapter imageAdapter = new ImageAdapter(mContext);
        holder.mImageGv.setAdapter(imageAdapter);
        imageAdapter.setDatas(data.getImages());
        holder.mImageGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The gallery opens only when the list is non-empty and the tapped position is
                // inside it; for example, with 3 images position 2 opens the gallery, while
                // position 3 shows the toast.
                if (!ArrayListUtil.isEmpty(imageAdapter.getDatas()) &&
                        position < imageAdapter.getDatas().size()) {
                    FragmentJumpUtil.toImageGallery(mFrom, imageAdapter.getDatas(), position, true);
                } else {
                    mFrom.showToast("图片数据有误！");
                }

            }
        });
        // Same pattern for the seller's reply images; the grid is filled even when its section is
        // hidden.
        final ImageAdapter imageAdapter2 = new ImageAdapter(mContext);
        holder.replaygrid.setAdapter(imageAdapter2);
        imageAdapter2.setDatas(data.getReplyImages());
        holder.replaygrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (!ArrayListUtil.isEmpty(imageAdapter2.getDatas()) &&
                        position < imageAdapter2.getDatas().size()) {
                    FragmentJumpUtil.toImageGallery(mFrom, imageAdapter2.getDatas(), position, true);
                } else {
                    mFrom.showToast("图片数据有误！");
                }

            }
        });
        // Same pattern for the images attached to the reviewer's follow-up.
        final ImageAdapter imageAdapter3 = new ImageAdapter(mContext);
        holder.mAgainGrid.setAdapter(imageAdapter3);
        imageAdapter3.setDatas(data.getAgainImages());
        holder.mAgainGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (!ArrayListUtil.isEmpty(imageAdapter3.getDatas()) &&
                        position < imageAdapter3.getDatas().size()) {
                    FragmentJumpUtil.toImageGallery(mFrom, imageAdapter3.getDatas(), position, true);
                } else {
                    mFrom.showToast("图片数据有误！");
                }

            }
        });
        // Same pattern for the images in the seller's reply to the follow-up.
        final ImageAdapter imageAdapter4 = new ImageAdapter(mContext);
        holder.mReplayAgainGrid.setAdapter(imageAdapter4);
        imageAdapter4.setDatas(data.getAgainReplyImages());
        holder.mReplayAgainGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (!ArrayListUtil.isEmpty(imageAdapter4.getDatas()) &&
                        position < imageAdapter4.getDatas().size()) {
                    FragmentJumpUtil.toImageGallery(mFrom, imageAdapter4.getDatas(), position, true);
                } else {
                    mFrom.showToast("图片数据有误！");
                }
            }
        });
    }

    /**
     * Per-row view cache, filled once in fillView and kept in the row view's tag.
     */
    private class ViewHolder {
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
        /** 商家回复 */
        RelativeLayout sellerrel;
        TextView replaycontenttv;
        ChildGridView replaygrid;

        //评论追评
        RelativeLayout mAgainRel;
        TextView mAaginContentTv;
        TextView mAgainTimeTv;
        ChildGridView mAgainGrid;
        //商家追评回复
        RelativeLayout mReplayAgainRel;
        TextView mReplayAgainContent;
        ChildGridView mReplayAgainGrid;
    }


}
