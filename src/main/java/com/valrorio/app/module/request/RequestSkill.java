/*
 * Lazily created singleton with one method per skill-backend endpoint. Each method builds a
 * Retrofit call through NetWork.createSkillService and SkillService.getSkillApi, then wraps it in
 * ValrorioResponseData. The methods differ only in the path and the request type they post, and
 * several share one request type across different paths. The first call of any method builds the
 * shared skill Retrofit, and every call creates a new service proxy.
 */
package com.valrorio.app.module.request;

import com.brivirix.modules.usermobileskill.data.request.UserMobileReqIndustrialUnionData;
import com.brivirix.modules.usermobileskill.data.request.UserMobileReqMatchInfoData;
import com.brivirix.modules.usermobileskill.data.request.UserMobileReqMatchListData;
import com.brivirix.modules.usermobileskill.data.request.UserMobileReqMatchQueryData;
import com.brivirix.modules.usermobileskill.data.request.UserMobileReqMatchScoreInfoData;
import com.brivirix.modules.usermobileskill.data.request.UserMobileReqMatchTypeWorkData;
import com.brivirix.modules.usermobileskill.data.request.UserMobileReqScoreQueryData;
import com.brivirix.modules.usermobileskill.data.request.UserMobileReqSkillsSignUpPersonalData;
import com.valrorio.app.module.netrequest.observe.ValrorioResponseData;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

public class RequestSkill {

    private static RequestSkill mInstance;

    private RequestSkill() {
        // Exists only to defeat instantiation.
    }

    /**
     * Creates the instance on first access and returns that same instance afterwards.
     */
    public static RequestSkill getInstance() {
        if (mInstance == null) {
            mInstance = new RequestSkill();
        }
        return mInstance;
    }

    /**
     * Pattern used by every call here: POST reqData as the body to a path relative to the skill
     * base URL, send the token in the "token" header, and wrap the raw body in ValrorioResponseData
     * to get an Observable of String. Nothing is sent until it is subscribed.
     */
    public Observable<String> getUserMoibleMatchList(String token, UserMobileReqMatchListData reqData){
        // A null token sends no token header, since Retrofit skips null @Header values, while a
        // null reqData fails when the request is built, since Retrofit rejects a null @Body.
        Observable<ResponseBody> observable = NetWork.createSkillService(SkillService.class).getSkillApi(token, "user-mobile-skills/userMobileMatch/list", reqData);
        // No cast is needed, because the return type shows that ValrorioResponseData is itself an
        // Observable of String.
        return new ValrorioResponseData(observable);
    }

    /**
     * Posts to userMobileMatch/info; getUserMobileSkillMatchInfo takes the same request type but
     * posts to userMobileSkillMatch/info.
     */
    public Observable<String> getUserMoibleMatchInfo(String token, UserMobileReqMatchInfoData reqData){
        Observable<ResponseBody> observable = NetWork.createSkillService(SkillService.class).getSkillApi(token, "user-mobile-skills/userMobileMatch/info", reqData);
        return new ValrorioResponseData(observable);
    }

    /**
     * The score endpoints have their own request types: UserMobileReqMatchScoreInfoData here and
     * UserMobileReqScoreQueryData for the query below.
     */
    public Observable<String> getUserMobileScoreInfo(String token, UserMobileReqMatchScoreInfoData reqData){
        Observable<ResponseBody> observable = NetWork.createSkillService(SkillService.class).getSkillApi(token, "user-mobile-skills/userMobileScore/info", reqData);
        return new ValrorioResponseData(observable);
    }

    public Observable<String> getUserMobileScoreQuery(String token, UserMobileReqScoreQueryData reqData){
        Observable<ResponseBody> observable = NetWork.createSkillService(SkillService.class).getSkillApi(token, "user-mobile-skills/userMobileScore/query", reqData);
        return new ValrorioResponseData(observable);
    }

    public Observable<String> getUserMobileSignUpArealist(String token){
        // This endpoint takes no request data, yet an empty string is posted because Retrofit
        // rejects a null @Body; the category, education, industrial-union and level lists do the
        // same.
        Observable<ResponseBody> observable = NetWork.createSkillService(SkillService.class).getSkillApi(token, "user-mobile-skills/userMobileSignUp/areaList", "");
        return new ValrorioResponseData(observable);
    }

