/*
 * Booking home screen that initialises DpUtils with this activity before creating
 * PlaceOrderIndexFragment. When the screen is destroyed it clears the values held by
 * SaveBaseParams.
 */
package com.valrorio.app.module.medical.medical.placeorder;

import com.valrorio.app.module.framework.AppActivity;
import com.valrorio.app.module.framework.BaseFragment;
import com.valrorio.app.module.medical.medical.contract.SaveBaseParams;
import com.valrorio.app.module.medical.medical.placeorder.fragment.PlaceOrderIndexFragment;
import com.valrorio.app.module.utils.DpUtils;

/**
 * 预约主页
 */
public class PlaceOrderIndexActivity extends AppActivity {


    @Override
    protected BaseFragment getFirstFragment() {
        DpUtils.init(this);
         return PlaceOrderIndexFragment.newInstance();
    }

    @Override
    protected void onDestroy() {
        // Cleared before the superclass teardown so the held values do not outlive this screen.
        SaveBaseParams.clear();
        super.onDestroy();
    }
}
