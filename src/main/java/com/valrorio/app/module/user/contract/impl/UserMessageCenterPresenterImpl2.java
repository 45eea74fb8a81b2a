package com.valrorio.app.module.user.contract.impl;

import android.support.annotation.Nullable;

import com.brivirix.modules.usermobileuser.data.response.MessageBean;
import com.brivirix.modules.usermobileuser.data.response.ResUnionMessage;
import com.valrorio.app.module.netrequest.utils.RxSchedulerHelper;
import com.valrorio.app.module.user.MessageConstants;
import com.valrorio.app.module.user.bean.msg.ActMessageBean;
import com.valrorio.app.module.user.bean.msg.ColaMessageBean;
import com.valrorio.app.module.user.bean.msg.OrderMessageBean;
import com.valrorio.app.module.user.bean.msg.ShopMessageBean;
import com.valrorio.app.module.user.bean.msg.SkillMatchMessageBean;
import com.valrorio.app.module.user.bean.msg.UnionMessageBean;
import com.valrorio.app.module.user.contract.UserMessageCenterContract;
import com.valrorio.app.module.user.utils.UserHelper;
import com.valrorio.app.request.api.Request;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Presenter for the message center. It keeps one local list of category entries, merges server
 * data into it in place, and hands copies of that list to the view.
 */
public class UserMessageCenterPresenterImpl2 implements UserMessageCenterContract.Presenter
{
    private UserMessageCenterContract.View mContractView;

    private CompositeDisposable mCompositeDisposable;

    /**
     * Last known real-name audit state. It decides whether all-read and clean also call the union
     * endpoint.
     */
    private boolean mIsIdCarAudit;

    public UserMessageCenterPresenterImpl2(UserMessageCenterContract.View mContractView)
    {
        mCompositeDisposable = new CompositeDisposable();

        this.mContractView = mContractView;
    }

    /**
     * Shared list changed by initMessageBeanList, replaceShopMessage and
     * convertLabourUnionMessage. Every list emitted by getMessageLoad is a copy of this instance.
     */
    private List<MessageBean> mMessageBeans = new ArrayList<>(4);

    @Override
    public void start()
    {

    }

    @Override
    public void detach()
    {
        mContractView = null;
        // Disposing cancels the getMessage, all-read and clean subscriptions added on subscribe.
        mCompositeDisposable.dispose();
    }

    @Override
    public Observable<List<MessageBean>> getMessageLoad(boolean isIdCarAudit)
    {
        // Stored so later all-read and clean calls use the same audit state as this load.
        mIsIdCarAudit = isIdCarAudit;

        // The list is rebuilt before the requests run, so server data is merged into fresh
        // entries.
        initMessageBeanList(isIdCarAudit);

        //网络请求用户消息列表
        Observable<MessageBean> result;
        //是否进行了实名验证
        if(isIdCarAudit)
        {
            //拼接消息列表
            result = Observable.concat(getShopMessage(), getLabourUnionMesage());
        }
        else
        {
            result = getShopMessage();
        }

        // Each emitted entry maps to a copy of the shared list. With audit the shop stream emits 6
        // entries and the union stream one more when it has items; without audit the view receives
        // the list 5 times.
        return result.flatMap(new Function<MessageBean, ObservableSource<List<MessageBean>>>()
        {
            @Override
            public ObservableSource<List<MessageBean>> apply(MessageBean mMessageBean) throws Exception
            {
                return Observable.<List<MessageBean>>just(new ArrayList<MessageBean>(mMessageBeans));
            }
        });
    }

    private void initMessageBeanList(boolean isIdCardAudit)
    {
        // Insertion order is display order. Audited users get 6 entries and the rest get 5, with
        // no union entry.
        mMessageBeans.clear();
        mMessageBeans.add(new OrderMessageBean());
        mMessageBeans.add(new ShopMessageBean());
        mMessageBeans.add(new SkillMatchMessageBean());
        //进行了实名验证，显示工联消息
        if(isIdCardAudit)
        {
            mMessageBeans.add(new UnionMessageBean());
        }
        mMessageBeans.add(new ColaMessageBean());
        mMessageBeans.add(new ActMessageBean());
    }


