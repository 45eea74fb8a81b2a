/*
 * Issues the app's user, admin and union HTTP requests by relative path through a UserService from
 * NetWork.createUserService, in two styles. Callback methods build a retrofit Call in the private
 * request helpers and pass it, with the caller's RespListener and the shared converter, to
 * CallHelper.enqueue. Observable methods wrap the ResponseBody stream in ObserveGonHResponseBody
 * to read the body as a String, and may parse it with ParseUtil or ResponseStrToObject. Typed
 * UserService calls instead return a BasicResponse, which flatMap unwraps to its data.
 * Authenticated calls read the UserModel token at call time; the others use overloads that take no
 * token.
 */
package com.valrorio.app.request.api;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.brivirix.modules.usermobileuser.data.request.CompanyListDto;
import com.brivirix.modules.usermobileuser.data.request.FeedbackInfo;
import com.brivirix.modules.usermobileuser.data.request.GetAppDynamicListRequest;
import com.brivirix.modules.usermobileuser.data.request.GetBannerListRequest;
import com.brivirix.modules.usermobileuser.data.request.GetUserServiceDocListRequest;
import com.brivirix.modules.usermobileuser.data.request.IdCardImageInfo;
import com.brivirix.modules.usermobileuser.data.request.MerchantRecommentQuery;
import com.brivirix.modules.usermobileuser.data.request.ModelWorkerFaceVerifyRequest;
import com.brivirix.modules.usermobileuser.data.request.SaveUserSurveyInfoDto;
import com.brivirix.modules.usermobileuser.data.request.SearchUserPhoneDto;
import com.brivirix.modules.usermobileuser.data.request.UserMobileUserReqIdCarAudit;
import com.brivirix.modules.usermobileuser.data.request.UserMobileUserReqLogin;
import com.brivirix.modules.usermobileuser.data.request.UserMobileUserReqPhoneResetApply;
import com.brivirix.modules.usermobileuser.data.request.UserMobileUserReqPhoneResetReset;
import com.brivirix.modules.usermobileuser.data.request.UserMobileUserReqPwdResetApply;
import com.brivirix.modules.usermobileuser.data.request.UserMobileUserReqPwdResetVerify;
import com.brivirix.modules.usermobileuser.data.request.UserMobileUserReqRegApply;
import com.brivirix.modules.usermobileuser.data.request.UserMobileUserReqRegVerify;
import com.brivirix.modules.usermobileuser.data.request.UserMobileUserReqUserUpdate;
import com.brivirix.modules.usermobileuser.data.response.BasicResponse;
import com.brivirix.modules.usermobileuser.data.response.MerchantRecommentInfoDto;
import com.brivirix.modules.usermobileuser.data.response.MessageCountResponse;
import com.brivirix.modules.usermobileuser.data.response.ResUnionMessage;
import com.brivirix.modules.usermobileuser.data.response.SubUnionDto;
import com.brivirix.modules.usermobileuser.data.response.SubUnionInfoResponse;
import com.valrorio.app.module.UserModel;
import com.valrorio.app.module.login.bean.res.ResLoginResultBean;
import com.valrorio.app.module.netrequest.BaseCallConverter;
import com.valrorio.app.module.netrequest.CallHelper;
import com.valrorio.app.module.netrequest.RespListener;
import com.valrorio.app.module.netrequest.observe.ObserveGonHResponseBody;
import com.valrorio.app.module.netrequest.utils.RxSchedulerHelper;
import com.valrorio.app.module.user.bean.OssPolicyBean;
import com.valrorio.app.module.user.bean.PlatformInfo;
import com.valrorio.app.module.user.bean.UserInfoBean;
import com.valrorio.app.module.utils.ParseUtil;
import com.valrorio.app.request.NetWork;
import com.valrorio.app.request.api.function.ResponseStrToObject;
import com.valrorio.app.request.service.user.UserService;
import com.valrorio.app.request.utils.ConverterFactory;
import com.valrorio.app.request.utils.RequestBodyFactory;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 发起用户相关请求的任务调度类
 */

public class RequestUser {

    /**
     * Built once in the private constructor and handed to every CallHelper.enqueue call, so all
     * callback-style requests share the same converter from ConverterFactory.getGongHuiConverter.
     */
    private BaseCallConverter converter;

