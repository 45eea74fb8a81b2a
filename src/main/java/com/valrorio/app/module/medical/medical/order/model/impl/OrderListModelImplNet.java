/*
 * Loads one page of orders from the network. getOrderList packs start, size and state into a
 * request data object and sends it with the current user's token. It then parses the reply string
 * as an array of response items and converts that list into OrderListItemBean objects through
 * ResponseOrderListParse.
 */
package com.valrorio.app.module.medical.medical.order.model.impl;

import com.brivirix.modules.usermobilemedical.data.request.UserMobileReqMedicalServiceOrderListData;
import com.brivirix.modules.usermobilemedical.data.response.UserMobileResMedicalServiceOrderListData;
import com.valrorio.app.module.UserModel;
import com.valrorio.app.module.medical.medical.order.bean.OrderListItemBean;
import com.valrorio.app.module.medical.medical.order.model.OrderListModel;
import com.valrorio.app.module.medical.medical.order.util.ResponseOrderListParse;
import com.valrorio.app.module.medical.request.Request;
import com.valrorio.app.module.utils.rxjava.RxMapParse;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

public class OrderListModelImplNet implements OrderListModel {

    /**
     * Reads the token the same way BaseModel does, since this class does not extend BaseModel.
     */
    private String getToken() {
        return UserModel.getInstance().getToken();
    }

    @Override
    public Observable<List<OrderListItemBean>> getOrderList(int start, int size, int type) {

        // 网络请求
        UserMobileReqMedicalServiceOrderListData param = getRequestParam(start, size, type);
        // The token is read here when getOrderList is called, not when the result is subscribed.
        Observable<String> respDataObservable = Request.medical().getUserMobileMedicalOrderList(getToken(), param);

        // 解析返回的数据列表
        return respDataObservable
                .flatMap(RxMapParse.getArrayFlatMap(UserMobileResMedicalServiceOrderListData.class))
                .map(new Function<List<UserMobileResMedicalServiceOrderListData>, List<OrderListItemBean>>() {
                    @Override
                    public List<OrderListItemBean> apply(List<UserMobileResMedicalServiceOrderListData> mUserMobileResMedicalServiceOrderListData) throws Exception {
                        // A new parser is built for each emitted list, so no parse state carries
                        // between pages.
                        return new ResponseOrderListParse(mUserMobileResMedicalServiceOrderListData).parse();
                    }
                });
    }

    /**
     * Each int widens into a Long without overflow; for example, start 20, size 10 and type 2
     * become 20L, 10L and 2L.
     */
    private UserMobileReqMedicalServiceOrderListData getRequestParam(int start, int size, int type) {
        UserMobileReqMedicalServiceOrderListData result = new UserMobileReqMedicalServiceOrderListData();
        result.setSize(new Long(size));
        result.setStart(new Long(start));
        result.setState(new Long(type));
        return result;
    }
}
