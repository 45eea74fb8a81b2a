/*
 * Shows a model-worker audit stage on a label and sets what tapping a view does for that stage.
 * UserWorkerAuditManager calls setWorkerAuditStats, which picks a label text and one of four
 * prebuilt click listeners. It shows or hides a trailing arrow drawable. Each listener reaches the
 * parent fragment to open a dialog or start a screen. dispose clears every reference, so no stage
 * may be set after it.
 */
package com.valrorio.app.module.user.workeraudit;

import android.view.View;
import android.widget.TextView;

import com.tellenia.zgph.R;
import com.valrorio.app.framework.fragment.UsualFragment;
import com.valrorio.app.module.dialog.AlertDialog;
import com.valrorio.app.module.user.utils.UserHelper;
import com.valrorio.app.module.user.view.UserWorkerModelInfoFragment;
import com.valrorio.app.module.welfare.view.WelfareDistinguishFragment;

import io.reactivex.functions.Consumer;

/**
 * 认证状态
 * 1、未实名  -------------------------------->  实名跳转
 * 2、未认证  -------------------------------->  提示对话框
 * 3、审核中  -------------------------------->     无事件
 * 4、未人脸识别  -------------------------------->  人脸识别跳转
 * 5、人脸识别中  -------------------------------->  人脸识别跳转
 * 6、已认证 -------------------------------->  劳模信息
 */
public class WorkerAuditHelper implements WorkerAudit {

    /**
     * Host fragment, used for starting screens, for the fragment manager of the dialog and for the
     * real-name request.
     */
    private UsualFragment mParent;
    private TextView mStatsView;
    /**
     * Receives the click listener; the text and arrow go on mStatsView instead.
     */
    private View mEventView;

    public WorkerAuditHelper(UsualFragment parent, View view, TextView statsView) {
        this.mParent = parent;
        this.mEventView = view;
        this.mStatsView = statsView;
    }


    /**
     * 未实名 -------------------------------->  实名跳转
     */
    private View.OnClickListener mToIdAuditListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The consumer is empty, so the label is not updated here. It only changes when
            // setWorkerAuditStats is called again.
            UserHelper.getInstance().requestIdCardAudit(mParent)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean mBoolean) throws Exception {
                        }
                    });
        }
    };

    /**
     * 未认证 -------------------------------->  提示对话框
     */
    private View.OnClickListener mNoWorkerAuditListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A single-button notice: the left button is hidden and only the right confirm button
            // remains.
            AlertDialog.Builder builder = new AlertDialog.Builder()
                    .setContentText("数据库暂时没有您的信息，如果您确实为劳模工匠，请联系您的上级工会将您的劳模工匠信息上传至平台，工会上传信息后您可重新申请劳模工匠认证")
                    .setRightText("确认")
                    .setLeftBtnVisibility(View.GONE);
            AlertDialog dialog = builder.build();
            // Shown through the parent fragment's getFragmentManager with an empty tag.
            dialog.show(mParent.getFragmentManager(), "");
        }
    };

    /**
     * 未人脸识别 -------------------------------->  人脸识别跳转
     */
    private View.OnClickListener mFaceAuditListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Both stage 4 and stage 5 lead here.
            mParent.startFrameActivity(WelfareDistinguishFragment.class);
        }
    };

    /**
     * 已认证 -------------------------------->  劳模认证信息
     */
    private View.OnClickListener mWorkerAuditSuccessListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            mParent.startFrameActivity(UserWorkerModelInfoFragment.class);
        }
    };

    @Override
    public void setWorkerAuditStats(int stats) {
        // The arrow is set up front for every stage. Stage 3 and unknown stages clear it again, so
        // only stages with a click action keep the arrow.
        mStatsView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.public_next, 0);
        switch (stats) {
            case 1:
                mStatsView.setText("未实名");
                mEventView.setOnClickListener(mToIdAuditListener);
                return;
            case 2:
                mStatsView.setText("未认证");
                mEventView.setOnClickListener(mNoWorkerAuditListener);
                return;
            case 3:
                mStatsView.setText("审核中");
                // While under review the view gets no click action at all.
                mEventView.setOnClickListener(null);
                mStatsView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                return;
            // Stage 4 (face check not started) and stage 5 (face check in progress) share the same
            // label and listener, so a check in progress can be started again.
            case 4:
            case 5:
                mStatsView.setText("未人脸识别");
                mEventView.setOnClickListener(mFaceAuditListener);
                return;
            case 6:
                mStatsView.setText("已认证");
                mEventView.setOnClickListener(mWorkerAuditSuccessListener);
                return;
            // Any number outside 1 to 6, such as 0, blanks the label and removes both the click
            // and the arrow.
            default:
                mStatsView.setText("");
                mEventView.setOnClickListener(null);
                mStatsView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

    }

    /**
     * After this, setWorkerAuditStats throws NullPointerException on the cleared views, and so
     * does a pending listener click that reaches mParent.
     */
    public void dispose() {
        mParent = null;
        mStatsView = null;
        mEventView = null;
    }
}