    /**
     * Private, so instances come only from getInstance; the converter is fetched here once rather
     * than once per request.
     */
    private RequestUser() {
        converter = ConverterFactory.getGongHuiConverter();
    }

    /**
     * Creates the instance on the first call and returns that same one on every later call, so the
     * converter is built only once.
     */
    public static RequestUser getInstance() {
        if (mInstance == null) {
            mInstance = new RequestUser();
        }
        return mInstance;
    }

    /**
     * Filled lazily by getInstance and null until its first call.
     */
    private static RequestUser mInstance;

    /**
     * Reads the token from UserModel on each call instead of caching it, so a token stored later
     * is used by the next request without recreating this object.
     */
    private String getToken() {
        return UserModel.getInstance().getToken();
    }


    /**
     * @desc 获取OSS上传凭证
     * @url  GET labor-user/cdn/webUploadPolicy
     */
    public void getCdnWebUploadPolicy(RespListener<String> listener) {
        // The endpoint takes no query parameters, so an empty map is sent.
        Map<String, String> paramMap = new ConcurrentHashMap<>();
        Observable<ResponseBody> responseBodyObservable  = getService().getRequest("labor-user/cdn/webUploadPolicy", paramMap);
        // The body string is parsed into OssPolicyBean by ResponseStrToObject before transMain is
        // composed, and the result or error reaches the listener through
        // UserResponseObserverWrapper.
        new ObserveGonHResponseBody(responseBodyObservable).map(new ResponseStrToObject<OssPolicyBean>(OssPolicyBean.class)).compose(RxSchedulerHelper.transMain()).subscribe(new UserResponseObserverWrapper(listener));
    }

    /**
     * @desc 获取OSS上传凭证
     * @url  GET labor-user/cdn/webUploadPolicy
     */
    public Observable<OssPolicyBean> getCdnWebUploadPolicy() {
        Map<String, String> paramMap = new ConcurrentHashMap<>();
        Observable<ResponseBody> responseBodyObservable  = getService().getRequest("labor-user/cdn/webUploadPolicy", paramMap);
        // Same request as the callback overload, but returned for the caller to subscribe; here
        // transMain is composed before the OssPolicyBean parse step, not after it.
        return new ObserveGonHResponseBody(responseBodyObservable).compose(RxSchedulerHelper.transMain()).map(new ResponseStrToObject<OssPolicyBean>(OssPolicyBean.class));
    }

    /**
     * @desc 手机号登录
     * @url POST labor-user/users/phone/login
     */
    public Observable<ResLoginResultBean> login(UserMobileUserReqLogin param) {
        // Posts the login parameters through the postRequest overload that takes no token, then
        // parses the body string into ResLoginResultBean after transMain.
        Observable<ResponseBody> responseBodyObservable = getService().postRequest("labor-user/users/phone/login", param);
        return new ObserveGonHResponseBody(responseBodyObservable)
                .compose(RxSchedulerHelper.transMain())
                .map(new Function<String, ResLoginResultBean>() {
                    @Override
                    public ResLoginResultBean apply(String mS) throws Exception {
                        return ParseUtil.parseObject(mS, ResLoginResultBean.class);
                    }
                });
    }

    /**
     * @desc 更换绑定手机 step 1/2 申请验证码
     * @url POST labor-user/users/phone/phoneReset/apply
     */
    public void getUsersPhonePhoneResetApply(UserMobileUserReqPhoneResetApply param, RespListener<String> listener) {
        // Goes through requestPost, so the current token is attached; RequestBodyFactory turns the
        // parameter object into a JSON body.
        requestPost("labor-user/users/phone/phoneReset/apply", RequestBodyFactory.getJsonRequestBody(param), listener);
    }

    /**
     * @desc 更换绑定手机 step 2/2 设置新手机
     * @url POST labor-user/users/phone/phoneReset/reset
     */
    public void getUsersPhonePhoneResetReset(UserMobileUserReqPhoneResetReset param, RespListener<String> listener) {
        requestPost("labor-user/users/phone/phoneReset/reset", RequestBodyFactory.getJsonRequestBody(param), listener);
    }

