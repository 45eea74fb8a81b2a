/*
 * Renders a shop's goods in a RecyclerView, choosing for each row between a goods card and an
 * empty placeholder based on the item's type field. Goods rows show an image, a name, a price and
 * a purchase count. The count starts hidden and is shown asynchronously once ComConfigHelper
 * delivers its sale minimum, but only if the row still holds the same item. Row clicks and
 * cart-icon clicks go to one optional StoreGoodsAdpListener, so taps have no effect until
 * setStoreGoodsAdpListener is called.
 */
package com.valrorio.app.module.mall.adp;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellenia.zgph.R;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.mall.bean.StoreGoods;
import com.valrorio.app.module.user.utils.ComConfigHelper;
import com.valrorio.app.util.GlideUtil;
import com.valrorio.app.util.PriceUtil;
import com.valrorio.app.widget.ErrorFrameLayout;

import io.reactivex.functions.Consumer;

import java.util.List;

public class StoreGoodsAdp extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Held by reference, not copied, so the adapter reads the caller's own list for item count,
     * view types and bound data.
     */
    private List<StoreGoods> mData;
    private LayoutInflater inflater;
    private StoreGoodsAdpListener listener;
    private ComConfigHelper configHelper;

    public StoreGoodsAdp(Context context, List<StoreGoods> mData) {
        this.mContext = context;
        this.mData = mData;
        configHelper = ComConfigHelper.getInstance();
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Type 1, which getItemViewType reads from the item's type field, gets the empty
        // placeholder; every other value gets a goods row.
        if (viewType == 1) {
            View view = inflater.inflate(R.layout.emptyview, parent, false);
            holder = new EmptyHolder(view);
        } else {
            View view = inflater.inflate(R.layout.item_store_goods_item, parent, false);
            holder = new GoodsHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Placeholders need no binding, because EmptyHolder sets up its page when it is created.
        if (holder instanceof GoodsHolder) {
            // Captured as final so the two click handlers below report the item bound at this
            // moment.
            final StoreGoods storeGoods = mData.get(position);
            ((GoodsHolder) holder).update(storeGoods);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.clickgoods(storeGoods);
                    }
                }
            });
            ((GoodsHolder) holder).cartIm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        Logs.d("hentic", "addcart");
                        listener.addcart(storeGoods, position);
                    } else {
                        Logs.d("hentic", "listener为空");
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
        return mData.get(position).type;
    }

    /**
     * With no listener set, row taps do nothing and cart taps only write a log line.
     */
    public void setStoreGoodsAdpListener(StoreGoodsAdpListener storeGoodsAdpListener) {
        this.listener = storeGoodsAdpListener;
    }

    public interface StoreGoodsAdpListener {
        void clickgoods(StoreGoods goods);

        void addcart(StoreGoods goods, int position);
    }

    public class GoodsHolder extends RecyclerView.ViewHolder {
        TextView buycounttv;
        TextView nametv;
        ImageView picimg;
        TextView pricetv;
        ImageView cartIm;

        public GoodsHolder(View itemView) {
            super(itemView);
            buycounttv = (TextView) itemView.findViewById(R.id.item_store_goods_buyconut);
            nametv = (TextView) itemView.findViewById(R.id.item_store_goods_name);
            picimg = (ImageView) itemView.findViewById(R.id.item_store_goods_img);
            pricetv = (TextView) itemView.findViewById(R.id.item_store_goods_price);
            cartIm = (ImageView) itemView.findViewById(R.id.item_store_goods_cart);
        }

        public void update(final StoreGoods storeGoods) {
            GlideUtil.loadImage(mContext, storeGoods.getImg(), picimg);
            buycounttv.setText(storeGoods.getBuycount() + "购买");
            // Hidden on every bind so a recycled row never keeps the visible count of its previous
            // item; only the callback below can show it again.
            buycounttv.setVisibility(View.INVISIBLE);
            // The tag records which item this row currently shows, for the identity check in the
            // callback.
            buycounttv.setTag(storeGoods);
            nametv.setText(storeGoods.getName());
            pricetv.setText("¥" + PriceUtil.format(Long.valueOf(storeGoods.getPrice()).longValue()));

            // Show the purchase count only once it reaches the configured minimum
            configHelper.getSaleNumMin().subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {

                    // The value can arrive after this holder has been rebound to another item, and
                    // the identity check on the tag stops a late value from revealing the wrong
                    // row's count. Example: with a minimum of 10, an item with 12 purchases is
                    // shown and one with 5 stays hidden.
                    if (buycounttv.getTag() == storeGoods && Long.valueOf(storeGoods.getBuycount()) >= aLong) {
                        buycounttv.setVisibility(View.VISIBLE);
                    }
                }
            }, new Consumer<Throwable>() {
                // Errors are ignored here, so the purchase count simply stays invisible.
                @Override
                public void accept(Throwable mThrowable) throws Exception {

                }
            });
        }
    }

    public class EmptyHolder extends RecyclerView.ViewHolder {

        private ErrorFrameLayout errorFrameLayout;

        public EmptyHolder(View itemView) {
            super(itemView);
            errorFrameLayout = (ErrorFrameLayout) itemView.findViewById(R.id.empty_view);
            // The page is chosen once, at construction, and onBindViewHolder never touches this
            // holder again.
            errorFrameLayout.showErrorPage(ErrorFrameLayout.NULLERROR);
        }

    }
}
