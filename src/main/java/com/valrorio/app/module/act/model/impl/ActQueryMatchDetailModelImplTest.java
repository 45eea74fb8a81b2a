/*
 * Simulates arena details, including failures, without a network request. A static counter is
 * shared by all instances and increases on every call. Calls whose count leaves remainder 1 when
 * divided by 3 fail at once with a server error. Other calls return a filled entity after one
 * second, with flags that flip from call to call.
 */
package com.valrorio.app.module.act.model.impl;

import com.valrorio.app.module.act.entity.ActQueryMatchDetailEntity;
import com.valrorio.app.module.act.model.ActQueryMatchDetailModel;
import com.valrorio.app.module.netrequest.retrofit.ServerErrorException;
import com.valrorio.app.module.netrequest.retrofit.ServiceResponseErrorBean;

import io.reactivex.Observable;

import java.util.Random;
import java.util.concurrent.TimeUnit;

public class ActQueryMatchDetailModelImplTest implements ActQueryMatchDetailModel {
    /**
     * The counter is static, so it keeps counting across instances and across screens for the life
     * of the process.
     */
    private static int count = 0;

    @Override
    public Observable<ActQueryMatchDetailEntity> getMatchDetail(long arenaId) {
        Observable result;
        count++;
        // Calls 1, 4, 7 and so on take the error path; calls 2, 3, 5 and 6 get data.
        if (count % 3 == 1) {
            //模拟异常
            ServiceResponseErrorBean errorBean = new ServiceResponseErrorBean(1,"失败！");
            // The error is emitted immediately, with no delay, unlike the success path.
            result =  Observable.error(new ServerErrorException(errorBean));
        } else {
            ActQueryMatchDetailEntity tmp = new ActQueryMatchDetailEntity();
            tmp.setArenaName("测试XXXXX月周擂台");
            // nextInt(4) gives 0 to 3, so the stage is 1 to 4.
            tmp.setStats(new Random().nextInt(4) + 1);
            tmp.setReportTimeStart("测试报到开始时间");
            tmp.setReportTimeEnd("测试报到结束时间");
            tmp.setReportArea("测试报到地区");
            tmp.setReportAddress("测试报到地址");
            tmp.setMatchTimeStart("测试比赛开始时间");
            tmp.setMatchTimeEnd("测试比赛结束时间");
            tmp.setMatchArea("测试比赛地区");
            tmp.setMatchAddress("测试比赛详情地址");
            //count % x 决定该名选手在该比赛中的状态
            tmp.setPlayersStats(count % 2);
            //count % x 决定此刻该比赛的胜利者的名单
            tmp.setWinnersStats((count + 1) % 2);
            // The two flags above are always opposite: on call 2 the player flag is 0 and the
            // winner flag is 1, and on call 3 they are 1 and 0.
            tmp.setNextArenaName("恭喜晋级到下一场比赛");
            result =  Observable.just(tmp).delay(1000L, TimeUnit.MILLISECONDS);
        }
        return result;
    }
}
