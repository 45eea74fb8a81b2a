/*
 * Connects MakePhotoHelper to PhotoAdapter's make-photo flow. The first returned path is written
 * into the given PhotoData, and then the adapter's callback is fired so that the item gets
 * appended.
 */
package com.valrorio.app.module.common.adapter;

import android.support.v4.app.FragmentManager;

import com.valrorio.app.util.ArrayListUtil;
import com.valrorio.app.util.MakePhotoHelper;

import java.util.List;

public class PhotoAdapterHelper {
    /**
     * 在Adapter中添加拍照对象时拍照的帮助类：只获取一张照片
     *
     * @param fm
     * @param data
     * @param l    拍照成功（拍照返回后成功）的回调
     */
    @Deprecated
    public static void photoAdapterMakePhoto(FragmentManager fm, final PhotoAdapter.PhotoData data, final PhotoAdapter.OnMakePhotoCallback l) {
        MakePhotoHelper.makePhoto(fm, new MakePhotoHelper.MakePhotoCallback() {
            @Override
            public void makePhotoBack(List<String> paths) {
                // An empty result leaves data untouched and the callback is never called. Only the
                // first path is used, even when several come back.
                if (!ArrayListUtil.isEmpty(paths)) {
                    data.setLocalPhotoPath(paths.get(0));
                    l.takePhotoSuccess();
                }
            }
        });
    }
}
