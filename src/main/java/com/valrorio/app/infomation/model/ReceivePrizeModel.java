package com.valrorio.app.infomation.model;

import com.valrorio.app.infomation.entity.SubmitPrizeEntity;

import io.reactivex.Observable;

/**
 * 提交奖品信息及领取奖品相关模型
 */
public interface ReceivePrizeModel {
    /**
     * 提交奖品信息
     * @param companyName 用户公司名字
     * @param unionName 用户工会名字
     * @param prizeId  奖品id
     * @param uid 用户id
     * @return 提交结果
     */
    Observable<SubmitPrizeEntity> submitPrize(String companyName, String unionName, long prizeId, String uid);

    /**
     * 领取
     * @param uid 用户id
     * @return 领取结果
     */
    Observable<String> receivePrize(String uid);

}
