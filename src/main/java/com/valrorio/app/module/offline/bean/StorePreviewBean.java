/*
 * Plain holder of one store's preview fields as read by StoreListAdapter, plus an extra payload of
 * caller-chosen type D.
 */
package com.valrorio.app.module.offline.bean;

public class StorePreviewBean<D> {
    public String className;
    public String name;
    public int    imgres = 0;     // 如果该值不为0，则加载该值中的图像
    public String url; // 网络图片  店铺主图

    public Long discount;
    public String distance;
    public String address;
    public D  mExtra;
}
