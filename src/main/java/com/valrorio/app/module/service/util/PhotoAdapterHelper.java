/*
 * Wires an edit-mode PhotoAdapter to a list view inside a UsualFragment so the user can take and
 * upload photos, preview them in a gallery and delete them. Both constructors attach the adapter
 * and register its three listeners through setAapterEvent. Taking a photo goes through
 * MakePhotoHelper and FileUploadHelper and stores the returned URLs on the adapter's PhotoData.
 * Tapping a photo opens ImageGallery and removes whatever paths it hands back, and deleting asks
 * for confirmation first. getImages then reports the uploaded URL of each current photo, for
 * submission.
 */
package com.valrorio.app.module.service.util;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.widget.AbsListView;

import com.valrorio.app.framework.data.GlobeConstants;
import com.valrorio.app.framework.fragment.UsualFragment;
import com.valrorio.app.module.common.adapter.PhotoAdapter;
import com.valrorio.app.module.common.ui.ImageGallery;
import com.valrorio.app.util.FileUploadHelper;
import com.valrorio.app.util.MakePhotoHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：退货功能公用的点击拍照、删除图片、预览图片功能
 */

public class PhotoAdapterHelper {
    private PhotoAdapter mAdapter;
    private UsualFragment mUsualFragment;

    /**
     * Throws IllegalStateException if either argument is null; the photo limit comes from
     * GlobeConstants.PHOTO_UPLOAD_MAX_COUNT.
     */
    public PhotoAdapterHelper(UsualFragment fragment, AbsListView absListView) {
        if (fragment == null || absListView == null) {
            throw new IllegalStateException("fragment || absListView must not be null!");
        }
        mAdapter = new PhotoAdapter();
        mAdapter.setPhotoMaxNumber(GlobeConstants.PHOTO_UPLOAD_MAX_COUNT);
        mUsualFragment = fragment;
        mAdapter.setEditMode(true);
        absListView.setAdapter(mAdapter);

        setAapterEvent();
    }

    /**
     * Same as the other constructor, but the caller chooses the photo limit passed to the adapter.
     */
    public PhotoAdapterHelper(UsualFragment fragment, AbsListView absListView, int maxCount){
        if (fragment == null || absListView == null) {
            throw new IllegalStateException("fragment || absListView must not be null!");
        }
        mAdapter = new PhotoAdapter();
        mAdapter.setPhotoMaxNumber(maxCount);
        mUsualFragment = fragment;
        mAdapter.setEditMode(true);
        absListView.setAdapter(mAdapter);

        setAapterEvent();
    }

    /**
     * Each adapter callback delegates to a private method below, which reaches the hosting screen
     * through mUsualFragment.
     */
    private void setAapterEvent() {
        mAdapter.setMakePhotoClickListener(new PhotoAdapter.OnMakePhotoClickListener() {
            @Override
            public void onMakePhotoClick(PhotoAdapter.PhotoData data , PhotoAdapter.OnMakePhotoCallback l) {
                showMakePhotoDialog(data , l);
            }
        });

        mAdapter.setPhotoClickListener(new PhotoAdapter.OnPhotoClickListener() {
            @Override
            public void onPhotoClick(PhotoAdapter.PhotoData data, int position) {
                List<String> imgs = new ArrayList<>();
                List<PhotoAdapter.PhotoData> photoDatas = mAdapter.getDatas();
                for (int i = 0; i < photoDatas.size(); i++) {
                    imgs.add(photoDatas.get(i).getLocalPhotoPath());
                }
                toImageGallery(photoDatas,position);
            }
        });

        mAdapter.setOnPhotoDeleteListener(new PhotoAdapter.OnPhotoDeleteListener() {
            @Override
            public void onPhotoDeleteClick(PhotoAdapter.PhotoData data) {
                showDeleteDialog(data);
            }
        });
    }

