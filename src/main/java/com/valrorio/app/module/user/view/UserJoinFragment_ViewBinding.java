/*
 * Binds the join fragment's WeChat text, WeChat row, WebView and join button, and sends
 * join-button taps to toJoinUs through a debouncing listener. unbind nulls those fields, removes
 * the listener and clears the target. Calling it a second time throws.
 */
package com.valrorio.app.module.user.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellenia.zgph.R;

public class UserJoinFragment_ViewBinding<T extends UserJoinFragment> implements Unbinder {
  protected T target;

  private View btnJoinUsView;

  @UiThread
  public UserJoinFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mWeChat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'mWeChat'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_join_us, "field 'btnJoinUs' and method 'toJoinUs'");
    target.btnJoinUs = Utils.castView(view, R.id.btn_join_us, "field 'btnJoinUs'", Button.class);
    // The button is also kept here so unbind can remove its listener, which holds the fragment.
    btnJoinUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toJoinUs();
      }
    });
    target.llWechat = Utils.findRequiredViewAsType(source, R.id.ll_wechat, "field 'llWechat'", LinearLayout.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view_about, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mWeChat = null;
    target.btnJoinUs = null;
    target.llWechat = null;
    target.mWebView = null;

    btnJoinUsView.setOnClickListener(null);
    btnJoinUsView = null;

    this.target = null;
  }
}
