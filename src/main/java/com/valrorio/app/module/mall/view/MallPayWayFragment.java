/*
 * Lists the payment methods for a pending mall order and starts the chosen payment. initData puts
 * the pay id and batch flag into reqData and asks the presenter for the method list, which returns
 * through setPaymentList into the shared mData list behind the adapter. Tapping a method stores
 * its pay type in reqData and asks the presenter for payment data, which returns in
 * setPaySnResult. That result is either handed to the Alipay or WeChat SDK through PayManagerUtils
 * or sent straight to MallPaySuccessFragment. Both the back button and the back key ask for
 * confirmation before leaving.
 */
package com.valrorio.app.module.mall.view;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellenia.zgph.R;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqOrderPayData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOrderPayData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOrderPaymentListData;
import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.dialog.AlertDialog;
import com.valrorio.app.module.mall.adp.MallPayWayAdp;
import com.valrorio.app.module.mall.contract.MallPayContract;
import com.valrorio.app.module.mall.contract.presenter.MallPayPresenter;
import com.valrorio.app.module.mall.decoration.ItemDecoration;
import com.valrorio.app.module.order.view.OrderOrderCenterFragment;
import com.valrorio.app.module.weight.CustomProgressDialog;
import com.valrorio.app.util.event.DataEvent;
import com.valrorio.app.widget.ErrorFrameLayout;
import com.valrorio.appbase.view.title.TitleView;
import com.valrorio.pay.manager.AbsPayData;
import com.valrorio.pay.manager.AlipyPayData;
import com.valrorio.pay.manager.IPayListener;
import com.valrorio.pay.manager.PayManagerUtils;
import com.valrorio.pay.manager.RequestPayData;
import com.valrorio.pay.manager.WeiChatPayData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 商城支付方式
 */

