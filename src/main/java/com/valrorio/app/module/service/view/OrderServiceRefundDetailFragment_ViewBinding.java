/*
 * Wires a refund-detail fragment to its layout. The constructor looks up each view in the given
 * root by resource id and stores it in a field of the target, and unbind() later sets every one of
 * those fields back to null. The binder keeps the target in a field between the two calls, so
 * unbind() works only once after construction, and a second call finds that field null and throws.
 * The fragment can use these View, TextView, GridView and ListView fields only between binding and
 * unbinding.
 */
package com.valrorio.app.module.service.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.zgph.R;

public class OrderServiceRefundDetailFragment_ViewBinding<T extends OrderServiceRefundDetailFragment> implements Unbinder {
    /**
     * Non-null from construction until unbind(), which uses null here as the sign that the
     * bindings are already cleared.
     */
    protected T target;

    /**
     * Must run on the UI thread. source is the inflated root that the ids are searched in, and a
     * missing id makes the lookup throw with the quoted field name in its message, so every id
     * listed below has to exist in that layout.
     */
    @UiThread
    public OrderServiceRefundDetailFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.mLayoutRefundNumber = Utils.findRequiredView(source, R.id.layout_refund_number, "field 'mLayoutRefundNumber'");
        // Typed lookups also check the class of the view they find, so giving one of these widgets
        // an incompatible type in the layout makes binding fail here instead of at a later use.
        target.mTvRefundOrderSn = Utils.findRequiredViewAsType(source, R.id.tv_refund_order_sn, "field 'mTvRefundOrderSn'", TextView.class);
        target.mTvRefundType = Utils.findRequiredViewAsType(source, R.id.tv_refund_type, "field 'mTvRefundType'", TextView.class);
        target.mTvRefundReason = Utils.findRequiredViewAsType(source, R.id.tv_refund_reason, "field 'mTvRefundReason'", TextView.class);
        target.mTvRefundAmount = Utils.findRequiredViewAsType(source, R.id.tv_refund_amount, "field 'mTvRefundAmount'", TextView.class);
        target.mTvRefundNumber = Utils.findRequiredViewAsType(source, R.id.tv_refund_number, "field 'mTvRefundNumber'", TextView.class);
        target.mLayoutRefundDescription = Utils.findRequiredView(source, R.id.layout_refund_description, "field 'mLayoutRefundDescription'");
        target.mTvRefundDescription = Utils.findRequiredViewAsType(source, R.id.tv_refund_description, "field 'mTvRefundDescription'", TextView.class);
        target.mLayoutImages = Utils.findRequiredView(source, R.id.layout_images, "field 'mLayoutImages'");
        target.mGvImages = Utils.findRequiredViewAsType(source, R.id.grid_view_imgs, "field 'mGvImages'", GridView.class);
        target.mListLogger = Utils.findRequiredViewAsType(source, R.id.list_logs, "field 'mListLogger'", ListView.class);
        target.mLlLogistics = Utils.findRequiredView(source, R.id.view_logistics, "field 'mLlLogistics'");
        target.mTvLogisticsCorp = Utils.findRequiredViewAsType(source, R.id.tv_logistics_corp, "field 'mTvLogisticsCorp'", TextView.class);
        target.mTvLogisticsSn = Utils.findRequiredViewAsType(source, R.id.tv_logistics_sn, "field 'mTvLogisticsSn'", TextView.class);
        target.mGvLogisticsImg = Utils.findRequiredViewAsType(source, R.id.gv_logistics_img, "field 'mGvLogisticsImg'", GridView.class);
        target.mLLLogisticsImg = Utils.findRequiredView(source, R.id.ll_logistics_imgs, "field 'mLLLogisticsImg'");
        target.mLLFailureReason = Utils.findRequiredView(source, R.id.ll_failure_reason, "field 'mLLFailureReason'");
        target.mTvFailureReason = Utils.findRequiredViewAsType(source, R.id.tv_failure_reason, "field 'mTvFailureReason'", TextView.class);
        target.mLLLog = Utils.findRequiredView(source, R.id.ll_log, "field 'mLLLog'");
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Stops a second unbind, since by then the fields below have already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mLayoutRefundNumber = null;
        target.mTvRefundOrderSn = null;
        target.mTvRefundType = null;
        target.mTvRefundReason = null;
        target.mTvRefundAmount = null;
        target.mTvRefundNumber = null;
        target.mLayoutRefundDescription = null;
        target.mTvRefundDescription = null;
        target.mLayoutImages = null;
        target.mGvImages = null;
        target.mListLogger = null;
        target.mLlLogistics = null;
        target.mTvLogisticsCorp = null;
        target.mTvLogisticsSn = null;
        target.mGvLogisticsImg = null;
        target.mLLLogisticsImg = null;
        target.mLLFailureReason = null;
        target.mTvFailureReason = null;
        target.mLLLog = null;

        // Clearing the reference last makes any later unbind() hit the check above.
        this.target = null;
    }
}
