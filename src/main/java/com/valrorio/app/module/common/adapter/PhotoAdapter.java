/*
 * A photo grid adapter that adds one extra cell for adding a photo while fewer than maxNumber
 * items are stored. Each cell loads its local path through Glide. Tapping an empty cell asks the
 * make-photo listener for a photo, passing a callback that appends that PhotoData to the adapter
 * once the photo succeeds. Tapping a filled cell reports the PhotoData and its position to the
 * photo-click listener. Edit mode and the loading flag decide whether filled cells show the delete
 * button and the progress bar.
 */
package com.valrorio.app.module.common.adapter;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.tellenia.zgph.R;
import com.valrorio.appbase.famework.adapter.QuickAdapter;

import java.util.List;

/**
 * 当Adapter中图片数量为空时，也显示一张图片，此图片可以添加图片即拍摄新的图片
 * 当数量满时不添加此图片
 */
public class PhotoAdapter extends QuickAdapter<PhotoAdapter.PhotoData> {

    private OnMakePhotoClickListener mMakePhotoClickListener;
    private OnPhotoDeleteListener mOnPhotoDeleteListener;
    private OnPhotoClickListener mPhotoClickListener;

    /**
     * Cap on cells. With the default of 1, the grid shows a single add slot until one photo is
     * stored, and after that it shows no add slot.
     */
    private int maxNumber = 1;

    /**
     * Only read in showLoading. While it is false the progress bar's visibility is never changed
     * by binding.
     */
    private boolean mShowLoadingProgress = false;
    private boolean isEditMode = false;


    public void setMakePhotoClickListener(OnMakePhotoClickListener makePhotoClickListener) {
        Log.i("hentejia","setMakePhotoClickListener");
        mMakePhotoClickListener = makePhotoClickListener;

        if (mMakePhotoClickListener==null) {
            Log.i("hentejia","为空");

        }else {
            Log.i("hentejia","不为空");
        }

    }

    public void setOnPhotoDeleteListener(OnPhotoDeleteListener photoDeleteListener) {
        mOnPhotoDeleteListener = photoDeleteListener;
    }

    public void setPhotoClickListener(OnPhotoClickListener photoClickListener) {
        mPhotoClickListener = photoClickListener;
    }

    /**
     * 显示图片的最大数量
     *
     * @param number
     */
    public void setPhotoMaxNumber(int number) {
        this.maxNumber = number;
    }

    public void setEditMode(boolean editMode){
        isEditMode = editMode;
    }

    /**
     * 设置是否展示加载中的进度条
     *
     * @param show
     */
    public void setShowLoadingProgress(boolean show) {
        mShowLoadingProgress = show;
    }

    @Override
    protected int getLayoutRes(int type) {
        return R.layout.common_image_grid_item;
    }

    @Override
    protected void fillView(int position, View convertView, ViewGroup parent, final PhotoAdapter.PhotoData data) {

        // One ViewHolder is kept per item view under R.id.tagOfViewHolder, so findViewById runs
        // only the first time a view is bound.
        PhotoAdapter.ViewHolder holder = (PhotoAdapter.ViewHolder) convertView.getTag(R.id.tagOfViewHolder);
        if (holder == null) {
            holder = new PhotoAdapter.ViewHolder(convertView);
            convertView.setTag(R.id.tagOfViewHolder, holder);
        }

        // A null or empty path (the add slot) falls to the error drawable, which is the add-photo
        // image. Requests are sized to 200 by 200.
        Glide.with(convertView.getContext())
                .load(data.getLocalPhotoPath())
                .override(200, 200)
                .error(R.drawable.business_comment_photo_add)
                .into(holder.mImageView);


        // Listeners are set again on every bind because a recycled view may now show a different
        // item. Each one captures this bind's position and data.
        onImgClick(position, holder, data);

        showLoading(holder, data);

        showEdit(holder,data);

        onDeleteClick(holder,data);

    }