public class MallPayWayFragment extends BaseFragment implements MallPayContract.View, MallPayWayAdp.MallPayWayAdpListener {

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.error_frame)
    ErrorFrameLayout mErrorFrame;
    @BindView(R.id.mall_payway_recy)
    RecyclerView mRecy;
    private MallPayWayAdp mallPayWayAdp;
    /**
     * The adapter is built on the list assigned in initData, so later updates must change this
     * list in place rather than assign a new one.
     */
    private List<UserMobileResOrderPaymentListData> mData = new ArrayList<>();
    /**
     * Created together with the fragment and bound to it as its view; onDestroy detaches it.
     */
    MallPayPresenter presenter = new MallPayPresenter(this);
    private Long totalMoney = 0L;
    private String isBatch;
    private long payid;
    private String sn;
    private CustomProgressDialog dialg;
    /**
     * Built once in initData and reused, so each tap resends the same pay id and batch flag with
     * only the pay type changed.
     */
    UserMobileReqOrderPayData reqData;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mall_payway;
    }

    @Override
    protected void initData() {
        // The empty page stays up until setPaymentList receives a non-empty list.
        mErrorFrame.showErrorPage(ErrorFrameLayout.NULLERROR);
        mData = new ArrayList<>();
        totalMoney = getIntent().getLongExtra("totalmoney", 0);
        payid = getIntent().getLongExtra("payid", -1);
        Logs.d("dwqwqdq", "payid:" + payid);
        isBatch = getIntent().getStringExtra("isbatch");
        reqData = new UserMobileReqOrderPayData();
        // A null or empty "isbatch" extra is sent as "0".
        if (!TextUtils.isEmpty(isBatch)) {
            reqData.setIsBatch(isBatch);
        } else {
            reqData.setIsBatch("0");
        }
        reqData.setPayId(payid);
        mallPayWayAdp = new MallPayWayAdp(getHolderActivity(), mData);
        mallPayWayAdp.setMallPayWayAdpListener(this);
        showLoadingDialog();
        presenter.toRequestPayList();
    }

    @Override
    protected TitleView initTitleView() {
        return (TitleView) getViews(R.id.common_title);
    }

    @Override
    protected void initView() {
        mRecy.setLayoutManager(new LinearLayoutManager(getHolderActivity()));
        mRecy.addItemDecoration(new ItemDecoration(getHolderActivity(), R.color.bg_app));
        mRecy.setAdapter(mallPayWayAdp);
    }

    @Override
    protected void setEvent() {
        // Pull-to-refresh requests the method list again; load-more does nothing here.
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                presenter.toRequestPayList();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detach();
    }

    @OnClick(R.id.back)
    public void back() {
        showCancleDialog();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so the confirm dialog appears instead of leaving the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showCancleDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void showCancleDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder();
        builder.setContentText("确定要取消支付吗?");
        builder.setLeftText("我再想想");
        // Only the left button gets a handler here: it opens the order center, posts both finish
        // events and closes this screen.
        builder.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderOrderCenterFragment.start(getUsualFragment());
                EventBus.getDefault().post(new DataEvent.OnFinishDetailGoodsEvent());
                postEvent();
                finish();
            }
        });
        builder.setRightText("马上支付");
        builder.build().show(getFragmentManager(), "AlertDialog");
    }


    /**
     * For example, tapping a method whose pay type is 2 sets reqData's pay type to 2 and requests
     * payment data; the reply lands in setPaySnResult.
     */
    private void requestPay(long code) {
        showLoadingDialog();
        Logs.d("dwqwqdq", "code:" + code + ",isBatch:" + reqData.getIsBatch() + ",payid:" + reqData.getPayId());
        reqData.setPayType(code);
        presenter.toRequestPaySn(reqData);
    }

    /**
     * Writes the same "totalmoney" and "storid" keys that MallPaySuccessFragment.initData reads,
     * then finishes so that back from the success page does not return here.
     */
    private void startSuccessPage(Long payorderid) {
        Logs.d("hentic","dwqdqw:"+payorderid+",payid:");
        Intent intent = new Intent();
        intent.putExtra("totalmoney", totalMoney);
        intent.putExtra("storid", payorderid);
        startFrameActivity(MallPaySuccessFragment.class, intent);
        finish();
    }

    @Override
    public FragmentListener.UsualViewOperator getUsualViewOperator() {
        return this;
    }

    @Override
    public void setPresenter(MallPayContract.Presenter
                                     presenter) {

    }

    //购物支付
    @Override
    public void setPaySnResult(UserMobileResOrderPayData result) {
        // Any isPayed other than "0" goes straight to the success page. With "0", pay type 1 goes
        // to Alipay, 2 goes to WeChat and 100 goes directly to success; any other type does
        // nothing.
        if (result.getIsPayed().equals("0")) {
            Logs.d("hetic","result:");
            if (result.getPayType() == 1) {
                toPayBuyThird(RequestPayData.PayType.kAlipy, parseAlipyPayData(result),result.getPayOrderId());
            } else if (result.getPayType() == 2) {
                toPayBuyThird(RequestPayData.PayType.kWeiChat, parseWeichatPayData(result),result.getPayOrderId());
            } else if (result.getPayType() == 100) {
                startSuccessPage(result.getPayOrderId());
            }
        } else {
            startSuccessPage(result.getPayOrderId());
        }
    }
    //阿里支付
    private AlipyPayData parseAlipyPayData(UserMobileResOrderPayData result) {
        Logs.d("dwqdwqdqwdwq","results:"+result.getAlipayH5Url());
        AlipyPayData data = new AlipyPayData();
        // Only alipayInfo reaches the SDK; the H5 url is just logged.
        data.setAlipyCode(result.getAlipayInfo());
        return data;
    }
    //微信支付
    private WeiChatPayData parseWeichatPayData(UserMobileResOrderPayData result) {
        Logs.d("dwqdwqdqwdwq","results:"+result.getWxPayH5Url());
        WeiChatPayData data = new WeiChatPayData();
        // Copies the seven WeChat fields one-to-one from the server reply.
        data.setAppId(result.getWxAppId());
        data.setNonceStr(result.getWxNonceStr());
        data.setPackageStr(result.getWxPackage());
        data.setPartnerId(result.getWxPartnerId());
        data.setPaySign(result.getWxPaySign());
        data.setPrepayId(result.getWxPrepayId());
        data.setTimeStamp(result.getWxTimeStamp());
        return data;
    }
    //支付
    private void toPayBuyThird(RequestPayData.PayType type, AbsPayData payData, Long orderId) {
        // On success the user moves to the success page with the pay order id. On failure only a
        // toast appears, so the list stays open for another try.
        PayManagerUtils.getInstance(getHoldActivity(), type, new IPayListener() {
            @Override
            public void onSuccess(String result) {
                showToast("支付成功！");
                startSuccessPage(orderId);
            }

            @Override
            public void onFailure(String s) {
                showToast("支付失败！");
            }
        }).toPay(payData);
    }

    @Override
    public void setPaymentList(List<UserMobileResOrderPaymentListData> results) {
        // An empty reply shows the empty page and leaves the old mData as it was; a non-empty
        // reply replaces its contents in place and refreshes the adapter.
        if (results.size() == 0) {
            mErrorFrame.showErrorPage(ErrorFrameLayout.NULLERROR);
        } else {
            mErrorFrame.hideErrorPage();
            mData.clear();
            mData.addAll(results);
            mallPayWayAdp.notifyDataSetChanged();
        }
    }

    @Override
    public void setPaymentListError() {
        mErrorFrame.showErrorPage(ErrorFrameLayout.NULLERROR);
    }

    @Override
    public void dismissLoadingDialog() {
        // Besides the base dialog, this also stops the refresh and load-more animations and closes
        // the custom progress dialog. The null checks let it run whether or not those exist yet.
        super.dismissLoadingDialog();
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadmore();
        }
        if (dialg != null) {
            dialg.dismiss();
        }
    }

    private void showDialog() {
        // The progress dialog is created once and reused on later calls.
        if (dialg == null) {
            dialg = CustomProgressDialog.show(getHolderActivity(), "加载中", false);
        }
        dialg.show();
    }

    //清除订单页面
    public void postEvent() {
        EventBus.getDefault().post(new DataEvent.OnFinishOrderEvent());
    }

    @Override
    public void onPayWayItemClick(UserMobileResOrderPaymentListData data) {
        // The tapped item's pay type becomes the pay type of the request.
        requestPay(data.getPayType());
    }

    private void startAlipay(UserMobileResOrderPayData data) {
        // Success and failure are only logged here; no navigation happens.
        PayManagerUtils.getInstance(getActivity(), RequestPayData.PayType.kAlipy, new IPayListener() {
            @Override
            public void onSuccess(String result) {
                Logs.d("AliPayData", "支付成功:" + result);
            }

            @Override
            public void onFailure(String s) {
                Logs.d("AliPayData", "支付失败:" + s);
            }
        }).toPay(createAliPayData(data));
    }

    private void startWechatpay(UserMobileResOrderPayData data) {

    }

    private AbsPayData createAliPayData(UserMobileResOrderPayData data) {
        // Same mapping as parseAlipyPayData: only alipayInfo is carried over.
        AlipyPayData payData = new AlipyPayData();
        payData.setAlipyCode(data.getAlipayInfo());
        return payData;
    }
}
