/*
 * Hosts four top-level pages in a ViewPager and keeps the bottom radio group in step with it in
 * both directions. initData creates the page fragments. initView installs an adapter that returns
 * them by position and checks the first tab, so it depends on initData having filled mPages.
 * setEvent links the two widgets. The order of TAB_IDS and the slots of mPages must match, because
 * each side looks up the other by index.
 */
package com.valrorio.app.module.home.view;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.tellenia.zgph.R;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.labour.view.LabourUnionIndexFragment2;
import com.valrorio.app.module.mall.view.MallIndexFragment;
import com.valrorio.app.module.user.view.UserIndexFragment;
import com.valrorio.app.module.welfare.view.WelfareIndexFragment;

/**
 * 首页：四个页面（工会、商城、福利、我的），底部单选按钮切换页面。
 */
public class HomeMainFragment extends BaseFragment {

    /**
     * Radio button ids in page order: the button at index i selects page i.
     */
    private static final int[] TAB_IDS = {R.id.main_tab_union, R.id.main_tab_mall, R.id.main_tab_welfare, R.id.main_tab_mine};

    @BindView(R.id.main_viewPager)
    ViewPager mPager;
    @BindView(R.id.main_bottom_radio_group)
    RadioGroup mRgTabs;

    /**
     * Sized from TAB_IDS so there is one slot per tab; initData fills indices 0 to 3.
     */
    private final Fragment[] mPages = new Fragment[TAB_IDS.length];

    @Override
    public int getLayoutId() {
        return R.layout.home_fragment_main;
    }

    @Override
    protected void initData() {
        mPages[0] = new LabourUnionIndexFragment2();
        mPages[1] = new MallIndexFragment();
        mPages[2] = new WelfareIndexFragment();
        mPages[3] = new UserIndexFragment();
    }

    @Override
    protected void initView() {
        // All pages stay alive, so switching tabs keeps each page's state and loaded data.
        mPager.setOffscreenPageLimit(mPages.length - 1);
        mPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mPages[position];
            }

            @Override
            public int getCount() {
                return mPages.length;
            }
        });
        // This only sets the radio state; the pager already starts on page 0.
        mRgTabs.check(TAB_IDS[0]);
    }

    @Override
    protected void setEvent() {
        mRgTabs.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the checked id back to its index. An id that is not in TAB_IDS leaves the
                // page unchanged.
                for (int i = 0; i < TAB_IDS.length; i++) {
                    if (TAB_IDS[i] == checkedId) {
                        // Passing false switches pages without the slide animation.
                        mPager.setCurrentItem(i, false);
                    }
                }
            }
        });
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Swiping checks the matching button. That change calls setCurrentItem for the
                // page already shown, and checking the already-checked button fires nothing, so
                // the round trip stops there.
                mRgTabs.check(TAB_IDS[position]);
            }
        });
    }
}
