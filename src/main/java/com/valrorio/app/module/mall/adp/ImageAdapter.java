/*
 * Shows image URLs in a grid through QuickAdapter, loading each one as a bitmap with Glide into a
 * SimpleTarget. Each cell keeps its pending target in the ImageView's tag. When the cell is
 * reused, that target is cleared first, so a late load for an earlier URL cannot overwrite the new
 * image. A spinner shows until the load succeeds or fails. The isOwn flag only decides whether the
 * delete icon is visible.
 */
package com.valrorio.app.module.mall.adp;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.androidquery.AQuery;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.tellenia.zgph.R;
import com.valrorio.appbase.famework.adapter.QuickAdapter;

public class ImageAdapter extends QuickAdapter<String> {
    private Context mContext;
    /**
     * Chosen at construction and never changed; it only toggles the delete icon, which gets no
     * click handling here.
     */
    private boolean isOwn = false;

    public ImageAdapter(Context context,boolean isOwn) {
        this.mContext = context;
        this.isOwn = isOwn;
    }

    /**
     * This constructor leaves isOwn false, so the delete icon is hidden.
     */
    public ImageAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    protected int getLayoutRes(int type) {
        return R.layout.common_image_grid_item;
    }

    @Override
    protected void fillView(int position, View convertView, ViewGroup parent, String data) {
        AQuery query = new AQuery(convertView);
        final ImageView imageView = query.id(R.id.common_image_grid_img).getImageView();
        ImageView clearimg = query.id(R.id.img_delete).getImageView();
        if (isOwn) {
            clearimg.setVisibility(View.VISIBLE);
        } else {
            clearimg.setVisibility(View.GONE);
        }
        final ProgressBar progressBar = query.id(R.id.e07_item_progress).getProgressBar();
        // The spinner stays visible until the load succeeds or fails.
        progressBar.setVisibility(View.VISIBLE);
        // The tag keyed by the image view's own id holds the target from this cell's last fill;
        // clearing it cancels that request, and blanking the drawable keeps the old picture from
        // showing while the new one loads.
        Object previousTarget = imageView.getTag(R.id.common_image_grid_img);
        if (previousTarget instanceof SimpleTarget) {
            imageView.setImageDrawable(null);
            Glide.clear((SimpleTarget<?>) previousTarget);
        }

       final SimpleTarget<Bitmap> simpleTarget = new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                progressBar.setVisibility(View.GONE);
                imageView.setImageBitmap(resource);
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                progressBar.setVisibility(View.GONE);
            }
        };
        // The new target is stored before the load starts, so the next reuse of this cell can find
        // and cancel it.
        imageView.setTag(R.id.common_image_grid_img, simpleTarget);
        // asBitmap with override(800, 800) asks Glide for a bitmap decoded at an 800 by 800 target
        // size rather than the view's measured size.
        Glide.with(convertView.getContext()).load(data)
                .asBitmap()
                .override(800, 800)
                .into(simpleTarget);

    }
}
