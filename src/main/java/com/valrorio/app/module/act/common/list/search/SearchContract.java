/*
 * Contract for a search screen. The presenter receives its view through setContactView and runs
 * doSearch, which may throw IllegalStateException. The view receives result lists.
 */
package com.valrorio.app.module.act.common.list.search;

import com.valrorio.app.module.framework.mvp.BasePresenter;
import com.valrorio.app.module.framework.mvp.BaseView;

import java.util.List;

public interface SearchContract {

    interface View extends BaseView<Presenter> {

        void setSearchResult(List<? extends Object> list);

    }

    interface Presenter extends BasePresenter {

        void setContactView(View contractView);

        void doSearch(String searchKey) throws IllegalStateException;

    }


}