    @Override
    public void getMessage()
    {
        //获取实名认证状态，如果通过认证则显示工联消息，未通过认证则不显示工联消息
        UserHelper.getInstance().isIdCardAudit2()
          .doOnNext(new Consumer<Boolean>()
          {
              @Override
              public void accept(Boolean mBoolean) throws Exception
              {
                  // Recorded before getMessageLoad runs so the flag is set even if loading fails.
                  mIsIdCarAudit = mBoolean;
              }
          }).flatMap(new Function<Boolean, ObservableSource<List<MessageBean>>>()
        {
            @Override
            public ObservableSource<List<MessageBean>> apply(Boolean isIdCarAudit) throws Exception
            {
                return getMessageLoad(isIdCarAudit);
            }
        }).compose(RxSchedulerHelper.<List<MessageBean>>transMain())
          .subscribe(new Observer<List<MessageBean>>()
          {
              @Override
              public void onSubscribe(Disposable d)
              {
                  // Tracked so detach cancels it.
                  mCompositeDisposable.add(d);
              }

              @Override
              public void onNext(List<MessageBean> mMessageBeans)
              {
                  if(mContractView != null)
                  {
                      mContractView.setMessageDatas(mMessageBeans);
                  }
              }

              @Override
              public void onError(Throwable e)
              {
                  // The dialog is dismissed on both error and completion, although this
                  // subscription never shows it.
                  dismissLoading();
                  if(mContractView != null)
                  {
                      mContractView.error(e.getMessage());
                  }
              }

              @Override
              public void onComplete()
              {
                  dismissLoading();
              }
          });
    }
//-------------------------------------------------------商城消息-------------------------------------------------------

    private Observable<MessageBean> getShopMessage()
    {
        return getShopMessageList().flatMap(new Function<List<MessageBean>, ObservableSource<MessageBean>>()
        {
            @Override
            public ObservableSource<MessageBean> apply(List<MessageBean> mMessageBeans) throws Exception
            {
                // Server values are copied into local entries by type, then the local list is
                // emitted. Categories the server omits still appear with their default values.
                replaceShopMessage(UserMessageCenterPresenterImpl2.this.mMessageBeans, mMessageBeans);
                return Observable.fromIterable(UserMessageCenterPresenterImpl2.this.mMessageBeans);
            }
        });
    }

    private void replaceShopMessage(List<MessageBean> localMessages, List<MessageBean> serviceMessages)
    {
        // Nothing is merged if either side is null or empty, and local entries keep their
        // defaults.
        if(localMessages == null || localMessages.isEmpty() || serviceMessages == null || serviceMessages.isEmpty())
        {
            return;
        }

        for(MessageBean serviceMsg : serviceMessages)
        {
            // Server entries whose type has no local entry are dropped. If two server entries
            // share a type, the later one overwrites the earlier.
            MessageBean localMsg = getMessageBeanByType(localMessages, serviceMsg.getType().intValue());
            if(localMsg != null)
            {
                localMsg.setContent(serviceMsg.getContent());
                localMsg.setCreateTime(serviceMsg.getCreateTime());
                localMsg.setHaveUnread(serviceMsg.getHaveUnread());
            }
        }
    }

    private Observable<List<MessageBean>> getShopMessageList()
    {
        return Request.shop().getUserMobileMessageLoad();
    }

//-------------------------------------------------------工联小票-------------------------------------------------------

    private Observable<MessageBean> getLabourUnionMesage()
    {
        return getLabourUnionMessageList().flatMap(new Function<List<MessageBean>, ObservableSource<MessageBean>>()
        {
            @Override
            public ObservableSource<MessageBean> apply(List<MessageBean> mMessageBeans) throws Exception
            {
                // The list from convertLabourUnionMessage holds the updated union entry when the
                // server returned items, so the view is refreshed after the merge.
                return Observable.fromIterable(mMessageBeans);
            }
        });
    }

    private Observable<List<MessageBean>> getLabourUnionMessageList()
    {
        return Request.user().getUserUinonTicketMessageList()
          .flatMap(new Function<List<ResUnionMessage>, ObservableSource<List<MessageBean>>>()
          {
              @Override
              public ObservableSource<List<MessageBean>> apply(List<ResUnionMessage> mUnionMessages) throws Exception
              {
                  return convertLabourUnionMessage(mUnionMessages);
              }
          });
    }

