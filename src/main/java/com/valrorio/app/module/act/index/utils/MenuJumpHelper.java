/*
 * Routes a tap on a menu entry. Ordinary entries start their Activity directly. The sign-in entry
 * first checks identity-card verification, then refreshes the saved match status from the server,
 * and opens the page only if sign-up is open. The chosen entity is kept in a field so the flow can
 * resume after the verification screen returns through onActivityResult, which the host must
 * forward. onDestroy disposes pending requests and drops the view and activity references.
 */
package com.valrorio.app.module.act.index.utils;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valrorio.app.module.act.entity.ActIndexEntity;
import com.valrorio.app.module.act.entity.ActMenuEntity;
import com.valrorio.app.module.act.manager.MatchManager;
import com.valrorio.app.module.act.manager.MatchStatsManager;
import com.valrorio.app.module.act.signin.activity.ActSignInIndexActivity;
import com.valrorio.app.module.act.utils.HttpObserve;
import com.valrorio.app.module.framework.OnActivityResultListener;
import com.valrorio.app.module.framework.mvp.BaseView;
import com.valrorio.app.module.netrequest.utils.RxSchedulerHelper;
import com.valrorio.app.module.utils.IdCardAuditManager;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

public class MenuJumpHelper implements OnActivityResultListener {

    private BaseView mBaseView;
    private Activity mActivity;

    private ActMenuEntity mActMenuEntity;

    private CompositeDisposable mCompositeDisposable;

    public MenuJumpHelper(Activity activity, BaseView baseView) {
        mActivity = activity;
        mBaseView = baseView;

        mCompositeDisposable = new CompositeDisposable();
    }

    /**
     * Stored first because every later step reads it from the field, including the flow resumed
     * after verification.
     */
    public void jump(ActMenuEntity menuEntity) {
        mActMenuEntity = menuEntity;
        if (isJumpToSignIn()) {
            checkAudit();
        } else {
            // 进入下一个界面
            jumpToNext();
        }

    }

    private void checkAudit() {
        // Unverified users go to the verification route with request code 1, which
        // onActivityResult matches in order to resume with toSignIn.
        IdCardAuditManager.getInstance().isIdCardAudit().subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean mBoolean) throws Exception {
                if (mBoolean) {
                    toSignIn();
                } else {
                    // 未实名认证, 先进入认证界面
                    ARouter.getInstance().build("/main/verify")
                            .navigation(mActivity, 1);
                }
            }
        });
    }

    private void toSignIn() {
        // Checked in this order because the waiting-for-sign-up status also makes isSignInEnded
        // true. Such a match still goes to the refresh, which may find that sign-up has opened.
        if (isSignInNotStart() || isSignIn()) {
            getMatchStats();
        } else if (isSignInEnded()) {
            mBaseView.showToast("该赛事报名已经结束");
        }
    }

    private boolean isJumpToSignIn() {
        // Compares simple class names, so any class whose simple name equals
        // ActSignInIndexActivity's counts as the sign-in entry.
        return mActMenuEntity.getClazz().getSimpleName().equals(ActSignInIndexActivity.class.getSimpleName());
    }

    // 判断报名时, 报名是否开始
    private boolean isSignInNotStart() {
        return isJumpToSignIn() && MatchManager.getInstance().isSignInNotStart();
    }

    // 判断报名时, 报名是否结束
    private boolean isSignInEnded() {
        return isJumpToSignIn() && MatchManager.getInstance().isSignInEnded();
    }

    // 判断是否是报名信息
    private boolean isSignIn() {
        return isJumpToSignIn() && MatchManager.getInstance().isSignIn();
    }

    // 进入下一个界面
    private void jumpToNext() {
        Intent intent = new Intent(mActivity, mActMenuEntity.getClazz());
        mActivity.startActivity(intent);
    }

    // 重新请求比赛状态
    private void getMatchStats() {

        // getMatchInfoAndSave writes the fetched status into MatchManager before onNext runs, so
        // the checks below see fresh data. The observer is given the shared CompositeDisposable
        // that onDestroy disposes.
        new MatchStatsManager().getMatchInfoAndSave(getMatchId())
                .compose(RxSchedulerHelper.transMain())
                .subscribe(new HttpObserve<ActIndexEntity>(mBaseView, mCompositeDisposable) {

                    @Override
                    public void onNext(ActIndexEntity mActIndexEntity) {
                        // onDestroy sets mBaseView to null, so a reply arriving after teardown is
                        // ignored.
                        if (mBaseView != null) {
                            if (isSignInNotStart()) {
                                // 报名还没有开始
                                mBaseView.showToast("该赛事报名未开始");
                            } else if (isSignInEnded()) {
                                // 报名已经结束
                                mBaseView.showToast("该赛事报名已经结束");
                            } else {
                                // 进入下一个界面
                                jumpToNext();
                            }
                        }
                    }
                });

    }

    private long getMatchId() {
        return MatchManager.getInstance().getMatchId();
    }


    public void onDestroy() {
        mCompositeDisposable.dispose();
        mBaseView = null;
        mActivity = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            toSignIn();
        }
    }
}
