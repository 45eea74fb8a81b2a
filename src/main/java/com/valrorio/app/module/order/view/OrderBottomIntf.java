/*
 * Contract for an order's bottom section: it receives order-detail data and a callback, and
 * supplies the Fragment to embed for a given UsualFragment.
 */
package com.valrorio.app.module.order.view;

import android.support.v4.app.Fragment;

import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOrderInfoData;
import com.valrorio.app.framework.fragment.UsualFragment;

public interface OrderBottomIntf {

    void setOrderData(UserMobileResOrderInfoData data);

    Fragment getBottomFragment(UsualFragment usualFragment);

    void setOptionCallback(BottomOptionsCallback optionsCallback);
}
