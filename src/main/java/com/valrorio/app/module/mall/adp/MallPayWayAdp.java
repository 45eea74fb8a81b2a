/*
 * Lists payment methods as rows with a name and an icon loaded through GlideUtil. Tapping a row
 * passes its UserMobileResOrderPaymentListData to an optional MallPayWayAdpListener. The adapter
 * keeps the caller's list reference, so edits to that list show once the adapter is notified.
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
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOrderPaymentListData;
import com.valrorio.app.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class MallPayWayAdp extends RecyclerView.Adapter<MallPayWayAdp.MallPayWayHolder> {
    private LayoutInflater inflater;
    private Context mContext;
    /**
     * This empty list is replaced by the constructor argument, so the adapter always works on the
     * caller's list.
     */
    private List<UserMobileResOrderPaymentListData> mData = new ArrayList<>();
    private MallPayWayAdpListener listener;

    public MallPayWayAdp(Context mContext, List<UserMobileResOrderPaymentListData> mData) {
        this.mContext = mContext;
        this.mData = mData;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public MallPayWayHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_payway_view,parent,false);
        return new MallPayWayHolder(view);
    }

    @Override
    public void onBindViewHolder(MallPayWayHolder holder, int position) {
        final UserMobileResOrderPaymentListData data = mData.get(position);
        holder.update(data);
        // The click handler is rebound each time, so a recycled row reports the item it now shows.
        // With no listener set, a tap does nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.onPayWayItemClick(data);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class MallPayWayHolder extends RecyclerView.ViewHolder{
        private TextView mTitleTv;
        private ImageView mIcon;

        public MallPayWayHolder(View itemView) {
            super(itemView);
            mTitleTv = (TextView) itemView.findViewById(R.id.item_payway_title);
            mIcon = (ImageView) itemView.findViewById(R.id.item_payway_icon);
        }

        public void update(UserMobileResOrderPaymentListData data){
            mTitleTv.setText(data.getName());
            GlideUtil.loadImage(mContext,data.getIcon(),mIcon);
        }
    }

    /**
     * Any exception from the lookup, such as one for an out-of-range position like -1 or size(),
     * is swallowed and null is returned, so callers must check for null.
     */
    public UserMobileResOrderPaymentListData getItem(int pos){
        UserMobileResOrderPaymentListData data = null;
        try{
            data = mData.get(pos);
        }catch (Exception e){
        }
        return data;
    }

    public void setMallPayWayAdpListener(MallPayWayAdpListener listener) {
        this.listener = listener;
    }

    /**
     * A single callback that receives the tapped row's data.
     */
    public interface MallPayWayAdpListener{
        public void onPayWayItemClick(UserMobileResOrderPaymentListData data);
    }
}
