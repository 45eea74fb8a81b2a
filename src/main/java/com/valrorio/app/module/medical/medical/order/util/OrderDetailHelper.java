/*
 * Wraps one OrderDetailBean and derives what the order detail screen shows: status text, progress
 * step, which buttons and sections are visible, and formatted values such as the expert name, area
 * parts and decoded admission image. Most checks read the state through getStats and compare it
 * with the Constants order states, so each call reflects the bean as it is at that moment. The
 * exception is the area name, which is split once and cached, so the province, city and county
 * getters do not see later changes to it.
 */
package com.valrorio.app.module.medical.medical.order.util;

import android.text.TextUtils;
import android.util.Base64;

import com.valrorio.app.module.medical.medical.contract.Constants;
import com.valrorio.app.module.medical.medical.order.bean.OrderDetailBean;

/**
 * 1.通过showProductName()判断是否显示订单名称
 * 2.订单状态的显示通过getOrderStatus显示
 */

public class OrderDetailHelper {

    /**
     * Must be non-null; every getter dereferences it without a check.
     */
    private OrderDetailBean mOrderDetailBean;
    
    /**
     * Lazily filled by getAreas on first use and never reset afterwards.
     */
    private String[] mAreaArray;

    public OrderDetailHelper(OrderDetailBean orderDetailBean){
            mOrderDetailBean = orderDetailBean;

    }


    /**
     * Cancelled and server-stopped orders share the same text, and a state matching no branch
     * returns an empty string.
     */
    public String getOrderStatus(){
        int stats = getStats();
        String orderStats = "";
        if (stats == Constants.ORDER_STATS_CANCEL || stats == Constants.ORDER_STATS_SERVER_STOP) {
            orderStats = "已取消";
        } else if (stats == Constants.ORDER_STATS_UN_DELIVER) {
            orderStats = "未派单";
        } else if (stats == Constants.ORDER_STATS_DELIVERING) {
            orderStats = "派单中";
        } else if (stats == Constants.ORDER_STATS_DELIVERED) {
            orderStats = "已派单";
        } else if (stats == Constants.ORDER_STATS_SERVER_START) {
            orderStats = "服务开始";
        } else if (stats == Constants.ORDER_STATS_SERVER_COMPLETE) {
            orderStats = "服务完成";
        } else if (stats == Constants.ORDER_STATS_APPLYING) {
            orderStats = "申请中";
        }
        return orderStats;
    }
    
    public String getOrderSn(){
        return mOrderDetailBean.getOrderSn();
    }

    public String getMedicalWithCrop(){
        return mOrderDetailBean.getMedicalWithCrop();
    }

    public String getMedicalWithName(){
        return mOrderDetailBean.getMedicalWithName();
    }

    public String getMedicalWithPhone(){
        return mOrderDetailBean.getMedicalWithPhone();
    }

    public String getMedicalDisease(){
        return mOrderDetailBean.getMedicalDisease();
    }

    public String getName(){
        return mOrderDetailBean.getName();
    }

    public String getIdCard(){
        return mOrderDetailBean.getIdCard();
    }

    public String getPhone(){
        return mOrderDetailBean.getPhone();
    }

    public String getHospital(){
        return mOrderDetailBean.getHospital();
    }

    public String getDepartment(){
        return mOrderDetailBean.getDepartment();
    }

    public String getExpert(){
        // A null or empty expert shows the placeholder "无" for display, while getExpertValue
        // returns an empty string for use as a value.
        return TextUtils.isEmpty(mOrderDetailBean.getExpert()) ? "无" : mOrderDetailBean.getExpert();
    }

    public String getExpertValue(){
        return TextUtils.isEmpty(mOrderDetailBean.getExpert()) ? "" : mOrderDetailBean.getExpert();
    }
    
    public String getBookTime(){
        return mOrderDetailBean.getBookTime();
    }

    public String getPatientId(){
        return mOrderDetailBean.getPatientId();
    }

    public String getInPatientId(){
        return mOrderDetailBean.getInpatientId();
    }

