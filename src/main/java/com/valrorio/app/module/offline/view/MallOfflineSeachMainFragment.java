/*
 * Hosts an offline search screen with two tabs, a merchant list and a shop list, switched by a
 * ViewPager under a MagicIndicator tab strip. initData reads the keyword and scid from the
 * launching intent, creates both child fragments with them and wraps them in FragAdapter. initView
 * then gives that adapter to the ViewPager and the title adapter to the navigator, so initData has
 * to run first. The ViewPager's page callbacks are forwarded to the navigator to keep the tab
 * strip in step. Tapping the search box opens the search-history screen, and the keyword it
 * returns is pushed into both child fragments.
 */
package com.valrorio.app.module.offline.view;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellenia.zgph.R;
import com.valrorio.app.framework.fragment.UsualFragment;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.mall.view.MallSearchHistoryFragment;
import com.valrorio.app.widget.view.ScaleTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * 线下搜索页面
 */

public class MallOfflineSeachMainFragment extends BaseFragment {
    @BindView(R.id.mall_seach_detail_indicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.mall_seach_detail_viewpager)
    ViewPager mViewPager;
    @BindView(R.id.mall_offline_seach_detail_edit)
    EditText seachEdit;
    @BindView(R.id.mall_offline_seach_detail_tv)
    TextView mSeachTv;

    /**
     * Tab titles, where index i names fragments.get(i). Both lists must be filled in the same
     * order: index 0 is merchants and index 1 is shops.
     */
    private List<String> titleList = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private FragAdapter fragAdapter;
    /**
     * Kept as fields so that a new keyword from the history screen can be sent straight to each
     * tab.
     */
    private MallOfflineSeachDetailFragment mallOfflineSeachDetailFragment;
    private MallOfflineSeachSelleresFragment mallOfflineSeachSelleresFragment;

    private String keyStr;
    private CommonNavigator mCommonNavigator;
    private Long scid;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_seach_main;
    }

    @Override
    protected void initData() {
        // keyStr is null when the intent carries no content. The empty check below then leaves the
        // box blank, but the null keyword still goes to both child fragments.
        keyStr = getIntent().getStringExtra("content");
        // getLongExtra returns -1 when the intent has no scid, and that value is passed on to the
        // shop-list fragment as it is.
        scid=getIntent().getLongExtra("scid",-1);
        if (!TextUtils.isEmpty(keyStr)) {
            seachEdit.setText(keyStr);
        }

        titleList.add("商家");
        titleList.add("店铺");



        mallOfflineSeachDetailFragment = MallOfflineSeachDetailFragment.getInstance(keyStr,scid);
        mallOfflineSeachSelleresFragment = MallOfflineSeachSelleresFragment.getInstence(keyStr);
        fragments.add(mallOfflineSeachSelleresFragment);
        fragments.add(mallOfflineSeachDetailFragment);
        // Uses the child fragment manager so the pages belong to this fragment rather than to the
        // activity.
        fragAdapter = new FragAdapter(getChildFragmentManager(), fragments);

        // The box acts only as a button. Without focus, a tap reaches the click listener set in
        // setEvent instead of raising the keyboard.
        seachEdit.setCursorVisible(false);//隐藏搜索输入框光标
        seachEdit.setFocusable(false);//使其不成为焦点
        seachEdit.setFocusableInTouchMode(false);//触摸时也不获取焦点

    }

    @Override
    protected void initView() {
        mCommonNavigator = new CommonNavigator(getHolderActivity());
        mCommonNavigator.setAdjustMode(true);//使每个index占满全屏
        // mShopOrGoodsAdp is a field initializer, so it already exists here even though it is
        // declared further down.
        mCommonNavigator.setAdapter(mShopOrGoodsAdp);
        mMagicIndicator.setNavigator(mCommonNavigator);

        // fragAdapter is built in initData and would still be null here if that had not run.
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
                // Asks the navigator to rebuild its title views from mShopOrGoodsAdp, so the
                // selected tab is redrawn.
                mShopOrGoodsAdp.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                mCommonNavigator.onPageScrollStateChanged(state);
            }
        });

        mSeachTv.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {

           }
       });

        seachEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("seachhiskey", "offlineshopseachhis");
                // Uses request code 100. The returned keyword is handled by the listener
                // registered just below.
                startFrameActivityForResult(MallSearchHistoryFragment.class, intent, 100);
                setResultListener(new UsualFragment.OnActivityResultListener() {
                    @Override
                    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
                        // When no data comes back, the box and both tabs keep their current
                        // keyword.
                        if (intent != null) {
                            String key = intent.getStringExtra("content");
                            seachEdit.setText(key);
                            Logs.d("dwqdwdwqdq", "content:" + key);
                            // The same keyword goes to both tabs, so the merchant and shop lists
                            // stay on one search.
                            mallOfflineSeachDetailFragment.seachShop(key);
                            mallOfflineSeachSelleresFragment.seachSeller(key);
                        }
                    }
                });
            }
        });

    }
    /**
     * Builds one scaling title view per titleList entry, two in all, plus a single red line
     * indicator.
     */
    CommonNavigatorAdapter mShopOrGoodsAdp = new CommonNavigatorAdapter() {
        @Override
        public int getCount() {
            return titleList.size() ;
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);

            simplePagerTitleView.setText(titleList.get(index));
            simplePagerTitleView.setNormalColor(getResources().getColor(R.color.text_gray));
            simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.text_red));
            // Passes 7/9, about 0.78, as the minimum scale.
            simplePagerTitleView.setMinScale(7f / 9f);
            // COMPLEX_UNIT_PX is used because getDimensionPixelSize has already converted the
            // dimension to pixels. Passing it as sp would scale it a second time.
            simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimensionPixelSize(R.dimen.text_30));
            simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // index is final, so each title's listener captures its own tab position.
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
     * Serves pages from the same fragments list the outer class filled. FragmentPagerAdapter calls
     * getItem only when a page's fragment is not already held by the manager.
     */
    class FragAdapter extends FragmentPagerAdapter {
        private List<Fragment> mFragments;

        public FragAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            mFragments = fragments;
        }

        //这个方法是返回ViewPager显示的Fragment
        @Override
        public Fragment getItem(int arg0) {
            return mFragments.get(arg0);
        }

        //返回ViewPager显示的Fragment的数量
        @Override
        public int getCount() {
            return mFragments.size();
        }
    }
}
