/*
 * Binds WelfareDistinguishFragment to its layout. The constructor finds each view by id, stores it
 * in the fragment's fields, and attaches click listeners that forward to the fragment's handler
 * methods. Views that carry a listener are also kept in the fields here so unbind can detach them.
 * unbind clears every fragment field and listener; calling it a second time throws. The fragment's
 * view fields are usable only after the constructor has run.
 */
package com.valrorio.app.module.welfare.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellenia.zgph.R;

public class WelfareDistinguishFragment_ViewBinding<T extends WelfareDistinguishFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a second call.
   */
  protected T target;

  /**
   * The eight view fields below each hold a view whose click listener must be removed in unbind.
   */
  private View view2131756126;

  private View view2131756110;

  private View view2131756113;

  private View view2131756112;

  private View view2131756115;

  private View view2131755343;

  private View view2131756123;

  private View view2131756127;

  @UiThread
  public WelfareDistinguishFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mFaceContentImg = Utils.findRequiredViewAsType(source, R.id.img_face_sample, "field 'mFaceContentImg'", ImageView.class);
    // One lookup serves both the field assignment and the listener, so the view is found once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.img_face_delete, "field 'mFaceDeleteImg' and method 'deleteFace'");
    target.mFaceDeleteImg = Utils.castView(view, R.id.img_face_delete, "field 'mFaceDeleteImg'", ImageView.class);
    view2131756126 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before calling doClick, so a double
    // tap runs deleteFace once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteFace();
      }
    });
    target.mFaceTipTv = Utils.findRequiredViewAsType(source, R.id.tv_face_tip, "field 'mFaceTipTv'", TextView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.framgent_distinguish_tv, "field 'mNameTv'", TextView.class);
    target.mPhoneTv = Utils.findRequiredViewAsType(source, R.id.framgent_distinguish_phone_tv, "field 'mPhoneTv'", TextView.class);
    // Tapping the front image starts capture of the front card side through the fragment.
    view = Utils.findRequiredView(source, R.id.img_idcard_1, "field 'mImgIdCardFront' and method 'takeIdCardFront'");
    target.mImgIdCardFront = Utils.castView(view, R.id.img_idcard_1, "field 'mImgIdCardFront'", ImageView.class);
    view2131756110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.takeIdCardFront();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_idcard_2, "field 'mImgIdCardBack' and method 'takeIdCardBack'");
    target.mImgIdCardBack = Utils.castView(view, R.id.img_idcard_2, "field 'mImgIdCardBack'", ImageView.class);
    view2131756113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.takeIdCardBack();
      }
    });
    target.mTvTip1 = Utils.findRequiredViewAsType(source, R.id.tv_idcard_tip_1, "field 'mTvTip1'", TextView.class);
    target.mTvTip2 = Utils.findRequiredViewAsType(source, R.id.tv_idcard_tip_2, "field 'mTvTip2'", TextView.class);
    // The delete icons reset their card side through deleteFront and deleteBack.
    view = Utils.findRequiredView(source, R.id.img_idcard_delete_1, "field 'mImgDelete1' and method 'deleteFront'");
    target.mImgDelete1 = Utils.castView(view, R.id.img_idcard_delete_1, "field 'mImgDelete1'", ImageView.class);
    view2131756112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteFront();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_idcard_delete_2, "field 'mImgDelete2' and method 'deleteBack'");
    target.mImgDelete2 = Utils.castView(view, R.id.img_idcard_delete_2, "field 'mImgDelete2'", ImageView.class);
    view2131756115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteBack();
      }
    });
    // These three views only get click handlers; the fragment keeps no field for them.
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    view2131755343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_distinguish_frame, "method 'uploadPhoto'");
    view2131756123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadPhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_distinguish_next, "method 'next'");
    view2131756127 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy is checked first, so a second unbind throws instead of hitting null views.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields stops the fragment from holding on to views after unbind.
    target.mFaceContentImg = null;
    target.mFaceDeleteImg = null;
    target.mFaceTipTv = null;
    target.mNameTv = null;
    target.mPhoneTv = null;
    target.mImgIdCardFront = null;
    target.mImgIdCardBack = null;
    target.mTvTip1 = null;
    target.mTvTip2 = null;
    target.mImgDelete1 = null;
    target.mImgDelete2 = null;

    // Removing each listener drops the view's reference back to the fragment; the view fields are
    // then cleared.
    view2131756126.setOnClickListener(null);
    view2131756126 = null;
    view2131756110.setOnClickListener(null);
    view2131756110 = null;
    view2131756113.setOnClickListener(null);
    view2131756113 = null;
    view2131756112.setOnClickListener(null);
    view2131756112 = null;
    view2131756115.setOnClickListener(null);
    view2131756115 = null;
    view2131755343.setOnClickListener(null);
    view2131755343 = null;
    view2131756123.setOnClickListener(null);
    view2131756123 = null;
    view2131756127.setOnClickListener(null);
    view2131756127 = null;

    // Setting target to null marks the bindings as cleared for later calls.
    this.target = null;
  }
}