    public String getApplyTime(){
        return mOrderDetailBean.getApplyTime();
    }

    public String getCompleteTime(){
        return mOrderDetailBean.getCompleteTime();
    }

    public long getOrderId(){
        return mOrderDetailBean.getOrderId();
    }

    public boolean showProductName(){
        return !TextUtils.isEmpty(mOrderDetailBean.getProductName());
    }

    public String getProductName(){
        return mOrderDetailBean.getProductName();
    }

    public long getProductType(){
        return mOrderDetailBean.getProductType();
    }

    public long getHospitalId(){
        return mOrderDetailBean.getHospitalId();
    }

    public long getProductId(){
        return mOrderDetailBean.getProductId();
    }

    public long getExpertId(){
        return mOrderDetailBean.getExpertId();
    }

    public long getDepartmentId(){
        return mOrderDetailBean.getDepartmentId();
    }

    public boolean showOrderStatsIndicator(){
        int stats = getStats();
        // Covers the numeric range 0 to 7 inclusive minus the applying state, so any state outside
        // that range also hides the indicator.
        return stats >= 0 && stats <= 7 && stats != Constants.ORDER_STATS_APPLYING;
    }

    public boolean showBottomOptions(){
        return getStats() != Constants.ORDER_STATS_APPLYING;
    }


    public int getOrderStep(){
        int stats = getStats();
        // The default step is un-delivered, so the applying state and any unknown state fall onto
        // the first step.
        int step = Constants.ORDER_STEP_UN_DELIVER;
        if(stats == Constants.ORDER_STATS_CANCEL || stats == Constants.ORDER_STATS_SERVER_STOP){
            step = Constants.ORDER_STEP_CANCEL ;  //已取消
        }else if(stats == Constants.ORDER_STATS_UN_DELIVER){
            step = Constants.ORDER_STEP_UN_DELIVER;   //未派单
        }else if(stats == Constants.ORDER_STATS_DELIVERING){
            step = Constants.ORDER_STEP_DELIVERING; //派单中
        }else if(stats == Constants.ORDER_STATS_DELIVERED){
            step = Constants.ORDER_STEP_DELIVERED; //已派单
        }else if(stats == Constants.ORDER_STATS_SERVER_START){
            step = Constants.ORDER_STEP_SERVICE_START; //服务开始
        }else if(stats == Constants.ORDER_STATS_SERVER_COMPLETE) {
            step = Constants.ORDER_STEP_SERVICE_COMPLETE; //服务完成
        }
        return step;
    }


    /**
     * Companion info appears from the delivering state onward and never for un-delivered,
     * applying, cancelled or stopped orders.
     */
    public boolean showWithMedical(){
        int state = getStats();
        return state == Constants.ORDER_STATS_DELIVERING ||
                state == Constants.ORDER_STATS_DELIVERED || state == Constants.ORDER_STATS_SERVER_START || state == Constants.ORDER_STATS_SERVER_COMPLETE;

    }

    //显示陪诊人信息确认
    public boolean showWithMedicalConfirm(){
        int state = getStats();
        return state == Constants.ORDER_STATS_DELIVERING;
    }

    //陪诊详情
    public boolean showWithMedicalDetail(){
        int state = getStats();
        return state == Constants.ORDER_STATS_DELIVERED || state == Constants.ORDER_STATS_SERVER_START || state == Constants.ORDER_STATS_SERVER_COMPLETE;
    }

    //服务完成时间
    public boolean showCompleteTime(){
        int state = getStats();
        return state == Constants.ORDER_STATS_SERVER_COMPLETE;
    }

    public boolean showConfirmOrder(){
       // Always returns false, so the confirm option is never shown regardless of state.
       return false;
    }

    public int getStats(){
        return mOrderDetailBean.getStats();
    }

