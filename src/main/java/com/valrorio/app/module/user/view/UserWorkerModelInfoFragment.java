/*
 * Shows the current user's worker-model details. On every onStart the fragment asks the presenter
 * for the model, and the presenter answers through setWorkerModel or loadWorkerModelError. A
 * non-null model fills the name, level-description and type rows, while a null model or a load
 * error closes the fragment. The ViewHelper made in initData wraps the root view and must exist
 * before setWorkerModel runs.
 */
package com.valrorio.app.module.user.view;

import butterknife.BindView;

import com.tellenia.zgph.R;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.user.bean.UserWorkerModelBean;
import com.valrorio.app.module.user.contract.UserWorkerModelInfoContract;
import com.valrorio.app.module.user.contract.impl.UserWorkerModelInfoPresenter;
import com.valrorio.app.module.utils.ViewHelper;
import com.valrorio.appbase.view.lineview.LineViewText;
import com.valrorio.appbase.view.title.TitleView;

public class UserWorkerModelInfoFragment extends BaseFragment implements UserWorkerModelInfoContract.View
{
    @BindView(R.id.lnv_name)
    LineViewText mNameLnv;
    @BindView(R.id.lnv_model_level)
    LineViewText mModelLevelLnv;
    @BindView(R.id.lnv_model_type)
    LineViewText mModelTypeLnv;

    @Override
    public int getLayoutId()
    {
        return R.layout.fragment_user_worker_model_info;
    }

    @Override
    protected TitleView initTitleView()
    {
        // Reads common_title from the root view, so getView() must already be non-null when this
        // is called.
        return (TitleView) getView().findViewById(R.id.common_title);
    }

    @Override
    protected void initData()
    {
        mViewHelper = new ViewHelper(getView());
    }

    @Override
    protected void initView()
    {

    }

    @Override
    protected void setEvent()
    {

    }

    private ViewHelper mViewHelper;


    @Override
    public void onStart()
    {
        super.onStart();
        // The request is posted on the root view with a 16 ms delay instead of being made inline
        // in onStart.
        getView().postDelayed(new Runnable() {
            @Override
            public void run() {
                mPresenter.getWorkerModel();
            }
        }, 16);
    }

    private UserWorkerModelInfoContract.Presenter mPresenter = new UserWorkerModelInfoPresenter(this);
    @Override
    public void setPresenter(UserWorkerModelInfoContract.Presenter presenter)
    {

    }

    @Override
    public void setWorkerModel(UserWorkerModelBean mModel)
    {
        // Passes whether a model arrived to ViewHelper.setGone for ll_model_info before the null
        // check, so this runs even when the fragment is about to close.
        mViewHelper.setGone(R.id.ll_model_info, mModel != null);
        if(mModel == null)
        {
            finish();
            return;
        }

        mNameLnv.setText(mModel.getName());
        mModelLevelLnv.setText(mModel.getModelLevelDesc());
        mModelTypeLnv.setText(mModel.getModelType());
    }

    @Override
    public void loadWorkerModelError()
    {
        finish();
    }
}
