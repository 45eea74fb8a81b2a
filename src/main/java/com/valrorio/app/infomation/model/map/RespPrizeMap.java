/*
 * Maps a single luck-draw result into a PrizeEntity, copying id, name, redeem code, coupon amount
 * and type; unlike RespPrizeListMap it sets no icon or vibrate duration on the entity.
 */
package com.valrorio.app.infomation.model.map;

import com.brivirix.modules.usermobilegoods.data.response.UserMobileResActiveSurveyLuckDrawData;
import com.valrorio.app.infomation.entity.PrizeEntity;

import io.reactivex.functions.Function;

public class RespPrizeMap implements Function<UserMobileResActiveSurveyLuckDrawData, PrizeEntity> {

    @Override
    public PrizeEntity apply(UserMobileResActiveSurveyLuckDrawData respData) throws Exception {

        PrizeEntity entity = new PrizeEntity();
        entity.setPrizeId(respData.getPrizeId());
        entity.setName(respData.getName());
        entity.setRedeemCode(respData.getRedeemCode());
        entity.setTradeUnionCoupons(respData.getTradeUnionCoupons());
        entity.setType(respData.getType());

        return entity;
    }
}