    //显示取消按钮,未派单 , 已派单 ，服务开始 , 派单中  , 申请中
    public boolean showCancelBtn(){
        int stats = getStats();
        // Cancel is offered in every non-final state; completed, cancelled and stopped orders
        // cannot be cancelled.
        return stats == Constants.ORDER_STATS_APPLYING || stats == Constants.ORDER_STATS_UN_DELIVER || stats == Constants.ORDER_STATS_DELIVERING || stats == Constants.ORDER_STATS_DELIVERED || stats == Constants.ORDER_STATS_SERVER_START;
    }

    //已完成 ， 已取消
    public boolean showDeleteBtn(){
       int stats = getStats();
       // Limited to the terminal states; showBookBtn uses the same three states.
       return stats == Constants.ORDER_STATS_SERVER_COMPLETE || stats == Constants.ORDER_STATS_SERVER_STOP || stats == Constants.ORDER_STATS_CANCEL;
    }

    public boolean showInpatientId(){
        return !TextUtils.isEmpty(mOrderDetailBean.getInpatientId());
    }

    public boolean showCommentBtn(){
        // Shown only for completed orders that are not yet evaluated. isEvaluated treats any value
        // other than "1", null included, as not evaluated.
        return getStats() == Constants.ORDER_STATS_SERVER_COMPLETE && !isEvaluated();
    }

    public boolean showBookBtn(){
        int stats = getStats();
        return stats == Constants.ORDER_STATS_SERVER_COMPLETE || stats == Constants.ORDER_STATS_SERVER_STOP || stats == Constants.ORDER_STATS_CANCEL;
    }




    private boolean isEvaluated(){
       return "1".equals(mOrderDetailBean.getIsEvaluate());
    }

    private boolean isOrderConfirm(){
        return "1".equals(mOrderDetailBean.getIsConfirm());
    }

    public String getAreaId(){
        return mOrderDetailBean.getAreaId();
    }

    public String getProName(){
        String provName = "";
        try{
            // A null area name or one with fewer parts is caught and gives an empty string. For
            // example, "P,C" yields "P" and "C", while the county lookup at index 2 throws and
            // returns "".
            provName = getAreas()[0];
        }catch(Exception e){

        }
        return provName;
    }

    public String getCityName(){
        String city = "";
        try{
            // Index 1 of the cached split is the city.
            city = getAreas()[1];
        }catch(Exception e){

        }
        return city;
    }

    public String getCountyName(){
        String county = "";
        try{
            // Index 2 of the cached split is the county.
            county = getAreas()[2];
        }catch(Exception e){

        }
        return county;
    }

    private String[] getAreas(){
        if(mAreaArray == null){
            // Splits on commas, so "P,C,X" becomes three entries. A null area name throws here
            // before the cache is set, so the next call tries again.
            mAreaArray = mOrderDetailBean.getAreaName().split(",");
        }
        return mAreaArray;
    }


    public String getArea(){
        String areaStr = "";
        try{
            // Drops the separators to show a single string: "P,C,X" becomes "PCX". A null area
            // name is caught and gives "".
            areaStr = mOrderDetailBean.getAreaName().replaceAll("," ,"");
        }catch (Exception e){

        }
        return areaStr;
    }

    //是否显示专家信息
    public boolean showExpert(){
        return !showInpatientInfo();
    }

    //显示住院信息
    public boolean showInpatientInfo(){
        // Product type 3 is the admission product, labelled "预约、协助入院" in OrderListItemHelper, and
        // showExpert is simply its negation.
        return mOrderDetailBean.getProductType() == 3;
    }

    //显示住院单
    public boolean showInpatientImg(){
        return !TextUtils.isEmpty(mOrderDetailBean.getInpatientImgBase64());
    }

    public String getInpatientImgBase64(){
        return mOrderDetailBean.getInpatientImgBase64();

    }

    public byte[] getInpatientImg(){

        // Decodes on every call without caching. Malformed Base64 makes Base64.decode throw
        // IllegalArgumentException, and showInpatientImg is the matching check for an empty value.
        return Base64.decode(mOrderDetailBean.getInpatientImgBase64() , Base64.DEFAULT);
    }





}
