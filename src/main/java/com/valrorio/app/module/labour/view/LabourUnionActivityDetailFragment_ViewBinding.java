/*
 * Binds the seven views of the activity detail layout into the fragment's fields and clears them
 * again. The constructor looks up each view in source by its id, checks its type and writes it
 * into the matching field of target. unbind sets all seven fields and the stored target to null. A
 * second call throws, because target is already null by then.
 */
package com.valrorio.app.module.labour.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.zgph.R;

public class LabourUnionActivityDetailFragment_ViewBinding<T extends LabourUnionActivityDetailFragment> implements Unbinder {
  protected T target;

  @UiThread
  public LabourUnionActivityDetailFragment_ViewBinding(T target, View source) {
    this.target = target;

    // A missing view or a view of the wrong type makes this lookup fail, and the quoted string
    // names the field in that error message.
    target.mJoinTv = Utils.findRequiredViewAsType(source, R.id.activity_detail_join_tv, "field 'mJoinTv'", TextView.class);
    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.activity_detail_content_tv, "field 'mContentTv'", TextView.class);
    target.mCountTv = Utils.findRequiredViewAsType(source, R.id.activity_detail_count_tv, "field 'mCountTv'", TextView.class);
    target.mFengMianIm = Utils.findRequiredViewAsType(source, R.id.activity_detail_fenmian_img, "field 'mFengMianIm'", ImageView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.activity_detail_time_tv, "field 'mTimeTv'", TextView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.activity_detail_title_tv, "field 'mTitleTv'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind: the first call ends by nulling target, so a repeated call
    // throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mJoinTv = null;
    target.mContentTv = null;
    target.mCountTv = null;
    target.mFengMianIm = null;
    target.mTimeTv = null;
    target.mTitleTv = null;
    target.mWebView = null;

    // Dropping target last releases the fragment, and this is what the guard above checks on the
    // next call.
    this.target = null;
  }
}
