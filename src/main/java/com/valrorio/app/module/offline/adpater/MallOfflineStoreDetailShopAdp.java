/*
 * Lists a store's goods in a RecyclerView, showing a preview image, name and price per row, and
 * reports a tapped row's OfflineGoodsBean to an optional listener. Rows come straight from the
 * list given to the constructor. The adapter has no data setters, so the caller changes that list
 * and then calls one of RecyclerView.Adapter's notify methods for the view to update.
 */
package com.valrorio.app.module.offline.adpater;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellenia.zgph.R;
import com.valrorio.app.module.offline.bean.OfflineGoodsBean;
import com.valrorio.app.util.GlideUtil;
import com.valrorio.app.util.PriceUtil;

import java.util.List;

public class MallOfflineStoreDetailShopAdp extends RecyclerView.Adapter<MallOfflineStoreDetailShopAdp.MallOflineStoreDetailShopHolder> {

    private LayoutInflater inflater;
    private Context mContext;
    private MallOfflineStoreDetailShopListener listener;
    private List<OfflineGoodsBean> mData;

    public MallOfflineStoreDetailShopAdp(Context context, List<OfflineGoodsBean> data) {
        this.mContext = context;
        this.mData = data;
        this.inflater = LayoutInflater.from(mContext);
    }

    @Override
    public MallOflineStoreDetailShopHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_mall_offline_store_detail_shop, parent, false);
        return new MallOflineStoreDetailShopHolder(view);
    }

    @Override
    public void onBindViewHolder(MallOflineStoreDetailShopHolder holder, int position) {
        // The bean is final so the click listener made in this bind can use it. Each bind replaces
        // the listener, so a recycled view reports its current item.
        final OfflineGoodsBean offlineGoodsBean = mData.get(position);
        holder.update(offlineGoodsBean);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onClickOfflineStoreGoods(offlineGoodsBean);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // Counts the caller's list directly, so its size must match what the RecyclerView was last
        // told through a notify call.
        return mData.size();
    }

    public class MallOflineStoreDetailShopHolder extends RecyclerView.ViewHolder {

        ImageView mPreViewIm;
        TextView mTitleTv;
        TextView mPriceTv;

        public MallOflineStoreDetailShopHolder(View itemView) {
            super(itemView);
            mPreViewIm = (ImageView) itemView.findViewById(R.id.item_mall_offline_store_detail_shop_preview);
            mTitleTv = (TextView) itemView.findViewById(R.id.item_mall_offline_store_detail_shop_name);
            mPriceTv = (TextView) itemView.findViewById(R.id.item_mall_offline_store_detail_shop_price);
        }

        public void update(OfflineGoodsBean offlineGoodsBean) {
            GlideUtil.loadImage(mContext,offlineGoodsBean.getPreview(),mPreViewIm);
            mTitleTv.setText(offlineGoodsBean.getName());
            // The price goes through Long.valueOf and PriceUtil.format, with ¥ put in front of the
            // formatted text.
            mPriceTv.setText("¥" + PriceUtil.format(Long.valueOf(offlineGoodsBean.getPrice())));
        }
    }

    /**
     * With no listener set, or after passing null, taps on rows do nothing.
     */
    public void setMallOfflineStoreDetailShopListener(MallOfflineStoreDetailShopListener l) {
        this.listener = l;
    }

    public interface MallOfflineStoreDetailShopListener{
        public void onClickOfflineStoreGoods(OfflineGoodsBean offlineGoodsBean);

    }
}
