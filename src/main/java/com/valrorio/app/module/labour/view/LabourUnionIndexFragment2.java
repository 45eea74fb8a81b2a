/*
 * Builds a scrolling home page for the labour module: a banner carousel, a horizontal category
 * menu, one featured activity card, a rolling news ticker, and recommended online and offline shop
 * lists. initView fires three request groups through LabourIndexPresenter, and pull-to-refresh
 * fires the same three again. The contract callbacks (setLabourBanner, setOurActivity,
 * setLabourOfflineRecomandStore and the rest) copy results into fields that the click listeners
 * registered in setEvent read later. dismissLoadingDialog also ends the pull-to-refresh animation.
 * The scroll listener fades a hidden title bar in over the header, and the lifecycle hooks forward
 * start, stop, resume and destroy to the helper objects.
 */
package com.valrorio.app.module.labour.view;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.tellenia.zgph.R;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqOnlineStoreActiveListData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqRecommendStoreData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOnlineStoreActiveInfoData;
import com.brivirix.modules.usermobileuser.data.request.GetBannerListRequest;
import com.brivirix.modules.usermobileuser.data.response.AppUnionTopNewsResponse;
import com.brivirix.modules.usermobileuser.data.response.GetAppIndexBannerListResponse;
import com.valrorio.app.common.banner.BannerItem;
import com.valrorio.app.common.banner.BannerWrapper;
import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.infomation.InformationDescriptionActivity;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.commonlib.Utils.StatusBarUtil;
import com.valrorio.app.module.labour.Constants;
import com.valrorio.app.module.labour.utils.ModelChanged;
import com.valrorio.app.module.labour.utils.OnlineActivityHelper;
import com.valrorio.app.module.labour.utils.ScanQRUtil;
import com.valrorio.app.module.labour.utils.TypeSkipUtil;
import com.valrorio.app.module.labour.view.adapter.IndexAdpter;
import com.valrorio.app.module.labour.view.adapter.LabourTypeAdp;
import com.valrorio.app.module.labour.view.adapter.ShopAdpter;
import com.valrorio.app.module.labour.view.bean.BannerType;
import com.valrorio.app.module.labour.view.bean.LabourBaseBean;
import com.valrorio.app.module.labour.view.bean.LabourFenlei;
import com.valrorio.app.module.labour.view.contract.LabourIndexContract;
import com.valrorio.app.module.labour.view.contract.presenter.LabourIndexPresenter;
import com.valrorio.app.module.mall.MyControlScroll;
import com.valrorio.app.module.mall.view.MallGoodsMainFragment;
import com.valrorio.app.module.mall.view.MallPuHuiXiaoFragment;
import com.valrorio.app.module.mall.view.MallStoreFragment;
import com.valrorio.app.module.offline.view.MallOfflineSeachMainFragment;
import com.valrorio.app.module.offline.view.MallOfflineSeachSellerDetailFragment;
import com.valrorio.app.module.offline.view.MallOfflineStoreDetailAddFragment;
import com.valrorio.app.module.utils.DpUtils;
import com.valrorio.app.util.ALocationManager;
import com.valrorio.app.util.ActEntryCheckHelper;
import com.valrorio.app.util.FragmentJumpUtil;
import com.valrorio.app.util.GlideUtil;
import com.valrorio.app.widget.view.MaxListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class LabourUnionIndexFragment2 extends BaseFragment implements LabourIndexContract.View {
    @BindView(R.id.smart_layout)
    SmartRefreshLayout mSmartLayout;

    @BindView(R.id.item_labour_header_banner)
    Banner mBanner;
    @BindView(R.id.item_labour_type_recy)
    RecyclerView mTypeRecy;
    @BindView(R.id.item_labour_hdheader_name)
    TextView mActiveNameTv;
    @BindView(R.id.item_labour_hdheader_img)
    ImageView mActivePreIm;
    @BindView(R.id.item_labour_hdheader_start)
    TextView mActiveStartTv;
    @BindView(R.id.item_labour_hdheader_end)
    TextView mActiveEndTv;
    @BindView(R.id.item_labour_active_lin)
    LinearLayout mActiveLin;
    @BindView(R.id.item_labour_shopheader_title)
    ImageView mActiveIm;
    @BindView(R.id.item_labour_shopheader_txt)
    TextView mActiveMoreTv;
    @BindView(R.id.item_labour_online_list)
    MaxListView mOnlineMaxList;
    @BindView(R.id.item_labour_online_txt)
    TextView mOnlineMoreTv;
    @BindView(R.id.item_labour_offline_list)
    MaxListView mOfflineMaxList;
    @BindView(R.id.item_labour_offline_txt)
    TextView mOfflineMoreTv;
    @BindView(R.id.labourindex_hide_scan)
    LinearLayout mScanLin;
    @BindView(R.id.item_labour_filpad_flipper)
    ViewFlipper mViewFlipper;
    @BindView(R.id.labourindex_hide_title)
    RelativeLayout mHideRel;
    @BindView(R.id.scroll_view)
    MyControlScroll scrollView;
    @BindView(R.id.labourindex_hide_title_tv)
    TextView titletv;
    @BindView(R.id.item_labour_header_qr)
    LinearLayout mScanLin2;
    @BindView(R.id.view_status_bar)
    View mStatusBar;
    @BindView(R.id.show_title_rel)
    RelativeLayout mShowRel;
    @BindView(R.id.item_labour_picad_img)
    ImageView mIntegralIm;
    @BindView(R.id.item_labour_race_rel)
    View mRaceMoreRel;
    @BindView(R.id.item_labour_race_txt)
    TextView mRaceMoreTv;
    @BindView(R.id.item_labour_hospitcal_rel)
    View mHospitcalView;
    @BindView(R.id.item_labour_hospitcal_txt)
    TextView mHospitalMoreTv;

    /**
     * Created at construction with this fragment as its view, so it exists before initData and is
     * released in onDestroy through detach.
     */
    private LabourIndexPresenter presenter = new LabourIndexPresenter(this);
    private LabourTypeAdp labourTypeAdp;
    private ShopAdpter onlineShopAdp;
    private ShopAdpter offlineShopAdp;
    /**
     * Pixel height of 120dp, the divisor that changedTitleBg uses to turn scroll distance into
     * title-bar alpha.
     */
    private int mTopHeight;
    /**
     * Mirrors what offlineShopAdp shows, so a list click position indexes the same bean; it is
     * refilled only by setLabourOfflineRecomandStore.
     */
    private List<LabourBaseBean> offlinesdata = new ArrayList<>();
    /**
     * Mirrors onlineShopAdp's data for the same position lookup; it is refilled only by
     * setLabourRecommandStore.
     */
    private List<LabourBaseBean> onlinesdata = new ArrayList<>();
    /**
     * Converted banner entries in carousel order; the banner click handler indexes this list with
     * the clicked position.
     */
    private List<BannerType> banners = new ArrayList<>();
    private ScanQRUtil scanQRUtil;
    /**
     * Headlines behind the ViewFlipper, one child view per item in the same order, so the
     * displayed child index selects the item.
     */
    private List<AppUnionTopNewsResponse.ItemsBean> mFilpDatas = new ArrayList<>();
    private TypeSkipUtil typeSkipUtil;
    /**
     * Activity shown in the activity card; stays null until setOurActivity or setTheirActivity
     * receives a non-null bean, and until then image clicks do nothing.
     */
    private LabourBaseBean activeBean;
    private boolean isFirst = true;
    /**
     * Latitude of the last location fix, -1 until the location callback fires.
     */
    private double reqlat = -1;
    /**
     * Longitude of the last location fix, -1 until the location callback fires.
     */
    private double reqlnt = -1;
    private OnlineActivityHelper mActivityHelper;
    private IndexAdpter indexAdpter1,indexAdpter2,indexAdpter3,indexAdpter4,indexAdpter5;
    private ActEntryCheckHelper mActEntryCheckHelper;     // 红包节助手

    @Override
    public int getLayoutId() {
        return R.layout.fragment_labour_union_index2;
    }

    @Override
    protected void initData() {
        // Only pull-to-refresh is used; onLoadMore below is empty.
        mSmartLayout.setEnableLoadMore(false);
        mActivityHelper = new OnlineActivityHelper(getUsualFragment());

        mTopHeight = DpUtils.dp2px(getHolderActivity(), 120);
        // mutate gives this view its own drawable state, so changing alpha does not affect other
        // views sharing the same background; the bar starts fully transparent.
        mHideRel.getBackground().mutate().setAlpha(0);
        
        typeSkipUtil = new TypeSkipUtil(this);
        scanQRUtil = new ScanQRUtil(getUsualFragment());
        // The three adapters are created here because initView attaches them to their views, so
        // initData must run before initView.
        labourTypeAdp = new LabourTypeAdp(getHoldActivity());
        onlineShopAdp = new ShopAdpter(getHoldActivity());
        offlineShopAdp = new ShopAdpter(getHoldActivity());

        mActEntryCheckHelper = new ActEntryCheckHelper(this);
    }

    @Override
    protected void initView() {
        StatusBarUtil.setKeepStatusBar(getView(), mStatusBar, getHoldActivity(), true);
        mOnlineMaxList.setListViewHeight(1600);
        mOfflineMaxList.setListViewHeight(1600);
        mOnlineMaxList.setAdapter(onlineShopAdp);
        mOfflineMaxList.setAdapter(offlineShopAdp);

        LinearLayoutManager manager = new LinearLayoutManager(getHoldActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mTypeRecy.setLayoutManager(manager);
        mTypeRecy.setAdapter(labourTypeAdp);

        // Initial load: the activity card, then the banner, menu and news requests, then the shop
        // lists that depend on location.
        requestHd();
        requestBanner();
        requestRecommdDatas();
    }

    @Override
    protected void setEvent() {
        // Each scroll change recomputes title-bar transparency from the current vertical offset.
        scrollView.setScrollViewListener(new MyControlScroll.ScrollViewListener() {
            @Override
            public void onScrollChanged(int dy, int oldy) {
                changedTitleBg(dy, mTopHeight);
            }
        });
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // When no banners arrived, makeUpBanners shows a local placeholder image, so a
                // click at position 0 has no entry here and is ignored.
                if(banners.size()==0) return;
                // Dispatches on the entry's type; a type matching none of the branches does
                // nothing.
                if (banners.get(position).getType() == Constants.BANNER_ADS) {
                    //内容
                    if (!TextUtils.isEmpty(banners.get(position).getContent())) {
                        // Content banners open the in-app content page built from the content
                        // field, and only when that field is non-empty.
                        FragmentJumpUtil.toContentWeb(getUsualFragment(), "详情", banners.get(position).getContent());
                    }
                } else if (banners.get(position).getType() == Constants.BANNER_LINKS) {
                    //外链接
                    if (!TextUtils.isEmpty(banners.get(position).getLinkUrl())) {
                        FragmentJumpUtil.toWeb(getUsualFragment(), "详情", banners.get(position).getLinkUrl());
                    }
                } else if (banners.get(position).getType() == Constants.BANNER_ACTIVITY) {
                    //商品活动
                    if (!TextUtils.isEmpty(banners.get(position).getLinkUrl())) {
                        FragmentJumpUtil.toWeb(getUsualFragment(), "详情", banners.get(position).getLinkUrl());
                    }
                } else if (banners.get(position).getType() == Constants.BANNER_OFFLINE) {
                    //线下店铺
                    String shopuid = banners.get(position).getOfflineShopUid();
                    Intent intent = new Intent();
                    intent.putExtra("OFFLINESHOPID", Long.valueOf(shopuid));
                    startFrameActivity(MallOfflineStoreDetailAddFragment.class, intent);
                } else if (banners.get(position).getType() == Constants.BANNER_ONLINE) {
                    //线上店铺
                    String shopuid = banners.get(position).getOnlineShopUid();
                    Intent intent = new Intent();
                    intent.putExtra("shopid", Long.valueOf(shopuid));
                    startFrameActivity(MallStoreFragment.class, intent);
                } else if (banners.get(position).getType() == Constants.BANNER_ONLINEITEM) {
                    //线上商品
                    String itemUid = banners.get(position).getItemUid();

                    Intent intent = new Intent();
                    intent.putExtra("goodsid", Long.valueOf(itemUid));
                    startFrameActivity(MallGoodsMainFragment.class, intent);
                } else if (banners.get(position).getType() == Constants.BANNER_GROUP) {
                    //线下商品
                    String itemUid = banners.get(position).getItemUid();

                    Intent intent = new Intent();
                    intent.putExtra("goodsid", Long.valueOf(itemUid));
                    startFrameActivity(MallGoodsMainFragment.class, intent);
                }
            }
        });


        labourTypeAdp.setLabourTypeAdpListener(new LabourTypeAdp.LabourTypeAdpListener() {
            @Override
            public void clicktype(LabourFenlei labourFenlei) {
                // Category clicks are routed by TypeSkipUtil, which this fragment releases in
                // onDestroy.
                typeSkipUtil.clicktype(labourFenlei);
            }
        });

        mActiveMoreTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startFrameActivity(LabourUnionActivityFragment.class);
            }
        });
        mOnlineMoreTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startFrameActivity(MallPuHuiXiaoFragment.class);
            }
        });
        mOfflineMoreTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startFrameActivity(MallOfflineSeachMainFragment.class);
            }
        });
        mScanLin2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both scan entries, in the visible header and in the faded-in title bar, go
                // through the same login-gated clickQr.
                clickQr();
            }
        });
        mScanLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickQr();
            }
        });
        mIntegralIm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The integral image only shows a "not yet open" toast.
                Toast.makeText(getHoldActivity(),"暂未开放",Toast.LENGTH_SHORT).show();
            }
        });

        //线下店铺点击事件
        mOfflineMaxList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position maps straight into offlinesdata because the list and the adapter were
                // filled from the same data in setLabourOfflineRecomandStore.
                LabourBaseBean bean = offlinesdata.get(position);
                Intent intent = new Intent();
                intent.putExtra("shopid", bean.getStoreId());
                // Besides the id, the detail page gets a seller object converted from the list
                // bean by ModelChanged.
                intent.putExtra("storebaseinfo", ModelChanged.getSellerBean(bean));
                startFrameActivity(MallOfflineSeachSellerDetailFragment.class, intent);
            }
        });
        mOnlineMaxList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // Online shop clicks pass only the store id to the store page.
                intent.putExtra("shopid", onlinesdata.get(position).getStoreId());
                getUsualFragment().startFrameActivity(MallStoreFragment.class, intent);
            }
        });


        mActivePreIm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(activeBean!=null) {
                    // An activity with an H5 url opens as a web page; otherwise
                    // OnlineActivityHelper enters the activity's main page by store id.
                    if (!TextUtils.isEmpty(activeBean.getH5url())) {
                        FragmentJumpUtil.toActivtyWeb(getUsualFragment(), "详情", activeBean.getH5url());
                    } else {
                        mActivityHelper.enterActiveMainPage(activeBean.getStoreId());
                    }
                }
            }
        });
        mSmartLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The flipper is stopped because a fresh news result rebuilds its children and
                // restarts flipping in setFilpDatas.
                mViewFlipper.stopFlipping();
                // Repeats the initial requests; the refresh animation ends when
                // dismissLoadingDialog runs.
                requestHd();
                requestBanner();
                requestRecommdDatas();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

            }
        });
        mRaceMoreTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The match module is reached through ARouter only for logged-in users; otherwise
                // the login flow starts.
                if(isLogin()) {
                    ARouter.getInstance().build("/match/main").navigation(getHolderActivity());

                }else{
                    onToLogin();
                }
            }
        });

        // The whole race section and its "more" text lead to the same route.
        mRaceMoreRel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isLogin()) {
                    ARouter.getInstance().build("/match/main").navigation(getHolderActivity());
                }else{
                    onToLogin();
                }
            }
        });

        mHospitalMoreTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The medical module route follows the same login gate as the match route.
                if(isLogin()) {
                    ARouter.getInstance().build("/medical/main")
                            .navigation(getHolderActivity());
                }else{
                    onToLogin();
                }
            }
        });

        mHospitcalView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isLogin()) {
                    ARouter.getInstance().build("/medical/main")
                            .navigation(getHolderActivity());
                }else{
                    onToLogin();
                }
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with mActEntryCheckHelper.onStart in onStart.
        mActEntryCheckHelper.onStop();
        if (scanQRUtil != null) {
            // The scan helper is detached while the page is stopped and reset in onResume.
            scanQRUtil.onDetch();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (scanQRUtil != null) {
            scanQRUtil.onReset();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the helpers and the presenter when the fragment is destroyed.
        mActivityHelper.onDestory();
        typeSkipUtil.onDetch();
        presenter.detach();
    }

    @Override
    public void setLabourResult() {
    }

    @Override
    public void setLabourError(String msg, int code) {
    }

    @Override
    public void setLabourRecommandStore(List<LabourBaseBean> offlines, List<LabourBaseBean> onlines) {
        Logs.d("qwdqqdqw","setLabourRecommandStore");
        onlinesdata.clear();
        // The field copy and the adapter are both refreshed from the same list so click positions
        // stay aligned.
        onlinesdata.addAll(onlines);
        onlineShopAdp.setDatas(onlines);


    }

    @Override
    public void setLabourBanner(GetAppIndexBannerListResponse result) {
        // A null result keeps the previous banners; otherwise the list is replaced and the
        // carousel rebuilt.
        if (result != null ) {
            banners.clear();
            banners.addAll(ModelChanged.getBannerDatas(result));
            makeUpBanners();
        }
    }

    @Override
    public void setLabourMenuList(List<LabourFenlei> fenleis) {
        labourTypeAdp.setData(fenleis);
    }

    @Override
    public void setLabourTodayNewsResults(AppUnionTopNewsResponse results) {
        // A null item list keeps the previous headlines and leaves the flipper as it was.
        if (results.getItems() != null) {
            mFilpDatas = results.getItems();
            setFilpDatas();
        }
    }

    @Override
    public void setOurActivity(LabourBaseBean bean) {
        // With no own activity, the card falls back to a second request whose answer arrives in
        // setTheirActivity.
        if (bean != null) {
            this.activeBean = bean;
            mActiveLin.setVisibility(View.VISIBLE);
            GlideUtil.loadImage(getHoldActivity(), bean.getBaseimg(), mActivePreIm);

            // The end time is written only when present, so an earlier end text stays if the new
            // bean has none.
            if (!TextUtils.isEmpty(bean.getEndtime())) {
                mActiveEndTv.setText(" 至 " + bean.getEndtime());
            }
            mActiveStartTv.setText(bean.getStarttime());
            mActiveNameTv.setText(bean.getHuodname());
        } else {
            presenter.toRequestTheirActivity("1");
        }
    }

    @Override
    public void setTheirActivity(LabourBaseBean bean) {
        // Fills the card the same way as setOurActivity, but a null bean simply leaves the card
        // unchanged.
        if (bean != null) {
            this.activeBean = bean;
            mActiveLin.setVisibility(View.VISIBLE);
            GlideUtil.loadImage(getHoldActivity(), bean.getBaseimg(), mActivePreIm);

            if (!TextUtils.isEmpty(bean.getEndtime())) {
                mActiveEndTv.setText(" 至 " + bean.getEndtime());
            }
            mActiveStartTv.setText(bean.getStarttime());
            mActiveNameTv.setText(bean.getHuodname());
        }
    }

    @Override
    public void setOurActivityInfo(UserMobileResOnlineStoreActiveInfoData data) {

    }

    @Override
    public void setLabourOfflineRecomandStore(List<LabourBaseBean> offlines) {
        Logs.d("dwqdwqwddwq","szie:"+offlines.size());
        // Replaces the mirror list and the adapter data together so clicks index the shown rows.
        offlinesdata.clear();
        offlinesdata.addAll(offlines);
        offlineShopAdp.setDatas(offlines);
    }

    private void requestBanner() {
        // Requests up to 10 banners, then the category menu and the headlines; each result arrives
        // through its own callback.
        GetBannerListRequest reqData = new GetBannerListRequest();
        reqData.setAmount(10L);
        presenter.toRequestBanner(reqData);
        presenter.toRequestMenuList();
        presenter.toRequestTodayNews();

    }

    private void requestHd() {
        // Requests the first page of up to 20 activities, starting at offset 0, while isFirst is
        // true.
        if (isFirst) {
            UserMobileReqOnlineStoreActiveListData hdreq = new UserMobileReqOnlineStoreActiveListData();
            hdreq.setSize(20L);
            hdreq.setStart(0L);
            presenter.toRequestOurActivity(hdreq);
        }
    }


    @Override
    public void setPresenter(LabourIndexContract.Presenter presenter) {

    }

    @Override
    public FragmentListener.UsualViewOperator getUsualViewOperator() {
        return this;
    }

    //--------------------------------------------自定义--------------------------------------------


    private void makeUpBanners() {
        // With banners, builds one image item per banner in list order; with none, shows a single
        // local placeholder so the carousel is not empty.
        if(banners.size()!=0) {
            //创建轮播
            BannerWrapper bannerWrapper = new BannerWrapper(mBanner);
            List<BannerItem> bannerDatas = new ArrayList<>();
            for (int i = 0; i < banners.size(); i++) {
                bannerDatas.add(new BannerItem(banners.get(i).getImgUrl()));
            }
            bannerWrapper.setDatas(bannerDatas);
        }else{
            BannerWrapper bannerWrapper = new BannerWrapper(mBanner);
            List<BannerItem> bannerItems = new ArrayList<>();
            bannerItems.add(new BannerItem(R.drawable.home_banner));
            bannerWrapper.setDatas(bannerItems);
        }
    }

    private void setFilpDatas() {
        // Old headline views are cleared first so a refresh does not append duplicates.
        mViewFlipper.removeAllViews();
        for (int i = 0; i < mFilpDatas.size(); i++) {
            // Each headline gets its own inflated row, added in list order so child index equals
            // list index.
            View view = LayoutInflater.from(getHoldActivity()).inflate(R.layout.item_labour_filpad_item, null);
            TextView textView = (TextView) view.findViewById(R.id.item_labour_filpad_item_txt);
            textView.setText(mFilpDatas.get(i).getTitle());
            mViewFlipper.addView(view);
        }
        mViewFlipper.startFlipping();
        mViewFlipper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the currently shown child and opens that headline's dynamic url, checking
                // that the index is within mFilpDatas.
                int index = mViewFlipper.getDisplayedChild();
                if (mFilpDatas != null && index >= 0 && index < mFilpDatas.size()) {
                    AppUnionTopNewsResponse.ItemsBean im = mFilpDatas.get(index);
                    FragmentJumpUtil.toWeb(getUsualFragment(), "详情", im.getDynamicUrl());
                }
            }
        });

    }

    private void requestRecommdDatas() {
        // This shop request is sent right away without location; the location-based request
        // follows once a fix arrives.
        presenter.toRequestRecommentShops();

        ALocationManager.getInstence().getLocationInfo(getHolderActivity(), new ALocationManager.ALocationManagerListener() {
            @Override
            public void getLocationInfo(AMapLocation location) {
                UserMobileReqRecommendStoreData reqData = new UserMobileReqRecommendStoreData();
                reqData.setLng(location.getLongitude());
                reqData.setLat(location.getLatitude());
                // The fix is kept in the fields and also passed to the scan helper with its
                // address.
                reqlat = location.getLatitude();
                reqlnt = location.getLongitude();
                presenter.toRequestRecommandStore(reqData);
                if (scanQRUtil != null) {
                    scanQRUtil.setLocation(reqlat, reqlnt, location.getAddress());
                }
            }

            @Override
            public void hasNoPermission(int code) {
                // Without location permission no store request is made, so the loading state is
                // closed here to stop the refresh spinner from hanging.
                dismissLoadingDialog();
            }
        });

    }

    @Override
    public void dismissLoadingDialog() {
        super.dismissLoadingDialog();
        // The refresh layout may not be bound when this is called, hence the null check before
        // ending the refresh.
        if (mSmartLayout != null) {
            mSmartLayout.finishRefresh();
        }
    }

    private void changedTitleBg(int dis, int totalDis) {

        // Alpha scales linearly with scroll distance; for example with totalDis 360 and dis 180,
        // apl is 180*255/360 = 127 under integer division.
        int apl = dis * 255 / totalDis;

        // Past 280 pixels the bars are fully opaque and the visible header row is hidden.
        if (dis > 280) {
            mHideRel.getBackground().mutate().setAlpha(255);
            mStatusBar.getBackground().mutate().setAlpha(255);
            mShowRel.setVisibility(View.INVISIBLE);
        } else if (dis < 0) {
            mStatusBar.getBackground().mutate().setAlpha(0);
            mShowRel.setVisibility(View.VISIBLE);
            mHideRel.getBackground().mutate().setAlpha(0);

        } else {
            // Between 0 and 280 pixels, the title text replaces the header row once the offset
            // passes 120, and the bar alpha follows apl.
            if (dis > 120) {
                mShowRel.setVisibility(View.INVISIBLE);
                titletv.setVisibility(View.VISIBLE);
            } else {
                titletv.setVisibility(View.INVISIBLE);
                mShowRel.setVisibility(View.VISIBLE);
            }
            mHideRel.getBackground().mutate().setAlpha(apl);
            mStatusBar.getBackground().mutate().setAlpha(apl);

        }

    }

    private void clickQr() {

        // Scanning needs a logged-in user; otherwise the login flow starts.
        if(isLogin()) {
            scanQRUtil.clickqr();
        }else{
            onToLogin();
        }
    }

    /**
     * Both info buttons, in the header and in the faded title bar, open the information
     * description screen.
     */
    @OnClick({R.id.item_labour_header_info, R.id.labourindex_hide_info})
    public void onInformationCollectClicked(View v) {
        Intent intent = new Intent(getHoldActivity(), InformationDescriptionActivity.class);
        startActivity(intent);
    }

    @OnClick({R.id.labourindex_hide_act, R.id.item_labour_header_act})
    public void onActFestivalClicked(View v) {
        // The festival entry is login-gated and handed to ActEntryCheckHelper.
        if(isLogin()){
            mActEntryCheckHelper.toActIndexView();
        }else{
            onToLogin();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Starts the festival helper; onStop stops it, so the two calls stay paired with the
        // fragment's visible lifetime.
        mActEntryCheckHelper.onStart();
    }
}
