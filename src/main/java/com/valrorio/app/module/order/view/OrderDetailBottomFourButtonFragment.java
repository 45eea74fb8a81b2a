/*
 * Shows the bottom bar of an order detail screen for completed and cancelled orders, with delete,
 * logistics, comment and buy-again buttons, and hides itself for every other state. The host
 * supplies the parent fragment, order data and callback through OrderBottomIntf before
 * onActivityCreated, where the buttons are chosen once. Deletion goes through a confirm dialog to
 * the OrderOptionFour presenter, which reports back through the contract view methods. Those
 * methods pass loading, toasts and login on to the parent fragment, and a successful delete is
 * broadcast on EventBus.
 */
package com.valrorio.app.module.order.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tellenia.zgph.R;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOrderInfoData;
import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.framework.fragment.UsualFragment;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.dialog.AlertDialog;
import com.valrorio.app.module.order.OrderConstant;
import com.valrorio.app.module.order.bean.OrderStatus;
import com.valrorio.app.module.order.contract.OrderOptionFourContract;
import com.valrorio.app.module.order.contract.impl.OrderOptionFourPresenter;
import com.valrorio.app.module.order.utils.BuyAgainHelper;
import com.valrorio.app.module.order.utils.GoodsListConverter;
import com.valrorio.app.module.order.utils.OrderCommentBeanConverter;
import com.valrorio.app.module.service.view.OrderServiceCommentFragment;
import com.valrorio.app.module.service.view.OrderServiceLogisticsDetailFragment;
import com.valrorio.app.util.event.DataEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 订单底部-4个按钮刷新布局
 */

public class OrderDetailBottomFourButtonFragment extends Fragment implements OrderBottomIntf, OrderOptionFourContract.View {

    Unbinder mUnbinder;
    @BindView(R.id.btn_again)
    Button mBtnAgain;
    @BindView(R.id.btn_comment)
    Button mBtnComment;
    @BindView(R.id.btn_logistics)
    Button mBtnLogistics;
    @BindView(R.id.btn_delete)
    Button mBtnDelete;
    @BindView(R.id.view_divider)
    View mViewDivider;

    private View mRootView;
    private UsualFragment mUsualFragment;
    private UserMobileResOrderInfoData mOrderData;

    private BottomOptionsCallback optionsCallback;
    /**
     * Created on the first buy-again click and released in onDestroy only if it was created.
     */
    private BuyAgainHelper mBuyAgainHelper;
    /**
     * Created with this as its view at field initialisation, before any view exists; detached in
     * onDestroy.
     */
    private OrderOptionFourContract.Presenter mContractPresenter = new OrderOptionFourPresenter(this);

    public static OrderDetailBottomFourButtonFragment newInstance() {

        Bundle args = new Bundle();

        OrderDetailBottomFourButtonFragment fragment = new OrderDetailBottomFourButtonFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Logs.i("onCreateView");
        mRootView = inflater.inflate(R.layout.fragment_order_detail_bottom, container, false);
        mUnbinder = ButterKnife.bind(this, mRootView);
        return mRootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Logs.i("onActivityCreated");
        setBottomsByOrderData();
    }

