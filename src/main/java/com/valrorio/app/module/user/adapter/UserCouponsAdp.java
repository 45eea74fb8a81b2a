/*
 * Lists the member's coupon log entries. Each entry's description, creation time and signed amount
 * are shown in one row. The adapter keeps the caller's list by reference and reads each row from
 * it at bind time. The holder's update does all the view filling, and the amount's sign decides
 * whether a "+" is prepended.
 */
package com.valrorio.app.module.user.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tellenia.zgph.R;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResMemberTUCouponsLogData;
import com.valrorio.app.util.PriceUtil;

import java.util.List;

/**
 * 优惠券adapter
 */
public class UserCouponsAdp extends RecyclerView.Adapter<UserCouponsAdp.UserCouponsAdpHolder> {

    /**
     * Held by reference; the caller must notify the adapter after changing it, because
     * getItemCount reads its size directly.
     */
    private List<UserMobileResMemberTUCouponsLogData> mData;
    private LayoutInflater inflater;
    private Context mContext;

    public UserCouponsAdp(Context mContext, List<UserMobileResMemberTUCouponsLogData> mData) {
        this.mContext = mContext;
        this.mData = mData;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public UserCouponsAdpHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_user_coupons, parent, false);
        return new UserCouponsAdpHolder(view);
    }

    @Override
    public void onBindViewHolder(UserCouponsAdpHolder holder, int position) {
        UserMobileResMemberTUCouponsLogData data = mData.get(position);
        holder.update(data);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class UserCouponsAdpHolder extends RecyclerView.ViewHolder {

        private TextView mTypesTv;
        private TextView mTimeTv;
        private TextView mCouponsTv;


        public UserCouponsAdpHolder(View itemView) {
            super(itemView);
            mCouponsTv = itemView.findViewById(R.id.item_coupons_coupons_tv);
            mTimeTv = itemView.findViewById(R.id.item_coupons_time_tv);
            mTypesTv = itemView.findViewById(R.id.item_coupons_type_tv);

        }

        /**
         * Description and time are shown exactly as returned, with no formatting.
         */
        public void update(UserMobileResMemberTUCouponsLogData data) {

            mTypesTv.setText(data.getCouponsDescription());
            mTimeTv.setText(data.getCreateTime());
            // Only strictly positive amounts get a "+" prefix: 5 becomes "+" followed by
            // PriceUtil's text for 5, while zero and negative values are shown as PriceUtil
            // formats them.
            if (data.getCoupons() > 0)
                mCouponsTv.setText("+" + PriceUtil.format(data.getCoupons()));
            else
                mCouponsTv.setText(PriceUtil.format(data.getCoupons()));
        }
    }
}
