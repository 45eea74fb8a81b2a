/*
 * Defines the Presenter and View for a screen that loads several independent sections: banner, own
 * and others' activities, activity details, recommended stores, today's news and a menu list. Each
 * Presenter method returns void, so any result must reach the View through its setters. Some
 * setters take raw response types while others take LabourBaseBean or LabourFenlei. A single error
 * callback serves every section.
 */
package com.valrorio.app.module.labour.view.contract;

import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqOnlineStoreActiveInfoData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqOnlineStoreActiveListData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqRecommendStoreData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOnlineStoreActiveInfoData;
import com.brivirix.modules.usermobileuser.data.request.GetBannerListRequest;
import com.brivirix.modules.usermobileuser.data.response.AppUnionTopNewsResponse;
import com.brivirix.modules.usermobileuser.data.response.GetAppIndexBannerListResponse;
import com.valrorio.app.common.mvp.BasePresenter;
import com.valrorio.app.common.mvp.BaseView;
import com.valrorio.app.module.labour.view.bean.LabourBaseBean;
import com.valrorio.app.module.labour.view.bean.LabourFenlei;

import java.util.List;

public interface LabourIndexContract {
    interface Presenter extends BasePresenter {
        void toRequestLabourIndexData();

        /**
         * Takes only a String type, whereas the own-activity request below takes a full
         * request-data object.
         */
        void toRequestTheirActivity(String type); //他们 劳动  活动

        void toRequestOurActivity(UserMobileReqOnlineStoreActiveListData onlineStoreActiveListData); //我们  劳动  活动

        void toRequestOurActivityInfo(UserMobileReqOnlineStoreActiveInfoData storeActiveInfoData); //我们  劳动  活动详情

        void toRequestRecommentShops();

        void toRequestRecommandStore(UserMobileReqRecommendStoreData recommendStoreData); //广告  线上

        void toRequestTodayNews(); //今日劳动

        void toRequestBanner(GetBannerListRequest bannerListRequest); //轮播

        void toRequestMenuList(); //便民
    }


    interface View extends BaseView<Presenter> {

        /**
         * The int argument is the only thing that separates errors from different sections, since
         * every request shares this one callback.
         */
        void setLabourError(String error , int postion);

        /**
         * Takes no argument, so it carries no data and can only signal an event.
         */
        void setLabourResult();

        void setLabourBanner(GetAppIndexBannerListResponse banner);

        void setOurActivity(LabourBaseBean result); //劳动活动

        void setOurActivityInfo(UserMobileResOnlineStoreActiveInfoData result);

        void setTheirActivity(LabourBaseBean result); //劳动活动

        /**
         * Delivers offline and online store lists in one call, separate from the offline-only
         * setter below.
         */
        void setLabourRecommandStore(List<LabourBaseBean> offlineStore , List<LabourBaseBean> onlineStore);

        void setLabourOfflineRecomandStore(List<LabourBaseBean> result);


        void setLabourTodayNewsResults(AppUnionTopNewsResponse response);


        void setLabourMenuList(List<LabourFenlei> result);

    }
}
