/*
 * Shows the offline store home screen: a banner, a paged grid of shop categories and a paged list
 * of recommended stores near a chosen point. initData asks for a location fix and, independently,
 * for the categories and banners. The location callback compares the fix with the address cached
 * under the "offlinelocation" history key, which decides whether to prompt, reuse the cache or
 * save the fix. Every store request goes through the shared reqData plus the baselat/baselng
 * fields. The presenter answers through the OfflineStoreIndexContract.View callbacks, where the
 * isLoadMore flag decides whether a page is appended or replaces the list.
 */
package com.valrorio.app.module.offline.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.tellenia.zgph.R;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqOfflineStoreListData;
import com.brivirix.modules.usermobileuser.data.request.GetBannerListRequest;
import com.brivirix.modules.usermobileuser.data.response.GetOfflineShopIndexBannerListResponse;
import com.brivirix.modules.usermobileuser.data.response.GetOnlineShopIndexBannerListResponse;
import com.valrorio.app.common.banner.BannerItem;
import com.valrorio.app.common.banner.BannerWrapper;
import com.valrorio.app.framework.data.GlobeConstants;
import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.framework.fragment.UsualFragment;
import com.valrorio.app.module.HistoryModel;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.dialog.AlertDialog;
import com.valrorio.app.module.mall.view.MallSearchHistoryFragment;
import com.valrorio.app.module.offline.adpater.StoreListAdapter;
import com.valrorio.app.module.offline.bean.AddressBean;
import com.valrorio.app.module.offline.bean.OfflineSeachBean;
import com.valrorio.app.module.offline.bean.OfflineShopType;
import com.valrorio.app.module.offline.bean.StorePreviewBean;
import com.valrorio.app.module.offline.contract.OfflineStoreIndexContract;
import com.valrorio.app.module.offline.contract.presenter.OfflineStoreIndexPresenter;
import com.valrorio.app.module.utils.ParseUtil;
import com.valrorio.app.module.weight.CustomProgressDialog;
import com.valrorio.app.util.ALocationManager;
import com.valrorio.app.util.AMapUtils;
import com.valrorio.app.util.LngLat;
import com.valrorio.app.util.event.DataEvent;
import com.valrorio.app.widget.view.viewpager.ClassItemData;
import com.valrorio.app.widget.view.viewpager.ItemClickListener;
import com.valrorio.app.widget.view.viewpager.ItemPagerHelper;
import com.valrorio.appbase.view.title.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.greenrobot.eventbus.Subscribe;

/*
 * 线下消费首页
 */
public class MallOfflineStoreListFragment extends BaseFragment implements OfflineStoreIndexContract.View {

