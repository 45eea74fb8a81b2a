/*
 * Contract for the prize wheel: the presenter fetches the prize list and submits a draw request,
 * and the view receives the list, the drawn prize or an error message. Its view type comes from
 * the framework MVP package rather than the common one.
 */
package com.valrorio.app.infomation.contract;

import com.valrorio.app.common.mvp.BasePresenter;
import com.valrorio.app.infomation.entity.PrizeEntity;
import com.valrorio.app.infomation.entity.WithdrawReqEntity;
import com.valrorio.app.module.framework.mvp.BaseView;

import java.util.List;

/**
 * <LuckyPan>抽奖转盘
 */

public interface LuckyPanContract {

    interface Presenter extends BasePresenter {

        /**
         * 提现
         * @param bean 提现请求
         */
        void luckDraw(WithdrawReqEntity bean);

        void getPrizeList();
    }

    interface View extends BaseView<Presenter> {

        /**
         * 奖品列表数据
         */
        void setPrizeList(List<PrizeEntity> entityList);

        /**
         * 抽奖结果
         */
        void setDrawPrizeResult(PrizeEntity prize);

        /**
         * 接口错误信息
         */
        void setErrorResults(String message) ;

    }

}
