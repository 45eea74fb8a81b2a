/*
 * Serves as the pay password hub. start() first decides whether to open this screen at all. Once
 * open, it fetches the user info, maps it to a masked phone number, and fills the reset label with
 * it. A loading dialog shows from subscription until the call errors or completes. The
 * subscription sits in a CompositeDisposable that onDestroy disposes. The reset-by-old-password
 * row opens UserAccountSetPayPasswordModifyFragment.
 */
package com.valrorio.app.module.user.account.view;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellenia.zgph.R;
import com.valrorio.app.framework.fragment.UsualFragment;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.netrequest.utils.RxSchedulerHelper;
import com.valrorio.app.module.user.bean.UserInfoBean;
import com.valrorio.app.module.user.utils.UserHelper;
import com.valrorio.app.module.utils.StringUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

/**
 * <h2>支付密码</h2>
 */
public class UserAccountPayPwdIndexFragment extends BaseFragment {

    @BindView(R.id.tv_reset_label)
    TextView mResetPayPwdTv;

    /**
     * Holds the user info request so onDestroy can cancel it if the screen closes first.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_account_pay_pwd_index;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // The chain fetches user info, masks its phone number with StringUtil.hideMobile, applies
        // the transMain transformer, and delivers the string to the observer below.
        UserHelper.getInstance().getUserInfo2()
                .map(new Function<UserInfoBean, String>() {
                    @Override
                    public String apply(UserInfoBean mUserInfoBean) throws Exception {
                        return StringUtil.hideMobile(mUserInfoBean.getPhoneNumber());
                    }
                })
                .compose(RxSchedulerHelper.<String>transMain())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The dialog opens as soon as the request is subscribed, and the
                        // disposable is stored for onDestroy.
                        showLoadingDialog();
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(String mS) {
                        // The masked number is inserted into the user_pay_pwd_index format string.
                        mResetPayPwdTv.setText(getString(R.string.user_pay_pwd_index, mS));
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast(e.getMessage());
                        // The dialog is dismissed here as well as in onComplete, because an RxJava
                        // stream that ends in onError never calls onComplete.
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        dismissLoadingDialog();
                    }
                });
    }

    @Override
    protected void setEvent() {
    }

    /**
     * When hasPayPwd is true, this hub opens. When it is false, the hub is skipped and the set
     * password screen opens directly.
     */
    public static void start(UsualFragment from, boolean hasPayPwd) {
        if (hasPayPwd) {
            from.startFrameActivity(UserAccountPayPwdIndexFragment.class);
        } else {
            UserAccountSetPayPasswordModifyFragment.start(from);
        }
    }

    @OnClick(R.id.lnv_reset_old)
    public void toResetByOld() {
        UserAccountSetPayPasswordModifyFragment.start(this);
    }

    @OnClick(R.id.lnv_reset_idcard)
    public void toResetByIdCard() {
        showToast("使用身份证号找回");
    }

    @Override
    public void onDestroy() {
        // Disposing first stops a late result from touching the label after the fragment is gone.
        mCompositeDisposable.dispose();
        super.onDestroy();
    }
}
