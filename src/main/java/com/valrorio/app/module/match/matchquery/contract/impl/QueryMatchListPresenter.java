/*
 * Fetches either the rank list or the sign-up list of a match with the current user token. It
 * parses the JSON array on an io thread and converts each entry into a QueryListBean row. Both
 * requests share one shape: show the loading dialog, map on io, and deliver on the main thread
 * through setSucceessResults. On error they dismiss the dialog and call setFailResults, while
 * onComplete dismisses it after a successful result. The view is checked before every call because
 * detach can null it while a request is pending.
 */
package com.valrorio.app.module.match.matchquery.contract.impl;

import com.brivirix.modules.usermobileskill.data.request.UserMobileReqMatchInfoData;
import com.brivirix.modules.usermobileskill.data.response.UserMobileResMatchRankListData;
import com.brivirix.modules.usermobileskill.data.response.UserMobileResMatchSignupListData;
import com.valrorio.app.module.UserModel;
import com.valrorio.app.module.match.Constants;
import com.valrorio.app.module.match.matchquery.bean.QueryListBean;
import com.valrorio.app.module.match.matchquery.contract.QueryMatchListContract;
import com.valrorio.app.module.request.Request;
import com.valrorio.app.module.utils.ParseUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：查询比赛列表--补充赛事名次和报名
 *
 */
public class QueryMatchListPresenter implements QueryMatchListContract.Presenter {

    /**
     * Cleared by detach; the dialog helpers and every callback test it before use.
     */
    private QueryMatchListContract.View mContractView;

    public QueryMatchListPresenter(QueryMatchListContract.View mContractView) {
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
     * 请求赛事查询名次查询
     *
     * @param req 赛事id
     */
    @Override
    public void toRequestMatchRankList(UserMobileReqMatchInfoData req) {
        // Shown before the request is built, so the dialog also covers parsing and delivery.
        showDialog();
        Request.skill()
                .getUserMobileSkillMatchRankList(UserModel.getInstance().getToken(), req)
                .map(new Function<String, List<QueryListBean>>() {
                        @Override
                        public List<QueryListBean> apply(String s) throws Exception {
                            // Runs on the io thread from subscribeOn. It parses the body as an
                            // array of rank entries and converts them in their original order.
                            List<UserMobileResMatchRankListData> tempResult
                                    = ParseUtil.parseArray(s, UserMobileResMatchRankListData.class);
                            if (tempResult == null) {
                                return null;
                            } else {
                                return changedRankModel(tempResult);
                            }
                        }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<QueryListBean>>() {
                    // The Disposable is discarded, so detach does not cancel a pending request;
                    // the null checks keep its late callbacks away from the view.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(List<QueryListBean> queryListBeans) {
                        if (mContractView != null) {
                            mContractView.setSucceessResults(queryListBeans);
                        }
                    }

                    // Dismisses here because RxJava calls onError instead of onComplete, never
                    // both.
                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        if (mContractView != null) {
                            mContractView.setFailResults();
                        }
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    /**
     * 请求赛事报名--报名情况查询
     *
     * @param req
     */
    @Override
    public void toRequestMatchSignUpList(UserMobileReqMatchInfoData req) {
        // Same flow as the rank request. Only the endpoint, the parsed entry type and the
        // converter differ, and results go to the same setSucceessResults.
        showDialog();
            Request.skill()
                    .getUserMobileSkillMatchSignUpList(UserModel.getInstance().getToken(), req)
                    .map(new Function<String, List<QueryListBean>>() {
                        @Override
                        public List<QueryListBean> apply(String s) throws Exception {
                            // Parses the array of sign-up entries on the io thread and hands it to
                            // changedSignUpModel.
                            List<UserMobileResMatchSignupListData> tempResult =
                                    ParseUtil.parseArray(s, UserMobileResMatchSignupListData.class);
                            if (tempResult == null) {
                                return null;
                            } else {
                                return changedSignUpModel(tempResult);
                            }
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<List<QueryListBean>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        // Rank and sign-up results share this view callback, so the call alone
                        // does not tell the view which list arrived.
                        @Override
                        public void onNext(List<QueryListBean> queryListBeans) {
                            if (mContractView != null) {
                                mContractView.setSucceessResults(queryListBeans);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            dismissDialog();
                            if (mContractView != null) {
                                mContractView.setFailResults();
                            }
                        }

                        @Override
                        public void onComplete() {
                            dismissDialog();
                        }
                    });
    }


    /**
     * Both helpers skip the dialog call once detach has cleared the view.
     */
    private void showDialog() {
        if (mContractView != null) {
            mContractView.showLoadingDialog();
        }
    }

    private void dismissDialog() {
        if (mContractView != null) {
            mContractView.dismissLoadingDialog();
        }
    }

    /**
     * 名次数据转换
     *
     * @param results
     * @return
     */
    private List<QueryListBean> changedRankModel(List<UserMobileResMatchRankListData> results) {
        // Produces one bean per entry in input order, and an empty list gives an empty result. The
        // rank is turned into text with String.valueOf, so rank 3 becomes the text 3.
        List<QueryListBean> mData = new ArrayList<>();
        for (int i = 0; i < results.size(); i++) {
            UserMobileResMatchRankListData data = results.get(i);
            QueryListBean bean = new QueryListBean();

            bean.setCommpany(data.getCompanyName());
            bean.setSkill(data.getTechnicalLevelName());
            bean.setRank(String.valueOf(data.getRank()));

            // Gender codes other than the male and female constants all show 其他.
            if (data.getGender() == Constants.PERSON_GENDER_MALE) {
                bean.setSex("男");
            } else if (data.getGender() == Constants.PERSON_GENDER_FEMALE) {
                bean.setSex("女");
            } else {
                bean.setSex("其他");
            }
            bean.setName(data.getName());
            mData.add(bean);

        }

        return mData;
    }

    /**
     * 报名数据转换
     *
     * @param results
     * @return
     */
    private List<QueryListBean> changedSignUpModel(List<UserMobileResMatchSignupListData> results) {
        // Same conversion as changedRankModel but without the rank, so these beans keep no rank
        // value. Order and count follow the input.
        List<QueryListBean> mData = new ArrayList<>();
        for (int i = 0; i < results.size(); i++) {
            QueryListBean bean = new QueryListBean();
            UserMobileResMatchSignupListData data = results.get(i);

            bean.setName(data.getName());
            bean.setCommpany(data.getCompanyName());
            bean.setSkill(data.getTechnicalLevelName());
            // Same three-way gender mapping as the rank list: male, female, otherwise 其他.
            if (data.getGender() == Constants.PERSON_GENDER_MALE) {
                bean.setSex("男");
            } else if (data.getGender() == Constants.PERSON_GENDER_FEMALE) {
                bean.setSex("女");
            } else {
                bean.setSex("其他");
            }
            mData.add(bean);
        }
        return mData;
    }
}
