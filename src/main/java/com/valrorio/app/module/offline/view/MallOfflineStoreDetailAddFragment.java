/*
 * Shows one offline store's details. initData works out the store id from the launching intent,
 * builds the two child pages and the banner, and asks OfflineStoreInfoPresenter for the store
 * info. That info comes back in toSetStoreInfoResult, which fills the header views and caches the
 * store coordinates. initView connects the tab strip and ViewPager to the adapters built in
 * initData, and setEvent keeps the tabs in step with paging and opens the comment and search
 * screens. Tapping the header starts navigation from the cached coordinates, or, when either one
 * is zero, geocodes the shown address first.
 */
package com.valrorio.app.module.offline.view;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.tellenia.zgph.R;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqOfflineStoreInfoData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOfflineStoreInfoData;
import com.brivirix.modules.usermobileuser.data.request.UserMobileReqOfflineStoreNavigationData;
import com.valrorio.app.common.banner.BannerItem;
import com.valrorio.app.common.banner.BannerWrapper;
import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.framework.fragment.UsualFragment;
import com.valrorio.app.module.amap.ALocationUtil;
import com.valrorio.app.module.amap.GeoSearchUtil;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.mall.adp.MallSeachGoodsAdp;
import com.valrorio.app.module.mall.bean.SeachGoodsBean;
import com.valrorio.app.module.mall.view.MallSearchHistoryFragment;
import com.valrorio.app.module.offline.bean.OfflineSeachBean;
import com.valrorio.app.module.offline.contract.OfflineStoreInfoContract;
import com.valrorio.app.module.offline.contract.presenter.OfflineStoreInfoPresenter;
import com.valrorio.app.module.utils.DialogHelper;
import com.valrorio.app.module.weight.CustomProgressDialog;
import com.valrorio.app.util.GlideUtil;
import com.valrorio.app.util.PriceUtil;
import com.valrorio.app.widget.view.ScaleTransitionPagerTitleView;
import com.valrorio.appbase.view.title.TitleView;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class MallOfflineStoreDetailAddFragment extends BaseFragment implements OfflineStoreInfoContract.View {
    /**
     * Store id handed to both child pages and to every request; stays -1 when the intent carries
     * neither an id nor a search bean.
     */
    private long storeid;
    /**
     * Search result the store was opened from; may be null, in which case no store name is passed
     * to the comment screen.
     */
    private OfflineSeachBean offlineSeachBean;
    private MallSeachGoodsAdp mallSeachGoodsAdp;
    private List<SeachGoodsBean> mData = new ArrayList<>();
    @BindView(R.id.mall_offline_store_detail_edit)
    TextView mSeachTv;
    @BindView(R.id.mall_offline_store_detail_icon)
    ImageView mIconIm;
    @BindView(R.id.mall_offline_store_detail_preview)
    Banner mBanner;
    @BindView(R.id.mall_offline_store_detail_name)
    TextView mTitleTv;
    @BindView(R.id.mall_offline_store_detail_phone)
    TextView mPhoneTv;
    @BindView(R.id.mall_offline_store_detail_address)
    TextView mAddressTv;
    @BindView(R.id.mall_offline_store_detail_juli)
    TextView mJuLiTv;
    @BindView(R.id.id_stickynavlayout_indicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.mall_offline_store_detail_viewpager)
    ViewPager mViewPager;
    @BindView(R.id.mall_offline_store_detail_wtire_comment)
    TextView mCommentTv;
    /**
     * Tab strip navigator; setEvent forwards every ViewPager callback to it so the title highlight
     * and line indicator follow swipes.
     */
    private CommonNavigator mCommonNavigator;
    /**
     * Both child pages are kept as fields so search and comment results can be sent to them
     * directly.
     */
    private MallOfflineStoreDetailShopFragment mallOfflineStoreDetailShopFragment;
    private MallOfflineStoreDetailCommentFragment mallOfflineStoreDetailCommentFragment;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mall_offline_store_detail;
    }

    @Override
    protected TitleView initTitleView() {
        return null;
    }

    /**
     * Tab titles, kept in the same order and length as fragments, because the navigator adapter
     * and FragAdapter both index by page position.
     */
    private List<String> titleList = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Built with this fragment as its view, so results arrive through toSetStoreInfoResult;
     * detached in onDestroy.
     */
    private OfflineStoreInfoPresenter presenter = new OfflineStoreInfoPresenter(this);

    @Override
    protected void initData() {
        // -1 means no id was passed; for example, no id extra plus a bean whose scid is 42 gives
        // storeid 42.
        storeid = getIntent().getLongExtra("OFFLINESHOPID", -1);
        offlineSeachBean = (OfflineSeachBean) getIntent().getSerializableExtra("OFFLINESHOPINFOKEY");
        if (storeid == -1 && offlineSeachBean != null) {
            storeid = offlineSeachBean.getScid();
        }
        // Titles and pages are added in pairs, so index 0 is the goods page and index 1 the
        // comment page.
        titleList.add("推荐商品");
        titleList.add("职工评价");
        mallOfflineStoreDetailShopFragment = MallOfflineStoreDetailShopFragment.create(storeid);
        mallOfflineStoreDetailCommentFragment= MallOfflineStoreDetailCommentFragment.create(storeid);
        fragments.add(mallOfflineStoreDetailShopFragment);
        fragments.add(mallOfflineStoreDetailCommentFragment);
        mallSeachGoodsAdp = new MallSeachGoodsAdp(getHolderActivity(), mData);

        // The banner is given a single fixed local drawable.
        BannerWrapper bannerWrapper = new BannerWrapper(mBanner);
        List<BannerItem> bannerDatas = new ArrayList<>();
        bannerDatas.add(new BannerItem(R.drawable.shop_banner2));
        bannerWrapper.setDatas(bannerDatas);

        // Built here rather than in initView because initView hands it to the ViewPager; initData
        // has to run first or the pager receives null.
        fragAdapter = new FragAdapter(getChildFragmentManager(), fragments);
        showLoadingDialog();
        UserMobileReqOfflineStoreInfoData rq = new UserMobileReqOfflineStoreInfoData();
        // Coordinates are set on the request only when a current location exists; otherwise the
        // request goes out without them.
        if (ALocationUtil.getInstance().getLoaction() != null) {
            rq.setLat(ALocationUtil.getInstance().getLoaction().getLatitude());
            rq.setLng(ALocationUtil.getInstance().getLoaction().getLongitude());
        }

        rq.setStoreId(storeid);
        presenter.toRequestStoreInfo(rq);

    }

    @Override
    protected void initView() {

        mCommonNavigator = new CommonNavigator(getHolderActivity());
        // Adjust mode makes the titles share the strip's width evenly.
        mCommonNavigator.setAdjustMode(true);
        mCommonNavigator.setAdapter(mStoreDetailAdp);
        mMagicIndicator.setNavigator(mCommonNavigator);
        mViewPager.setAdapter(fragAdapter);
    }

    @Override
    protected void setEvent() {
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mCommonNavigator.onPageScrolled(position, positionOffset, positionOffsetPixels);

            }

            @Override
            public void onPageSelected(int position) {
                mCommonNavigator.onPageSelected(position);
                // Makes the navigator query the adapter again after each page change.
                mStoreDetailAdp.notifyDataSetChanged();

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                mCommonNavigator.onPageScrollStateChanged(state);

            }
        });
        mCommentTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writing a comment needs a signed-in user; otherwise the login flow starts
                // instead.
                if (isLogin()) {
                    Intent intent = new Intent();
                    intent.putExtra("OFFLINESHOPID", storeid);
                    // The store name is passed only when the screen was opened from a search bean.
                    if (offlineSeachBean != null) {
                        intent.putExtra("OFFLINESHOPNAME", offlineSeachBean.getTitle());
                    }
                    // Request code 568 is what the listener below checks before refreshing the
                    // comment page.
                    startFrameActivityForResult(MallOfflineWriteCommentFragment.class, intent, 568);
                    setResultListener(new UsualFragment.OnActivityResultListener() {
                        @Override
                        public void onActivityResult(int requestCode, int resultCode, Intent data) {
                            // Refreshes for any result code, as long as the request code is 568.
                            if (requestCode == 568) {
                                mallOfflineStoreDetailCommentFragment.refreshComment();
                            }
                        }
                    });
                } else {
                    onToLogin();
                }
            }
        });

        mSeachTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The history key is per store; for example, storeid 42 gives
                // "offlineshopseachhis42", so each store keeps its own search history.
                intent.putExtra("seachhiskey", "offlineshopseachhis"+String.valueOf(storeid));
                startFrameActivityForResult(MallSearchHistoryFragment.class, intent, 204);
                setResultListener(new UsualFragment.OnActivityResultListener() {
                    @Override
                    public void onActivityResult(int requestCode, int resultCode, Intent data) {
                        // The request code is not checked here; a null Intent leaves the goods
                        // page unchanged, and otherwise the "content" extra becomes the goods
                        // page's search term.
                        if (data != null) {
                            String content = data.getStringExtra("content");
                            mallOfflineStoreDetailShopFragment.searchContent(content);
                        }
                    }
                });
            }
        });
    }

    @Override
    public FragmentListener.UsualViewOperator getUsualViewOperator() {
        return this;
    }

    @Override
    public void setPresenter(OfflineStoreInfoContract.Presenter presenter) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detach();
    }

    /**
     * Pager adapter over the shared fragments list; page count and order follow that list.
     */
    class FragAdapter extends FragmentPagerAdapter {
        private List<Fragment> mFragments;

        public FragAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.mFragments = fragments;

        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }
    }

    private FragAdapter fragAdapter;

    @Override
    public void toSetStoreInfoResult(UserMobileResOfflineStoreInfoData result) {
        setBaseData(result);
    }

    @OnClick(R.id.id_stickynavlayout_topview)
    public void enterMap() {
        UserMobileReqOfflineStoreNavigationData rq = new UserMobileReqOfflineStoreNavigationData();
        rq.setStoreId(storeid);
        presenter.toRequestStoreNavigation(rq);
        Logs.d("dwdwdwqdwq", "enterMap");
        // Coordinates count as known only when both are non-zero; if lat or lng is 0, the
        // displayed address is geocoded instead.
        if (lat != 0 && lng != 0) {
            showNavigationDialog(lat, lng);
        } else {
            showLoadingDialog();
            // Geocodes whatever mAddressTv currently shows, so the result depends on setBaseData
            // having filled it.
            GeoSearchUtil.getInstance().geocoderSearchAddress(mAddressTv.getText().toString(), "", new GeocodeSearch.OnGeocodeSearchListener() {
                @Override
                public void onRegeocodeSearched(RegeocodeResult mRegeocodeResult, int mI) {

                }

                @Override
                public void onGeocodeSearched(GeocodeResult geocodeResult, int mI) {
                    try {
                        // Only the first match is used; an empty or null result list throws, and
                        // the catch shows an error toast.
                        LatLonPoint point = geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint();
                        // Cached in the fields, so later taps skip geocoding and open the dialog
                        // directly.
                        lat = point.getLatitude();
                        lng = point.getLongitude();
                        showNavigationDialog(lat, lng);
                    } catch (Exception e) {
                        showToast("地区解析出错！");
                    } finally {
                        // Runs on both success and failure, so the loading dialog shown by the tap
                        // is always closed.
                        dismissLoadingDialog();
                    }

                }
            });
        }


    }

    /**
     * Title strip adapter: one title per titleList entry, and clicking a title moves the pager to
     * that entry's page; index is final so each click handler keeps its own page.
     */
    CommonNavigatorAdapter mStoreDetailAdp = new CommonNavigatorAdapter() {
        @Override
        public int getCount() {
            return titleList.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
            simplePagerTitleView.setText(titleList.get(index));
            simplePagerTitleView.setNormalColor(getResources().getColor(R.color.text_gray));
            simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.text_red));
            simplePagerTitleView.setMinScale(0.7777778f);
            simplePagerTitleView.setTextSize(0, getResources().getDimensionPixelSize(R.dimen.text_30));
            simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mViewPager.setCurrentItem(index);

                }
            });
            return simplePagerTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            indicator.setColors(getResources().getColor(R.color.text_red));
            indicator.setMode(1);
            return indicator;
        }
    };

    @OnClick(R.id.back)
    public void finishCurrent() {
        finish();
    }

    /**
     * Store coordinates taken from the info result or from geocoding; enterMap treats 0 as not yet
     * known.
     */
    private double lat = 0;
    private double lng = 0;

    private void setBaseData(UserMobileResOfflineStoreInfoData result) {
        // Stored so enterMap can open navigation without geocoding.
        lat = result.getLat();
        lng = result.getLng();
        mAddressTv.setText(result.getAddress());
        // The phone label keeps its earlier text when the result has no phone.
        if (!TextUtils.isEmpty(result.getPhone())) {
            mPhoneTv.setText(result.getPhone());
        }
        GlideUtil.loadImage(getHolderActivity(), result.getStoreLogo(), mIconIm);
        mTitleTv.setText(result.getStoreName());
        // Distance is turned into a long before formatting, so any fraction from the result is
        // dropped before PriceUtil.formatDis and the km suffix.
        mJuLiTv.setText("距您:" + PriceUtil.formatDis(result.getDistance().longValue()) + "km");

    }

    /**
     * Extra progress dialog, created on first use by showDialog and reused after that;
     * dismissLoadingDialog closes it along with the base dialog.
     */
    private CustomProgressDialog dialg;

    @Override
    public void dismissLoadingDialog() {
        super.dismissLoadingDialog();
        // Stays null until showDialog first runs.
        if (dialg != null) {
            dialg.dismiss();
        }
    }

    private void showDialog() {
        // Created once, then shown again on later calls.
        if (dialg == null) {
            dialg = CustomProgressDialog.show(getHolderActivity(), "加载中", false);
        } else {
            dialg.show();
        }
    }

    /**
     * Passes the coordinates to DialogHelper with this fragment's child fragment manager.
     */
    private void showNavigationDialog(double lat, double lon) {
        DialogHelper.showNavigationDialog(getHolderActivity(), getChildFragmentManager(), lat, lon);
    }
}
