/*
 * Holds one banner entry: a remote image url or a drawable resource id, plus an extra payload of
 * type D.
 */
package com.valrorio.app.common.banner;

import android.support.annotation.DrawableRes;

public class BannerItem<D> {

    public String url;

    /**
     * Zero means no drawable; GlideImageLoader reads it only when url is empty.
     */
    @DrawableRes
    public int pic;

    public D mExtra;

    public BannerItem(){

    }

    public BannerItem(String url){
        this.url = url;
    }

    public BannerItem(int pic){
        this.pic = pic;
    }

}
