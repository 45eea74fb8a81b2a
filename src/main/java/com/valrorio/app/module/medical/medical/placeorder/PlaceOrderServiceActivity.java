/*
 * Opens the form for adding a companion-care order and can be reached by ARouter at /medical/main.
 * It reads the name, ID card, a hospital flag and an order id from the Intent and passes them to
 * PlaceOrderServiceFragment.
 */
package com.valrorio.app.module.medical.medical.placeorder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valrorio.app.module.framework.AppActivity;
import com.valrorio.app.module.framework.BaseFragment;
import com.valrorio.app.module.medical.medical.contract.Constants;
import com.valrorio.app.module.medical.medical.placeorder.fragment.PlaceOrderServiceFragment;

/**
 * 添加陪护页面
 */
@Route(path = "/medical/main")
public class PlaceOrderServiceActivity extends AppActivity {
    @Override
    protected BaseFragment getFirstFragment() {
        String name = "";
        String idcard = "";
        boolean isHosptcal = false;
        // A value of -1 means no order id was given; getLongExtra returns the same -1 when the
        // extra is absent.
        Long orderid = -1L;
        if (getIntent() != null) {
            name = getIntent().getStringExtra("namekey");
            idcard = getIntent().getStringExtra("idcardkey");
            isHosptcal = getIntent().getBooleanExtra("ishospitcal",false);
            orderid = getIntent().getLongExtra(Constants.ORDER_ID_KEY,-1);
        }
        return PlaceOrderServiceFragment.newInstance(idcard,name,isHosptcal,orderid);
    }
}
