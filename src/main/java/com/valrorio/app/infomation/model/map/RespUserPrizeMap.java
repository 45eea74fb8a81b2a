/*
 * Maps the user's prize info response into a LuckResultEntity, copying each field across with no
 * conversion or checks.
 */
package com.valrorio.app.infomation.model.map;

import com.brivirix.modules.usermobilegoods.data.response.UserMobileResActiveSurveyUserPrizeInfoData;
import com.valrorio.app.infomation.entity.LuckResultEntity;

import io.reactivex.functions.Function;

public class RespUserPrizeMap implements Function<UserMobileResActiveSurveyUserPrizeInfoData, LuckResultEntity> {

    @Override
    public LuckResultEntity apply(UserMobileResActiveSurveyUserPrizeInfoData respData) throws Exception {

        LuckResultEntity entity = new LuckResultEntity();
        // Only this mapper carries the ID-card audit value and uid; RespPrizeMap copies the other
        // prize fields but not these two.
        entity.setIdCardAudit(respData.getIdCardAudit());

        entity.setUid(respData.getUid());
        entity.setType(respData.getType());
        entity.setTradeUnionCoupons(respData.getTradeUnionCoupons());
        entity.setName(respData.getName());
        entity.setPrizeId(respData.getPrizeId());
        entity.setRedeemCode(respData.getRedeemCode());

        return entity;
    }
}
