/*
 * Butter Knife binding for UserSettingFragment. The constructor finds ten views and assigns five
 * of them to the fragment's fields. It attaches debounced click listeners to eight of the views
 * and checked-change listeners to the two checkboxes, and each listener calls the matching
 * fragment method. Every view is kept in a field so that unbind can remove its listener and then
 * clear the fragment's fields and the target.
 */
package com.valrorio.app.module.user.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellenia.zgph.R;
import com.valrorio.appbase.view.lineview.LineViewText;

public class UserSettingFragment_ViewBinding<T extends UserSettingFragment> implements Unbinder {
  protected T target;

  /**
   * These view references exist only so that unbind can detach the listeners set in the
   * constructor.
   */
  private View updateView;
  private View uploadSwitchCheckBoxView;
  private View imageSwitchCheckBoxView;
  private View clearCacheView;
  private View logoutView;
  private View feedbackView;
  private View statementView;
  private View aboutView;
  private View uploadSwitchButtonView;
  private View imageSwitchButtonView;

  /**
   * Each findRequiredView call fails if its id is missing from the layout, and the description
   * string names the field or method that needed that view.
   */
  @UiThread
  public UserSettingFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lnv_update, "field 'mLnvUpdate' and method 'checkVersion'");
    target.mLnvUpdate = Utils.castView(view, R.id.lnv_update, "field 'mLnvUpdate'", LineViewText.class);
    updateView = view;
    // Butter Knife's DebouncingOnClickListener passes a click to doClick but suppresses rapid
    // repeated clicks across bound views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkVersion();
      }
    });
    // One view serves both as a field and as a method target, so the description names both.
    view = Utils.findRequiredView(source, R.id.ckb_upload_switch, "field 'mCkbUploadSwitch' and method 'switchUpload'");
    target.mCkbUploadSwitch = Utils.castView(view, R.id.ckb_upload_switch, "field 'mCkbUploadSwitch'", CheckBox.class);
    uploadSwitchCheckBoxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      // Checked changes are not debounced; the new state p1 is forwarded unchanged.
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.switchUpload(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_image_switch, "field 'mCkbImageSwitch' and method 'switchImage'");
    target.mCkbImageSwitch = Utils.castView(view, R.id.ckb_image_switch, "field 'mCkbImageSwitch'", CheckBox.class);
    imageSwitchCheckBoxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.switchImage(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.lnv_clear, "field 'mLnvClear' and method 'clearCache'");
    target.mLnvClear = Utils.castView(view, R.id.lnv_clear, "field 'mLnvClear'", LineViewText.class);
    clearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearCache();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_logout, "field 'mBtnLogout' and method 'toLogout'");
    target.mBtnLogout = Utils.castView(view, R.id.btn_logout, "field 'mBtnLogout'", Button.class);
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toLogout();
      }
    });
    // Views that are bound only to a method get no fragment field; the view is kept here just for
    // unbinding.
    view = Utils.findRequiredView(source, R.id.lnv_feed_back, "method 'toFeedback'");
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toFeedback();
      }
    });
    view = Utils.findRequiredView(source, R.id.lnv_statement, "method 'toStateMent'");
    statementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toStateMent();
      }
    });
    view = Utils.findRequiredView(source, R.id.lnv_about, "method 'toAbout'");
    aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAbout();
      }
    });
    // The row button calls the no-argument switchUpload overload, while the checkbox listener
    // calls the boolean overload.
    view = Utils.findRequiredView(source, R.id.btn_upload_switch, "method 'switchUpload'");
    uploadSwitchButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchUpload();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_image_switch, "method 'switchImage'");
    imageSwitchButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchImage();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLnvUpdate = null;
    target.mCkbUploadSwitch = null;
    target.mCkbImageSwitch = null;
    target.mLnvClear = null;
    target.mBtnLogout = null;

    // Each listener is set to null before its reference is dropped, so the views no longer hold
    // the fragment through their anonymous listeners.
    updateView.setOnClickListener(null);
    updateView = null;
    ((CompoundButton) uploadSwitchCheckBoxView).setOnCheckedChangeListener(null);
    uploadSwitchCheckBoxView = null;
    ((CompoundButton) imageSwitchCheckBoxView).setOnCheckedChangeListener(null);
    imageSwitchCheckBoxView = null;
    clearCacheView.setOnClickListener(null);
    clearCacheView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    statementView.setOnClickListener(null);
    statementView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
    uploadSwitchButtonView.setOnClickListener(null);
    uploadSwitchButtonView = null;
    imageSwitchButtonView.setOnClickListener(null);
    imageSwitchButtonView = null;

    this.target = null;
  }
}
