/*
 * Shows one appointment order and lets the user confirm, cancel, delete, review or rebook it. Each
 * refresh, whether pulled or started by autoRefresh, asks the presenter for the detail. The answer
 * arrives in setOrderDetailData, which wraps it in an OrderDetailHelper that drives every label,
 * visibility flag and button. Cancel and delete go through a confirmation dialog before reaching
 * the presenter, and review and rebook open other activities. EventBus registration spans
 * onActivityCreated to onDestroy; list refresh events are posted after cancel and delete.
 */
package com.valrorio.app.module.medical.medical.order.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.valrorio.app.module.dialog.AlertDialog;
import com.valrorio.app.module.framework.BaseFragment;
import com.valrorio.app.module.framework.OnActivityResultListener;
import com.valrorio.app.module.medical.R;
import com.valrorio.app.module.medical.medical.contract.SaveBaseParams;
import com.valrorio.app.module.medical.medical.event.Event;
import com.valrorio.app.module.medical.medical.order.bean.OrderDetailBean;
import com.valrorio.app.module.medical.medical.order.contract.OrderDetailContract;
import com.valrorio.app.module.medical.medical.order.util.OrderDetailHelper;
import com.valrorio.app.module.medical.medical.placeorder.PlaceImgGrallyActivity;
import com.valrorio.app.module.medical.medical.placeorder.PlaceOrderApplyActivity;
import com.valrorio.app.module.medical.medical.placeorder.PlacerOrderCommentActivity;
import com.valrorio.app.module.medical.widget.OrderStatsIndicator;
import com.valrorio.app.module.utils.DpUtils;
import com.valrorio.app.module.utils.ViewHelper;
import com.valrorio.app.module.weight.TopTitle;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 预约订单
 *
 */

public class OrderDetailFragment extends BaseFragment implements OrderDetailContract.View, View.OnClickListener{

    private TopTitle mTopTitle;
    private SmartRefreshLayout mRefreshLayout;

    /**
     * Wraps the root view and is addressed by resource id in setOrderDetailData. It is disposed in
     * onDestroy.
     */
    private ViewHelper mViewHelper;
    private OrderStatsIndicator mOrderStatsIndicator;

    private LinearLayout mOrderDetailLL;
    private ConstraintLayout mBottomOptionsCl;

    private ImageView mInpatientImg;

    /**
     * Set only through setPresenter, which the presenter's constructor calls. The refresh and
     * button handlers assume it is present.
     */
    private OrderDetailContract.Presenter mPresenter;

    /**
     * Null until the first detail arrives and replaced on every refresh. The click handlers read
     * it safely only because the buttons get their listeners inside setOrderDetailData.
     */
    private OrderDetailHelper mOrderDetailHelper;

    public static OrderDetailFragment newInstance(){
        // The bundle is empty, so the order id reaches this screen only through the presenter's
        // setOrderId.
        Bundle args = new Bundle();
        OrderDetailFragment fragment = new OrderDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        mViewHelper = new ViewHelper(view);
        mTopTitle = view.findViewById(R.id.tt_title);
        mRefreshLayout = view.findViewById(R.id.refresh_layout);

        mBottomOptionsCl = view.findViewById(R.id.cl_bottom_options);
        mOrderDetailLL = view.findViewById(R.id.ll_order_detail);
        mOrderStatsIndicator = view.findViewById(R.id.indicator_order_stats);

        mInpatientImg = view.findViewById(R.id.img_inpatient);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_detail;
    }

    @Override
    public void setPresenter(OrderDetailContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The listeners are installed before autoRefresh, so the first automatic refresh reaches
        // onRefresh and loads the order.
        initData();
        setEvent();

        mRefreshLayout.autoRefresh();
    }

    private void initData(){
        // Balanced by the unregister call in onDestroy.
        EventBus.getDefault().register(this);
    }

