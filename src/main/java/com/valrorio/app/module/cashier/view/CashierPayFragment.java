/*
 * Shows the cashier page for one order: the store logo and name, the order amount, the coupon
 * deduction and the amount due. Below these it shows either the list of payment methods or, when
 * nothing is left to pay, a single pay button. Order and payment data arrive as JSON in the intent
 * and are parsed in handleIntentData before initView uses them. Choosing a method, or pressing the
 * button, asks the presenter to pay, and setPayInfo then opens the success page or an H5 pay page.
 * Back, from the title arrow or the key, asks whether to cancel; confirming starts the presenter's
 * cancel polling and closes the page.
 */
package com.valrorio.app.module.cashier.view;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellenia.zgph.R;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResCachierOrderPayData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResCachierOrderPrePayData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOrderPaymentListData;
import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.framework.fragment.UsualFragment;
import com.valrorio.app.module.cashier.CashierPayBean;
import com.valrorio.app.module.cashier.constract.CashierPayConstract;
import com.valrorio.app.module.cashier.constract.impl.CashierPayPresenter;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.dialog.AlertDialog;
import com.valrorio.app.module.h5pay.handler.CashierH5PayHandler;
import com.valrorio.app.module.h5pay.view.H5PayFragment;
import com.valrorio.app.module.labour.view.LabourUnionPaySuccessFragment;
import com.valrorio.app.module.mall.adp.MallPayWayAdp;
import com.valrorio.app.module.utils.ParseUtil;
import com.valrorio.app.util.GlideUtil;
import com.valrorio.app.util.PriceUtil;
import com.valrorio.app.util.event.DataEvent;
import com.valrorio.appbase.view.title.TitleView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Description :收银台支付页面
 */
public class CashierPayFragment extends BaseFragment implements CashierPayConstract.View{

    /**
     * Intent extra key for the CashierPayBean JSON; start and handleIntentData must use the same
     * key.
     */
    private static final String DATA_ORDER_PAY_DATA = "orderPayData";

    @BindView(R.id.labour_pay_icon)
    ImageView mImgStoreLogo;

    @BindView(R.id.labour_pay_name_tv)
    TextView mTvStoreName;

    /**订单应支付金额0100*/
    @BindView(R.id.tv_amount)
    TextView mTvAmount;

    /**优惠券抵扣金额0100 */
    @BindView(R.id.tv_coupon_amount)
    TextView mTvCouponAmount;

    /**实际支付金额0100*/
    @BindView(R.id.tv_pay_amount)
    TextView mTvPayAmount;

    @BindView(R.id.llayout_pay_list)
    LinearLayout payListLLayout;

    @BindView(R.id.llayout_to_pay)
    LinearLayout payBtnLLayout;

    @BindView(R.id.btn_pay)
    Button payBtn;

    //支付方式列表
    @BindView(R.id.pay_recy)
    RecyclerView mPaymentsList;

    private MallPayWayAdp mallPayWayAdp;

    /**
     * Read without null checks by initView, cancelOrder and toPay, so handleIntentData must have
     * set it first.
     */
    private UserMobileResCachierOrderPrePayData orderData;

    /**
     * 支付方式列表
     * */
    private List<UserMobileResOrderPaymentListData> mPayList;


    private CashierPayConstract.Presenter mConstractPresenter;

    /**
     * Opens the page in a frame activity and passes the whole bean as one JSON string extra.
     */
    public static void start(UsualFragment from,CashierPayBean payBean) {
        Intent intent = new Intent();
        intent.putExtra(DATA_ORDER_PAY_DATA, ParseUtil.toJsonString(payBean));
        from.startFrameActivity(CashierPayFragment.class, intent);
    }


    /**
     * The presenter is built here with this view; setPresenter does nothing, so this instance is
     * the one used.
     */
    public CashierPayFragment() {
        mConstractPresenter = new CashierPayPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cashier_pay;
    }

