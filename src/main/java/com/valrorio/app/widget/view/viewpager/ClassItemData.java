/*
 * Holds one grid item's image source, title, id and extra payload.
 */
package com.valrorio.app.widget.view.viewpager;

import android.support.annotation.DrawableRes;

public class ClassItemData{
    @DrawableRes
    public int localResId =0;  //不为0，则使用本地图片而不加载iconUrl
    public  String iconUrl;
    public  String title;

    public Long scid;
    public Object mExtraData; //额外的数据
}
