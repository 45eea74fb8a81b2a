/*
 * Draws BannerItem entries with Glide. A non-empty url is handed to GlideUtil. Otherwise a
 * non-zero drawable id is decoded once to read its size, then loaded into the view at two thirds
 * of that size. An item with neither gets no image.
 */
package com.valrorio.app.common.banner;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.valrorio.app.util.GlideUtil;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(final Context context, Object path, final ImageView imageView) {
        // The banner passes each object given to setImages, so every item must be a BannerItem or
        // this cast throws.
        final BannerItem item = (BannerItem) path;

        if(!TextUtils.isEmpty(item.url)) {
            GlideUtil.loadImage(context, item.url, imageView);
        } else if(item.pic != 0) {
            // Load once to learn the size, then load again scaled down to two thirds
            Glide.with(context)
                    .load(item.pic)
                    .asBitmap()
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            Glide.with(context)
                                    .load(item.pic)
                                    .override((int) (resource.getWidth() / 1.5f), (int) (resource.getHeight() / 1.5f))
                                    .into(imageView);
                        }
                    });
        }
    }
}
