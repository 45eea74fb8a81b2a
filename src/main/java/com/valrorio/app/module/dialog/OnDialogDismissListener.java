/*
 * Callback AlertDialog invokes from onDismiss, passing the dismissed dialog itself.
 */
package com.valrorio.app.module.dialog;

public interface OnDialogDismissListener {
    void onDismiss(AlertDialog dialog);
}
