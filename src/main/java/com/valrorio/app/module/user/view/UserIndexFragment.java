/*
 * Drives the user tab: on every start it checks login state and either asks the presenter for
 * profile, coupon, order-count and unread-message data, or resets every badge and label to the
 * logged-out look. Presenter callbacks (setUserInfoResult, setCouponsCount, orderStatisticsResult)
 * write results back into the bound views, and a login-invalidation event repeats the same
 * refresh. Scrolling the content fades in the title bar and status bar, and flips icons and text
 * to a dark theme halfway through, using a fade distance measured at first draw. Nearly every
 * click handler sends a logged-out user to login, and otherwise opens a page, a QR dialog or a
 * camera-guarded verification web page.
 */
package com.valrorio.app.module.user.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellenia.zgph.R;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResMemberTUCouponsData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOrderStatisticsData;
import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.commonlib.Utils.StatusBarUtil;
import com.valrorio.app.module.login.LoginActivity;
import com.valrorio.app.module.order.view.OrderOrderCenterFragment;
import com.valrorio.app.module.permissionlib.PermissionCallback;
import com.valrorio.app.module.permissionlib.PermissionHelper;
import com.valrorio.app.module.user.bean.UrlBean;
import com.valrorio.app.module.user.bean.UserInfoBean;
import com.valrorio.app.module.user.cancelafterverification.VerificationWebFragment;
import com.valrorio.app.module.user.contract.UserIndexContract;
import com.valrorio.app.module.user.contract.impl.UserIndexPresenter;
import com.valrorio.app.module.user.utils.QrCodeDialogHelper;
import com.valrorio.app.module.user.utils.UrlParamUtil;
import com.valrorio.app.module.user.utils.UserHelper;
import com.valrorio.app.module.user.workeraudit.WorkerAuditHelper;
import com.valrorio.app.util.GlideUtil;
import com.valrorio.app.util.PriceUtil;
import com.valrorio.app.util.event.DataEvent;
import com.valrorio.app.widget.view.ChildScrollView;
import com.valrorio.appbase.view.lineview.LineViewText;
import com.valrorio.appbase.view.title.TitleView;
import com.meg7.widget.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.MaybeObserver;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

/**
 * @desc 用户 Fragment
 */
public class UserIndexFragment extends BaseFragment implements UserIndexContract.View {

    /**
     * Latest profile delivered by the presenter; it is only stored and passed to showLogin, while
     * the QR dialog reads user info from UserHelper instead.
     */
    private UserInfoBean mUserInfo;

    @BindView(R.id.img_user_info_bg)
    ImageView mImgUserInfoBg;
    @BindView(R.id.view_status_bar)
    View mStatusBar;
    @BindView(R.id.img_qrcode)
    ImageView mImgQrCode;
    @BindView(R.id.img_setting)
    ImageView mImgSetting;
    @BindView(R.id.img_msg)
    ImageView mImgMsg;
    @BindView(R.id.layout_title_bg)
    View mLayoutTitle;
    @BindView(R.id.view_title_bottom_border)
    View mVTitleBottomBorder;//title 底部分割线
    @BindView(R.id.tv_title)
    TextView mTvTitle;//title
    @BindView(R.id.scroll_view)
    ChildScrollView mScrollView;
    @BindView(R.id.tv_msg_count)
    TextView mMsgCount;//未读消息
    @BindView(R.id.mine_main_order_wait_pay_count)
    TextView mTvPayCount;//待付款数量
    @BindView(R.id.mine_main_order_wait_deliver_count)
    TextView mTvDeliverCount;//待发货数量
    @BindView(R.id.mine_main_order_wait_receive_count)
    TextView mTvReceiveCount;//待收货数量
    @BindView(R.id.mine_main_order_wait_comment_count)
    TextView mTvCommentCount;//待评论数量
    @BindView(R.id.mine_main_order_refund_count)
    TextView mTvRefundCount;//退款数量
    @BindView(R.id.img_user_icon)
    CircleImageView mImgIcon;
    @BindView(R.id.lnv_labour_point)
    LineViewText mLnvLabourPoint;//工会券数量
    @BindView(R.id.lnv_worker_verify)
    LineViewText mWorkerAudit;//认证审核状态
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Scroll distance over which the title bar fades from transparent to opaque, set on the first
     * draw of the background image. Being static, it is shared by every instance of this fragment,
     * and it stays 0 until that first draw.
     */
    private static int mScrollHeight;

