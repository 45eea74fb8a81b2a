/*
 * Wires a LogisticsDialog to its inflated view. The constructor fills the two EditText fields and
 * attaches click listeners that call rootClick, confirm and cancel, and unbind undoes each of
 * these. The three view fields keep the clicked views so their listeners can be removed later. One
 * binding serves one target, and calling unbind a second time throws.
 */
package com.valrorio.app.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellenia.zgph.R;

public class LogisticsDialog_ViewBinding<T extends LogisticsDialog> implements Unbinder {
  protected T target;

  private View view2131755420;

  private View view2131755024;

  private View view2131755023;

  @UiThread
  public LogisticsDialog_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // layout must contain both edit texts.
    target.mEdtLogisticsCropName = Utils.findRequiredViewAsType(source, R.id.edt_logistics_crop_name, "field 'mEdtLogisticsCropName'", EditText.class);
    target.mEdtLogisticsNumber = Utils.findRequiredViewAsType(source, R.id.edt_logistics_number, "field 'mEdtLogisticsNumber'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.layout_root_view, "method 'rootClick'");
    view2131755420 = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks, so a fast double tap does
    // not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rootClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_alert_btn_right, "method 'confirm'");
    view2131755024 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_alert_btn_left, "method 'cancel'");
    view2131755023 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so this check rejects unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEdtLogisticsCropName = null;
    target.mEdtLogisticsNumber = null;

    // The listeners are removed as well as the fields cleared, so these views no longer call into
    // the dialog.
    view2131755420.setOnClickListener(null);
    view2131755420 = null;
    view2131755024.setOnClickListener(null);
    view2131755024 = null;
    view2131755023.setOnClickListener(null);
    view2131755023 = null;

    // Clearing target is what makes a second unbind throw.
    this.target = null;
  }
}
