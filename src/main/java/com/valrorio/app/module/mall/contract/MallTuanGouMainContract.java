/*
 * Declares a goods-list contract in which the Prestener request takes a
 * UserMobileReqFightGoodsListData body. The View receives MallTuanPinBean items, a no-argument
 * setError and an onComplete call.
 */
package com.valrorio.app.module.mall.contract;

import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqFightGoodsListData;
import com.valrorio.app.common.mvp.BasePresenter;
import com.valrorio.app.common.mvp.BaseView;
import com.valrorio.app.module.mall.bean.MallTuanPinBean;

import java.util.List;

public interface MallTuanGouMainContract {
    interface Prestener extends BasePresenter {
        void toRequestMallTuanGouMainData(UserMobileReqFightGoodsListData body);
    }

    interface View extends BaseView<Prestener> {
        void setMallTuanGouMainResult(List<MallTuanPinBean> list);

        void setError();

        void onComplete();
    }
}
