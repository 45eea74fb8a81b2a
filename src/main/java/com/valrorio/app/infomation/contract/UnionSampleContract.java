/*
 * Sample statistics contract: the presenter fetches the figures and the view receives them as one
 * SampleStatisticsEntity.
 */
package com.valrorio.app.infomation.contract;

import com.valrorio.app.common.mvp.BasePresenter;
import com.valrorio.app.common.mvp.BaseView;
import com.valrorio.app.infomation.entity.SampleStatisticsEntity;

/**
 * 样本统计
 */

public interface UnionSampleContract {


    interface Presenter extends BasePresenter {

        void getStatisticsData();

    }

    interface View extends BaseView<Presenter> {

        void setStatisticsData(SampleStatisticsEntity result);



    }

}