    private Handler handler = new Handler();

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.banner)
    Banner mBanner;

    @BindView(R.id.item_pager)
    ViewPager mVpClassItem;

    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;

    @BindView(R.id.store_list)
    ListView mStoreList;

    @BindView(R.id.btn_address)
    TextView mAddressTv;

    /**
     * Holds the converted store rows shown in mStoreList; rows are replaced on a first page and
     * appended on later pages in setRecommandResults.
     */
    private StoreListAdapter mStoreListAdapter = new StoreListAdapter();
    /**
     * Local category icons for the placeholder categories; its four entries match the i <= 3 guard
     * in createTestClassDatas.
     */
    private int[] reses = new int[]{R.drawable.shop_icon_business, R.drawable.shop_icon_business1, R.drawable.shop_icon_business2, R.drawable.shop_icon_business3};


    /**
     * Built with this fragment as its view at construction time, so setPresenter has nothing to
     * store; it is detached in onDestroy.
     */
    private OfflineStoreIndexPresenter presenter = new OfflineStoreIndexPresenter(this);

    private GetOnlineShopIndexBannerListResponse bannerListResponse;

    /**
     * Coordinates of the address the list is currently centred on; onRefresh builds each new
     * first-page request from them, so every path that changes address updates them first.
     */
    private double baselat = 0;
    private double baselng = 0;

    /**
     * The paging request that is currently active; it stays null until a location or cached
     * address is known, and onLoadMore relies on that null to skip paging.
     */
    UserMobileReqOfflineStoreListData reqData;

    /**
     * Set by onLoadMore and read in setRecommandResults to append rather than replace; it is
     * cleared on each result or error.
     */
    private boolean isLoadMore;

    private CustomProgressDialog dialg;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mall_offline_store_list;
    }

    @Override
    protected TitleView initTitleView() {
        return getViews(R.id.common_title);
    }


    @Override
    protected void initData() {


        // Shows a single local banner image until setStoreBannerResults wraps the same Banner with
        // server images.
        BannerWrapper bannerWrapper = new BannerWrapper(mBanner);
        List<BannerItem> bannerDatas = new ArrayList<>();
        bannerDatas.add(new BannerItem(R.drawable.shop_banner1));
        bannerWrapper.setDatas(bannerDatas);


        //初始化定位管理器
        ALocationManager.getInstence().getLocationInfo(getHolderActivity(), new ALocationManager.ALocationManagerListener() {

            // Runs when a fix arrives; the cached address, if there is one, takes priority over
            // the fix unless the two are far apart.
            @Override
            public void getLocationInfo(AMapLocation location) {
                //定位回调
                Logs.d("yyhicyy", "getLocationInfo");
                //判断是否存在缓存地址 ,无进行缓存
                String json = HistoryModel.getInstance().getHistroy("offlinelocation");
                if (!TextUtils.isEmpty(json)) {
                    //二次定位 判断地址是否相同
                    AddressBean addressBean = ParseUtil.parseObject(json, AddressBean.class);
                    // The cached coordinates become the base, so a later pull-to-refresh stays on
                    // the cached address even though a new fix exists.
                    baselat = addressBean.getLat();
                    baselng = addressBean.getLng();
                    LngLat start = new LngLat();
                    LngLat end = new LngLat();
                    start.latitude = addressBean.getLat();
                    start.longitude = addressBean.getLng();
                    end.longitude = location.getLongitude();
                    end.latitude = location.getLatitude();
                    // Distance between the cached point and the new fix as computed by AMapUtils;
                    // only a value above 500 triggers the switch prompt, otherwise the cached
                    // address is reused silently.
                    double n = AMapUtils.calculateLineDistance(start, end);
                    if (n > 500) {
                        showChangedDialog(addressBean, location);
                    } else {

                        // First page of the cached address: start 0 and the global page size.
                        showLoadingDialog();
                        mAddressTv.setText(addressBean.getAddress());
                        reqData = new UserMobileReqOfflineStoreListData();
                        reqData.setLat(addressBean.getLat());
                        reqData.setLng(addressBean.getLng());
                        reqData.setSize(GlobeConstants.LIST_SIZE_PER_PAGE);
                        reqData.setStart(0);
                        presenter.toRequestStoreRecommand(reqData);

                    }

                } else {
                    // No cached address yet, so the fix is saved as the cache and loaded directly.
                    saveAndLocation(location);
                }

            }

            @Override
            public void hasNoPermission(int code) {
                Logs.d("yyhicyy", "hasNoPermission");
                // Only code -100 is handled; any other code leaves the list unloaded and the
                // address label unchanged.
                if (code == -100) {
                    //无定位权限 判断缓存
                    String json = HistoryModel.getInstance().getHistroy("offlinelocation");
                    if (!TextUtils.isEmpty(json)) {

                        AddressBean addressBean = ParseUtil.parseObject(json, AddressBean.class);
                        baselat = addressBean.getLat();
                        baselng = addressBean.getLng();

                        reqData = new UserMobileReqOfflineStoreListData();
                        reqData.setLat(addressBean.getLat());
                        reqData.setLng(addressBean.getLng());
                        reqData.setSize(GlobeConstants.LIST_SIZE_PER_PAGE);
                        reqData.setStart(0);
                        presenter.toRequestStoreRecommand(reqData);
                        mAddressTv.setText(addressBean.getAddress());
                    } else {
                        // Without permission and without a cache there is no point to search
                        // around, so reqData stays null and load-more does nothing.
                        showWaringDialog();
                        mAddressTv.setText("定位失败");
                    }
                }
            }
        });
        // The category and banner requests do not depend on location and are sent right away, in
        // parallel with the location lookup.
        presenter.toRequestStoreType();
        GetBannerListRequest rqd = new GetBannerListRequest();
        rqd.setAmount(4);
        presenter.toRequestStoreBanner(rqd);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detach();
    }

    /**
     * Two-button prompt shown when location is unavailable; the right button opens the system
     * app-details settings screen for the package named in the URI.
     */
    private void showWaringDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder();
        builder.setContentText("定位服务未开启，请在系统设置中开启定位服务");
        builder.setLeftText("取消");
        builder.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        builder.setRightText("去设置");
        builder.setRightClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri packageURI = Uri.parse("package:com.valrorio.app.gh.consume");
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                startActivity(intent);
            }
        });
        // Shown through the hosting UsualFragment's fragment manager, unlike showChangedDialog,
        // which uses this fragment's own.
        builder.build().show(getUsualFragment().getFragmentManager(), "Self2AlertDialog");

    }

    ItemPagerHelper itemPagerHelper;

    @Override
    protected void initView() {
        // Must run before setEvent, which registers the category click listener on this helper.
        itemPagerHelper = new ItemPagerHelper(getHolderActivity(), mVpClassItem, magicIndicator);
        itemPagerHelper.setDatas(createTestClassDatas());

        mStoreList.setAdapter(mStoreListAdapter);

        mStoreListAdapter.setDatas(createStorePreviewData());
        mStoreListAdapter.notifyDataSetChanged();
    }


    /**
     * Placeholder categories shown until setStoreTypeResults replaces them: eight items titled
     * "分类：0" to "分类：7", where only the first four get a local icon from reses. The initial
     * capacity of 4 is only a sizing hint, and the list grows to eight.
     */
    private List<ClassItemData> createTestClassDatas() {

        List<ClassItemData> datas = new ArrayList<>(4);
        for (int i = 0; i < 8; i++) {
            ClassItemData tmp = new ClassItemData();
            if (i <= 3) {
                tmp.localResId = reses[i];
            }
            tmp.title = "分类：" + i;
            datas.add(tmp);
        }
        return datas;
    }

    private List<StorePreviewBean<String>> createStorePreviewData() {

        List<StorePreviewBean<String>> result = new ArrayList<>(5);
        for (int i = 0; i < 10; i++) {
            StorePreviewBean<String> tmp = new StorePreviewBean<>();
            tmp.className = "分类";
            tmp.name = "店铺名称";
            tmp.distance = "测试距离";
        }
        return result;
    }


    @Override
    protected void setEvent() {
        // A category's scid, filled in from the server by setStoreTypeResults, is passed on to the
        // detail search screen.
        itemPagerHelper.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(ClassItemData classItemData) {
                Intent intent = new Intent();
                intent.putExtra("scid", classItemData.scid);
                startFrameActivity(MallOfflineSeachOnlyDetailFragment.class, intent);
            }
        });

        mStoreList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                //加载更多 , 可更新start ， 修改指定相同字段

                isLoadMore = true;
                // Paging is possible only after a first request exists; otherwise the load-more
                // animation is simply ended.
                if (reqData == null) {
                    refreshlayout.finishLoadmore();
                } else {

                    // Advances the window by one page on the shared request, for example start 0
                    // then 10 then 20 with a page size of 10.
                    reqData.setStart(reqData.getSize() + reqData.getStart());
                    presenter.toRequestStoreRecommand(reqData);

                }
            }

            // A refresh always starts over at page 0 around baselat/baselng, discarding the
            // previous request object.
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

               //刷新列表
                reqData = new UserMobileReqOfflineStoreListData();
                reqData.setSize(GlobeConstants.LIST_SIZE_PER_PAGE);
                reqData.setStart(0);
                reqData.setLng(baselng);
                reqData.setLat(baselat);
                presenter.toRequestStoreRecommand(reqData);
            }
        });


        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                if (orignBanners != null) {

                }
            }
        });


    }

    /**
     * Opens the address picker with request code 586; the listener registered right after accepts
     * only that code and a non-null result, reads the "address" extra as an AddressBean and
     * recentres the list on it.
     */
    @OnClick(R.id.btn_address)
    public void toSelectAddress() {
        startFrameActivityForResult(MallOfflineAddressFragment.class, 586);
        setResultListener(new UsualFragment.OnActivityResultListener() {
            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                if (requestCode == 586) {
                    if (data != null) {
                        AddressBean addressBean = (AddressBean) data.getSerializableExtra("address");
                        resetReq(addressBean);
                    }
                }
            }
        });


    }

    /**
     * Opens search history with the offline history key; unlike the address picker, the listener
     * ignores the request code and forwards any non-null result intent to the search screen.
     */
    @OnClick(R.id.btn_search)
    public void toSearchHistory() {
        Intent intent = new Intent();
        intent.putExtra("seachhiskey", "offlineshopseachhis");
        startFrameActivityForResult(MallSearchHistoryFragment.class, intent, 100);
        setResultListener(new UsualFragment.OnActivityResultListener() {
            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                if (data != null) {
                    startFrameActivity(MallOfflineSeachMainFragment.class, data);
                }
            }
        });
    }

    /**
     * Lets another UsualFragment open this screen without knowing how it is hosted.
     */
    public static void start(UsualFragment from) {
        from.startFrameActivity(MallOfflineStoreListFragment.class);
    }

    // --------------------------------------------------------------------------------------------
    // FragmentListener

    @Override
    public FragmentListener.UsualViewOperator getUsualViewOperator() {
        return this;
    }

    // --------------------------------------------------------------------------------------------
    // OfflineStoreIndexContract.View

    @Override
    public void setPresenter(OfflineStoreIndexContract.Presenter presenter) {

    }

    private GetOfflineShopIndexBannerListResponse orignBanners;

    /**
     * Raw results kept alongside the adapter: they receive the same items in the same order as the
     * converted rows.
     */
    private List<OfflineSeachBean> orginDatas = new ArrayList<>();

    /**
     * A load-more page is appended to both lists; any other result clears and replaces them, which
     * is how refresh and address changes reset the list.
     */
    @Override
    public void setRecommandResults(List<OfflineSeachBean> results) {
        if (isLoadMore) {
            isLoadMore = false;
            mStoreListAdapter.addAll(modelChanged(results));
            orginDatas.addAll(results);
        } else {
            orginDatas.clear();
            orginDatas.addAll(results);
            mStoreListAdapter.setDatas(modelChanged(results));
        }

        // refreshLayout is null-checked because the callback can arrive after the view bindings
        // are cleared.
        if (refreshLayout != null) {
            refreshLayout.finishLoadmore();
            refreshLayout.finishRefresh();
        }
    }

    /**
     * Converts each server shop type into a category cell (icon URL, name, scid) and replaces the
     * placeholder categories wholesale.
     */
    @Override
    public void setStoreTypeResults(List<OfflineShopType> results) {

        List<ClassItemData> mData = new ArrayList<>();
        for (int i = 0; i < results.size(); i++) {
            ClassItemData classItemData = new ClassItemData();
            OfflineShopType data = results.get(i);
            classItemData.iconUrl = data.getIcon();
            classItemData.title = data.getName();
            classItemData.scid = data.getScId();

            mData.add(classItemData);
        }

        itemPagerHelper.setDatas(mData);

    }

    /**
     * A failed request still has to stop both refresh animations and clear isLoadMore so that the
     * next result replaces the list.
     */
    @Override
    public void setRecommandError() {

        isLoadMore = false;
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
    }

    /**
     * An empty or null response keeps the current banner; otherwise the response is kept in
     * orignBanners for the click listener, and each shop's picture URL becomes one banner item.
     */
    @Override
    public void setStoreBannerResults(GetOfflineShopIndexBannerListResponse result) {

        if (result != null && result.getOfflineShopList().size() != 0) {
            orignBanners = result;
            List<GetOfflineShopIndexBannerListResponse.OfflineShopListBean> offlineShopList = result.getOfflineShopList();
            List<String> imgs = new ArrayList<>();
            List<BannerItem> bannerDatas = new ArrayList<>();
            for (int i = 0; i < offlineShopList.size(); i++) {
                GetOfflineShopIndexBannerListResponse.OfflineShopListBean bean = offlineShopList.get(i);
                imgs.add(bean.getBannerResource().getPictureUrl());
                bannerDatas.add(new BannerItem(bean.getBannerResource().getPictureUrl()));
            }

            BannerWrapper bannerWrapper = new BannerWrapper(mBanner);
            bannerWrapper.setDatas(bannerDatas);
        }


    }

    /**
     * Besides the base dialog, also ends any running refresh or load-more animation and hides the
     * custom progress dialog if one was created.
     */
    @Override
    public void dismissLoadingDialog() {
        super.dismissLoadingDialog();

        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadmore();
        }
        if (dialg != null) {
            dialg.dismiss();
        }
    }

    /**
     * Creates the progress dialog once, then reuses the same instance on later calls.
     */
    private void showDialog() {
        if (dialg == null) {

            dialg = CustomProgressDialog.show(getHolderActivity(), "加载中", false);

        } else {
            dialg.show();
        }
    }

    /**
     * Asks whether to switch from the cached address to the new fix: the left button keeps the
     * cached address and loads around it, and the right button saves the fix as the new cache.
     */
    private void showChangedDialog(final AddressBean bean, final AMapLocation location) {
        AlertDialog.Builder builder = new AlertDialog.Builder();
        builder.setContentText("系统定位到您在" + location.getAddress() + ",需要切换至:" + location.getAddress());
        builder.setLeftText("取消");
        builder.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                reqData = new UserMobileReqOfflineStoreListData();
                baselat = bean.getLat();
                baselng = bean.getLng();
                reqData.setLat(bean.getLat());
                reqData.setLng(bean.getLng());
                reqData.setSize(GlobeConstants.LIST_SIZE_PER_PAGE);
                reqData.setStart(0);
                presenter.toRequestStoreRecommand(reqData);
                mAddressTv.setText(bean.getAddress());
            }
        });
        builder.setRightText("确定");
        builder.setRightClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveAndLocation(location);
            }
        });
        builder.build().show(getFragmentManager(), "AlertDialog");
    }

    /**
     * Turns a location fix into an AddressBean, stores it as JSON under "offlinelocation" so that
     * later launches compare against it, and then loads the first page around the fix.
     */
    private void saveAndLocation(AMapLocation location) {
        AddressBean addressBean = new AddressBean();
        addressBean.setCity(location.getCity());
        addressBean.setCounty(location.getDistrict());
        addressBean.setPro(location.getProvince());
        addressBean.setLat(location.getLatitude());
        addressBean.setLng(location.getLongitude());
        addressBean.setAddress(location.getAddress());
        HistoryModel.getInstance().saveHistroy(ParseUtil.toJsonString(addressBean), "offlinelocation");
        showLoadingDialog();
        baselat = location.getLatitude();
        baselng = location.getLongitude();
        reqData = new UserMobileReqOfflineStoreListData();
        reqData.setLat(location.getLatitude());
        reqData.setLng(location.getLongitude());
        reqData.setStart(0);
        reqData.setSize(GlobeConstants.LIST_SIZE_PER_PAGE);
        presenter.toRequestStoreRecommand(reqData);
        mAddressTv.setText(location.getAddress());
    }


    /**
     * Event handler for address changes sent by other screens: it persists the new address as the
     * cache and then recentres the list.
     */
    @Subscribe
    public void finishOurSelf(DataEvent.OnChangedStoreListEvent event) {


        if (event.getAddressBean() != null) {
            mAddressTv.setText(event.getAddressBean().getAddress());
            HistoryModel.getInstance().saveHistroy(ParseUtil.toJsonString(event.getAddressBean()), "offlinelocation");
            resetReq(event.getAddressBean());
        }

        //其他Fragment发送更新事件
    }

    /**
     * Maps server store records one-to-one to list rows: address, icon URL, distance text, label,
     * title and discount, with imgres fixed at 0.
     */
    private List<StorePreviewBean<String>> modelChanged(List<OfflineSeachBean> results) {
        List<StorePreviewBean<String>> mData = new ArrayList<>();
        for (int i = 0; i < results.size(); i++) {
            OfflineSeachBean bean = results.get(i);
            StorePreviewBean<String> data = new StorePreviewBean<>();
            data.address = bean.getAddress();
            Logs.d("modelChanged", ":" + bean.getIconimg());
            data.url = bean.getIconimg();
            data.imgres = 0;
            data.distance = bean.getJuli();
            data.className = bean.getLabel();
            data.name = bean.getTitle();
            data.discount = bean.getDiscount();
            mData.add(data);
        }
        return mData;
    }

    /**
     * The base coordinates must be set before autoRefresh, because the onRefresh it triggers
     * builds the new first-page request from them.
     */
    private void resetReq(AddressBean addressBean) {
        baselng = addressBean.getLng();
        baselat = addressBean.getLat();

        refreshLayout.autoRefresh();
        mAddressTv.setText(addressBean.getAddress());
    }
}
