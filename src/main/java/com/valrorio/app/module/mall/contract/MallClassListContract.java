/*
 * Declares the category-list contract: the Presenter loads the full class tree with no argument,
 * or loads the children for one request body, and the View receives both as ClassTypeBean lists.
 */
package com.valrorio.app.module.mall.contract;

import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqGoodsClassData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResGoodsClassData;
import com.valrorio.app.common.mvp.BasePresenter;
import com.valrorio.app.common.mvp.BaseView;
import com.valrorio.app.module.mall.bean.ClassTypeBean;

import java.util.List;

public interface MallClassListContract {
    interface Presenter extends BasePresenter {
        void toRequestTotalClass();

        void toRequestChildClass(UserMobileReqGoodsClassData body);
    }

    interface View extends BaseView<Presenter> {
        /**
         * Three lists arrive in one call; only the last keeps the raw response type instead of
         * ClassTypeBean.
         */
        void setTotalClassResult(List<ClassTypeBean> firstClass, List<ClassTypeBean> childClass, List<UserMobileResGoodsClassData> suffixClass);

        void setChildClass(List<ClassTypeBean> secondClass);
    }
}
