/*
 * Binds MallCartFragment's cart list, edit and non-edit bottom bars, price and checkout views from
 * the fragment's layout, and wires three of them to the fragment's click methods. The constructor
 * looks up every view by id and stores it on the target; unbind reverses this by clearing those
 * fields and the three click listeners. unbind can run only once per binding.
 */
package com.valrorio.app.module.mall.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellenia.zgph.R;
import com.valrorio.app.widget.ErrorFrameLayout;

public class MallCartFragment_ViewBinding<T extends MallCartFragment> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; its null state is how a second unbind is
   * detected.
   */
  protected T target;

  /**
   * Holds the edit-mode select-all checkbox so unbind can remove its click listener.
   */
  private View view2131755635;

  /**
   * Holds the checkout view so unbind can remove its click listener.
   */
  private View view2131755641;

  /**
   * Holds the non-edit select-all checkbox so unbind can remove its click listener.
   */
  private View view2131755639;

  @UiThread
  public MallCartFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup finds the view by id in source and casts it to the field type; the quoted text
    // names the field in the error raised when the view is absent or of another type.
    target.recy = Utils.findRequiredViewAsType(source, R.id.mall_cart_recy, "field 'recy'", RecyclerView.class);
    target.mEditTv = Utils.findRequiredViewAsType(source, R.id.mall_cart_edit_tv, "field 'mEditTv'", TextView.class);
    target.noeditlinear = Utils.findRequiredViewAsType(source, R.id.mall_cart_noedit_bottom, "field 'noeditlinear'", LinearLayout.class);
    target.editlinear = Utils.findRequiredViewAsType(source, R.id.mall_cart_edit_bottom, "field 'editlinear'", LinearLayout.class);
    target.mDeleteTv = Utils.findRequiredViewAsType(source, R.id.mall_cart_delete_tv, "field 'mDeleteTv'", TextView.class);
    target.mCollectTv = Utils.findRequiredViewAsType(source, R.id.mall_cart_collect_tv, "field 'mCollectTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mall_cart_edit_selectall_checkbox, "field 'editcheck' and method 'editQuanXuan'");
    target.editcheck = Utils.castView(view, R.id.mall_cart_edit_selectall_checkbox, "field 'editcheck'", CheckBox.class);
    view2131755635 = view;
    // DebouncingOnClickListener ignores taps that follow the first in quick succession, so a burst
    // of taps calls editQuanXuan once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editQuanXuan();
      }
    });
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.mall_cart_price, "field 'mPriceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mall_cart_account_tv, "field 'mAccountTv' and method 'jiesuan'");
    target.mAccountTv = Utils.castView(view, R.id.mall_cart_account_tv, "field 'mAccountTv'", TextView.class);
    view2131755641 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jiesuan();
      }
    });
    view = Utils.findRequiredView(source, R.id.mall_cart_noedit_selectall_checkbox, "field 'noeditcheck' and method 'noeditQuanXuan'");
    target.noeditcheck = Utils.castView(view, R.id.mall_cart_noedit_selectall_checkbox, "field 'noeditcheck'", CheckBox.class);
    view2131755639 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.noeditQuanXuan();
      }
    });
    target.mErrorFrame = Utils.findRequiredViewAsType(source, R.id.error_frame, "field 'mErrorFrame'", ErrorFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target null and throws, so unbind must be called at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields stops the fragment from holding on to views after unbinding.
    target.recy = null;
    target.mEditTv = null;
    target.noeditlinear = null;
    target.editlinear = null;
    target.mDeleteTv = null;
    target.mCollectTv = null;
    target.editcheck = null;
    target.mPriceTv = null;
    target.mAccountTv = null;
    target.noeditcheck = null;
    target.mErrorFrame = null;

    // Removing the listeners drops their captured reference to target before the stored views are
    // released.
    view2131755635.setOnClickListener(null);
    view2131755635 = null;
    view2131755641.setOnClickListener(null);
    view2131755641 = null;
    view2131755639.setOnClickListener(null);
    view2131755639 = null;

    this.target = null;
  }
}
