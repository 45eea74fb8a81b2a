/*
 * Shows a read-only summary of one refund application from the data set by setRefundInfo, which
 * must be called before onActivityCreated because initView reads it then. initView fills in the
 * refund serial number, type label, reason and formatted amount, and shows the logs. The
 * description, return count, voucher images and logistics block appear only when their data is
 * present and applies. Two ImageAdapter instances keep voucher images and logistics images apart.
 */
package com.valrorio.app.module.service.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenia.zgph.R;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOrderRefundInfoData;
import com.valrorio.app.lib.util.ListUtil;
import com.valrorio.app.module.mall.adp.ImageAdapter;
import com.valrorio.app.module.order.bean.RefundStatus;
import com.valrorio.app.module.service.ServiceConstants;
import com.valrorio.app.module.service.adapter.LogAdapter;
import com.valrorio.app.util.PriceUtil;

public class OrderServiceRefundDetailFragment extends Fragment {
    @BindView(R.id.view_logistics)
    View mLlLogistics;
    @BindView(R.id.tv_refund_order_sn)
    TextView mTvRefundOrderSn;
    @BindView(R.id.tv_refund_type)
    TextView mTvRefundType;
    @BindView(R.id.tv_refund_reason)
    TextView mTvRefundReason;
    @BindView(R.id.tv_refund_amount)
    TextView mTvRefundAmount;
    @BindView(R.id.layout_refund_description)
    View mLayoutRefundDescription;
    @BindView(R.id.tv_refund_description)
    TextView mTvRefundDescription;
    @BindView(R.id.tv_refund_number)
    TextView mTvRefundNumber;
    @BindView(R.id.layout_refund_number)
    View mLayoutRefundNumber;
    @BindView(R.id.layout_images)
    View mLayoutImages;
    @BindView(R.id.grid_view_imgs)
    GridView mGvImages;
    @BindView(R.id.list_logs)
    ListView mListLogger;
    @BindView(R.id.tv_logistics_corp)
    TextView mTvLogisticsCorp;
    @BindView(R.id.tv_logistics_sn)
    TextView mTvLogisticsSn;
    @BindView(R.id.ll_log)
    View mLLLog;
    @BindView(R.id.ll_failure_reason)
    View mLLFailureReason;
    @BindView(R.id.tv_failure_reason)
    TextView mTvFailureReason;
    @BindView(R.id.ll_logistics_imgs)
    View mLLLogisticsImg;
    @BindView(R.id.gv_logistics_img)
    GridView mGvLogisticsImg;

    /**
     * Created at construction, unlike the image adapters, which need a context and are built in
     * initData.
     */
    private LogAdapter mLogAdapter = new LogAdapter();
    private ImageAdapter mImageAdapter;
    private ImageAdapter mLogisticsImgAdapter;
    private UserMobileResOrderRefundInfoData mRefundInfo;

    public static OrderServiceRefundDetailFragment newInstance() {
        Bundle args = new Bundle();
        OrderServiceRefundDetailFragment fragment = new OrderServiceRefundDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setRefundInfo(UserMobileResOrderRefundInfoData refundInfo) {
        mRefundInfo = refundInfo;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_after_service_refund_detail, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
        initView();
        setEvent();
    }

    private void initData() {
        mImageAdapter = new ImageAdapter(getContext());
        mLogisticsImgAdapter = new ImageAdapter(getContext());
    }

    private void initView() {
        mTvRefundOrderSn.setText(mRefundInfo.getOrderRefundSn());
        mTvRefundType.setText(getRefundType(mRefundInfo.getType()));
        mTvRefundReason.setText(mRefundInfo.getRefundReson());
        // The amount goes through PriceUtil.format and then the amount format string, as on the
        // apply screen.
        mTvRefundAmount.setText(getString(R.string.format_string_amount, PriceUtil.format(mRefundInfo.getApplyAmount().longValue())));
        if (TextUtils.isEmpty(mRefundInfo.getRefundExplain())) {
            mLayoutRefundDescription.setVisibility(View.GONE);
        } else {
            mLayoutRefundDescription.setVisibility(View.VISIBLE);
            mTvRefundDescription.setText(mRefundInfo.getRefundExplain());
        }

        // 类型 1 为仅退款，不显示退货数量
        if (ServiceConstants.REFUND_TYPE_MONEY == mRefundInfo.getType()) {
            mLayoutRefundNumber.setVisibility(View.GONE);
        } else {
            // Any type other than REFUND_TYPE_MONEY shows the return count.
            mLayoutRefundNumber.setVisibility(View.VISIBLE);
            mTvRefundNumber.setText(String.valueOf(mRefundInfo.getRefundNum()));
        }

        // The voucher section and its adapter are set up only when there are images.
        if (ListUtil.isEmpty(mRefundInfo.getVoucherImages())) {
            mLayoutImages.setVisibility(View.GONE);
        } else {
            mLayoutImages.setVisibility(View.VISIBLE);
            mGvImages.setAdapter(mImageAdapter);
            mImageAdapter.setDatas(mRefundInfo.getVoucherImages());
        }

        mListLogger.setAdapter(mLogAdapter);
        mLogAdapter.setDatas(mRefundInfo.getLogList());
        // The log section is shown even when the log list is empty.
        mLLLog.setVisibility(View.VISIBLE);

        showLogisticsInfo();
    }

    private boolean isFailure() {
        // Maps the raw state through RefundStatus and compares the result with REFUND_FAILURE.
        return RefundStatus.REFUND_FAILURE.equals(RefundStatus.getRefundStatusFromRefund(mRefundInfo.getState()));
    }

    private void showLogisticsInfo() {
        // Hidden when there is no tracking number or the refund failed, so a failed refund that
        // has a number still hides the block. Inside it, logistics images get their own section,
        // which is hidden when the list is empty.
        if (TextUtils.isEmpty(mRefundInfo.getLogisNumber()) ||
                RefundStatus.getRefundStatusFromRefund(mRefundInfo.getState()) == RefundStatus.REFUND_FAILURE) {
            mLlLogistics.setVisibility(View.GONE);
        } else {
            mLlLogistics.setVisibility(View.VISIBLE);

            mTvLogisticsCorp.setText(mRefundInfo.getLogisCorp());
            mTvLogisticsSn.setText(mRefundInfo.getLogisNumber());

            if (ListUtil.isEmpty(mRefundInfo.getLogisImages())) {
                mLLLogisticsImg.setVisibility(View.GONE);
            } else {
                mLLLogisticsImg.setVisibility(View.VISIBLE);
                mGvLogisticsImg.setAdapter(mLogisticsImgAdapter);
                mLogisticsImgAdapter.setDatas(mRefundInfo.getLogisImages());
            }
        }
    }

    private String getRefundType(int type) {
        // Money and goods types get their labels; any other type value shows empty text.
        return ServiceConstants.REFUND_TYPE_MONEY == type ?
                getString(R.string.after_sale_service_select_choose_money)
                : (ServiceConstants.REFUND_TYPE_GOODS == type ? getString(R.string.after_sale_service_select_choose_money_goods)
                : "");
    }

    private void setEvent() {

    }


}
