/*
 * Shows AddressBean entries as a list, one address text per row, and hands a tap on that text to
 * an optional listener. The base adapter supplies each row's item to onBindViewHolder. The
 * listener field is read only when a tap happens, so it may be set before or after rows are bound.
 */
package com.valrorio.app.module.offline.adpater;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tellenia.zgph.R;
import com.valrorio.app.module.offline.bean.AddressBean;
import com.valrorio.appbase.view.recyclerview.BaseRecyclerAdapter;

public class AddressHistoryAdapter extends BaseRecyclerAdapter<AddressBean> {
    private AddressHistoryAdapterListener listener;

    public interface AddressHistoryAdapterListener{
        public void onClickItem(AddressBean item);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mall_offline_address_history,parent,false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, final AddressBean item) {
        TextView tvAddress = (TextView)holder.findViewById(R.id.tv_address);

        tvAddress.setText(item.getAddress());
        // Only the address text is clickable, not the whole row, and the item captured here is the
        // one bound to this row.
        tvAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onClickItem(item);
                }
            }
        });
    }

    public void setAddressHistoryAdapterListener(AddressHistoryAdapterListener listener) {
        this.listener = listener;
    }
}
