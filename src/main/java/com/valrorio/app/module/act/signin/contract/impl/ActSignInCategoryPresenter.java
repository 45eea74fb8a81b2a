/*
 * Supplies the category list to a generic list view as one unpaged load. start turns off load-more
 * after the base start runs. refresh fetches the whole list on the main thread through the base
 * refresh observer. loadMore does nothing.
 */
package com.valrorio.app.module.act.signin.contract.impl;

import com.valrorio.app.module.act.common.list.contract.BaseListContract;
import com.valrorio.app.module.act.common.list.contract.BaseListPresenter;
import com.valrorio.app.module.act.model.ModelFactory;
import com.valrorio.app.module.netrequest.utils.RxSchedulerHelper;

public class ActSignInCategoryPresenter extends BaseListPresenter {

    public ActSignInCategoryPresenter(BaseListContract.View mContractView) {
        super(mContractView);
    }

    @Override
    public void start() {
        super.start();
        // Runs after super.start, so whatever the base start sets, load-more ends up disabled.
        getContractView().setEnableLoadMore(false);

    }

    @Override
    public void refresh() {
        ModelFactory.getActSignInCategoryModel().getActSignInCategoryList()
                .compose(RxSchedulerHelper.transMain())
                .subscribe(getRefreshObserver());
    }

    @Override
    public void loadMore() {

    }
}
