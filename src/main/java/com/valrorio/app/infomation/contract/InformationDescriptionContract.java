/*
 * Pairs a presenter that loads the activity description text with a view that displays it as one
 * string.
 */
package com.valrorio.app.infomation.contract;

import com.valrorio.app.common.mvp.BasePresenter;
import com.valrorio.app.common.mvp.BaseView;

/**
 * 活动说明
 */

public interface InformationDescriptionContract {

    interface Presenter extends BasePresenter {
        void loadDescription();
    }

    interface View extends BaseView<Presenter> {
        void setDescription(String str);
    }

}
