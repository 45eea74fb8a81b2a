/*
 * Shows a mixed list in which each entry chooses its row type. getItemViewType reads the type from
 * the entry, onCreateViewHolder inflates the header layout for type 1 or the message-and-time
 * layout for type 2, and onBindViewHolder dispatches on the holder's class. setDatas and addDatas
 * copy elements into the adapter's own list and then redraw every row.
 */
package com.valrorio.app.module.labour.view.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tellenia.zgph.R;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.labour.view.bean.ShopActivityInfo;

import java.util.ArrayList;
import java.util.List;

public class ShopActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<ShopActivityInfo> mData = new ArrayList<>();
    private LayoutInflater inflater;

    public ShopActivityAdapter(Context mContext) {
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Clears and refills the adapter's own list, so the caller's list is never held. An empty
     * argument empties the view.
     */
    public void setDatas(List<ShopActivityInfo> data) {
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public void addDatas(List<ShopActivityInfo> data) {
        mData.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only types 1 and 2 produce a holder, and any other value returns null. RecyclerView
        // rejects a null holder, so every entry must carry 1 or 2.
        RecyclerView.ViewHolder holder = null;
        if (viewType == 1) {
            View view = inflater.inflate(R.layout.item_shopactivityinfo2,parent,false);
            holder = new ShopActivityTitleHolder(view);
        }else if (viewType == 2) {
            View view = inflater.inflate(R.layout.item_shopactivityinfo,parent,false);
            holder = new ShopActivityHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ShopActivityInfo shopActivityInfo = mData.get(position);
        // Dispatching on the holder class matches the type-to-holder mapping in
        // onCreateViewHolder.
        if (holder instanceof ShopActivityTitleHolder) {
            ((ShopActivityTitleHolder)holder).update(shopActivityInfo);
        }else if (holder instanceof ShopActivityHolder) {
            ((ShopActivityHolder)holder).update(shopActivityInfo);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The bean's own value drives both layout and holder. For example, an entry whose getType
        // returns 1 gets item_shopactivityinfo2 and a ShopActivityTitleHolder.
        return mData.get(position).getType();
    }

    public class ShopActivityHolder extends RecyclerView.ViewHolder {
        private TextView txtMsg,txtTime;

        public ShopActivityHolder(View itemView) {
            super(itemView);
            txtMsg = (TextView)itemView.findViewById(R.id.txt_title);
            txtTime = (TextView)itemView.findViewById(R.id.txt_time);
            // The typeface is created from assets once per holder, not once per bind, so recycling
            // a row does not read the asset again.
            Typeface typeFace1 = Typeface.createFromAsset(mContext.getAssets(), "fonts/font_simpleblack.ttf");
            txtMsg.setTypeface(typeFace1);
        }

        public void update(ShopActivityInfo data) {
            // Collapses doubled line breaks, so "a\n\nb" becomes "a\nb". replace works left to
            // right without overlap, so "\n\n\n" becomes "\n\n".
            String content = data.getMsg().replace("\n\n","\n");
            txtMsg.setText(content);
            // The time is appended after a fixed label and is not checked for null, so a null time
            // shows as the text "null".
            txtTime.setText("价格营销  "+data.getTime());
        }
    }

    public class ShopActivityTitleHolder extends RecyclerView.ViewHolder {
        private TextView txtMsg,txtAddress,txtTip;

        public ShopActivityTitleHolder(View itemView) {
            super(itemView);
            txtMsg = (TextView)itemView.findViewById(R.id.txt_msg);
            txtAddress = (TextView)itemView.findViewById(R.id.txt_address);
            txtTip = (TextView)itemView.findViewById(R.id.txt_tip);
            Typeface typeFace1 = Typeface.createFromAsset(mContext.getAssets(), "fonts/font_simpleblack.ttf");
            txtMsg.setTypeface(typeFace1);
            txtAddress.setTypeface(typeFace1);
            // The tip view gets the font here, but update never sets its text, so it keeps
            // whatever text the layout gives it.
            txtTip.setTypeface(typeFace1);
        }

        public void update(ShopActivityInfo data) {
            Logs.d("");
            // Unlike ShopActivityHolder, this holder shows the message without collapsing blank
            // lines.
            txtMsg.setText(data.getMsg());
            txtAddress.setText("消费地址:" + data.getAddress());
        }
    }
}
