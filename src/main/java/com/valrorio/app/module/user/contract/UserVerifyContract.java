/*
 * Declares the ID card check view and presenter. Each side's photo is taken through a
 * FragmentManager, and setFront and setBack hand back its url and name. verifyIdCard sends an
 * IdCardVerifyBean and ends in verifySuccess or showMsg.
 */
package com.valrorio.app.module.user.contract;

import android.support.v4.app.FragmentManager;

import com.valrorio.app.common.mvp.BasePresenter;
import com.valrorio.app.common.mvp.BaseView;
import com.valrorio.app.module.user.bean.IdCardVerifyBean;

public interface UserVerifyContract {

    interface View extends BaseView<Presenter>{

        void setFront(String url,String name);

        void setBack(String url,String name);

        void showMsg(String msg);

        void verifySuccess();

        void takeFrontPictureError();

        void takeBackPictureError();
    }

    interface Presenter extends BasePresenter{
        void takeIdCartFrontPicture(FragmentManager fragmentManager);

        void takeIdCartBackPicture(FragmentManager fragmentManager);

        void verifyIdCard(IdCardVerifyBean bean);
    }
}
