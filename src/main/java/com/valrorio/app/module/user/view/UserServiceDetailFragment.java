/*
 * Shows one service-hotline document, selected by a uid. start puts the uid into an Intent extra
 * under "uid" and opens this fragment in a frame activity. initData reads the same key and asks
 * the presenter for the document, which arrives in setServiceDocInfoResult as a title and body, or
 * in error as a toast message.
 */
package com.valrorio.app.module.user.view;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.tellenia.zgph.R;
import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.framework.fragment.UsualFragment;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.user.bean.ServiceDocInfo;
import com.valrorio.app.module.user.contract.UserServiceDetailContract;
import com.valrorio.app.module.user.contract.impl.UserServiceDetailPresenter;

/**
 * 服务热线---文档详情
 */
public class UserServiceDetailFragment extends BaseFragment implements UserServiceDetailContract.View {


    @BindView(R.id.tv_content)
    TextView mContent;

    private UserServiceDetailContract.Presenter mPresenter = new UserServiceDetailPresenter(this);

    private String mUid;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_service_detial;
    }

    @Override
    protected void initData() {
        // The key must match the one start writes. If the extra is absent, null is passed on to
        // the presenter.
        mUid = getIntent().getStringExtra("uid");

        takeServiceDocInfo();
    }

    private void takeServiceDocInfo() {
        mPresenter.getServiceDocInfo(mUid);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setEvent() {

    }

    public static void start(UsualFragment aFragment, String uid){
        // A null fragment makes this a no-op, so no screen opens.
        if(aFragment != null) {
            Intent intent = new Intent();
            intent.putExtra("uid", uid);
            aFragment.startFrameActivity(UserServiceDetailFragment.class, intent);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is detached after the base class has handled destruction.
        mPresenter.detach();
    }

    @Override
    public FragmentListener.UsualViewOperator getUsualViewOperator() {
        return this;
    }

    @Override
    public void setPresenter(UserServiceDetailContract.Presenter presenter) {

    }

    @Override
    public void setServiceDocInfoResult(ServiceDocInfo serviceDocInfo) {
        if(serviceDocInfo != null) {
            // The title bar and body come from the same result. A null result leaves both as they
            // were.
            getTitleView().setTitleText(serviceDocInfo.getTitle());
            mContent.setText(serviceDocInfo.getContent());
        }
    }

    @Override
    public void error(String msg) {
        // Failures appear only as a toast, and the title and body keep their previous text.
        showToast(msg);
    }
}
