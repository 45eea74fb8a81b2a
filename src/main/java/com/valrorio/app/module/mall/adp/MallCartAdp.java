/*
 * Renders a shopping cart as a list of stores, each row holding its own nested list of goods. The
 * outer adapter binds one store per row and builds a child adapter for that store's goods, passing
 * the store's index down so every goods callback reports both the store index and the goods index.
 * All taps go to a single MallCartListener set on the outer adapter. The string set through
 * setEdit(String) decides whether checkbox taps are snapped back to the model state and whether
 * taps on a goods row are forwarded at all. In that mode a checkbox only changes visibly once the
 * listener updates the data and the list is rebound.
 */
package com.valrorio.app.module.mall.adp;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellenia.zgph.R;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResCartGoodsListData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResCartListData;
import com.valrorio.app.module.order.utils.SpecUtils;
import com.valrorio.app.util.GlideUtil;
import com.valrorio.app.util.PriceUtil;

import java.util.List;

public class MallCartAdp extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Held by reference, not copied: row count and binding read the caller's list, so changes show
     * once the caller notifies the adapter.
     */
    private List<UserMobileResCartListData> mData;
    private LayoutInflater inflater;
    private boolean isEdit;

    public MallCartAdp(Context mContext, List<UserMobileResCartListData> mData, boolean isEdit) {
        this.mContext = mContext;
        this.mData = mData;
        this.isEdit = isEdit;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored; every position inflates the same store row layout.
        View view = inflater.inflate(R.layout.item_mall_cart_main,parent,false);
        return new MallCartHeaderHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final UserMobileResCartListData storeBean = mData.get(position);
        if (holder instanceof MallCartHeaderHolder){
            ((MallCartHeaderHolder)holder).update(storeBean,position);
            ((MallCartHeaderHolder)holder).checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener!=null){
                        // Until setEdit(String) supplies this exact text, this branch is skipped.
                        // When it matches, the CheckBox has already toggled itself on the click;
                        // resetting it to storeBean.isCheck() makes the box show the model value
                        // until the listener changes the data and the row is rebound.
                        if (edit.equals("编辑")){
                            ((MallCartHeaderHolder) holder).checkBox.setChecked(storeBean.isCheck());
                            listener.onSameShopCheck(storeBean,position);
                        }else {
                            listener.onSameShopCheck(storeBean,position);
                        }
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
        // Returning the position gives every row its own view type, so RecyclerView only reuses a
        // holder for the same position.
        return position;
    }

    /**
     * Holds one store row: header checkbox, store name, icon and the nested goods list.
     */
    public class MallCartHeaderHolder extends RecyclerView.ViewHolder{

        private CheckBox checkBox;
        private TextView mTitleTv;
        private ImageView icon;
        private RecyclerView recy;
        private MallCartGoodsAdp cartGoodsAdp;

        public MallCartHeaderHolder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.item_cart_header_checkbox);
            mTitleTv = itemView.findViewById(R.id.item_cart_header_name);
            icon = itemView.findViewById(R.id.item_cart_header_icon);
            recy = itemView.findViewById(R.id.item_cart_header_recy);
            // Each row's nested list gets its vertical LinearLayoutManager once, when the holder
            // is created, not on every bind.
            recy.setLayoutManager(new LinearLayoutManager(mContext));
        }

        public void update(UserMobileResCartListData bean,int position) {
            mTitleTv.setText(bean.getStoreName());
            checkBox.setChecked(bean.isCheck());
            if (!TextUtils.isEmpty(bean.getStoreLogo())){
            }
            // A fresh child adapter is built on every bind and given the store's position so its
            // callbacks can name the store.
            cartGoodsAdp = new MallCartGoodsAdp(mContext,bean.getGoodsList(),position);
            recy.setAdapter(cartGoodsAdp);
        }
    }

    /**
     * Non-static inner class, so it reads the outer adapter's listener and edit fields at the
     * moment of a tap; later calls to setMallCartListener or setEdit(String) therefore apply to
     * rows already on screen.
     */
    class MallCartGoodsAdp extends RecyclerView.Adapter<MallCartGoodsAdp.MallCartGoodsHolder>{

        private Context mContext;
        private List<UserMobileResCartGoodsListData> mData;
        private LayoutInflater inflater;
        /**
         * Index of the owning store in the outer list, passed back as target in every listener
         * call.
         */
        private int storePosition;

        public MallCartGoodsAdp(Context mContext, List<UserMobileResCartGoodsListData> mData,int storePosition) {
            this.mContext = mContext;
            this.mData = mData;
            this.storePosition = storePosition;
            inflater = LayoutInflater.from(mContext);
        }

        @Override
        public MallCartGoodsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.item_mall_cart_main_child,parent,false);
            return new MallCartGoodsHolder(view);
        }

        @Override
        public void onBindViewHolder(final MallCartGoodsHolder holder, final int position) {
            final UserMobileResCartGoodsListData data = mData.get(position);
            holder.update(data);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener!=null){
                        // Taps on a goods row reach the listener only when edit matches; in any
                        // other mode the tap does nothing.
                        if (edit.equals("编辑")){
                            listener.onGoodsItemClick(data,storePosition,position);
                        }
                    }
                }
            });
            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener!=null){
                        if (edit.equals("编辑")){
                            // Same snap-back as the store checkbox: the box shows
                            // data.isSelected() until the data changes and the row is rebound.
                            holder.checkBox.setChecked(data.isSelected());
                            listener.onGoodsItemCheck(data,storePosition,position);
                        }else {
                            listener.onGoodsItemCheck(data,storePosition,position);
                        }
                    }
                }
            });
            // Plus, minus and count taps are forwarded in every mode. Example: tapping plus on the
            // third goods item of the store at outer index 2 calls onGoodsPlusCheck(data, 2, 2).
            holder.mPlusIm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener!=null){
                        listener.onGoodsPlusCheck(data,storePosition,position);
                    }
                }
            });
            holder.mReduceIm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener!=null){
                        listener.onGoodsReduceCheck(data,storePosition,position);
                    }
                }
            });
            holder.mCountTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener!=null){
                        listener.onGoodsCountTvClick(data,storePosition,position);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return mData.size();
        }

        @Override
        public int getItemViewType(int position) {
            // As in the outer adapter, one view type per position.
            return position;
        }

        public class MallCartGoodsHolder extends RecyclerView.ViewHolder{

            private CheckBox checkBox;
            private ImageView mPreIm;
            private TextView mTitleTv;
            private TextView mSpecTv;
            private TextView mYuanJiaTv;
            private TextView mCountTv;
            private TextView mPriceTv;
            private ImageView mPlusIm;
            private ImageView mReduceIm;

            public MallCartGoodsHolder(View itemView) {
                super(itemView);
                checkBox = itemView.findViewById(R.id.item_cart_detail_check);
                mPreIm = itemView.findViewById(R.id.item_cart_detail_preview);
                mTitleTv = itemView.findViewById(R.id.item_cart_detail_title_tv);
                mSpecTv = itemView.findViewById(R.id.item_cart_detail_spec_tv);
                mYuanJiaTv = itemView.findViewById(R.id.item_cart_detail_yuanjia_tv);
                mCountTv = itemView.findViewById(R.id.item_cart_detail_spec_count_edit);
                mPriceTv = itemView.findViewById(R.id.item_cart_detail_price_tv);
                mPlusIm = itemView.findViewById(R.id.item_cart_detail_spec_plus);
                mReduceIm = itemView.findViewById(R.id.item_cart_detail_spec_reduce);
            }

            public void update(UserMobileResCartGoodsListData bean) {
                GlideUtil.loadImage(mContext,bean.getGoodsImage(),mPreIm);
                // The price is reduced with longValue() before PriceUtil formats it, then prefixed
                // with the ¥ sign.
                mPriceTv.setText("¥"+ PriceUtil.format(bean.getPrice().longValue()));
                mTitleTv.setText(bean.getGoodsName());
                if (!TextUtils.isEmpty(SpecUtils.getSpecDesc(bean.getSpec()))){
                    mSpecTv.setVisibility(View.VISIBLE);
                    mSpecTv.setText(SpecUtils.getSpecDesc(bean.getSpec()));
                }else {
                    // INVISIBLE keeps the spec line's space in the layout, unlike GONE.
                    mSpecTv.setVisibility(View.INVISIBLE);
                }
                mYuanJiaTv.setText("¥"+PriceUtil.format(bean.getAddPrice().longValue()));
                // ORs the strike-through flag into the existing paint flags, so other flags
                // survive and repeated binds leave the paint unchanged.
                mYuanJiaTv.getPaint().setFlags(mYuanJiaTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                mCountTv.setText(String.valueOf(bean.getGoodsNum()));
                // Set from the model on each bind so a recycled holder shows this item's
                // selection.
                checkBox.setChecked(bean.isSelected());
            }
        }

    }

    public void setEdit(boolean isEdit){
        this.isEdit = isEdit;
    }

    /**
     * Shared by both adapters; every callback checks it for null, so taps before it is set are
     * dropped.
     */
    private MallCartListener listener;

    public void setMallCartListener(MallCartListener listener) {
        this.listener = listener;
    }

    /**
     * Compared against the literal "编辑" in the click handlers; it starts empty, so the edit-mode
     * handling stays off until it is set.
     */
    private String edit = "";

    public void setEdit(String edit) {
        this.edit = edit;
    }

    /**
     * Callbacks for store and goods taps; in the goods callbacks target is the store index and
     * position is the index within that store's goods list.
     */
    public interface MallCartListener{

        void onSameShopCheck(UserMobileResCartListData bean,int position);

        void onGoodsItemClick(UserMobileResCartGoodsListData bean,int target,int position);//点击商品

        void onGoodsItemCheck(UserMobileResCartGoodsListData bean,int target,int position);//选中

        void onGoodsPlusCheck(UserMobileResCartGoodsListData bean,int target,int position);//+

        void onGoodsReduceCheck(UserMobileResCartGoodsListData bean,int target,int position);//-

        void onGoodsCountTvClick(UserMobileResCartGoodsListData bean,int target,int position);//编辑数量
    }
}
