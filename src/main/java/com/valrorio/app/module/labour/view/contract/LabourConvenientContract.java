/*
 * A Presenter requests a sub-menu for a String menu type, and the View receives the raw
 * GetSubMenuListResponse without conversion.
 */
package com.valrorio.app.module.labour.view.contract;

import com.brivirix.modules.usermobileuser.data.response.GetSubMenuListResponse;
import com.valrorio.app.common.mvp.BasePresenter;
import com.valrorio.app.common.mvp.BaseView;

public interface LabourConvenientContract {
    interface Presenter extends BasePresenter{
        void toRequestMenu(String menuType);
    }

    interface View extends BaseView<Presenter> {
        void setMenuResults(GetSubMenuListResponse response);
    }
}
