/*
 * Declares the goods search contract: the Presenter takes a goods-list request and separately
 * loads goods types, and the View receives SeachGoodsBean and goods class lists.
 */
package com.valrorio.app.module.mall.contract;

import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqGoodsListData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResGoodsClassData;
import com.valrorio.app.common.mvp.BasePresenter;
import com.valrorio.app.common.mvp.BaseView;
import com.valrorio.app.module.mall.bean.SeachGoodsBean;

import java.util.List;

public interface MallSeachGoodsContract {
    interface Presenter extends BasePresenter {
        void toRequestSeachGoodsData(UserMobileReqGoodsListData body);

        void toRequestGoodsType();
    }

    interface  View extends BaseView<Presenter>{
        void setSeachGoodsResult(List<SeachGoodsBean> list);

        void setSeachGoodsTypeResult(List<UserMobileResGoodsClassData> list);

        /**
         * Both failure setters take an int, and setFail adds a message String; what the number
         * identifies is left to implementations.
         */
        void setError(int number);

        void setFail(int number, String message);
    }
}
