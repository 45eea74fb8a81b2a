/*
 * Wires views from a LabourUnionIndexFragment2 layout into the fragment's fields and routes four
 * clickable views to two click handlers, then undoes all of it in unbind. The constructor looks up
 * each view in source by resource id and assigns it straight to the target. The four clickable
 * views are also kept in private fields so that unbind can remove their listeners. Create one
 * binding per inflated layout and call unbind once; a second call throws because target is already
 * null.
 */
package com.valrorio.app.module.labour.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellenia.zgph.R;
import com.valrorio.app.module.mall.MyControlScroll;
import com.valrorio.app.widget.view.MaxListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class LabourUnionIndexFragment2_ViewBinding<T extends LabourUnionIndexFragment2> implements Unbinder {
    /**
     * Used by unbind to clear the fragment's fields, then set to null to mark the binding as
     * cleared.
     */
    protected T target;

    /**
     * The four clickable views are kept only so unbind can remove their listeners. Each is set in
     * the constructor and nulled in unbind.
     */
    private View view2131755569;
    private View view2131755570;
    private View view2131755572;
    private View view2131755571;

    /**
     * Must run on the UI thread after source has been inflated. Each findRequiredViewAsType call
     * throws an IllegalStateException, built from the quoted description, if the id is missing or
     * the view has a different type. A layout that lacks any of these ids therefore fails here,
     * not later as a null field.
     */
    @UiThread
    public LabourUnionIndexFragment2_ViewBinding(final T target, View source) {
        this.target = target;

        // Assignments go directly into the target's fields from another class in the same package,
        // so none of these fields can be private in the fragment.
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.item_labour_header_banner, "field 'mBanner'", Banner.class);
        target.mTypeRecy = Utils.findRequiredViewAsType(source, R.id.item_labour_type_recy, "field 'mTypeRecy'", RecyclerView.class);
        target.mViewFlipper = Utils.findRequiredViewAsType(source, R.id.item_labour_filpad_flipper, "field 'mViewFlipper'", ViewFlipper.class);
        target.mIntegralIm = Utils.findRequiredViewAsType(source, R.id.item_labour_picad_img, "field 'mIntegralIm'", ImageView.class);
        target.mActiveLin = Utils.findRequiredViewAsType(source, R.id.item_labour_active_lin, "field 'mActiveLin'", LinearLayout.class);
        target.mActiveIm = Utils.findRequiredViewAsType(source, R.id.item_labour_shopheader_title, "field 'mActiveIm'", ImageView.class);
        target.mActivePreIm = Utils.findRequiredViewAsType(source, R.id.item_labour_hdheader_img, "field 'mActivePreIm'", ImageView.class);
        target.mActiveMoreTv = Utils.findRequiredViewAsType(source, R.id.item_labour_shopheader_txt, "field 'mActiveMoreTv'", TextView.class);
        target.mActiveNameTv = Utils.findRequiredViewAsType(source, R.id.item_labour_hdheader_name, "field 'mActiveNameTv'", TextView.class);
        target.mActiveStartTv = Utils.findRequiredViewAsType(source, R.id.item_labour_hdheader_start, "field 'mActiveStartTv'", TextView.class);
        target.mActiveEndTv = Utils.findRequiredViewAsType(source, R.id.item_labour_hdheader_end, "field 'mActiveEndTv'", TextView.class);
        target.mOnlineMoreTv = Utils.findRequiredViewAsType(source, R.id.item_labour_online_txt, "field 'mOnlineMoreTv'", TextView.class);
        target.mOfflineMoreTv = Utils.findRequiredViewAsType(source, R.id.item_labour_offline_txt, "field 'mOfflineMoreTv'", TextView.class);
        target.mOnlineMaxList = Utils.findRequiredViewAsType(source, R.id.item_labour_online_list, "field 'mOnlineMaxList'", MaxListView.class);
        target.mOfflineMaxList = Utils.findRequiredViewAsType(source, R.id.item_labour_offline_list, "field 'mOfflineMaxList'", MaxListView.class);

        target.mShowRel = Utils.findRequiredViewAsType(source, R.id.show_title_rel, "field 'mShowRel'", RelativeLayout.class);
        target.mHideRel = Utils.findRequiredViewAsType(source, R.id.labourindex_hide_title, "field 'mHideRel'", RelativeLayout.class);
        target.mSmartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'mSmartLayout'", SmartRefreshLayout.class);
        target.mScanLin = Utils.findRequiredViewAsType(source, R.id.labourindex_hide_scan, "field 'mScanLin'", LinearLayout.class);
        target.mScanLin2 = Utils.findRequiredViewAsType(source, R.id.item_labour_header_qr, "field 'mScanLin2'", LinearLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", MyControlScroll.class);
        target.titletv = Utils.findRequiredViewAsType(source, R.id.labourindex_hide_title_tv, "field 'titletv'", TextView.class);
        target.mRaceMoreTv = Utils.findRequiredViewAsType(source, R.id.item_labour_race_txt, "field 'mRaceMoreTv'", TextView.class);

        // These lookups use findRequiredView with no cast, so only the presence of the id is
        // enforced.
        target.mRaceMoreRel = Utils.findRequiredView(source, R.id.item_labour_race_rel, "field 'mRaceMoreRel'");
        target.mStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'mStatusBar'");

        target.mHospitalMoreTv = Utils.findRequiredViewAsType(source, R.id.item_labour_hospitcal_txt, "field 'mHospitalMoreTv'", TextView.class);
        target.mHospitcalView = Utils.findRequiredView(source, R.id.item_labour_hospitcal_rel, "field 'mHospitcalView'");

        // The text and its enclosing row both call onInformationCollectClicked with the tapped
        // view, so the handler can receive either one. DebouncingOnClickListener suppresses a
        // repeated click that arrives before the previous one has been handled.
        View view = Utils.findRequiredView(source, R.id.item_labour_information_collect_txt, "method 'onInformationCollectClicked'");
        view2131755569 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onInformationCollectClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.item_labour_information_collect_rel, "method 'onInformationCollectClicked'");
        view2131755570 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onInformationCollectClicked(p0);
            }
        });

        // onActFestivalClicked uses the same pattern: the row and its text both forward to it.
        // Each view is stored in its field before its listener is attached, so unbind can always
        // reach it.
        view = Utils.findRequiredView(source, R.id.item_labour_act_rel, "method 'onActFestivalClicked'");
        view2131755572 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onActFestivalClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.item_labour_act_txt, "method 'onActFestivalClicked'");
        view2131755571 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onActFestivalClicked(p0);
            }
        });
    }

    /**
     * Reverses the constructor. It throws if called a second time, nulls every bound field so the
     * fragment stops referencing views of a torn-down layout, and removes the listeners from the
     * four kept views, because those listeners capture the fragment.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mBanner = null;
        target.mTypeRecy = null;
        target.mViewFlipper = null;
        target.mIntegralIm = null;
        target.mActiveLin = null;
        target.mActiveIm = null;
        target.mActivePreIm = null;
        target.mActiveMoreTv = null;
        target.mActiveNameTv = null;
        target.mActiveStartTv = null;
        target.mActiveEndTv = null;
        target.mOnlineMoreTv = null;
        target.mOfflineMoreTv = null;
        target.mOnlineMaxList = null;
        target.mOfflineMaxList = null;

        target.mShowRel = null;
        target.mHideRel = null;
        target.mSmartLayout = null;
        target.mScanLin = null;
        target.mScanLin2 = null;
        target.scrollView = null;
        target.titletv = null;
        target.mRaceMoreTv = null;

        target.mRaceMoreRel = null;
        target.mStatusBar = null;
        target.mHospitalMoreTv = null;
        target.mHospitcalView = null;

        view2131755569.setOnClickListener(null);
        view2131755569 = null;
        view2131755570.setOnClickListener(null);
        view2131755570 = null;
        view2131755572.setOnClickListener(null);
        view2131755572 = null;
        view2131755571.setOnClickListener(null);
        view2131755571 = null;

        // Cleared last, so any later unbind hits the IllegalStateException check above.
        this.target = null;
    }
}
