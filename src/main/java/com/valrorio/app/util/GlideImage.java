/*
 * Wraps one Glide request. The constructor stores the context, image URL, target view and fallback
 * drawable, and each method loads that URL into the view. load() keeps the memory cache, caches
 * the original source on disk and shows defaultImg on error. load(width, height) adds a size
 * override to the same request. down() first fetches the image as a bitmap, skipping the memory
 * cache, and then loads it into the view again at two thirds of its pixel size.
 */
package com.valrorio.app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

public class GlideImage {

    private Context context;
    private String imgUrl;
    private ImageView mImg;
    private int defaultImg;

    public GlideImage(Context mContext, String mImgUrl, ImageView mImg, int mDefaultImg) {
        this.context = mContext;
        this.imgUrl = mImgUrl;
        this.mImg = mImg;
        this.defaultImg = mDefaultImg;
    }

    public void load() {
        Glide.with(this.context)
                .load(imgUrl)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .error(defaultImg)
                .into(mImg);
    }

    public void load(int width, int height) {
        Glide.with(this.context)
                .load(imgUrl)
                .skipMemoryCache(false)
                .override(width, height)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .error(defaultImg)
                .into(mImg);
    }

    public void down() {
        Glide
                .with(this.context)
                .load(imgUrl)
                .asBitmap()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        // For a 900x600 bitmap this loads at 600x400. The int cast truncates, so a
                        // width of 100 gives 66. The fetched bitmap is not displayed itself. The
                        // second request can be served from the SOURCE disk cache.
                        load((int) (resource.getWidth() / 1.5f), (int) (resource.getHeight() / 1.5f));
                    }
                });
    }
}
