/*
 * Butter Knife binding for the union activity fragment. The constructor assigns the required
 * indicator and ViewPager from the source view to the target's fields, and unbind nulls both
 * fields and the target.
 */
package com.valrorio.app.module.labour.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.zgph.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

public class LabourUnionActivityFragment_ViewBinding<T extends LabourUnionActivityFragment> implements Unbinder {
    protected T target;

    @UiThread
    public LabourUnionActivityFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, so a
        // mismatched layout fails at bind time.
        target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.lanbouractivty_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.labouractivty_viewpager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mMagicIndicator = null;
        target.mViewPager = null;

        this.target = null;
    }
}
