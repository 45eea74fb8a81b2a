/*
 * Fetches a match's supplementary details with the current user token and parses the JSON string
 * on an io thread. It converts the result into nine labelled key/value rows plus the numeric match
 * state. Results reach the view on the Android main thread through setSuccessResults, and failures
 * through setFailResults. A loading dialog is shown when the request starts and is dismissed from
 * onComplete or onError, which RxJava never both calls for one stream. The view is checked before
 * each call because detach can clear it while a request is in flight.
 */
package com.valrorio.app.module.match.matchquery.contract.impl;

import com.brivirix.modules.usermobileskill.data.request.UserMobileReqMatchInfoData;
import com.brivirix.modules.usermobileskill.data.response.UserMobileResSkillsMatchInfoData;
import com.valrorio.app.module.UserModel;
import com.valrorio.app.module.match.Constants;
import com.valrorio.app.module.match.matchquery.bean.QueryInfoBean;
import com.valrorio.app.module.match.matchquery.contract.QueryMatchInfoContract;
import com.valrorio.app.module.request.Request;
import com.valrorio.app.module.utils.ParseUtil;

import android.util.Pair;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：查询比赛信息--补充比赛已知信息
 *
 */
public class QueryMatchInfoPresenter implements QueryMatchInfoContract.Presenter {

    /**
     * Set by the constructor and cleared by detach; each use below checks it for null.
     */
    private QueryMatchInfoContract.View mContractView;
    /**
     * Written inside map on the io thread. onNext uses the state carried with its own result, so
     * each list is shown with the state from the same response. It stays -1 until the first response
     * is converted.
     */
    private int matchstate = -1;//比赛状态

    public QueryMatchInfoPresenter(QueryMatchInfoContract.View mContractView) {
        this.mContractView = mContractView;
    }

    @Override
    public void start() {

    }

    @Override
    public void detach() {
        this.mContractView = null;
    }

