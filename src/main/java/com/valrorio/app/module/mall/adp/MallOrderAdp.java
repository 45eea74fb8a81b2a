/*
 * Renders an order as a flat RecyclerView list of OrderBean rows, each a header, goods line,
 * totals line or discount line chosen by the bean's own type. getItemViewType hands that type to
 * onCreateViewHolder, which inflates the matching layout and holder. onBindViewHolder then
 * dispatches on the holder class to fill it. Taps on goods lines and on the discount checkbox go
 * to an optional OrderAdpListener set through setOrderAdpListener, and with none set those taps do
 * nothing.
 */
package com.valrorio.app.module.mall.adp;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellenia.zgph.R;
import com.valrorio.app.module.mall.Constants;
import com.valrorio.app.module.mall.bean.OrderBean;
import com.valrorio.app.module.order.utils.SpecUtils;
import com.valrorio.app.util.GlideUtil;

import java.util.List;

public class MallOrderAdp extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private LayoutInflater inflater;
    private Context mContext;
    private List<OrderBean> mData;
    private OrderAdpListener listener;

    public void setOrderAdpListener(OrderAdpListener listener) {
        this.listener = listener;
    }

    /**
     * onGongHuiQuanCheck receives the checkbox state read right after the tap, together with the
     * adapter position of the discount row.
     */
    public interface OrderAdpListener {
        void onGoodsItemClick(OrderBean order);
        void onGongHuiQuanCheck(OrderBean order,boolean status,int position);
    }

    public MallOrderAdp(Context mContext, List<OrderBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A type other than the four Constants values leaves holder null, so every bean's getType
        // must return one of them.
        RecyclerView.ViewHolder holder = null;
        if(viewType == Constants.ORDERHEADERTYPE){      //头部信息类型
            View view = inflater.inflate(R.layout.item_mall_order_header, parent,false);
            holder = new MallOrderHeaderHolder(view);
        }else if(viewType == Constants.ORDERGOODSDETAILTYPE){    //商品信息
            View view = inflater.inflate(R.layout.item_mall_order_goods_detail, parent,false);
            holder = new MallOrderGoodsDetailHolder(view);
        }else if(viewType == Constants.ORDERACCOUNTTYPE){    //合计信息
            View view = inflater.inflate(R.layout.item_mall_order_goods_accounts, parent,false);
            holder = new MallOrderAccountHolder(view);
        }else if(viewType == Constants.ORDERZHEKOUTYPE){
            View view = inflater.inflate(R.layout.item_mall_order_goods_zhekou, parent,false);
            holder = new MallOrderZheKouHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The bean is captured as final so the click handlers below report the item this row was
        // bound to.
        final OrderBean orderBean = mData.get(position);
        if(holder instanceof MallOrderHeaderHolder){    //头部
            ((MallOrderHeaderHolder)holder).update(orderBean);

        }else if(holder instanceof MallOrderGoodsDetailHolder){ //商品详情
            ((MallOrderGoodsDetailHolder)holder).update(orderBean);
            // A fresh listener is set on every bind, replacing the one left over from whatever
            // item this recycled view showed before.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null){
                        listener.onGoodsItemClick(orderBean);
                    }
                }
            });

        }else if(holder instanceof MallOrderAccountHolder){
            ((MallOrderAccountHolder)holder).update(orderBean);
        }else if(holder instanceof MallOrderZheKouHolder){ // 工会折扣
            ((MallOrderZheKouHolder)holder).update(orderBean);
            ((MallOrderZheKouHolder)holder).mCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null){
                        // When onClick runs, the CheckBox has already toggled itself, so status is
                        // the new state; for example, a box bound unchecked reads true here.
                        // Setting it to !status restores the old look, so the box only changes
                        // once the row is rebound from order.isCheck().
                        boolean status = ((MallOrderZheKouHolder) holder).mCheck.isChecked();
                        listener.onGongHuiQuanCheck(orderBean,status,position);
                        ((MallOrderZheKouHolder) holder).mCheck.setChecked(!status);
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
        // The bean's own type doubles as the view type, tying each position to one of the four
        // layouts handled in onCreateViewHolder.
        return mData.get(position).getType();
    }

    public class MallOrderHeaderHolder extends RecyclerView.ViewHolder{
        private TextView mTitleTv;
        private ImageView mIcon;
        public MallOrderHeaderHolder(View itemView) {
            super(itemView);
            mTitleTv = (TextView) itemView.findViewById(R.id.item_order_header_name_tv);
            mIcon = (ImageView) itemView.findViewById(R.id.item_order_header_icon);
        }

        public void update(OrderBean order){
            mTitleTv.setText(order.getName());
            if(!TextUtils.isEmpty(order.getImgurl())){
            }
        }
    }

    public class MallOrderGoodsDetailHolder extends RecyclerView.ViewHolder{
        private ImageView mPreViewIm;
        private TextView mTitleTv;
        private TextView mPriceTv;
        private TextView mCountTv;
        private TextView mSpecTv;
        public MallOrderGoodsDetailHolder(View itemView) {
            super(itemView);
            mPreViewIm = (ImageView) itemView.findViewById(R.id.item_mall_order_goods_preview);
            mTitleTv = (TextView) itemView.findViewById(R.id.item_mall_order_goods_title_tv);
            mSpecTv = (TextView) itemView.findViewById(R.id.item_mall_order_goods_spec_tv);
            mPriceTv = (TextView) itemView.findViewById(R.id.item_mall_order_goods_price_tv);
            mCountTv = (TextView) itemView.findViewById(R.id.item_mall_order_goods_count_tv);
        }

        public void update(OrderBean order){
            GlideUtil.loadImage(mContext,order.getImgurl(),mPreViewIm);
            mTitleTv.setText(order.getName());
            // An empty spec description hides the line with INVISIBLE, which keeps its space.
            // Otherwise the description is shown after the 规格 label.
            if(!TextUtils.isEmpty(SpecUtils.getSpecDesc(order.getSpec()))){
                mSpecTv.setVisibility(View.VISIBLE);
                mSpecTv.setText("规格: " + SpecUtils.getSpecDesc(order.getSpec()));
            }else{
                mSpecTv.setVisibility(View.INVISIBLE);
            }

            // Price and count are concatenated as the bean holds them; for example, price 9.9 and
            // count 2 give "¥9.9" and "x2".
            mPriceTv.setText("¥" + order.getPrice());
            mCountTv.setText("x"+order.getCount());

        }
    }

    public class MallOrderAccountHolder extends RecyclerView.ViewHolder{
        private TextView mCountTv;
        private TextView mPriceTv;
        private TextView mYunFeiTv;
        public MallOrderAccountHolder(View itemView) {
            super(itemView);
            mCountTv = (TextView) itemView.findViewById(R.id.item_order_goods_account_goods_count_tv);
            mPriceTv = (TextView) itemView.findViewById(R.id.item_order_goods_account_price);
            mYunFeiTv = (TextView) itemView.findViewById(R.id.item_order_goods_account_yufei_tv);
        }

        /**
         * Fills the totals row from the bean; for example, count 3, price 30 and getYunfei 5 give
         * "共计3商品", "¥30" and "(含运费¥5)".
         */
        public void update(OrderBean order){
            mCountTv.setText("共计"+order.getCount() + "商品");
            mPriceTv.setText("¥"+order.getPrice());
            mYunFeiTv.setText("(含运费¥"+order.getYunfei() + ")");
        }
    }

    public class MallOrderZheKouHolder extends RecyclerView.ViewHolder{

        private CheckBox mCheck;
        private TextView mPriceTv;
        public MallOrderZheKouHolder(View itemView) {
            super(itemView);
            mCheck= (CheckBox) itemView.findViewById(R.id.item_mall_order_goods_zhekou_check);
            mPriceTv = (TextView) itemView.findViewById(R.id.item_mall_order_goods_zhekou_price);
        }

        /**
         * The box is set from the bean on every bind, which clears any checked state left by the
         * item a recycled row showed before.
         */
        public void update(OrderBean order){
            mCheck.setChecked(order.isCheck());
            mPriceTv.setText("¥"+order.getZhekouprice());
        }
    }
}
