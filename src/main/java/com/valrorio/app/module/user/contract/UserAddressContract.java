package com.valrorio.app.module.user.contract;

import com.brivirix.modules.usermobilegoods.data.response.UserMobileResMemberAddressData;
import com.valrorio.app.common.mvp.BasePresenter;
import com.valrorio.app.common.mvp.BaseView;

import java.util.List;

public interface UserAddressContract {

    interface View extends BaseView<Presenter>{
        /**
         * canLoadMore travels with each page so the list knows whether to offer another load.
         */
        void setAddressDatas(List<UserMobileResMemberAddressData> listData,boolean canLoadMore);

        void listLoadComplete();

        void setDefaultSuccess();

        void removeSuccess();

        void error(String msg);
    }

    interface Presenter extends BasePresenter{
        /**
         * pageIndex selects the page, and refresh comes with it on every request.
         */
        void getAddressList(int pageIndex,boolean refresh);

        /**
         * Ids are boxed and typed differently here: asDefault takes Integer, removeAddress takes
         * Long.
         */
        void asDefault(Integer id);

        void removeAddress(Long id);
    }
}
