/*
 * Runs keyword searches on the grades-result list by calling the same model method as the list
 * presenter with the user's key, then delivering results on the main thread.
 */
package com.valrorio.app.module.act.grades.contract.impl;

import com.valrorio.app.module.act.common.list.search.BaseSearchListPresenter;
import com.valrorio.app.module.act.model.ModelFactory;
import com.valrorio.app.module.netrequest.utils.RxSchedulerHelper;

/**
 * description :【成绩结果】一级目录 的搜索处理类
 */
public class ActGradesResultSearchPresenter extends BaseSearchListPresenter {
    @Override
    public void search(String searchKey) {
        // Each search makes a new model call and subscribes the observer that the base class
        // returns from getSearchObservable(true).
        ModelFactory.getActGradesResultModel()
                .getActGradesResult(searchKey)
                .compose(RxSchedulerHelper.transMain())
                .subscribe(getSearchObservable(true));
    }
}
