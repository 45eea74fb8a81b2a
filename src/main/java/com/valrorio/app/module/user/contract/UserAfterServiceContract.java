/*
 * Declares the after-sales list view and presenter. getRefundList takes no paging or filter
 * arguments, so the caller cannot choose a page, and the records come back through setRefundList.
 */
package com.valrorio.app.module.user.contract;

import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOrderRefundInfoData;
import com.valrorio.app.common.mvp.BasePresenter;
import com.valrorio.app.common.mvp.BaseView;

import java.util.List;

public interface UserAfterServiceContract {

    interface View extends BaseView<Presenter>{
        /**获取售后列表信息*/
        void setRefundList(List<UserMobileResOrderRefundInfoData> list);
    }

    interface Presenter extends BasePresenter{
        /**请求售后信息*/
        void getRefundList();
    }
}
