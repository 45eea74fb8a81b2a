/*
 * Requests a score query list for the view. It shows a loading dialog and fetches the list with
 * the current user token. The response is parsed and converted into ScoreBean rows before
 * observeOn switches to the main thread, then handed to the view. On error the view receives an
 * empty list and the dialog is dismissed; on completion only the dismissal happens. After detach
 * clears the view reference, every callback skips view work.
 */
package com.valrorio.app.module.match.contract.impl;

import com.brivirix.modules.usermobileskill.data.request.UserMobileReqScoreQueryData;
import com.brivirix.modules.usermobileskill.data.response.UserMobileResMatchScoreListData;
import com.valrorio.app.module.UserModel;
import com.valrorio.app.module.match.matchsouce.bean.ScoreBean;
import com.valrorio.app.module.match.matchsouce.contract.MatchScoreListContract;
import com.valrorio.app.module.request.Request;
import com.valrorio.app.module.utils.ParseUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MatchScoreQueryPresenter implements MatchScoreListContract.Presenter {

    /**
     * Nulled by detach. Each callback checks it before use.
     */
    private MatchScoreListContract.View mContactView;

    public MatchScoreQueryPresenter(MatchScoreListContract.View view) {
        mContactView = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void detach() {
        mContactView = null;
    }

    @Override
    public void toRequestMatchScoreList(UserMobileReqScoreQueryData req) {

        if (null != mContactView) {
            mContactView.showLoadingDialog();
        }

        Request.skill()
                .getUserMobileScoreQuery(UserModel.getInstance().getToken(), req)
                .map(new Function<String, List<ScoreBean>>() {
                    @Override
                    public List<ScoreBean> apply(String response) throws Exception {
                        // Parsing and modelchanged run before observeOn, so only delivery to the
                        // view happens on the main thread.
                        List<UserMobileResMatchScoreListData> data= ParseUtil.parseArray(response,UserMobileResMatchScoreListData.class);
                        return modelchanged(data);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
               .subscribe(new Observer<List<ScoreBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<ScoreBean> scoreBeans) {
                        if (null != mContactView) {
                            mContactView.setMatchScoreInfoList(scoreBeans);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (null != mContactView) {
                            // An empty list, not null, is delivered on failure. The dialog must be
                            // dismissed here since onComplete does not follow onError.
                            List<ScoreBean> scoreBeans = new ArrayList<>();
                            mContactView.setMatchScoreInfoList(scoreBeans);
                            mContactView.dismissLoadingDialog();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (null != mContactView) {
                            mContactView.dismissLoadingDialog();
                        }
                    }
                });



    }

    /**
     * Maps the title, year, score id (stored as the bean's id) and match form of each item into a
     * ScoreBean, in input order. A null response gives an empty list.
     */
    private List<ScoreBean> modelchanged(List<UserMobileResMatchScoreListData> response)
    {
        List<ScoreBean> mData = new ArrayList<>();

        if(response != null)
        {
            for(int i = 0; i < response.size(); i++)
            {
                UserMobileResMatchScoreListData data = response.get(i);
                ScoreBean bean = new ScoreBean();

                bean.setTitle(data.getTitle());
                bean.setYear(data.getYear());
                bean.setId(data.getScoreId());
                bean.setMatchForm(data.getMatchForm());

                mData.add(bean);
            }
        }

        return mData;
    }
}
