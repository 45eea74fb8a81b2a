package com.valrorio.app.module.user.contract;

import com.brivirix.modules.usermobilegoods.data.response.UserMobileResMemberAddressData;
import com.valrorio.app.common.mvp.BasePresenter;
import com.valrorio.app.common.mvp.BaseView;

import java.util.List;

public interface UserAddressContract {

    interface View extends BaseView<Presenter>{
        /**
         * loadMore travels with each page so the list knows whether to append it.
         */
        void setAddressDatas(List<UserMobileResMemberAddressData> listData,boolean loadMore);

        void listLoadComplete();

        void setDefaultSuccess();

        void removeSuccess();

        void error(String msg);
    }

    interface Presenter extends BasePresenter{
        /**
         * start selects the page, and loadMore comes with it on every request.
         */
        void getAddressList(int start,boolean loadMore);

        /**
         * Ids are boxed and typed differently here: asDefault takes Integer, removeAddress takes
         * Long.
         */
        void asDefault(Integer id);

        void removeAddress(Long id);
    }
}