    /**
     * @desc 用户忘记密码 申请验证码
     * @url POST labor-user/users/phone/pwdReset/apply
     */
    public void getUsersPhonePwdResetApply(UserMobileUserReqPwdResetApply param, RespListener<String> listener) {
        // Sent through requestPostWithoutToken, so no token is attached, as with both registration
        // steps below.
        requestPostWithoutToken("labor-user/users/phone/pwdReset/apply", RequestBodyFactory.getJsonRequestBody(param), listener);
    }

    /**
     * @desc 用户忘记密码 验证码验证
     * @url PATCH labor-user/users/phone/pwdReset/verify
     */
    public void getUsersPhonePwdResetVerify(UserMobileUserReqPwdResetVerify param, RespListener<String> listener) {
        // Sent as PATCH; requestPatch has no token argument, so this request carries none.
        requestPatch("labor-user/users/phone/pwdReset/verify", RequestBodyFactory.getJsonRequestBody(param), listener);
    }

    /**
     * @desc 用户注册 step1/2 验证码申请
     * @url POST labor-user/users/phone/reg/apply
     */
    public void getUsersPhoneRegApply(UserMobileUserReqRegApply param, RespListener<String> listener) {
        requestPostWithoutToken("labor-user/users/phone/reg/apply", RequestBodyFactory.getJsonRequestBody(param), listener);
    }

    /**
     * @desc 用户注册 step 2/2 验证码注册
     * @url POST labor-user/users/phone/reg/verify
     */
    public void getUsersPhoneRegVerify(UserMobileUserReqRegVerify param, RespListener<String> listener) {
        requestPostWithoutToken("labor-user/users/phone/reg/verify", RequestBodyFactory.getJsonRequestBody(param), listener);
    }

    /**
     * @desc 获取用户信息
     * @url GET labor-user/users/user
     */
    public void getUserUser(RespListener<String> listener) {
        // The token comes from UserModel through requestGet; the overload below takes the token
        // from its caller instead.
        requestGet("labor-user/users/user", listener);
    }

    /**
     * @desc 获取用户信息
     * @url GET labor-user/users/user
     */
    public Observable<UserInfoBean> getUserUser(String token) {
        // Uses the token passed in rather than getToken, so the user can be fetched with any token
        // the caller holds, whether or not UserModel has it.
        Observable<ResponseBody> responseBodyObservable = getService().getRequest(token,"labor-user/users/user", new ConcurrentHashMap());

        return new ObserveGonHResponseBody(responseBodyObservable)
                .compose(RxSchedulerHelper.transMain())
                .map(new Function<String, UserInfoBean>() {
                    @Override
                    public UserInfoBean apply(String mS) throws Exception {
                        UserInfoBean result = ParseUtil.parseObject(mS, UserInfoBean.class);
                        // When ParseUtil returns null, the map throws, so subscribers get onError
                        // rather than a null UserInfoBean, which RxJava 2 would reject as an item
                        // anyway.
                        if (result == null) {
                            throw new IllegalStateException("数据错误！");
                        }
                        return result;
                    }
                });
    }

    /**
     * @desc 获取用户的商家推荐信息列表
     */
    public Observable<List<MerchantRecommentInfoDto>> getUserRecommentShops() {

        // Unlike the string-based methods, this typed call returns a BasicResponse already parsed
        // into the DTO list, and it is neither wrapped in ObserveGonHResponseBody nor given
        // transMain.
        UserService service = NetWork.createUserService(UserService.class);
        return service.getLaborRecommentShops(getToken())
                .flatMap(new Function<BasicResponse<List<MerchantRecommentInfoDto>>, ObservableSource<List<MerchantRecommentInfoDto>>>() {
                    @Override
                    public ObservableSource<List<MerchantRecommentInfoDto>> apply(BasicResponse<List<MerchantRecommentInfoDto>> listBasicResponse) throws Exception {
                        // Only the data field is read; if it is null, Observable.just throws a
                        // NullPointerException that RxJava delivers to onError.
                        List<MerchantRecommentInfoDto> list = listBasicResponse.getData();
                        return Observable.just(list);
                    }
                });

    }


