/*
 * Defines the view and presenter pair for the match query index. The presenter loads either the
 * full list or a keyed list as MultiItemEntity rows, and the view receives them through
 * setMatchList or setSearchMatchList.
 */
package com.valrorio.app.module.match.matchquery.contract;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.valrorio.app.module.framework.mvp.BasePresenter;
import com.valrorio.app.module.framework.mvp.BaseView;

import java.util.List;

/**
 * 类描述： 赛事查询列表
 *
 */
public interface QueryIndexContract {

    interface View extends BaseView<Presenter> {
        void setMatchList(List<MultiItemEntity> matchList);
        void setSearchMatchList(List<MultiItemEntity> matchList);
    }

    interface Presenter extends BasePresenter{
        void getMatchList();
        void getMatchList(String searchKey);
    }


}
