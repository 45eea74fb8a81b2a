/*
 * Shows goods rows with an image, a formatted price, a title, the haopinglv value as a percentage,
 * a comment count and a tuanpin marker, and reports taps to an optional MallSeachGoodsAdpListener.
 * Each bind subscribes to ComConfigHelper's minimum comment value. That value arrives through a
 * callback and may reveal the count later, so every row starts with the count hidden.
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
import com.valrorio.app.module.mall.bean.SeachGoodsBean;
import com.valrorio.app.module.user.utils.ComConfigHelper;
import com.valrorio.app.util.GlideUtil;
import com.valrorio.app.util.PriceUtil;

import io.reactivex.functions.Consumer;

import java.util.List;

public class MallSeachGoodsAdp extends RecyclerView.Adapter<MallSeachGoodsAdp.MallSeachGoodsHolder> {
    private LayoutInflater inflater;
    private Context mContext;
    private ComConfigHelper helper;
    private List<SeachGoodsBean> mData;

    public MallSeachGoodsAdp(Context mContext, List<SeachGoodsBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
        // The helper instance is fetched once here and shared by every row's bind.
        helper = ComConfigHelper.getInstance();
        inflater = LayoutInflater.from(mContext);
    }

    private MallSeachGoodsAdpListener listener;
    @Override
    public MallSeachGoodsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_mall_seach_goods,parent,false);
        return new MallSeachGoodsHolder(view);
    }

    @Override
    public void onBindViewHolder(MallSeachGoodsHolder holder, int position) {
        final SeachGoodsBean seachBean = mData.get(position);
        holder.update(seachBean);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.clickseachgoodsitem(seachBean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class MallSeachGoodsHolder extends RecyclerView.ViewHolder{

        private ImageView mPreviewIm;
        private TextView mTitltTv;
        private TextView mPriceTv;
        private TextView mCountTv;
        private TextView mHaopTv;
        private TextView mTuanpinTv;
        public MallSeachGoodsHolder(View itemView) {
            super(itemView);
            mPreviewIm = (ImageView) itemView.findViewById(R.id.item_mall_seach_goods_preview);
            mTitltTv = (TextView) itemView.findViewById(R.id.item_mall_seach_goods_title);
            mPriceTv = (TextView) itemView.findViewById(R.id.item_mall_seach_goods_price);
            mHaopTv = (TextView) itemView.findViewById(R.id.item_mall_seach_goods_haoping);
            mCountTv = (TextView) itemView.findViewById(R.id.item_mall_seach_goods_plcount);
            mTuanpinTv = (TextView) itemView.findViewById(R.id.item_mall_seach_goods_tuanpin_tv);

        }

        public void update(final SeachGoodsBean seachBean){
            GlideUtil.loadImage(mContext,seachBean.getImgurl(),mPreviewIm);
            // The price passes through Long.valueOf and PriceUtil.format before the "¥ " prefix is
            // added, so getPrice must hold a value Long.valueOf accepts.
            mPriceTv.setText("¥ "+PriceUtil.format(Long.valueOf(seachBean.getPrice()).longValue()));
            mTitltTv.setText(seachBean.getTitle());
            mHaopTv.setText("好评"+seachBean.getHaopinglv()+"%");
            mCountTv.setText(seachBean.getPlcount()+"人评论");
            // The count is hidden first so a recycled row never keeps showing its previous item's
            // count while the minimum is pending.
            mCountTv.setVisibility(View.INVISIBLE);
            // Tagging the view with the bean lets the callback below tell whether this row still
            // shows the same item when the value arrives.
            mCountTv.setTag(seachBean);

            // the comment count is only shown once it reaches the configured minimum
            helper.getEvaluateNumMin()
                    .subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    // The identity check skips a late answer for a row that has since been rebound
                    // to another bean. With a minimum of 10, a plcount of 12 shows the count and a
                    // plcount of 5 leaves it hidden.
                    if (mCountTv.getTag() == seachBean && Long.valueOf(seachBean.getPlcount()) >= aLong) {
                        mCountTv.setVisibility(View.VISIBLE);
                    }
                }
            }, new Consumer<Throwable>() {
                // Errors are ignored, which leaves the count hidden.
                @Override
                public void accept(Throwable mThrowable) throws Exception {

                }
            });
            // INVISIBLE rather than GONE keeps the marker's space, so rows line up whether or not
            // isTuanPin is true.
            if(seachBean.isTuanPin() == true){
                mTuanpinTv.setVisibility(View.VISIBLE);
            }else{
                mTuanpinTv.setVisibility(View.INVISIBLE);
            }




        }
    }

    public void setMallSeachGoodsAdpListener(MallSeachGoodsAdpListener listener) {
        this.listener = listener;
    }

    public interface MallSeachGoodsAdpListener{
        void clickseachgoodsitem(SeachGoodsBean seachBean);
    }
}
