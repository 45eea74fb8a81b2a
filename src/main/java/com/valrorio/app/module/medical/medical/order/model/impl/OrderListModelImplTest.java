/*
 * Builds pages of order list items locally, without a network call. getOrderList picks a builder
 * by state code 0 to 4 and emits its list after two seconds. Each builder makes size items with
 * ids offset, offset+1 and so on, filling text fields with a fixed label plus the id. States 0, 1,
 * 3 and 4 each yield one bean type, while state 2 mixes three types by id.
 */
package com.valrorio.app.module.medical.medical.order.model.impl;

import com.valrorio.app.module.medical.medical.order.bean.OrderApplyingBean;
import com.valrorio.app.module.medical.medical.order.bean.OrderDeliverCompleteBean;
import com.valrorio.app.module.medical.medical.order.bean.OrderDeliveringBean;
import com.valrorio.app.module.medical.medical.order.bean.OrderListItemBean;
import com.valrorio.app.module.medical.medical.order.bean.OrderServiceBean;
import com.valrorio.app.module.medical.medical.order.bean.OrderServiceCancel;
import com.valrorio.app.module.medical.medical.order.bean.OrderServiceCompleteBean;
import com.valrorio.app.module.medical.medical.order.bean.OrderServiceStartBean;
import com.valrorio.app.module.medical.medical.order.bean.OrderUnDeliverBean;
import com.valrorio.app.module.medical.medical.order.model.OrderListModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class OrderListModelImplTest implements OrderListModel {

    @Override
    public Observable<List<OrderListItemBean>> getOrderList(int offset, int size, int orderState) {

        List<OrderListItemBean> orderList = new ArrayList<>(2);
        // Any state outside 0 to 4 keeps the empty list created above, so the caller gets an empty
        // page rather than an error.
        if (orderState == 0) {
            orderList = getApplyInProgressOrder(offset, size);
        } else if (orderState == 1) {
            orderList = getUnDeliverOrder(offset, size);
        } else if (orderState == 2) {
            orderList = getInProgressOrder(offset, size);
        } else if (orderState == 3) {
            orderList = getCompleteOrder(offset, size);
        } else if (orderState == 4) {
            orderList = getCancelOrder(offset, size);
        }
        // The two-second delay applies to every state, including the empty case.
        return Observable.just(orderList).delay(2, TimeUnit.SECONDS);
    }

    private List<OrderListItemBean> getApplyInProgressOrder(int offset, int size) {
        List<OrderListItemBean> result = new ArrayList<>(2);
        // A size of zero or less gives an empty list; otherwise the ArrayList starts at capacity 2
        // and grows as items are added.
        for (int i = 0; i < size; i++) {
            OrderListItemBean tmp = new OrderApplyingBean();
            // Ids are page-relative: offset 10 with size 3 gives ids 10, 11 and 12.
            int id = i + offset;
            tmp.setOrderId(id);
            tmp.setOrderSn("申请中订单sn：" + id);
            tmp.setMedicalDisease("测试病种：" + id);
            tmp.setHospitalName("测试医院：" + id);
            tmp.setOrderName("测试申请人：" + id);
            tmp.setIdCardNo("测试身份证号：" + id);

            result.add(tmp);
        }
        return result;
    }

    private List<OrderListItemBean> getUnDeliverOrder(int offset, int size) {
        List<OrderListItemBean> result = new ArrayList<>(2);
        for (int i = 0; i < size; i++) {
            OrderListItemBean tmp = new OrderUnDeliverBean();
            int id = i + offset;
            tmp.setOrderId(id);
            tmp.setOrderSn("未派单订单sn：" + id);
            tmp.setMedicalDisease("测试病种：" + id);
            tmp.setHospitalName("测试医院：" + id);
            tmp.setOrderName("测试申请人：" + id);
            tmp.setIdCardNo("测试身份证号：" + id);

            result.add(tmp);
        }
        return result;
    }

    private List<OrderListItemBean> getInProgressOrder(int offset, int size) {
        List<OrderListItemBean> result = new ArrayList<>(2);
        OrderListItemBean tmp;
        for (int i = 0; i < size; i++) {
            int id = i + offset;
            // id % 3 chooses the bean. With offset 0, ids 0, 3 and 6 are OrderDeliveringBean, ids
            // 1 and 4 are OrderDeliverCompleteBean, and ids 2 and 5 are OrderServiceStartBean.
            if ((id % 3 == 0)) {
                tmp = new OrderDeliveringBean();
                tmp.setOrderId(id);
                tmp.setOrderSn("派单中订单sn：" + id);

            } else if (id % 3 == 1) {
                // Only the two later cases set the fields reached through the OrderServiceBean
                // cast, and the delivering case leaves them unset.
                tmp = new OrderDeliverCompleteBean();
                tmp.setOrderId(id);
                tmp.setOrderSn("已派单订单sn：" + id);
                ((OrderServiceBean)tmp).setMedicalWithCrop("测试陪医机构：" +id);
                ((OrderServiceBean)tmp).setMedicalWithName("测试陪医人员：" +id);

            } else if (id % 3 == 2) {
                tmp = new OrderServiceStartBean();
                tmp.setOrderId(id);
                tmp.setOrderSn("服务开始订单sn：" + id);
                ((OrderServiceBean)tmp).setMedicalWithCrop("测试陪医机构：" +id);
                ((OrderServiceBean)tmp).setMedicalWithName("测试陪医人员：" +id);
            } else {
                // This is reached only when id is negative and not a multiple of 3, since Java's
                // remainder is then -1 or -2. It returns the items built so far; for example,
                // offset -1 yields an empty list at once.
                return result;
            }
            // These four fields are shared by every branch, so they are set once after the bean
            // type is chosen.
            tmp.setMedicalDisease("测试病种：" + id);
            tmp.setHospitalName("测试医院：" + id);
            tmp.setOrderName("测试申请人：" + id);
            tmp.setIdCardNo("测试身份证号：" + id);
            result.add(tmp);
        }
        return result;
    }

    /**
     * Completed orders carry the shared fields plus the two OrderServiceBean fields, which are set
     * through the cast.
     */
    private List<OrderListItemBean> getCompleteOrder(int offset, int size) {
        List<OrderListItemBean> result = new ArrayList<>(2);
        for (int i = 0; i < size; i++) {
            int id = i + offset;
            OrderListItemBean tmp = new OrderServiceCompleteBean();
            tmp.setOrderId(id);
            tmp.setOrderSn("服务完成订单sn：" + id);
            tmp.setMedicalDisease("测试病种：" + id);
            tmp.setHospitalName("测试医院：" + id);
            tmp.setOrderName("测试申请人：" + id);
            tmp.setIdCardNo("测试身份证号：" + id);
            ((OrderServiceBean)tmp).setMedicalWithCrop("测试陪医机构：" +id);
            ((OrderServiceBean)tmp).setMedicalWithName("测试陪医人员：" +id);

            result.add(tmp);
        }
        return result;
    }

    /**
     * Cancelled orders get only the shared fields, and no OrderServiceBean fields are set.
     */
    private List<OrderListItemBean> getCancelOrder(int offset, int size) {
        List<OrderListItemBean> result = new ArrayList<>(2);
        for (int i = 0; i < size; i++) {
            int id = i + offset;
            OrderListItemBean tmp = new OrderServiceCancel();
            tmp.setOrderId(id);
            tmp.setOrderSn("服务取消订单sn：" + id);
            tmp.setMedicalDisease("测试病种：" + id);
            tmp.setHospitalName("测试医院：" + id);
            tmp.setOrderName("测试申请人：" + id);
            tmp.setIdCardNo("测试身份证号：" + id);

            result.add(tmp);
        }
        return result;
    }
}
