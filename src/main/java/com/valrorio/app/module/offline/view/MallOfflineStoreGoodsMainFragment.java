/*
 * Hosts an offline store goods page as two tabs in a pager, a shop view and a detail view, plus a
 * check box that adds the goods item to or removes it from the user's recommendations. initData
 * reads the goods id from the intent and asks the presenter for the goods info and, when logged
 * in, the current recommendation state. The presenter answers through the contract's view
 * callbacks: goods data builds both child fragments and the pager adapter, and the recommendation
 * callbacks update isRecommand and the check box. The title indicator follows the pager through a
 * page-change listener and moves the pager when a title is tapped.
 */
package com.valrorio.app.module.offline.view;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellenia.zgph.R;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqAddGoodsRecommendData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqCheckGoodsRecommendData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqGoodsInfoData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqRemoveGoodsRecommendData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResCheckRecommendData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOfflineGoodsInfoData;
import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.offline.contract.OfflineStoreGoodsMainSpecContract;
import com.valrorio.app.module.offline.contract.presenter.OfflineStoreGoodsMainSpecPresenter;
import com.valrorio.app.module.weight.CustomProgressDialog;
import com.valrorio.app.widget.view.NoScrollViewPager;
import com.valrorio.app.widget.view.ScaleTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class MallOfflineStoreGoodsMainFragment extends BaseFragment implements
        OfflineStoreGoodsMainSpecContract.View {

    @BindView(R.id.mall_offline_goods_main_pager)
    NoScrollViewPager mViewPager;
    @BindView(R.id.mall_offline_goods_main_indicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.mall_offline_goods_main_collect_check)
    CheckBox mCollectCheck;

    private CommonNavigator mCommonNavigator;
    /**
     * Titles are added in the same order as the fragments in mFragmentList, so index 0 is the shop
     * tab and index 1 the detail tab.
     */
    private List<String> mTitleList = new ArrayList<>();
    private List<Fragment> mFragmentList = new ArrayList<>();

    private MallOfflineStoreGoodsDetailFragment mallOfflineStoreGoodsDetailFragment;
    private MallOfflineStoreGoodsShopFragment mallOfflineStoreGoodsShopFragment;

    private OfflineStoreGoodsMainSpecPresenter presenter = new
            OfflineStoreGoodsMainSpecPresenter(MallOfflineStoreGoodsMainFragment.this);
    /**
     * Last recommendation state reported by the server; a tap resets the check box to it, and only
     * the result callbacks change it.
     */
    private boolean isRecommand = false;

    private long goodsid;
    /**
     * Sent with an add request; these stay -1 until setOfflineMainGoodsData fills them from the
     * goods info.
     */
    private Long spuid = -1L;
    private Long price = -1L;
    private Long storeid = -1L;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mall_offline_goods_main;
    }

    @Override
    protected void initData() {
        mTitleList.add("商品");
        mTitleList.add("详情");
        showLoadingDialog();
        // A missing extra leaves goodsid at -1, and that value is still sent in both requests.
        goodsid = getIntent().getLongExtra("OFFLINEGOODSID", -1L);
        UserMobileReqGoodsInfoData reqData = new UserMobileReqGoodsInfoData();
        reqData.setGoodsId(goodsid);
        presenter.toRequestOfflineStoreMall(reqData);
        // The recommendation check is sent only for a logged-in user; otherwise isRecommand stays
        // false and the box starts unchecked.
        if (isLogin()) {
            UserMobileReqCheckGoodsRecommendData req = new UserMobileReqCheckGoodsRecommendData();
            req.setGoodsId(goodsid);
            presenter.toRequestRecommandCheck(req);
        }

    }

    @Override
    protected void initView() {
        // Forwards every pager event to mCommonNavigator so the title indicator tracks swipes and
        // page changes.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int
                    positionOffsetPixels) {
                mCommonNavigator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                mCommonNavigator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                mCommonNavigator.onPageScrollStateChanged(state);
            }
        });
        mCommonNavigator = new CommonNavigator(getHolderActivity());
        // Adjust mode spreads the titles across the indicator's width instead of letting them
        // scroll.
        mCommonNavigator.setAdjustMode(true);
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitleList == null ? 0 : mTitleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView simplePagerTitleView = new
                        ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(mTitleList.get(index));
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.text_gray));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.text_black));
                simplePagerTitleView.setMinScale(0.7777778f);
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        getResources().getDimensionPixelSize(R.dimen.text_36));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title moves the pager to the page at the same index.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context mContext) {
                LinePagerIndicator indicator = new LinePagerIndicator(mContext);
                indicator.setColors(getResources().getColor(R.color.text_black));
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                return indicator;
            }
        });
        mMagicIndicator.setNavigator(mCommonNavigator);
        mCollectCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap has already toggled the box; resetting it to isRecommand keeps it
                // showing the confirmed state until the add or remove result arrives and sets it.
                mCollectCheck.setChecked(isRecommand);
                showLoadingDialog();
                // The confirmed state picks the request: a recommended item is removed by goods
                // id, any other is added with goods id, price, spuid and store id.
                if (isRecommand) {
                    UserMobileReqRemoveGoodsRecommendData req = new
                            UserMobileReqRemoveGoodsRecommendData();
                    req.setGoodsId(goodsid);
                    presenter.toRequestRecommandRemove(req);
                } else {
                    UserMobileReqAddGoodsRecommendData req = new
                            UserMobileReqAddGoodsRecommendData();
                    req.setGoodsId(goodsid);
                    req.setPrice(price);
                    req.setSpu(spuid);
                    req.setStoreId(storeid);
                    presenter.toRequestRecommandAdd(req);
                }
            }
        });
    }

    @Override
    protected void setEvent() {

    }

    @Override
    public void setOfflineMainGoodsData(UserMobileResOfflineGoodsInfoData data) {
        // A null response leaves the pager without an adapter and the fields at -1. The shop
        // fragment goes in before the detail fragment to match the title order, and the adapter is
        // set only after both are in the list, because its getItem and getCount read
        // mFragmentList.
        if (data != null) {
            spuid = data.getSpuId();
            price = data.getPrice();
            storeid = data.getStoreId();
            mallOfflineStoreGoodsDetailFragment = MallOfflineStoreGoodsDetailFragment.create
                    (data.getMobileBodyList(), data.getAttrList());
            mallOfflineStoreGoodsShopFragment = MallOfflineStoreGoodsShopFragment.create(data);
            mFragmentList.add(mallOfflineStoreGoodsShopFragment);
            mFragmentList.add(mallOfflineStoreGoodsDetailFragment);
            mViewPager.setAdapter(new PagerAdapter(getChildFragmentManager()));
        }
    }

    @Override
    public void setRecommandCheckResult(UserMobileResCheckRecommendData result) {
        // Only 1 counts as recommended; any other value clears the state and unchecks the box.
        if (result.getRecommend() == 1) {
            isRecommand = true;
            mCollectCheck.setChecked(true);
        } else {
            isRecommand = false;
            mCollectCheck.setChecked(false);
        }
    }

    @Override
    public void setRecommandAddResult(String result) {
        isRecommand = true;
        mCollectCheck.setChecked(true);
        // Skipped until goods data has arrived, since the shop fragment is null until then. It
        // is passed false after an add and true after a remove.
        if (mallOfflineStoreGoodsShopFragment != null)
            mallOfflineStoreGoodsShopFragment.refreshRecommand(false);
    }

    @Override
    public void setRecommandRemoveResult(String result) {
        isRecommand = false;
        mCollectCheck.setChecked(false);
        if (mallOfflineStoreGoodsShopFragment != null)
            mallOfflineStoreGoodsShopFragment.refreshRecommand(true);
    }

    @Override
    public void setRecommandError(String msg) {
        // The check box keeps the state it was reset to on tap, since isRecommand is not changed
        // here.
        Toast.makeText(getHoldActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError() {

    }

    @Override
    public FragmentListener.UsualViewOperator getUsualViewOperator() {
        return this;
    }

    /**
     * The presenter is built in the field initializer with this fragment as its view, so the one
     * passed in is not kept.
     */
    @Override
    public void setPresenter(OfflineStoreGoodsMainSpecContract.Presenter presenter) {

    }

    @OnClick(R.id.back)
    public void finishCurrent() {
        finish();
    }

    private class PagerAdapter extends FragmentPagerAdapter {

        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // A position past the list throws IllegalStateException naming that position rather
            // than returning no fragment.
            if (mFragmentList == null || position >= mFragmentList.size())
                throw new
                        IllegalStateException("No fragment at " +
                        "position " + position);
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList == null ? 0 : mFragmentList.size();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the presenter that was built with this fragment, after the base class has run
        // its own teardown.
        presenter.detach();
    }

    /**
     * This fragment's own progress dialog, created by showDialog on first use and reshown on later
     * calls.
     */
    private CustomProgressDialog dialg;

    @Override
    public void dismissLoadingDialog() {
        super.dismissLoadingDialog();
        // Closes this fragment's dialog as well as the base class's, so one call dismisses
        // whichever is showing.
        if (dialg != null) dialg.dismiss();
    }

    private void showDialog() {
        if (dialg == null)
            dialg = CustomProgressDialog.show(getHolderActivity(), "加载中", false);
        else dialg.show();

    }
}
