/*
 * Loads images into ImageViews with Glide and honours a user setting that blocks images when not
 * on Wi-Fi. loadImage checks that setting: if it is blocked, it shows a placeholder background and
 * waits for a long press before loading. Otherwise it loads at once. loadImageFromNetWork sends
 * aliyuncs.com URLs that lack any of OSSAccessKeyId, ExpireMs or Signature through showOssImg,
 * which fetches a policy and signs the URL first. Other URLs load directly. URL loads skip the
 * memory cache and cache the source on disk.
 */
package com.valrorio.app.util;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.NetworkUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.tellenia.zgph.R;
import com.valrorio.app.module.user.bean.OssPolicyBean;
import com.valrorio.app.module.user.model.OssPolicy;
import com.valrorio.app.module.user.utils.UserSettingHelper;
import com.valrorio.app.request.oss.OssHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class GlideUtil {

    private static final int overrideSize = 400;  //图片的宽高

    /*显示网络上的图片*/
    private static void loadImageWithDefault(Context context, String iconUrl, ImageView imgView,
                                             @DrawableRes int defaultImg) {
        loadImageSaveCache(context, iconUrl, iconUrl, imgView, defaultImg);
    }

    private static void loadImageSaveCache(Context context, String imgSaveKey, String imgUrl, ImageView imgView, @DrawableRes int defaultImg) {
        // Any exception thrown while building or starting the request, such as Glide refusing a
        // destroyed Activity, is swallowed and leaves the view as it was.
        try {
            Glide.with(context)
                    .load(imgUrl)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .error(defaultImg)
                    .into(imgView);
        } catch (Exception e) {

        }
    }

    private static void loadImageWithBytes(Context context, @NonNull byte[] bytes, ImageView imageView, @DrawableRes int defaultImg) {
        // No cache options are set, so Glide's defaults apply to byte-array loads.
        Glide.with(context).load(bytes).error(defaultImg).into(imageView);
    }

    public static void loadImage(Context context, String iconUrl, ImageView imgView) {
        loadImage(context, iconUrl, imgView, R.drawable.public_default_pic);
    }

    public static void loadImage(Context context, int iconUrl, ImageView imgView) {
        // Loads a drawable resource id with no error drawable and without the Wi-Fi check.
        Glide.with(context).load(iconUrl).skipMemoryCache(true).into(imgView);
    }

    public static void loadImage(Context context, String iconUrl, ImageView imgView, @DrawableRes int defaultImg) {
        // A null URL becomes an empty string so the contains checks in loadImageFromNetWork cannot
        // throw.
        if (iconUrl == null) iconUrl = "";
        if (isNotShowImageWithoutWifi() && !isConnectWithWifi()) {
            // Clears the foreground image so that only the placeholder background shows until the
            // user long-presses.
            imgView.setImageResource(0);
            imgView.setBackgroundResource(R.drawable.public_default_pic1);
            loadImageOnViewClick(context, iconUrl, imgView, defaultImg);
        } else {
            // Removes a placeholder background left by an earlier blocked load into the same view.
            imgView.setBackgroundResource(0);
            loadImageFromNetWork(context, iconUrl, imgView, defaultImg);
            // Turns off long-clicking so a deferred-load listener set by an earlier blocked call
            // no longer fires.
            imgView.setLongClickable(false);
        }
    }

    public static void loadHeadImage(Context context, String iconUrl, ImageView imgView, @DrawableRes int defaultImg) {
        // Head images ignore the Wi-Fi setting and always load.
        if (iconUrl == null) iconUrl = "";
        loadImageFromNetWork(context, iconUrl, imgView, defaultImg);
    }

    /*长按后再加载图片*/
    private static void loadImageOnViewClick(final Context context, final String iconUrl, final ImageView imgView, final
    @DrawableRes
    int defaultImg) {
        // Setting the listener makes the view long-clickable. After one long press the image
        // loads, long-clicking is switched off again, and returning true consumes the press.
        imgView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                loadImageFromNetWork(context, iconUrl, imgView, defaultImg);
                imgView.setLongClickable(false);
                return true;
            }
        });
    }

    private static void loadImageFromNetWork(final Context context, final String iconUrl, final ImageView imgView, @DrawableRes int defaultImg) {
        // An aliyuncs.com URL with none of the three query names is signed first. One that already
        // contains all three loads as it is. Missing even one name is enough to sign again.
        if (iconUrl.contains("aliyuncs.com") && (!iconUrl.contains("OSSAccessKeyId") || !iconUrl
                .contains("ExpireMs") || !iconUrl.contains("Signature"))) {
            showOssImg(context, iconUrl, imgView, defaultImg);
        } else {
            loadImageWithDefault(context, iconUrl, imgView, defaultImg);
        }
    }

    private static boolean isNotShowImageWithoutWifi() {
        // The setting is read on every call through a new helper.
        UserSettingHelper helper = new UserSettingHelper();
        return helper.isNotShowImageWithoutWifi();
    }

    private static boolean isConnectWithWifi() {
        return NetworkUtils.isWifiConnected();
    }

    private static void showOssImg(final Context context, final String ossUrl, final ImageView img, final
    @DrawableRes
    int defaultImg) {
        // The policy is fetched on the io thread and the URL is built on the main thread, where
        // Glide's into() must run. A failed fetch shows the default image.
        OssPolicy.getInstance().getOssPolicy().subscribeOn(Schedulers.io()).observeOn
                (AndroidSchedulers.mainThread()).subscribe(new Consumer<OssPolicyBean>() {
            @Override
            public void accept(OssPolicyBean mOssPolicyBean) throws Exception {
                // The signed URL is built from the original URL, the access id, the expiry in ms
                // as a string, and the signature.
                String ossPath = OssHelper.getOssFileUrl(ossUrl, mOssPolicyBean.getAccessId(),
                        String.valueOf(mOssPolicyBean.getExpireMs()), mOssPolicyBean
                                .getSignature());
                loadImageWithDefault(context, ossPath, img, defaultImg);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable mThrowable) throws Exception {
                // On failure the default drawable is set directly, without going through Glide.
                img.setImageResource(defaultImg);
            }
        });
    }
}
