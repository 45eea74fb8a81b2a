/*
 * Confirms a placed order and offers ways onward. The order id from the launching Intent
 * (ORDER_ID_KEY, or -1 if missing) is kept, so both the back button and the detail text open
 * OrderDetailActivity for that order. The title's right button opens the order list. Each path
 * then finishes this screen, so it does not stay in the back stack.
 */
package com.valrorio.app.module.medical.medical.placeorder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valrorio.app.module.framework.AppActivity;
import com.valrorio.app.module.framework.BaseFragment;
import com.valrorio.app.module.medical.R;
import com.valrorio.app.module.medical.medical.contract.Constants;
import com.valrorio.app.module.medical.medical.order.OrderDetailActivity;
import com.valrorio.app.module.medical.medical.order.OrderIndexActivity;
import com.valrorio.app.module.weight.TopTitle;

public class PlaceOrderSuccessActivity extends AppActivity {
    private TopTitle mTopTitle;
    private ImageView mLogoIm;
    private TextView mSubmitTv;
    private Long orderid = -1L;

    @Override
    protected BaseFragment getFirstFragment() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_placeorder_success);
        if (getIntent() != null) {
            orderid = getIntent().getLongExtra(Constants.ORDER_ID_KEY, -1);
        }
        initData();
        // Views must be looked up before initEvent attaches listeners to them.
        initView();
        initEvent();
    }

    private void initData() {
    }

    private void initView() {
        mTopTitle = (TopTitle) findViewById(R.id.tt_title);
        mLogoIm = (ImageView) findViewById(R.id.success_logo_im);
        mSubmitTv = (TextView) findViewById(R.id.success_order_detail_tv);
    }

    private void initEvent() {
        // Opens the order list and closes this screen.
        mTopTitle.setRightLisener(new TopTitle.RigthListener() {
            @Override
            public void onClick() {
                Intent intent = new Intent(PlaceOrderSuccessActivity.this, OrderIndexActivity.class);
                startActivity(intent);
                finish();
            }
        });
        // Back does not return to the previous screen; it opens this order's detail page and
        // closes this one.
        mTopTitle.setBackLisener(new TopTitle.BackLisener() {
            @Override
            public void onClick() {
                OrderDetailActivity.start(PlaceOrderSuccessActivity.this,orderid);
                finish();
            }
        });
        mSubmitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderDetailActivity.start(PlaceOrderSuccessActivity.this,orderid);
                finish();
            }
        });
    }
}
