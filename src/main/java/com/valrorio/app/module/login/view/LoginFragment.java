/*
 * Login screen for a mobile number and password, with entries to registration and password
 * recovery. A login click builds a password-type request and subscribes to the presenter's login
 * observable, showing a loading dialog until the observer from getUserLoginSubscriber sees a
 * result; a user info closes the screen with RESULT_OK. Returning from registration with RESULT_OK
 * brings the login result as JSON, which is parsed and passed to the presenter's getUser through
 * the same kind of observer, after first opening the user verification screen. Login subscriptions
 * are held in a CompositeDisposable, which onDestroy disposes when it detaches the presenter.
 */
package com.valrorio.app.module.login.view;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellenia.zgph.R;
import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.framework.fragment.UsualFragment;
import com.valrorio.app.module.UserModel;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.login.Constants;
import com.valrorio.app.module.login.bean.req.ReqLoginBean;
import com.valrorio.app.module.login.bean.res.ResLoginResultBean;
import com.valrorio.app.module.login.contract.LoginContract;
import com.valrorio.app.module.login.contract.presenter.LoginPresenter;
import com.valrorio.app.module.user.bean.LoginUserInfo;
import com.valrorio.app.module.user.view.UserVerifyFragment;
import com.valrorio.app.module.utils.ParseUtil;
import com.valrorio.appbase.view.title.TitleView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class LoginFragment extends BaseFragment implements LoginContract.View {

    @BindView(R.id.edt_mobile)
    EditText mEdtMobile;
    @BindView(R.id.edt_password)
    EditText mEdtPassword;

    private LoginContract.Presenter mPresenter;
    /**
     * Collects login subscriptions so onDestroy can cancel any that are still running; anything
     * added after dispose is disposed at once.
     */
    private CompositeDisposable mCompositeDisposable;

    public LoginFragment() {
        mPresenter = new LoginPresenter(this);
        mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_login;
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
        // Prefills the number held by the UserModel singleton; the password field starts empty.
        mEdtMobile.setText(UserModel.getInstance().getMobile());
    }

    @Override
    protected void setEvent() {
    }

    @Override
    public void onDestroy() {
        mPresenter.detach();
        // Disposing cancels a login still in flight, so its observer receives no further events.
        mCompositeDisposable.dispose();
        super.onDestroy();
        Logs.i("LoginFragment", "onDestory");
    }

    @OnClick(R.id.tv_register)
    void toRegister(){
        LoginRegisterFragment.startForResult(this, new UsualFragment.OnActivityResultListener() {
            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                // Anything other than an OK result carrying data, for example the user backing out
                // of registration, is ignored.
                if(resultCode != Activity.RESULT_OK || data == null){
                    return;
                }

                String resultJson = data.getStringExtra(LoginRegisterFragment.DATA_RESULT_DATA);
                try {
                    //从注册的数据直接解析登录后的信息
                    ResLoginResultBean loginResultBean = ParseUtil.parseObject(resultJson, ResLoginResultBean.class);
                    // getUser turns the registration result into user info; doOnNext opens the
                    // verification screen before the observer's onNext closes this login screen.
                    mPresenter.getUser(loginResultBean)
                            .subscribeOn(Schedulers.io())
                            .doOnNext(new Consumer<LoginUserInfo>() {
                                @Override
                                public void accept(LoginUserInfo mLoginUserInfo) throws Exception {
                                    UserVerifyFragment.start(getUsualFragment());
                                }
                            })
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(getUserLoginSubscriber());
                }catch (Exception e){
                    // A parse or setup failure is only printed; the user stays on the login screen
                    // and sees no message.
                    e.printStackTrace();
                }
            }
        });
    }

    @OnClick(R.id.tv_find_password)
    void findPassword(){
        LoginFindPwdFragment.start(this);
    }

    @Override
    public FragmentListener.UsualViewOperator getUsualViewOperator() {
        return this;
    }

    @Override
    public void setPresenter(LoginContract.Presenter presenter) {

    }

    @Override
    public void loginError(String msg) {
        showToast(msg);
    }

    private String getMobile(){
        return mEdtMobile.getText().toString().trim();
    }

    private String getPassword(){
        return mEdtPassword.getText().toString().trim();
    }

    @OnClick(R.id.btn_login)
    void toLogin(){
        ReqLoginBean loginBean = new ReqLoginBean();
        loginBean.mMobile = getMobile();
        loginBean.mPasswrod = getPassword();
        loginBean.mType = Constants.LOGIN_TYPE_PASSWORD;

        // subscribeOn moves the request to the IO scheduler and observeOn brings results back to
        // the main thread. doOnSubscribe runs at subscribe time on the thread that handles the
        // click, so the dialog is shown before the request starts and its Disposable is registered
        // for onDestroy.
        mPresenter.login(loginBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable mDisposable) throws Exception {
                        showLoadingDialog();
                        mCompositeDisposable.add(mDisposable);
                    }
                })
                .subscribe(getUserLoginSubscriber());
    }

    private DisposableObserver<LoginUserInfo> getUserLoginSubscriber(){
        // Returns a new observer on each call, because a DisposableObserver can be subscribed only
        // once and both login and registration use one.
        return new DisposableObserver<LoginUserInfo>() {
            @Override
            public void onNext(LoginUserInfo mLoginUserInfo) {
                // Success reports RESULT_OK to the host activity with no data and closes it; the
                // dialog is dismissed by onComplete, not here.
                getHoldActivity().setResult(Activity.RESULT_OK);
                finish();
            }

            @Override
            public void onError(Throwable e) {
                // Shows the throwable's message, which may be null, and dismisses the dialog; the
                // screen stays open so the user can try again.
                showToast(e.getMessage());
                dismissLoadingDialog();
            }

            @Override
            public void onComplete() {
                dismissLoadingDialog();
            }
        };
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onDestroyView() {
        Logs.i("LoginFragment", "onDestroyView");
        super.onDestroyView();
    }
}
