/*
 * Builds an offline store's goods detail page as one RecyclerView with five row kinds: an image
 * banner, a price and title block, a label heading, other goods of the store, and an empty-data
 * page. Each StoreOfflineGoodsDetail in the caller's list carries its own kind in getmType, which
 * getItemViewType returns. onCreateViewHolder picks the layout and holder class from that number,
 * and onBindViewHolder picks the update call by checking the holder's class. Only rows of the
 * others kind are tappable, and a tap passes that row's item to the optional listener.
 */
package com.valrorio.app.module.offline.adpater;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellenia.zgph.R;
import com.valrorio.app.common.banner.BannerItem;
import com.valrorio.app.common.banner.BannerWrapper;
import com.valrorio.app.module.offline.bean.StoreOfflineGoodsDetail;
import com.valrorio.app.util.GlideUtil;
import com.valrorio.app.util.PriceUtil;
import com.valrorio.app.widget.ErrorFrameLayout;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class MallOfflineStoreGoodsDetailAdp extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater inflater;
    private Context mContext;
    private List<StoreOfflineGoodsDetail> mData;
    private MallOfflineStoreGoodsDetailListener listener;

    /**
     * The list is kept as given, not copied, and there are no setters. Changes to it reach the
     * screen only after the caller calls a notify method.
     */
    public MallOfflineStoreGoodsDetailAdp(Context context, List<StoreOfflineGoodsDetail> data) {
        mContext = context;
        mData = data;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any type outside 0 to 4, so every item's getmType must return one of
        // those values.
        RecyclerView.ViewHolder holder = null;
        // 0: header, 1: intro, 2: label, 3: others, 4: empty
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.item_mall_offline_store_goods_main_header, parent, false);
            holder = new MallOfflineStoreGoodsDetailHeaderHolder(view);
        } else if (viewType == 1) {
            View view = inflater.inflate(R.layout.item_mall_offline_store_goods_main_intro, parent, false);
            holder = new MallOfflineStoreGoodsDetailIntroHolder(view);
        } else if (viewType == 2) {
            View view = inflater.inflate(R.layout.item_mall_offline_store_goods_main_label, parent, false);
            holder = new MallOfflineStoreGoodsDetailLabelHolder(view);
        } else if (viewType == 3) {
            View view = inflater.inflate(R.layout.item_mall_offline_store_goods_main_others, parent, false);
            holder = new MallOfflineStoreGoodsDetailOthersHolder(view);
        } else if (viewType == 4) {
            View view = inflater.inflate(R.layout.emptyview, parent, false);
            holder = new MallOfflineStoreGoodsEmptyView(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The item is read for every row, including the empty row, whose holder has no update
        // method and uses no data.
        final StoreOfflineGoodsDetail data = mData.get(position);
        if (holder instanceof MallOfflineStoreGoodsDetailHeaderHolder) {
            ((MallOfflineStoreGoodsDetailHeaderHolder) holder).update(data);
        } else if (holder instanceof MallOfflineStoreGoodsDetailIntroHolder) {
            ((MallOfflineStoreGoodsDetailIntroHolder) holder).update(data);
        } else if (holder instanceof MallOfflineStoreGoodsDetailLabelHolder) {
            ((MallOfflineStoreGoodsDetailLabelHolder) holder).update(data);
        } else if (holder instanceof MallOfflineStoreGoodsDetailOthersHolder) {
            ((MallOfflineStoreGoodsDetailOthersHolder) holder).update(data);
            // Only the others rows get a listener. Holders are reused only for rows of the same
            // view type, so no other row kind carries a stale listener.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onStoreGoodsOthersClick(data);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The row kind comes from the item itself, so the list order sets the page order. For
        // example, items typed 0, 1, 2, 3, 3 give a banner, the price block, the label and two
        // other goods.
        return mData.get(position).getmType();
    }


    //头部图片列表
    public class MallOfflineStoreGoodsDetailHeaderHolder extends RecyclerView.ViewHolder {
        private Banner mBanner;

        public MallOfflineStoreGoodsDetailHeaderHolder(View itemView) {
            super(itemView);
            mBanner = (Banner) itemView.findViewById(R.id.item_mall_offline_store_goods_header_banner);
        }

        public void update(StoreOfflineGoodsDetail data) {
            // A null image list leaves the banner untouched and only logs 为空; an empty list still
            // gives the wrapper an empty item list.
            if (data.getmImgs() != null) {
                // A new BannerWrapper is made on each bind and given one BannerItem per entry, in
                // list order.
                BannerWrapper bannerWrapper = new BannerWrapper(mBanner);

                List<BannerItem> bannerDatas = new ArrayList<>();
                // Reads getmImgs again on each pass, and each entry becomes one BannerItem, so a
                // list of three entries gives three items.
                for (int i = 0; i < data.getmImgs().size(); i++) {
                    bannerDatas.add(new BannerItem(data.getmImgs().get(i)));
                    Log.i("hentejia", "num:" + data.getmImgs().get(i));
                }
                bannerWrapper.setDatas(bannerDatas);
            }else {
                Log.i("hentejia","为空");
            }
        }
    }

    //价格 基本信息
    public class MallOfflineStoreGoodsDetailIntroHolder extends RecyclerView.ViewHolder {
        private TextView mYuanJiaTv;
        private TextView mTeJiaTv;
        private TextView mTitleTv;
        private TextView mCountTv;

        public MallOfflineStoreGoodsDetailIntroHolder(View itemView) {
            super(itemView);
            mYuanJiaTv = (TextView) itemView.findViewById(R.id.item_mall_offline_store_goods_intro_yuanjian);
            mTeJiaTv = (TextView) itemView.findViewById(R.id.item_mall_offline_store_goods_intro_tejia);
            mTitleTv = (TextView) itemView.findViewById(R.id.item_mall_offline_store_goods_intro_title);
            mCountTv = (TextView) itemView.findViewById(R.id.item_mall_offline_store_goods_intro_count);
        }

        public void update(StoreOfflineGoodsDetail data) {
            mTitleTv.setText(data.getmTitle());
            // This row parses both prices with Long.valueOf and formats them. Text that is not a
            // whole number throws. The others row does the same.
            mTeJiaTv.setText("¥" + PriceUtil.format(Long.valueOf(data.getTejia())));     // 此处使用特价
            mYuanJiaTv.setText("原价:¥" + PriceUtil.format(Long.valueOf(data.getYuanjia())));
            // The count text is the label 推荐人数: followed by getmPeopleCount as plain text.
            mCountTv.setText("推荐人数:" + data.getmPeopleCount());
        }
    }

    //标签
    public class MallOfflineStoreGoodsDetailLabelHolder extends RecyclerView.ViewHolder {
        TextView mLabelTv;

        public MallOfflineStoreGoodsDetailLabelHolder(View itemView) {
            super(itemView);
            mLabelTv = (TextView) itemView.findViewById(R.id.item_mall_offline_store_goods_main_label_tv);
        }

        public void update(StoreOfflineGoodsDetail data) {
            // The heading is the label text followed by 的其他商品, so a null label shows as the text
            // null followed by that suffix.
            mLabelTv.setText(data.getmLabel() + "的其他商品");
        }
    }

    //其他商品信息
    public class MallOfflineStoreGoodsDetailOthersHolder extends RecyclerView.ViewHolder {
        private ImageView mPriviewImg;
        private TextView mTeJiaTv;
        private TextView mYuanJiaTv;
        private TextView mTitleTv;
        private TextView mCountTv;

        public MallOfflineStoreGoodsDetailOthersHolder(View itemView) {
            super(itemView);
            mPriviewImg = (ImageView) itemView.findViewById(R.id.item_mall_offline_store_goods_others_preview);
            mTeJiaTv = (TextView) itemView.findViewById(R.id.item_mall_offline_store_goods_others_tejia);
            mYuanJiaTv = (TextView) itemView.findViewById(R.id.item_mall_offline_store_goods_others_yuanjia);
            mTitleTv = (TextView) itemView.findViewById(R.id.item_mall_offline_store_goods_others_title);
            mCountTv = (TextView) itemView.findViewById(R.id.item_mall_offline_store_goods_others_count);
        }

        public void update(StoreOfflineGoodsDetail data) {
            // Logs the preview URL on each bind before loading it into the image view through
            // GlideUtil.
            Log.i("hentejia", "url:" + data.getPreview());
            GlideUtil.loadImage(mContext, data.getPreview(), mPriviewImg);
            // Prices are parsed with Long.valueOf and formatted with PriceUtil, as in the intro
            // row.
            mTeJiaTv.setText("¥" + PriceUtil.format(Long.valueOf(data.getTejia())));
            mYuanJiaTv.setText("原价:¥" + PriceUtil.format(Long.valueOf(data.getYuanjia())));
            mTitleTv.setText(data.getmTitle());
            mCountTv.setText("推荐人数:" + data.getmPeopleCount());
        }
    }

    public class MallOfflineStoreGoodsEmptyView extends RecyclerView.ViewHolder {
        private ErrorFrameLayout errorFrameLayout;

        /**
         * The empty page is chosen once, when the holder is made. onBindViewHolder has no branch
         * for this holder, so nothing changes at bind time.
         */
        public MallOfflineStoreGoodsEmptyView(View itemView) {
            super(itemView);
            errorFrameLayout = (ErrorFrameLayout) itemView.findViewById(R.id.empty_view);
            // 2: empty-data page
            errorFrameLayout.showErrorPage(2);
        }
    }

    /**
     * With no listener set, taps on others rows do nothing.
     */
    public void setMallOfflineStoreGoodsDetailListener(MallOfflineStoreGoodsDetailListener l) {
        this.listener = l;
    }

    /**
     * Called only for rows of the others kind, with the item bound to the tapped row.
     */
    public interface MallOfflineStoreGoodsDetailListener{
        public void onStoreGoodsOthersClick(StoreOfflineGoodsDetail detail);
    }
}
