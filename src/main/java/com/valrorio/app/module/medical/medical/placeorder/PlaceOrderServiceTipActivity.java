/*
 * Service introduction screen that passes the service type and title from the Intent to
 * PlaceOrderServiceTipFragment.
 */
package com.valrorio.app.module.medical.medical.placeorder;

import com.valrorio.app.module.framework.AppActivity;
import com.valrorio.app.module.framework.BaseFragment;
import com.valrorio.app.module.medical.medical.placeorder.fragment.PlaceOrderServiceTipFragment;

/**
 * 服务介绍页面
 */
public class PlaceOrderServiceTipActivity extends AppActivity{
    @Override
    protected BaseFragment getFirstFragment() {
        Long type = -1L;
        // The default title is kept only when there is no Intent; an Intent without the
        // serviceintrodeuctype extra yields null.
        String title = "相关介绍";
        if (getIntent() != null) {
            type = getIntent().getLongExtra("servicetype", -1L);
            title = getIntent().getStringExtra("serviceintrodeuctype");
        }
        return PlaceOrderServiceTipFragment.newInstance(type,title);
    }
}
