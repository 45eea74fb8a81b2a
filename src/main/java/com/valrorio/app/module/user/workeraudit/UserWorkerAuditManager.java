/*
 * Turns the status strings in a UserInfoBean into a stage number from 1 to 6 and hands it to the
 * WorkerAudit callback. The checks run in a fixed order (real-name, then model-worker, then face
 * verification), and the first match wins. A model-worker status other than empty, NotStart,
 * Error, WIP or Done reports nothing.
 */
package com.valrorio.app.module.user.workeraudit;

import android.text.TextUtils;

import com.valrorio.app.module.user.bean.UserInfoBean;

public class UserWorkerAuditManager {

    private UserInfoBean mUserInfoBean;
    private WorkerAudit mWorkerAudit;

    public UserWorkerAuditManager(UserInfoBean mUserInfoBean, WorkerAudit mWorkerAudit) {
        this.mUserInfoBean = mUserInfoBean;
        this.mWorkerAudit = mWorkerAudit;
    }

    /**
     * 劳模认证
     */
    public void getAudit() {
        //校验实名认证
        if (!"Done".equals(mUserInfoBean.getIdCardAudit())) {
            // Any real-name status other than Done, including null, stops here with stage 1. The
            // later checks therefore only run for users whose real-name check is Done.
            mWorkerAudit.setWorkerAuditStats(1);
            return;
        }


        //校验劳模工匠认证
        if (TextUtils.isEmpty(mUserInfoBean.getModelWorkerAudit())
                || "NotStart".equals(mUserInfoBean.getModelWorkerAudit())
                || "Error".equals(mUserInfoBean.getModelWorkerAudit())) {
            // An empty or null model-worker status counts the same as NotStart or Error.
            mWorkerAudit.setWorkerAuditStats(2);
            return;
        }

        if ("WIP".equals(mUserInfoBean.getModelWorkerAudit())) {
            mWorkerAudit.setWorkerAuditStats(3);
            return;
        }

        // Only reached when the status is non-empty and not NotStart, Error or WIP. If it is also
        // not Done, no stage is set and the views keep their previous state.
        if ("Done".equals(mUserInfoBean.getModelWorkerAudit())) {
            //校验人脸识别
            if ("Done".equals(mUserInfoBean.getFaceVerifyStatus())) {
                mWorkerAudit.setWorkerAuditStats(6);
                return;
            }

            if ("WIP".equals(mUserInfoBean.getFaceVerifyStatus())) {
                mWorkerAudit.setWorkerAuditStats(5);
                return;
            }

            // A face status that is neither Done nor WIP, including null, reports stage 4.
            mWorkerAudit.setWorkerAuditStats(4);
        }

    }

}
