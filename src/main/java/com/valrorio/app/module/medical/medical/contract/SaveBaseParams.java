/*
 * Holds the details of one medical application as process-wide static fields, so several screens
 * can fill them in step by step and read them back for a request. Two sets coexist: the main
 * fields, written by the saveAllInfo overloads and reset by clear, and the enter fields, written
 * by savePersonInfo and saveProductInfo and reset by clearEnterInfo. The getRequest methods merge
 * the two sets, preferring a main value and falling back to the enter value when the main one is
 * empty or -1. Empty string and -1 serve as the unset markers throughout.
 */
package com.valrorio.app.module.medical.medical.contract;

import android.text.TextUtils;

/**
 * @desc 基础参数类，用来进行申请的时候的属性统一
 */
public class SaveBaseParams {

    /**
     * 用户身份证号码
     */
    public static String idcard = "";

    /**
     * 用户姓名
     */
    public static String name = "";

    /**
     * 病情描述
     */
    public static String disease = "";

    /**
     * 医院
     */
    public static String hospitcal = "";

    /**
     * 诊室
     */
    public static String department = "";

    /**
     * 专家
     */
    public static String expert = "";

    /**
     * 医保卡号
     */
    public static String medicalcard = "";

    /**
     * 所选择的产品名称
     */
    public static String productname = "";

    /**
     * 用户手机号码
     */
    public static String phone = "";

    /**
     * 医院科室id
     */
    public static Long deptid = -1L;

    /**
     * 医院医生id
     */
    public static Long docid = -1L;

    /**
     * 所选择的产品的类型字段
     */
    public static Long producttype = -1L;

    /**
     * 所选择的产品的ID
     */
    public static Long produtid = -1L;

    /**
     * 所上传的各个医疗详单id
     */
    public static Long medicalid = -1L;

    /**
     * 选择医院的运营商id
     */
    public static Long providerId = -1L;

    /**
     * 选择服务的地方areaid
     */
    public static String areaId = "";

    /**
     * 所选择服务的地方--省份
     */
    public static String proName = "";
    /**
     * 所选择服务的地方--城市
     */
    public static String cityName = "";
    /**
     * 所选择服务的地方--区县
     */
    public static String countyName = "";

    /**
     * Fallback values that the getRequest methods read whenever the matching main field is unset.
     */
    public static String enterName = "";
    public static String enterIdNo = "";
    public static String enterProductname = "";
    public static Long enterProductid = -1L;
    public static Long enterProduttype = -1L;

    /**
     * 基础属性字段属性提交
     */
    public static void saveAllInfo(String disease,
                                   String hospitcal,
                                   String department,
                                   String expert,
                                   String medicalcard,
                                   String name,
                                   String cardnum,
                                   String productname,
                                   Long protype,
                                   Long proid,
                                   String phone,
                                   Long medid) {
        // Sets medicalid in addition to the shared fields; deptid, docid and providerId keep
        // whatever they held before.
        SaveBaseParams.disease = disease;
        SaveBaseParams.name = name;
        SaveBaseParams.idcard = cardnum;
        SaveBaseParams.hospitcal = hospitcal;
        SaveBaseParams.department = department;
        SaveBaseParams.expert = expert;
        SaveBaseParams.medicalcard = medicalcard;
        SaveBaseParams.productname = productname;
        SaveBaseParams.producttype = protype;
        SaveBaseParams.produtid = proid;
        SaveBaseParams.phone = phone;
        SaveBaseParams.medicalid = medid;
    }

    /**
     * Same as the twelve-argument form but without medid, so medicalid, deptid, docid and
     * providerId are all left unchanged.
     */
    public static void saveAllInfo(String disease,
                                   String hospitcal,
                                   String department,
                                   String expert,
                                   String medicalcard,
                                   String name,
                                   String cardnum,
                                   String productname,
                                   Long protype,
                                   Long proid,
                                   String phone) {
        SaveBaseParams.disease = disease;
        SaveBaseParams.name = name;
        SaveBaseParams.idcard = cardnum;
        SaveBaseParams.hospitcal = hospitcal;
        SaveBaseParams.department = department;
        SaveBaseParams.expert = expert;
        SaveBaseParams.medicalcard = medicalcard;
        SaveBaseParams.productname = productname;
        SaveBaseParams.producttype = protype;
        SaveBaseParams.produtid = proid;
        SaveBaseParams.phone = phone;
    }

