/*
 * Exposes display values for one order list row from an OrderListItemBean, which
 * setOrderListItemBean can replace so one helper can be reused for different rows. Companion
 * fields exist only on OrderServiceBean instances, so their getters check the runtime type and
 * fall back to false or an empty string otherwise. The product type label prefers the server's
 * description and otherwise maps the numeric type to a fixed label.
 */
package com.valrorio.app.module.medical.medical.order.util;

import android.text.TextUtils;

import com.valrorio.app.module.medical.medical.order.bean.OrderListItemBean;
import com.valrorio.app.module.medical.medical.order.bean.OrderServiceBean;

public class OrderListItemHelper {


    private OrderListItemBean mOrderListItemBean;


    public OrderListItemHelper(OrderListItemBean orderListItem){
        mOrderListItemBean = orderListItem;
    }

    /**
     * Nothing is cached from the previous bean, so every getter reflects the new bean at once.
     */
    public void setOrderListItemBean(OrderListItemBean bean){
        mOrderListItemBean = bean;
    }

    public String getOrderSn(){return mOrderListItemBean.getOrderSn();}

    public String getHospitalName(){
        return mOrderListItemBean.getHospitalName();
    }

    public String getMedicalDisease(){
        return mOrderListItemBean.getMedicalDisease();
    }

    public String getName(){
       return mOrderListItemBean.getOrderName();
    }

    public String getIdCard(){
        return mOrderListItemBean.getIdCardNo();
    }

    public String getStatusDesc(){
        return mOrderListItemBean.getStatusDesc();
    }


    public boolean showOrderConfirm(){
        // Always returns false, so list rows never show an order confirm option.
        return false;
    }

    public boolean showMedicalWithInfo( ){
        boolean showWithMedical = false;
        // ResponseOrderListParse builds OrderServiceBean instances only for delivered,
        // service-start and service-complete entries, and only those carry companion data.
        if(mOrderListItemBean instanceof OrderServiceBean){
            OrderServiceBean serviceBean = (OrderServiceBean)mOrderListItemBean;
            showWithMedical = serviceBean.showWithMedical();
        }
        return showWithMedical;
    }


    public boolean showProductName(){
        return !TextUtils.isEmpty(mOrderListItemBean.getProductName());
    }


    public String getProductName(){
        return mOrderListItemBean.getProductName();
    }

    public String getProductType(){

        String type = "";
        // A non-empty server description wins outright. For example, with an empty description and
        // type 3 the label is "预约、协助入院", while types outside 1 to 9 give an empty string.
        if(!TextUtils.isEmpty(mOrderListItemBean.getProductTypeDesc())){
            type = mOrderListItemBean.getProductTypeDesc();
            return type;
        }
        int pType = mOrderListItemBean.getProductType();
        switch(pType){
            case 1:
                type = "普通产品";
                break;
            case 2:
                type = "预约专家就诊产品";
                break;
            case 3:
                type = "预约、协助入院";
                break;
            case 4:
                type = "预约转诊";
                break;
            case 5:
                type = "体检预约、陪检";
                break;
            case 6:
                type = "护工护理";
                break;
            case 7:
                type = "孕妇产检预约、陪检";
                break;
            case 8:
                type = "专家特约vip就诊";
                break;
            case 9:
                type = "其他";
                break;
            default:
                break;
        }
        return type;
    }


    @Deprecated
    public String getMedicalWithCrop(){
        String medicalWithCrop = "";
        if(mOrderListItemBean instanceof OrderServiceBean){
            OrderServiceBean serviceBean = (OrderServiceBean)mOrderListItemBean;
            medicalWithCrop = serviceBean.getMedicalWithCrop();
        }
        return  medicalWithCrop;
    }

    /**
     * Reads the help staff phone from service beans and returns an empty string for any other bean
     * type.
     */
    public String getMeidcalWithPhone(){
        String phone = "";
        if(mOrderListItemBean instanceof OrderServiceBean){
            OrderServiceBean serviceBean = (OrderServiceBean)mOrderListItemBean;
            phone = serviceBean.getHelpStaffPhone();
        }
        return  phone;
    }

    /**
     * Returns the companion's name for service beans and an empty string for every other bean
     * type.
     */
    public String getMedicalWithName(){
        String medicalWithName = "";
        if(mOrderListItemBean instanceof OrderServiceBean){
            OrderServiceBean serviceBean = (OrderServiceBean)mOrderListItemBean;
            medicalWithName = serviceBean.getMedicalWithName();
        }
        return  medicalWithName;
    }

    //判断订单是否已经确认
    private boolean isOrderConfirm(){
       return "1".equals(mOrderListItemBean.getIsConfirm());
    }



}
