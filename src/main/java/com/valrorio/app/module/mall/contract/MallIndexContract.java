/*
 * Declares the mall home screen contract. A Prestener has void methods that request banners,
 * recommended stores, home data, cart count, entering goods into the cart, a second banner list
 * and the app index menu, and a View is bound to it through BaseView. Results and failures reach
 * the screen only through the View's setters. These mix raw responses from the usermobilegoods and
 * usermobileuser packages with mapped beans such as SeachGoodsBean, BaseBanner and LabourBaseBean.
 */
package com.valrorio.app.module.mall.contract;

import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqCartAddData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqOnlineStoreActiveListData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqRecommendStoreData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResCartCalData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOnlineStoreActiveListData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResShoppingMallHomeData;
import com.brivirix.modules.usermobileuser.data.request.GetBannerListRequest;
import com.brivirix.modules.usermobileuser.data.response.GetAppIndexMenuListResponse;
import com.valrorio.app.common.mvp.BasePresenter;
import com.valrorio.app.common.mvp.BaseView;
import com.valrorio.app.module.labour.view.bean.LabourBaseBean;
import com.valrorio.app.module.mall.bean.BaseBanner;
import com.valrorio.app.module.mall.bean.SeachGoodsBean;

import java.util.List;

public interface MallIndexContract {
    interface Prestener extends BasePresenter {
        void toRequestBanner(UserMobileReqOnlineStoreActiveListData body);

        void toRequestRecommandStore(UserMobileReqRecommendStoreData body);

        void toRequestMallIndexData();

        void toRequsetCartNum();

        void toEnterCart(UserMobileReqCartAddData body);

        void toRequestTheirBanner(GetBannerListRequest body);

        void toRequestMenuAppIndex();
    }

    /**
     * BaseView is parameterised with Prestener, so an implementing View must name that exact
     * interface.
     */
    interface View extends BaseView<Prestener> {
        void setError();

        void setMallGuess(List<SeachGoodsBean> res);

        void setBannerResults(List<UserMobileResOnlineStoreActiveListData> res);

        void setCartResultNum(UserMobileResCartCalData data);

        void setEnterResult(String res);

        void onComplete();

        void setEnterError();

        /**
         * Recommended stores arrive already split into two LabourBaseBean lists, a top list and a
         * second list.
         */
        void setLabourRecommandStore(List<LabourBaseBean> topListBeans, List<LabourBaseBean> secondListBeans);

        void setTheirBannerResults(List<BaseBanner> res);

        void setMallIndexResult(UserMobileResShoppingMallHomeData res);

        void setMenuAppIndexResults(GetAppIndexMenuListResponse response);
    }
}
