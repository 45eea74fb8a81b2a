/*
 * Shows cancel reasons as checkboxes with single selection. Tapping a row stores that reason and
 * redraws every row, so only the stored one stays checked. getSelectedReason hands the choice to
 * the caller and returns null until a reason is chosen or set.
 */
package com.valrorio.app.module.order.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.tellenia.zgph.R;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOrderCancelReasonData;
import com.valrorio.appbase.view.recyclerview.BaseRecyclerAdapter;

/**
 * Description：取消订单原因列表适配器
 */
public class CancelReasonAdapter extends BaseRecyclerAdapter<UserMobileResOrderCancelReasonData> {

    private UserMobileResOrderCancelReasonData mSelectedReason;

    public void setSelectedReason(UserMobileResOrderCancelReasonData mSelectedReason) {
        this.mSelectedReason = mSelectedReason;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_cancel_reason, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, final UserMobileResOrderCancelReasonData reason) {
        CheckBox ckbReason = (CheckBox) holder.findViewById(R.id.ckb_reason);
        // Compared by reference, so a reason is checked only if it is the same object as the one
        // in the list; a reloaded list of equal but new objects shows nothing checked.
        ckbReason.setChecked(mSelectedReason == reason);
        ckbReason.setText(reason.getReason());
        ckbReason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSelectedReason = reason;
                notifyDataSetChanged();
            }
        });
    }

    public UserMobileResOrderCancelReasonData getSelectedReason() {
        return mSelectedReason;
    }
}
