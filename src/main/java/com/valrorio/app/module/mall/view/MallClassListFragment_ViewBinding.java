/*
 * Connects MallClassListFragment's five view fields to the views with matching ids in the inflated
 * layout, and clears them again on unbind. The constructor fills every field at once, using
 * required lookups that fail fast with the field name when an id is missing or has the wrong type.
 */
package com.valrorio.app.module.mall.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.zgph.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MallClassListFragment_ViewBinding<T extends MallClassListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MallClassListFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mStatusBar = Utils.findRequiredView(source, R.id.title_status_bar_view, "field 'mStatusBar'");
    target.mSearchBtn = Utils.findRequiredViewAsType(source, R.id.class_search_edit, "field 'mSearchBtn'", TextView.class);
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.category_main_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.category_main_content_layout, "field 'mContentLayout'", LinearLayout.class);
    target.mBannerImage = Utils.findRequiredViewAsType(source, R.id.category_main_banner_img, "field 'mBannerImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the target reference is cleared after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the fragment's references to the layout's views.
    target.mStatusBar = null;
    target.mSearchBtn = null;
    target.mMagicIndicator = null;
    target.mContentLayout = null;
    target.mBannerImage = null;

    this.target = null;
  }
}
