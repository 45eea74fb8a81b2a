/*
 * Connects the comment screen's fields to views in its inflated layout by id, and wires the commit
 * button to `publishComment`; `unbind` undoes all of it. Each lookup is required, so a missing
 * view, or one of the wrong type, throws an error that names the field. Once `unbind` has run, the
 * target's bound fields are null, and a second `unbind` throws.
 */
package com.valrorio.app.module.service.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellenia.zgph.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderServiceCommentGoodsFragment_ViewBinding<T extends OrderServiceCommentGoodsFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so that `unbind` can remove the click listener from the button.
   */
  private View btnPublishView;

  @UiThread
  public OrderServiceCommentGoodsFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Each typed lookup checks that the view is there and is of the stated class; the string names
    // the field in any resulting error message.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mImgGoodsImg = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'mImgGoodsImg'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mRatingGoods = Utils.findRequiredViewAsType(source, R.id.rating_goods, "field 'mRatingGoods'", RatingBar.class);
    target.mLayoutAppend = Utils.findRequiredView(source, R.id.layout_comment_append, "field 'mLayoutAppend'");
    View view;
    // One lookup does two jobs: it fills `mBtnPublish` and is also the view that `publishComment`
    // listens on.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'mBtnPublish' and method 'publishComment'");
    target.mBtnPublish = Utils.castView(view, R.id.btn_commit, "field 'mBtnPublish'", Button.class);
    btnPublishView = view;
    // The debouncing listener drops a quick repeat click, so a double tap sends only one publish.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.publishComment();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRefreshLayout = null;
    target.mImgGoodsImg = null;
    target.mTvName = null;
    target.mRatingGoods = null;
    target.mLayoutAppend = null;
    target.mBtnPublish = null;

    // Removing the listener stops the button from keeping a reference to the fragment.
    btnPublishView.setOnClickListener(null);
    btnPublishView = null;

    this.target = null;
  }
}
