/*
 * Declares the view and presenter pair for the sign-up detail screen. Each presenter request has a
 * matching view setter that receives its result: own activity info, modified info, match sign,
 * type list, upload size limit, licences and commission list. Three requests take a request
 * object. The other four load without arguments.
 */
package com.valrorio.app.module.act.signin.contract;

import com.brivirix.modules.usermobileact.data.request.UserMobileReqArtFestivalMatchSignData;
import com.brivirix.modules.usermobileact.data.request.UserMobileReqArtFestivalMineActInfoData;
import com.brivirix.modules.usermobileact.data.request.UserMobileReqArtFestivalMineModifyActData;
import com.brivirix.modules.usermobileact.data.response.UserMobileResArtFestivalActTypeListData;
import com.brivirix.modules.usermobileact.data.response.UserMobileResArtFestivalCommissionListData;
import com.brivirix.modules.usermobileact.data.response.UserMobileResArtFestivalMatchSignData;
import com.brivirix.modules.usermobileact.data.response.UserMobileResArtFestivalMineActInfoData;
import com.valrorio.app.module.act.signin.entity.LicensesEntity;
import com.valrorio.app.module.framework.mvp.BasePresenter;
import com.valrorio.app.module.framework.mvp.BaseView;

import java.util.List;

public interface ActSignInDetailContract {

    interface View extends BaseView<ActSignInDetailContract.Presenter> {
        void setMineInfoResults(UserMobileResArtFestivalMineActInfoData mineInfoResult);
        /**
         * Receives the same response type as setMineInfoResults, but from the modify request.
         */
        void setModifyInfoResults(UserMobileResArtFestivalMineActInfoData modifyInfoResult);
        void setMatchSginResults(UserMobileResArtFestivalMatchSignData matchSignResult);
        void setTypeListResults(List<UserMobileResArtFestivalActTypeListData> typeListResults);
        void setLicenses(LicensesEntity mLicensesEntity);

        /**
         * The upload size limit as a long, taken from the upload policy.
         */
        void setMaxSize(long maxSize);

        /**
         * Receives the whole commission list in one call; no paging parameters are passed.
         */
        void setUserMobileArtFestivalMatchCommissionList(List<UserMobileResArtFestivalCommissionListData> commissionListData);
    }

    interface Presenter extends BasePresenter {
        void toRequestMineActInfo(UserMobileReqArtFestivalMineActInfoData reqData);
        void toRequestMineModifyInfo(UserMobileReqArtFestivalMineModifyActData reqData);
        void toReuqestMatchSign(UserMobileReqArtFestivalMatchSignData reqData);
        void toRequestTypeList();
        void toRequestMaxSize();

        void loadLicenses();

        void getUserMobileArtFestivalMatchCommissionList();
    }
}
