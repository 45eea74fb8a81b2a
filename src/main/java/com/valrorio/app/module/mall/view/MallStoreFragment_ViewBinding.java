/*
 * Binds a MallStoreFragment's layout views to its fields and connects the search text and back
 * button to its seachTv and finishCurrent methods. The constructor looks up each view in source by
 * id and casts it to the field's type. Unbind clears the fields and detaches both listeners.
 * Unbind may run only once per binding, because a second call throws.
 */
package com.valrorio.app.module.mall.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellenia.zgph.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class MallStoreFragment_ViewBinding<T extends MallStoreFragment> implements Unbinder {
  protected T target;

  /**
   * Keeps the search view so unbind can remove the listener attached to it; the field below does
   * the same for the back button.
   */
  private View view2131755820;

  private View view2131755343;

  @UiThread
  public MallStoreFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup finds the id inside source and casts it to the given class; the quoted text
    // names the field in the error raised when the view is missing or has another type.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.mallstore_preview, "field 'mBanner'", Banner.class);
    target.checkBoxcoll = Utils.findRequiredViewAsType(source, R.id.mallstore_collection, "field 'checkBoxcoll'", CheckBox.class);
    target.logoimg = Utils.findRequiredViewAsType(source, R.id.mallstore_logo, "field 'logoimg'", ImageView.class);
    target.storenametv = Utils.findRequiredViewAsType(source, R.id.mallstore_name, "field 'storenametv'", TextView.class);
    target.goodslist = Utils.findRequiredViewAsType(source, R.id.mallstore_goods_list, "field 'goodslist'", RecyclerView.class);
    target.typelist = Utils.findRequiredViewAsType(source, R.id.mallstore_type_list, "field 'typelist'", RecyclerView.class);
    // Fetched untyped once so the same instance serves both the typed field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.mallstore_seach_tv, "field 'seachtv' and method 'seachTv'");
    target.seachtv = Utils.castView(view, R.id.mallstore_seach_tv, "field 'seachtv'", TextView.class);
    view2131755820 = view;
    // The debouncing listener ignores repeat clicks that arrive before the previous one has been
    // dispatched, so a double tap runs seachTv once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seachTv();
      }
    });
    target.topLinear = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_indicator, "field 'topLinear'", LinearLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mallstore_goods_smart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'mBackIm' and method 'finishCurrent'");
    target.mBackIm = Utils.castView(view, R.id.back, "field 'mBackIm'", ImageView.class);
    view2131755343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishCurrent();
      }
    });
    // Bound as a plain View with no cast, so any view type under this id is accepted.
    target.mStatusView = Utils.findRequiredView(source, R.id.view_status_bar, "field 'mStatusView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a repeated call fails here instead of on the
    // already-nulled listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Dropping these references keeps the fragment from holding the old view tree after its views
    // are destroyed.
    target.mBanner = null;
    target.checkBoxcoll = null;
    target.logoimg = null;
    target.storenametv = null;
    target.goodslist = null;
    target.typelist = null;
    target.seachtv = null;
    target.topLinear = null;
    target.smartRefreshLayout = null;
    target.mToolbar = null;
    target.mBackIm = null;
    target.mStatusView = null;

    // Both listeners capture target, so they are removed to stop a late click from calling into an
    // unbound fragment.
    view2131755820.setOnClickListener(null);
    view2131755820 = null;
    view2131755343.setOnClickListener(null);
    view2131755343 = null;

    // Cleared last, so the guard above only trips once every field and listener has been released.
    this.target = null;
  }
}
