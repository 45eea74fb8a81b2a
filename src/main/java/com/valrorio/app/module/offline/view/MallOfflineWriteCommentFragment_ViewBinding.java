/*
 * Binds the fragment's annotated view fields to views found by id under the given root, and routes
 * clicks on the back view to finishCurrent. Each lookup in the constructor fails if the view is
 * missing or is of another type. unbind undoes this: it nulls every field, detaches the click
 * listener and drops the target, so a second unbind throws IllegalStateException.
 */
package com.valrorio.app.module.offline.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellenia.zgph.R;

public class MallOfflineWriteCommentFragment_ViewBinding<T extends MallOfflineWriteCommentFragment> implements Unbinder {
  protected T target;

  /**
   * The back view is kept so that unbind can remove its click listener.
   */
  private View view2131755343;

  @UiThread
  public MallOfflineWriteCommentFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.mall_offline_writecomment_title, "field 'mTitleTv'", TextView.class);
    target.mCommitBtn = Utils.findRequiredViewAsType(source, R.id.mall_offline_writecomment_btn, "field 'mCommitBtn'", Button.class);
    target.mEdit = Utils.findRequiredViewAsType(source, R.id.mall_offline_writecomment_write_edit, "field 'mEdit'", EditText.class);
    target.mXianZhiTv = Utils.findRequiredViewAsType(source, R.id.mall_offline_writecomment_write_xianzhi, "field 'mXianZhiTv'", TextView.class);
    target.imgrecy = Utils.findRequiredViewAsType(source, R.id.mall_offline_writecomment_recy, "field 'imgrecy'", GridView.class);
    target.mRate = Utils.findRequiredViewAsType(source, R.id.category_evaluate_item_rating_bar, "field 'mRate'", RatingBar.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'finishCurrent'");
    view2131755343 = view;
    // The debouncing listener ignores rapid repeat clicks before it calls finishCurrent.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishCurrent();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleTv = null;
    target.mCommitBtn = null;
    target.mEdit = null;
    target.mXianZhiTv = null;
    target.imgrecy = null;
    target.mRate = null;

    // The listener is cleared before the reference is dropped, so the view no longer calls into
    // the fragment.
    view2131755343.setOnClickListener(null);
    view2131755343 = null;

    this.target = null;
  }
}
