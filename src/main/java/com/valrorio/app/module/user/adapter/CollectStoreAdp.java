/*
 * Shows the user's favourited stores as rows and forwards checkbox, delete and row taps to an
 * optional CollectStoreAdpListener. It uses the same edit-mode scheme as the goods list: isEdit
 * decides whether the checkbox is visible and whether a row tap toggles the checkbox or opens the
 * store. The sold-count line starts hidden on each bind. It appears only after ComConfigHelper's
 * getSaleNumMin stream delivers a minimum and the store's sellNum reaches it.
 */
package com.valrorio.app.module.user.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellenia.zgph.R;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResStoreCollectionListData;
import com.valrorio.app.module.user.utils.ComConfigHelper;
import com.valrorio.app.util.GlideUtil;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 收藏商店
 *
 */
public class CollectStoreAdp extends RecyclerView.Adapter<CollectStoreAdp.CollectStoreHolder> {
    private CollectStoreAdpListener listener;

    /**
     * Shared instance from ComConfigHelper.getInstance(), queried once per bind for the sales
     * threshold.
     */
    private ComConfigHelper configHelper;

    //编辑状态,显示勾选框
    private boolean isEdit;
    private List<UserMobileResStoreCollectionListData> mData;
    private LayoutInflater inflater;
    private Context mContext;

    public CollectStoreAdp(Context mContext, List<UserMobileResStoreCollectionListData> mData, boolean isEdit) {
        this.mContext = mContext;
        this.isEdit = isEdit;
        this.mData = mData;
        this.configHelper = ComConfigHelper.getInstance();
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public CollectStoreHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.item_collection_store, parent, false);
        return new CollectStoreHolder(view);
    }

    @Override
    public void onBindViewHolder(final CollectStoreHolder holder, final int position) {

        final UserMobileResStoreCollectionListData data = mData.get(position);
        holder.update(data);

        holder.mCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onItemCheckClick(data, position);
            }
        });

        holder.deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onCancelCollect(data, position);
            }
        });

        // Unlike the goods list, a normal-mode tap always reports onItemClick; there is no stock
        // condition here.
        holder.mClickLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isEdit) {
                    holder.mCheck.setChecked(!holder.mCheck.isChecked());
                    if (listener != null)
                        listener.onItemCheckClick(data, position);
                } else {
                    if (listener != null)
                        listener.onItemClick(data, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    /**
     * Only stores the flag; visible rows change only after the adapter rebinds them.
     */
    public void setEidt(boolean isEdit) {
        this.isEdit = isEdit;
    }

    public class CollectStoreHolder extends RecyclerView.ViewHolder {
        private ImageView mLogoIm;
        private TextView mNameTv;
        private TextView mDescTv;
        private Button deleteBtn;
        private CheckBox mCheck;
        private LinearLayout mClickLin;

        public CollectStoreHolder(View itemView) {
            super(itemView);
            mCheck = itemView.findViewById(R.id.checkbox);
            deleteBtn = itemView.findViewById(R.id.btn_delete);
            mLogoIm = itemView.findViewById(R.id.img_logo);
            mNameTv = itemView.findViewById(R.id.tv_name);
            mDescTv = itemView.findViewById(R.id.tv_desc);
            mClickLin = itemView.findViewById(R.id.click_lin);
        }

        public void update(final UserMobileResStoreCollectionListData data) {

            if (isEdit) {
                mCheck.setVisibility(View.VISIBLE);
            } else {
                mCheck.setVisibility(View.GONE);
            }

            mCheck.setChecked(data.isCheck());
            GlideUtil.loadImage(mContext, data.getStoreLogo(), mLogoIm);
            mNameTv.setText(data.getStoreName());
            // Hidden first on every bind so a recycled row never shows the previous store's count
            // while the threshold is still pending.
            mDescTv.setVisibility(View.INVISIBLE);
            mDescTv.setText("已售商品:" + data.getSellNum() +"件");
            // The tag records which data item this view currently shows; the asynchronous check
            // below compares against it.
            mDescTv.setTag(data);

            // If the holder is rebound before the result arrives, the tag no longer matches and
            // the old result is skipped. With a threshold of 10, a store with sellNum 12 shows the
            // line, while one with 5 keeps it invisible.
            configHelper.getSaleNumMin().subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long saleNumMin) throws Exception {
                    if (mDescTv.getTag() == data && data.getSellNum()>=saleNumMin)
                        mDescTv.setVisibility(View.VISIBLE);
                }
            }, new Consumer<Throwable>() {
                // Errors are ignored, so the sold-count line simply stays invisible.
                @Override
                public void accept(Throwable mThrowable) throws Exception {

                }
            });
        }
    }

    public void setCollectStoreAdpListener(CollectStoreAdpListener collectGoodsListener) {
        this.listener = collectGoodsListener;
    }

    public interface CollectStoreAdpListener {

        void onItemClick(UserMobileResStoreCollectionListData data, int position);

        void onItemCheckClick(UserMobileResStoreCollectionListData data, int position);

        void onCancelCollect(UserMobileResStoreCollectionListData data, int position);

    }
}
