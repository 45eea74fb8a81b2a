/*
 * Wires UserVerifyFragment to its inflated layout. The constructor looks up each required view in
 * source and casts it into the fragment's field. For the two card images, the two delete buttons
 * and the submit button, it also installs a click listener that calls the matching fragment
 * method. Those five clickable views are kept in private fields so unbind can remove their
 * listeners. unbind nulls every bound field on the fragment and the binding, and it can run only
 * once.
 */
package com.valrorio.app.module.user.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellenia.zgph.R;
import com.valrorio.appbase.view.lineview.LineViewText;

public class UserVerifyFragment_ViewBinding<T extends UserVerifyFragment> implements Unbinder {
  protected T target;

  private View mImgIdCardFrontView;

  private View mImgIdCardBackView;

  private View mImgDelete1View;

  private View mImgDelete2View;

  private View mSubmitView;

  @UiThread
  public UserVerifyFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is absent, so a layout lacking any
    // bound id fails at bind time instead of later at first use.
    view = Utils.findRequiredView(source, R.id.img_idcard_1, "field 'mImgIdCardFront' and method 'takeIdCardFront'");
    target.mImgIdCardFront = Utils.castView(view, R.id.img_idcard_1, "field 'mImgIdCardFront'", ImageView.class);
    mImgIdCardFrontView = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive in quick succession before
    // forwarding to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.takeIdCardFront();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_idcard_2, "field 'mImgIdCardBack' and method 'takeIdCardBack'");
    target.mImgIdCardBack = Utils.castView(view, R.id.img_idcard_2, "field 'mImgIdCardBack'", ImageView.class);
    mImgIdCardBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.takeIdCardBack();
      }
    });
    target.mTvTip1 = Utils.findRequiredViewAsType(source, R.id.tv_idcard_tip_1, "field 'mTvTip1'", TextView.class);
    target.mTvTip2 = Utils.findRequiredViewAsType(source, R.id.tv_idcard_tip_2, "field 'mTvTip2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_idcard_delete_1, "field 'mImgDelete1' and method 'deleteFront'");
    target.mImgDelete1 = Utils.castView(view, R.id.img_idcard_delete_1, "field 'mImgDelete1'", ImageView.class);
    mImgDelete1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteFront();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_idcard_delete_2, "field 'mImgDelete2' and method 'deleteBack'");
    target.mImgDelete2 = Utils.castView(view, R.id.img_idcard_delete_2, "field 'mImgDelete2'", ImageView.class);
    mImgDelete2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteBack();
      }
    });
    target.mLnvName = Utils.findRequiredViewAsType(source, R.id.verification_lnv_name, "field 'mLnvName'", LineViewText.class);
    target.mLnvNumber = Utils.findRequiredViewAsType(source, R.id.verification_lnv_number, "field 'mLnvNumber'", LineViewText.class);
    // The submit button binds only a method, so no fragment field receives it; mSubmitView keeps
    // the view just so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'toVerify'");
    mSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toVerify();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mImgIdCardFront = null;
    target.mImgIdCardBack = null;
    target.mTvTip1 = null;
    target.mTvTip2 = null;
    target.mImgDelete1 = null;
    target.mImgDelete2 = null;
    target.mLnvName = null;
    target.mLnvNumber = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which
    // reference the fragment.
    mImgIdCardFrontView.setOnClickListener(null);
    mImgIdCardFrontView = null;
    mImgIdCardBackView.setOnClickListener(null);
    mImgIdCardBackView = null;
    mImgDelete1View.setOnClickListener(null);
    mImgDelete1View = null;
    mImgDelete2View.setOnClickListener(null);
    mImgDelete2View = null;
    mSubmitView.setOnClickListener(null);
    mSubmitView = null;

    this.target = null;
  }
}
