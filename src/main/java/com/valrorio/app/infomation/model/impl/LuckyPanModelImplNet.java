/*
 * Network implementation of the prize wheel model. getPrizeList requests the prize list, parses it
 * as UserMobileResActiveSurveyPrizeListData items and converts them to PrizeEntity objects with
 * RespPrizeListMap. drawPrize copies five user fields from a WithdrawReqEntity into a request,
 * sends the draw call, and maps the parsed UserMobileResActiveSurveyLuckDrawData to a PrizeEntity
 * with RespPrizeMap. The two methods share no state.
 */
package com.valrorio.app.infomation.model.impl;

import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqActiveWithdrawData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResActiveSurveyLuckDrawData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResActiveSurveyPrizeListData;
import com.valrorio.app.infomation.entity.PrizeEntity;
import com.valrorio.app.infomation.entity.WithdrawReqEntity;
import com.valrorio.app.infomation.model.LuckyPanModel;
import com.valrorio.app.infomation.model.map.RespPrizeListMap;
import com.valrorio.app.infomation.model.map.RespPrizeMap;
import com.valrorio.app.module.utils.rxjava.RxMapParse;
import com.valrorio.app.request.api.Request;

import io.reactivex.Observable;

import java.util.List;

/**
 * 网络相关的大转盘 模型实现。
 * <p>
 * 目前包含了基础的， 获取奖品列表, 获取奖品 接口
 */
public class LuckyPanModelImplNet implements LuckyPanModel {
    /**
     * 获取奖品列表
     *
     * @return 获取奖品列表异步操作回调
     */
    @Override
    public Observable<List<PrizeEntity>> getPrizeList() {
        // The array variant of RxMapParse is used because this response holds the whole prize
        // list; RespPrizeListMap then turns it into the List<PrizeEntity>.
        return Request.shop().getUserMobileActiveSurveyPrizeList()
                .flatMap(RxMapParse.getArrayFlatMap(UserMobileResActiveSurveyPrizeListData.class))
                .map(new RespPrizeListMap());
    }

    /**
     * 获取奖品, 得到当前用户的 抽奖结果。
     *
     * @param withdrawReqEntity 当前用户信息
     * @return 异步返回抽中的奖品
     */
    @Override
    public Observable<PrizeEntity> drawPrize(WithdrawReqEntity withdrawReqEntity) {
        // 组装请求对象
        UserMobileReqActiveWithdrawData userRequest = new UserMobileReqActiveWithdrawData();
        // 所在的工会 和公司名称
        userRequest.setUnionName(withdrawReqEntity.getUnionName());
        userRequest.setCompanyName(withdrawReqEntity.getCompanyName());
        // 地区和真实姓名
        userRequest.setAreaName(withdrawReqEntity.getAreaName());
        // Field names differ between the two objects: getRealName feeds setUserRealName and
        // getIdCard feeds setIdCardNo, so renaming either side means updating this mapping too.
        userRequest.setUserRealName(withdrawReqEntity.getRealName());
        // 用户的身份证号
        userRequest.setIdCardNo(withdrawReqEntity.getIdCard());

        // The request object is fully filled before this call, and no field is validated here, so
        // empty or null user values are not caught in this method.
        return Request.shop().getUserMobileActiveSurveyLuckDraw(userRequest)
                // 然后得到用户的抽奖项目
                .flatMap(RxMapParse.getObjectFlatMap(UserMobileResActiveSurveyLuckDrawData.class))
                // 翻译 成想要的 值
                .map(new RespPrizeMap());
    }
}
