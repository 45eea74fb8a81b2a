/*
 * Singleton facade for the medical backend. Each public call names one path under
 * user-mobile-medical and sends it with the caller's token through getBaseObservable. It then
 * wraps the raw ResponseBody stream in ValrorioResponseData to expose an Observable of String.
 * Calls that take no parameters send an empty string as the body object; the others send a request
 * data object supplied or built here.
 */
package com.valrorio.app.module.medical.request;

import com.brivirix.modules.usermobilemedical.data.request.UserMobileReqHospitalListData;
import com.brivirix.modules.usermobilemedical.data.request.UserMobileReqMedicalPublishData;
import com.brivirix.modules.usermobilemedical.data.request.UserMobileReqMedicalServiceOrderCancelData;
import com.brivirix.modules.usermobilemedical.data.request.UserMobileReqMedicalServiceOrderConfirmData;
import com.brivirix.modules.usermobilemedical.data.request.UserMobileReqMedicalServiceOrderDeleteData;
import com.brivirix.modules.usermobilemedical.data.request.UserMobileReqMedicalServiceOrderInfoData;
import com.brivirix.modules.usermobilemedical.data.request.UserMobileReqMedicalServiceOrderListData;
import com.brivirix.modules.usermobilemedical.data.request.UserMobileReqMedicalServiceOrderSubmitData;
import com.brivirix.modules.usermobilemedical.data.request.UserMobileReqMedicalServiceTextConfigData;
import com.valrorio.app.module.netrequest.observe.ValrorioResponseData;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

/**
 * <p>接口</p>
 */
public class RequestMedical {

    /**
     * Created on the first getInstance call and reused by every later one.
     */
    private static RequestMedical mInstance;

    public static RequestMedical getInstance() {
        if (mInstance == null) {
            mInstance = new RequestMedical();
        }
        return mInstance;
    }

    /**
     * Private, so instances come only from getInstance.
     */
    private RequestMedical() {
    }

    /**
     * <p>请求医疗服务接口</p>
     */
    public Observable<String> getUserMobileMedicalServiceList(String token) {
        // The relative path resolves against the medical base URL held by NetWork.
        return new ValrorioResponseData(getBaseObservable(token, "user-mobile-medical/userMobileMedicalService/list", ""));
    }

    public Observable<String> getUserMobileMedicalServiceIntroduce(String token, UserMobileReqMedicalServiceTextConfigData request) {
        // The caller's request object is sent unchanged as the request body.
        UserMobileReqMedicalServiceTextConfigData param = request;
        return new ValrorioResponseData(getBaseObservable(token, "user-mobile-medical/userMobileMedicalService/introduce", param));
    }

    /**
     * Same empty-body pattern as the service list; only the path differs, as in the area,
     * department and expert calls below.
     */
    public Observable<String> getUserMobileMedicalServiceDiseaseList(String token) {
        return new ValrorioResponseData(getBaseObservable(token, "user-mobile-medical/userMobileMedicalService/diseaseList", ""));
    }

    public Observable<String> getUserMobileMedicalServiceAreaList(String token) {
        return new ValrorioResponseData(getBaseObservable(token, "user-mobile-medical/userMobileMedicalService/areaList", ""));
    }

    public Observable<String> getUserMobileMedicalServiceDepartmentList(String token) {
        return new ValrorioResponseData(getBaseObservable(token, "user-mobile-medical/userMobileMedicalService/departmentList", ""));
    }

    public Observable<String> getUserMobileMedicalServiceExpertList(String token) {
        return new ValrorioResponseData(getBaseObservable(token, "user-mobile-medical/userMobileMedicalService/expertList", ""));
    }

    public Observable<String> getUserMobileMedicalServiceHospitcalList(String token, String areaId) {
        // Only areaId is set on the new request object, and a null areaId is passed through as it
        // is.
        UserMobileReqHospitalListData param = new UserMobileReqHospitalListData();
        param.setAreaId(areaId);
        return new ValrorioResponseData(getBaseObservable(token, "user-mobile-medical/userMobileMedicalService/hospitalList", param));
    }

    /**
     * Every order and evaluate call follows the same pattern: the caller's data object becomes the
     * body and the reply is wrapped in ValrorioResponseData.
     */
    public Observable<String> getUserMobileMedicalOrderCancle(String token, UserMobileReqMedicalServiceOrderCancelData param) {
        return new ValrorioResponseData(getBaseObservable(token, "user-mobile-medical/userMobileMedicalOrder/cancel", param));
    }

    public Observable<String> getUserMobileMedicalOrderConfirm(String token, UserMobileReqMedicalServiceOrderConfirmData param) {
        return new ValrorioResponseData(getBaseObservable(token, "user-mobile-medical/userMobileMedicalOrder/confirm", param));
    }

    public Observable<String> getUserMobileMedicalOrderDelete(String token, UserMobileReqMedicalServiceOrderDeleteData param) {
        return new ValrorioResponseData(getBaseObservable(token, "user-mobile-medical/userMobileMedicalOrder/delete", param));
    }

    public Observable<String> getUserMobileMedicalOrderInfo(String token, UserMobileReqMedicalServiceOrderInfoData param) {
        return new ValrorioResponseData(getBaseObservable(token, "user-mobile-medical/userMobileMedicalOrder/info", param));
    }

    public Observable<String> getUserMobileMedicalOrderList(String token, UserMobileReqMedicalServiceOrderListData param) {
        return new ValrorioResponseData(getBaseObservable(token, "user-mobile-medical/userMobileMedicalOrder/list", param));
    }

    public Observable<String> getUserMobileMedicalOrderSubmit(String token, UserMobileReqMedicalServiceOrderSubmitData param) {
        return new ValrorioResponseData(getBaseObservable(token, "user-mobile-medical/userMobileMedicalOrder/submit", param));
    }

    public Observable<String> getUserMobileMedicalEvaluatePublish(String token, UserMobileReqMedicalPublishData param) {
        return new ValrorioResponseData(getBaseObservable(token, "user-mobile-medical/userMobileMedicalEvaluate/publish", param));
    }

    /**
     * Being public, it also gives callers the unwrapped ResponseBody stream for any medical path.
     * It uses the three-argument MedicalService overload, so each request carries both the token
     * header and the version header.
     */
    public Observable<ResponseBody> getBaseObservable(String token, String url, Object params) {
        // Each call creates a fresh service proxy over NetWork's cached medical Retrofit.
        return NetWork.createMedicalService(MedicalService.class).getMedicalApi(token,url, params);
    }

}
