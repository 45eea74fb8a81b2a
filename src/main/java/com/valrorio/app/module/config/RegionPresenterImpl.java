/*
 * Supplies region lists as Observables. getRegion reads the RegionManager cache and falls back to
 * a network fetch that refills it, getProvinceRegion narrows that result to top-level entries, and
 * queryChildrenRegions asks the config service for the children of one parent using the current
 * user token.
 */
package com.valrorio.app.module.config;

import com.brivirix.modules.usermobilegoods.data.request.CommonConfigReqAreaListData;
import com.valrorio.app.module.RespRegionBean;
import com.valrorio.app.module.user.utils.UserHelper;
import com.valrorio.app.module.weight.wheel.entity.Region;
import com.valrorio.app.request.NetWork;
import com.valrorio.app.request.api.RequestConfig;
import com.valrorio.app.request.service.shop.ConfigService;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.List;

public class RegionPresenterImpl implements RegionPresenter {


    @Override
    public Observable<List<Region>> getRegion() {
        // 尝试获取本地地区缓存数据
        return RegionManager.getInstance().getRegionData()
                .flatMap(new Function<List<Region>, ObservableSource<List<Region>>>() {
                    @Override
                    public ObservableSource<List<Region>> apply(List<Region> regions) throws Exception {
                        // An empty or null cache is turned into an IllegalStateException so that
                        // retryWhen below can react to it by loading from the network.
                        return (regions != null && !regions.isEmpty())
                                ? Observable.just(regions)
                                : Observable.<List<Region>>error(new IllegalStateException("regions is empty"));
                    }
                })
                .retryWhen(new Function<Observable<Throwable>, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(Observable<Throwable> throwableObservable) throws Exception {
                        // Each emission of the returned stream makes retryWhen resubscribe to the
                        // cache source. That works because setRegionData refills the very list
                        // instance that Observable.just captured, so the second pass sees the
                        // fetched regions. An empty response throws inside doOnNext, and that
                        // error, like a failed request, ends the whole stream instead of retrying.
                        return throwableObservable.flatMap(new Function<Throwable, ObservableSource<?>>() {
                            @Override
                            public ObservableSource<?> apply(Throwable throwable) throws Exception {
                                return (throwable instanceof IllegalStateException)
                                        // 本地地区数据有问题时，从网络请求地区数据
                                        ? RequestConfig.getRegion()
                                        .doOnNext(new Consumer<List<Region>>() {
                                            @Override
                                            public void accept(List<Region> regions) throws Exception {
                                                if (regions == null || regions.isEmpty()) {
                                                    throw new IllegalStateException("region response is empty");
                                                }
                                                // 缓存请求数据
                                                RegionManager.getInstance().setRegionData(regions);
                                            }
                                        })
                                        : Observable.just(throwable);
                            }
                        });
                    }
                });
    }

    @Override
    public Observable<List<Region>> getProvinceRegion() {
        return getRegion()
                .flatMap(new Function<List<Region>, ObservableSource<Region>>() {
                    @Override
                    public ObservableSource<Region> apply(List<Region> regions) throws Exception {
                        // Flattens the list into single regions so they can be filtered one by
                        // one.
                        return Observable.fromIterable(regions);
                    }
                })
                // 筛选出父级为"0"的地区，为省级地区
                .filter(new Predicate<Region>() {
                    @Override
                    public boolean test(Region region) throws Exception {
                        // Provinces are recognised only by a parent id equal to the string 0.
                        return "0".equals(region.getParentId());
                    }
                })
                .buffer(new ObservableSource<List<Region>>() {
                    @Override
                    public void subscribe(Observer<? super List<Region>> observer) {
                        // 解除拆分，聚合成列表
                    }
                });
    }

    @Override
    public Observable<List<Region>> queryChildrenRegions(String parentId) {
        ConfigService service = NetWork.createShopService(ConfigService.class);
        CommonConfigReqAreaListData req = new CommonConfigReqAreaListData();
        req.setParentId(parentId);
        // The response wrapper is unwrapped to its data list; nothing is written to the cache on
        // this path.
        return service.getRegions(UserHelper.getInstance().getToken(), req)
                .map(new Function<RespRegionBean, List<Region>>() {
                    @Override
                    public List<Region> apply(RespRegionBean mRespRegionBean) throws Exception {
                        return mRespRegionBean.getData();
                    }
                });
    }


}
