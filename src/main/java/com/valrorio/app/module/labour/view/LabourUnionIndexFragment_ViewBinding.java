/*
 * Binds the refresh layout, list, title bars, scan button and error frame of
 * LabourUnionIndexFragment, and makes two views call clickHideQr. The constructor assigns each
 * looked-up view to the fragment and keeps the two clickable ones in private fields. unbind nulls
 * all of them, detaches the listeners, clears target, and throws if run twice.
 */
package com.valrorio.app.module.labour.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellenia.zgph.R;
import com.valrorio.app.widget.ErrorFrameLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LabourUnionIndexFragment_ViewBinding<T extends LabourUnionIndexFragment> implements Unbinder {
    protected T target;

    private View view2131755558;
    private View view2131755555;

    @UiThread
    public LabourUnionIndexFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException if the id is absent or the view has another
        // type.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.labourindex_smart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.labourecy = Utils.findRequiredViewAsType(source, R.id.labourindex_recy, "field 'labourecy'", RecyclerView.class);
        target.hiderel = Utils.findRequiredViewAsType(source, R.id.labourindex_hide_title, "field 'hiderel'", RelativeLayout.class);
        target.showrel = Utils.findRequiredViewAsType(source, R.id.show_title_rel, "field 'showrel'", RelativeLayout.class);
        target.titletv = Utils.findRequiredViewAsType(source, R.id.labourindex_hide_title_tv, "field 'titletv'", TextView.class);
        // A single lookup serves both the mScanIm field and the clickHideQr listener. castView
        // then checks that the view is a LinearLayout and throws IllegalStateException if it is
        // not.
        View view = Utils.findRequiredView(source, R.id.labourindex_hide_scan, "field 'mScanIm' and method 'clickHideQr'");
        target.mScanIm = Utils.castView(view, R.id.labourindex_hide_scan, "field 'mScanIm'", LinearLayout.class);
        view2131755558 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // clickHideQr takes no argument, so the clicked view p0 is discarded.
                target.clickHideQr();
            }
        });
        target.mErrorFrame = Utils.findRequiredViewAsType(source, R.id.labourindex_error_content, "field 'mErrorFrame'", ErrorFrameLayout.class);

        // The header QR view is a second trigger for clickHideQr. It is not stored on the
        // fragment, only in view2131755555 so that unbind can reach it.
        view = Utils.findRequiredView(source, R.id.item_labour_header_qr, "method 'clickHideQr'");
        view2131755555 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickHideQr();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws here, because target is nulled at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.smartRefreshLayout = null;
        target.labourecy = null;
        target.hiderel = null;
        target.showrel = null;
        target.titletv = null;
        target.mScanIm = null;
        target.mErrorFrame = null;

        // The listeners reach the fragment through the captured target, so they are removed before
        // the view references are dropped.
        view2131755558.setOnClickListener(null);
        view2131755558 = null;
        view2131755555.setOnClickListener(null);
        view2131755555 = null;

        this.target = null;
    }
}
