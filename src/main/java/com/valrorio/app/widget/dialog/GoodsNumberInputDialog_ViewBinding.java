/*
 * Binds the goods number dialog's views to the target's fields and sends clicks on five of them to
 * target.onViewClicked; unbind undoes both. The constructor looks each id up under source and
 * casts it to the field type. For each clickable view it also keeps the view in a private field,
 * so unbind can detach its listener after the target's fields are cleared. The number field and
 * the input layout get no listener. Use it in the order constructor, then a single unbind; a
 * second unbind throws IllegalStateException.
 */
package com.valrorio.app.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellenia.zgph.R;

public class GoodsNumberInputDialog_ViewBinding<T extends GoodsNumberInputDialog> implements Unbinder {
    /**
     * Becomes null in unbind, which is how a repeated unbind is detected.
     */
    protected T target;

    /**
     * Views that hold listeners, kept here because the target's matching fields are nulled before
     * the listeners are removed.
     */
    private View view_btn_close;
    private View view_btn_complete;
    private View view_img_reduce_btn;
    private View view_img_add_btn;
    private View view_layout_root;

    @UiThread
    public GoodsNumberInputDialog_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException with this field and method text in the
        // message when the id is not under source.
        view = Utils.findRequiredView(source, R.id.btn_complete, "field 'mBtnComplete' and method 'onViewClicked'");
        target.mBtnComplete = Utils.castView(view, R.id.btn_complete, "field 'mBtnComplete'", TextView.class);
        view_btn_complete = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
        // handled, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five listeners call the same method, which gets the clicked view as p0 and
                // must tell the buttons apart by it.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_close, "field 'mBtnClose' and method 'onViewClicked'");
        target.mBtnClose = Utils.castView(view, R.id.btn_close, "field 'mBtnClose'", TextView.class);
        view_btn_close = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_reduce_btn, "field 'mImgReduceBtn' and method 'onViewClicked'");
        target.mImgReduceBtn = Utils.castView(view, R.id.img_reduce_btn, "field 'mImgReduceBtn'", ImageView.class);
        view_img_reduce_btn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound as an EditText with no click listener, so unbind only clears the field.
        target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", EditText.class);
        view = Utils.findRequiredView(source, R.id.img_add_btn, "field 'mImgAddBtn' and method 'onViewClicked'");
        target.mImgAddBtn = Utils.castView(view, R.id.img_add_btn, "field 'mImgAddBtn'", ImageView.class);
        view_img_add_btn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLayoutInput = Utils.findRequiredViewAsType(source, R.id.layout_input, "field 'mLayoutInput'", LinearLayout.class);
        // The root layout also sends its own taps to onViewClicked, the same as the buttons.
        view = Utils.findRequiredView(source, R.id.layout_root, "field 'mLayoutRoot' and method 'onViewClicked'");
        target.mLayoutRoot = Utils.castView(view, R.id.layout_root, "field 'mLayoutRoot'", RelativeLayout.class);
        view_layout_root = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Fails fast on a second unbind; target is set to null only at the end of this method.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mBtnComplete = null;
        target.mBtnClose = null;
        target.mImgReduceBtn = null;
        target.mTvNumber = null;
        target.mImgAddBtn = null;
        target.mLayoutInput = null;
        target.mLayoutRoot = null;

        // Each listener is removed before its view reference is dropped, so the view no longer
        // calls back into the unbound target.
        view_btn_close.setOnClickListener(null);
        view_btn_close = null;
        view_btn_complete.setOnClickListener(null);
        view_btn_complete = null;
        view_img_reduce_btn.setOnClickListener(null);
        view_img_reduce_btn = null;
        view_img_add_btn.setOnClickListener(null);
        view_img_add_btn = null;
        view_layout_root.setOnClickListener(null);
        view_layout_root = null;

        this.target = null;
    }
}
