/*
 * Case application screen that passes the name and ID card from the Intent extras namekey and
 * idcardkey to PlaceOrderApplyFragment, ID card first.
 */
package com.valrorio.app.module.medical.medical.placeorder;

import com.valrorio.app.module.framework.AppActivity;
import com.valrorio.app.module.framework.BaseFragment;
import com.valrorio.app.module.medical.medical.placeorder.fragment.PlaceOrderApplyFragment;

/**
 * 病例申请页面
 */
public class PlaceOrderApplyActivity extends AppActivity   {
    @Override
    protected BaseFragment getFirstFragment() {
        // The empty defaults survive only when there is no Intent; a missing extra gives null.
        String name = "";
        String idcard = "";
        if (getIntent() != null) {
            name = getIntent().getStringExtra("namekey");
            idcard = getIntent().getStringExtra("idcardkey");
        }
        return PlaceOrderApplyFragment.newInstance(idcard,name);
    }
}
