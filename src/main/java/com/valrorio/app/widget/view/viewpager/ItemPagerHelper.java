/*
 * Wires a ViewPager to an ItemsPagerAdapter that shows one row of four items per page, and a
 * MagicIndicator whose SolidCircleNavigator draws one dot per page. The constructor configures the
 * adapter before the indicator, so the navigator's first dot count comes from the still-empty
 * adapter. setDatas and addDatas hand items to the adapter and then resync the dot count with the
 * resulting page count.
 */
package com.valrorio.app.widget.view.viewpager;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;

import com.valrorio.app.widget.view.magicindecator.SolidCircleNavigator;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;

/**
 * 提供的接口：
 * 1. setDatas / addDatas 设置数据
 * 2. 设置 item点击事件
 */
public class ItemPagerHelper {
    private Context mContext;
    private ViewPager mPager;
    private MagicIndicator mIndicator;

    /**
     * Created when the field is initialised so that initIndicator can read its page count during
     * construction.
     */
    private ItemsPagerAdapter mItemsPagerAdapter = new ItemsPagerAdapter();
    private SolidCircleNavigator mNavigator;

    public ItemPagerHelper(Context context, ViewPager viewPager, MagicIndicator magicIndicator) {
        this.mContext = context;
        this.mPager = viewPager;
        this.mIndicator = magicIndicator;

        initViewPager();
        initIndicator(context);
    }

    private void initViewPager() {
        mItemsPagerAdapter.setColumns(4);
        mItemsPagerAdapter.setRows(1);
        mPager.setAdapter(mItemsPagerAdapter);
    }

    private void initIndicator(Context context) {
        mNavigator = new SolidCircleNavigator(context);
        mNavigator.setFollowTouch(false);
        // The dot radius is 2.5dp converted to pixels for this display.
        mNavigator.setRadius(UIUtil.dip2px(context, 2.5));
        mNavigator.setCircleCount(mItemsPagerAdapter.getCount());
        mNavigator.setSelectedColor(Color.parseColor("#2D68D1"));
        mNavigator.setNormalColor(Color.parseColor("#C5C4C5"));
        mIndicator.setNavigator(mNavigator);
        // Binding lets the indicator follow page changes in the ViewPager.
        ViewPagerHelper.bind(mIndicator, mPager);
    }

    /**
     * 此处会 刷新！！！，而不是 addDatas
     *
     * @param datas 设置数据
     */
    public void setDatas(List<ClassItemData> datas) {
        mItemsPagerAdapter.setDatas(datas);
        uploadIndicatorCount(mItemsPagerAdapter.getCount());
        // At 4 items per page, 4 or fewer items fit on one page, so the indicator is detached;
        // with 5 items there are 2 pages and uploadIndicatorCount has already re-attached it.
        if (mNavigator != null && datas.size() <= 4) {
            mIndicator.setNavigator(null);
        }
    }

    public void addDatas(List<ClassItemData> datas) {
        mItemsPagerAdapter.addDatas(datas);
        uploadIndicatorCount(mItemsPagerAdapter.getCount());
    }

    /**
     * Count is the number of pages, not items; the navigator is re-attached only when there is
     * more than one page to switch between.
     */
    private void uploadIndicatorCount(int count) {
        mNavigator.setCircleCount(count);
        if (count > 1) {
            mIndicator.setNavigator(mNavigator);
        }
    }

    public void setItemClickListener(ItemClickListener l) {
        mItemsPagerAdapter.setItemClickListener(l);
    }

}