    /**
     * 由订单信息设置底部布局
     */
    private void setBottomsByOrderData() {

        // The try also catches a null mOrderData or a failing status lookup: any exception hides
        // the bar, just as states other than complete and cancelled do.
        try {
            OrderStatus status = OrderStatus.getOrderStatusByCode(mOrderData.getState());
            if (status == OrderStatus.ORDER_STATE_COMPLETE) {   // 已完成
                setCompleteButton();
            } else if (status == OrderStatus.ORDER_STATE_CANCEL) {  // 已取消
                setCloseButton();
            } else {
                mRootView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            mRootView.setVisibility(View.GONE);
        }


    }

    // 已完成的按钮布局
    private void setCompleteButton() {
        mBtnDelete.setText(getText(R.string.user_order_btn_delete));
        mBtnDelete.setVisibility(View.VISIBLE);
        mBtnDelete.setOnClickListener(createDeleteListener());

        mBtnLogistics.setText(getText(R.string.user_order_btn_logistics));
        mBtnLogistics.setVisibility(View.VISIBLE);
        mBtnLogistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderServiceLogisticsDetailFragment.start(mUsualFragment,
                        mOrderData.getGoodsList().get(0).getImage(),
                        mOrderData.getGoodsNum(),
                        mOrderData.getLogisNumber(),
                        mOrderData.getLogisCorp(),
                        mOrderData.getLogisCorpCode());
            }
        });

        mBtnComment.setText(getText(R.string.user_order_btn_comment));
        // Comment is offered only when needEvaluate equals ORDER_NEED_EVALUATE; equals is called
        // on the constant, so a null value just hides the button.
        mBtnComment.setVisibility(OrderConstant.ORDER_NEED_EVALUATE.equals(mOrderData.getNeedEvaluate()) ? View.VISIBLE : View.GONE);
        mBtnComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getContext(), "评论", Toast.LENGTH_SHORT).show();
                if (mOrderData != null) {
                    OrderServiceCommentFragment.start(mUsualFragment, OrderCommentBeanConverter.converterOrderDetail(mOrderData));
                }
            }
        });

        mBtnAgain.setText(getText(R.string.user_order_btn_again));
        mBtnAgain.setVisibility(View.VISIBLE);
        mBtnAgain.setOnClickListener(createAgainListener());

        // 动态调整分割线的位置
        if (mBtnComment.getVisibility() == View.VISIBLE) {
            // With comment visible the divider is dropped; otherwise it is shown with weight 1 in
            // the LinearLayout row.
            mViewDivider.setVisibility(View.GONE);
        } else {
            mViewDivider.setVisibility(View.VISIBLE);
            ((LinearLayout.LayoutParams) mViewDivider.getLayoutParams()).weight = 1;
        }
    }

    // 已取消的按钮布局
    private void setCloseButton() {
        // 调整分割符的位置
        ((LinearLayout.LayoutParams) mViewDivider.getLayoutParams()).weight = 2;
        // Cancelled orders set up only delete and again, leaving logistics and comment as the
        // layout inflated them; the divider is shown with the weight 2 set just above.
        mViewDivider.setVisibility(View.VISIBLE);
        mBtnDelete.setText(getText(R.string.user_order_btn_delete));
        mBtnDelete.setVisibility(View.VISIBLE);
        mBtnDelete.setOnClickListener(createDeleteListener());

        mBtnAgain.setText(getText(R.string.user_order_btn_again));
        mBtnAgain.setVisibility(View.VISIBLE);
        mBtnAgain.setOnClickListener(createAgainListener());
    }

    @Override
    public Fragment getBottomFragment(UsualFragment parentFragment) {
        this.mUsualFragment = parentFragment;
        return this;
    }

    /**
     * Each click builds a fresh confirm dialog on the child fragment manager; only its right
     * button deletes, passing the current order id to the presenter, whose result comes back
     * through deleteSuccess or error.
     */
    private View.OnClickListener createDeleteListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder()
                        .setContentText(getText(R.string.user_order_detail_delete_tip).toString())
                        .setRightClick(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mContractPresenter.deleteOrder(mOrderData.getOrderId());
                            }
                        })
                        .build()
                        .show(getChildFragmentManager(), "dialog");
            }
        };
    }

    /**
     * Converts the order's whole goods list into a buy-again request on each click, so it uses the
     * order data current at click time.
     */
    private View.OnClickListener createAgainListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBuyAgainHelper == null) {
                    mBuyAgainHelper = new BuyAgainHelper(mUsualFragment);
                }
                mBuyAgainHelper.toBuyAgain(GoodsListConverter.createBuyAgainRequestParam(mOrderData.getGoodsList()));
            }
        };
    }

    @Override
    public void setOrderData(UserMobileResOrderInfoData orderData) {
        Logs.i("setOrderData");
        // Stored only; it must come before onActivityCreated because the buttons are chosen there.
        this.mOrderData = orderData;
    }

    @Override
    public void setOptionCallback(BottomOptionsCallback callback) {
        Logs.i("setOptionCallback");
        this.optionsCallback = callback;

    }

    /**
     * Left empty because the presenter is already fixed in the field initialiser.
     */
    @Override
    public void setPresenter(OrderOptionFourContract.Presenter presenter) {
    }

    @Override
    public void showLoadingDialog() {
        // These contract view methods forward to the host fragment, so getBottomFragment must have
        // run before the presenter calls any of them.
        mUsualFragment.showLoadingDialog();
    }

    @Override
    public void dismissLoadingDialog() {
        mUsualFragment.dismissLoadingDialog();
    }

    @Override
    public void showToast(String msg) {
        mUsualFragment.showToast(msg);
    }

    @Override
    public void onToLogin() {
        mUsualFragment.onToLogin();
    }

    @Override
    public FragmentListener.UsualViewOperator getUsualViewOperator() {
        return mUsualFragment;
    }

    @Override
    public void deleteSuccess() {
        // 删除成功后，发送订单删除事件
        EventBus.getDefault().post(new DataEvent.OnOrderDeleteEvent());
    }

    @Override
    public void error(String msg) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the presenter created at field initialisation, then releases the buy-again
        // helper only if a click created it.
        mContractPresenter.detach();
        if (mBuyAgainHelper != null) {
            mBuyAgainHelper.onDestory();
        }
    }
}
