package com.valrorio.app.infomation.model;

import com.valrorio.app.infomation.entity.LuckResultEntity;

import io.reactivex.Observable;

/**
 * 获取当前用户得奖信息的模型
 */
public interface UserPrizeModel {
    /**
     * 获取用户的奖品信息
     * @return 用户奖品信息
     */
    Observable<LuckResultEntity> getUserPrize(String uid);
}
