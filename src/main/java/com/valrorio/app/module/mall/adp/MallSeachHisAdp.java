/*
 * Shows a list of keyword strings, one text row each, and passes a tapped row's keyword to an
 * optional MallSeachHisListener. The adapter reads the caller's list directly, so keywords added
 * to or removed from it appear once the adapter is notified.
 */
package com.valrorio.app.module.mall.adp;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tellenia.zgph.R;

import java.util.List;

public class MallSeachHisAdp extends RecyclerView.Adapter<MallSeachHisAdp.MallSeachHisHolder> {
    private LayoutInflater inflater;
    private Context mContext;
    private List<String> mData;
    private MallSeachHisListener listener;

    public MallSeachHisAdp(Context mContext, List<String> mData) {
        this.mContext = mContext;
        this.mData = mData;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public MallSeachHisHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_mall_seach_his,parent,false);
        return new MallSeachHisHolder(view);
    }

    @Override
    public void onBindViewHolder(MallSeachHisHolder holder, int position) {
        // The keyword is captured as final so the click handler reports the text this row was
        // bound to. The handler is replaced on every bind, so a recycled row never reports an
        // older keyword.
        final String keyword = mData.get(position);
        holder.update(keyword);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps are ignored.
                if(listener != null){
                    listener.clickseachhisitem(keyword);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class MallSeachHisHolder extends RecyclerView.ViewHolder{
        private TextView mTitleTv;
        public MallSeachHisHolder(View itemView) {
            super(itemView);
            mTitleTv = (TextView) itemView.findViewById(R.id.item_mall_seach_his_tv);
        }

        public void update(String data){
            mTitleTv.setText(data);
        }
    }

    public void setMallSeachHisListener(MallSeachHisListener listener) {
        this.listener = listener;
    }
    public interface MallSeachHisListener{

        void clickseachhisitem(String keyword);
    }
}
