/*
 * Declares the saved-goods view and presenter, with one request for each action: a list request, a
 * single removal from the item's action box, and a batch removal from edit mode, each answered by
 * its own view callback.
 */
package com.valrorio.app.module.user.contract;

import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqGoodsCollectionListData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqRemoveGoodsCollectionData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResGoodsCollectionListData;
import com.valrorio.app.common.mvp.BasePresenter;
import com.valrorio.app.common.mvp.BaseView;

import java.util.List;

public interface UserCollectGoodsContract {

    interface View extends BaseView<Presenter>{

        /**设置收藏的商品列表*/
        void setGoodsCollectionListResults(List<UserMobileResGoodsCollectionListData> list);

        /**设置取消收藏结果*/
        void setRemoveCollectResult();

        /**设置批量取消收藏结果*/
        void setAbateCollectResult();
    }

    /**
     * The batch call takes no argument, so the caller does not pass in the set of goods to drop,
     * unlike the single removal, which carries its request object.
     */
    interface Presenter extends BasePresenter{

        /**请求商品收藏列表*/
        void toRequestGoodsCollectionList(UserMobileReqGoodsCollectionListData data);

        /**请求商品取消收藏(操作框点击的)*/
        void toRequestGoodsRemoveCollect(UserMobileReqRemoveGoodsCollectionData data);

        /**请求批量商品取消收藏(编辑状态点击的)*/
        void toRequestGoodsAbateCollection();
    }
}
