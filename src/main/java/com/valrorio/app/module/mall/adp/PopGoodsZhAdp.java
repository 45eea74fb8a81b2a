/*
 * Shows a pop-up option list of PopZhBean items. A checked item has its title in red with the
 * check image visible, and any other item has it in black with the image hidden. Taps report the
 * bean and its bind-time position through clickpopitem. Check state is read from the bean only at
 * bind, so changes the listener makes appear after the rows are bound again.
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
import com.valrorio.app.module.mall.bean.PopZhBean;

import java.util.List;

public class PopGoodsZhAdp extends RecyclerView.Adapter<PopGoodsZhAdp.PopGoodsZhHolder> {

    private LayoutInflater inflater;
    private List<PopZhBean> mData;
    private Context mContext;

    public PopGoodsZhAdp(Context context,List<PopZhBean> mData){
        this.mContext=context;
        this.mData=mData;
        inflater=LayoutInflater.from(context);
    }
    @NonNull
    @Override
    public PopGoodsZhHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view=inflater.inflate(R.layout.pop_goods_zh_item,parent,false);
        return new PopGoodsZhHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PopGoodsZhHolder holder, final int position) {
        // Final, like position, so that the click listener can capture the values from this bind.
        final PopZhBean data=mData.get(position);
        holder.update(data);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    listener.clickpopitem(data,position);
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
    public void setPopGoodsZhListener(PopGoodsZhListener listener) {
        this.listener = listener;
    }
    private PopGoodsZhListener listener;
    public interface PopGoodsZhListener{

        void clickpopitem(PopZhBean bean, int position);
    }



    public class PopGoodsZhHolder extends RecyclerView.ViewHolder{

        private TextView mTitleTv;
        private ImageView mCheckedIm;

        public PopGoodsZhHolder(View itemView) {
            super(itemView);
            mTitleTv=itemView.findViewById(R.id.pop_goods_zh_item_txt);
            mCheckedIm=itemView.findViewById(R.id.pop_goods_zh_item_img);
        }

        public void update(PopZhBean popZhBean) {
            mTitleTv.setText(popZhBean.getTitle());
            // Both branches set the color and the image visibility, so a recycled row never keeps
            // the checked look of an earlier item.
            if (popZhBean.isCheck()){
                // The colors are resolved from mContext's resources on every bind.
                mTitleTv.setTextColor(mContext.getResources().getColor(R.color.text_red));
                mCheckedIm.setVisibility(View.VISIBLE);
            }else{
                mTitleTv.setTextColor(mContext.getResources().getColor(R.color.text_black));
                // INVISIBLE rather than GONE keeps the check image's space, so the row layout does
                // not shift when the check state changes.
                mCheckedIm.setVisibility(View.INVISIBLE);
            }
        }
    }
}
