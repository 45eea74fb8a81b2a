package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

/** Stand-in for Banner 1.x (com.youth.banner), written from this app's calls: creates a page view and loads one image into it. */
public interface ImageLoaderInterface<T extends View> {
    void displayImage(Context context, Object path, T view);

    T createImageView(Context context);
}