    /**
     * 点击画廊
     *
     * @param position
     * @param holder
     * @param data
     */
    private void onImgClick(final int position, PhotoAdapter.ViewHolder holder, final PhotoData data) {
        holder.mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("hentejia","holderonclick");
                // An empty local path marks the add slot, so the tap starts taking a photo instead
                // of opening the gallery.
                if (TextUtils.isEmpty(data.getLocalPhotoPath())) {
                    toMakePhoto(data);
                } else {
                    toGallery(position, data);
                }
            }
        });
    }

    private void toMakePhoto(final PhotoData data) {
        Log.i("hentejia","mMakePhotoClickListener");
        if (mMakePhotoClickListener != null) {
            Log.i("hentejia","mMakePhotoClickListener不为空");
            // The callback appends the very PhotoData passed in. Its path must be set before
            // takePhotoSuccess is called, or the new cell shows the add image again. Example: with
            // maxNumber 3 and 2 stored photos, position 2 is the slot; after success 3 items are
            // stored and getCount stays 3, with no slot left.
            mMakePhotoClickListener.onMakePhotoClick(data, new OnMakePhotoCallback() {
                @Override
                public void takePhotoSuccess() {
                    PhotoAdapter.this.add(data);
                }
            });
        }else {
            Log.i("hentejia","mMakePhotoClickListener为空");
        }
    }

    private void toGallery(final int position, final PhotoData data) {
        Log.i("hentejia","mPhotoClickListener");
        if (mPhotoClickListener != null) {
            mPhotoClickListener.onPhotoClick(data, position);
        }
    }

    private void showLoading(PhotoAdapter.ViewHolder holder, final PhotoData data) {
        // Filled cells get a visible bar and empty cells a hidden one, but only while the flag is
        // on.
        if (mShowLoadingProgress) {

            if (!TextUtils.isEmpty(data.getLocalPhotoPath())) {
                holder.mProgressBar.setVisibility(View.VISIBLE);

            } else {
                holder.mProgressBar.setVisibility(View.GONE);
            }
        }
    }

    private void showEdit(ViewHolder holder, PhotoData data){
        // The delete button shows only on filled cells and only in edit mode. Every other case
        // hides it.
        if (isEditMode) {
            if (!TextUtils.isEmpty(data.getLocalPhotoPath())){
                holder.mImageDelete.setVisibility(View.VISIBLE);
            }else {
                holder.mImageDelete.setVisibility(View.GONE);
            }
        }else {
            holder.mImageDelete.setVisibility(View.GONE);
        }
    }
    //删除图片
    private void onDeleteClick(final PhotoAdapter.ViewHolder holder, final PhotoData data) {
        holder.mImageDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter removes nothing itself, so the listener must change the data.
                if (mOnPhotoDeleteListener != null) {
                    mOnPhotoDeleteListener.onPhotoDeleteClick(data);
                }
            }
        });
    }


    @Override
    public int getCount() {
        int size = super.getCount();
        // Adds the trailing add slot while below the cap. Example: maxNumber 4 with 2 stored
        // photos gives 3. With 4 or more stored photos the stored size is returned unchanged.
        if (size < maxNumber) {
            size++;
        }
        return size;
    }

    @Override
    public PhotoData getItem(int position) {
        // Positions past the stored list return a new empty PhotoData on each call. The slot's
        // object is therefore only the one handed to fillView, and toMakePhoto adds that same
        // object.
        return position < super.getCount() ? super.getItem(position) : new PhotoData();
    }

    private List<PhotoData> getPhotoDatas() {
        return mDatas;
    }

    private void addEmptyPhoto() {
        // Unlike the virtual slot from getCount, this stores a real empty item, which then counts
        // toward maxNumber.
        if (super.getCount() < maxNumber) {
            add(new PhotoData());
        }
    }

    private class ViewHolder {

        ImageView mImageView;

        ImageView mImageDelete;
        ProgressBar mProgressBar;

        /**
         * The delete button and progress bar come from the same common_image_grid_item layout that
         * getLayoutRes inflates.
         */
        public ViewHolder(@NonNull View view) {
            mImageView = view.findViewById(R.id.common_image_grid_img);
            mImageDelete = view.findViewById(R.id.img_delete);
            mProgressBar = view.findViewById(R.id.e07_item_progress);
        }
    }

    /**
     * Called for a tap on an empty cell. After filling in data's local path, the implementation
     * calls l.takePhotoSuccess() to append the item.
     */
    public interface OnMakePhotoClickListener {
        /**
         * 拍像回调
         *
         * @param data
         * @param l
         */
        void onMakePhotoClick(PhotoData data, OnMakePhotoCallback l);
    }


    public interface OnMakePhotoCallback {
        /**
         * 照相成功回调（拍照完成之后回调）
         */
        void takePhotoSuccess();
    }

    public interface OnPhotoDeleteListener {
        void onPhotoDeleteClick(PhotoData data);
    }

    public interface OnPhotoClickListener {
        void onPhotoClick(PhotoData data,int position);
    }

    /**
     * 图片适配器Model类
     */
    public static class PhotoData {
        /**
         * A null or empty value marks the add slot throughout the adapter. The upload fields are
         * only stored and returned here.
         */
        private String mLocalPhotoPath;
        private String mUploadPhotoName;
        private String mUploadPhotoUrl;
        private String mUploadOssUrl;

        public String getLocalPhotoPath() {
            return mLocalPhotoPath;
        }

        public void setLocalPhotoPath(String mLocalPhotoPath) {
            this.mLocalPhotoPath = mLocalPhotoPath;
        }

        public String getUploadPhotoName() {
            return mUploadPhotoName;
        }

        public void setUploadPhotoName(String mUploadPhotoName) {
            this.mUploadPhotoName = mUploadPhotoName;
        }

        public String getUploadPhotoUrl() {
            return mUploadPhotoUrl;
        }

        public void setUploadPhotoUrl(String mUploadPhotoUrl) {
            this.mUploadPhotoUrl = mUploadPhotoUrl;
        }


        public String getmUploadOssUrl() {
            return mUploadOssUrl;
        }

        public void setmUploadOssUrl(String mUploadOssUrl) {
            this.mUploadOssUrl = mUploadOssUrl;
        }
    }

}
