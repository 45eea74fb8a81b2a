/*
 * Shows the amount just paid for a mall order and closes the purchase flow when the user leaves.
 * initData reads the amount and pay order id from the intent, and initView formats the amount.
 * Every exit posts OnFinishDetailGoodsEvent and OnFinishOrderEvent so the goods-detail and order
 * screens close too. The back button, the back key and the logistics button also open the order
 * center first, while the home button only posts the events and finishes.
 */
package com.valrorio.app.module.mall.view;

import android.view.KeyEvent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellenia.zgph.R;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.order.view.OrderOrderCenterFragment;
import com.valrorio.app.util.PriceUtil;
import com.valrorio.app.util.event.DataEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 支付成功页面
 */

public class MallPaySuccessFragment extends BaseFragment {

    @BindView(R.id.labour_money_tv)
    TextView mPayMoneyTv;
    /**
     * Amount read as a long from the "totalmoney" extra and handed to PriceUtil.format; a missing
     * extra gives 0.
     */
    private Long totalmoney = 0L;
    private Long orderid;
    private String sn;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mall_pay_succsee;
    }

    @Override
    protected void initData() {
        totalmoney = getIntent().getLongExtra("totalmoney",0);
        // Reads the "storid" key, which MallPayWayFragment.startSuccessPage fills with the pay
        // order id; it falls back to -1 when the extra is absent.
        orderid = getIntent().getLongExtra("storid",-1);
        Logs.d("dwqdqw","storeid:"+orderid);
        sn = getIntent().getStringExtra("sn");
    }

    @Override
    protected void initView() {
        mPayMoneyTv.setText("¥" + PriceUtil.format(totalmoney));
    }

    @Override
    protected void setEvent() {

    }

    @OnClick(R.id.labour_paysuccess_check_wuliu)
    public void checkwuliu() {
        jumpToOrderList();
    }

    @OnClick(R.id.labour_paysuccess_back_tv)
    public void backshouye() {
        // Unlike jumpToOrderList, this path opens no new screen; it only closes the flow.
        EventBus.getDefault().post(new DataEvent.OnFinishDetailGoodsEvent());
        postEvent();
        finish();
    }

    @OnClick(R.id.back)
    public void back() {
        jumpToOrderList();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the order center is opened instead of a plain
        // pop.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            jumpToOrderList();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    //清除订单页面
    public void postEvent() {
        EventBus.getDefault().post(new DataEvent.OnFinishOrderEvent());
    }

    private void jumpToOrderList(){
        // The order center is started while this fragment is still alive, and finish() runs last
        // so the launch is not lost.
        OrderOrderCenterFragment.start(this, 0);
        EventBus.getDefault().post(new DataEvent.OnFinishDetailGoodsEvent());
        postEvent();
        finish();
    }
}
