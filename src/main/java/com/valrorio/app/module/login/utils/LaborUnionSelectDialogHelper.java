/*
 * Shows a wheel dialog for choosing a union. On the first show it fetches the union list on an io
 * thread and records the union whose uid matches selectedUid. It then builds and configures a
 * WheelDialogHelper and caches it in mDialogHelper. Later shows reuse that cached helper, so the
 * list, listener and preselection are set up only once. A loading dialog covers the fetch and is
 * hidden on completion or error.
 */
package com.valrorio.app.module.login.utils;

import com.brivirix.modules.usermobileuser.data.response.SubUnionDto;
import com.valrorio.app.framework.fragment.UsualFragment;
import com.valrorio.app.lib.util.TextGetter2;
import com.valrorio.app.module.dialog.wheel.WheelDialogHelper;
import com.valrorio.app.request.api.Request;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Description: 工会选择弹窗
 */
public class LaborUnionSelectDialogHelper {

    private WheelDialogHelper<SubUnionDto> mDialogHelper;
    private UsualFragment mUsualFragment;
    private WheelDialogHelper.OnWheelSelectedListener<SubUnionDto> mListener;

    /**
     * Uid compared with each union's getSubunionUid to choose the preselected item. When it is
     * null no union matches and nothing is preselected.
     */
    private String selectedUid;
    /**
     * The union matching selectedUid, set during the first fetch and read when the dialog helper
     * is configured. It stays null when nothing matches.
     */
    private SubUnionDto mSelected;

    public LaborUnionSelectDialogHelper(UsualFragment usualFragment, String mSelectedUid) {
        this.mUsualFragment = usualFragment;
        this.selectedUid = mSelectedUid;
    }

    /**
     * The listener is copied into the dialog helper only when the helper is first built. It must
     * be set before the first show to take effect.
     */
    public LaborUnionSelectDialogHelper setSelectedListener(WheelDialogHelper.OnWheelSelectedListener<SubUnionDto> l) {
        this.mListener = l;
        return this;
    }

