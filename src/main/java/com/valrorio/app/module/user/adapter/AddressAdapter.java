/*
 * Fills a RecyclerView list with saved delivery addresses, one row per address. Each row shows the
 * contact, phone, joined address and a default checkbox. The edit, delete and checkbox clicks are
 * forwarded with that row's data to a single AddressBtnClick listener, and the adapter itself
 * changes no data, leaving each action to that listener.
 */
package com.valrorio.app.module.user.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellenia.zgph.R;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResMemberAddressData;
import com.valrorio.appbase.view.recyclerview.BaseRecyclerAdapter;

/**
 * Class Note:
 * 地址列表适配器
 *
 */

public class AddressAdapter extends BaseRecyclerAdapter<UserMobileResMemberAddressData> {

    /**
     * May stay null, in which case every row click is ignored.
     */
    private AddressBtnClick mAddressBtnClickListener;

    public void setAddressBtnClickListener(AddressBtnClick addressBtnClickListener) {
        mAddressBtnClickListener = addressBtnClickListener;
    }

    @Override
    protected void onBindViewHolder(ViewHolder viewHolder, final int position,final UserMobileResMemberAddressData data ) {
        TextView tvName = (TextView) viewHolder.findViewById(R.id.addr_item_name);
        TextView tvMobile = (TextView) viewHolder.findViewById(R.id.addr_item_phone);
        TextView tvAddress = (TextView) viewHolder.findViewById(R.id.addr_item_addr);
        CheckBox ckbSelected = (CheckBox) viewHolder.findViewById(R.id.addr_item_default_check);
        ImageView imgEdit = (ImageView) viewHolder.findViewById(R.id.addr_item_edit);
        ImageView imgDelete = (ImageView) viewHolder.findViewById(R.id.addr_item_delete);


        tvName.setText(data.getContacter());
        tvMobile.setText(data.getMobile());
        // The parts are joined with no separator, e.g. "A", "B", "C", "D 1" gives "ABCD 1"; a null
        // part prints as "null".
        tvAddress.setText(String.format("%s%s%s%s", data.getPro(), data.getCity(), data.getCounty(), data.getAddr()));
        // Calls equals on getAddrId, so a null address id throws; the box is ticked only when this
        // row's id equals its default id.
        ckbSelected.setChecked(data.getAddrId().equals(data.getDefaultId()));

        imgEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAddressBtnClickListener != null) {
                    mAddressBtnClickListener.onEditBtnClick(data);
                }
            }
        });

        imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAddressBtnClickListener != null) {
                    mAddressBtnClickListener.onDeleteBtnClick(data);
                }
            }
        });

        // An OnClickListener rather than a checked-change listener, so the setChecked call during
        // binding does not fire the callback; a user click still toggles the box on screen before
        // the listener runs.
        ckbSelected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAddressBtnClickListener != null) {
                    mAddressBtnClickListener.onAsDefaultClick(data);
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_user_address_list, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * Interface Note:
     * 主界面按钮的事件回调
     *
     */
    public interface AddressBtnClick {
        void onEditBtnClick(UserMobileResMemberAddressData data);

        void onDeleteBtnClick(UserMobileResMemberAddressData data);

        void onAsDefaultClick(UserMobileResMemberAddressData data);
    }
}
