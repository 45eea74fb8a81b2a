/*
 * Shows shop search results as RecyclerView cards, each with the shop icon, title, goods count, a
 * sale count and a nested three-column grid holding at most three of the shop's goods. This
 * adapter is itself the listener of every nested MallSeachShopGoodsAdp, so a tap on a goods tile
 * reaches clickgoods here and is passed on as entergoods to the one MallSeachShopListener set
 * through setMallSeachShopListener. Taps on the enter label or on the whole card go out as
 * enterdianpu. The sale count starts hidden on every bind and is revealed only when the threshold
 * from ComConfigHelper arrives and the shop's count meets it.
 */
package com.valrorio.app.module.mall.adp;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellenia.zgph.R;
import com.valrorio.app.module.mall.bean.SeachGoodsBean;
import com.valrorio.app.module.mall.bean.SeachShopBean;
import com.valrorio.app.module.user.utils.ComConfigHelper;
import com.valrorio.app.util.GlideUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class MallSeachShopAdp extends RecyclerView.Adapter<MallSeachShopAdp.MallSeachShopHolder> implements MallSeachShopGoodsAdp.MallSeachShopGoodsListener {


    private LayoutInflater inflater;
    private Context mContext;
    /**
     * Kept as the caller's list, not copied, so getItemCount and onBindViewHolder always read its
     * current contents.
     */
    private List<SeachShopBean> mData;
    private ComConfigHelper configHelper;

    public MallSeachShopAdp(Context context,List<SeachShopBean> mData){
        this.mContext=context;
        this.mData=mData;
        // Fetched once here and reused by every holder's update to read the sale-count threshold.
        configHelper=ComConfigHelper.getInstance();
        inflater=LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public MallSeachShopHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view=inflater.inflate(R.layout.item_mall_seach_shop,parent,false);
        return new MallSeachShopHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MallSeachShopHolder holder, int position) {
        // The bean is captured by both click listeners below, and they are replaced on each bind,
        // so a recycled holder reports the shop at its current position.
        SeachShopBean seachShopBean=mData.get(position);
        holder.update(seachShopBean);
        holder.mEnterTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks that come before setMallSeachShopListener is called are ignored.
                if (listener!=null){
                    listener.enterdianpu(seachShopBean);
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    listener.enterdianpu(seachShopBean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Nested goods adapters call this because update registers this outer adapter as their
     * listener; the goods tap is then forwarded outward.
     */
    @Override
    public void clickgoods(SeachGoodsBean bean) {
        if (listener!=null){
            listener.entergoods(bean);
        }
    }

    public void setMallSeachShopListener(MallSeachShopListener listener) {
        this.listener = listener;
    }
    private MallSeachShopListener listener;
    public interface MallSeachShopListener{
        void enterdianpu(SeachShopBean bean);
        void entergoods(SeachGoodsBean bean);
    }

    public class MallSeachShopHolder extends RecyclerView.ViewHolder {

        private ImageView mPreViewIm;
        private TextView mTitleTv;
        private TextView mShopCountTv;
        private TextView mEnterTv;
        private TextView mSaleCountTv;
        private MallSeachShopGoodsAdp mallSeachShopGoodsAdp;
        /**
         * Keeps the threshold subscription of the current bind, so the next bind can dispose it
         * before subscribing again. Otherwise a late emission could reveal the sale label for a
         * shop this holder no longer shows.
         */
        private Disposable saleNumDisposable;
        private RecyclerView goodsrecy;
        private View line;


        public MallSeachShopHolder(View itemView) {
            super(itemView);

            mPreViewIm=itemView.findViewById(R.id.item_mall_seach_shop_preview);
            mTitleTv=itemView.findViewById(R.id.item_mall_seach_shop_title);
            mEnterTv=itemView.findViewById(R.id.item_mall_seach_shop_enter);
            mSaleCountTv=itemView.findViewById(R.id.item_mall_seach_shop_salecount);
            mShopCountTv=itemView.findViewById(R.id.item_mall_seach_shop_goodscount);
            goodsrecy=itemView.findViewById(R.id.item_mall_seach_shop_recy);
            line=itemView.findViewById(R.id.item_mall_seach_divider);

        }

        public void update(final SeachShopBean seachShopBean) {
            // A new three-column GridLayoutManager is set on each bind, so the at most three goods
            // fill one row.
            goodsrecy.setLayoutManager(new GridLayoutManager(mContext,3));
            GlideUtil.loadImage(mContext,seachShopBean.getIconurl(),mPreViewIm);
            mTitleTv.setText(seachShopBean.getTitle());
            mShopCountTv.setText("共"+seachShopBean.getGoodscount()+"件商品");
            // shownCount becomes min(3, list size): 5 goods give 3, 2 goods give 2, and an empty
            // list gives 0, which leaves the grid empty and hides the divider.
            int shownCount=3;
            if (seachShopBean.getGoodsBeanList().size()<3){
                shownCount=seachShopBean.getGoodsBeanList().size();
            }
            // Only the first shownCount goods are copied, so the nested adapter never holds more
            // than three.
            List<SeachGoodsBean> mList=new ArrayList<>();
            for (int i=0;i<shownCount;i++){
                SeachGoodsBean bean=seachShopBean.getGoodsBeanList().get(i);
                mList.add(bean);
            }
            mallSeachShopGoodsAdp=new MallSeachShopGoodsAdp(MallSeachShopAdp.this.mContext,mList);
            mallSeachShopGoodsAdp.setMallSeachShopGoodsListener(MallSeachShopAdp.this);
            goodsrecy.setAdapter(mallSeachShopGoodsAdp);
            // INVISIBLE rather than GONE keeps the divider's space when the shop has no goods to
            // show.
            if (mList.size()==0){
                line.setVisibility(View.INVISIBLE);
            }else{
                line.setVisibility(View.VISIBLE);
            }
            mSaleCountTv.setText("销量"+seachShopBean.getSalecount());
            // Reset to hidden before the asynchronous check, because a recycled holder may still
            // show the label from its previous shop.
            mSaleCountTv.setVisibility(View.INVISIBLE);

            if (saleNumDisposable!=null){
                saleNumDisposable.dispose();
            }
            // If getSaleNumMin fails, the empty error consumer ignores it and the label stays
            // hidden. Example: a sale count of 120 against a threshold of 100 shows the label, and
            // 80 leaves it hidden.
            saleNumDisposable=configHelper.getSaleNumMin().subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    // The comparison uses >=, so a count equal to the threshold also shows the
                    // label.
                    if (Long.valueOf(seachShopBean.getSalecount())>=aLong){
                        mSaleCountTv.setVisibility(View.VISIBLE);
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable mThrowable) throws Exception {

                }
            });
        }
    }
}