    /**
     * 请求比赛补充信息
     *
     * @param req
     */
    @Override
    public void toRequestMatchInfo(UserMobileReqMatchInfoData req) {
        // Shown before subscribing, so the dialog stays up for the whole request until onComplete
        // or onError dismisses it.
        showDialog();
        Request.skill()
                .getUserMobileSkillMatchInfo(UserModel.getInstance().getToken(), req)
                .map(new Function<String, Pair<List<QueryInfoBean>, Integer>>() {
                    @Override
                    public Pair<List<QueryInfoBean>, Integer> apply(String s) throws Exception {
                        // Runs on the io thread set by subscribeOn. It parses the body as
                        // UserMobileResSkillsMatchInfoData, then builds the Pair with the
                        // converted rows first and the state code second.
                        UserMobileResSkillsMatchInfoData tempResult
                                = ParseUtil.parseObject(s, UserMobileResSkillsMatchInfoData.class);
                        if (tempResult == null) {
                                return null;
                        } else {
                            return new Pair<>(changedMoel(tempResult), tempResult.getState().intValue());
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Pair<List<QueryInfoBean>, Integer>>() {
                    // The Disposable is not kept, so detach does not cancel the request; the view
                    // null checks cover callbacks that arrive afterwards.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    // Runs on the main thread via observeOn. The dialog is not closed here but in
                    // onComplete, which follows onNext.
                    @Override
                    public void onNext(Pair<List<QueryInfoBean>, Integer> queryInfoBeans) {
                        if (mContractView != null) {
                            mContractView.setSuccessResults(queryInfoBeans.first, queryInfoBeans.second);
                        }
                    }

                    // Closes the dialog itself because onComplete is not called after an error,
                    // then reports the failure to the view.
                    @Override
                    public void onError(Throwable e) {
                        dismisDialog();
                        if (mContractView != null) {
                            mContractView.setFailResults();
                        }
                    }

                    @Override
                    public void onComplete() {
                        dismisDialog();
                    }
                });
    }

    private void showDialog() {
        if (mContractView != null) {
            mContractView.showLoadingDialog();
        }
    }

    private void dismisDialog() {
        if (mContractView != null) {
            mContractView.dismissLoadingDialog();
        }
    }

    /**
     * 网络接口请求数据转换成本地对象
     *
     * @param response
     * @return
     */
    private List<QueryInfoBean> changedMoel(UserMobileResSkillsMatchInfoData response) {
        // Builds the rows in a fixed display order: category, union, state, sign-up period, report
        // period, report address, match period, match region and match address. Each bean is
        // created first, and all nine are added at the end.
        List<QueryInfoBean> mData = new ArrayList<>();
        QueryInfoBean bean1 = new QueryInfoBean();
        bean1.setKeyStr("参赛类别:");
        // Only an exact match with Constants.MATCH_CATEGORY_1 shows 一类赛; every other category
        // value shows 二类赛.
        if (response.getCategory() == Constants.MATCH_CATEGORY_1) {
            bean1.setValueStr("一类赛");
        } else {
            bean1.setValueStr("二类赛");
        }

        QueryInfoBean bean2 = new QueryInfoBean();
        bean2.setKeyStr("所属工会或工委:");
        bean2.setValueStr(response.getUnionName());

        QueryInfoBean bean3 = new QueryInfoBean();
        bean3.setKeyStr("比赛状态:");
        // Stored before the label is chosen, so the field reflects this response even when its
        // code has no label.
        matchstate = response.getState().intValue(); //用于界面控制
        // Codes outside 1 to 7 match no branch and leave this row's value unset. Example: state 4
        // gives 比赛中.
        if (response.getState() == 1) {    //1-未开始   2-报名中  3-等待比赛  4-比赛中  5-等待发布成绩  6-等待公布成绩 7-结束
            bean3.setValueStr("等待报名");
        } else if (response.getState() == 2) {
            bean3.setValueStr("报名中");
        } else if(response.getState() == 3) {
          bean3.setValueStr("等待比赛");
        } else if(response.getState() == 4) {
            bean3.setValueStr("比赛中");
        } else if(response.getState() == 5) {
            bean3.setValueStr("等待发布成绩");
        } else if(response.getState() == 6) {
            bean3.setValueStr("等待公布成绩");
        } else if(response.getState() == 7) {
            bean3.setValueStr("结束");
        }



        QueryInfoBean bean4 = new QueryInfoBean();
        bean4.setKeyStr("报名时间段:");
        // Begin and end are joined by a newline so each appears on its own line. The report and
        // match periods below follow the same pattern.
        bean4.setValueStr(response.getSignupBeginTime() + "\n" + response.getSignupEndTime());

        QueryInfoBean bean5 = new QueryInfoBean();
        bean5.setKeyStr("报到时间段:");
        bean5.setValueStr(response.getReportBeginTime() + "\n" + response.getReportEndTime());

        QueryInfoBean bean6 = new QueryInfoBean();
        bean6.setKeyStr("报到详细地址:");
        // The four report location parts are concatenated in order with no separator; the match
        // region below joins its three parts the same way.
        bean6.setValueStr(response.getReportProName() + response.getReportCityName() + response.getReportCountryName() + response.getReportAdddress());


        QueryInfoBean bean7 = new QueryInfoBean();
        bean7.setKeyStr("比赛时间段:");
        bean7.setValueStr(response.getMatchBeginTime() + "\n" + response.getMatchEndTime());

        QueryInfoBean bean8 = new QueryInfoBean();
        bean8.setKeyStr("比赛所在地区:");
        bean8.setValueStr(response.getMatchProName() + response.getMatchCityName() + response.getMatchCountryName());

        QueryInfoBean bean9 = new QueryInfoBean();
        bean9.setKeyStr("比赛详细地址:");
        bean9.setValueStr(response.getMatchAddress());

        mData.add(bean1);
        mData.add(bean2);
        mData.add(bean3);
        mData.add(bean4);
        mData.add(bean5);
        mData.add(bean6);
        mData.add(bean7);
        mData.add(bean8);
        mData.add(bean9);

        return mData;

    }
}
