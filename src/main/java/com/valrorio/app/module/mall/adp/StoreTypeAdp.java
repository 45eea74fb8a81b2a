/*
 * Lists product categories in a RecyclerView and marks the checked one with a white background and
 * a visible line under it; the others get the app background and no line. Taps report the category
 * and its bind-time position to an optional StoreTypeAdpListener. The adapter never changes which
 * item is checked itself, so a new selection appears only after the isCheck flags are updated and
 * the rows are rebound.
 */
package com.valrorio.app.module.mall.adp;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tellenia.zgph.R;
import com.valrorio.app.module.mall.bean.StoreType;

import java.util.List;

/**
 * 商家 商品分类适配器
 */
public class StoreTypeAdp extends RecyclerView.Adapter<StoreTypeAdp.TypeHolder> {
    private Context mContext;
    private List<StoreType> mData;
    private LayoutInflater inflater;
    private StoreTypeAdpListener listener;

    public StoreTypeAdp(Context context, List<StoreType> mData) {
        this.mContext = context;
        this.mData = mData;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public TypeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_store_type_item, parent, false);
        return new TypeHolder(view);
    }

    @Override
    public void onBindViewHolder(TypeHolder holder, final int position) {
        // Captured as final for the click handler, which reports the position given at this bind.
        final StoreType storeType = mData.get(position);
        holder.update(storeType);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.clicktype(storeType, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Until this is called, taps on rows are ignored.
     */
    public void setStoreTypeAdpListener(StoreTypeAdpListener storeTypeAdpListener) {
        this.listener = storeTypeAdpListener;
    }

    public interface StoreTypeAdpListener {
        void clicktype(StoreType type, int position);
    }

    public class TypeHolder extends RecyclerView.ViewHolder {
        TextView typetv;
        View lineview;

        public TypeHolder(View itemView) {
            super(itemView);
            typetv = (TextView) itemView.findViewById(R.id.item_store_type_name_txt);
            lineview = itemView.findViewById(R.id.item_store_type_check_line);
        }

        /**
         * Both branches set the background and the line visibility so a recycled row never keeps
         * the look of the previous category.
         */
        public void update(StoreType type) {
            typetv.setText(type.getGoodsname());
            if (type.isCheck()) {
                lineview.setVisibility(View.VISIBLE);
                itemView.setBackgroundColor(mContext.getResources().getColor(R.color.bg_white));
            } else {
                itemView.setBackgroundColor(mContext.getResources().getColor(R.color.bg_app));
                lineview.setVisibility(View.GONE);
            }
        }
    }

    class Hlover {
        TextView typetv;
    }
}
