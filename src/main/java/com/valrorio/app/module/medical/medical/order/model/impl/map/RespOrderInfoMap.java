/*
 * Converts one medical service order detail response into a fresh OrderDetailBean by copying each
 * response field into the bean, renaming several along the way: doctor becomes expert, medical
 * card number becomes patient id, help partner and staff become the companion fields, and the
 * visitor picture becomes the admission image. As an RxJava Function it can sit in a map step,
 * where any exception thrown here reaches the observer's onError.
 */
package com.valrorio.app.module.medical.medical.order.model.impl.map;

import com.brivirix.modules.usermobilemedical.data.response.UserMobileResMedicalServiceOrderInfoData;
import com.valrorio.app.module.medical.medical.order.bean.OrderDetailBean;

import io.reactivex.functions.Function;

public class RespOrderInfoMap implements Function<UserMobileResMedicalServiceOrderInfoData, OrderDetailBean> {



    @Override
    public OrderDetailBean apply(UserMobileResMedicalServiceOrderInfoData serviceOrderInfo) throws Exception {

        // A new bean is built on every call, so the function keeps no state between items and one
        // instance can be reused.
        OrderDetailBean result = new OrderDetailBean();

        result.setOrderId(serviceOrderInfo.getOrderId());   //订单id

        result.setOrderSn(serviceOrderInfo.getOrderSn());   //订单号

        // The state is unwrapped with intValue(), so a null state throws a NullPointerException
        // here and fails the whole mapping instead of yielding a bean.
        result.setStats(serviceOrderInfo.getState().intValue());

        result.setMedicalDisease(serviceOrderInfo.getMedicalDisease());   //就诊目的

        result.setName(serviceOrderInfo.getOrderName());    //姓名

        result.setIdCard(serviceOrderInfo.getOrderIdCardNo());   //身份证号

        result.setPhone(serviceOrderInfo.getOrderPhoneNum());     //手机号

        result.setHospital(serviceOrderInfo.getHospitalName());   //就诊医院

        result.setDepartment(serviceOrderInfo.getDepartmentName());    //就诊科室

        result.setExpert(serviceOrderInfo.getDoctorName());                 //指定专家

        result.setBookTime(serviceOrderInfo.getApntTime());     //预约时间

        result.setPatientId(serviceOrderInfo.getMedicalCardNum());   //病历卡号

        result.setApplyTime(serviceOrderInfo.getCreateTime());    //申请时间

        // The service end time is stored as the completion time, which OrderDetailHelper shows
        // only once the order reaches the service-complete state.
        result.setCompleteTime(serviceOrderInfo.getTimeTo());     //完成时间

        result.setMedicalWithCrop(serviceOrderInfo.getHelpPartner());    //陪诊机构

        result.setMedicalWithName(serviceOrderInfo.getHelpStaff());      //陪诊人

        result.setMedicalWithPhone(serviceOrderInfo.getHelpStaffPhone());   //电话

        result.setProductId(serviceOrderInfo.getProductId());   //商品id

        // Product type drives the detail layout later: type 3 switches OrderDetailHelper from the
        // expert section to the admission section.
        result.setProductType(serviceOrderInfo.getProductType());       //商品类型

        result.setProductName(serviceOrderInfo.getProductName());

        result.setHospitalId(serviceOrderInfo.getHospitalId());    //医院id

        result.setExpertId(serviceOrderInfo.getDocId());        //专家id

        result.setDepartmentId(serviceOrderInfo.getDeptId());           //科室id

        result.setIsEvaluate(serviceOrderInfo.getIsEvaluate());     //是否已经评价

        result.setIsConfirm(serviceOrderInfo.getIsConfirm());   //是否已确认订单

        result.setAreaId(serviceOrderInfo.getHospitalAreaId());    //医院地区id

        result.setAreaName(serviceOrderInfo.getHospitalAreaName()); //医院地区名

        result.setInpatientId(serviceOrderInfo.getInpatientId());   //住院号

        // The visitor picture is kept as a Base64 string, and OrderDetailHelper.getInpatientImg
        // decodes it into bytes on demand.
        result.setInpatientImgBase64(serviceOrderInfo.getVistorPic());  //住院单

        return result;
    }
}