    /**
     * 全数据提交属性信息--医院
     */
    public static void saveAllInfo(String disease,
                                   String hospitcal,
                                   String department,
                                   String expert,
                                   String medicalcard,
                                   String name,
                                   String cardnum,
                                   String productname,
                                   Long protype,
                                   Long proid,
                                   String phone,
                                   Long dockid,
                                   Long deptid,
                                   Long providerid) {
        // Note the argument order: dockid comes before deptid and is stored in docid; this form
        // does not touch medicalid.
        SaveBaseParams.disease = disease;
        SaveBaseParams.name = name;
        SaveBaseParams.idcard = cardnum;
        SaveBaseParams.hospitcal = hospitcal;
        SaveBaseParams.department = department;
        SaveBaseParams.expert = expert;
        SaveBaseParams.medicalcard = medicalcard;
        SaveBaseParams.productname = productname;
        SaveBaseParams.producttype = protype;
        SaveBaseParams.produtid = proid;
        SaveBaseParams.phone = phone;
        SaveBaseParams.deptid = deptid;
        SaveBaseParams.docid = dockid;
        SaveBaseParams.providerId = providerid;
    }

    /**
     * Writes only the enter fallbacks, so it never overwrites a name or id card set by
     * saveAllInfo; getRequestName and getRequestIdNo still prefer those main values.
     */
    public static void savePersonInfo(String name,
                                      String idcard) {
        enterName = name;
        enterIdNo = idcard;
    }

    /**
     * 保存产品信息
     */
    public static void saveProductInfo(String productname,
                                       Long protype,
                                       Long proid) {
        enterProductname = productname;
        enterProduttype = protype;
        enterProductid = proid;
    }

    /**
     * 保存所选择地区的信息
     */
    public static void saveAreaInfo(String areaid,
                                    String protype,
                                    String cityName,
                                    String disName) {
        // The province name arrives in the parameter called protype and the district name in
        // disName; cityName needs the class prefix because the parameter of the same name hides
        // the field.
        areaId = areaid;
        proName = protype;
        SaveBaseParams.cityName = cityName;
        countyName = disName;
    }

    /**
     * 数据初始化
     */
    public static void clear() {
        // Restores the unset markers for the main and area fields; deptid, docid and providerId
        // are not reset here, and the enter fields are left for clearEnterInfo.
        disease = "";
        name = "";
        idcard = "";
        hospitcal = "";
        department = "";
        expert = "";
        medicalcard = "";
        productname = "";
        phone = "";
        producttype = -1L;
        produtid = -1L;
        medicalid = -1L;
        areaId = "";
        proName = "";
        cityName = "";
        countyName = "";
    }

    /**
     * 数据初始化
     */
    public static void clearEnterInfo() {
        enterIdNo = "";
        enterName = "";
        enterProductid = -1L;
        enterProductname = "";
        enterProduttype = -1L;
    }

    /**
     * 获取需要的身份证信息
     */
    public static String getRequestIdNo() {
        // TextUtils.isEmpty counts null as empty, so a null or empty idcard falls back; for
        // example, idcard "" with enterIdNo "A1" returns "A1", while a non-empty idcard always
        // wins.
        return TextUtils.isEmpty(SaveBaseParams.idcard) ? SaveBaseParams.enterIdNo : SaveBaseParams.idcard;
    }

    /**
     * 获取需要的人员姓名
     */
    public static String getRequestName() {
        return TextUtils.isEmpty(SaveBaseParams.name) ? SaveBaseParams.enterName : SaveBaseParams.name;
    }

    /**
     * 获取需要的产品信息
     */
    public static String getRequestProductName() {
        return TextUtils.isEmpty(SaveBaseParams.productname) ? SaveBaseParams.enterProductname : SaveBaseParams.productname;
    }

    public static Long getRequestProductId() {
        // Calls intValue on produtid, so it must not be null; produtid -1 returns enterProductid,
        // which may itself still be -1 if neither value was set.
        return (SaveBaseParams.produtid.intValue() == -1) ? SaveBaseParams.enterProductid : SaveBaseParams.produtid;
    }

    public static Long getRequestProductType() {
        // Same rule as the product id: a producttype of -1 falls back to enterProduttype.
        return (SaveBaseParams.producttype.intValue() == -1) ? SaveBaseParams.enterProduttype : SaveBaseParams.producttype;
    }


}
