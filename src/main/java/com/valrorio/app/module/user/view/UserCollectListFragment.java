/*
 * Shows two collection lists, goods and stores, as swipeable pages under a tab indicator and runs
 * one edit mode across both. initData fills the parallel title and child-fragment lists. initView
 * builds the pager and the indicator from those lists and links them in both directions. setEvent
 * makes the title's right button switch both children in and out of edit mode and show or hide the
 * bottom menu. Page index 0 is the goods list and 1 the store list; the tab handler and
 * cancelOnClick both rely on that order.
 */
package com.valrorio.app.module.user.view;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.ColorRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellenia.zgph.R;
import com.valrorio.app.framework.fragment.UsualFragment;
import com.valrorio.app.lib.view.CustomViewPager;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.dialog.AlertDialog;
import com.valrorio.appbase.view.title.TitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class UserCollectListFragment extends BaseFragment {


    @BindView(R.id.indicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.view_pager)
    CustomViewPager mViewPager;
    /**
     * mTitles and mFragments are parallel: the title at index i labels the page at index i. The
     * indicator counts mTitles and the pager counts mFragments, so both lists must hold the same
     * number of entries.
     */
    private List<String> mTitles = new ArrayList<>();
    private List<Fragment> mFragments = new ArrayList<>();

    /**
     * Kept as fields so the click handlers can call straight into each child without asking the
     * pager for the fragment.
     */
    private UserCollectGoodsFragment userCollectGoodsFragment;
    private UserCollectStoreFragment userCollectStoreFragment;
    @BindView(R.id.bottom_menu)
    LinearLayout bottomMenu;
    @BindView(R.id.clear_abate_tv)
    TextView clearTv;
    @BindView(R.id.cancel_collect_tv)
    TextView cancelTv;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_collect_list;
    }

    @Override
    protected TitleView initTitleView() {
        return getViews(R.id.common_title);
    }


    @Override
    protected void initData() {
        mTitles.add("商品");
        mTitles.add("商铺");
        userCollectGoodsFragment = new UserCollectGoodsFragment();
        userCollectStoreFragment = new UserCollectStoreFragment();
        mFragments.add(userCollectGoodsFragment);
        mFragments.add(userCollectStoreFragment);
        // Only the colour is set here; the button's text is what setEvent reads as the edit-mode
        // flag.
        getTitleView().getRightTextBtn().setTextColor(getHolderActivity().getResources().getColor(R.color.text_red));
    }

    @Override
    protected void initView() {
        initViewPager(mViewPager);
        // Tab clicks move the pager through setCurrentItem inside the indicator adapter, while
        // bind below handles the other direction so that swipes move the indicator.
        initPagerIndicator(mMagicIndicator, mViewPager);
        /*****初始化Indicator****/
        bind(mMagicIndicator,mViewPager);
    }

    @OnClick(R.id.clear_abate_tv)
    public void clearOnClick(){
        // Only the right button gets a listener here, and it calls deleteAbateCollect on the goods
        // child, so the call never reaches the store list.
        AlertDialog.Builder builder = new AlertDialog.Builder();
        builder.setContentText("确定要清空所有失效商品吗?");
        builder.setLeftText("取消");
        builder.setRightText("确定");
        builder.setRightClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                userCollectGoodsFragment.deleteAbateCollect();
            }
        });
        builder.build().show(getFragmentManager(), "AlertDialog");
    }

    @OnClick(R.id.cancel_collect_tv)
    public void cancelOnClick(){
        // Sends the bulk action to whichever page is showing; any index other than 0 or 1 does
        // nothing.
        if (mViewPager.getCurrentItem() == 0) {
            userCollectGoodsFragment.batchDelete();
        }else if (mViewPager.getCurrentItem() == 1){
            userCollectStoreFragment.batchDelete();
        }
    }

    @Override
    protected void setEvent() {
        getTitleView().getRightTextBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button's current text is the only record of edit state, and it is compared
                // against a literal. The same label must therefore be used here, in the else
                // branch and in resetState, or the toggle stops switching.
                if (getTitleView().getRightTextBtn().getText().equals("编辑")){
                    getTitleView().getRightTextBtn().setText("完成");
                    userCollectStoreFragment.setEidt(true);
                    userCollectGoodsFragment.setEidt(true);
                    bottomMenu.setVisibility(View.VISIBLE);


                }else {
                    getTitleView().getRightTextBtn().setText("编辑");
                    userCollectStoreFragment.setEidt(false);
                    userCollectGoodsFragment.setEidt(false);
                    bottomMenu.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * Opens this fragment through the caller's startFrameActivity.
     */
    public static void start(UsualFragment from) {
        from.startFrameActivity(UserCollectListFragment.class);
    }


    private void initPagerIndicator(MagicIndicator indicator, final ViewPager viewPager) {
        if (indicator != null) {
            final CommonNavigator commonNavigator = new CommonNavigator(getContext());
            commonNavigator.setBackgroundColor(getResources().getColor(R.color.bg_white));
            // Adjust mode spreads the two tabs evenly across the indicator's width.
            commonNavigator.setAdjustMode(true);
            commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    return mTitles.size();
                }

                @Override
                public IPagerTitleView getTitleView(Context context, final int position) {
                    ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                    colorTransitionPagerTitleView.setText(mTitles.get(position));
                    // getColor returns a hex string, which Color.parseColor turns back into a
                    // colour int.
                    colorTransitionPagerTitleView.setNormalColor(Color.parseColor(getColor(R.color.text_gray)));
                    colorTransitionPagerTitleView.setSelectedColor(Color.parseColor(getColor(R.color.text_black)));
                    colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_28));
                    colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Only a tap on a tab runs this, not a swipe. It always leaves edit
                            // mode and hides the bottom menu. It also hides clearTv on the store
                            // tab (position 1), because clearing applies only to the goods list.
                            resetState();
                            bottomMenu.setVisibility(View.GONE);
                            if (position == 1){
                                clearTv.setVisibility(View.GONE);
                            }else {
                                clearTv.setVisibility(View.VISIBLE);
                            }
                            viewPager.setCurrentItem(position);
                        }
                    });
                    return colorTransitionPagerTitleView;
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    LinePagerIndicator indicator = new LinePagerIndicator(context);
                    indicator.setColors(getResources().getColor(R.color.text_black));
                    // MODE_EXACTLY makes the line use the fixed width below, not the width of the
                    // title text.
                    indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                    indicator.setLineWidth(dp2px(60));
                    return indicator;
                }
            });
            indicator.setNavigator(commonNavigator);
        }
    }

    /**
     * Turns a colour resource into a "#" string of its ARGB hex digits. For example, an opaque
     * 0xFF333333 becomes "#ff333333", which parseColor reads as #AARRGGBB.
     */
    private String getColor(@ColorRes int colorId) {
        int color = ResourcesCompat.getColor(getResources(), colorId, null);
        return String.format("#%s", Integer.toHexString(color));
    }

    private void initViewPager(ViewPager viewPager) {
        if (viewPager != null) {
            FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getFragmentManager()) {
                @Override
                public Fragment getItem(int position) {
                    // Returns the same fragment instances every time, so the pager shows the
                    // objects whose fields this class holds.
                    return mFragments.get(position);
                }

                @Override
                public int getCount() {
                    return mFragments.size();
                }
            };
            viewPager.setAdapter(fragmentPagerAdapter);

        }
    }

    public void bind(final MagicIndicator magicIndicator, ViewPager viewPager) {
        // Forwards all three pager callbacks, so the indicator slides along during a swipe as well
        // as when the page settles.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }

    /**
     * Unlike the edit toggle in setEvent, this does not hide bottomMenu; the tab click hides it
     * itself.
     */
    private void resetState(){
        getTitleView().getRightTextBtn().setText("编辑");
        userCollectStoreFragment.setEidt(false);
        userCollectGoodsFragment.setEidt(false);
    }


}
