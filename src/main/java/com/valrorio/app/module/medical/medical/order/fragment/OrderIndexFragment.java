/*
 * Hosts a tabbed screen of order lists: a ViewPager holding five OrderListFragment pages, one per
 * order type, under a MagicIndicator tab strip whose titles come from the order_indicator_item
 * string array. Views are looked up in initView. onActivityCreated then loads the titles and
 * pages, builds the tab navigator, and wires the top bar's back action to finish the holding
 * activity. The fragment listens on the default EventBus from initData until onDestroy, and closes
 * its activity once an order application succeeds.
 */
package com.valrorio.app.module.medical.medical.order.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.valrorio.app.module.baseadpter.QuickFragmentPagerAdapter;
import com.valrorio.app.module.framework.BaseFragment;
import com.valrorio.app.module.medical.R;
import com.valrorio.app.module.medical.medical.event.Event;
import com.valrorio.app.module.utils.DpUtils;
import com.valrorio.app.module.weight.TopTitle;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OrderIndexFragment extends BaseFragment{

    private TopTitle mTopTilte;
    private MagicIndicator mIndicator;
    private ViewPager mViewPager;

    private String[] mTitles;
    private QuickFragmentPagerAdapter mPagerAdapter;
    public static OrderIndexFragment newInstance() {

        Bundle args = new Bundle();

        OrderIndexFragment fragment = new OrderIndexFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        initView(rootView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_index;
    }

    private void initView(View view) {
        mTopTilte = view.findViewById(R.id.tt_title);
        mIndicator = view.findViewById(R.id.order_indicator);
        mViewPager = view.findViewById(R.id.orders_list);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Order matters: initData must fill mTitles and set the pager adapter before
        // configNavigate reads mTitles and binds the indicator to the pager.
        initData();
        configView();
        initEvent();
    }

    private void initData() {
        mTitles = getResources().getStringArray(R.array.order_indicator_item);
        mPagerAdapter = new QuickFragmentPagerAdapter(getHoldingActivity().getSupportFragmentManager());
        addSubListFragment();
        mViewPager.setAdapter(mPagerAdapter);
        // Keeps one page on each side of the current one alive. Showing page 2, for example, keeps
        // pages 1 and 3 created, so a one-step swipe does not rebuild them.
        mViewPager.setOffscreenPageLimit(1);
        EventBus.getDefault().register(this);
    }

    private void addSubListFragment() {
        // List order fixes each type's tab index, 0 (apply in progress) through 4 (service
        // cancel), matching the type constants, so the title array must list its strings in the
        // same order.
        List<OrderListFragment> subFragments = new ArrayList<>(5);
        subFragments.add(OrderListFragment.newInstance(OrderListFragment.ORDER_TYPE_APPLY_IN_PROGRESS));
        subFragments.add(OrderListFragment.newInstance(OrderListFragment.ORDER_TYPE_DELIVER_UN_START));
        subFragments.add(OrderListFragment.newInstance(OrderListFragment.ORDER_TYPE_ORDER_IN_PROGRESS));
        subFragments.add(OrderListFragment.newInstance(OrderListFragment.ORDER_TYPE_SERVICE_COMPLETE));
        subFragments.add(OrderListFragment.newInstance(OrderListFragment.ORDER_TYPE_SERVICE_CANCEL));

        mPagerAdapter.setFragments(subFragments);
    }

    private void configView() {
        this.configNavigate();
    }

    private void configNavigate() {
        CommonNavigator navigator = new CommonNavigator(getHoldingActivity());
        // Adjust mode spreads the titles across the strip's width instead of scrolling, with each
        // title's share set by getTitleWeight.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count follows the string array rather than the five pages, so the two
                // lengths must match for every title click to land on a page.
                return mTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                SimplePagerTitleView title = new SimplePagerTitleView(getContext());
                title.setText(mTitles[i]);
                title.setNormalColor(getResources().getColor(R.color.text_gray));
                title.setSelectedColor(getResources().getColor(R.color.text_black));
                title.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tab position goes straight to the pager, so clicking the third title
                        // (i = 2) shows the order-in-progress list.
                        mViewPager.setCurrentItem(i);
                    }
                });
                return title;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(getContext());
                indicator.setLineWidth(1);
                indicator.setLineHeight(DpUtils.dp2px(3));
                indicator.setColors(getResources().getColor(R.color.text_black));
                indicator.setXOffset(getResources().getDimensionPixelOffset(R.dimen.view_margin_double));
                return indicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                // Only the fourth title (index 3, the service-complete page) gets weight 1.2,
                // while the others keep the adapter default, so in adjust mode that tab takes a
                // proportionally larger share of the width.
                return index == 3 ? 1.2f : super.getTitleWeight(context, index);
            }
        });

        mIndicator.setNavigator(navigator);
        // Binding forwards the pager's scroll and selection callbacks to the indicator, so the
        // underline follows swipes as well as clicks.
        ViewPagerHelper.bind(mIndicator,mViewPager);
    }

    private void initEvent() {
        mTopTilte.setBackLisener(new TopTitle.BackLisener() {
            @Override
            public void onClick() {
                getHoldingActivity().finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onEvent(Event.MedicalPlaceOrderApplySuccess event) {
        try{
            // getView() returns null once the fragment's view is gone, so the catch keeps a late
            // event from crashing. Otherwise the activity is finished 16 ms later from the view's
            // message queue rather than inside the event callback.
            getView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getHoldingActivity().finish();
                }
            }, 16);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
