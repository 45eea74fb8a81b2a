/*
 * Shared integer and string keys for the medical module: request codes for the hospital,
 * department and expert pickers, and extra keys for passing disease, identity and service data. It
 * also holds two separate numbered sequences, one for order steps and one for order statuses. Each
 * order constant is built by adding one to the previous value, so reordering or inserting a line
 * shifts every value after it.
 */
package com.valrorio.app.module.medical.medical.contract;

/**
 * @desc 常量定义
 */
public class Constants {

    /**
     * 医院下拉选择
     */
    public static final int HOSPITCALKEY = 55;
    /**
     * 科室下拉选择
     */
    public static final int DEPARTMENTKEY = 57;
    /**
     * 专家下拉选择
     */
    public static final int EXPERTKEY = 56;
    /**
     * 病情描述key
     */
    public static final String DISEASE_KEY = "diseasekey";
    /**
     * 所选择的病情中文描述key
     */
    public static final String DISEASE_STR_KEY = "diseasestrkey";
    /**
     * 身份证提交key
     */
    public static final String IDCARD_KEY = "idcardkey";
    /**
     * 姓名提交key
     */
    public static final String NAME_KEY = "namekey";
    /**
     * 病情code值
     */
    public static final int DISEASECODE = 35;

    /**
     * 判断是否为医院级别的
     */
    public static final String ISHOSPITCAL = "ishospitcal";
    /**
     * 前往获取所更新的服务类型
     */
    public static final String SERVICE_TYPE = "servicetype";

    /**
     * 添加服务内容的点
     */
    public static final int FUWUTOU_TYPE = 222;

    /**
     * 服务介绍的点
     */
    public static final int FUWUCONTENT_TYPE = 223;

    /**
     * 初始化服务类型key
     */
    public static final String SERVICE_INTRODUCE_TYPE = "serviceintrodeuctype";

    /**
     * Step values run from 0 to 5: undelivered 0, delivering 1, delivered 2, service start 3,
     * service complete 4, cancel 5.
     */
    public static final int ORDER_STEP_UN_DELIVER = 0;
    public static final int ORDER_STEP_DELIVERING = ORDER_STEP_UN_DELIVER + 1;
    public static final int ORDER_STEP_DELIVERED = ORDER_STEP_DELIVERING + 1;
    public static final int ORDER_STEP_SERVICE_START = ORDER_STEP_DELIVERED + 1;
    public static final int ORDER_STEP_SERVICE_COMPLETE = ORDER_STEP_SERVICE_START + 1;
    public static final int ORDER_STEP_CANCEL = ORDER_STEP_SERVICE_COMPLETE + 1;


    /**
     * Status values run from 0 to 7 in their own order, which differs from the step sequence:
     * delivering is 5 here but 1 as a step, so a status cannot be compared directly with a step.
     */
    public static final int ORDER_STATS_UN_DELIVER = 0;
    public static final int ORDER_STATS_DELIVERED = ORDER_STATS_UN_DELIVER + 1;
    public static final int ORDER_STATS_SERVER_START = ORDER_STATS_DELIVERED + 1;
    public static final int ORDER_STATS_SERVER_COMPLETE = ORDER_STATS_SERVER_START + 1;
    public static final int ORDER_STATS_SERVER_STOP = ORDER_STATS_SERVER_COMPLETE + 1;
    public static final int ORDER_STATS_DELIVERING = ORDER_STATS_SERVER_STOP + 1;
    public static final int ORDER_STATS_APPLYING = ORDER_STATS_DELIVERING + 1;
    public static final int ORDER_STATS_CANCEL = ORDER_STATS_APPLYING + 1;

    /**
     * These fields and the keys below are not final, so any code can reassign them and every
     * reader sees the change.
     */
    public static String PRODUCT_ID = "100";
    public static String PRODUCT_NAME = "";
    public static Long PRODUCT_TYPE = -1L;

    public static String ORDER_ID_KEY = "orderidkey";
    public static String ORDER_WITH_KEY = "orderwithkey";
    public static String ORDER_SERVICE_KEY = "orderservicekey";
    public static String ORDER_HOSPITCAL_KEY = "orderhospitcalkey";
}
