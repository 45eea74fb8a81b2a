/*
 * Binds the three LineViewText rows of UserWorkerModelInfoFragment from the inflated layout,
 * throwing at bind time if any id is missing, and clears them in unbind; no click listeners are
 * installed.
 */
package com.valrorio.app.module.user.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.zgph.R;
import com.valrorio.appbase.view.lineview.LineViewText;

public class UserWorkerModelInfoFragment_ViewBinding<T extends UserWorkerModelInfoFragment> implements Unbinder {
  protected T target;

  @UiThread
  public UserWorkerModelInfoFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mNameLnv = Utils.findRequiredViewAsType(source, R.id.lnv_name, "field 'mNameLnv'", LineViewText.class);
    target.mModelLevelLnv = Utils.findRequiredViewAsType(source, R.id.lnv_model_level, "field 'mModelLevelLnv'", LineViewText.class);
    target.mModelTypeLnv = Utils.findRequiredViewAsType(source, R.id.lnv_model_type, "field 'mModelTypeLnv'", LineViewText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws, since the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mNameLnv = null;
    target.mModelLevelLnv = null;
    target.mModelTypeLnv = null;

    this.target = null;
  }
}
