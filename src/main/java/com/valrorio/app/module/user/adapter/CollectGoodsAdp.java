/*
 * Shows the user's favourited goods as rows and reports row actions to an optional
 * CollectGoodsListener. onCreateViewHolder inflates one row layout, and onBindViewHolder fills it
 * through ColLectGoodsHolder.update. It then wires three click handlers: the delete text, the
 * checkbox and the whole row. The shared isEdit flag controls both checkbox visibility in update
 * and what a row tap does. Because the list is kept by reference, the caller edits it and then
 * notifies the adapter.
 */
package com.valrorio.app.module.user.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellenia.zgph.R;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResGoodsCollectionListData;
import com.valrorio.app.module.order.utils.SpecUtils;
import com.valrorio.app.util.GlideUtil;
import com.valrorio.app.util.PriceUtil;

import java.util.List;

/**
 * 收藏商品
 */
public class CollectGoodsAdp extends RecyclerView.Adapter<CollectGoodsAdp.ColLectGoodsHolder> {

    //  编辑状态,显示勾选框
    private boolean isEdit;
    /**
     * Held by reference, not copied; getItemCount reads its size, so any change the caller makes
     * must be followed by a notify call before the next layout pass.
     */
    private List<UserMobileResGoodsCollectionListData> mData;
    private LayoutInflater inflater;
    private Context mContext;

    /**
     * Optional; every handler checks it for null, so with no listener set taps only toggle the
     * checkbox view.
     */
    private CollectGoodsListener listener;
    public CollectGoodsAdp(Context mContext, List<UserMobileResGoodsCollectionListData> mData,
                           boolean isEdit) {
        this.mContext = mContext;
        this.isEdit = isEdit;
        this.mData = mData;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public ColLectGoodsHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.item_collection_goods, parent, false);
        return new ColLectGoodsHolder(view);
    }

    @Override
    public void onBindViewHolder(final ColLectGoodsHolder holder, final int position) {

        // Both data and position are captured by the click closures below, so each callback
        // reports the item and index as they were at bind time.
        final UserMobileResGoodsCollectionListData data = mData.get(position);
        holder.update(data);


        // Delete is reported in both edit and normal mode.
        holder.deleteTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onCancelCollect(data, position);
            }
        });

        // A direct checkbox tap has already toggled the CheckBox itself, so it only reports.
        holder.mCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onItemCheckClick(data, position);
            }
        });
        // In edit mode a row tap toggles the checkbox by hand and reports the same callback as a
        // checkbox tap. In normal mode it opens the item only when neither flag is "1": offShelf
        // "1" or noGoods "1" makes the tap do nothing.
        holder.mLin.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (isEdit) {
                    holder.mCheck.setChecked(!holder.mCheck.isChecked());
                    if (listener != null)
                        listener.onItemCheckClick(data, position);
                } else if (listener != null) {
                    //  非编辑状态,可以点击
                    if (!"1".equals(data.getNoGoods())&&!"1".equals(data.getOffShelf()))
                        listener.onItemClick(data,position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Only stores the flag; rows already on screen keep their old checkbox visibility and tap
     * behaviour shown until they are rebound, so the caller has to refresh the adapter.
     */
    public void setIsEidt(boolean isEdit) {
        this.isEdit = isEdit;
    }


    /**
     * Inner (non-static) so update can read the adapter's isEdit and mContext.
     */
    public class ColLectGoodsHolder extends RecyclerView.ViewHolder {
        private LinearLayout mLin;
        private ImageView mLogoIm;
        private CheckBox mCheck;
        private TextView deleteTv;
        private TextView titleTv;
        private TextView mLabel;
        private TextView priceTv;
        private TextView specTv;
        private TextView mFuhaoTv;

        public ColLectGoodsHolder(View itemView) {
            super(itemView);
            mLin = itemView.findViewById(R.id.lin_click);
            mCheck = itemView.findViewById(R.id.checkbox);
            mLogoIm = itemView.findViewById(R.id.img_icon);
            deleteTv = itemView.findViewById(R.id.btn_delete);
            specTv = itemView.findViewById(R.id.tv_sku_name);
            priceTv = itemView.findViewById(R.id.tv_price);
            titleTv = itemView.findViewById(R.id.tv_title);
            mLabel = itemView.findViewById(R.id.tv_status_label);
            mFuhaoTv = itemView.findViewById(R.id.tv_amount_unite);
        }

        public void update(UserMobileResGoodsCollectionListData data) {

            if (isEdit) {
                mCheck.setVisibility(View.VISIBLE);
            } else {
                mCheck.setVisibility(View.GONE);
            }

            //商品返回1则为下架或暂无货状态,下架优先显示
            if ("1".equals(data.getOffShelf())) {
                mFuhaoTv.setTextColor(mContext.getResources().getColor(R.color.text_light_gray));
                priceTv.setTextColor(mContext.getResources().getColor(R.color.text_light_gray));
                mLabel.setVisibility(View.VISIBLE);
                mLabel.setText("已下架");
            } else if ("1".equals(data.getNoGoods())) {
                mFuhaoTv.setTextColor(mContext.getResources().getColor(R.color.text_light_gray));
                priceTv.setTextColor(mContext.getResources().getColor(R.color.text_light_gray));
                mLabel.setVisibility(View.VISIBLE);
                mLabel.setText("暂无货");
            } else {
                // Colours and label are reset on every bind because holders are recycled; without
                // this branch a reused row would keep a grey price and a stale label.
                mFuhaoTv.setTextColor(mContext.getResources().getColor(R.color.text_red));
                priceTv.setTextColor(mContext.getResources().getColor(R.color.text_red));
                mLabel.setVisibility(View.GONE);
            }

            // Checked state comes from data.isCheck(), so a toggle that is not written back into
            // the data item is lost when the row is rebound.
            mCheck.setChecked(data.isCheck());
            GlideUtil.loadImage(mContext, data.getGoodsImage(), mLogoIm);

            // An empty or null description makes the spec line INVISIBLE, which keeps its space in
            // the layout rather than collapsing it.
            if (!TextUtils.isEmpty(SpecUtils.getSpecDesc(data.getGoodsSpec()))) {
                specTv.setVisibility(View.VISIBLE);
                specTv.setText("规格:" + SpecUtils.getSpecDesc(data.getGoodsSpec()));
            } else
                specTv.setVisibility(View.INVISIBLE);

            priceTv.setText(PriceUtil.format(data.getGoodsPrice()));
            titleTv.setText(data.getGoodsName());
        }

    }

    public void setCollectGoodsListener(CollectGoodsListener collectGoodsListener) {
        this.listener = collectGoodsListener;
    }

    /**
     * Positions passed here are the ones captured at bind time.
     */
    public interface CollectGoodsListener {

        void onItemClick(UserMobileResGoodsCollectionListData data, int position);

        void onItemCheckClick(UserMobileResGoodsCollectionListData data, int position);

        void onCancelCollect(UserMobileResGoodsCollectionListData data, int position);

    }
}
