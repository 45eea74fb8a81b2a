/*
 * Connects MallOfflineStoreListFragment to its layout: the constructor looks up each required view
 * by id and assigns it to the matching fragment field. It also attaches debounced click listeners
 * that call toSelectAddress and toSearchHistory. unbind reverses all of this, nulling the fields
 * and listeners, and a second call throws IllegalStateException.
 */
package com.valrorio.app.module.offline.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellenia.zgph.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MallOfflineStoreListFragment_ViewBinding<T extends MallOfflineStoreListFragment> implements Unbinder {
  protected T target;

  /**
   * These two fields keep the clickable views so that unbind can remove their listeners.
   */
  private View view2131755748;

  private View view2131755749;

  @UiThread
  public MallOfflineStoreListFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mVpClassItem = Utils.findRequiredViewAsType(source, R.id.item_pager, "field 'mVpClassItem'", ViewPager.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
    target.mStoreList = Utils.findRequiredViewAsType(source, R.id.store_list, "field 'mStoreList'", ListView.class);
    // The address button is both a bound field and a click target, so it is fetched once as a
    // plain View and then cast to TextView for the field.
    view = Utils.findRequiredView(source, R.id.btn_address, "field 'mAddressTv' and method 'toSelectAddress'");
    target.mAddressTv = Utils.castView(view, R.id.btn_address, "field 'mAddressTv'", TextView.class);
    view2131755748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSelectAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'toSearchHistory'");
    view2131755749 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSearchHistory();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a repeated unbind fails here instead of touching
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.refreshLayout = null;
    target.mBanner = null;
    target.mVpClassItem = null;
    target.magicIndicator = null;
    target.mStoreList = null;
    target.mAddressTv = null;

    view2131755748.setOnClickListener(null);
    view2131755748 = null;
    view2131755749.setOnClickListener(null);
    view2131755749 = null;

    this.target = null;
  }
}
