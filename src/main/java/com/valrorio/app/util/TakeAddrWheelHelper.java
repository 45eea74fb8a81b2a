/*
 * Shows a region picker dialog after loading region data off the main thread. getRegions reads the
 * in-memory areas list and loads provinces through RegionPresenter when that list is empty;
 * createAddressDialog turns the result into a TakeAddrWheelDialog, which show displays on the main
 * thread. The fragment's loading dialog is shown at subscription and dismissed on completion or
 * error. Each selection is stored back as the default names, so the next show starts from it.
 */
package com.valrorio.app.util;

import android.support.v4.app.FragmentManager;

import com.valrorio.app.framework.fragment.UsualFragment;
import com.valrorio.app.module.config.RegionManager;
import com.valrorio.app.module.config.RegionPresenter;
import com.valrorio.app.module.config.RegionPresenterImpl;
import com.valrorio.app.module.weight.wheel.TakeAddrWheelDialog;
import com.valrorio.app.module.weight.wheel.entity.Region;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class TakeAddrWheelHelper {

    private UsualFragment mUsualFragment;
    private FragmentManager fragmentManager;

    /**
     * Source of province data, used only when areas is empty.
     */
    private RegionPresenter mRegionPresenter = new RegionPresenterImpl();

    //初始化城市数据
    private String proName;
    /**
     * These three names are the default selection given to each new dialog; setInitDefault sets
     * them, each selection overwrites them, and a level returned as null is stored as an empty
     * string.
     */
    private String cityName;
    private String countyName;


    private TakeAddrWheelDialog.OnSelectedComplete mListener;

    public TakeAddrWheelHelper(FragmentManager fm) {
        this.fragmentManager = fm;
    }

    public TakeAddrWheelHelper setInitDefault(String proName, String cityName, String countyName) {
        this.proName = proName;
        this.cityName = cityName;
        this.countyName = countyName;
        return this;
    }

    public TakeAddrWheelHelper setUsualFragment(UsualFragment fragment) {
        this.mUsualFragment = fragment;
        return this;
    }

    public TakeAddrWheelHelper setOnSelectedCompleteListener(TakeAddrWheelDialog.OnSelectedComplete listener) {
        this.mListener = listener;
        return this;
    }

    /**
     * In-memory region cache shared by every show. It is filled in place by getFilterRegions and
     * never reassigned, so the chain in getRegions always sees the same list object.
     */
    private List<Region> areas = new ArrayList<>();

    public void show() {
        // Loading and dialog construction run on the io scheduler; the listener is set and the
        // dialog is shown on the main thread.
        Disposable d = createAddressDialog()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<TakeAddrWheelDialog>() {
                    @Override
                    public void accept(TakeAddrWheelDialog dialog) throws Exception {
                        // A fresh listener is set on each dialog so that the helper records the
                        // choice before forwarding it.
                        dialog.setOnSelectedCompleteListener(new TakeAddrWheelDialog.OnSelectedComplete() {
                            @Override
                            public void selectedDatas(Region value1, Region value2, Region value3) {
                                proName = value1 != null ? value1.getName() : "";
                                cityName = value2 != null ? value2.getName() : "";
                                countyName = value3 != null ? value3.getName() : "";
                                if (mListener != null){
                                    mListener.selectedDatas(value1, value2, value3);
                                }
                            }
                        });
                        dialog.show(fragmentManager, dialog.getClass().getSimpleName());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable mThrowable) throws Exception {
                        // An error leaves no dialog shown; only the loading dialog is closed.
                        if (mUsualFragment != null) {
                            mUsualFragment.dismissLoadingDialog();
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        if (mUsualFragment != null) {
                            mUsualFragment.dismissLoadingDialog();
                        }

                    }
                }, new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable mDisposable) throws Exception {
                        // This fourth argument runs when subscription starts, on the thread that
                        // calls show, so the loading dialog appears before any loading begins.
                        if (mUsualFragment != null) {
                            mUsualFragment.showLoadingDialog();
                        }
                    }
                });

        // Keeping the disposable lets onStop cancel a load that has not finished.
        mCompositeDisposable.add(d);
    }

    private Observable<TakeAddrWheelDialog> createAddressDialog() {
        return getRegions()
                .map(new Function<List<Region>, TakeAddrWheelDialog>() {
                    @Override
                    public TakeAddrWheelDialog apply(List<Region> regions) throws Exception {
                        return makeTakeAddrWheelDialog(regions);
                    }
                });
    }

    private Observable<List<Region>> getRegions() {
        //缓存存在，直接读取缓存
        return Observable.just(areas)
                .flatMap(new Function<List<Region>, ObservableSource<List<Region>>>() {
                    @Override
                    public ObservableSource<List<Region>> apply(List<Region> regions) throws Exception {
                        // The emptiness check runs at subscription, not when the chain is built: a
                        // first show with areas empty takes the error branch, while a later show
                        // after a successful load passes the filled list straight through.
                        if (regions == null || regions.isEmpty()) {
                            //缓存不存在或者空的话继续下面操作
                            return Observable.error(new IllegalStateException("regions is empty!"));
                        } else {
                            return Observable.just(regions);
                        }
                    }
                })
                .retryWhen(new Function<Observable<Throwable>, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(Observable<Throwable> throwableObservable) throws Exception {
                        return throwableObservable.flatMap(new Function<Throwable, ObservableSource<?>>() {
                            @Override
                            public ObservableSource<?> apply(Throwable throwable) throws Exception {
                                if (throwable instanceof IllegalStateException) //如果调用的Observable#error(),说明缓存没有数据
                                    return getFilterRegions();
                                else
                                    return Observable.just(throwable);
                            }
                        });
                    }
                })
                ;
    }


    private Observable<List<Region>> getFilterRegions() {
        // Fills areas in place with clear and addAll, rather than assigning a new list, because
        // the retried chain still holds the original list object.
        return mRegionPresenter.getProvinceRegion().doOnNext(new Consumer<List<Region>>() {
            @Override
            public void accept(List<Region> regions) throws Exception {
                // An empty result ends the load with an error instead of retrying again.
                if (regions.isEmpty()) {
                    throw new IllegalArgumentException("regions is empty!");
                }
                areas.clear();
                areas.addAll(regions);
            }
        });
    }

    /**
     * Builds a dialog from RegionManager's cached region data and preselects the stored names,
     * which come from setInitDefault or from the last selection.
     */
    private TakeAddrWheelDialog makeTakeAddrWheelDialog(List<Region> regions) {
        TakeAddrWheelDialog dialog = new TakeAddrWheelDialog();

        dialog.setRegions(RegionManager.getInstance().getRegionDataCache());
        dialog.setDefaultDatas(proName, cityName, countyName);
        return dialog;
    }

    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();


    /**
     * Cancels loads still in progress. The container stays usable, so show works again after
     * onStop.
     */
    public void onStop(){
        mCompositeDisposable.clear();
    }
}
