/*
 * Sends prize submission and prize collection requests to the server. submitPrize packs company,
 * union, prize id and user id into a request and parses the response into a
 * UserMobileResActiveSurveySubmitUserPrizeData. It then copies the id card audit value and uid
 * from that response into a SubmitPrizeEntity. receivePrize sends only the uid and hands back the
 * response string with no RxMapParse step. The two methods share no state.
 */
package com.valrorio.app.infomation.model.impl;

import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqActiveSurveyReceivePrizeData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqActiveSurveySubmitUserPrizeData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResActiveSurveySubmitUserPrizeData;
import com.valrorio.app.infomation.entity.SubmitPrizeEntity;
import com.valrorio.app.infomation.model.ReceivePrizeModel;
import com.valrorio.app.module.utils.rxjava.RxMapParse;
import com.valrorio.app.request.api.Request;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * 网络版本 的 提交及领取奖品 模型实现
 */
public class ReceivePrizeModelImplNet implements ReceivePrizeModel {
    /**
     * 网络版本的提交奖品信息
     *
     * @param companyName 用户公司名字
     * @param unionName   用户工会名字
     * @param prizeId     奖品id
     * @param uid         用户id
     * @return 提交结果
     */
    @Override
    public Observable<SubmitPrizeEntity> submitPrize(String companyName, String unionName, long prizeId, String uid) {
        // 网络 接口用 对象
        UserMobileReqActiveSurveySubmitUserPrizeData req = new UserMobileReqActiveSurveySubmitUserPrizeData();
        // 对象填充
        req.setCompanyName(companyName);
        // The request carries the id as decimal text; for example, prizeId 42 becomes "42".
        req.setPrizeId(String.valueOf(prizeId));
        req.setUid(uid);
        req.setUnionName(unionName);
        // 然后传递过去

        return Request.shop().getUserMobileActiveSurveySubmitUserPrize(req)
                .flatMap(RxMapParse.getObjectFlatMap(UserMobileResActiveSurveySubmitUserPrizeData.class))
                .map(new Function<UserMobileResActiveSurveySubmitUserPrizeData, SubmitPrizeEntity>() {
                    // Runs once per parsed response. Only two fields are copied, so any other data
                    // in the response is dropped here.
                    @Override
                    public SubmitPrizeEntity apply(UserMobileResActiveSurveySubmitUserPrizeData respData) throws Exception {
                        SubmitPrizeEntity entity = new SubmitPrizeEntity();
                        // 返回内容填充
                        entity.setIdCardAudit(respData.getIdCardAudit());
                        entity.setUid(respData.getUid());

                        return entity;
                    }
                });
    }

    /**
     * 领取，提交我的领取数据.
     *
     * @param uid 用户id
     * @return 领取结果
     */
    @Override
    public Observable<String> receivePrize(String uid) {
        // Only the uid is sent; company, union and prize id are not repeated for collection.
        UserMobileReqActiveSurveyReceivePrizeData req = new UserMobileReqActiveSurveyReceivePrizeData();
        req.setUid(uid);

        // 然后自己来领取
        return Request.shop().getUserMobileActiveSurveyReceivePrize(req);
    }
}