    /**
     * @desc 获取用户的商家有效的推荐信息记录
     */
    public Observable<List<MerchantRecommentInfoDto>> getUserRecommentMerchantVaildShops() {

        UserService service = NetWork.createUserService(UserService.class);
        return service.getLaborRecommentMerchantVaildShops(getToken())
                .flatMap(new Function<BasicResponse<List<MerchantRecommentInfoDto>>, ObservableSource<List<MerchantRecommentInfoDto>>>() {
                    @Override
                    public ObservableSource<List<MerchantRecommentInfoDto>> apply(BasicResponse<List<MerchantRecommentInfoDto>> listBasicResponse) throws Exception {
                        List<MerchantRecommentInfoDto> list = listBasicResponse.getData();
                        return Observable.just(list);
                    }
                });
    }

    /**
     * @desc 获取用户的商家推荐信息
     */
    public Observable<MerchantRecommentInfoDto> getUserSearchRecommentMerchant(MerchantRecommentQuery param) {

        UserService service = NetWork.createUserService(UserService.class);
        // The query object is passed unchanged to the typed call, together with the current token.
        return service.getLaborSearchRecommentMerchantShops(getToken(), param)
                .flatMap(new Function<BasicResponse<MerchantRecommentInfoDto>, ObservableSource<MerchantRecommentInfoDto>>() {
                    @Override
                    public ObservableSource<MerchantRecommentInfoDto> apply(BasicResponse<MerchantRecommentInfoDto> response) throws Exception {
                        MerchantRecommentInfoDto merchantInfo = response.getData();
                        return Observable.just(merchantInfo);
                    }
                });
    }

    /**
     * @desc 获取用户信息以及审核信息
     * @url GET labor-user/users/user/auditinfo
     */
    public void getUserUserAuditInfo(RespListener<String> listener) {
        requestGet("labor-user/users/user/auditinfo", listener);
    }

    /**
     * @desc 提交用户实名认证信息
     * @url POST labor-user/users/user/idCard/audit
     */
    public void getUserUserIdCardAudio(UserMobileUserReqIdCarAudit param, RespListener<String> listener) {
        requestPost("labor-user/users/user/idCard/audit", RequestBodyFactory.getJsonRequestBody(param), listener);
    }

    /**
     * @desc 更新用户信息
     * @url POST labor-user/users/user/update
     */
    public void getUsersUserUpdate(UserMobileUserReqUserUpdate param, RespListener<String> listener) {
        requestPost("labor-user/users/user/update", RequestBodyFactory.getJsonRequestBody(param), listener);
    }

    /**
     * Sent without a token and with no parsing or scheduler transform, so callers receive the raw
     * body string.
     */
    public Observable<String> getUserCompanyArea() {
        Observable<ResponseBody>  observable = getService().getRequest("labor-union/company/company/area");
        return new ObserveGonHResponseBody(observable);
    }

    /**
     * @desc 用户人脸识别验证
     * @url POST labor-user/users/user/modelWorker/face
     */
    public void getUsersUserFace(ModelWorkerFaceVerifyRequest param, RespListener<String> listener) {
        requestPost("labor-user/users/user/modelWorker/face", RequestBodyFactory.getJsonRequestBody(param), listener);
    }

    /**
     * @desc 用户人脸识别验证
     * @url POST labor-user/users/user/modelWorker/face
     */
    public Observable<String> getUsersUserFace(ModelWorkerFaceVerifyRequest param) {
        // Same endpoint as the callback overload, but the parameter object goes to postRequest
        // directly rather than through RequestBodyFactory, and the body string is returned
        // unparsed.
        return getPostResponseData(getToken(),"labor-user/users/user/modelWorker/face", param);
    }

    /**
     * @desc 获取首页Banner列表
     * @url POST labor-admin/user/banner/ads/appIndex
     */
    public void getUserBannerAdsAppIndex(GetBannerListRequest param, RespListener<String> listener) {
        requestPost("labor-admin/user/banner/ads/appIndex", RequestBodyFactory.getJsonRequestBody(param), listener);
    }

    /**
     * @desc 获取线下商城广告列表
     * @url POST labor-admin/user/banner/ads/offlineShopIndex
     */
    public void getUserBannerAdsOfflineShopIndex(GetBannerListRequest param, RespListener<String> listener) {
        requestPost("labor-admin/user/banner/ads/offlineShopIndex", RequestBodyFactory.getJsonRequestBody(param), listener);
    }

