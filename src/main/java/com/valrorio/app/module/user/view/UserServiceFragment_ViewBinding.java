/*
 * Butter Knife binding for UserServiceFragment. The constructor finds the phone, WeChat and
 * services views in the inflated layout and stores them in the fragment's fields. unbind sets
 * those fields back to null.
 */
package com.valrorio.app.module.user.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.zgph.R;

public class UserServiceFragment_ViewBinding<T extends UserServiceFragment> implements Unbinder {
  protected T target;

  @UiThread
  public UserServiceFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mPhone'", TextView.class);
    target.mWeChat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'mWeChat'", TextView.class);
    target.mVgServices = Utils.findRequiredViewAsType(source, R.id.layout_services, "field 'mVgServices'", ViewGroup.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of unbind, so a second call throws instead of silently running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPhone = null;
    target.mWeChat = null;
    target.mVgServices = null;

    this.target = null;
  }
}