    private void setEvent(){
        mTopTitle.setBackLisener(new TopTitle.BackLisener() {
            @Override
            public void onClick() {
                removeFragment();
            }
        });
        // Every refresh, manual or started by autoRefresh, goes to the presenter. It ends through
        // finishRefresh in setOrderDetailData or in dismissLoadingDialog.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //重新获取订单
                mPresenter.getOrderDetail();
            }
        });
    }

    @Override
    public void setOrderDetailData(OrderDetailBean detail) {
        // A new helper is built for each response, so later click handlers always read the latest
        // order.
        mOrderDetailHelper = new OrderDetailHelper(detail);

        mRefreshLayout.finishRefresh();

        // Each setGone takes its flag from the matching helper predicate. The phone label and
        // value both depend on the phone string being non-empty. The three inpatient-id views
        // share showInpatientId, so they change together. Click listeners are set again on every
        // render, replacing the earlier ones.
        mViewHelper
                .setGone(R.id.cl_bottom_options, true)
                .setGone(R.id.ll_order_detail, true)
                .setGone(R.id.indicator_order_stats, mOrderDetailHelper.showOrderStatsIndicator())
                .setText(R.id.order_detail_order_sn, R.string.order_list_item_order_sn, mOrderDetailHelper.getOrderSn())
                .setText(R.id.order_detail_order_stats, mOrderDetailHelper.getOrderStatus())

                .setGone(R.id.ll_with_medical, mOrderDetailHelper.showWithMedical())
                .setGone(R.id.tv_medical_with_confirm, mOrderDetailHelper.showWithMedicalConfirm())
                .setGone(R.id.cl_medical_with_detail, mOrderDetailHelper.showWithMedicalDetail())
                .setText(R.id.tv_with_medical_value, mOrderDetailHelper.getMedicalWithPhone())
                .setGone(R.id.tv_with_medical_value, !TextUtils.isEmpty(mOrderDetailHelper.getMedicalWithPhone()))
                .setGone(R.id.tv_with_medical, !TextUtils.isEmpty(mOrderDetailHelper.getMedicalWithPhone()))
                .setText(R.id.tv_with_medical_name_value, mOrderDetailHelper.getMedicalWithName())

                .setText(R.id.tv_product_value, mOrderDetailHelper.getProductName())
                .setGone(R.id.tv_product, mOrderDetailHelper.showProductName())
                .setGone(R.id.tv_product_value, mOrderDetailHelper.showProductName())

                .setText(R.id.tv_disease_value, mOrderDetailHelper.getMedicalDisease())

                .setText(R.id.tv_name_value, mOrderDetailHelper.getName())
                .setText(R.id.tv_idcard_value, mOrderDetailHelper.getIdCard())
                .setText(R.id.tv_phone_value, mOrderDetailHelper.getPhone())
                .setText(R.id.tv_area_value, mOrderDetailHelper.getArea())

                .setText(R.id.tv_hospital_value, mOrderDetailHelper.getHospital())
                .setText(R.id.tv_department_value, mOrderDetailHelper.getDepartment())

                .setText(R.id.tv_expert_value, mOrderDetailHelper.getExpert())

                .setText(R.id.tv_book_time_value, mOrderDetailHelper.getBookTime())

                .setText(R.id.tv_patient_id, mOrderDetailHelper.getPatientId())
                .setText(R.id.tv_inpatient_id, mOrderDetailHelper.getInPatientId())
                .setGone(R.id.tv_inpatient_id, mOrderDetailHelper.showInpatientId())
                .setGone(R.id.tv_inpatient_id_label, mOrderDetailHelper.showInpatientId())
                .setGone(R.id.tv_inpatient_id_line, mOrderDetailHelper.showInpatientId())

                .setText(R.id.tv_apply_time, R.string.order_detail_apply_time, mOrderDetailHelper.getApplyTime())

                .setGone(R.id.tv_complete_time, mOrderDetailHelper.showCompleteTime())
                .setText(R.id.tv_complete_time, R.string.order_detail_complete_time, mOrderDetailHelper.getCompleteTime())

                .setGone(R.id.ll_order_confirm, mOrderDetailHelper.showConfirmOrder())
                .setGone(R.id.btn_cancel, mOrderDetailHelper.showCancelBtn())
                .setGone(R.id.btn_delete, mOrderDetailHelper.showDeleteBtn())
                .setGone(R.id.btn_comment, mOrderDetailHelper.showCommentBtn())
                .setGone(R.id.btn_book_again, mOrderDetailHelper.showBookBtn())

                .setGone(R.id.ll_inpatient_info, mOrderDetailHelper.showInpatientInfo())
                .setGone(R.id.cl_expert, mOrderDetailHelper.showExpert())
                .setChildViewClick(R.id.btn_order_confirm, this) // 确认就诊
                .setChildViewClick(R.id.btn_cancel, this) // 取消预约
                .setChildViewClick(R.id.btn_delete, this) // 删除
                .setChildViewClick(R.id.btn_comment, this) // 评价订单
                .setChildViewClick(R.id.btn_book_again, this); // 再次预约

        // With no phone, the name row becomes the last row and gets 13dp of bottom padding,
        // converted to pixels for the current density. When a phone is present the padding is 0.
        mViewHelper.getView(R.id.tv_with_medical_name).setPadding(0, 0, 0, TextUtils.isEmpty(mOrderDetailHelper.getMedicalWithPhone()) ? DpUtils.dp2px(getHoldingActivity(), 13) : 0);

        mOrderStatsIndicator.setStats(mOrderDetailHelper.getOrderStep());

        // The image loads only when both the inpatient section and its image are enabled. If the
        // Glide setup throws, only the image container is hidden and the rest of the page stays
        // rendered.
        if(mOrderDetailHelper.showInpatientInfo() && mOrderDetailHelper.showInpatientImg()){
            try {
                Glide.with(getHoldingActivity()).load(mOrderDetailHelper.getInpatientImg()).into(mInpatientImg);
                mInpatientImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The gallery gets the helper's base64 form of the image, not the value
                        // Glide loaded.
                        PlaceImgGrallyActivity.start(getHoldingActivity(), mOrderDetailHelper.getInpatientImgBase64());
                    }
                });
            } catch (Exception e) {
                mViewHelper.setGone(R.id.ll_inpatient_img, false);
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        // The presenter is detached before unregistering, so late responses see a null view and
        // are skipped. super runs last.
        mViewHelper.dispose();
        mPresenter.detach();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void dismissLoadingDialog() {
        //延迟16毫秒结束刷新
        getView().postDelayed(new Runnable() {
            @Override
            public void run() {
                mRefreshLayout.finishRefresh();
            }
        }, 16);
        super.dismissLoadingDialog();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Confirm goes straight to the presenter, while cancel and delete first ask the user
        // through a dialog.
        if(id == R.id.btn_order_confirm){
            mPresenter.doConfirmOrder();
        } else if(id == R.id.btn_cancel){
            doCancelOrder();
        } else if(id == R.id.btn_delete){
            doDeleteOrder();
        } else if(id == R.id.btn_comment){
            toComment();
        } else if(id == R.id.btn_book_again){
            toBookAgain();
        }
    }

    /**
     * 取消
     */
    private void doCancelOrder(){
        // 取消不能恢复
        showAlertDialog("\u786e\u5b9a\u8981\u53d6\u6d88\u8be5\u8ba2\u5355\uff1f\u53d6\u6d88\u540e\u4e0d\u53ef\u6062\u590d\u3002", new View.OnClickListener() {
            // The presenter call runs only from the dialog's right button.
            @Override
            public void onClick(View v) {
                mPresenter.doCancelOrder();
            }
        });
    }

    /**
     * 删除
     */
    private void doDeleteOrder(){
        showAlertDialog("\u786e\u5b9a\u8981\u5220\u9664\u8be5\u8ba2\u5355\uff1f", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.doDeleteOrder();
            }
        });
    }

    /**
     * Opens the review screen with four values from the current helper. Any result that comes
     * back, whatever its requestCode or resultCode, triggers autoRefresh through the listener
     * registered after the start.
     */
    private void toComment(){
        // 评价
        PlacerOrderCommentActivity.startForResult(getHoldingActivity(),
                mOrderDetailHelper.getMedicalWithName(),
                mOrderDetailHelper.getMedicalWithCrop(),
                mOrderDetailHelper.getProductName(),
                mOrderDetailHelper.getOrderId()
        );
        // 评价返回后刷新页面
        setActivityResultListener(new OnActivityResultListener() {
            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                mRefreshLayout.autoRefresh();
            }
        });
    }

    /**
     * Shown with an empty tag. Only the right button gets an action here.
     */
    private void showAlertDialog(String content, View.OnClickListener confirmEvent){
        new AlertDialog.Builder()
        .setContentText(content)
        .setRightClick(confirmEvent)
        .build()
        .show(getFragmentManager(), "");
    }

    /**
     * Copies the order's disease, hospital, department, expert, patient and product values and
     * their ids into SaveBaseParams, then the area, before opening the apply screen.
     */
    private void toBookAgain(){
        // 保存参数
        SaveBaseParams.saveAllInfo(
                mOrderDetailHelper.getMedicalDisease(),
                mOrderDetailHelper.getHospital(),
                mOrderDetailHelper.getDepartment(),
                mOrderDetailHelper.getExpertValue(),
                mOrderDetailHelper.getPatientId(),
                mOrderDetailHelper.getName(),
                mOrderDetailHelper.getIdCard(),
                mOrderDetailHelper.getProductName(),
                Long.valueOf(mOrderDetailHelper.getProductType()),
                Long.valueOf(mOrderDetailHelper.getProductId()),
                mOrderDetailHelper.getPhone(),
                Long.valueOf(mOrderDetailHelper.getExpertId()),
                Long.valueOf(mOrderDetailHelper.getDepartmentId()),
                Long.valueOf(mOrderDetailHelper.getHospitalId())
        );
        // 处理下区域
        SaveBaseParams.saveAreaInfo(mOrderDetailHelper.getAreaId(), mOrderDetailHelper.getProName(), mOrderDetailHelper.getCityName(), mOrderDetailHelper.getCountyName());
        // When a booking from this screen succeeds, the MedicalPlaceOrderApplySuccess handler
        // below finishes this activity.
        startActivity(new Intent(getHoldingActivity(), PlaceOrderApplyActivity.class));
    }

    @Override
    public void confirmOrderSuccess() { // 只要点击成功，就刷新页面
        // autoRefresh triggers onRefresh, so the confirmed order is fetched again.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void cancelOrderSuccess() { // 只要点击成功，就刷新页面
        mRefreshLayout.autoRefresh();
        // Posts a refresh event built without a type argument, unlike the typed ones posted after
        // delete.
        EventBus.getDefault().post(new Event.OrderListRefreshList());
    }

    @Override
    public void deleteOrderSuccess(){
        // 刷新对应的位置
        EventBus.getDefault().post(new Event.OrderListRefreshList(OrderListFragment.ORDER_TYPE_SERVICE_COMPLETE));
        // Two typed events go to the completed and cancelled list types. The fragment then removes
        // itself instead of refreshing.
        EventBus.getDefault().post(new Event.OrderListRefreshList(OrderListFragment.ORDER_TYPE_SERVICE_CANCEL));
        removeFragment();
    }

    @Subscribe
    public void onEvent(Event.MedicalPlaceOrderApplySuccess event) {
        // 预约成功后结束页面
        try {
            // getView() returns null once the view is destroyed, and the catch keeps that case
            // from breaking event delivery. After the short delay, the host activity is finished.
            getView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getHoldingActivity().finish();
                }
            }, 16);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