    /**
     * @desc 获取线上商城广告列表
     * @url POST labor-admin/user/banner/ads/onlineShopIndex
     */
    public void getUserBannerAdsOnlineShopIndex(GetBannerListRequest param, RespListener<String> listener) {
        requestPost("labor-admin/user/banner/ads/onlineShopIndex", RequestBodyFactory.getJsonRequestBody(param), listener);
    }

    /**
     * @desc 获取福利广告列表
     * @url POST labor-admin/user/banner/ads/welfareIndex
     */
    public void getUserBannerAdsWelfareIndex(GetBannerListRequest param, RespListener<String> listener) {
        requestPost("labor-admin/user/banner/ads/welfareIndex", RequestBodyFactory.getJsonRequestBody(param), listener);
    }

    /**
     * @desc 发送用户反馈信息
     * @url POST labor-admin/user/feedback/send
     */
    public void getUserFeedBackSend(FeedbackInfo param, RespListener<String> listener) {
        requestPost("labor-admin/user/feedback/send", RequestBodyFactory.getJsonRequestBody(param), listener);
    }

    /**
     * @desc 获取APP首页菜单列表
     * @url GET labor-admin/user/menu/appIndex
     */
    public void getUserMenuAppIndex(RespListener<String> listener) {
        // Sent without a token and with an empty parameter map.
        requestGetWithoutToken("labor-admin/user/menu/appIndex", new HashMap<String, String>(), listener);
    }

