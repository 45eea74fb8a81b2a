/*
 * Drives the labour home screen. Each toRequest method fires one independent request and, on
 * reply, either converts the data into display beans or passes it unchanged to a matching setter
 * on the view. The calls can be made in any order, and none reads another's result. The only
 * shared state is the view reference, which detach() sets to null so later callbacks do nothing.
 * Recommended stores fall back to empty lists on failure, and the online-store activity card falls
 * back to null. Private makeUp helpers map response types onto LabourBaseBean or LabourFenlei and
 * set a numeric type code.
 */
package com.valrorio.app.module.labour.view.contract.presenter;

import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqOnlineStoreActiveInfoData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqOnlineStoreActiveListData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqRecommendStoreData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOnlineStoreActiveInfoData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOnlineStoreActiveListData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResRecommendStoreData;
import com.brivirix.modules.usermobileuser.data.request.GetBannerListRequest;
import com.brivirix.modules.usermobileuser.data.response.AppUnionTopNewsResponse;
import com.brivirix.modules.usermobileuser.data.response.GetActivityShopActivityResponse;
import com.brivirix.modules.usermobileuser.data.response.GetAppIndexBannerListResponse;
import com.brivirix.modules.usermobileuser.data.response.GetAppIndexMenuListResponse;
import com.brivirix.modules.usermobileuser.data.response.MerchantRecommentInfoDto;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.labour.view.bean.LabourBaseBean;
import com.valrorio.app.module.labour.view.bean.LabourFenlei;
import com.valrorio.app.module.labour.view.contract.LabourIndexContract;
import com.valrorio.app.request.api.Request;
import com.valrorio.app.request.listener.ListenerFactory;
import com.valrorio.app.request.listener.RespListenerAbstract;
import com.valrorio.app.util.PriceUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class LabourIndexPresenter implements LabourIndexContract.Presenter {
    private LabourIndexContract.View mContractView;

    public LabourIndexPresenter(LabourIndexContract.View contractView) {
        this.mContractView = contractView;
    }

    @Override
    public void toRequestLabourIndexData() {
        if (mContractView != null) {
            mContractView.setLabourResult();
        }
    }

    @Override
    public void toRequestRecommandStore(UserMobileReqRecommendStoreData reqData) {
        // Offline and online stores come from one response. They are converted by separate helpers
        // and delivered in a single view call.
        Request.shop().getUserMobileRecommendStoreList(reqData, ListenerFactory.createObject(UserMobileResRecommendStoreData.class, new RespListenerAbstract<UserMobileResRecommendStoreData>(mContractView) {
            @Override
            public void onSuccess(UserMobileResRecommendStoreData data) {
                Logs.d("xxxwqdqd", "onSuccess");
                if (mContractView != null) {
                    mContractView.setLabourRecommandStore(makeUpOfflineData(data.getOffLineStoreList()), makeUpOnlineData(data.getOnLineStoreList()));
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // The base handling runs first. The view then still receives two empty lists, so
                // it is updated on failure just as on success.
                super.onFailure(code, msg);
                Logs.d("xxxwqdqd", "onFailure");
                if (mContractView != null) {
                    mContractView.setLabourRecommandStore(new ArrayList<LabourBaseBean>(), new ArrayList<LabourBaseBean>());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // A thrown error is treated like a server failure: base handling first, then two
                // empty lists.
                super.onError(throwable);
                Logs.d("xxxwqdqd", "onError");
                if (mContractView != null) {
                    mContractView.setLabourRecommandStore(new ArrayList<LabourBaseBean>(), new ArrayList<LabourBaseBean>());
                }
            }
        }));
    }

    @Override
    public void toRequestBanner(GetBannerListRequest reqData) {
        Request.user().getUserBannerAdsAppIndex(reqData, ListenerFactory.createObject(GetAppIndexBannerListResponse.class, new RespListenerAbstract<GetAppIndexBannerListResponse>(mContractView) {
            @Override
            public void onSuccess(GetAppIndexBannerListResponse data) {
                if (mContractView != null) {
                    // The banner response goes to the view unconverted; failures are not
                    // overridden here.
                    mContractView.setLabourBanner(data);
                }
            }
        }));
    }

    @Override
    public void toRequestMenuList() {
        // The menu response is converted into LabourFenlei items before it reaches the view.
        Request.user().getUserMenuAppIndex(ListenerFactory.createObject(GetAppIndexMenuListResponse.class, new RespListenerAbstract<GetAppIndexMenuListResponse>(mContractView) {
            @Override
            public void onSuccess(GetAppIndexMenuListResponse data) {
                if (mContractView != null) {
                    mContractView.setLabourMenuList(makeUpFenlei(data));
                }
            }
        }));
    }

    @Override
    public void toRequestTodayNews() {
        Request.user().getUserUnionTop(ListenerFactory.createObject(AppUnionTopNewsResponse.class, new RespListenerAbstract<AppUnionTopNewsResponse>(mContractView) {
            @Override
            public void onSuccess(AppUnionTopNewsResponse data) {
                if (mContractView != null) {
                    // The top-news response is passed through unchanged, and only on success.
                    mContractView.setLabourTodayNewsResults(data);
                }
            }
        }));
    }

    @Override
    public void toRequestOurActivity(UserMobileReqOnlineStoreActiveListData reqData) {
        // Only the first activity in the list is shown. An empty or null list, a failure and an
        // error all send null to the view.
        Request.shop().getUserMobileOnlineStoreActiveList(reqData, ListenerFactory.createArray(UserMobileResOnlineStoreActiveListData.class, new RespListenerAbstract<List<UserMobileResOnlineStoreActiveListData>>(mContractView) {
            @Override
            public void onSuccess(List<UserMobileResOnlineStoreActiveListData> data) {
                if (mContractView != null) {
                    if (data == null || data.size() == 0) {
                        Logs.d("dqwdwqdqwd", "为空");
                        mContractView.setOurActivity(null);
                    } else {
                        Logs.d("dqwdwqdqwd", "不为空");
                        // data.get(0) is converted by the online-store overload of makeUpData,
                        // which gives a bean of type 6.
                        mContractView.setOurActivity(makeUpData(data.get(0)));

                    }
                }

            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                if (mContractView != null) {
                    mContractView.setOurActivity(null);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                if (mContractView != null) {
                    mContractView.setOurActivity(null);
                }
            }
        }));
    }

    @Override
    public void toRequestTheirActivity(String page) {
        // Uses the same first-item rule with the shop-activity overload of makeUpData. Failures
        // are not overridden here, so null reaches the view only when a success returns a null or
        // empty list.
        Request.activity().getUserActivityShopActivity(page, ListenerFactory.createArray(GetActivityShopActivityResponse.class, new RespListenerAbstract<List<GetActivityShopActivityResponse>>(mContractView) {
            @Override
            public void onSuccess(List<GetActivityShopActivityResponse> data) {
                if (mContractView != null) {
                    if (data == null || data.size() == 0) {
                        Logs.d("dqwdwqdqwd", "GetActivityShopActivityResponse为空" );
                        mContractView.setTheirActivity(null);
                    } else {
                        Logs.d("dqwdwqdqwd", "GetActivityShopActivityResponse不为空" );

                       mContractView.setTheirActivity(makeUpData(data.get(0)));

                    }
                }
            }
        }));

    }

    @Override
    public void toRequestOurActivityInfo(UserMobileReqOnlineStoreActiveInfoData reqData) {
        // The activity detail response is handed to the view unconverted.
        Request.shop().getUserMobileOnlineStoreActieInfo(reqData, ListenerFactory.createObject(UserMobileResOnlineStoreActiveInfoData.class, new RespListenerAbstract<UserMobileResOnlineStoreActiveInfoData>(mContractView) {
            @Override
            public void onSuccess(UserMobileResOnlineStoreActiveInfoData data) {
                if (mContractView != null) {
                    mContractView.setOurActivityInfo(data);
                }
            }
        }));
    }

    @Override
    public void toRequestRecommentShops() {
        // Uses an RxJava chain rather than a listener. The response list is flattened into single
        // merchants and cut to the first three by take(3). The work is subscribed on the io
        // scheduler and observed on the Android main thread.
        Request.user().getUserRecommentShops()
                .flatMap(new Function<List<MerchantRecommentInfoDto>, ObservableSource<MerchantRecommentInfoDto>>() {
                    @Override
                    public ObservableSource<MerchantRecommentInfoDto> apply(List<MerchantRecommentInfoDto> mMerchantRecommentInfoDtos) throws Exception {
                        return Observable.fromIterable(mMerchantRecommentInfoDtos);
                    }
                }).take(3)
                .buffer(new Observable<List<MerchantRecommentInfoDto>>() {
                    @Override
                    protected void subscribeActual(Observer<? super List<MerchantRecommentInfoDto>> observer) {

                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<MerchantRecommentInfoDto>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<MerchantRecommentInfoDto> merchantRecommentInfoDtos) {
                        if(mContractView != null) {
                            mContractView.setLabourOfflineRecomandStore(makeOfflineData(merchantRecommentInfoDtos));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error in the chain gives the view an empty list, the same fallback
                        // used when the recommended-store request fails.
                        if(mContractView != null) {
                            List<LabourBaseBean> data = new ArrayList<>();
                            mContractView.setLabourOfflineRecomandStore(data);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void start() {

    }

    @Override
    public void detach() {
        mContractView = null;
    }

    /**
     * Maps each offline store, in order, to a bean of type 8 tagged 线下 (offline). The distance is
     * formatted through PriceUtil.formatDis, and the discount becomes its String.valueOf text. The
     * location, address and store id are copied so the bean keeps enough to locate the store.
     */
    private List<LabourBaseBean> makeUpOfflineData(List<UserMobileResRecommendStoreData.OffLineStoreListBean> offLineStoreList) {
        List<LabourBaseBean> beans = new ArrayList<>();
        for (int i = 0; i < offLineStoreList.size(); i++) {
            LabourBaseBean bean = new LabourBaseBean();
            UserMobileResRecommendStoreData.OffLineStoreListBean orginData = offLineStoreList.get(i);
            bean.setBaseimg(orginData.getStoreLogo());
            bean.setShopname(orginData.getStoreName());
            bean.setShoplabel(orginData.getType());
            bean.setLat(orginData.getLat());
            bean.setLng(orginData.getLng());
            bean.setShoplabel(orginData.getType());
            bean.setShopjuli(PriceUtil.formatDis(orginData.getDistance()));
            bean.setAddress(orginData.getAddress());
            bean.setStoreId(orginData.getStoreId());
            bean.setShoptype("线下");
            bean.setShopzekou(String.valueOf(orginData.getDiscount()));
            bean.type = 8;
            beans.add(bean);
        }
        return beans;
    }

    /**
     * Online stores carry fewer fields: id, logo, name, the 线上 (online) tag and type 8. Location,
     * distance and discount are not set.
     */
    private List<LabourBaseBean> makeUpOnlineData(List<UserMobileResRecommendStoreData.OnLineStoreListBean> onLineStoreList) {
        List<LabourBaseBean> beans = new ArrayList<>();
        for (int i = 0; i < onLineStoreList.size(); i++) {
            LabourBaseBean bean = new LabourBaseBean();
            UserMobileResRecommendStoreData.OnLineStoreListBean orginData = onLineStoreList.get(i);
            bean.setStoreId(orginData.getStoreId());
            bean.setBaseimg(orginData.getLogo());
            bean.setShopname(orginData.getName());
            bean.setShoptype("线上");
            bean.type = 8;

            beans.add(bean);
        }
        return beans;
    }


    /**
     * Builds one LabourFenlei per menu entry, in response order. It copies the picture, name,
     * comment, menu type, children flag and both uids, then logs the resulting count.
     */
    private List<LabourFenlei> makeUpFenlei(GetAppIndexMenuListResponse data) {
        List<LabourFenlei> labourFenleis = new ArrayList<>();
        for (int i = 0; i < data.getMenuInfos().size(); i++) {
            LabourFenlei labourFenlei = new LabourFenlei();
            GetAppIndexMenuListResponse.MenuInfosBean bean = data.getMenuInfos().get(i);
            labourFenlei.setFenleiimg(bean.getPictureUrl());
            labourFenlei.setFenleitype(bean.getName());
            labourFenlei.setComment(bean.getComment());
            labourFenlei.setMenuType(bean.getMenuType());
            labourFenlei.setHasChildren(bean.isHaschildren());
            labourFenlei.setMenuConfigUid(bean.getMenuConfigUid());
            labourFenlei.setMenuUid(bean.getMenuUid());
            labourFenleis.add(labourFenlei);
        }
        Logs.d("dwqdqdwqd", "长度:" + labourFenleis.size());
        return labourFenleis;
    }

    /**
     * Turns an online-store activity into a card of type 6. The activity id is stored in the
     * storeId slot, and the title goes into huodname.
     */
    private LabourBaseBean makeUpData(UserMobileResOnlineStoreActiveListData orignData) {
        LabourBaseBean bean = new LabourBaseBean();
        bean.setType(6);
        bean.setBaseimg(orignData.getImage());
        bean.setStarttime(orignData.getBeginTime());
        bean.setEndtime(orignData.getEndTime());
        bean.setHuodname(orignData.getTitle());
        bean.setShopname(orignData.getStoreName());
        bean.setStoreId(orignData.getActiveId());
        return bean;
    }

    /**
     * Builds the shop-activity version of the type 6 card from the banner image, begin time, title
     * and H5 detail url. End time and shop name are set to empty strings rather than left unset.
     */
    private LabourBaseBean makeUpData(GetActivityShopActivityResponse orignData){
        LabourBaseBean bean = new LabourBaseBean();
        bean.setType(6);
        bean.setBaseimg(orignData.getBanner());
        bean.setStarttime(orignData.getBegin_time());
        bean.setEndtime("");
        bean.setShopname("");
        bean.setH5url(orignData.getDetail_html5_url());
        bean.setHuodname(orignData.getTitle());
        return bean;
    }

    /**
     * Maps recommended merchants to beans tagged offline, using uid, name and logo, with the
     * creation date stored as the start time. No type code is set here, unlike the other helpers.
     */
    private List<LabourBaseBean> makeOfflineData(List<MerchantRecommentInfoDto> data) {
        List<LabourBaseBean> results = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            LabourBaseBean bean = new LabourBaseBean();
            MerchantRecommentInfoDto infoDto = data.get(i);
            bean.setUid(infoDto.getUid());
            bean.setShoptype("线下");
            bean.setShopname(infoDto.getMerchantName());
            bean.setBaseimg(infoDto.getLogoImg());
            bean.setStarttime(infoDto.getCreateDate());
            results.add(bean);
        }
        return results;
    }
}
