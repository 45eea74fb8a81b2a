package com.valrorio.app.module.user.contract.impl;

import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.service.model.PlatformModel;
import com.valrorio.app.module.service.model.PlatformModelImpl;
import com.valrorio.app.module.user.bean.AdminConfigInfo;
import com.valrorio.app.module.user.contract.UserJoinContract;
import com.valrorio.app.request.api.Request;
import com.valrorio.app.request.listener.ListenerFactory;
import com.valrorio.app.request.listener.RespListenerAbstract;

/**
 * Presenter for the join screen. Platform contact info comes through the model and the about-us
 * text through a direct request.
 */
public class UserJoinPresenter implements UserJoinContract.Presenter
{
    private UserJoinContract.View mContractView;

    private PlatformModel model;

    public UserJoinPresenter(UserJoinContract.View mContractView)
    {
        this.mContractView = mContractView;
        // The model gets the same view, so it has to be disposed along with this presenter.
        this.model = new PlatformModelImpl(mContractView);
    }

    @Override
    public void start()
    {
    }

    @Override
    public void detach()
    {
        // The model is disposed before the view reference is dropped, so both go together on
        // detach.
        model.dispose();

        mContractView = null;
    }

    @Override
    public void getPlatformInfo()
    {
        model.getPlatformPhone(new PlatformModel.Callback()
        {
            @Override
            public void callback(String phone, String wechat)
            {
                Logs.i("获取平台信息成功！");
                if(mContractView != null)
                {
                    mContractView.setPlatformInfoResult(phone, wechat);
                }
            }
        });
    }

    @Override
    public void getAboutInfo()
    {
        // The dialog is shown before the request, so it is up for the whole call.
        if(mContractView != null)
        {
            mContractView.showLoadingDialog();
        }
        Request.user().getUserCommonAboutUs(
          ListenerFactory.createObject(AdminConfigInfo.class,
            new RespListenerAbstract<AdminConfigInfo>(mContractView)
            {
                @Override
                public void onSuccess(AdminConfigInfo configInfo)
                {
                    Logs.i("获取关于我们信息成功！");
                    if(mContractView != null)
                    {
                        mContractView.setAboutInfoResult(configInfo);
                    }
                }
            }));
    }
}
