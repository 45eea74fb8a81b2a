/*
 * Declares the paged message list view and presenter. Pages return through setMessageList with an
 * isNextPage flag, complete and error are the other callbacks, and readMessage takes the hosting
 * UsualFragment along with the message.
 */
package com.valrorio.app.module.user.contract;

import com.valrorio.app.common.mvp.BasePresenter;
import com.valrorio.app.common.mvp.BaseView;
import com.valrorio.app.framework.fragment.UsualFragment;
import com.valrorio.app.module.user.bean.MsgBean;

import java.util.List;

public interface UserMessageListContract {
    interface View extends BaseView<Presenter>{
        void complete();

        void setMessageList(List<MsgBean> list,boolean isNextPage);

        void error(String msg);
    }

    interface Presenter extends BasePresenter{
        /**
         * Paging values are long here; loadMore is passed with every request.
         */
        void getMessageList(long start,long pageSize,boolean loadMore);

        void readMessage(UsualFragment fragment,MsgBean msg);
    }
}
