/*
 * Defines the contract between a paged list view and its presenter. The view shows a first page or
 * appends later pages and switches refresh and load-more on or off. The presenter fetches pages.
 */
package com.valrorio.app.module.act.common.list.contract;

import com.valrorio.app.module.framework.mvp.BasePresenter;
import com.valrorio.app.module.framework.mvp.BaseView;

import java.util.List;

public interface BaseListContract {

    interface View extends BaseView<Presenter> {

        void setEnableLoadMore(boolean enable);

        void setEnableRefresh(boolean enable);

        void setNewDataList(List<? extends Object> list);

        void addDataList(List<? extends Object> list);

        /**
         * BaseListPresenter.getListCount reads this and falls back to 0 once the view has been
         * detached.
         */
        int getListCount();

        void complete();

    }


    interface Presenter extends BasePresenter {

        void refresh();

        void loadMore();

    }

}
