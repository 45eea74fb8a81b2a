/*
 * Presenter for a member information form: it loads several option lists, searches units by
 * keyword, loads the user's ID card information and submits the survey, handing each result to the
 * contract view. Most requests use a model from ModelFactory, are composed with
 * RxSchedulerHelper.transMain and are observed by an HttpObserve that is given
 * mCompositeDisposable. toRequestCard goes through Request.user() with a listener instead. The
 * company area list is fetched once and kept in mCompanyAreaList, and both the area-name list and
 * the street lookup read from that copy. After detach the view field is null, so every callback
 * checks it before use.
 */
package com.valrorio.app.infomation.contract.impl;

import android.text.TextUtils;

import com.brivirix.modules.usermobileuser.data.request.SaveUserSurveyInfoDto;
import com.brivirix.modules.usermobileuser.data.response.GetUserIdCardInfoResponse;
import com.valrorio.app.infomation.contract.MemberInfoContract;
import com.valrorio.app.infomation.entity.CompanyAreaListDto;
import com.valrorio.app.infomation.entity.CompanyEntity;
import com.valrorio.app.infomation.util.ModelFactory;
import com.valrorio.app.module.netrequest.utils.RxSchedulerHelper;
import com.valrorio.app.module.user.contract.impl.HttpObserve;
import com.valrorio.app.module.utils.rxjava.BaseListMap;
import com.valrorio.app.request.api.Request;
import com.valrorio.app.request.listener.ListenerFactory;
import com.valrorio.app.request.listener.RespListenerAbstract;
import com.valrorio.app.util.BaseViewWrapper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class MemberInfoPresenter implements MemberInfoContract.Presenter {

    /**
     * Set to null by detach; each result callback tests it, so a response that arrives after
     * detach is dropped instead of touching a released view.
     */
    private MemberInfoContract.View mContractView;
    /**
     * Handed to every HttpObserve created here and disposed in detach; it is never recreated.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * Null until the first area list response arrives; it then holds the full list, including each
     * area's town and street names, for later area and street requests.
     */
    private List<CompanyAreaListDto> mCompanyAreaList;

    public MemberInfoPresenter(MemberInfoContract.View mContractView) {
        this.mContractView = mContractView;
    }


    @Override
    public void start() {}

    @Override
    public void detach() {
        // Nulling the view before disposing means a callback that still runs finds no view and
        // does nothing.
        mContractView = null;
        mCompositeDisposable.dispose();
    }

    @Override
    public void toRequestGender() {
        ModelFactory.getMemberModel().getGenderList()
                .compose(RxSchedulerHelper.transMain())
                .subscribe(new HttpObserve<List<String>>(new BaseViewWrapper(mContractView), mCompositeDisposable) {
                    @Override
                    public void onNext(List<String> strings) {
                        if (mContractView != null)
                            mContractView.setGenderResults(strings);
                    }
                });
    }

    @Override
    public void toRequestNation() {
        ModelFactory.getMemberModel().getNationList()
                .compose(RxSchedulerHelper.transMain())
                .subscribe(new HttpObserve<List<String>>(new BaseViewWrapper(mContractView), mCompositeDisposable) {
                    @Override
                    public void onNext(List<String> strings) {
                        if (mContractView != null)
                            mContractView.setNationResults(strings);
                    }
                });
    }

    @Override
    public void toRequestPolity() {
        ModelFactory.getMemberModel().getPolityList()
                .compose(RxSchedulerHelper.transMain())
                .subscribe(new HttpObserve<List<String>>(new BaseViewWrapper(mContractView), mCompositeDisposable) {
                    @Override
                    public void onNext(List<String> strings) {
                        if (mContractView != null)
                            mContractView.setPolityResults(strings);
                    }
                });
    }

    @Override
    public void toRequestArea() {
        getCompanyAreaListObservable()
                .map(new BaseListMap<CompanyAreaListDto, String>() {
                    @Override
                    protected String parseRespData(CompanyAreaListDto resp) {
                        return resp.getName();
                    }
                })
                .compose(RxSchedulerHelper.transMain())
                .subscribe(new HttpObserve<List<String>>(new BaseViewWrapper(mContractView), mCompositeDisposable) {
                    @Override
                    public void onNext(List<String> strings) {
                        if (mContractView != null)
                            mContractView.setAreaResults(strings);
                    }
                });
    }

    // Reuses the cached area list once it has been loaded
    private Observable<List<CompanyAreaListDto>> getCompanyAreaListObservable() {
        // When two requests start before the first response arrives, both see null and both go to
        // the network; whichever response comes last is the one kept in the cache.
        if (mCompanyAreaList == null) {
            return requestCompanyAreaList();
        } else {
            return Observable.just(mCompanyAreaList);
        }
    }

    /**
     * The cache is written in doOnNext, before transMain is composed by the callers, so it is
     * filled on whatever thread getCityList emits on and before the view is updated.
     */
    private Observable<List<CompanyAreaListDto>> requestCompanyAreaList() {
        return ModelFactory.getSubmitApplyModel().getCityList()
                .doOnNext(new Consumer<List<CompanyAreaListDto>>() {
                    @Override
                    public void accept(List<CompanyAreaListDto> mCompanyAreaListDtos) throws Exception {
                        mCompanyAreaList = mCompanyAreaListDtos;
                    }
                });
    }

    @Override
    public void toRequestEducational() {
        ModelFactory.getMemberModel().getEducationalList()
                .compose(RxSchedulerHelper.transMain())
                .subscribe(new HttpObserve<List<String>>(new BaseViewWrapper(mContractView), mCompositeDisposable) {
                    @Override
                    public void onNext(List<String> strings) {
                        if (mContractView != null)
                            mContractView.setEducationalResults(strings);
                    }
                });
    }

    @Override
    public void toRequestCertificateType() {
        ModelFactory.getMemberModel().getCertificateTypeList()
                .compose(RxSchedulerHelper.transMain())
                .subscribe(new HttpObserve<List<String>>(new BaseViewWrapper(mContractView), mCompositeDisposable) {
                    @Override
                    public void onNext(List<String> strings) {
                        if (mContractView != null)
                            mContractView.setCertificateTypeResults(strings);
                    }
                });
    }

    @Override
    public void toRequestRegistry() {
        ModelFactory.getMemberModel().getRegistryList()
                .compose(RxSchedulerHelper.transMain())
                .subscribe(new HttpObserve<List<String>>(new BaseViewWrapper(mContractView), mCompositeDisposable) {
                    @Override
                    public void onNext(List<String> strings) {
                        if (mContractView != null)
                            mContractView.setRegistryResults(strings);
                    }
                });
    }

    @Override
    public void toRequestUnitList(String seachkey) {
        ModelFactory.getSubmitApplyModel().getUnitList(seachkey)
                .compose(RxSchedulerHelper.transMain())
                .subscribe(new HttpObserve<List<CompanyEntity>>(null, mCompositeDisposable) {
                    @Override
                    public void onNext(List<CompanyEntity> companies) {
                        if (mContractView != null)
                            mContractView.setUnitListResults(companies);
                    }
                });
    }

    @Override
    public void toRequestSubmit(SaveUserSurveyInfoDto req) {
        ModelFactory.getSubmitApplyModel().getApplySubmit(req)
                .compose(RxSchedulerHelper.transMain())
                .subscribe(new HttpObserve<String>(new BaseViewWrapper(mContractView), mCompositeDisposable) {
                    @Override
                    public void onNext(String result) {
                        // The String returned by the submit call is ignored; any emitted value
                        // counts as success.
                        if (mContractView != null)
                            mContractView.setSubmitResults();
                    }
                });
    }

    @Override
    public void toRequestCard() {
        // This request uses a listener rather than an Observable and is not added to
        // mCompositeDisposable, so detach does not cancel it; the null check in onSuccess is what
        // stops a late result from reaching the view.
        Request.user().getUserUserAuditInfo(ListenerFactory.createObject(GetUserIdCardInfoResponse.class, new RespListenerAbstract<GetUserIdCardInfoResponse>(mContractView) {
            @Override
            public void onSuccess(GetUserIdCardInfoResponse data) {
                if (mContractView != null) {
                    mContractView.setCardInfo(data);
                }
            }
        }));
    }

    @Override
    public void toRequestStreet(final String area) throws IllegalStateException {
        // TextUtils.isEmpty is true for both null and "", so both throw synchronously before any
        // request starts, and the caller must catch the exception.
        if (TextUtils.isEmpty(area)) {
            throw new IllegalStateException("请先选择所属区市县");
        }
        // Reuses the cached area list when it is present, then flatMaps it into the street names
        // of the chosen area.
        getCompanyAreaListObservable()
                .flatMap(searchStreetByArea(area))
                .compose(RxSchedulerHelper.transMain())
                .subscribe(new HttpObserve<List<String>>(new BaseViewWrapper(mContractView), mCompositeDisposable) {
                    @Override
                    public void onNext(List<String> mStrings) {
                        if (mContractView != null)
                            mContractView.setStreetResult(mStrings);
                    }
                });
    }

    /**
     * Wraps the synchronous search in a Function for flatMap; the result is emitted as a single
     * list.
     */
    private Function<List<CompanyAreaListDto>, ObservableSource<List<String>>> searchStreetByArea(final String area) {
        return new Function<List<CompanyAreaListDto>, ObservableSource<List<String>>>() {
            @Override
            public ObservableSource<List<String>> apply(List<CompanyAreaListDto> mCompanyAreaListDtos) throws Exception {
                List<String> streets = searchStreetByArea(mCompanyAreaListDtos, area);
                return Observable.just(streets);
            }
        };
    }

    /**
     * Collects the streets of every area whose name equals the argument exactly. For example, with
     * areas A with [s1, s2] and B with [s3], area "A" gives [s1, s2]. If two entries share the
     * name, their lists are concatenated. If no name matches, the result is an empty list, not an
     * error.
     */
    private List<String> searchStreetByArea(List<CompanyAreaListDto> areas, String area) {
        List<String> result = new ArrayList<>();
        for (CompanyAreaListDto areaData : areas) {
            if (area.equals(areaData.getName())) {
                result.addAll(areaData.getTownStreetList());
            }
        }
        return result;
    }
}
