/*
 * Declares the search-home contract: a Presenter method with no argument loads search types, and
 * the View receives them as a list of goods class responses, with no failure setter.
 */
package com.valrorio.app.module.mall.contract;

import com.brivirix.modules.usermobilegoods.data.response.UserMobileResGoodsClassData;
import com.valrorio.app.common.mvp.BasePresenter;
import com.valrorio.app.common.mvp.BaseView;

import java.util.List;

public interface MallSeachMainContract {
    interface Presenter extends BasePresenter {
        void toRequestSeachTypes();
    }

    interface View extends BaseView<Presenter> {
        void setSeachTypeResult(List<UserMobileResGoodsClassData> list);
    }
}
