/*
 * Shows the fragment_mall_phxf layout and keeps the child FragmentManager taken in initView. It
 * creates a MallSeachDetailShopFragment but adds no child fragment and handles no data or events.
 */
package com.valrorio.app.module.mall.view;

import android.support.v4.app.FragmentManager;

import com.tellenia.zgph.R;
import com.valrorio.app.module.common.base.BaseFragment;

public class MallPhxfFragment extends BaseFragment {

    FragmentManager manager;
    MallSeachDetailShopFragment mallSeachDetailShopFragment = new MallSeachDetailShopFragment();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mall_phxf;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        manager = getChildFragmentManager();
    }

    @Override
    protected void setEvent() {

    }
}
