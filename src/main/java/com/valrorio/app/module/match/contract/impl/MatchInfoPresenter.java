/*
 * Fetches a list of matches and the detail of one match for a view. Before each request it shows a
 * loading dialog, and it dismisses the dialog on completion or error. The list response is parsed
 * and turned into MatchInfoBean rows before observeOn switches to the main thread. The detail
 * response is parsed on the main thread inside onNext. The view reference is shared state cleared
 * by detach, so every callback checks it for null before touching the view.
 */
package com.valrorio.app.module.match.contract.impl;

import com.brivirix.modules.usermobileskill.data.request.UserMobileReqMatchInfoData;
import com.brivirix.modules.usermobileskill.data.request.UserMobileReqMatchListData;
import com.brivirix.modules.usermobileskill.data.request.UserMobileResMatchListData;
import com.brivirix.modules.usermobileskill.data.response.UserMobileResMatchInfoData;
import com.valrorio.app.module.UserModel;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.match.bean.MatchInfoBean;
import com.valrorio.app.module.match.contract.MatchInfoContract;
import com.valrorio.app.module.request.Request;
import com.valrorio.app.module.utils.ParseUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MatchInfoPresenter implements MatchInfoContract.Presenter {

    /**
     * Set by the constructor and nulled by detach. Callbacks that arrive after detach skip all
     * view work.
     */
    private MatchInfoContract.View mContractView;

    public MatchInfoPresenter(MatchInfoContract.View view) {

        mContractView = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void detach() {
        // The subscriptions keep running after this, because onSubscribe ignores the Disposable.
        // Only their view updates are skipped.
        mContractView = null;
    }


    @Override
    public void toRequestMatchInfo(UserMobileReqMatchListData req) {

        if (null != mContractView) {
            mContractView.showLoadingDialog();
        }

        // The token is read from UserModel when the call is made. observeOn moves only the
        // Observer callbacks to the main thread, so the map step that parses and converts runs
        // before that switch.
        Request.skill()
                .getUserMoibleMatchList(UserModel.getInstance().getToken(), req)
                .map(new Function<String, List<MatchInfoBean>>() {
                    @Override
                    public List<MatchInfoBean> apply(String response) throws Exception {
                        // modelChange treats a null list as empty, so the view gets an empty list
                        // rather than null.
                        List<UserMobileResMatchListData> data= ParseUtil.parseArray(response,UserMobileResMatchListData.class);

                        return modelChange(data);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<MatchInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<MatchInfoBean> response) {
                        if (null != mContractView) {
                            mContractView.setMatchInfoResults(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logs.d("dwqddwqwddq","onError:"+e.toString());
                        if (null != mContractView) {
                            mContractView.dismissLoadingDialog();
                            // On failure the view still receives an empty list. The dialog must be
                            // dismissed here because RxJava never calls onComplete after onError.
                            List<MatchInfoBean> response = new ArrayList<>();
                            mContractView.setMatchInfoResults(response);
                        }
                    }

                    @Override
                    public void onComplete() {
                        Logs.d("dwqddwqwddq","onComplete");
                        // On success the dismissal comes after onNext has already delivered the
                        // list.
                        if (null != mContractView) {
                            mContractView.dismissLoadingDialog();
                        }
                    }
                });
    }

    @Override
    public void toRequestMatchDetailInfo(UserMobileReqMatchInfoData req) {

        if (null != mContractView) {
            mContractView.showLoadingDialog();
        }

        Request.skill()
                .getUserMoibleMatchInfo(UserModel.getInstance().getToken(), req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        // Unlike the list request, parsing runs here on the main thread, after
                        // observeOn.
                        UserMobileResMatchInfoData response=ParseUtil.parseObject(s,UserMobileResMatchInfoData.class);

                        if (null != mContractView) {
                            mContractView.setMatchDetailInfoResults(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (null != mContractView) {
                            // Null tells the view that the detail request failed.
                            mContractView.setMatchDetailInfoResults(null);
                            mContractView.dismissLoadingDialog();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (null != mContractView) {
                            mContractView.dismissLoadingDialog();
                        }
                    }
                });
    }

    /**
     * Copies the image, creation time, match id and title of each response item into a new
     * MatchInfoBean, keeping input order. A null input yields an empty list, and three items give
     * three beans in the same order.
     */
    private List<MatchInfoBean> modelChange(List<UserMobileResMatchListData> data)
    {
        List<MatchInfoBean> mDatas = new ArrayList<>();

        if(data != null)
        {
            for(int i = 0; i < data.size(); i++)
            {
                MatchInfoBean bean = new MatchInfoBean();

                UserMobileResMatchListData response = data.get(i);

                bean.setIcon(response.getImage());
                bean.setTime(response.getCreateTime());
                bean.setMatchId(response.getMatchId());
                bean.setTitle(response.getTitle());

                mDatas.add(bean);

            }
        }

        return mDatas;
    }
}
