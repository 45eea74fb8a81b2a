/*
 * Reference-counted loading dialog: each showLoadingDialog adds one, each dismissLoadingDialog
 * removes one, and the dialog closes only when the count reaches zero. For example, show, show,
 * dismiss leaves the count at 1 and the dialog open; the next dismiss closes it. If the user
 * cancels the dialog, its dismiss listener resets the count to zero. A later show then creates a
 * new dialog.
 */
package com.valrorio.app.module.utils;

import android.content.Context;
import android.content.DialogInterface;

import com.valrorio.app.module.weight.CustomProgressDialog;

public class LoadingUtil {

    private Context mContext;

    private CustomProgressDialog mLoadingDialog;
    private int mLoadingDialogCount;

    /**
     * Read only when a dialog is created, so setCancelable affects the next dialog, not one
     * already showing.
     */
    private boolean cancelable = true;


    public LoadingUtil(Context context) {
        this.mContext = context;
    }

    public void showLoadingDialog() {
        // With no context the count is left untouched, so the matching dismiss will drive it below
        // zero, where it is clamped.
        if (mContext == null) return;
        mLoadingDialogCount++;

        if (mLoadingDialog == null) {
            mLoadingDialog = CustomProgressDialog.show(mContext, "加载中", cancelable);
            mLoadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // 手动取消时，重置计数
                    if (mLoadingDialog != null && mLoadingDialog == dialog) {
                        mLoadingDialogCount = 0;
                        mLoadingDialog = null;
                    }
                }
            });
        }
        // Calling show again on an existing dialog is what makes nested calls display the same
        // single dialog.
        if (mLoadingDialog != null) {
            mLoadingDialog.show();
        }
    }

    public void dismissLoadingDialog() {
        mLoadingDialogCount--;
        // Extra dismiss calls push the count negative, and it is clamped back to 0.
        if (mLoadingDialogCount <= 0) {
            mLoadingDialogCount = 0;

            if (mLoadingDialog != null) {
                try {
                    // This dismissal fires the listener above as well; both paths end with the
                    // count at 0 and the reference cleared.
                    mLoadingDialog.dismiss();
                } catch (Exception e) {

                } finally {
                    // The reference is cleared even if dismiss throws, so the next show creates a
                    // fresh dialog.
                    mLoadingDialog = null;
                }
            }

        }
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }
}
