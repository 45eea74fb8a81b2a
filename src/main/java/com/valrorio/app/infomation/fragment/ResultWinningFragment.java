/*
 * Base class for prize-claim screens. Once the activity is created, it asks the presenter to claim
 * the prize held in the result entity. The presenter answers through a View callback: needLogin,
 * needAudit, receivePrizeSuccess or setWinningPrizeBefore. The first three let the subclass set
 * its UI and supply a button, which starts login, starts identity verification, or runs the
 * subclass's check action. When login or verification comes back successful, the entity is updated
 * and the claim is sent again. The final overrides fix this flow, and subclasses fill in only the
 * abstract hooks.
 */
package com.valrorio.app.infomation.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.infomation.LuckResultActivity2;
import com.valrorio.app.infomation.contract.ResultWinningContract;
import com.valrorio.app.infomation.contract.impl.ResultWinningPresenterImpl;
import com.valrorio.app.infomation.entity.LuckResultEntity;
import com.valrorio.app.module.UserModel;
import com.valrorio.app.module.login.LoginActivity;
import com.valrorio.app.module.user.utils.UserHelper;
import com.valrorio.app.module.user.view.UserVerifyActivity;

/**
 * Description: 领取奖品页面基类
 */
public abstract class ResultWinningFragment extends BaseLuckResultFragment implements ResultWinningContract.View {

    /**
     * Wraps the root view so getView can find children by id; it stays null until initView runs.
     */
    private BaseViewHolder mHolder;
    /**
     * Created with the field and bound to this view, then detached in onDestroy; setPresenter
     * ignores any other presenter.
     */
    private ResultWinningContract.Presenter mPresenter = new ResultWinningPresenterImpl(this);

    private final int REQUEST_CODE_LOGIN = 1;
    private final int REQUEST_CODE_AUDIT = 2;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // The holder is set before super.initView so that getView already works for anything
        // called from the base initView.
        mHolder = new BaseViewHolder(view);
        super.initView(view, savedInstanceState);
    }

    @Override
    protected final void handlePrizeInfo(LuckResultEntity prize) {
        super.handlePrizeInfo(prize);
        handleWinningPrize(prize);
    }

    protected <V extends View> V getView(@IdRes int id) {
        return mHolder.getView(id);
    }

    protected void handleWinningPrize(LuckResultEntity prize) {
        // 处理中奖信息
    }

    /**
     * Left empty and final: buttons are wired only in the presenter callbacks below.
     */
    @Override
    protected final void handleConfirmBtn(View parentView) {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The claim request passes getHoldingActivity, so it is sent once the activity has been
        // created.
        receivePrize();
    }

    private void receivePrize() {
        mPresenter.receivePrize(getHoldingActivity(), getResultEntity());
    }

    @Override
    public final void needLogin() {
        handleNeedLoginUI();
        View loginBtn = getLoginBtn();
        // A subclass that returns null only updates its UI, and no click action is attached.
        if (loginBtn != null) {
            loginBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toLogin();
                }
            });
        }
    }

    private void toLogin() {
        Intent intent = new Intent(getHoldingActivity(), LoginActivity.class);
        startActivityForResult(intent, REQUEST_CODE_LOGIN);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result code is ignored. Login success is judged by the stored login state, and the
        // user's uid is copied into the entity before the claim is retried.
        if (requestCode == REQUEST_CODE_LOGIN) {
            if (isLogin()) {
                getResultEntity().setUid(UserHelper.getInstance().getUserInfo().getUid());
                receivePrize();
            }
        } else if (requestCode == REQUEST_CODE_AUDIT) {
            // 认证完成，进行领取逻辑
            if ("Done".equals(UserHelper.getInstance().getUserInfo().getIdCardAudit())) {
                // The retry happens only when the stored user's audit status is "Done", and the
                // entity is marked the same way before the presenter sees it.
                getResultEntity().setIdCardAudit("Done");
                receivePrize();
            }
        }
    }

    @Override
    public final void needAudit() {
        handleNeedAuditUI();
        View auditBtn = getAuditBtn();
        if (auditBtn != null) {
            auditBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toAudit();
                }
            });
        }
    }

    private void toAudit() {
        Intent intent = new Intent(getHoldingActivity(), UserVerifyActivity.class);
        startActivityForResult(intent, REQUEST_CODE_AUDIT);
    }

    @Override
    public final void receivePrizeSuccess() {
        handleCheckPrizeUI();
        View checkBtn = getCheckBtn();
        if (checkBtn != null) {
            checkBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleCheckPrize();
                }
            });
        }
    }

    @Override
    public final void setWinningPrizeBefore(LuckResultEntity beforePrize) {
        LuckResultActivity2.start(getHoldingActivity(), beforePrize);
        getHoldingActivity().finish();
    }

    protected abstract void handleNeedLoginUI();

    protected abstract void handleCheckPrizeUI();

    protected abstract void handleNeedAuditUI();

    protected abstract View getLoginBtn();

    protected abstract View getAuditBtn();

    protected abstract void handleCheckPrize();

    protected abstract View getCheckBtn();

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        mPresenter.detach();
        super.onDestroy();
    }

    /**
     * Does nothing, because the presenter is fixed at construction.
     */
    @Override
    public final void setPresenter(ResultWinningContract.Presenter presenter) {
    }

    @Override
    public final FragmentListener.UsualViewOperator getUsualViewOperator() {
        return null;
    }

    private boolean isLogin() {
        return UserModel.getInstance().isLogin();
    }

}
