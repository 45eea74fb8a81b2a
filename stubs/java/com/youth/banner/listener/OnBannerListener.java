package com.youth.banner.listener;

/** Stand-in for Banner 1.x (com.youth.banner), written from this app's calls: tap on a page (position in the image list). */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
