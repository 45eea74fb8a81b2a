/*
 * Reads the ID card and name from the launching Intent under idcardkey and namekey and hands them
 * to PlaceOrderSelectFragment, ID card first.
 */
package com.valrorio.app.module.medical.medical.placeorder;

import android.content.Intent;

import com.valrorio.app.module.framework.AppActivity;
import com.valrorio.app.module.framework.BaseFragment;
import com.valrorio.app.module.medical.medical.placeorder.fragment.PlaceOrderSelectFragment;

public class PlaceOrderSelectActivity extends AppActivity {
    @Override
    protected BaseFragment getFirstFragment() {
        Intent intent = getIntent();
        String idcard = intent.getStringExtra("idcardkey");
        String name = intent.getStringExtra("namekey");
        return PlaceOrderSelectFragment.newInstance(idcard,name);
    }
}
