/*
 * Opens the order detail screen for one order id. start packs the id into the launch intent,
 * handleIntent reads it back, and getFirstFragment builds the detail fragment with a presenter
 * bound to it and given that id. The presenter is detached when the activity is destroyed.
 */
package com.valrorio.app.module.medical.medical.order;

import android.content.Context;
import android.content.Intent;

import com.valrorio.app.module.framework.AppActivity;
import com.valrorio.app.module.framework.BaseFragment;
import com.valrorio.app.module.medical.medical.order.contract.OrderDetailContract;
import com.valrorio.app.module.medical.medical.order.contract.impl.OrderDetailPresenterImpl;
import com.valrorio.app.module.medical.medical.order.fragment.OrderDetailFragment;

public class OrderDetailActivity extends AppActivity {

    private static final String DATA_KEY_ORDER_ID = "orderId";

    public static void start(Context mContext, long orderId) {

        Intent intent = new Intent(mContext, OrderDetailActivity.class);
        intent.putExtra(DATA_KEY_ORDER_ID, orderId);
        mContext.startActivity(intent);
    }

    private OrderDetailContract.Presenter mPresenter;

    private long orderId = 0;

    @Override
    protected void handleIntent(Intent intent) {
        super.handleIntent(intent);

        // Falls back to the current value, 0, when the extra is absent.
        orderId = intent.getLongExtra(DATA_KEY_ORDER_ID, orderId);
    }

    @Override
    protected BaseFragment getFirstFragment() {

        OrderDetailFragment detailFragment = OrderDetailFragment.newInstance();
        mPresenter = new OrderDetailPresenterImpl(detailFragment);
        // The id is passed as it stands at this point, so handleIntent must already have run for
        // the presenter to get the real order id rather than 0.
        mPresenter.setOrderId(orderId);
        return detailFragment;
    }

    @Override
    protected void onDestroy() {
        // mPresenter is assigned only in getFirstFragment, so that method must have run before the
        // activity is destroyed.
        mPresenter.detach();
        super.onDestroy();
    }
}
