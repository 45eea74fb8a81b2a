/*
 * Order centre screen: a ViewPager of five order list fragments, one per order state, under a tab
 * strip with five matching titles. initData builds the pager. initView builds the tab navigator
 * and binds it to the pager, so swipes and tab taps stay in step. onActivityCreated then jumps to
 * the page index taken from the launch intent, and each static start method builds that intent
 * with one fixed index.
 */
package com.valrorio.app.module.order.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.tellenia.zgph.R;
import com.valrorio.app.framework.fragment.UsualFragment;
import com.valrorio.app.module.baseadpter.QuickFragmentPagerAdapter;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.order.OrderConstant;
import com.valrorio.app.module.utils.DpUtils;
import com.valrorio.appbase.view.title.TitleView;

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

public class OrderOrderCenterFragment extends BaseFragment {

  /**
   * Titles are matched to pages by position, so this order must follow the fragments added in
   * initData: all orders at 0, then awaiting payment, delivery, receipt and review at 1 to 4.
   */
  private static final String[] ORDER_CENTER_INDICATOR_TITLE = new String[]{"全部", "待付款", "待发货", "待收货", "待评价",};
  private static final String DATA_PAGE_INDEX = "pageIndex";

  /**
   * Used only when the intent carries no index; every start method here puts one, for example
   * startUnPay passes 1.
   */
  private int mPageIndex = 1;
  private QuickFragmentPagerAdapter mAdapter;
  @BindView(R.id.indicator)
  MagicIndicator mIndicator;
  @BindView(R.id.vp_orders_list)
  ViewPager mViewPagerOrdersListFragment;

  @Override
  public int getLayoutId() {
    return R.layout.fragment_order_order_center;
  }

  @Override
  protected TitleView initTitleView() {
    return (TitleView) getViews(R.id.common_title);
  }

  @Override
  protected void handleIntentData(Intent intent) {
    super.handleIntentData(intent);
    mPageIndex = intent.getIntExtra(DATA_PAGE_INDEX, mPageIndex);
  }

  @Override
  protected void initData() {
    mAdapter = new QuickFragmentPagerAdapter(getChildFragmentManager());
    List<Fragment> fragmentList = new ArrayList<>(4);
    fragmentList.add(OrderOrderListFragment.newInstance(OrderConstant.ORDER_STATE_REQUEST_TYPE_ALL));
    fragmentList.add(OrderOrderListFragment.newInstance(OrderConstant.ORDER_STATE_REQUEST_TYPE_UNPAY));
    fragmentList.add(OrderOrderListFragment.newInstance(OrderConstant.ORDER_STATE_REQUEST_TYPE_UNDELIVER));
    fragmentList.add(OrderOrderListFragment.newInstance(OrderConstant.ORDER_STATE_REQUEST_TYPE_UNRECEIVE));
    fragmentList.add(OrderOrderListFragment.newInstance(OrderConstant.ORDER_STATE_REQUEST_TYPE_UNCOMMENT));
    mAdapter.setFragments(fragmentList);
    // Keeps one page on each side of the current one alive; the other list fragments may be
    // destroyed and recreated when the user comes back to them.
    mViewPagerOrdersListFragment.setOffscreenPageLimit(1);
    mViewPagerOrdersListFragment.setAdapter(mAdapter);
  }

  @Override
  protected void initView() {
    final CommonNavigator commonNavigator = new CommonNavigator(getHolderActivity());
    // Adjust mode spreads the five tabs evenly across the available width instead of letting them
    // scroll.
    commonNavigator.setAdjustMode(true);
    commonNavigator.setAdapter(new CommonNavigatorAdapter() {
      @Override
      public int getCount() {
        return ORDER_CENTER_INDICATOR_TITLE.length;
      }

      @Override
      public IPagerTitleView getTitleView(Context context, final int i) {
        SimplePagerTitleView title = new SimplePagerTitleView(getContext());
        title.setText(ORDER_CENTER_INDICATOR_TITLE[i]);
        title.setNormalColor(getResources().getColor(R.color.text_gray));
        title.setSelectedColor(getResources().getColor(R.color.text_black));
        title.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            // The captured index i is both the tab position and the pager position, which is what
            // keeps tab and page aligned.
            mViewPagerOrdersListFragment.setCurrentItem(i);
          }
        });
        return title;
      }

      @Override
      public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(getContext());
        indicator.setLineWidth(0);
        indicator.setLineHeight(DpUtils.dp2px(3));
        indicator.setColors(getResources().getColor(R.color.text_black));
        indicator.setXOffset(getResources().getDimensionPixelOffset(R.dimen.view_margin_double));
        return indicator;
      }
    });
    mIndicator.setNavigator(commonNavigator);
    // Binding makes the indicator follow the ViewPager's scrolls and page selections.
    ViewPagerHelper.bind(mIndicator, mViewPagerOrdersListFragment);
  }

  @Override
  protected void setEvent() {

  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Applies the page index read from the intent; startUnComment, for example, passes 4, which
    // opens the fifth tab, the awaiting-review list.
    mViewPagerOrdersListFragment.setCurrentItem(mPageIndex);
  }

  /**
   * 启动订单中心
   * @param from
   */
  public static void start(UsualFragment from) {
    // Index 0 opens the all-orders tab.
    start(from, 0);
  }

  /**
   * 跳转到待支付界面
   * @param from
   */
  public static void startUnPay(UsualFragment from) {
    start(from, 1);
  }

  /**
   * 跳转到待收货界面
   * @param from
   */
  public static void startUnReceive(UsualFragment from) {
    // Index 3 is the awaiting-receipt tab; index 2, awaiting delivery, has no shortcut of its own
    // and needs start(from, 2).
    start(from, 3);
  }

  /**
   * 跳转到待评价界面
   * @param from
   */
  public static void startUnComment(UsualFragment from) {
    start(from, 4);
  }

  /**
   * 启动订单中心
   * @param from
   * @param pageIndex 订单中心页面索引
   */
  public static void start(UsualFragment from, int pageIndex) {
    // A null source does nothing; pageIndex is passed through as is, so callers must keep it
    // within 0 to 4 to match the five tabs.
    if (from == null) {
      return;
    }
    Intent intent = new Intent();
    intent.putExtra(DATA_PAGE_INDEX, pageIndex);
    from.startFrameActivity(OrderOrderCenterFragment.class, intent);
  }
}
