/*
 * Local user prize source: makes no network call and returns one fixed LuckResultEntity, echoing
 * the given uid, after one second.
 */
package com.valrorio.app.infomation.model.impl;

import com.valrorio.app.infomation.entity.LuckResultEntity;
import com.valrorio.app.infomation.model.UserPrizeModel;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

/**
 * 本地版本的 返回当前用户唯一的 最终的 抽奖结果.
 * <p>
 * 包含 兑换码， 类型， 工会券， 名称 等信息，
 */

public class UserPrizeModelImplTest implements UserPrizeModel {
    /**
     * 返回当前用户的 奖品信息
     *
     * @return 用户的奖品信息
     */
    @Override
    public Observable<LuckResultEntity> getUserPrize(String uid) {
        LuckResultEntity luckResultEntity = new LuckResultEntity();
        // 测试用数据
        luckResultEntity.setName("可乐+雨伞");
        // The name, 20000 coupons, type 5 and the redeem code are fixed; only the uid changes from
        // call to call.
        luckResultEntity.setTradeUnionCoupons(20000);
        luckResultEntity.setType(5);
        luckResultEntity.setUid(uid);

        luckResultEntity.setRedeemCode("869423512541313");

        // The entity is built at call time, and the delay delivers it on RxJava's computation
        // scheduler.
        return Observable.just(luckResultEntity).delay(1, TimeUnit.SECONDS);
    }
}