    /**
     * @desc 获取APP某个菜单的子菜单列表
     * @url GET labor-admin/user/menu/appIndex/{uid}
     */
    public void getUserMenuAppChildIndex(String uid, RespListener<String> listener) {
        // The uid is both appended to the path and put in the parameter map given to the service;
        // for uid "12" the path becomes labor-admin/user/menu/appIndex/12 and the map holds
        // uid=12.
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid);
        requestGetWithoutToken("labor-admin/user/menu/appIndex/"+uid, map, listener);
    }

    /**
     * @desc 关于我们
     * @url GET labor-admin/user/common/aboutUs
     */
    public void getUserCommonAboutUs(RespListener<String> listener) {
        requestGetWithoutToken("labor-admin/user/common/aboutUs", new ConcurrentHashMap<String, String>(), listener);
    }

    /**
     * @desc 获取系统信息
     * @url GET labor-admin/user/common/platformInfo
     */
    public void getUserCommonPlatformInfo(RespListener<String> listener) {
        requestGetWithoutToken("labor-admin/user/common/platformInfo", new ConcurrentHashMap<String, String>(), listener);
    }

    /**
     * @desc 获取系统信息
     * @url GET labor-admin/user/common/platformInfo
     */
    public Observable<PlatformInfo> getUserCommonPlatformInfo() {
        // Uses the getRequest overload that takes neither a token nor a parameter map, then parses
        // the string into PlatformInfo after transMain.
        Observable<ResponseBody> observable = getService().getRequest("labor-admin/user/common/platformInfo");
        return new ObserveGonHResponseBody(observable)
                .compose(RxSchedulerHelper.transMain())
                .map(new ResponseStrToObject<PlatformInfo>(PlatformInfo.class));
    }

    /**
     * @desc 获取隐私政策
     * @url GET labor-admin/user/common/servicePrivacy
     */
    public void getUserCommonServicePrivary(RespListener<String> listener) {
        requestGetWithoutToken("labor-admin/user/common/servicePrivacy", new ConcurrentHashMap<String, String>(), listener);
    }

    /**
     * @desc 获取服务协议
     * @url GET labor-admin/user/common/serviceProtocol
     */
    public void getUserCommonServiceProtocol(RespListener<String> listener) {
        requestGetWithoutToken("labor-admin/user/common/serviceProtocol", new ConcurrentHashMap<String, String>(), listener);
    }

    /**
     * @desc 查询文档列表
     * @url POST labor-admin/user/serviceDoc/query
     */
    public void getUserServiceDocQurey(GetUserServiceDocListRequest param, RespListener<String> listener) {
        requestPost("labor-admin/user/serviceDoc/query", RequestBodyFactory.getJsonRequestBody(param), listener);
    }

    /**
     * @desc 获取文档详情
     * @url GET labor-admin/user/serviceDoc/{uid}
     */
    public void getUserServiceDoc(String uid, RespListener<String> listener) {
        // The uid is concatenated into the path, so uid "7" gives labor-admin/user/serviceDoc/7,
        // and a null uid gives the literal segment null.
        requestGet("labor-admin/user/serviceDoc/"+uid, listener);
    }

    /**
     * @desc 获取工会消息列表
     * @url POST labor-union/user/message/list
     */
    public void getUserUinonTicketMessageList(RespListener<String> listener) {
        // The endpoint takes no payload, so RequestBodyFactory is given an empty string.
        requestPost("labor-union/user/message/list", RequestBodyFactory.getJsonRequestBody(""), listener);
    }

    /**
     * @desc 获取工会消息列表
     */
    public Observable<List<ResUnionMessage>> getUserUinonTicketMessageList() {

        // Typed call: the message list arrives inside a BasicResponse, and only its data field is
        // forwarded.
        UserService service = NetWork.createUserService(UserService.class);
        return service.getLaborUnionMessageList(getToken())
                .flatMap(new Function<BasicResponse<List<ResUnionMessage>>, ObservableSource<List<ResUnionMessage>>>() {
                    @Override
                    public ObservableSource<List<ResUnionMessage>> apply(BasicResponse<List<ResUnionMessage>> response) throws Exception {
                        List<ResUnionMessage> messages = response.getData();
                        return Observable.just(messages);
                    }
                });
    }

    /**
     * @url POST labor-union/user/message/ready
     */
    public void getUserMessageReady(RespListener<String> listener) {
        requestPost("labor-union/user/message/ready", RequestBodyFactory.getJsonRequestBody(""), listener);
    }

    /**
     * @url POST labor-union/user/message/ready
     */
    public Observable<String> getUserMessageReady() {
        return getPostResponseData(getToken(),"labor-union/user/message/ready", "");
    }

    /**
     * Always uses the postRequest overload that takes a token, even when the caller passes an
     * empty one, and returns the body as an unparsed String without transMain.
     */
    private Observable<String> getPostResponseData(String token, String url, Object param) {
        Observable<ResponseBody> responseBodyObservable = getService().postRequest(token, url, param);
        return new ObserveGonHResponseBody(responseBodyObservable);
    }

    /**
     * Picks the getRequest overload by token: callers pass an empty token for public endpoints and
     * getToken for authenticated ones.
     */
    private Observable<String> getGetResponseData(String token, String url,Map<String,String> params) {
        Observable<ResponseBody> observable ;
        // TextUtils.isEmpty is true for both null and the empty string, so either one sends the
        // request without a token; getUserCompanyBaseCompanys passes "" and takes this branch.
        if (TextUtils.isEmpty(token)) {
            observable = getService().getRequest(url,params);
        } else {
            observable = getService().getRequest(token,url,params);
        }
        return new ObserveGonHResponseBody(observable);
    }

    /**
     * @desc 设置消息已读
     * @url POST labor-union/user/message/ready/{uid}
     */
    public void getUserMessageRead(String uid,RespListener<String> listener) {
        // The message uid becomes the last path segment, and the body is built from an empty
        // string.
        String action = "labor-union/user/message/ready/"+uid;
        requestPost(action, RequestBodyFactory.getJsonRequestBody(""), listener);
    }

    /**
     * @desc 获取未读消息数量
     */
    public Observable<Integer> getUserMessageCount() {

        // Unlike the other typed calls, this one checks the response code before it reads the
        // data.
        UserService service = NetWork.createUserService(UserService.class);
        return service.getLaborMessageUnRead(getToken())
                .flatMap(new Function<BasicResponse<MessageCountResponse>, ObservableSource<MessageCountResponse>>() {
                    @Override
                    public ObservableSource<MessageCountResponse> apply(BasicResponse<MessageCountResponse> response) throws Exception {

                        Observable observable;
                        // Any non-zero code becomes an IllegalStateException carrying the server
                        // message, delivered to onError; a code of 401, for example, yields an
                        // error and no count.
                        if (response.getCode() != 0) {
                            observable = Observable.error(new IllegalStateException(response.getMessage()));
                        } else {
                            MessageCountResponse message = response.getData();
                            // A missing data field is replaced by a new MessageCountResponse, so
                            // the map below still has an object to read.
                            if (message == null) {
                                message = new MessageCountResponse();
                            }
                            observable = Observable.just(message);
                        }
                        return observable;
                    }
                }).map(new Function<MessageCountResponse, Integer>() {
                    @Override
                    public Integer apply(MessageCountResponse messageCount) throws Exception {
                        // Extracts only the count, so subscribers receive an Integer rather than
                        // the response object.
                        return messageCount.getMessageCount();
                    }
                });
    }

    /**
     * @desc 设置用户所有消息已读
     * @url POST labor-union/user/message/clean
     */
    public void getUserMessageClean(RespListener<String> listener) {
        requestPost("labor-union/user/message/clean", RequestBodyFactory.getJsonRequestBody(""), listener);
    }

    /**
     * @desc 设置用户所有消息已读
     * @url POST labor-union/user/message/clean
     */
    public Observable<String> getUserMessageClean() {
        return getPostResponseData(getToken(),"labor-union/user/message/clean", "");
    }

    /**
     * @desc 查询搜索动态资源列表
     * @url POST labor-admin/user/union/dynamics
     */
    public void getUserUnionDynamics(GetAppDynamicListRequest reqData, RespListener<String> listener) {
        requestPost("labor-admin/user/union/dynamics", RequestBodyFactory.getJsonRequestBody(reqData), listener);
    }

    /**
     * @desc 查询置顶动态
     * @url POST labor-admin/user/union/top
     */
    public void getUserUnionTop(RespListener<String> listener) {
        // Posted through requestPostWithoutToken with a body built from an empty string, so no
        // token is attached.
        requestPostWithoutToken("labor-admin/user/union/top", RequestBodyFactory.getJsonRequestBody(""), listener);
    }

    /**
     * @desc 获取最新的版本
     * @url GET labor-admin/app/version/latest
     */
    public void getUserAppVersionLatest(RespListener<String> listener) {
        requestGetWithoutToken("labor-admin/app/version/latest", new ConcurrentHashMap<String, String>(), listener);
    }

    /**
     * @desc 获取工会列表
     * @url GET labor-union/union/list
     */
    public Observable<List<SubUnionDto>> getLaborUnionList() {
        // Calls the string-returning getRequest without a token and parses the body as
        // SubUnionInfoResponse after transMain.
        UserService service = NetWork.createUserService(UserService.class);
        Observable<ResponseBody> responseBodyObservable =  service.getRequest("labor-union/union/list", new HashMap());

        return new ObserveGonHResponseBody(responseBodyObservable).compose(RxSchedulerHelper.transMain())
                .map(new Function<String, List<SubUnionDto>>() {
                    @Override
                    public List<SubUnionDto> apply(String s) throws Exception {
                        SubUnionInfoResponse data = ParseUtil.parseObject(s, SubUnionInfoResponse.class);
                        // A null parse result and a null list are each replaced by empty objects,
                        // so subscribers receive an empty list rather than null when either one is
                        // missing.
                        if (data == null) {
                            data = new SubUnionInfoResponse();
                        }
                        if (data.getSubUnionInfoList() == null) {
                            data.setSubUnionInfoList(new ArrayList<SubUnionDto>());
                        }
                        return data.getSubUnionInfoList();
                    }
                });
    }

    /**
     * @desc 查询劳模的基本信息
     * @url POST labor-user/users/user/modelWorker/info
     */
    public Observable<String> getUserUserModelWorkerInfo() {
        // Posts an empty-string parameter with the current token and returns the raw body string.
        return getPostResponseData(getToken(),"labor-user/users/user/modelWorker/info", "");
    }

    /**
     * @desc 保存问答结果
     * @url POST labor-union/user/survey/save
     */
    public Observable<String> getUserSureySave(SaveUserSurveyInfoDto req) {
        // The survey object is handed to postRequest unchanged, and the body string comes back
        // unparsed.
        return getPostResponseData(getToken(),"labor-union/user/survey/save", req);
    }

    /**
     * Authenticated POST: the token is read from UserModel when the Call is built, and the Call is
     * handed with the listener and the shared converter to CallHelper.enqueue.
     */
    private void requestPost(String url, RequestBody body, RespListener<String> listener) {
        UserService service = NetWork.createUserService(UserService.class);
        Call<JSONObject> call =  service.post(getToken(), url, body);
        CallHelper.enqueue(call, listener, converter);
    }

    /**
     * Same as requestPost, but uses the post overload that takes no token.
     */
    private void requestPostWithoutToken(String url, RequestBody body, RespListener<String> listener) {
        UserService service = NetWork.createUserService(UserService.class);
        Call<JSONObject> call =  service.post(url, body);
        CallHelper.enqueue(call, listener, converter);
    }

    /**
     * UserService.patch is called here without a token, so every PATCH sent from this class goes
     * without one.
     */
    private void requestPatch(String url, RequestBody body, RespListener<String> listener) {
        UserService service = NetWork.createUserService(UserService.class);
        Call<JSONObject> call = service.patch(url, body);
        CallHelper.enqueue(call, listener, converter);
    }

    /**
     * Authenticated GET with no parameter map, so any identifier must already be in the url, as in
     * getUserServiceDoc.
     */
    private void requestGet(String url, RespListener<String> listener) {
        UserService service = NetWork.createUserService(UserService.class);
        Call<JSONObject> call = service.get(getToken(), url);
        CallHelper.enqueue(call, listener, converter);
    }

    /**
     * Tokenless GET that passes the caller's parameter map on to the service.
     */
    private void requestGetWithoutToken(String url, Map<String,String>  paramMap, RespListener<String> listener) {
        UserService service = NetWork.createUserService(UserService.class);
        Call<JSONObject> call = service.get(url, paramMap);
        CallHelper.enqueue(call, listener, converter);
    }


    /**
     * @desc 提交身份证图片审核
     * @url POST labor-user/users/user/modelWorker/idcardImageAudit
     */
    public Observable<String> getUserModelWorkerIdCardImageAudit(IdCardImageInfo param) {
        // Posts the image info object with the current token and returns the body string unparsed.
        return getPostResponseData(getToken(),"labor-user/users/user/modelWorker/idcardImageAudit", param);
    }

    /**
     * @desc 根据模糊名称，查询各工会内的单位信息
     * @url POST labor-union/company/base/comapanys
     */
    public Observable<String> getUserCompanyBaseCompanys(CompanyListDto param) {
        // Passes an empty token, and getPostResponseData still calls the token overload of
        // postRequest with that value.
        return getPostResponseData("","labor-union/company/base/comapanys", param);
    }

    /**
     * @desc 根据模糊名称，查询各工会内的单位信息
     * @url GET labor-union/company/base/comapanys
     */
    public Observable<String> getUserCompanyBaseCompanys(String searchKeys) {
        // The search text goes into the companyName parameter, so searchKeys "steel" gives
        // companyName=steel; because the token is empty, getGetResponseData uses the tokenless
        // getRequest.
        Map<String, String> params = new HashMap<>();
        params.put("companyName", searchKeys);
        return getGetResponseData("","labor-union/company/base/comapanys", params);
    }



    /**
     * @desc 查询手机号的提交次数
     * @url POST labor-union/user/survey/phone
     */
    public Observable<String> getUserSurveyCount(SearchUserPhoneDto params) {
        return getPostResponseData(getToken(),"labor-union/user/survey/phone", params);
    }

    /**
     * @desc 获取问卷信息
     * @url GET labor-union/user/survey/add/{uid}
     */
    public Observable<String> getUserNewSurveyInfo(String uid) {
        // The map stays empty because the survey uid travels in the path; for uid "9" the path is
        // labor-union/user/survey/add/9.
        Map<String, String> map = new HashMap<>();
        return getGetResponseData(getToken(),"labor-union/user/survey/add/"+uid,map);
    }

    /**
     * Returns whatever NetWork.createUserService yields on each call; no service is kept in a
     * field.
     */
    private UserService getService() {
        return NetWork.createUserService(UserService.class);
    }

    /**
     * 获取民族
     */
    public Observable<String> getUserEthnic() {
        // Posts an empty-string parameter with an empty token and returns the raw body string.
        return getPostResponseData("","labor-user/users/ethnic", "");
    }
}
