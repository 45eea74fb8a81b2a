/*
 * Turns the raw order list response into typed list item beans, one subclass per order state.
 * parse walks the list, picks a bean for each entry in getOrderItemBean, then copies the fields
 * every row shares. Delivered, service-start and service-complete entries also get companion
 * fields through getOrderServiceBean. Null entries and unrecognised states are dropped, so the
 * result can be shorter than the input but is never null.
 */
package com.valrorio.app.module.medical.medical.order.util;

import com.brivirix.modules.usermobilemedical.data.response.UserMobileResMedicalServiceOrderListData;
import com.valrorio.app.module.medical.medical.contract.Constants;
import com.valrorio.app.module.medical.medical.order.bean.OrderApplyingBean;
import com.valrorio.app.module.medical.medical.order.bean.OrderDeliverCompleteBean;
import com.valrorio.app.module.medical.medical.order.bean.OrderDeliveringBean;
import com.valrorio.app.module.medical.medical.order.bean.OrderListItemBean;
import com.valrorio.app.module.medical.medical.order.bean.OrderServiceBean;
import com.valrorio.app.module.medical.medical.order.bean.OrderServiceCancel;
import com.valrorio.app.module.medical.medical.order.bean.OrderServiceCompleteBean;
import com.valrorio.app.module.medical.medical.order.bean.OrderServiceStartBean;
import com.valrorio.app.module.medical.medical.order.bean.OrderUnDeliverBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 将订单列表接口数据按状态解析为对应的列表项
 */
public class ResponseOrderListParse {

    /**
     * Holds the list exactly as passed in and reads it only when parse runs.
     */
    private List<UserMobileResMedicalServiceOrderListData> mResponseList;

    public ResponseOrderListParse(List<UserMobileResMedicalServiceOrderListData> responseList){
        mResponseList = responseList;

    }



    /**
     * 需要根据state解析出不同的状态类，state =
                    0	未派单
                    1	已派单
                    2	服务开始
                    3	服务完成
                    4/7	已取消
                    5	派单中
                    6	申请中
     */
    public List<OrderListItemBean> parse(){

        // Each call builds a new list and new beans from the stored response.
        return convertOrderListItem(mResponseList);
    }




    //订单item的解析入口,至少会返回空的list
    private List<OrderListItemBean> convertOrderListItem(List<UserMobileResMedicalServiceOrderListData> orderListData){

       // The capacity of 2 is only an initial sizing hint; the list grows as entries are added.
       List<OrderListItemBean> result = new ArrayList<>(2);

       // A null or empty response yields an empty list rather than null.
       if(orderListData == null || orderListData.isEmpty()){
           return result;
       }

       OrderListItemBean convertItem ;

       for(UserMobileResMedicalServiceOrderListData childOrder : orderListData){

           // Input order is kept; entries that convert to null are skipped without leaving gaps.
           convertItem = convertOrderItem(childOrder);

           if(convertItem != null){
               result.add(convertItem);
           }
       }



        return result;
    }



    private OrderListItemBean convertOrderItem(UserMobileResMedicalServiceOrderListData orderListData){

        if(orderListData == null){
            return null;
        }

        // The state alone picks the subclass, and a null item means the state matched no branch,
        // so the entry is dropped.
        OrderListItemBean item = getOrderItemBean(orderListData.getState() , orderListData);
        if(item == null){
            return null;
        }

        // The shared fields are set after the subclass is chosen so that every state gets the same
        // base data.
        item.setOrderSn(orderListData.getOrderSn());
        item.setIdCardNo(orderListData.getOrderIdCardNo());
        item.setOrderName(orderListData.getOrderName());
        item.setHospitalName(orderListData.getHospitalName());
        item.setMedicalDisease(orderListData.getMedicalDisease());
        item.setOrderId(orderListData.getOrderId());
        item.setIsConfirm(orderListData.getIsConfirm());
        item.setProductType(orderListData.getProducttype());
        item.setProductTypeDesc(orderListData.getProducttypeDesc());
        item.setProductName(orderListData.getProductName());


        return item;
    }

    //未知状态返回null
    private OrderListItemBean getOrderItemBean(int stats , UserMobileResMedicalServiceOrderListData orderListData){

        OrderListItemBean item = null;

        // Each state maps to exactly one branch: cancelled and server-stopped share
        // OrderServiceCancel, and the three service states go to getOrderServiceBean.
        if(stats == Constants.ORDER_STATS_UN_DELIVER){  //未派单
            item = new OrderUnDeliverBean();
        }else if(stats == Constants.ORDER_STATS_DELIVERED || stats == Constants.ORDER_STATS_SERVER_START || stats == Constants.ORDER_STATS_SERVER_COMPLETE){  //服务item
            // Reached only with the three states that getOrderServiceBean handles, so the two
            // lists must stay in step.
            item = getOrderServiceBean(stats , orderListData);  //这个方法不会返回空
        }else if(stats == Constants.ORDER_STATS_DELIVERING){  //派单中
            item = new OrderDeliveringBean();
        }else if(stats == Constants.ORDER_STATS_APPLYING){  //申请中
            item = new OrderApplyingBean();
        }else if(stats == Constants.ORDER_STATS_CANCEL || stats == Constants.ORDER_STATS_SERVER_STOP){  //已取消
            item = new OrderServiceCancel();
        }

        return item;
    }

    //不会返回null
    private OrderListItemBean getOrderServiceBean(int stats , UserMobileResMedicalServiceOrderListData orderListData){

        OrderServiceBean serviceBean ;

        if(stats == Constants.ORDER_STATS_DELIVERED){  //已派单
            serviceBean = new OrderDeliverCompleteBean();
        }else if(stats == Constants.ORDER_STATS_SERVER_START){  //服务开始
            serviceBean = new OrderServiceStartBean();
        }else if(stats == Constants.ORDER_STATS_SERVER_COMPLETE){  //服务完成
            serviceBean = new OrderServiceCompleteBean();
        }else{  //这里不会执行
            // Reached only if a state is routed here without a matching branch above; the
            // exception then aborts the whole parse.
            throw new IllegalStateException("stats value error");
        }

        // Companion organisation, name and phone are filled only on service beans, which is what
        // OrderListItemHelper's type checks rely on.
        serviceBean.setMedicalWithCrop(orderListData.getHelpPartner());
        serviceBean.setMedicalWithName(orderListData.getHelpStaff());
        serviceBean.setHelpStaffPhone(orderListData.getHelpStaffPhone());


        return serviceBean;
    }


}
