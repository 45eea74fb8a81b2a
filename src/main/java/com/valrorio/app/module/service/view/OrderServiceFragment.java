/*
 * Shows an after-sale service screen for a whole order or a single order item, switching between a
 * refund application form and a refund detail view. The static launchers pack either a
 * JSON-encoded OrderRefundBean (optionally flagged as a whole-order refund) or an order id and
 * goods id into an Intent, and handleIntentData unpacks them into orderId, goodsId and
 * refundOrder. initData asks the presenter for the refund status: a bean in REFUND_APPLY status
 * gets the apply child fragment with no request, while every other case fetches refund info. The
 * presenter answers through setRefundInfo, which swaps in the detail child fragment and fills
 * title, header, amounts and logistics. Pull-to-refresh and both event-bus events repeat the same
 * fetch with the stored ids.
 */
package com.valrorio.app.module.service.view;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.tellenia.zgph.R;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOrderGoodsListData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOrderRefundInfoData;
import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.framework.fragment.UsualFragment;
import com.valrorio.app.lib.view.AdapterLinearLayout;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.order.adapter.GoodsAdapter;
import com.valrorio.app.module.order.bean.OrderStatus;
import com.valrorio.app.module.order.bean.RefundStatus;
import com.valrorio.app.module.service.ServiceConstants;
import com.valrorio.app.module.service.bean.OrderRefundBean;
import com.valrorio.app.module.service.contract.GoodsRefundDetailContract;
import com.valrorio.app.module.service.contract.impl.GoodsRefundDetailPresenter;
import com.valrorio.app.module.service.util.RefundLogisticsHelper;
import com.valrorio.app.module.utils.ParseUtil;
import com.valrorio.app.util.PriceUtil;
import com.valrorio.app.util.event.DataEvent;
import com.valrorio.appbase.view.title.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Arrays;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 售后服务
 */
public class OrderServiceFragment extends BaseFragment implements GoodsRefundDetailContract.View{
    /**
     * Intent extra keys written by the static launchers and read back in handleIntentData, so a
     * key must stay identical in both places.
     */
    private static String DATA_ORDER_REFUND_BEAN = "orderRefundBean";
    private static String DATA_ORDER_ID = "orderId";
    private static String DATA_GOODS_ID = "goodsId";
    private static String DATA_REFUND_ORDER = "refundOrder";

