/*
 * Fetches one score record for the signed-in user and turns it into display rows for the detail
 * view. toRequestScoreDetail shows the loading dialog and sends the request with the user's token.
 * It parses the JSON and builds the rows on an IO thread, then hands them to the view on the main
 * thread. The view reference is the only shared state: detach clears it, and every callback checks
 * it before touching the view.
 */
package com.valrorio.app.module.match.matchsouce.contract.impl;

import com.brivirix.modules.usermobileskill.data.request.UserMobileReqMatchScoreInfoData;
import com.brivirix.modules.usermobileskill.data.response.UserMobileResMatchScoreInfoData;
import com.valrorio.app.module.UserModel;
import com.valrorio.app.module.match.Constants;
import com.valrorio.app.module.match.matchsouce.bean.ScoreDetailBean;
import com.valrorio.app.module.match.matchsouce.contract.MatchScoreDetailContract;
import com.valrorio.app.module.request.Request;
import com.valrorio.app.module.utils.ParseUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * @ClassName MatchScoreDetailPresenter
 * @Description: 成绩详情Presenter
 **/

public class MatchScoreDetailPresenter implements MatchScoreDetailContract.Presenter {

    /**
     * Set in the constructor and cleared by detach; null means no view should receive callbacks.
     */
    private MatchScoreDetailContract.View mContractView;

    public MatchScoreDetailPresenter(MatchScoreDetailContract.View view){
        this.mContractView = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void detach() {
        mContractView = null;
    }

    @Override
    public void toRequestScoreDetail(UserMobileReqMatchScoreInfoData data) {

        if(mContractView != null){
            mContractView.showLoadingDialog();
        }

        // Parsing and row building inside map run on the IO thread chosen by subscribeOn;
        // observeOn moves onNext, onError and onComplete to the main thread so they can touch
        // views.
        Request.skill().getUserMobileScoreInfo(UserModel.getInstance().getToken(),data)
                .map(new Function<String, List<ScoreDetailBean>>() {
                    @Override
                    public List<ScoreDetailBean> apply(String json) throws Exception {
                        UserMobileResMatchScoreInfoData result = ParseUtil.parseObject(json,UserMobileResMatchScoreInfoData.class);
                            return modelChanged(result);
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<ScoreDetailBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<ScoreDetailBean> scoreBeans) {
                        // The request keeps running after detach, so a late result can arrive when
                        // the view is gone; this check drops it.
                        if(mContractView != null){
                            mContractView.dismissLoadingDialog();
                            mContractView.setScoreDetailResult(scoreBeans);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure, including a parse error thrown inside map, still gives the
                        // view an empty list, so it shows no rows instead of old ones.
                        if(mContractView != null){
                            mContractView.dismissLoadingDialog();
                            List<ScoreDetailBean> scoreBeans = new ArrayList<>();
                            mContractView.setScoreDetailResult(scoreBeans);
                            mContractView.dismissLoadingDialog();
                        }

                    }

                    @Override
                    public void onComplete() {
                        // onNext has already closed the dialog on success; this call covers a
                        // stream that completes without emitting.
                        if(mContractView != null){
                            mContractView.dismissLoadingDialog();
                        }
                    }
                });
    }

    /**
     * 数据整理成列表数据
     */
    private List<ScoreDetailBean> modelChanged(UserMobileResMatchScoreInfoData result){
        // Returns an empty list when the parsed result is null; otherwise always nine rows, in the
        // order they are added below, not the numeric order of the variable names.
        List<ScoreDetailBean> scoreDetailBeans = new ArrayList<>();
        if(result != null){

            ScoreDetailBean detailBean1 = new ScoreDetailBean();
            detailBean1.setKeyStr("选手编号:");
            detailBean1.setValueStr(result.getCompanySn());

            ScoreDetailBean detailBean2 = new ScoreDetailBean();
            detailBean2.setKeyStr("姓名:");
            detailBean2.setValueStr(result.getName());

            ScoreDetailBean detailBean3 = new ScoreDetailBean();
            detailBean3.setKeyStr("身份证号:");
            detailBean3.setValueStr(result.getIdCardNo());

            ScoreDetailBean detailBean4 = new ScoreDetailBean();
            detailBean4.setKeyStr("单位:");
            detailBean4.setValueStr(result.getCompanyName());

            ScoreDetailBean detailBean5 = new ScoreDetailBean();
            detailBean5.setKeyStr("参赛类别:");
            // If the category matches neither constant, the row keeps its label but no value is
            // set.
            if(result.getMatchCategory() == Constants.MATCH_CATEGORY_1){
                detailBean5.setValueStr("一类赛");
            }else if(result.getMatchCategory() == Constants.MATCH_CATEGORY_2){
                detailBean5.setValueStr("二类赛");
            }

            ScoreDetailBean detailBean11 = new ScoreDetailBean();

            // unionType picks both label and value: 1 shows the union name and 2 shows the area
            // name; any other value leaves this row with neither set, though it is still added.
            if(result.getUnionType()==1){
                detailBean11.setKeyStr("比赛所属产业工会:");
                detailBean11.setValueStr(result.getUnionName());
            }else if(result.getUnionType() == 2){
                detailBean11.setKeyStr("比赛所属区市县:");
                detailBean11.setValueStr(result.getMatchAreaName());
            }


            ScoreDetailBean detailBean6 = new ScoreDetailBean();
            detailBean6.setKeyStr("工种:");
            detailBean6.setValueStr(result.getMatchTypeWorkName());

            ScoreDetailBean detailBean9 = new ScoreDetailBean();
            detailBean9.setKeyStr("总分:");
            // The total goes through format2, so 90.0 shows as 90 and 87.456 as 87.46.
            detailBean9.setValueStr(format2(result.getTotalScore()));

            ScoreDetailBean detailBean10 = new ScoreDetailBean();
            detailBean10.setKeyStr("名次:");
            detailBean10.setValueStr(String.format("第%d名", result.getRank()));


            scoreDetailBeans.add(detailBean1);
            scoreDetailBeans.add(detailBean2);
            scoreDetailBeans.add(detailBean3);
            scoreDetailBeans.add(detailBean4);
            scoreDetailBeans.add(detailBean5);
            scoreDetailBeans.add(detailBean11);
            scoreDetailBeans.add(detailBean6);
            scoreDetailBeans.add(detailBean9);
            scoreDetailBeans.add(detailBean10);
        }

        return scoreDetailBeans;
    }

    /**
     * Prints whole numbers without decimals and anything else with exactly two. Example: 92.0
     * casts to 92, which equals d, giving "92"; 92.5 casts to 92, which differs, so it prints
     * "92.50". Values outside the int range never equal their cast and take the two-decimal path.
     * The decimal separator follows the default locale.
     */
    public static String format2(double d) {
        int round = (int) d;
        String str;
        if (round == d) {
            str = String.valueOf(round);
        } else {
            str = String.format(Locale.getDefault(), "%.02f", keep2Decimal(d));
        }
        return str;
    }


    public static double keep2Decimal(double value) {
        // Building from String.valueOf keeps the short decimal text, so 2.675 rounds to 2.68;
        // building from the double itself would see 2.67499… and give 2.67. Rounding mode 4 is
        // half-up.
        BigDecimal bd = new BigDecimal(String.valueOf(value)).setScale(2, 4);
        return bd.doubleValue();
    }
}
