/*
 * Binds the views of a MallIndexFragment's layout to that fragment's fields and wires its search
 * click, then undoes all of it in unbind. The constructor finds each view in the source hierarchy
 * by resource id, casts it to the field's type and stores it on the target. unbind clears those
 * same fields, detaches the one click listener and drops the target. The constructor runs on the
 * UI thread once the layout exists, and each binding may be unbound only once.
 */
package com.valrorio.app.module.mall.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellenia.zgph.R;
import com.valrorio.app.module.mall.MyControlScroll;
import com.valrorio.app.widget.view.MaxGridView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class MallIndexFragment_ViewBinding<T extends MallIndexFragment> implements Unbinder {
  /**
   * The fragment that receives the views. unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  protected T target;

  /**
   * Held apart from target.seachtxt so that unbind can still reach the view to remove its listener
   * after the fragment's field has been cleared.
   */
  private View seachtxtClickView;

  /**
   * Each lookup fails fast: a missing id or a view of the wrong class makes Butter Knife throw an
   * IllegalStateException quoting the description string, so a layout change shows up here rather
   * than as a null field later.
   */
  @UiThread
  public MallIndexFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.mallindex_banner, "field 'banner'", Banner.class);
    View view;
    // A single lookup serves both the field and the click handler, which is why the description
    // names both.
    view = Utils.findRequiredView(source, R.id.mallindex_seach_txt, "field 'seachtxt' and method 'seachclick'");
    target.seachtxt = Utils.castView(view, R.id.mallindex_seach_txt, "field 'seachtxt'", TextView.class);
    seachtxtClickView = view;
    // The debouncing listener drops clicks on any debounced view that arrive before its posted
    // re-enable runs on the main thread, so a rapid double tap does not call seachclick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This captures the final target parameter, so the view keeps a reference to the fragment
        // until the listener is removed.
        target.seachclick();
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mallindex_smartlayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.maxGridView = Utils.findRequiredViewAsType(source, R.id.mallindex_maxgrid, "field 'maxGridView'", MaxGridView.class);
    target.feileilinear = Utils.findRequiredViewAsType(source, R.id.mall_linear_feilei, "field 'feileilinear'", LinearLayout.class);
    target.mFenleiImg = Utils.findRequiredViewAsType(source, R.id.mall_img_feli1, "field 'mFenleiImg'", ImageView.class);
    target.mFenleiImg2 = Utils.findRequiredViewAsType(source, R.id.mall_img_feli2, "field 'mFenleiImg2'", ImageView.class);
    target.mFenleiTv = Utils.findRequiredViewAsType(source, R.id.mall_txt_fenlei1, "field 'mFenleiTv'", TextView.class);
    target.puhuilinear = Utils.findRequiredViewAsType(source, R.id.mall_linear_puhui, "field 'puhuilinear'", LinearLayout.class);
    target.mPuHuiIm = Utils.findRequiredViewAsType(source, R.id.mall_img_puhui, "field 'mPuHuiIm'", ImageView.class);
    target.mPuHuiIm2 = Utils.findRequiredViewAsType(source, R.id.mall_img_puhui2, "field 'mPuHuiIm2'", ImageView.class);
    target.mPuHuiTv = Utils.findRequiredViewAsType(source, R.id.mall_txt_puhui, "field 'mPuHuiTv'", TextView.class);
    target.xinpinlinear = Utils.findRequiredViewAsType(source, R.id.mall_linear_xinpin, "field 'xinpinlinear'", LinearLayout.class);
    target.mXinPinImg = Utils.findRequiredViewAsType(source, R.id.mall_img_xinpin, "field 'mXinPinImg'", ImageView.class);
    target.mXinPinImg2 = Utils.findRequiredViewAsType(source, R.id.mall_img_xinpin2, "field 'mXinPinImg2'", ImageView.class);
    target.mXinPinTv = Utils.findRequiredViewAsType(source, R.id.mall_txt_xinpin, "field 'mXinPinTv'", TextView.class);
    target.fujinrel = Utils.findRequiredViewAsType(source, R.id.mall_rela_fujin, "field 'fujinrel'", RelativeLayout.class);
    target.mFujinIm = Utils.findRequiredViewAsType(source, R.id.mall_rela_fujin_img, "field 'mFujinIm'", ImageView.class);
    target.mFujinIm2 = Utils.findRequiredViewAsType(source, R.id.mall_rela_fujin_img2, "field 'mFujinIm2'", ImageView.class);
    target.mFuJinTv = Utils.findRequiredViewAsType(source, R.id.mall_rela_fujin_txt, "field 'mFuJinTv'", TextView.class);
    target.tuangourel = Utils.findRequiredViewAsType(source, R.id.mall_rela_tuangou, "field 'tuangourel'", RelativeLayout.class);
    target.mTuanGouIM = Utils.findRequiredViewAsType(source, R.id.mall_rela_tuangou_img, "field 'mTuanGouIM'", ImageView.class);
    target.mTuanGouIM2 = Utils.findRequiredViewAsType(source, R.id.mall_rela_tuangou_img2, "field 'mTuanGouIM2'", ImageView.class);
    target.mTuanGouTv = Utils.findRequiredViewAsType(source, R.id.mall_rela_tuangou_txt, "field 'mTuanGouTv'", TextView.class);
    target.cartimg = Utils.findRequiredViewAsType(source, R.id.mallindex_mall_img, "field 'cartimg'", ImageView.class);
    target.mScroll = Utils.findRequiredViewAsType(source, R.id.mallindex_scroll, "field 'mScroll'", MyControlScroll.class);
    target.seachlinear = Utils.findRequiredViewAsType(source, R.id.mallindex_seach_linear, "field 'seachlinear'", LinearLayout.class);
    target.mCartFrame = Utils.findRequiredViewAsType(source, R.id.mallindex_cart_frame, "field 'mCartFrame'", FrameLayout.class);
    target.mHongDianTv = Utils.findRequiredViewAsType(source, R.id.mallindex_mall_hongdian, "field 'mHongDianTv'", TextView.class);
    // Fetched as a plain View with no cast, so any view class at this id is accepted.
    target.mStatusView = Utils.findRequiredView(source, R.id.view_status_bar, "field 'mStatusView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first call sets this.target to null at its end, so a second call throws instead of
    // touching a released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing these fields stops the fragment from keeping views alive after its view hierarchy
    // is gone. Fragment code that runs after unbind will see null here.
    target.banner = null;
    target.seachtxt = null;
    target.smartRefreshLayout = null;
    target.maxGridView = null;
    target.feileilinear = null;
    target.mFenleiImg = null;
    target.mFenleiImg2 = null;
    target.mFenleiTv = null;
    target.puhuilinear = null;
    target.mPuHuiIm = null;
    target.mPuHuiIm2 = null;
    target.mPuHuiTv = null;
    target.xinpinlinear = null;
    target.mXinPinImg = null;
    target.mXinPinImg2 = null;
    target.mXinPinTv = null;
    target.fujinrel = null;
    target.mFujinIm = null;
    target.mFujinIm2 = null;
    target.mFuJinTv = null;
    target.tuangourel = null;
    target.mTuanGouIM = null;
    target.mTuanGouIM2 = null;
    target.mTuanGouTv = null;
    target.cartimg = null;
    target.mScroll = null;
    target.seachlinear = null;
    target.mCartFrame = null;
    target.mHongDianTv = null;
    target.mStatusView = null;

    // Removing the listener breaks the view-to-fragment reference made in the constructor. This
    // uses the binding's own copy of the view because target.seachtxt is already null.
    seachtxtClickView.setOnClickListener(null);
    seachtxtClickView = null;

    // Done last, so the guard above trips only after every field has been released.
    this.target = null;
  }
}
