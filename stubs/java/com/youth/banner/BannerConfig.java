package com.youth.banner;

import android.view.Gravity;

/** Stand-in for Banner 1.x (com.youth.banner), written from this app's calls. */
public class BannerConfig {
    /** Indicator gravity: dots centred at the bottom. */
    public static final int CENTER = Gravity.CENTER_HORIZONTAL;
}
