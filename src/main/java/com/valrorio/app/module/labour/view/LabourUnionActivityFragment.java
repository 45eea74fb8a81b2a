/*
 * Hosts two tabbed pages, online-store activities and activity-store activities, in a ViewPager
 * under a MagicIndicator tab strip. initData builds the page fragments and their titles in the
 * same order and creates the pager adapter. initView attaches the navigator to the indicator and
 * the pager adapter to the ViewPager. setEvent forwards every pager scroll event to the navigator
 * so the tabs follow swipes, and tapping a tab moves the pager to that index. The page list and
 * the title list are shared by FragAdapter and navigatorAdapter, so index i must mean the same
 * page in both.
 */
package com.valrorio.app.module.labour.view;

import android.content.Context;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import butterknife.BindView;

import com.tellenia.zgph.R;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.widget.view.ScaleTransitionPagerTitleView;
import com.valrorio.appbase.view.title.TitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * Description  工会活动 Fragment
 */
public class LabourUnionActivityFragment extends BaseFragment {

    @BindView(R.id.lanbouractivty_indicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.labouractivty_viewpager)
    ViewPager mViewPager;
    private LabourUnionActivityActivityShopFragment labourUnionActivityActivityShopFragment;
    private LabourUnionActivityOnlineShopFragment labourUnionActivityOnlineShopFragment;

    private CommonNavigator mCommonNavigator;
    /**
     * Set to the selected index on each page change and written to the log; nothing else in this
     * class reads it.
     */
    private int currentpage = 0;

    /**
     * Feeds the tab count and labels; it must keep the same length and order as fragments.
     */
    private List<String> mTitleList = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private FragAdapter fragAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_labour_union_activity;
    }

    @Override
    protected TitleView initTitleView() {
        return getViews(R.id.common_title);
    }


    @Override
    protected void initView() {
        mCommonNavigator = new CommonNavigator(getHolderActivity());
        mCommonNavigator.setAdjustMode(true);//是否充满
        mCommonNavigator.setAdapter(navigatorAdapter);
        mMagicIndicator.setNavigator(mCommonNavigator);
        mViewPager.setAdapter(fragAdapter);
    }

    @Override
    protected void initData() {
        labourUnionActivityOnlineShopFragment = new LabourUnionActivityOnlineShopFragment();
        labourUnionActivityActivityShopFragment = new LabourUnionActivityActivityShopFragment();
        // Index 0 is the online-store page and index 1 the activity-store page, matching the
        // titles added just below.
        fragments.add(labourUnionActivityOnlineShopFragment);
        fragments.add(labourUnionActivityActivityShopFragment);
        mTitleList.add("线上店铺活动");
        mTitleList.add("活动店铺活动");
        // The child fragment manager is used because the pages live inside this fragment, not
        // directly in the activity.
        fragAdapter = new FragAdapter(getChildFragmentManager(), fragments);
    }


    @Override
    protected void setEvent() {

        // The navigator does not watch the pager by itself, so without these forwards the
        // indicator line and title scaling would not follow swipes.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mCommonNavigator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                mCommonNavigator.onPageSelected(position);
                navigatorAdapter.notifyDataSetChanged();//执行缩放 透明度的方式动画
                currentpage = position;
                Log.i("hentejia", "currentpage:" + currentpage);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                mCommonNavigator.onPageScrollStateChanged(state);
            }
        });
    }


    Handler handler = new Handler();

    CommonNavigatorAdapter navigatorAdapter = new CommonNavigatorAdapter() {
        @Override
        public int getCount() {
            // Returns 0 when the list is null, so the navigator then builds no tabs.
            return mTitleList == null ? 0 : mTitleList.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int i) {
            ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
            simplePagerTitleView.setText(mTitleList.get(i));
            simplePagerTitleView.setNormalColor(getResources().getColor(R.color.text_gray));
            simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.text_red));
            // Unselected titles shrink to 7/9 of full size; for example a title sized at 36px
            // displays at about 28px until it is selected.
            simplePagerTitleView.setMinScale(0.77777777f);
            // The size is taken in raw pixels from the dimension resource, so it is not scaled
            // again as sp.
            simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().
                    getDimensionPixelSize(R.dimen.text_30));
            simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mViewPager.setCurrentItem(i);
                }
            });
            return simplePagerTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            // A single-colour array gives the underline the same red as the selected title.
            indicator.setColors(new int[]{getResources().getColor(R.color.text_red)});
            indicator.setMode(1);
            return indicator;
        }
    };


    /**
     * Returns the already created fragment instances by position; the list is kept as passed in.
     */
    class FragAdapter extends FragmentPagerAdapter {
        private List<Fragment> mFragments;

        public FragAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            mFragments = fragments;
        }

        public Fragment getItem(int position) {
            // A position outside the list throws IndexOutOfBoundsException; the pager only asks
            // for indexes below getCount.
            return this.mFragments.get(position);
        }

        public int getCount() {
            return this.mFragments.size();
        }
    }
}
