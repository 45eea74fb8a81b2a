/*
 * Builds buy-again request goods from an order's goods, copying id, quantity and name for each
 * item in the same order.
 */
package com.valrorio.app.module.order.utils;

import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqCartAddByOrderGoodsData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOrderGoodsListData;

import java.util.ArrayList;
import java.util.List;

public class GoodsListConverter {

    public static List<UserMobileReqCartAddByOrderGoodsData> createBuyAgainRequestParam(List<UserMobileResOrderGoodsListData> goodsList) {
        // The capacity of two is only a sizing hint, and the list grows as needed.
        List<UserMobileReqCartAddByOrderGoodsData> result = new ArrayList<>(2);

        // Null or empty input returns an empty list, never null. Three goods give three request
        // entries.
        if (goodsList == null || goodsList.isEmpty()) {
            return result;
        }

        for (UserMobileResOrderGoodsListData goods : goodsList) {
            UserMobileReqCartAddByOrderGoodsData tmp = new UserMobileReqCartAddByOrderGoodsData();
            tmp.setGoodsId(goods.getGoodsId());
            tmp.setGoodsNum(goods.getGoodsNum());
            tmp.setGoodsName(goods.getName());

            result.add(tmp);
        }
        return result;
    }
}
