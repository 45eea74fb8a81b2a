/*
 * Defines the view and presenter contract of the main sign-up page. The presenter fetches match
 * categories, areas, kinds of work and industrial unions, and each result arrives through the
 * matching set method on the view. The presenter also checks a SignUpMatchInfoBean for
 * completeness and submits it together with a person bean, reporting back through signUpResult.
 * The view exposes getSignUpType so the request can be tagged as personal or group.
 */
package com.valrorio.app.module.match.signup.constract;

import android.support.annotation.NonNull;

import com.brivirix.modules.usermobileskill.data.response.UserMobileResIndustrialUnionData;
import com.brivirix.modules.usermobileskill.data.response.UserMobileResMatchAreaData;
import com.brivirix.modules.usermobileskill.data.response.UserMobileResMatchTypeWorkData;
import com.brivirix.modules.usermobileskill.data.response.UserMobileResMatchcCategoryData;
import com.valrorio.app.module.framework.mvp.BasePresenter;
import com.valrorio.app.module.framework.mvp.BaseView;
import com.valrorio.app.module.match.bean.SignUpMatchInfoBean;
import com.valrorio.app.module.match.bean.SignUpPersonBean;

import java.util.List;

/**
 * <b>Description:</b> 报名主页面<br>
 */
public interface SignUpMainContract {

    /**
     * Implemented by the page fragment; typing BaseView with Presenter lets a presenter hand
     * itself over through setPresenter. setUnionListData gets isPerson false from the full-list
     * fetch in SignUpMainPresenterImpl.
     */
    interface View extends BaseView<Presenter> {

        //------设置类别
        //设置大赛
        void setMatchCategoryData(List<UserMobileResMatchcCategoryData> data);
        //设置专区
        void setMatchAreaData(List<UserMobileResMatchAreaData> data);
        //设置工作类别
        void setMatchKindOfWorkData(List<UserMobileResMatchTypeWorkData> data);

        //设置集体或者混合赛行业协会
        void setUnionData(UserMobileResIndustrialUnionData data);

        //设置混合赛行业协会
        void setUnionListData(List<UserMobileResIndustrialUnionData> data, boolean isPerson);

        //报名结果
        void signUpResult(boolean result, String msg);

        //个人或者集体
        int getSignUpType();
    }

    /**
     * signIn itself checks both beans only for null, so the completeness of the match bean depends
     * on checkMatchInfoBeanCanSignUp.
     */
    interface Presenter extends BasePresenter {

        //获得大赛列表
        void getMatchCategory();
        //获得专区
        void getMatchArea();
        //获得工作类别
        void getMatchKindOfWork(int categoryId, String unionId);

        //获得行业协会，根据工作id
        void getUnionList(int workId);
        //获取全部行业协会
        void getAllUnionList();

        //判断各项参数是否相应的判断 true 已完成，可以报名
        boolean checkMatchInfoBeanCanSignUp(SignUpMatchInfoBean matchInfoBean);

        //进行报名
        void signIn(@NonNull SignUpMatchInfoBean matchInfoBean, @NonNull SignUpPersonBean personInfoBean);
    }
}
