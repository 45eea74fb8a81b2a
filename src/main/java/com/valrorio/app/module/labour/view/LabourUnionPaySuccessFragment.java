/*
 * Shows the payment success screen. Leaving through finish posts OnQrPaySuccess and H5PayComplete,
 * so the pay fragment and the H5 pay screen close along with it.
 */
package com.valrorio.app.module.labour.view;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellenia.zgph.R;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.util.event.DataEvent;
import com.valrorio.appbase.view.title.TitleView;

import org.greenrobot.eventbus.EventBus;

public class LabourUnionPaySuccessFragment extends BaseFragment{
    @BindView(R.id.labour_paysuccess_back_tv)
    TextView mBackTv;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_labour_paysuccess;
    }

    @Override
    protected TitleView initTitleView() {
        return (TitleView) getViews(R.id.common_title);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setEvent() {

    }

    /**
     * Tapping the back text goes through the overridden finish, so the close events are posted.
     */
    @OnClick(R.id.labour_paysuccess_back_tv)
    public void backToHome(){
            finish();
    }

    @Override
    public void finish() {
        // The events are posted before super.finish, so their listeners receive them while this
        // screen is still closing.
        EventBus.getDefault().post(new DataEvent.OnQrPaySuccess());
        EventBus.getDefault().post(new DataEvent.H5PayComplete());
        super.finish();
    }
}