    /**
     * Whether to fetch is decided when show is called. Once mDialogHelper is cached nothing is
     * fetched, but two calls made before the first fetch finishes both fetch.
     */
    public void show() {
        getWheelDialog()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getObserver());
    }

    private Observer<WheelDialogHelper<SubUnionDto>> getObserver() {
        return new Observer<WheelDialogHelper<SubUnionDto>>() {

            @Override
            public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                // Runs on the thread that called show, before the fetch begins, so the loading
                // dialog appears at once.
                mUsualFragment.showLoadingDialog();
            }

            @Override
            public void onNext(@io.reactivex.annotations.NonNull WheelDialogHelper<SubUnionDto> subUnionDtoWheelDialogHelper) {
                subUnionDtoWheelDialogHelper.showDialog();
            }

            @Override
            public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                // A failed fetch only hides the loading dialog. No wheel dialog is shown and
                // nothing is cached, so the next show fetches again.
                mUsualFragment.dismissLoadingDialog();
            }

            @Override
            public void onComplete() {
                mUsualFragment.dismissLoadingDialog();
            }
        };
    }

    /**
     * 获取工会列表
     *
     * @return 工会列表Observable
     */
    private Observable<List<SubUnionDto>> getLaborUnion() {
        return Request.user().getLaborUnionList()
                .doOnNext(new Consumer<List<SubUnionDto>>() {
                    @Override
                    public void accept(List<SubUnionDto> subUnionDtos) throws Exception {
                        // Runs before debounce, so mSelected is set before configWheelDialogHelper
                        // reads it for the same list.
                        getSelectedUnion(subUnionDtos, selectedUid);
                    }
                });
    }

    /**
     * 获得选中的工会
     *
     * @param unions  工会列表
     * @param selected 选中工会Uid
     */
    private void getSelectedUnion(List<SubUnionDto> unions, final String selected) {
        // Null items are skipped, and only the first match is kept. The match is delivered on the
        // calling thread, so mSelected is written before this method returns.
        Observable
                .fromIterable(unions)
                .filter(new Predicate<SubUnionDto>() {
                    @Override
                    public boolean test(SubUnionDto mSubUnionDto) throws Exception {
                        // A union whose uid is null throws here. The error consumer below swallows
                        // that, so the search stops and mSelected keeps its earlier value, just as
                        // when no union matches.
                        return mSubUnionDto != null &&
                                mSubUnionDto.getSubunionUid().equals(selected);
                    }
                })
                .take(1)
                .subscribeOn(Schedulers.trampoline())
                .observeOn(Schedulers.trampoline())
                .subscribe(new Consumer<SubUnionDto>() {
                    @Override
                    public void accept(SubUnionDto mSubUnionDto) throws Exception {
                        mSelected = mSubUnionDto;
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable mThrowable) throws Exception {
                        // nothing to do
                    }
                });
    }

    /**
     * 根据工会列表生成Observable
     *
     * @param unions 工会列表
     */
    private Observable<WheelDialogHelper<SubUnionDto>> createWheelDialogHelperObservalbe(List<SubUnionDto> unions) {
        // Each list gets a new helper bound to the fragment's manager. Wrapping it in just lets
        // flatMap return it to the stream.
        WheelDialogHelper<SubUnionDto> dialogHelper = new WheelDialogHelper<>(mUsualFragment.getFragmentManager());
        dialogHelper.setDatas(unions);
        return Observable.just(dialogHelper);
    }

    /**
     * 初始化WheelDialogHelper
     *
     * @return WheelDialogHelper工具类
     */
    private WheelDialogHelper<SubUnionDto> configWheelDialogHelper(WheelDialogHelper<SubUnionDto> dialogHelper) {
        dialogHelper.setListener(mListener);
        // This may be null when no union matched selectedUid.
        dialogHelper.setSelectedData(mSelected);
        dialogHelper.setTextGetter2(new TextGetter2<SubUnionDto>() {
            @Override
            public String getText(SubUnionDto mSubUnionDto) {
                return mSubUnionDto.getName();
            }
        });
        return dialogHelper;
    }


    private Observable<WheelDialogHelper<SubUnionDto>> getWheelDialog() {
        // debounce passes on only the last list of any burst arriving within 100 ms and releases a
        // pending list when the source completes. It also runs the later steps on RxJava's
        // computation scheduler until observeOn.
        return mDialogHelper != null ?
                Observable.just(mDialogHelper) :
                getLaborUnion()
                        .debounce(100, TimeUnit.MILLISECONDS)
                        .flatMap(new Function<List<SubUnionDto>, ObservableSource<WheelDialogHelper<SubUnionDto>>>() {
                            @Override
                            public ObservableSource<WheelDialogHelper<SubUnionDto>> apply(List<SubUnionDto> mSubUnionDtos) throws Exception {
                                return createWheelDialogHelperObservalbe(mSubUnionDtos);
                            }
                        })
                        .map(new Function<WheelDialogHelper<SubUnionDto>, WheelDialogHelper<SubUnionDto>>() {
                            @Override
                            public WheelDialogHelper<SubUnionDto> apply(WheelDialogHelper<SubUnionDto> mSubUnionDtoWheelDialogHelper) throws Exception {
                                return configWheelDialogHelper(mSubUnionDtoWheelDialogHelper);
                            }
                        })
                        .doOnNext(new Consumer<WheelDialogHelper<SubUnionDto>>() {
                            @Override
                            public void accept(WheelDialogHelper<SubUnionDto> mSubUnionDtoWheelDialogHelper) throws Exception {
                                // The helper is cached before the switch to the main thread. Later
                                // shows reuse it with its data, listener and selection, and these
                                // are never refreshed.
                                mDialogHelper = mSubUnionDtoWheelDialogHelper;
                            }
                        });
    }

}
