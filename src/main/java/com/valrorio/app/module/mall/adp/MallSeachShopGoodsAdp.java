/*
 * Fills the nested goods grid inside each shop search card, showing the image, title, price with a
 * ¥ sign and a group-buy marker for every SeachGoodsBean. Each tile tap calls clickgoods on the
 * MallSeachShopGoodsListener. MallSeachShopAdp registers itself as that listener and forwards the
 * tap as entergoods.
 */
package com.valrorio.app.module.mall.adp;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellenia.zgph.R;
import com.valrorio.app.module.mall.bean.SeachGoodsBean;
import com.valrorio.app.util.GlideUtil;

import java.util.List;

public class MallSeachShopGoodsAdp extends RecyclerView.Adapter<MallSeachShopGoodsAdp.MallSeachShopGoodsHolder> {

    private LayoutInflater inflater;
    private Context mContext;
    /**
     * When created by MallSeachShopAdp, this is a fresh list of at most three goods built on each
     * bind of the shop card.
     */
    private List<SeachGoodsBean> mData;

    public MallSeachShopGoodsAdp(Context context,List<SeachGoodsBean> mData){
        this.mContext=context;
        this.mData=mData;
        inflater=LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public MallSeachShopGoodsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view=inflater.inflate(R.layout.item_mall_seach_shop_goods,parent,false);
        return new MallSeachShopGoodsHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MallSeachShopGoodsHolder holder, int position) {
        SeachGoodsBean seachGoodsBean=mData.get(position);
        holder.update(seachGoodsBean);
        // The listener is replaced on each bind so that the captured bean matches the tile's
        // current position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a tile tap does nothing.
                if (listener!=null){
                    listener.clickgoods(seachGoodsBean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Only one listener is held, and a later call replaces the earlier one.
     */
    public void setMallSeachShopGoodsListener(MallSeachShopGoodsListener listener) {
        this.listener = listener;
    }
    private MallSeachShopGoodsListener listener;
    public interface MallSeachShopGoodsListener{
        void clickgoods(SeachGoodsBean bean);
    }

    public class MallSeachShopGoodsHolder extends RecyclerView.ViewHolder {

        private ImageView mPreViewIm;
        private TextView mPriceTv;
        private TextView mTuanPinTv;
        private TextView mTitleTv;

        public MallSeachShopGoodsHolder(View itemView){
            super(itemView);

            mPreViewIm=itemView.findViewById(R.id.item_mall_seach_shop_goods_previce);
            mPriceTv=itemView.findViewById(R.id.item_mall_seach_shop_goods_price);
            mTuanPinTv=itemView.findViewById(R.id.item_mall_seach_shop_goods_tuanpin);
            mTitleTv=itemView.findViewById(R.id.item_mall_seach_shop_goods_name);
        }

        public void update(SeachGoodsBean seachGoodsBean) {
            GlideUtil.loadImage(MallSeachShopGoodsAdp.this.mContext,seachGoodsBean.getImgurl(),mPreViewIm);
            mTitleTv.setText(seachGoodsBean.getTitle());
            // The price value is appended unformatted after the ¥ sign, unlike MallTuanGouAdp,
            // which passes it through PriceUtil.format first.
            mPriceTv.setText("¥"+seachGoodsBean.getPrice());
            // Both branches set visibility, so a recycled tile never keeps the marker of a
            // previous goods item; INVISIBLE keeps the marker's space in the layout.
            if (seachGoodsBean.isTuanPin()){
                mTuanPinTv.setVisibility(View.VISIBLE);
            }else{
                mTuanPinTv.setVisibility(View.INVISIBLE);
            }
        }
    }
}
