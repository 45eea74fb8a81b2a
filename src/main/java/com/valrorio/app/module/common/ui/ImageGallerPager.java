/*
 * One page of the image gallery: a full-screen black ImageView with the image loaded by Glide.
 */
package com.valrorio.app.module.common.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 图片画廊的一页：全屏显示一张图片（网络地址或本地路径）
 */
public class ImageGallerPager extends Fragment {

	private static final String KEY_IMAGE = "image";

	/** 在添加到 FragmentManager 之前调用 */
	public void setImage(String image) {
		// The image is kept in the arguments, which the system restores when it recreates the
		// fragment, unlike a plain field.
		Bundle args = new Bundle();
		args.putString(KEY_IMAGE, image);
		setArguments(args);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ImageView imageView = new ImageView(inflater.getContext());
		imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		imageView.setBackgroundColor(Color.BLACK);
		// Without arguments the image is null.
		String image = getArguments() == null ? null : getArguments().getString(KEY_IMAGE);
		// Glide.with(this) ties the load to this fragment's lifecycle.
		Glide.with(this).load(image).into(imageView);
		return imageView;
	}
}
