/*
 * Loads the first-level grades-result list for its view through the grades-result model, moving
 * results onto the main thread before handing them to the refresh observer from BaseListPresenter.
 */
package com.valrorio.app.module.act.grades.contract.impl;

import com.valrorio.app.module.act.common.list.contract.BaseListContract;
import com.valrorio.app.module.act.common.list.contract.BaseListPresenter;
import com.valrorio.app.module.act.model.ModelFactory;
import com.valrorio.app.module.netrequest.utils.RxSchedulerHelper;

/**
 * description :【成绩结果】一级目录界面 p层
 */
public class ActGradesResultPresenter extends BaseListPresenter {
    public ActGradesResultPresenter(BaseListContract.View mContractView) {
        super(mContractView);
    }

    @Override
    public void refresh() {
        // Passes an empty key, whereas the search presenter passes the user's key to this same
        // model call.
        ModelFactory.getActGradesResultModel()
                .getActGradesResult("")
                .compose(RxSchedulerHelper.transMain())
                .subscribe(getRefreshObserver());
    }

    /**
     * Left empty because the whole list arrives in one refresh, with no further pages to request.
     */
    @Override
    public void loadMore() {
        // 不需要分页
    }
}
