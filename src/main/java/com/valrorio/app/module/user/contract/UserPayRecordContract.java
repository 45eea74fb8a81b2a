package com.valrorio.app.module.user.contract;

import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOfflineOrderListData;
import com.valrorio.app.common.mvp.BasePresenter;
import com.valrorio.app.common.mvp.BaseView;
import com.valrorio.app.module.user.bean.PayRecordBean;

import java.util.List;

public interface UserPayRecordContract {

    interface View extends BaseView<Presenter>{
        /**
         * Each record is a PayRecordBean wrapping offline order data; loadMore travels with the page.
         */
        void setRecord(List<PayRecordBean<UserMobileResOfflineOrderListData>> list,boolean loadMore);
    }

    interface Presenter extends BasePresenter{
        /**
         * Paging values are int here, unlike the long values in UserMessageListContract.
         */
        void getRecord(int start,int pageSize,boolean load);
    }
}