    /**
     * Built during field initialization with this view, so it exists before any lifecycle
     * callback; it is detached in onDestroy.
     */
    private UserIndexContract.Presenter mPresenter = new UserIndexPresenter(this);
    /**
     * Holds the unread-message subscriptions so onDestroy can dispose of them.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * Created lazily on the first QR request with the user info of that moment and reused
     * afterwards; clearUserQrCode drops it so a later request builds a fresh one.
     */
    private QrCodeDialogHelper mQrCodeDialogHelper;
    private WorkerAuditHelper mWorkerAuditHelper;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_index;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected TitleView initTitleView() {
        return getViews(R.id.common_title);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // The helper gets both the line view and its content text; showUnLoginUI resets these
        // directly, and UserHelper feeds the helper worker audit state in showLoginUI.
        mWorkerAuditHelper = new WorkerAuditHelper(this, mWorkerAudit, mWorkerAudit.getContentTextView());
        // Only pull-to-refresh is wanted; load-more is turned off.
        mRefreshLayout.setEnableLoadMore(false);
        StatusBarUtil.setKeepStatusBar(getView(), mStatusBar, getHolderActivity(), true);
    }

    @Override
    protected void setEvent() {
        // Sizes are only known after layout, so the fade distance is computed inside an on-draw
        // callback rather than here.
        ViewTreeObserver imgTreeObserver = mImgUserInfoBg.getViewTreeObserver();
        imgTreeObserver.addOnDrawListener(new ViewTreeObserver.OnDrawListener() {
            @Override
            public void onDraw() {
                try {
                    // Removing itself means the distance is normally computed only on the first
                    // draw; any exception from the removal is swallowed so the height is still
                    // computed.
                    mImgUserInfoBg.getViewTreeObserver().removeOnDrawListener(this);
                } catch (Exception e) {

                }
                // Fade distance is the background height minus the title bar's bottom edge; for
                // example, a 600 px image under a title bar at y 0 with height 150 gives 450 px of
                // scroll before the bar is fully opaque.
                mScrollHeight = (int) (mImgUserInfoBg.getMeasuredHeight() - (mLayoutTitle.getY() + mLayoutTitle.getHeight()));
            }
        });
        // Turns scroll callbacks into a stream: each vertical offset is mapped to an alpha ratio,
        // used to pick the title theme, and then applied as alpha to both the title layout and the
        // status bar.
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(final ObservableEmitter<Integer> emitter) throws Exception {
                mScrollView.setOnScrollChangedListener(new ChildScrollView.OnScrollChangedListener() {
                    @Override
                    public void onScrollChanged(int x, int y, int oldX, int oldY) {
                        // The emitter never completes; it keeps emitting for as long as the scroll
                        // view calls this listener.
                        emitter.onNext(y);
                    }
                });
            }
        }).map(new Function<Integer, Float>() {
            @Override
            public Float apply(Integer scrollHeight) throws Exception {
                return getAlphaRatio(scrollHeight);
            }
        }).doOnNext(new Consumer<Float>() {
            @Override
            public void accept(Float aFloat) throws Exception {
                changeTitleTheme(aFloat);
            }
        }).subscribe(new Consumer<Float>() {
            @Override
            public void accept(Float aFloat) throws Exception {
                mLayoutTitle.setAlpha(aFloat);
                mStatusBar.setAlpha(aFloat);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        });
    }

    //获取滑动的渐变比例
    private float getAlphaRatio(int scrollHeight) {
        // Clamped to 0..1: with mScrollHeight 450, an offset of 225 gives 0.5, 900 gives 2 clamped
        // to 1, and a negative overscroll offset clamps to 0. Before the first draw mScrollHeight
        // is 0, so any positive offset divides to infinity and clamps to 1.
        float ratio = (float) scrollHeight / mScrollHeight;
        if (ratio > 1) {
            ratio = 1;
        } else if (ratio < 0) {
            ratio = 0;
        }
        return ratio;
    }

    //修改标题栏颜色主题
    private void changeTitleTheme(float aFloat) {
        // The theme switch goes through the main-thread scheduler, so the icon and color updates
        // are scheduled onto the UI thread rather than run inline in the scroll stream.
        getTitleThemeObservable(aFloat)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        setTitleTheme(aBoolean);
                    }
                });
    }

    //获取标题栏的颜色主题
    private Observable<Boolean> getTitleThemeObservable(float aFloat) {
        return Observable.just(aFloat).map(new Function<Float, Boolean>() {
            @Override
            public Boolean apply(Float aFloat) throws Exception {
                // Dark theme starts at half opacity: a ratio of 0.49 keeps the light look, while
                // 0.5 switches to dark.
                return aFloat >= 0.5f;
            }
        });
    }

    //设置标题栏的颜色主题
    private void setTitleTheme(boolean isDarkTheme) {
        // The dark theme uses the alternate icon set and black title text and shows the bottom
        // divider; the light theme hides the divider and uses white text over the background
        // image.
        mImgQrCode.setImageResource(isDarkTheme ? R.drawable.mine_icon_qr1 : R.drawable.mine_icon_qr);
        mImgSetting.setImageResource(isDarkTheme ? R.drawable.mine_icon_setup1 : R.drawable.mine_icon_setup);
        mImgMsg.setImageResource(isDarkTheme ? R.drawable.mine_icon_news1 : R.drawable.mine_icon_news);
        mTvTitle.setTextColor(getResources().getColor(isDarkTheme ? R.color.text_black : R.color.text_white));
        mVTitleBottomBorder.setVisibility(isDarkTheme ? View.VISIBLE : View.GONE);
    }

    //待认证
    @OnClick(R.id.layout_worker_audit_verify)
    public void toVerify() {
        // Same guard as most click handlers: logged-out users are sent to login and nothing else
        // happens.
        if (!isLogin()) {
            toLogin();
        } else {
            // Only the side effects of requestIdCardAudit matter here; its boolean result is
            // ignored and failures are just logged.
            UserHelper.getInstance().requestIdCardAudit(getUsualFragment()).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean aBoolean) throws Exception {

                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    Logs.e(throwable, throwable.getMessage());
                }
            });
        }
    }

    //订单中心
    @OnClick({R.id.mine_main_order_wait_pay,
            R.id.mine_main_order_wait_deliver,
            R.id.mine_main_order_wait_receive,
            R.id.mine_main_order_wait_comment,
            R.id.mine_main_order_refund})
    public void toOrders(View view) {
        if (!isLogin()) {
            toLogin();
        } else {
            try {
                // Each order entry carries its tab index as a view tag. A missing tag throws
                // NullPointerException and a non-numeric one throws NumberFormatException; both
                // end in the parameter-error toast instead of opening the order center.
                int position = Integer.parseInt(view.getTag().toString());
                OrderOrderCenterFragment.start(this, position);
            } catch (Exception e) {
                showToast("参数错误！");
            }
        }
    }

    //售后服务
    @OnClick(R.id.mine_main_order_after_sales_service)
    public void toAfterSalesService() {
        if (!isLogin()) {
            toLogin();
        } else {
            UserAfterSalesServiceFragment.start(this);
        }
    }

    //支付记录
    @OnClick(R.id.mine_setting_parent_pay_record)
    public void toPayRecords() {
        if (!isLogin()) {
            toLogin();
        } else {
            UserPayRecordFragment.start(this);
        }
    }

    //地址管理
    @OnClick(R.id.mine_setting_parent_address)
    public void toAddress() {
        if (!isLogin()) {
            toLogin();
        } else {
            UserAddressFragment.start(this);
        }
    }

    //我的收藏
    @OnClick(R.id.mine_setting_parent_my_collection)
    public void toCollections() {
        if (!isLogin()) {
            toLogin();
        } else {
            UserCollectListFragment.start(this);
        }
    }

    //服务中心
    @OnClick(R.id.mine_setting_parent_service_center)
    public void toService() {
        if (!isLogin()) {
            toLogin();
        } else {
            UserServiceFragment.start(this);
        }
    }

    //我要加入
    @OnClick(R.id.mine_setting_parent_fragment_my_join)
    public void toJoin() {
        if (!isLogin()) {
            toLogin();
        } else {
            UserJoinFragment.start(this);
        }
    }

    //设置
    @OnClick(R.id.img_setting)
    public void toSetting() {
        // Settings open without a login check, unlike the other entries.
        UserSettingFragment.start(this);
    }

    //消息中心
    @OnClick(R.id.img_msg)
    public void toMsgCenter() {
        if (!isLogin()) {
            toLogin();
        } else {
            UserMessageCenterFragment.start(this);
        }
    }

    //我的二维码
    @OnClick(R.id.img_qrcode)
    public void toMyQuCode() {
        if (!isLogin()) {
            toLogin();
        } else {
            // The chain runs the ID card audit check and passes on only a true result, which it
            // swaps for the cached user info from UserHelper. It then shows the QR dialog with a
            // toast telling the user to stay on screen. A false result is filtered out, so nothing
            // is shown.
            UserHelper.getInstance()
                    .requestIdCardAudit(getUsualFragment())
                    .filter(new Predicate<Boolean>() {
                        @Override
                        public boolean test(Boolean aBoolean) throws Exception {
                            return aBoolean;
                        }
                    })
                    .map(new Function<Boolean, UserInfoBean>() {
                        @Override
                        public UserInfoBean apply(Boolean aBoolean) throws Exception {
                            return UserHelper.getInstance().getUserInfo();
                        }
                    })
                    .subscribe(new Consumer<UserInfoBean>() {
                        @Override
                        public void accept(UserInfoBean userInfoBean) throws Exception {
                            showQrCodeDialog(userInfoBean);
                            Toast.makeText(getHoldActivity(), "等待收银员操作，请勿退出此界面", Toast.LENGTH_LONG).show();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            //这里可能是网络错误，或者其他原因
                            Logs.e(throwable, throwable.getMessage());
                        }
                    });
        }
    }

    private void showQrCodeDialog(UserInfoBean userInfo) {
        // Only the first call builds the helper, so later calls reuse the user info captured then,
        // until clearUserQrCode resets it on login invalidation.
        if (mQrCodeDialogHelper == null) {
            mQrCodeDialogHelper = new QrCodeDialogHelper(getUsualFragment(), userInfo);
        }
        mQrCodeDialogHelper.show(getFragmentManager(), "");
    }

    //账号管理 个人信息
    @OnClick({R.id.layout_user_info,
            R.id.tv_account})
    public void toAccountManage() {
        if (!isLogin()) {
            toLogin();
        } else {
            UserProfileFragment.start(this);
        }
    }

    //登录
    @OnClick(R.id.tv_login)
    public void toLogin() {
        // Checks login itself so the login button does nothing for a user who is already logged
        // in; the other handlers call it only after their own check.
        if (!isLogin()) {
            LoginActivity.start(getHoldActivity());
        }
    }

    //我的优惠券
    @OnClick(R.id.layout_my_coupons)
    public void toMyCoupons() {
        if (!isLogin()) {
            toLogin();
        } else {
            // Opened through the frame activity with the fragment class, unlike the start(this)
            // helpers used elsewhere.
            startFrameActivity(UserMyCouponsFragment.class);
        }
    }

    //核销入口，需要相机权限
    @OnClick(R.id.layout_labour_point)
    public void toVerification() {
        // Returning early means the camera permission is only requested for logged-in users.
        if (!isLogin()) {
            toLogin();
            return;
        }
        // The verification web page is opened only from the granted callback; denial or a blocked
        // request does nothing.
        PermissionHelper.getPermissionManager(getHoldActivity(), new PermissionCallback() {
            @Override
            public void onPermissionsGranted() {
                Map<String, String> paramMap = UrlParamUtil.createVerificationEntryUrlParamMap();
                String url = "https://app.union-service.example:21001/webpage//vertificationentry/index.html";
                // UrlBean combines the fixed page address with the generated parameter map into
                // the request URL handed to the web fragment.
                UrlBean mUrlBean = new UrlBean(url, paramMap);
                VerificationWebFragment.start(getHoldActivity(), mUrlBean.getRequestUrl());
            }

            @Override
            public void onPermissionsDenied() {

            }

            @Override
            public void forbiddenPermissionsRequest() {

            }
        }).requestPermissions("android.permission.CAMERA");
    }

    private void refreshUI() {
        if (isLogin()) {
            // The account label is blanked while data loads; showLoginUI fills it when
            // setUserInfoResult arrives.
            getUserData();
            setViewText(R.id.tv_account, "");
        } else {
            showUnLoginUI();
        }
    }

    private void showLogin(UserInfoBean userInfoBean) {
        // A null profile from the presenter leaves the current views untouched.
        if (userInfoBean != null) {
            showLoginUI(userInfoBean);
        }
    }

    private void showLoginUI(UserInfoBean userInfoBean) {
        setViewText(R.id.tv_account, getString(R.string.user_index_text_account_number, userInfoBean.getPhoneNumber()));
        // The real-name prompt stays visible for every audit state except exactly "Done",
        // including null.
        setViewVisiable(!"Done".equals(userInfoBean.getIdCardAudit()), R.id.layout_real_name_verify);
        GlideUtil.loadHeadImage(getHolderActivity(), userInfoBean.getAvatarUrl(), mImgIcon, R.drawable.mine_head_portrait2);
        // Hands the worker audit helper to UserHelper, which drives the worker verification line.
        UserHelper.getInstance().getModelWorkerAudit(mWorkerAuditHelper);
    }

    private void showUnLoginUI() {
        // Resets everything a logged-in session may have filled: count badges, account label,
        // avatar, both verification prompts, worker audit text and icon, and the coupon amount.
        setViewVisiable(false, R.id.mine_main_order_wait_pay_count);
        setViewVisiable(false, R.id.mine_main_order_wait_deliver_count);
        setViewVisiable(false, R.id.mine_main_order_wait_receive_count);
        setViewVisiable(false, R.id.mine_main_order_wait_comment_count);
        setViewVisiable(false, R.id.mine_main_order_refund_count);
        setViewVisiable(false, R.id.tv_msg_count);
        setViewVisiable(false, R.id.tv_msg_count_black);
        setViewText(R.id.tv_account, getString(R.string.user_index_text_account_number_login));
        mImgIcon.setImageResource(R.drawable.mine_head_portrait2);
        setViewVisiable(true, R.id.layout_worker_audit_verify);
        setViewVisiable(true, R.id.layout_real_name_verify);
        mWorkerAudit.setText("未认证");
        mWorkerAudit.getContentTextView().setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        mLnvLabourPoint.setText("");
        // Reuses the normal statistics path with a newly built, unfilled result, so the order
        // badges are reset by the same visibility and text rules.
        orderStatisticsResult(new UserMobileResOrderStatisticsData());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Because this runs on every start, returning from login or from any child page requests
        // all user data again.
        refreshUI();
    }

    @Override
    public FragmentListener.UsualViewOperator getUsualViewOperator() {
        return this;
    }

    /**
     * The given presenter is not stored; mPresenter from field initialization is used throughout.
     */
    @Override
    public void setPresenter(UserIndexContract.Presenter presenter) {

    }

    @Override
    public void setUserInfoResult(UserInfoBean userInfoBean) {
        this.mUserInfo = userInfoBean;
        // Stores the profile, then renders it through showLogin, which ignores null.
        showLogin(mUserInfo);
    }

    @Override
    public void error(String message) {
        showToast(message);
    }

    @Override
    public void setCouponsCount(UserMobileResMemberTUCouponsData result) {
        if (result != null) {
            // The coupon amount is read as a long and formatted by PriceUtil; a null result leaves
            // the previous text in place.
            mLnvLabourPoint.setText(PriceUtil.format(result.getTradeUnionCoupons().longValue()));
        }
    }

    @Override
    public void orderStatisticsResult(final UserMobileResOrderStatisticsData result) {
        // Each badge is hidden for counts of 0 or less; otherwise it shows the text from
        // getCountStr.
        mTvPayCount.setVisibility(result.getWaitPayNum() > 0 ? View.VISIBLE : View.GONE);
        mTvPayCount.setText(getCountStr(result.getWaitPayNum()));

        mTvDeliverCount.setVisibility(result.getWaitShippingNum() > 0 ? View.VISIBLE : View.GONE);
        mTvDeliverCount.setText(getCountStr(result.getWaitShippingNum()));

        mTvReceiveCount.setVisibility(result.getWaitRecvNum() > 0 ? View.VISIBLE : View.GONE);
        mTvReceiveCount.setText(getCountStr(result.getWaitRecvNum()));

        mTvCommentCount.setVisibility(result.getWaitEvalNum() > 0 ? View.VISIBLE : View.GONE);
        mTvCommentCount.setText(getCountStr(result.getWaitEvalNum()));

        mTvRefundCount.setVisibility(result.getRefundNum() > 0 ? View.VISIBLE : View.GONE);
        mTvRefundCount.setText(getCountStr(result.getRefundNum()));
    }

    private String getCountStr(int num) {
        // Caps badge text: 0 and negatives give "0", 42 gives "42", 150 gives "99+".
        if (num < 1) {
            return "0";
        } else if (num > 99) {
            return "99+";
        } else {
            return String.valueOf(num);
        }
    }

    @Subscribe
    public void onEvent(DataEvent.OnLoginInvalidateEvent event) {
        Logs.i("UserIndex ", "onEvent_OnLoginInvalidateEvent");
        // Dropping the QR helper first means the next QR dialog is built with fresh user info; the
        // view is then redrawn for the current login state.
        clearUserQrCode();
        refreshUI();
    }

    private void clearUserQrCode() {
        if (mQrCodeDialogHelper != null) {
            mQrCodeDialogHelper = null;
        }
    }

    @Subscribe
    public void onEvent(DataEvent.IdCardAuditDone event) {
        // Only logs; the real-name prompt updates the next time refreshUI runs.
        Logs.i("UserIndex——IdCardAuditDone，用户实名认证成功");
    }

    @Override
    public void onDestroy() {
        // Tears down the worker audit helper, detaches the presenter from this view and disposes
        // pending message-count subscriptions before the base class finishes destruction.
        mWorkerAuditHelper.dispose();
        mPresenter.detach();
        mCompositeDisposable.dispose();
        super.onDestroy();
    }

    //请求数据
    private void getUserData() {
        // Four independent requests go out: profile, coupon count, unread messages and order
        // statistics. Each result arrives through its own callback, in no fixed order.
        mPresenter.getUserInfo();
        mPresenter.toRequestCouponsCount();
        //获取消息未读数量
        getUserMessageCount();
        //请求订单数量
        mPresenter.getOrderStatistics();
    }

    private void getUserMessageCount() {
        // Unlike the other requests, this one returns a Maybe that is handled here: it is fetched
        // on the io scheduler and delivered on the main thread, and its disposable is kept in
        // mCompositeDisposable.
        mPresenter.getUnReadMessageCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MaybeObserver<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(Integer integer) {
                        showMsgCountText(integer);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only an IllegalStateException has its message shown, but every error, of
                        // any type, hides the badge through a count of 0.
                        if (e instanceof IllegalStateException) {
                            showToast(e.getMessage());
                        }
                        showMsgCountText(0);
                    }

                    // An empty result completes without a value and leaves the badge as it was.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    //刷新未读消息数量
    private void showMsgCountText(int count) {
        // Counts of 0 or less hide the badge; 5 shows "5" and 120 shows "99+", the same cap as
        // getCountStr.
        if (count > 0) {
            mMsgCount.setVisibility(View.VISIBLE);
            if (count > 99) {
                mMsgCount.setText("99+");
            } else {
                mMsgCount.setText(String.valueOf(count));
            }
        } else {
            mMsgCount.setVisibility(View.GONE);
        }
    }
}