    public Observable<String> getUserMobileSignUpCategorylist(String token){
        Observable<ResponseBody> observable = NetWork.createSkillService(SkillService.class).getSkillApi(token, "user-mobile-skills/userMobileSignUp/categoryList", "");
        return new ValrorioResponseData(observable);
    }

    public Observable<String> getUserMobileSignUpEducationlist(String token){
        Observable<ResponseBody> observable = NetWork.createSkillService(SkillService.class).getSkillApi(token, "user-mobile-skills/userMobileSignUp/educationList", "");
        return new ValrorioResponseData(observable);
    }

    /**
     * Unlike getUserMobileSignUpIndustrialUnionList, which posts an empty body, this call sends
     * UserMobileReqIndustrialUnionData to the industrialUnion path.
     */
    public Observable<String> getUserMobileSignUpIndustrialUnion(String token, UserMobileReqIndustrialUnionData reqData){
        Observable<ResponseBody> observable = NetWork.createSkillService(SkillService.class).getSkillApi(token, "user-mobile-skills/userMobileSignUp/industrialUnion", reqData);
        return new ValrorioResponseData(observable);
    }

    public Observable<String> getUserMobileSignUpIndustrialUnionList(String token){
        Observable<ResponseBody> observable = NetWork.createSkillService(SkillService.class).getSkillApi(token, "user-mobile-skills/userMobileSignUp/industrialUnionList", "");
        return new ValrorioResponseData(observable);
    }

    public Observable<String> getUserMobileSignUpLevelList(String token){
        Observable<ResponseBody> observable = NetWork.createSkillService(SkillService.class).getSkillApi(token, "user-mobile-skills/userMobileSignUp/levelList", "");
        return new ValrorioResponseData(observable);
    }

    public Observable<String> getUserMobileSignUpPersonal(String token, UserMobileReqSkillsSignUpPersonalData reqData){
        Observable<ResponseBody> observable = NetWork.createSkillService(SkillService.class).getSkillApi(token, "user-mobile-skills/userMobileSignUp/personal", reqData);
        return new ValrorioResponseData(observable);
    }

    /**
     * Unlike the other sign-up list calls, typeWorkList takes request data, a
     * UserMobileReqMatchTypeWorkData.
     */
    public Observable<String> getUserMobileSignUpTypeWorkList(String token, UserMobileReqMatchTypeWorkData reqData){
        Observable<ResponseBody> observable = NetWork.createSkillService(SkillService.class).getSkillApi(token, "user-mobile-skills/userMobileSignUp/typeWorkList", reqData);
        return new ValrorioResponseData(observable);
    }

    /**
     * Takes the same request type as getUserMoibleMatchInfo but uses the userMobileSkillMatch
     * path, and rankList and signupList below reuse UserMobileReqMatchInfoData too.
     */
    public Observable<String> getUserMobileSkillMatchInfo(String token, UserMobileReqMatchInfoData reqData){
        Observable<ResponseBody> observable = NetWork.createSkillService(SkillService.class).getSkillApi(token, "user-mobile-skills/userMobileSkillMatch/info", reqData);
        return new ValrorioResponseData(observable);
    }

    /**
     * The query endpoint takes UserMobileReqMatchQueryData, not the info type its neighbours
     * share.
     */
    public Observable<String> getUserMobileSkillMatchQuery(String token, UserMobileReqMatchQueryData reqData){
        Observable<ResponseBody> observable = NetWork.createSkillService(SkillService.class).getSkillApi(token, "user-mobile-skills/userMobileSkillMatch/query", reqData);
        return new ValrorioResponseData(observable);
    }

    public Observable<String> getUserMobileSkillMatchRankList(String token, UserMobileReqMatchInfoData reqData){
        Observable<ResponseBody> observable = NetWork.createSkillService(SkillService.class).getSkillApi(token, "user-mobile-skills/userMobileSkillMatch/rankList", reqData);
        return new ValrorioResponseData(observable);
    }

    /**
     * The path segment here is written signupList with a lower-case u, unlike the userMobileSignUp
     * prefix used above.
     */
    public Observable<String> getUserMobileSkillMatchSignUpList(String token, UserMobileReqMatchInfoData reqData){
        Observable<ResponseBody> observable = NetWork.createSkillService(SkillService.class).getSkillApi(token, "user-mobile-skills/userMobileSkillMatch/signupList", reqData);
        return new ValrorioResponseData(observable);
    }
}