    @Override
    protected void configTitleValues(TitleView title) {
        super.configTitleValues(title);
        // The title's back arrow does not leave directly but goes through the same cancel prompt
        // as the back key.
        title.setOnLeftImageBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancelOrder();
            }
        });
    }

    private void cancelOrder(){
        // The left button cancels the order and closes the page; the right button only gets text
        // and no listener here.
        new AlertDialog.Builder()
                .setContentText(getString(R.string.tip_order_cancel_tips))
                        .setLeftText(getString(R.string.text_order_cancel_wait))
                        .setLeftClick(new View.OnClickListener() {
                                          @Override
                                          public void onClick(View view) {
                                              // cancel runs its polling on its own timer, so the
                                              // page can finish at once without waiting for the
                                              // server.
                                              mConstractPresenter.cancel(orderData.getOrderId());
                                              finish();
                                          }
                                      }
                        )
                .setRightText(getString(R.string.text_order_cancel_pay))
                        .build().show(getFragmentManager(),"");

    }





    @Override
    protected void handleIntentData(Intent intent) {
        super.handleIntentData(intent);

        // Both orderData and mPayList come only from this extra.
        CashierPayBean payBean = ParseUtil.parseObject(intent.getStringExtra(DATA_ORDER_PAY_DATA),CashierPayBean.class);
        orderData = payBean.getOrderData();
        mPayList = payBean.getPayments();

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

        // mallPayWayAdp is created here, and both setEvent and toPayNow depend on it.
        mPaymentsList.setLayoutManager(new LinearLayoutManager(getHoldActivity()));
        mallPayWayAdp = new MallPayWayAdp(getHoldActivity(), mPayList);
        mPaymentsList.setAdapter(mallPayWayAdp);

        //展示店铺信息,订单金额信息
        showStoreInfo();
        showOrderAmount();

        //判断是否是优惠券全抵掉
        if(orderData.getPayAmount().intValue() == 0){
            payListLLayout.setVisibility(View.GONE);
            payBtnLLayout.setVisibility(View.VISIBLE);
        }else {
            payListLLayout.setVisibility(View.VISIBLE);
            payBtnLLayout.setVisibility(View.GONE);
        }
    }


    private void showStoreInfo(){
        GlideUtil.loadImage(
                getHoldActivity(),
                orderData.getStoreLogo(),
                mImgStoreLogo);


        mTvStoreName.setText(orderData.getStoreName());
    }

    private void showOrderAmount(){
        // getUnionAmount is passed to getAmountString as a long directly, while the other two
        // amounts go through longValue.
        mTvAmount.setText(getAmountString(orderData.getAmount().longValue()));
        mTvCouponAmount.setText(getAmountString(orderData.getUnionAmount()));
        mTvPayAmount.setText(getAmountString(orderData.getPayAmount().longValue()));


       // The coupon row and its divider show only for a positive deduction; zero or a negative
       // value hides both.
       if(orderData.getUnionAmount() <= 0){
           setViewVisiable(R.id.layout_coupon,false);
           setViewVisiable(R.id.divider_coupon,false);
        }else {
           setViewVisiable(R.id.layout_coupon,true);
           setViewVisiable(R.id.divider_coupon,true);
       }
    }

    /**
     * Formats the value with PriceUtil and wraps it in the format_string_amount resource.
     */
    private String getAmountString(long amount){
        return getString(R.string.format_string_amount, PriceUtil.format(amount));
    }
    @Override
    protected void setEvent() {
        // Tapping a method pays at once with its pay type; a null item shows an error toast
        // instead.
        mallPayWayAdp.setMallPayWayAdpListener(new MallPayWayAdp.MallPayWayAdpListener() {
            @Override
            public void onPayWayItemClick(UserMobileResOrderPaymentListData data) {

                if (null == data) {
                    showToast("服务器数据错误！");
                    return;
                }

                toPay(data);
            }
        });
    }

    private void toPay(UserMobileResOrderPaymentListData data){

        mConstractPresenter.toPay(orderData.getOrderId(),data.getPayType());
    }


    @OnClick(R.id.btn_pay)
    public void toPayNow(){

        // Pays with the first adapter item, the path used when nothing is left to pay; an empty
        // list or a null first item shows the error toast.
        if(mallPayWayAdp.getItemCount() > 0){
            UserMobileResOrderPaymentListData paymentListData = mallPayWayAdp.getItem(0);

            if (null == paymentListData) {
                showToast("服务器数据错误！");
                return;
            }
            toPay(paymentListData);
        }else {
            showToast("服务器数据错误！");
        }

    }

    @Override
    public FragmentListener.UsualViewOperator getUsualViewOperator() {
        return getUsualFragment();
    }

    @Override
    public void setPresenter(CashierPayConstract.Presenter presenter) {

    }
    @Override
    public void setPayInfo(UserMobileResCachierOrderPayData payInfo) {
        //判断是否支付完全
        if ("1".equals(payInfo.getIsPayed())) {
            toPaySuccess();

        } else {
            //跳转到第三方
            toPayWeb(payInfo);
        }
    }
    private void toPayWeb(UserMobileResCachierOrderPayData results){
        // Pay type 1 opens the Alipay H5 URL and type 2 the WeChat URL, both with the return URL
        // and the order id; type 100 counts as paid; any other type does nothing.
        if(results.getPayType().longValue() == 1L){
            H5PayFragment.start(this.getUsualFragment(), "详情", results.getAlipayH5Url(), results.getReturnUrl(), orderData.getOrderId());

            H5PayFragment.setH5PayHandler(new CashierH5PayHandler());
        }else if(results.getPayType().longValue() == 2L){
            H5PayFragment.start(this.getUsualFragment(), "详情", results.getWxPayH5Url(), results.getReturnUrl(),orderData.getOrderId());
            H5PayFragment.setH5PayHandler(new CashierH5PayHandler());
        }else if(results.getPayType().longValue() == 100L){
            toPaySuccess();
        }

    }

    /**
     * Closing this page after opening the success page means back does not return to the cashier.
     */
    private void toPaySuccess(){
        // 进入支付成功页面
        startFrameActivity(LabourUnionPaySuccessFragment.class);
        finish();
    }

    @Override
    public void cancelSuccess() {}

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // For back, the cancel prompt shows and false is returned in place of the superclass
        // result; other keys keep the default handling.
        boolean flag = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            cancelOrder();
            flag = false;
        } else {
            flag =  super.onKeyDown(keyCode, event);
        }
        return flag;
    }
    /**
     * Closes the cashier once an H5 pay completion event is posted.
     */
    @Subscribe
    public void onEvent(DataEvent.H5PayComplete event) {
        finish();
    }


}
