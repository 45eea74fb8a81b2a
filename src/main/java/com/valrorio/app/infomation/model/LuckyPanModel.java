package com.valrorio.app.infomation.model;

import com.valrorio.app.infomation.entity.PrizeEntity;
import com.valrorio.app.infomation.entity.WithdrawReqEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * 大转盘相关操作的模型
 */
public interface LuckyPanModel {
    /**
     * 获取奖品列表
     *
     * @return 获取奖品列表异步操作回调
     */
    Observable<List<PrizeEntity>> getPrizeList();

    /**
     * 抽奖
     *
     * @param withdrawParams 当前用户信息
     * @return 异步返回抽中的奖品
     */
    Observable<PrizeEntity> drawPrize(WithdrawReqEntity withdrawParams);
}
