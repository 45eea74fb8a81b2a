/*
 * Shows a full-screen pager of image paths taken from the host activity's intent, with a page
 * counter and an optional delete control. onActivityCreated calls initDatas, initView and setEvent
 * in that order, because each step uses fields set by the one before. A confirmed delete removes
 * the current path from the list that the adapter reads and records it in deleteArray. Both the
 * back button and the back key return deleteArray to the caller as the "back" extra with
 * RESULT_OK, then finish.
 */
package com.valrorio.app.module.common.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.tellenia.zgph.R;
import com.valrorio.app.framework.fragment.UsualFragment;

import java.util.ArrayList;
import java.util.List;

public class ImageGallery extends UsualFragment {

	private ViewPager pager;
	private ScreenSlidePagerAdapter adapter;
	private AQuery query;
	private List<String> list;
	private TextView mDeleteTv;
	private TextView mCountTv;
	private ImageView mBackIm;

	/**
	 * Zero-based index of the page on screen, kept in step with the pager by onPageSelected; the
	 * counter shows it plus one.
	 */
	private int currentnum;
	/**
	 * When true the gallery is view-only and the delete control is hidden.
	 */
	private boolean isScan;

	/**
	 * Paths the user deleted in this session, in the order they were deleted.
	 */
	private ArrayList<String> deleteArray = new ArrayList<String>();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.common_imagegallery, container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initDatas();
		initView();
		setEvent();
	}

	private void initDatas() {
		Intent intent = getIntent();
		isScan = intent.getBooleanExtra("isScan", false);
		// Deletes change this list in place, and the adapter reads it on every call.
		list = intent.getStringArrayListExtra("images");
		currentnum = intent.getIntExtra("pos", 0);
		// Wraps the fragment's root view, which exists only after onCreateView; that is why this
		// runs from onActivityCreated.
		query = new AQuery(getView());
	}

	private void initView() {
		mDeleteTv = query.id(R.id.image_gallery_detele).getTextView();
		mCountTv = query.id(R.id.image_gallery_title).getTextView();
		mBackIm = query.id(R.id.back).getImageView();
		pager = (ViewPager) query.id(R.id.image_gallery_pager).getView();
		adapter = new ScreenSlidePagerAdapter(getChildFragmentManager());
		pager.setAdapter(adapter);
		pager.setCurrentItem(currentnum);
		// For example, "pos" 2 with five images shows "3/5".
		mCountTv.setText(currentnum + 1 + "/" + list.size());

		if (isScan) {
			mDeleteTv.setVisibility(View.GONE);
		}

	}

	private void setEvent() {
		mDeleteTv.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				showDialog();
			}
		});
		
		mBackIm.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				backToPre();
			}
		});
		
		pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				currentnum = position;
				mCountTv.setText(position + 1 + "/" + list.size());
				Log.i("henhentejia", "onPageSelected:" + currentnum);
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled = true;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			backToPre();
		} else {
			handled = super.onKeyDown(keyCode, event);
		}
		return handled;
	}

	private void backToPre() {
		Intent intent = new Intent();
		// The list is returned even when it is empty, still with RESULT_OK.
		intent.putStringArrayListExtra("back", deleteArray);
		getActivity().setResult(Activity.RESULT_OK, intent);
		finish();
	}

	private void showDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle("提示");
		builder.setMessage("是否删除当前图片?");
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Skips the delete when the index is past the end, for example once every image is
				// gone.
				if (currentnum >= list.size()) {
					return;
				}
				String delete = list.get(currentnum);
				// Removes by index, so only the current entry goes even if the same path appears
				// twice.
				list.remove(currentnum);
				adapter.notifyDataSetChanged();
				deleteArray.add(delete);
				// For example, deleting index 0 of three images leaves the counter at "1/2".
				afterdelete(currentnum);
			}
		});
		builder.setNegativeButton("取消", null);
		builder.show();
	}

	private void afterdelete(int position) {
		Log.i("henhentejia", "afterdelete:" + position);
		// An empty list shows "0/0" instead of text built from the index.
		if (list.size() == 0) {
			mCountTv.setText("0/0");
		} else {
			mCountTv.setText(currentnum + 1 + "/" + list.size());
		}
	}

	private class ScreenSlidePagerAdapter extends FragmentStatePagerAdapter {
		public ScreenSlidePagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			// Each call makes a new page fragment and gives it the path at that position.
			ImageGallerPager fragment = new ImageGallerPager();
			fragment.setImage(list.get(position));
			return fragment;
		}

		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public int getItemPosition(Object object) {
			// POSITION_NONE makes the pager discard and rebuild every page on
			// notifyDataSetChanged, so a deleted image disappears and the later pages shift down.
			return POSITION_NONE;
		}
	}
}
