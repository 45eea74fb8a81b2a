/*
 * Connects the review block's four fields to views in its inflated layout by id, and `unbind`
 * clears them again. Each lookup is required, so a missing view or a wrong view type throws an
 * error that names the field. A second `unbind` throws because the target is already gone.
 */
package com.valrorio.app.module.service.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.zgph.R;

public class OrderServiceCommentGoodsItemFragment_ViewBinding<T extends OrderServiceCommentGoodsItemFragment> implements Unbinder {
  protected T target;

  @UiThread
  public OrderServiceCommentGoodsItemFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The typed lookups check both that the view is present and its class; `mLayoutRepay` is only
    // checked for presence.
    target.mEdtContent = Utils.findRequiredViewAsType(source, R.id.edt_evaluate_content, "field 'mEdtContent'", EditText.class);
    target.mListPhotos = Utils.findRequiredViewAsType(source, R.id.list_photos, "field 'mListPhotos'", GridView.class);
    target.mTvReplay = Utils.findRequiredViewAsType(source, R.id.tv_replay_content, "field 'mTvReplay'", TextView.class);
    target.mLayoutRepay = Utils.findRequiredView(source, R.id.layout_repay, "field 'mLayoutRepay'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails here instead of silently clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEdtContent = null;
    target.mListPhotos = null;
    target.mTvReplay = null;
    target.mLayoutRepay = null;

    this.target = null;
  }
}
