/*
 * Wires a QrCodeDialog to its inflated layout. The constructor looks up each required view by id,
 * stores it in the dialog's fields, and routes clicks on img_btn_delete to the dialog's cancel
 * through a debouncing listener. unbind reverses this by clearing the fields and the click
 * listener, and it may run only once.
 */
package com.valrorio.app.module.offlinepay.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellenia.zgph.R;

public class QrCodeDialog_ViewBinding<T extends QrCodeDialog> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the click listener set in the constructor.
   */
  private View view2131755431;

  @UiThread
  public QrCodeDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing from the layout, and the message names the field.
    target.mTvUid = Utils.findRequiredViewAsType(source, R.id.tv_user_uid, "field 'mTvUid'", TextView.class);
    target.mImgBarCode = Utils.findRequiredViewAsType(source, R.id.img_bar_code, "field 'mImgBarCode'", ImageView.class);
    target.mImgQrCode = Utils.findRequiredViewAsType(source, R.id.img_qr_code, "field 'mImgQrCode'", ImageView.class);
    target.mLayoutCodeInfo = Utils.findRequiredViewAsType(source, R.id.layout_code_info, "field 'mLayoutCodeInfo'", ViewGroup.class);
    target.mLayoutNetError = Utils.findRequiredViewAsType(source, R.id.layout_net_error, "field 'mLayoutNetError'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.img_btn_delete, "method 'cancel'");
    view2131755431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvUid = null;
    target.mImgBarCode = null;
    target.mImgQrCode = null;
    target.mLayoutCodeInfo = null;
    target.mLayoutNetError = null;

    view2131755431.setOnClickListener(null);
    view2131755431 = null;

    this.target = null;
  }
}
