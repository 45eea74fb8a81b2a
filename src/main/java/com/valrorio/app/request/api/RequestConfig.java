/*
 * Exposes the region configuration as an Observable that logs each response it receives. It drops
 * any response whose error code is not 0 and maps the rest to their region list. Nothing here
 * subscribes, so the caller drives the request.
 */
package com.valrorio.app.request.api;

import com.valrorio.app.module.RespRegionBean;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.weight.wheel.entity.Region;
import com.valrorio.app.request.NetWork;
import com.valrorio.app.request.service.shop.ConfigService;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.List;

public class RequestConfig {

    public static Observable<List<Region>> getRegion(){
        return NetWork.createShopService(ConfigService.class).getRegions("")
                .doOnNext(new Consumer<RespRegionBean>() {
                    @Override
                    public void accept(RespRegionBean respRegionBean) throws Exception {
                        Logs.i("请求地区配置数据");
                    }
                })
                .filter(new Predicate<RespRegionBean>() {
                    @Override
                    public boolean test(RespRegionBean respRegionBean) throws Exception {
                        // A response with a non-zero error code is silently dropped, so the stream
                        // may complete without emitting anything instead of signalling an error.
                        return respRegionBean.getErrCode() == 0;
                    }
                }).map(new Function<RespRegionBean, List<Region>>() {
                    @Override
                    public List<Region> apply(RespRegionBean respRegionBean) throws Exception {
                        // Each accepted response yields exactly one emission: its data list,
                        // passed on as returned.
                        return respRegionBean.getData();
                    }
                });
    }
}
