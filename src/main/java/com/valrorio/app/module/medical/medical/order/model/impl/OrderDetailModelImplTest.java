/*
 * Produces order details and cancel or delete results locally, without a network call. The detail
 * is built from the given number, with every text field set to a fixed label plus the number, and
 * it arrives after a delay. Cancel and delete succeed for even numbers and fail with a server
 * error for odd ones.
 */
package com.valrorio.app.module.medical.medical.order.model.impl;

import com.valrorio.app.module.medical.medical.order.bean.OrderDetailBean;
import com.valrorio.app.module.medical.medical.order.model.OrderDetailModel;
import com.valrorio.app.module.netrequest.retrofit.ServerErrorException;
import com.valrorio.app.module.netrequest.retrofit.ServiceResponseErrorBean;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class OrderDetailModelImplTest implements OrderDetailModel {

    @Override
    public Observable<OrderDetailBean> getOrderDetail(long orderSN) {
        OrderDetailBean result = new OrderDetailBean();
        result.setOrderSn("测试订单号：" + orderSN);
        result.setOrderId(orderSN);
        // Status cycles through 0 to 7 by remainder, so order 13 gets status 5, and a negative
        // number gives a negative status.
        result.setStats((int) (orderSN % 8));
        result.setStatsDesc("测试订单状态");
        result.setMedicalDisease("测试病种：" + orderSN);
        result.setName("测试姓名：" + orderSN);
        result.setIdCard("测试身份证号：" + orderSN);
        result.setPhone("测试手机号：" + orderSN);
        result.setHospital("测试医院：" + orderSN);
        result.setDepartment("测试科室：" + orderSN);
        result.setExpert("测试专家：" + orderSN);
        result.setBookTime("测试预约时间：" + orderSN);
        result.setPatientId("测试就诊卡号：" + orderSN);
        result.setApplyTime("测试申请时间：" + orderSN);
        result.setCompleteTime("测试完成时间：" + orderSN);
        result.setMedicalWithCrop("测试陪医机构：" + orderSN);
        result.setMedicalWithName("测试陪医人员：" + orderSN);

        // Emission is held for two seconds, by default on RxJava's computation scheduler, so
        // subscribers see a network-like wait.
        return Observable.just(result).delay(2, TimeUnit.SECONDS);
    }

    @Override
    public Observable<String> cancelOrder(long orderSN) {
        // Even numbers succeed with the fixed string, while odd ones error with code 1; for
        // example, 7 fails at once.
        if (orderSN % 2 == 0) {
            return Observable.just("成功");
        } else {
            return Observable.error(new ServerErrorException(new ServiceResponseErrorBean(1, "无效的操作!")));
        }
    }

    @Override
    public Observable<String> deleteOrder(long orderSN) {
        if (orderSN % 2 == 0) {
            return Observable.just("成功");
        } else {
            return Observable.error(new ServerErrorException(new ServiceResponseErrorBean(1, "无效的操作!")));
        }
    }
}
