package com.valrorio.app.infomation.model.impl;

import com.valrorio.app.infomation.entity.SubmitPrizeEntity;
import com.valrorio.app.infomation.model.ReceivePrizeModel;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

/**
 * 本地测试版本 的 提交及领取奖品 模型实现
 */
public class ReceivePrizeModelImplTest implements ReceivePrizeModel {

    /**
     * 本地测试的提交奖品信息
     *
     * @param companyName 用户公司名字
     * @param unionName   用户工会名字
     * @param prizeId     奖品id
     * @param uid         用户id
     * @return 提交结果
     */
    @Override
    public Observable<SubmitPrizeEntity> submitPrize(String companyName, String unionName, long prizeId, String uid) {
        // 本地测试
        SubmitPrizeEntity submitDto = new SubmitPrizeEntity();
        // Fixed audit status for local testing; all four arguments are ignored.
        submitDto.setIdCardAudit("Done");

        // Demo 1秒过后 返回结果
        return Observable.just(submitDto).delay(1, TimeUnit.SECONDS);
    }

    /**
     * 本地测试的领取.
     *
     * @param uid 用户id
     * @return 领取结果
     */
    @Override
    public Observable<String> receivePrize(String uid) {
        // 返回空结果
        return Observable.just("").delay(1, TimeUnit.SECONDS);
    }
}
