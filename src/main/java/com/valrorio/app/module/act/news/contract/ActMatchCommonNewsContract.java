/*
 * Pairs the news detail presenter with its view: the presenter has one request per detail kind,
 * and each result is mapped onto a single CommonDetailEntity that is passed to setResults.
 */
package com.valrorio.app.module.act.news.contract;

import com.valrorio.app.module.act.news.entity.CommonDetailEntity;
import com.valrorio.app.module.framework.mvp.BasePresenter;
import com.valrorio.app.module.framework.mvp.BaseView;

/**
 * 赛事通用新闻详情契约类
 */

public interface ActMatchCommonNewsContract {
    interface  Presenter extends BasePresenter{
        //新闻详情
        void toRequestDetailInfo(String newsId);
        //评委风采
        void toRequestRaterInfo(String newsId);
        //幕后花絮
        void toRequestBackStageInfo(String newsId);
    }
    interface  View extends BaseView<Presenter>{
        void  setResults(CommonDetailEntity entityData);
    }
}