    @BindView(R.id.goods_list) AdapterLinearLayout mGoodsLayout;
    @BindView(R.id.refresh_layout) SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.layout_refund_amount) View mLayoutRefundAmount;
    @BindView(R.id.tv_refund_amount) TextView mTvRefundAmount;
    @BindView(R.id.tv_refund_date) TextView mTvRefundDate;
    @BindView(R.id.layout_logistics) View mLayoutRefundLogistics;
    @BindView(R.id.btn_refund_logistics) Button mBtnLogistics;
    @BindView(R.id.tv_header) TextView mTvHeader;
    @BindView(R.id.tv_order_refund_info) View mViewOrderRefundInfo;
    @BindView(R.id.tv_order_refund_order_sn) TextView mTvOrderSn;
    @BindView(R.id.tv_order_refund_order_amount) TextView mTvOrderAmount;

    private OrderRefundBean mOrderRefundBean;
    private Long orderId;
    private Long goodsId;
    /**
     * True for a whole-order refund; handleIntentData then forces goodsId to 0 instead of reading
     * it from the bean.
     */
    private boolean refundOrder = false;
    /**
     * Created only on the apply path; the title's right button forwards to it and does nothing
     * while it is still null.
     */
    private OrderServiceRefundApplyFragment applyFragment;

    private GoodsAdapter mGoodsAdapter = new GoodsAdapter();
    /**
     * The presenter receives this view at construction and is detached in onDestroy.
     */
    private GoodsRefundDetailContract.Presenter mContractPresenter = new GoodsRefundDetailPresenter(this);
    /**
     * Starts from the bean's status in initData and is replaced by the server state each time
     * setRefundInfo runs.
     */
    private RefundStatus refundStatus;
    private RefundLogisticsHelper mRefundLogisticsHelper;

    /**
     * Starts the screen with no extras, so handleIntentData reads orderId and goodsId as -1, shows
     * the parameter error toast and calls finish.
     */
    public static void start(UsualFragment from){
        from.startFrameActivity(OrderServiceFragment.class);
    }

    /**
     * Single-item launch: the bean travels as a JSON string, and a null bean only shows an error
     * toast.
     */
    public static void refundGoods(UsualFragment from, OrderRefundBean orderRefundBean){
        if (orderRefundBean == null){
            from.showToast("参数错误！");
        }else {
            Intent intent = new Intent();
            intent.putExtra(DATA_ORDER_REFUND_BEAN, ParseUtil.toJsonString(orderRefundBean));
            from.startFrameActivity(OrderServiceFragment.class, intent);
        }
    }

    /**
     * Same as refundGoods but also sets DATA_REFUND_ORDER, so the screen treats the request as a
     * whole-order refund.
     */
    public static void refundOrder(UsualFragment from, OrderRefundBean orderRefundBean){
        if (orderRefundBean == null){
            from.showToast("参数错误！");
        }else {
            Intent intent = new Intent();
            intent.putExtra(DATA_ORDER_REFUND_BEAN, ParseUtil.toJsonString(orderRefundBean));
            intent.putExtra(DATA_REFUND_ORDER, true);
            from.startFrameActivity(OrderServiceFragment.class, intent);
        }
    }

    public static void start(UsualFragment from, Long orderId, Long goodsId){
        // orderId must be positive while goodsId may be 0: (12, 0) is accepted, while (0, 5) and
        // (12, -1) are rejected.
        if (orderId == null || orderId <= 0 || goodsId == null || goodsId < 0){
            from.showToast("参数错误！");
        }else {
            Intent intent = new Intent();
            intent.putExtra(DATA_ORDER_ID, orderId);
            intent.putExtra(DATA_GOODS_ID, goodsId);
            from.startFrameActivity(OrderServiceFragment.class, intent);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_service_select;
    }

    @Override
    protected TitleView initTitleView() {
        return (TitleView) getViews(R.id.common_title);
    }

    @Override
    protected void configTitleValues(TitleView title) {
        super.configTitleValues(title);
        title.getRightTextBtn().setTextColor(getResources().getColor(R.color.text_gray));
    }

    @Override
    protected void handleIntentData(Intent intent) {
        super.handleIntentData(intent);
        String orderRefundBeanJson = intent.getStringExtra(DATA_ORDER_REFUND_BEAN);
        // The current false value is the default, so a missing flag means a single-item refund.
        refundOrder = intent.getBooleanExtra(DATA_REFUND_ORDER, refundOrder);
        // An empty JSON string means the id-based launcher was used; both ids default to -1, so a
        // missing extra fails the check below.
        if (TextUtils.isEmpty(orderRefundBeanJson)){
            orderId = intent.getLongExtra(DATA_ORDER_ID, -1);
            goodsId = intent.getLongExtra(DATA_GOODS_ID, -1);
            if (orderId <= 0 || goodsId < 0){
                showToast("参数错误！");
                finish();
            }
        }else {
            mOrderRefundBean = ParseUtil.parseObject(orderRefundBeanJson, OrderRefundBean.class);
            orderId =  mOrderRefundBean.getOrderId();
            if (refundOrder){
                // A goodsId of 0 is what getRefundInfo sends for a whole-order refund.
                goodsId = 0L;
            }else {
                goodsId = mOrderRefundBean.getOrderGoodsData().getGoodsId();
            }
        }
    }

    @Override
    protected void initData() {
        // On the id-based path mOrderRefundBean is null, and the presenter derives the status from
        // that null bean.
        refundStatus = mContractPresenter.getRefundStatus(mOrderRefundBean);
        // Only the apply case skips the request; every other case loads refund details from the
        // presenter.
        if (needRequestRefundDetail()) {
            getRefundInfo(orderId, goodsId);
        }
    }

    @Override
    protected void initView() {
        mRefreshLayout.setEnableLoadMore(false);
        mGoodsLayout.setAdapter(mGoodsAdapter);
        initContent();
    }

    private void initContent(){
        // The exact inverse of needRequestRefundDetail, so the apply form is shown precisely when
        // no refund info is requested.
        if (mOrderRefundBean != null && RefundStatus.REFUND_APPLY.equals(refundStatus)){
            showRefundApplyUI();
            if (refundOrder){
                showOrderInfo(mOrderRefundBean.getOrderSn(), mOrderRefundBean.getOrderAmount());
            }else {
                // In the apply case the goods row comes straight from the bean's order goods data,
                // not from a server response.
                mGoodsAdapter.add(mOrderRefundBean.getOrderGoodsData());
                showGoods();
            }
        }else {
            showRefundDetailUI();
        }
    }

    private void showGoods(){
        mViewOrderRefundInfo.setVisibility(View.GONE);
        mGoodsLayout.setVisibility(View.VISIBLE);
    }

    private boolean needRequestRefundDetail(){
        return mOrderRefundBean == null || !RefundStatus.REFUND_APPLY.equals(refundStatus);
    }

    private void showRefundApplyUI(){
        OrderStatus orderStatus =
                OrderStatus.getOrderStatusByCode(mOrderRefundBean.getOrderStats());
        // Refresh stays off while the form is shown and is switched back on by the
        // RefundApplySuccess event.
        mRefreshLayout.setEnableRefresh(false);
        applyFragment = OrderServiceRefundApplyFragment.newInstance();
        applyFragment.setUsualFragment(this);
        applyFragment.setOrderRefundBean(mOrderRefundBean);
        applyFragment.setRefundOrder(refundOrder);
        applyFragment.setOrderStatus(orderStatus);
        showContent(applyFragment);
    }

    private void showRefundDetailUI(){
        mRefreshLayout.setEnableRefresh(true);
        // The right title button only submits the apply form, so it is hidden whenever the detail
        // view is shown.
        getTitleView().getRightTextBtn().setVisibility(View.GONE);
    }

    @Override
    protected void setEvent() {
        getTitleView().setOnRightTextBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check keeps taps harmless when the screen opened in detail mode and no
                // apply fragment exists.
                if (applyFragment != null){
                    applyFragment.goodsRefund();
                }
            }
        });
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout mRefreshLayout) {
                getRefundInfo(orderId, goodsId);
            }
        });
    }

    private void getRefundInfo(Long orderId, Long goodsId){
        mContractPresenter.getRefundInfo(orderId, goodsId);
    }

    private void showContent(Fragment fragment){
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        // commitAllowingStateLoss lets a replace triggered by a network callback after
        // onSaveInstanceState go through without throwing, though the change can be lost if state
        // is restored.
        ft.replace(R.id.layout_content, fragment, fragment.getClass().getSimpleName()).commitAllowingStateLoss();
    }

    /**
     * Delivered on the main thread; it re-enables refresh and reloads, so the detail view replaces
     * the apply form.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DataEvent.RefundApplySuccess event){
        mRefreshLayout.setEnableRefresh(true);
        reloadRefundInfo();
    }

    @Override
    public FragmentListener.UsualViewOperator getUsualViewOperator() {
        return this;
    }

    @Override
    public void setPresenter(GoodsRefundDetailContract.Presenter presenter) {

    }

    @Override
    public void setRefundInfo(UserMobileResOrderRefundInfoData refundInfo) {
        if (refundInfo != null){
            // The server state overrides the bean's status before the views below read it.
            refundStatus = mContractPresenter.getRefundStatus(refundInfo.getState());
            if (mContractPresenter.isOrderRefund(refundInfo)){
                showOrderInfo(refundInfo.getOrderSn(), refundInfo.getApplyAmount());
            }else {
                showGoodsInfo(refundInfo);
            }
            // This must follow the refundStatus update, because showRefundInfoUI inside
            // showDetailFragment branches on that field.
            showDetailFragment(refundInfo);
            showTitle(mContractPresenter.getRefundStatusDesc(refundInfo.getType(), refundStatus));
            showHeaderByRefundInfo(refundInfo);
        }
    }

    private void showHeaderByRefundInfo(UserMobileResOrderRefundInfoData refundInfo){
        // Nothing is read back here; the only place this fragment writes mTvHeader is
        // setServiceHeaderContent.
        mContractPresenter.getHeader(refundInfo);
    }

    private void showTitle(String title){
        getTitleView().setTitleText(title);
    }

    private void showDetailFragment(UserMobileResOrderRefundInfoData refundInfo){
        OrderServiceRefundDetailFragment fragment = OrderServiceRefundDetailFragment.newInstance();
        fragment.setRefundInfo(refundInfo);
        showContent(fragment);
        showRefundDetailUI();
        showRefundInfoUI(refundInfo);
    }

    private void showOrderInfo(String orderSn, long price){
        mViewOrderRefundInfo.setVisibility(View.VISIBLE);
        mGoodsLayout.setVisibility(View.GONE);
        mTvOrderSn.setText(getString(R.string.after_sale_service_refund_order_sn, orderSn));
        // PriceUtil formats the long amount before it is placed into the amount string resource.
        mTvOrderAmount.setText(getString(R.string.format_string_amount, PriceUtil.format(price)));
    }

    private void showGoodsInfo(UserMobileResOrderRefundInfoData refundInfo){
        mGoodsLayout.setVisibility(View.VISIBLE);
        mViewOrderRefundInfo.setVisibility(View.GONE);
        // Builds a one-row goods item from the refund fields so the GoodsAdapter used on the apply
        // path can render it; setDatas replaces earlier rows, so repeated refreshes do not stack
        // items.
        UserMobileResOrderGoodsListData data = new UserMobileResOrderGoodsListData();
        data.setName(refundInfo.getName());
        data.setImage(refundInfo.getGoodsImage());
        data.setPrice(refundInfo.getGoodsPrice());
        data.setGoodsNum(refundInfo.getGoodsNum());
        data.setSpec(refundInfo.getGoodsSpec());
        mGoodsAdapter.setDatas(Arrays.asList(data));
    }

    @Override
    public void reloadRefundInfo() {
        getRefundInfo(orderId, goodsId);
    }

    @Override
    public void setServiceHeaderContent(CharSequence mCharSequence) {
        mTvHeader.setText(mCharSequence);
        // LinkMovementMethod makes clickable spans in the header text respond to taps.
        mTvHeader.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void showRefundInfoUI(UserMobileResOrderRefundInfoData refundInfo){
        // Amount and date are filled only for a successful refund; the visibility of
        // mLayoutRefundAmount is not changed here.
        if (refundStatus == RefundStatus.REFUND_SUCCESS){
            mTvRefundAmount.setText(getString(R.string.format_string_amount
                    , PriceUtil.format(refundInfo.getApplyAmount())));
            mTvRefundDate.setText(refundInfo.getRefundTime());
        }

        // Logistics are shown only for the goods refund type; nothing in this fragment hides the
        // logistics layout again.
        if (ServiceConstants.REFUND_TYPE_GOODS == refundInfo.getType()){
            showLogisticsInfo(refundInfo);
        }
    }
    private void showLogisticsInfo(UserMobileResOrderRefundInfoData refundInfo){
        mLayoutRefundLogistics.setVisibility(View.VISIBLE);
        getRefundLogisticsHelper().showLogisticsInfo(refundInfo);
    }

    /**
     * Lazily creates a single helper per fragment and binds the logistics button to it once.
     */
    private RefundLogisticsHelper getRefundLogisticsHelper(){
        if (mRefundLogisticsHelper == null){
            mRefundLogisticsHelper = new RefundLogisticsHelper(mContractPresenter, this, this);
            mRefundLogisticsHelper.setLogisticsButton(mBtnLogistics);
        }
        return mRefundLogisticsHelper;
    }

    /**
     * No thread mode is given, so EventBus delivers this on the thread that posted the event.
     */
    @Subscribe
    public void onEvent(DataEvent.RefundInfoRefresh event){
        reloadRefundInfo();
    }

    @Override
    public void onDestroy() {
        // The helper is detached only if logistics were ever shown, since it is created lazily.
        if (mRefundLogisticsHelper != null){
            mRefundLogisticsHelper.detach();
        }
        mContractPresenter.detach();
        super.onDestroy();
    }

    @Override
    public void dismissLoadingDialog() {
        // mRefreshLayout is null once the view bindings are cleared, so the check guards calls
        // that arrive after unbinding.
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
        super.dismissLoadingDialog();
    }
}
