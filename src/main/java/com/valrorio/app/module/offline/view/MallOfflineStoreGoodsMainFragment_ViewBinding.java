/*
 * Connects MallOfflineStoreGoodsMainFragment's view fields and back-button handler to views in its
 * inflated layout, and unbind disconnects them again.
 */
package com.valrorio.app.module.offline.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellenia.zgph.R;
import com.valrorio.app.widget.view.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MallOfflineStoreGoodsMainFragment_ViewBinding<T extends MallOfflineStoreGoodsMainFragment>
        implements Unbinder {
    protected T target;

    private View backView;

    @UiThread
    public MallOfflineStoreGoodsMainFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // Each required lookup fails with an error naming the field if the id is absent or the
        // view has another type.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mall_offline_goods_main_pager,
                "field 'mViewPager'", NoScrollViewPager.class);
        target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id
                        .mall_offline_goods_main_indicator,
                "field 'mMagicIndicator'", MagicIndicator.class);
        target.mCollectCheck = Utils.findRequiredViewAsType(source, R.id
                .mall_offline_goods_main_collect_check, "field 'mCollectCheck'", CheckBox.class);
        View view;
        view = Utils.findRequiredView(source, R.id.back, "method 'finishCurrent'");
        backView = view;
        // DebouncingOnClickListener drops repeat clicks that come in quick succession, so
        // finishCurrent runs once per burst of taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.finishCurrent();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because target is cleared at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mViewPager = null;
        target.mMagicIndicator = null;
        target.mCollectCheck = null;

        // Removes the back listener, which holds the target, before letting go of the view.
        backView.setOnClickListener(null);
        backView = null;

        this.target = null;
    }
}
