/*
 * Connects the fragment's annotated view fields to views in its inflated layout and clears them
 * again. The constructor looks up each id in source and assigns the typed view to the target.
 * unbind nulls the same fields and drops the target, so the fragment must not touch these views
 * afterwards.
 */
package com.valrorio.app.module.service.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.zgph.R;
import com.valrorio.appbase.view.lineview.LineViewText;

public class OrderServiceRefundApplyFragment_ViewBinding<T extends OrderServiceRefundApplyFragment> implements Unbinder {
  /**
   * Fragment whose fields are filled in; it becomes null after unbind, which is how a second
   * unbind is detected.
   */
  protected T target;

  @UiThread
  public OrderServiceRefundApplyFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing from the layout or the view has
    // another type. Layout ids and field types must therefore match the fragment's annotations.
    target.mRgSelectItem = Utils.findRequiredViewAsType(source, R.id.rg_select_service, "field 'mRgSelectItem'", RadioGroup.class);
    target.mRbSelectItemMoney = Utils.findRequiredViewAsType(source, R.id.rb_select_item_money, "field 'mRbSelectItemMoney'", RadioButton.class);
    target.mRbSelectItemGoods = Utils.findRequiredViewAsType(source, R.id.rb_select_item_goods, "field 'mRbSelectItemGoods'", RadioButton.class);
    target.mGvPhotos = Utils.findRequiredViewAsType(source, R.id.grid_upload_files, "field 'mGvPhotos'", GridView.class);
    // This field is a plain View, so no type cast is done.
    target.mLayoutRefundGoodsNumber = Utils.findRequiredView(source, R.id.layout_refund_goods_number, "field 'mLayoutRefundGoodsNumber'");
    target.mLnvRefundGoodsNumber = Utils.findRequiredViewAsType(source, R.id.lnv_refund_goods_number, "field 'mLnvRefundGoodsNumber'", LineViewText.class);
    target.mLnvRefundReason = Utils.findRequiredViewAsType(source, R.id.lnv_refund_reason, "field 'mLnvRefundReason'", LineViewText.class);
    target.mTvMaxAmount = Utils.findRequiredViewAsType(source, R.id.tv_max_amount, "field 'mTvMaxAmount'", TextView.class);
    target.mEdtRefundAmount = Utils.findRequiredViewAsType(source, R.id.edt_refund_amount, "field 'mEdtRefundAmount'", EditText.class);
    target.mTvUploadMaxCount = Utils.findRequiredViewAsType(source, R.id.tv_upload_max_count, "field 'mTvUploadMaxCount'", TextView.class);
    target.mEdtRefundDescription = Utils.findRequiredViewAsType(source, R.id.edt_refund_description, "field 'mEdtRefundDescription'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRgSelectItem = null;
    target.mRbSelectItemMoney = null;
    target.mRbSelectItemGoods = null;
    target.mGvPhotos = null;
    target.mLayoutRefundGoodsNumber = null;
    target.mLnvRefundGoodsNumber = null;
    target.mLnvRefundReason = null;
    target.mTvMaxAmount = null;
    target.mEdtRefundAmount = null;
    target.mTvUploadMaxCount = null;
    target.mEdtRefundDescription = null;

    this.target = null;
  }
}