    /**
     * On success the PhotoData takes the returned image URL as its local path and the OSS URL for
     * submission, then the adapter's callback is told the photo succeeded. On failure a toast is
     * posted to the UI thread and the PhotoData is left unchanged.
     */
    private void showMakePhotoDialog(final PhotoAdapter.PhotoData data , final PhotoAdapter.OnMakePhotoCallback l) {
        MakePhotoHelper.makePhoto(mUsualFragment.getHoldActivity(),
                mUsualFragment.getFragmentManager(),
                new MakePhotoHelper.MakePhotoCallback() {
                    @Override
                    public void makePhotoBack(List<String> filePaths) {
                        // A null or empty result means nothing is uploaded and the adapter
                        // callback is never called; when several paths come back only the first is
                        // uploaded.
                        if (filePaths != null && !filePaths.isEmpty()) {
                            // 上传图片
                            FileUploadHelper.uploadFile(filePaths.get(0), new FileUploadHelper.FileUploadCallback() {
                                @Override
                                public void onSuccess(String imgUrl, String ossUrl) {
                                    data.setLocalPhotoPath(imgUrl);
                                    data.setmUploadOssUrl(ossUrl);
                                    l.takePhotoSuccess();
                                }

                                @Override
                                public void onFailure(Throwable throwable) {
                                    mUsualFragment.getHoldActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            mUsualFragment.showToast("上传图片失败，请重试");
                                        }
                                    });
                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                        }
                    }
                });
    }

    //图片预览
    private void toImageGallery(List<PhotoAdapter.PhotoData> photoDatas, int postion) {
        // Sends every photo's local path and the tapped position to ImageGallery under the extras
        // "images" and "pos", with request code 200.
        ArrayList<String> imgs = new ArrayList<>();
        for (int i = 0; i < photoDatas.size(); i++) {
            imgs.add(photoDatas.get(i).getLocalPhotoPath());
        }

        Intent intent = new Intent();
        intent.putStringArrayListExtra("images", imgs);
        intent.putExtra("pos", postion);
        mUsualFragment.startFrameActivityForResult(ImageGallery.class,
                intent, 200);
        // The listener is registered on the fragment after the launch. On RESULT_OK with data,
        // each photo whose local path appears in the "back" extra is removed from the adapter.
        mUsualFragment.setResultListener(new UsualFragment.OnActivityResultListener() {
            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                if (resultCode != Activity.RESULT_OK || data == null) {

                } else {
                    Log.i("hentejia", "有数据");
                    ArrayList<String> datas = data.getStringArrayListExtra("back");

                    // 移除预览页返回的图片
                    List<PhotoAdapter.PhotoData> oldata = new ArrayList<PhotoAdapter.PhotoData>();
                    // Matches are collected first and removed afterwards, so the adapter list is
                    // not changed while it is being scanned; a returned path that matches several
                    // photos removes each of them.
                    for (int i = 0; i < datas.size(); i++) {
                        String delelteId = datas.get(i);
                        for (int j = 0; j < mAdapter.getDatas().size(); j++) {
                            if (mAdapter.getDatas().get(j).getLocalPhotoPath().equals(delelteId)){
                                oldata.add(mAdapter.getDatas().get(j));
                            }
                        }
                    }
                    for (int i = 0; i < oldata.size(); i++) {
                        mAdapter.remove(oldata.get(i));
                    }
                }
            }
        });
    }


    /**
     * 删除图片
     */
    private void showDeleteDialog(final PhotoAdapter.PhotoData data) {
        // The photo is removed only when the user confirms; the cancel button just dismisses the
        // dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(mUsualFragment.getHoldActivity());
        builder.setTitle("提示");

        builder.setMessage("是否删除当前图片?");
        builder.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {// 为builder设置PositiveButton

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mAdapter.remove(data);

                    }
                });
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    /**
     * Returns the OSS URL of each photo in adapter order, or an empty list when there are no
     * photos.
     */
    public List<String> getImages(){
        List<PhotoAdapter.PhotoData> datas = mAdapter.getDatas();
        return getOssImgUrls(datas);
    }

    private List<String> getOssImgUrls(List<PhotoAdapter.PhotoData> datas){
        List<String> imgs = new ArrayList<>(2);
        if (datas == null || datas.isEmpty()){
            return imgs;
        }

        for (PhotoAdapter.PhotoData photoData : datas) {
            imgs.add(photoData.getmUploadOssUrl());
        }

        return imgs;
    }
}
