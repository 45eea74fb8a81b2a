/*
 * Searches the vote list for the given key and feeds the result to the base search list observer,
 * passing true on every search.
 */
package com.valrorio.app.module.act.vote.contract.impl;

import com.valrorio.app.module.act.common.list.search.BaseSearchListPresenter;
import com.valrorio.app.module.act.model.ModelFactory;
import com.valrorio.app.module.netrequest.utils.RxSchedulerHelper;

public class ActVoteSearchPresenter extends BaseSearchListPresenter {
    @Override
    public void search(String searchKey) {
        ModelFactory.getActVoteListModel().getVoteList(searchKey).compose(RxSchedulerHelper.transMain())
        .subscribe(getSearchObservable(true));
    }
}