    private Observable<List<MessageBean>> convertLabourUnionMessage(List<ResUnionMessage> unionMessages)
    {
        List<MessageBean> result = new ArrayList<>();

        // 4: union message type
        MessageBean msg = getMessageBeanByType(mMessageBeans, MessageConstants.MESSAGE_TYPE_UNION_ROLL);

        // An empty server list leaves the union entry untouched. Only the first item's time and
        // content are shown.
        if(msg != null && !unionMessages.isEmpty())
        {
            ResUnionMessage union = unionMessages.get(0);

            msg.setCreateTime(union.getCreateDate());
            msg.setContent(union.getContent());
            result.add(msg);

            for(ResUnionMessage userMessageBean : unionMessages)
            {
                if(!userMessageBean.isIsread())
                {
                    // Set to "1" if any item is unread. It is never set back here, so an all-read
                    // list leaves the previous value.
                    msg.setHaveUnread("1");
                }
            }
        }

        return Observable.just(result);
    }


//-------------------------------------------------------工具方法-------------------------------------------------------

    @Nullable
    public static MessageBean getMessageBeanByType(List<MessageBean> mMessageBeans,
                                                   int type)
    {
        // Returns the first entry with the type, or null when the list is null or has no match.
        MessageBean result = null;
        if(mMessageBeans != null)
        {
            for(MessageBean msg : mMessageBeans)
            {
                if(msg.getType() == type)
                {
                    result = msg;
                    break;
                }
            }
        }
        return result;
    }

//-------------------------------------------------全部消息标为已读-------------------------------------------------

    @Override
    public void getMessageAllRed()
    {
        // Reads the stored flag at call time. It stays false until a load has run, and then only
        // the shop endpoint is called.
        Observable.just(mIsIdCarAudit)
          .flatMap(new Function<Boolean, ObservableSource<String>>()
          {
              @Override
              public ObservableSource<String> apply(Boolean mBoolean) throws Exception
              {
                  // With audit, the user endpoint runs first and then the shop one. An error in
                  // the first means the second is never called.
                  return !mBoolean ?
                    Request.shop().getUserMobileMessageAllRed() : Observable.concat(
                    Request.user().getUserMessageReady(),
                    Request.shop().getUserMobileMessageAllRed()
                  );
              }
          }).buffer(new ObservableSource<List<String>>()
        {
            @Override
            public void subscribe(Observer<? super List<String>> observer)
            {

            }
        }).compose(RxSchedulerHelper.<List<String>>transMain()).subscribe(new Consumer<List<String>>()
        {
            @Override
            public void accept(List<String> mStrings) throws Exception
            {
                if(mContractView != null)
                {
                    mContractView.setMessageAllReadResult();
                }
            }
        }, new Consumer<Throwable>()
        {
            @Override
            public void accept(Throwable mThrowable) throws Exception
            {
                dismissLoading();
                if(mContractView != null)
                {
                    // The result callback also fires on error, so the view refreshes either way,
                    // plus a toast.
                    mContractView.setMessageAllReadResult();
                    mContractView.showToast(mThrowable.getMessage());
                }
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
                mCompositeDisposable.add(mDisposable);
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

    @Override
    public void getMessageClean()
    {
        // Same flow as getMessageAllRed: the stored flag picks the endpoints, and user runs before
        // shop.
        Observable.just(mIsIdCarAudit)
          .flatMap(new Function<Boolean, ObservableSource<String>>()
          {
              @Override
              public ObservableSource<String> apply(Boolean mBoolean) throws Exception
              {
                  return !mBoolean ?
                    Request.shop().getUserMobileMessageClean() : Observable.concat(
                    Request.user().getUserMessageClean(),
                    Request.shop().getUserMobileMessageClean()
                  );
              }
          }).buffer(new ObservableSource<List<String>>()
        {
            @Override
            public void subscribe(Observer<? super List<String>> observer)
            {

            }
        }).compose(RxSchedulerHelper.<List<String>>transMain()).subscribe(new Consumer<List<String>>()
        {
            @Override
            public void accept(List<String> mStrings) throws Exception
            {
                if(mContractView != null)
                {
                    mContractView.setMessageCleanResult();
                }
            }
        }, new Consumer<Throwable>()
        {
            @Override
            public void accept(Throwable mThrowable) throws Exception
            {
                dismissLoading();
                if(mContractView != null)
                {
                    mContractView.setMessageCleanResult();
                    mContractView.showToast(mThrowable.getMessage());
                }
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
                mCompositeDisposable.add(mDisposable);
            }
        });
    }


}
