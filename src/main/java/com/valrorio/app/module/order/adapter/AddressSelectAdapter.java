/*
 * Binds member addresses into selectable rows. Each row shows the contact, phone and full address,
 * marks the default address, and checks the row whose address id matches the selected id. The
 * selection is held as an id rather than a position, so it survives reordering or reloading the
 * list.
 */
package com.valrorio.app.module.order.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.tellenia.zgph.R;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResMemberAddressData;
import com.valrorio.appbase.view.recyclerview.BaseRecyclerAdapter;

/**
 * Description：选择地址列表适配器
 */
public class AddressSelectAdapter extends BaseRecyclerAdapter<UserMobileResMemberAddressData> {
    private Integer mSelectedId;

    /**
     * Only stores the id; the caller has to refresh the list for rows already on screen to change.
     * A null id leaves every row unchecked.
     */
    public void setSelectedId(Integer mSelectedId) {
        this.mSelectedId = mSelectedId;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_select_address, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, UserMobileResMemberAddressData item) {
        TextView tvName = (TextView) holder.findViewById(R.id.addr_item_name);
        TextView tvMobile = (TextView) holder.findViewById(R.id.addr_item_phone);
        TextView tvAddress = (TextView) holder.findViewById(R.id.addr_item_addr);
        TextView tvDefault = (TextView) holder.findViewById(R.id.tv_label_default);
        CheckBox mCkbSelected = (CheckBox) holder.findViewById(R.id.ckb_select);

        tvName.setText(item.getContacter());
        tvMobile.setText(item.getMobile());
        // Province, city, county and street are joined with no separator.
        tvAddress.setText(String.format("%s%s%s%s", item.getPro(), item.getCity(), item.getCounty(), item.getAddr()));
        // An address counts as the default when the item's default id equals its own address id.
        tvDefault.setVisibility(item.getDefaultId().equals(item.getAddrId()) ? View.VISIBLE : View.GONE);

        mCkbSelected.setChecked(item.getAddrId().equals(mSelectedId));
    }
}
