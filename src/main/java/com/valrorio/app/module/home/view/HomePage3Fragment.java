/*
 * Page fragment whose only behavior is giving layout home_fragment_page3 to BaseFragment; its
 * initData, setEvent and initView hooks are empty.
 */
package com.valrorio.app.module.home.view;

import com.tellenia.zgph.R;
import com.valrorio.app.module.common.base.BaseFragment;

public class HomePage3Fragment extends BaseFragment {


    @Override
    public int getLayoutId() {
        return R.layout.home_fragment_page3;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setEvent() {

    }

    @Override
    protected void initView() {

    }
}
