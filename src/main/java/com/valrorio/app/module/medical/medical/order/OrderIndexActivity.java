/*
 * Shows the order list screen by supplying a new OrderIndexFragment as the activity's first
 * fragment.
 */
package com.valrorio.app.module.medical.medical.order;

import com.valrorio.app.module.framework.AppActivity;
import com.valrorio.app.module.framework.BaseFragment;
import com.valrorio.app.module.medical.medical.order.fragment.OrderIndexFragment;

public class OrderIndexActivity extends AppActivity {

    @Override
    protected BaseFragment getFirstFragment() {

        return OrderIndexFragment.newInstance();
    }
}
