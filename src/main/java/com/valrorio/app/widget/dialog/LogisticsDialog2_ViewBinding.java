/*
 * Extends the base logistics binding with the photo grid. The constructor runs the base bindings
 * first and then looks up the GridView, and unbind clears the base bindings before nulling the
 * grid field.
 */
package com.valrorio.app.widget.dialog;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.internal.Utils;

import com.tellenia.zgph.R;

public class LogisticsDialog2_ViewBinding<T extends LogisticsDialog2> extends LogisticsDialog_ViewBinding<T> {
  @UiThread
  public LogisticsDialog2_ViewBinding(T target, View source) {
    super(target, source);

    target.mGvImgs = Utils.findRequiredViewAsType(source, R.id.gv_logistics_img, "field 'mGvImgs'", GridView.class);
  }

  @Override
  public void unbind() {
    // target is read before super.unbind() because the base class sets this.target to null.
    T target = this.target;

    super.unbind();

    target.mGvImgs = null;
  }
}
