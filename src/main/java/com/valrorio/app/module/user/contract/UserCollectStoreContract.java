/*
 * Declares the saved-stores view and presenter. The presenter takes either a list request or a
 * removal request, and the view receives either the list or a bare removal signal.
 */
package com.valrorio.app.module.user.contract;

import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqRemoveStoreCollectionData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqStoreCollectionListData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResStoreCollectionListData;
import com.valrorio.app.common.mvp.BasePresenter;
import com.valrorio.app.common.mvp.BaseView;

import java.util.List;

public interface UserCollectStoreContract {

    interface View extends BaseView<Presenter>{

        /**设置收藏店铺列表结果*/
        void setStoreListResults(List<UserMobileResStoreCollectionListData> datas);

        /**设置取消结果*/
        void setRemoveResult();

    }

    interface Presenter extends BasePresenter{

        void toRequestStoreCollectList(UserMobileReqStoreCollectionListData pageData);

        /**
         * The view's setRemoveResult has no parameter, so it is not told which store was removed.
         */
        void toRequestRemoveCollection(UserMobileReqRemoveStoreCollectionData data);
    }
}
