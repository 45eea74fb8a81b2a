/*
 * Declares the cart screen's two-sided contract. The Presenter has void methods that take request
 * bodies, or nothing, and the View is bound to that Presenter through BaseView. No Presenter
 * method returns a value, so list, count, update, preview and collection results reach the screen
 * only through the View's setters. Each Presenter request lines up by name with one setter, for
 * example toRequestCartPreview with setCartPreviewData.
 */
package com.valrorio.app.module.mall.contract;

import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqAddGoodsCollectionData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqCartRemoveData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqCartSelectedData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqCartUpdateNumData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqOrderPreviewData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileResCartUpdateNumData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResCartCalData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResCartListData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOrderPreviewData;
import com.valrorio.app.common.mvp.BasePresenter;
import com.valrorio.app.common.mvp.BaseView;

import java.util.List;

public interface MallCartContract {
    interface Presenter extends BasePresenter{
        void toRequestCarList();

        void toRequestUpdateNum(UserMobileReqCartUpdateNumData body);

        void toRequestRemoveGoods(UserMobileReqCartRemoveData body);

        void toRequsetCartNum();

        void toRequestSelectOrNot(UserMobileReqCartSelectedData body);

        void toRequestCartPreview(UserMobileReqOrderPreviewData body);

        void toRequestMoveToCollect(UserMobileReqAddGoodsCollectionData body);
    }

    interface View extends BaseView<Presenter> {
        void setCartResultCarList(List<UserMobileResCartListData> list);

        void setRequestUpdateResult(UserMobileResCartUpdateNumData data);

        /**
         * These three setters carry no payload, so a View that needs the changed cart contents has
         * to get them through another Presenter call such as toRequestCarList.
         */
        void setCartRemoveResult();

        void setCartResultNum(UserMobileResCartCalData data);

        void setCartSelectResult();

        void setCartPreviewData(UserMobileResOrderPreviewData data);

        void setMoveToCollectResult();
    }
}
