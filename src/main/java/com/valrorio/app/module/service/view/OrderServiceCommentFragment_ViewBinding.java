/*
 * Binds the fragment's five view fields to views found by id inside the source view, and sets them
 * back to null on unbind. Each lookup uses Utils.findRequiredViewAsType, which throws if the id is
 * absent or the view has another type. The quoted field name appears in that error. unbind
 * succeeds only once for each binding.
 */
package com.valrorio.app.module.service.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RatingBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.zgph.R;

public class OrderServiceCommentFragment_ViewBinding<T extends OrderServiceCommentFragment> implements Unbinder {

  protected T target;

  @UiThread
  public OrderServiceCommentFragment_ViewBinding(T target, View source) {
    this.target = target;

    // These lookups run in the constructor, so every bound field is set before the fragment uses
    // it. A missing view fails here instead of failing later with a null field.
    target.mGoodsList = Utils.findRequiredViewAsType(source
        , R.id.lists, "field 'mGoodsList'", ListView.class);
    target.mRatingService = Utils.findRequiredViewAsType(source
        , R.id.rating_service, "field 'mRatingService'", RatingBar.class);
    target.mRatingLogistics = Utils.findRequiredViewAsType(source
        , R.id.rating_logistics, "field 'mRatingLogistics'", RatingBar.class);
    target.mRatingCourie = Utils.findRequiredViewAsType(source
        , R.id.rating_courie, "field 'mRatingCourie'", RatingBar.class);
    target.mBtnEvaluateService = Utils.findRequiredViewAsType(source
        , R.id.btn_evaluate_service, "field 'mBtnEvaluateService'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of unbind, so a second call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mGoodsList = null;
    target.mRatingService = null;
    target.mRatingLogistics = null;
    target.mRatingCourie = null;
    target.mBtnEvaluateService = null;

    // Clearing target lets a repeated unbind be detected and stops the binding from holding the
    // fragment.
    this.target = null;
  }

}
