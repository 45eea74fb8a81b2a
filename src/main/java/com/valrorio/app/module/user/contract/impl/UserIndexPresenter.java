package com.valrorio.app.module.user.contract.impl;

import com.brivirix.modules.usermobilegoods.data.response.UserMobileResMemberTUCouponsData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOrderStatisticsData;
import com.valrorio.app.module.user.bean.UserInfoBean;
import com.valrorio.app.module.user.contract.UserIndexContract;
import com.valrorio.app.module.user.utils.UserHelper;
import com.valrorio.app.request.api.Request;
import com.valrorio.app.request.listener.ListenerFactory;
import com.valrorio.app.request.listener.RespListenerAbstract;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter for the user index screen. Every view call is null-checked because detach clears the
 * view while requests may still be running.
 */
public class UserIndexPresenter implements UserIndexContract.Presenter
{
    private UserIndexContract.View mContractView;

    public UserIndexPresenter(UserIndexContract.View mContractView)
    {
        this.mContractView = mContractView;
    }

    @Override
    public void start()
    {

    }

    @Override
    public void detach()
    {
        // From here on, pending callbacks see null and skip the view; nothing is cancelled here,
        // so requests still run to the end.
        mContractView = null;
    }

    @Override
    public void getUserInfo()
    {
        // The loading dialog opens on subscribe. It is closed by either the completion action or
        // the error consumer, whichever ends the stream.
        UserHelper.getInstance()
          .getUserInfo2()
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Consumer<UserInfoBean>()
          {
              @Override
              public void accept(UserInfoBean mUserInfoBean) throws Exception
              {
                  if(mContractView != null)
                  {
                      mContractView.setUserInfoResult(mUserInfoBean);
                  }
              }
          }, new Consumer<Throwable>()
          {
              @Override
              public void accept(Throwable mThrowable) throws Exception
              {
                  dismissLoading();
                  // A null error message is passed straight through to the toast.
                  toast(mThrowable.getMessage());
              }
          }, new Action()
          {
              @Override
              public void run() throws Exception
              {
                  dismissLoading();
              }
          }, new Consumer<Disposable>()
          {
              @Override
              public void accept(Disposable mDisposable) throws Exception
              {
                  showLoading();
              }
          });

    }

    private void showLoading()
    {
        if(mContractView != null)
        {
            mContractView.showLoadingDialog();
        }
    }

    private void dismissLoading()
    {
        if(mContractView != null)
        {
            mContractView.dismissLoadingDialog();
        }
    }

    private void toast(String msg)
    {
        if(mContractView != null)
        {
            mContractView.showToast(msg);
        }
    }

    @Override
    public Maybe<Integer> getUnReadMessageCount()
    {
        // concat subscribes to the user count only after the shop count completes. An error in
        // either fails the whole result.
        Observable<Integer> loadUnReadMessage = Observable.concat(Request.shop().getUserMobileMessageUnReadStatistics(),
          Request.user().getUserMessageCount());

        // reduce adds every emitted count, e.g. shop 3 and user 2 give 5. If neither source emits,
        // the Maybe completes empty rather than with 0.
        return loadUnReadMessage.reduce(new BiFunction<Integer, Integer, Integer>()
        {
            @Override
            public Integer apply(Integer mInteger, Integer mInteger2) throws Exception
            {
                return mInteger + mInteger2;
            }
        });
    }

    @Override
    public void toRequestCouponsCount()
    {
        Request.shop().getUserMobileMemberCouponsLoadCoupons(ListenerFactory.createObject
          (UserMobileResMemberTUCouponsData.class,
            new RespListenerAbstract<UserMobileResMemberTUCouponsData>(mContractView)
            {
                @Override
                public void onSuccess(UserMobileResMemberTUCouponsData data)
                {
                    if(mContractView != null)
                    {
                        mContractView.setCouponsCount(data);
                    }
                }
            }));
    }

    @Override
    public void getOrderStatistics()
    {
        Request.shop().getUserMobileOrderStatistics(ListenerFactory.createObject(UserMobileResOrderStatisticsData.class,
          new RespListenerAbstract<UserMobileResOrderStatisticsData>(mContractView)
          {
              @Override
              public void onSuccess(UserMobileResOrderStatisticsData data)
              {
                  if(mContractView != null)
                  {
                      mContractView.orderStatisticsResult(data);
                  }
              }
          }));
    }
}
