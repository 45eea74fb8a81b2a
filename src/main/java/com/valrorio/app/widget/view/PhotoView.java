/*
 * Photo slot that inflates an image, a delete icon, a progress bar and a name label, and redraws
 * them all from its url, name, edit and progress fields whenever one of these changes. Tapping an
 * empty slot asks the registered listener to take a photo and gives it a callback that stores the
 * returned url. Tapping a filled slot reports its url instead. In edit mode the delete icon clears
 * the url, which returns the slot to its empty, add-photo state.
 */
package com.valrorio.app.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tellenia.zgph.R;

public class PhotoView extends LinearLayout {

    private OnPhotoClickListener mPhotoClickListener;

    public void setPhotoClickListener(OnPhotoClickListener photoClickListener) {
        mPhotoClickListener = photoClickListener;
    }


    public interface OnPhotoClickListener{
        void onPhotoClick(String url);
        void takePhoto(TakePhotoCallback takePhotoCallback);
    }

    public interface TakePhotoCallback{
        /**
         * 获取照片的url地址
         * @param url url地址
         */
        void takePhotoBack(String url);
    }


    private String photoName;
    private String photoUrl;

    ImageView mImgPhoto;
    ImageView mImgDelete;
    ProgressBar mProgressBar;
    TextView mTvName;

    private boolean isEdit;
    private boolean showProgress;

    /**
     * Sends a taken photo's url back through setPhotoUrl so the slot redraws; a null or empty url
     * leaves it empty.
     */
    private TakePhotoCallback takePhotoCallback = new TakePhotoCallback() {
        @Override
        public void takePhotoBack(String url) {
            setPhotoUrl(url);
        }
    };


    public PhotoView(@NonNull Context context) {
        this(context,null);
    }

    public PhotoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public PhotoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttribute(context,attrs);
        initView(context);
        // Must follow initView, because refreshUI uses the views found there.
        refreshUI();
    }


    private void initAttribute(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PhotoView);
        // photoName is null when the attribute is absent, and isEdit then stays false.
        photoName = ta.getString(R.styleable.PhotoView_photo_name);
        isEdit = ta.getBoolean(R.styleable.PhotoView_is_edit,isEdit);
        ta.recycle();
    }

    private void initView(Context context) {
        // Inflating with this as the root attaches the layout, so the view returned is this view
        // itself.
        View view = LayoutInflater.from(context).inflate(R.layout.common_photo_view, this);
        mImgPhoto = (ImageView) view.findViewById(R.id.img_photo);
        mImgDelete = (ImageView) view.findViewById(R.id.img_delete);
        mProgressBar = (ProgressBar) view.findViewById(R.id.progress);
        mTvName = (TextView) view.findViewById(R.id.tv_name);
    }


    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
        refreshUI();
    }

    public String getPhotoUrl(){
        return photoUrl;
    }

    public void setPhotoName(String photoName) {
        this.photoName = photoName;
        refreshUI();
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
        refreshUI();
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
        refreshUI();
    }

    private void refreshUI() {
        mProgressBar.setVisibility(showProgress ? VISIBLE : GONE);
        // When the url cannot be loaded, including when it is empty, the add-photo drawable is
        // shown.
        Glide.with(getContext())
                .load(photoUrl)
                .error(R.drawable.business_comment_photo_add)
                .into(mImgPhoto);
        mTvName.setText(photoName);
        // The delete icon appears only in edit mode and only when a url is set.
        mImgDelete.setVisibility(isEdit ? (TextUtils.isEmpty(photoUrl) ? GONE : VISIBLE) : GONE);
        mTvName.setVisibility(TextUtils.isEmpty(photoName) ? GONE : VISIBLE);
        // Both listeners are replaced on every refresh, but they read the fields at click time and
        // so always act on the current state.
        mImgDelete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing through setPhotoUrl redraws the slot, hiding the delete icon and
                // showing the add-photo image.
                if(isEdit)
                    setPhotoUrl("");
            }
        });
        mImgPhoto.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener registered, taps on the image do nothing.
                if(mPhotoClickListener != null) {
                    if(TextUtils.isEmpty(photoUrl)){
                        mPhotoClickListener.takePhoto(takePhotoCallback);
                    }else{
                        mPhotoClickListener.onPhotoClick(photoUrl);
                    }
                }
            }
        });
    }
}
