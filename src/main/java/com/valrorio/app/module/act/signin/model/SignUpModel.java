/*
 * Declares the sign-up data operations as RxJava Observables: fetching and modifying the user's
 * own act, submitting a match sign-up, and listing act types and match commissions. The two list
 * calls take no request object. Callers obtain an implementation through SignUpModelFactory.
 */
package com.valrorio.app.module.act.signin.model;

import com.brivirix.modules.usermobileact.data.request.UserMobileReqArtFestivalMatchSignData;
import com.brivirix.modules.usermobileact.data.request.UserMobileReqArtFestivalMineActInfoData;
import com.brivirix.modules.usermobileact.data.request.UserMobileReqArtFestivalMineModifyActData;
import com.brivirix.modules.usermobileact.data.response.UserMobileResArtFestivalActTypeListData;
import com.brivirix.modules.usermobileact.data.response.UserMobileResArtFestivalCommissionListData;
import com.brivirix.modules.usermobileact.data.response.UserMobileResArtFestivalMatchSignData;
import com.brivirix.modules.usermobileact.data.response.UserMobileResArtFestivalMineActInfoData;

import io.reactivex.Observable;

import java.util.List;

public interface SignUpModel {
    Observable<UserMobileResArtFestivalMineActInfoData> getUserMobileArtFestivalMineActInfo(UserMobileReqArtFestivalMineActInfoData data);
    /**
     * Modification answers with the same response type as the info lookup.
     */
    Observable<UserMobileResArtFestivalMineActInfoData> getUserMobileArtFestivalMineModifyAct(UserMobileReqArtFestivalMineModifyActData data);
    Observable<UserMobileResArtFestivalMatchSignData> getUserMobileArtFestivalMatchSign(UserMobileReqArtFestivalMatchSignData data);
    /**
     * Each list call emits its whole list as a single item.
     */
    Observable<List<UserMobileResArtFestivalActTypeListData>> getUserMobileArtFestivalActTypeList();
    Observable<List<UserMobileResArtFestivalCommissionListData>> getUserMobileArtFestivalMatchCommissionList();
}
