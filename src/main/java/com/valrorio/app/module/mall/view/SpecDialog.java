/*
 * Shows a bottom-sheet picker for goods specifications. An outer list has one row per spec group,
 * and each row holds a grid of that group's values. Tapping values rebuilds the shared
 * mSelectedSpuList, which is passed to SpecManager to look up the matching SKU. A found SKU
 * becomes mData, which drives the image, price, stock text and whether the plus and minus quantity
 * buttons are enabled. Callers build the dialog with a group list and a manager, and may preset an
 * SKU through setSkuSpecData. They get the goods id and quantity from the add or buy listener, or
 * the current SKU and quantity from LoadSpecListener on dismissal.
 */
package com.valrorio.app.module.mall.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.androidquery.AQuery;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.tellenia.zgph.R;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResGoodsSkuSpecData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResGoodsSpecData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResGoodsSpuSpecData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResGoodsSpuSpecValueData;
import com.valrorio.app.lib.view.ChildGridView;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.mall.bean.SkuSpecBean;
import com.valrorio.app.module.mall.manager.SpecManager;
import com.valrorio.app.util.ArrayListUtil;
import com.valrorio.app.util.NumberUtil;
import com.valrorio.app.util.PriceUtil;
import com.valrorio.app.widget.dialog.GoodsNumberInputDialog;
import com.valrorio.app.widget.view.MaxListView;
import com.valrorio.appbase.famework.adapter.QuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The lint check is suppressed because the dialog gets its data through constructors with
 * arguments rather than through fragment arguments.
 */
@SuppressLint("ValidFragment")
public class SpecDialog extends DialogFragment {

	private Context mContext;

	private AQuery mQuery;

	private List<UserMobileResGoodsSpuSpecData> mSpuSpecList;
	private SpecAdapter mSpecAdapter;

	private ImageView mImageView;
	private TextView mPriceTv;
	private TextView mStorageTv;
	private ImageView mCloseBtn;
	private MaxListView mListView;
	private ImageView mReduceBtn;
	private ImageView mPlusBtn;
	private TextView mCountTv;
	private TextView mAddBtn;
	private TextView mBuyBtn;
	private RelativeLayout mBgLayout;
	private String content1;
	private String content2;

	private AddListener mAddListener;
	private BuyListener mBuyListener;
	private LoadSpecListener mLoadSpecListener;

	/**
	 * Spec values currently chosen across all groups, matched by valueId. setSkuSpecData fills it
	 * from a preset SKU, and a grid tap rebuilds it. Every grid cell reads it to decide its
	 * checked state.
	 */
	private List<UserMobileResGoodsSpuSpecValueData> mSelectedSpuList = new
			ArrayList<>();
	private List<SkuSpecBean> mSelectSpuList = new ArrayList<>();

	/**
	 * The SKU currently matched. While it is null, both quantity buttons stay disabled, add and
	 * buy taps do nothing, and tapping the count shows a toast instead of the input dialog.
	 */
	private UserMobileResGoodsSkuSpecData mData;

	private SpecManager mSpecManager;
	/**
	 * The quantity shown in mCountTv. The plus and minus taps change it before displaying it, and
	 * the number input dialog overwrites it.
	 */
	private long curNumber = 1;

	/**
	 * Upper bound for a typed quantity, combined with SKU stock when the count is tapped. The
	 * default is 200.
	 */
	private long buyMaxNumber = 200;

	public SpecDialog() {

	}

	public SpecDialog(Context context, List<UserMobileResGoodsSpuSpecData>
			resGoodsSpuSpecList, SpecManager specManager) {
		this.mSpuSpecList = resGoodsSpuSpecList;
		this.mContext = context;
		this.mSpecManager = specManager;
	}

	public SpecDialog(Context context, List<UserMobileResGoodsSpuSpecData>
			resGoodsSpuSpecList, SpecManager specManager, String content1) {
		this.mSpuSpecList = resGoodsSpuSpecList;
		this.mContext = context;
		this.mSpecManager = specManager;
		this.content1 = content1;
	}

	public SpecDialog(Context context, List<UserMobileResGoodsSpuSpecData>
			resGoodsSpuSpecList, SpecManager specManager, String content1,
					  String content2) {
		this.mSpuSpecList = resGoodsSpuSpecList;
		this.mContext = context;
		this.mSpecManager = specManager;
		this.content1 = content1;
		this.content2 = content2;
	}

	public void setBuyMaxNumber(long buyMaxNumber) {
		this.buyMaxNumber = buyMaxNumber;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		return inflater.inflate(R.layout.goods_detail_spec_dialog, container,
				false);
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// The style is set before super.onCreateDialog so the dialog it creates picks up the
		// bottom-up theme.
		setStyle(DialogFragment.STYLE_NORMAL, R.style.bottom_up_dialog);
		final Dialog dig = super.onCreateDialog(savedInstanceState);
		dig.getWindow().setWindowAnimations(R.style.AnimBottom);
		return dig;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		// The order matters: initData builds the AQuery bound to the inflated view and the
		// adapter, initView needs both, and setEvent attaches listeners to the views that initView
		// looked up.
		initData();
		initView();
		setEvent();
	}

	private void initData() {
		mQuery = new AQuery(getView());
		mSpecAdapter = new SpecAdapter();
		// The group list must already be set by a constructor or by setSpuSpecList, because it is
		// handed to the adapter only here.
		mSpecAdapter.setDatas(mSpuSpecList);
	}

	private void initView() {
		mImageView = mQuery.id(R.id.goods_detail_spec_img).getImageView();
		mPriceTv = mQuery.id(R.id.goods_detail_spec_price).getTextView();
		mStorageTv = mQuery.id(R.id.goods_detail_spec_storage).getTextView();
		mCloseBtn = mQuery.id(R.id.goods_detail_spec_close).getImageView();
		mListView = (MaxListView) mQuery.id(R.id.goods_detail_spec_list).getView();
		mReduceBtn = mQuery.id(R.id.goods_detail_spec_reduce).getImageView();
		mPlusBtn = mQuery.id(R.id.goods_detail_spec_plus).getImageView();
		mCountTv = mQuery.id(R.id.goods_detail_spec_count_edit).getTextView();
		mAddBtn = mQuery.id(R.id.goods_detail_spec_add).getTextView();
		mBuyBtn = mQuery.id(R.id.goods_detail_spec_buy).getTextView();
		mBgLayout = (RelativeLayout) mQuery.id(R.id.goods_detail_layout2).getView();
		// content1 replaces the add button text, and one specific label hides that button
		// entirely. If content1 is the cart label and content2 is empty, the buy button is hidden
		// so that only add remains.
		if (!TextUtils.isEmpty(content1)) {
			mAddBtn.setText(content1);
			if(content1.equals("单独购买")){
				mAddBtn.setVisibility(View.GONE);
			}
		}
		if(!TextUtils.isEmpty(content1)){
			if(content1.equals("加入购物车")){
				if(TextUtils.isEmpty(content2)){
					mBuyBtn.setVisibility(View.GONE);
				}
			}
		}
		if (!TextUtils.isEmpty(content2)) {
			mBuyBtn.setText(content2);
		}
		mListView.setListViewHeight(800);
		mListView.setAdapter(mSpecAdapter);
		// This runs before refreshUI. With no preset SKU, the count shows 1 and both quantity
		// buttons are disabled.
		setNumber(curNumber);
		refreshUI();
	}

	private void setEvent() {
		mCloseBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		mBgLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		mAddBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Add needs both a listener and a matched SKU, and passes the displayed count text
				// as the quantity. It then dismisses, which also fires LoadSpecListener through
				// onDismiss. Buy, below, leaves the dialog open.
				if (mAddListener != null && mData != null) {
					mAddListener.onAdd(NumberUtil.getLongString(mData.getGoodsId()),
							mCountTv.getText().toString());
					dismiss();
				}
			}
		});
		mBuyBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mBuyListener != null && mData != null) {
					mBuyListener.onBuy(NumberUtil.getLongString(mData.getGoodsId()),
							mCountTv.getText().toString());
				}
			}
		});

		mCountTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (getSkuData() != null) {
					GoodsNumberInputDialog dialog = new GoodsNumberInputDialog
							(getActivity(), R.style.full_screen_dialog2);
					// The allowed maximum is the smaller of stock and buyMaxNumber. For example,
					// stock 50 gives 50, and stock 500 with the default cap gives 200. The chosen
					// number is written back to curNumber and shown.
					dialog.setMaxNumber(Math.min(getSkuData().getStorage(),
							buyMaxNumber));
					dialog.setCurNumber(curNumber);
					dialog.setNumberInputCompleteListener(new GoodsNumberInputDialog.NumberInputCompleteListener() {
						@Override
						public void inputNumber(long number) {
							curNumber = number;
							setNumber(curNumber);
						}
					});
					dialog.show();
				} else {
					Toast.makeText(mContext, "规则未选择！", Toast.LENGTH_SHORT).show();
				}
			}
		});

		mReduceBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// No bound is checked here. The range is kept by checkNumberModifyBtn, which
				// setNumber calls to disable this button once curNumber reaches 1.
				setNumber(--curNumber); // must >= 2
			}
		});

		mPlusBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				setNumber(++curNumber); // must <= getstorage
			}
		});
	}

	private void setNumber(long num) {
		mCountTv.setText(String.valueOf(num));
		checkNumberModifyBtn();
	}

	private void checkNumberModifyBtn() {
		checkAddBtnEnable();
		checkReduceBtnEnable();
	}

	/**
	 * Plus stays enabled only while curNumber is below the SKU's stock. For example, with stock 3,
	 * a count of 2 is enabled, and one tap to 3 disables it and swaps in the gray image.
	 */
	private void checkAddBtnEnable() {
		if (getSkuData() == null) {
			// 商品规则未选择时,按钮不可用
			mPlusBtn.setEnabled(false);
		} else {
			mPlusBtn.setImageResource(curNumber < getSkuData().getStorage() ?
					R.drawable.shop_button_plus : R.drawable.shop_button_plus_gray);
			mPlusBtn.setEnabled(curNumber < getSkuData().getStorage());
		}
	}

	/**
	 * Minus is enabled only above 1. A count of 2 allows one more tap, after which the button
	 * turns gray and disabled.
	 */
	private void checkReduceBtnEnable() {
		if (getSkuData() == null) {
			// 商品规则未选择时,按钮不可用
			mReduceBtn.setEnabled(false);
		} else {
			// 设置图片
			mReduceBtn.setImageResource(curNumber > 1 ? R.drawable.shop_button_minus : R
					.drawable.shop_button_minus_gray);
			mReduceBtn.setEnabled(curNumber > 1);
		}
	}

	private void refreshUI() {
		if (mData != null) {
			// The image is loaded at 200 by 200, skipping the memory cache and keeping the source
			// in the disk cache.
			Glide.with(mContext)
					.load(mData.getImage())
					.override(200, 200)
					.diskCacheStrategy(DiskCacheStrategy.SOURCE)
					.skipMemoryCache(true)
					.into(mImageView);
			mPriceTv.setText(PriceUtil.format(mData.getPrice()));
			mStorageTv.setText(String.format("库存%s件", NumberUtil.getLongString(mData
					.getStorage())));
		}
	}

	/**
	 * Each spec of the SKU is matched by valueId against every value of every group, and each
	 * match is appended to mSelectedSpuList, which is not cleared first. If the view is not yet
	 * created, the refresh is left to initView's refreshUI call. Either way, grid cells drawn
	 * afterwards show these values as checked.
	 */
	public void setSkuSpecData(UserMobileResGoodsSkuSpecData skuSpecData) {
		mData = skuSpecData;
		// 通过specList计算出每个规格的specValId ,与规格列表做对比，找出相同的
		if (!ArrayListUtil.isEmpty(mData.getSpecList())) {
			for (UserMobileResGoodsSpecData spec : mData.getSpecList()) {
				if (!ArrayListUtil.isEmpty(mSpuSpecList)) {
					for (UserMobileResGoodsSpuSpecData spuData : mSpuSpecList) {
						if (!ArrayListUtil.isEmpty(spuData.getValue())) {
							for (UserMobileResGoodsSpuSpecValueData spuChildData : spuData.getValue()) {
								Logs.i("hentic", "specvalueid:" + spec.getSpecValId() +
										",spuchild:" + spuChildData.getValueId());
								if (NumberUtil.equals(spec.getSpecValId(), spuChildData.getValueId
										())) {
									mSelectedSpuList.add(spuChildData);
								}
							}
						}
					}
				}
			}
		}

		Logs.d("hentic", "mSelectedSpuList:" + mSelectedSpuList.size());
		if (getView() != null) {
			refreshUI();
		}
	}

	public UserMobileResGoodsSkuSpecData getSkuData() {
		return this.mData;
	}

	public void setSpuSpecList(List<UserMobileResGoodsSpuSpecData> list) {
		this.mSpuSpecList = list;
	}

	/**
	 * Outer list adapter, one row per spec group. It keeps one SpecGridAdapter per row position,
	 * so refilling a row reuses the grid adapter that already exists for it.
	 */
	private class SpecAdapter extends QuickAdapter<UserMobileResGoodsSpuSpecData> {
		private List<SpecGridAdapter> mAdapterList = new ArrayList<>();

		public SpecAdapter() {
			super();
		}

		@Override
		protected int getLayoutRes(int viewType) {
			return R.layout.goods_detail_spec_item;
		}

		@Override
		protected void fillView(int position, View view, ViewGroup parent,
								final UserMobileResGoodsSpuSpecData entity) {
			AQuery query = new AQuery(view);
			// 设置子孩子的规格
			query.id(R.id.goods_detail_spec_item_title).text(entity.getName());
			ChildGridView specGv = (ChildGridView) query.id(R.id
					.goods_detail_spec_item_grid).getView();

			SpecGridAdapter adapter;
			// Lookup is by list index, so the entry at index i is the adapter stored for the i-th
			// row added.
			if (position < mAdapterList.size()) {
				adapter = mAdapterList.get(position);
			} else {
				adapter = new SpecGridAdapter(position);
			}

			adapter.setDatas(entity.getValue());
			
			// contains relies on SpecGridAdapter.equals, which compares only mIndex, so a row
			// refilled at the same position is not stored twice.
			if(!mAdapterList.contains(adapter)){
				mAdapterList.add(adapter);
			}
			
			specGv.setAdapter(adapter);
		}
	}

	/**
	 * Grid adapter for the values of one spec group. mIndex is the group's row position and is the
	 * only field used by equals.
	 */
	private class SpecGridAdapter extends QuickAdapter<UserMobileResGoodsSpuSpecValueData> {
		private UserMobileResGoodsSpuSpecValueData mSelectedData = null;
		private int mIndex; // 第几条规格

		public SpecGridAdapter(int index) {
			super();
			this.mIndex = index;
		}

		@Override
		protected int getLayoutRes(int viewType) {
			return R.layout.category_goods_list_filter_item;
		}

		@Override
		protected void fillView(final int position, View view, ViewGroup
				parent, final UserMobileResGoodsSpuSpecValueData entity) {
			final CheckBox specCheck = new AQuery(view).id(R.id
					.category_goods_list_filter_check).getCheckBox();
			// 判断当前规则是否在选中列表中
			boolean isCheck = isMatchInSelected(entity);
			specCheck.setChecked(isCheck);
			if (isCheck) {
				mSelectedData = getItem(position);
			}
			Logs.d("ppap", "spu,isCheck:" + isCheck);

			if (isCheck) {
				specCheck.setBackgroundResource(R.drawable.shop_frame1);
			} else {
				specCheck.setBackgroundResource(R.drawable.shop_frame);
			}

			// 是否都有库存
			if (!isCheck) {
				List<UserMobileResGoodsSpuSpecValueData> filterSpecList =
						getFilterSpecList(getDatas(), entity);
				Log.i("spec", "计算规格是否可点击:" + filterSpecList.size() + ",data:" + entity.getValueId());
				List<UserMobileResGoodsSkuSpecData> filterSkuList = mSpecManager
						.getMatchedSkuList(filterSpecList);
				Logs.d("dwqdqdwqqdw", "size:" + filterSkuList.size());
				boolean hasStorage = mSpecManager.hasStorage(filterSkuList);
				specCheck.setEnabled(hasStorage);
				Log.i("spec", "计算规格是否可点击:" + hasStorage);
				if (hasStorage) {
					specCheck.setTextColor(mContext.getResources().getColor(R.color
							.text_black));
				} else {
					specCheck.setTextColor(mContext.getResources().getColor(R.color
							.text_light_gray));
				}
			}

			// 组内每条规格值
			Logs.d("spec", "组成规格值列表");
			specCheck.setText(entity.getValueName());
			specCheck.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Logs.d("spec", "点击了规格值");
					// The CheckBox has already toggled when onClick runs, so isChecked is the new
					// state. Unchecked means the user deselected, so the value is removed. Checked
					// means the value replaces whatever this group had selected.
					if (!specCheck.isChecked()) {
						// 如果当前规格点击状态未选中
						Logs.d("ppapwqa", "替换当前规格");
						removeSpec(entity);
					} else {
						// 如果当前规格点击状态被选中,
						mSelectedSpuList = getFilterSpecList(getDatas(), entity);
					}

					// The SKU is looked up with the updated selection. If one is found, it becomes
					// mData and the image, price, stock and quantity buttons are refreshed. If
					// none matches, mData keeps the previous SKU. notifyDataSetChanged then
					// redraws only this group's grid.
					UserMobileResGoodsSkuSpecData selectedSkuData = mSpecManager.findSkuBySpecList(mSelectedSpuList);
					Logs.d("spec", "skuData查找sku 显示信息");
					if (selectedSkuData != null) {
						Logs.d("spec", "sku 不为空," + selectedSkuData.getName() + "," + selectedSkuData.getStorage() + "," + selectedSkuData.getImage
								());
						refreshStatus(position);
						mData = selectedSkuData;
						Logs.d("ppap", "goodsid:"+ mData.getGoodsId());
						refreshUI();
						checkNumberModifyBtn();
					} else {
						Logs.d("spec", "sku 为空");
					}
					notifyDataSetChanged();
				}
			});
		}

		/**
		 * Works on a copy, so mSelectedSpuList itself is unchanged. It finds the selected entry
		 * whose valueId belongs to this group (the last match wins), removes it, and appends
		 * selectedData. Example: a selection of [Red, L], with group values [Red, Blue] and Blue
		 * tapped, gives [L, Blue]. With nothing from this group selected, the value is just
		 * appended.
		 */
		private List<UserMobileResGoodsSpuSpecValueData> getFilterSpecList(List<UserMobileResGoodsSpuSpecValueData> specList, UserMobileResGoodsSpuSpecValueData selectedData) {
			Logs.d("spec", "mSelectedSp:" + mSelectedSpuList.size());
			List<UserMobileResGoodsSpuSpecValueData> curSpecValueList = new ArrayList<>();
			curSpecValueList.addAll(mSelectedSpuList);
			// 记录之前规则哪一个需要替换
			UserMobileResGoodsSpuSpecValueData targetSpuData = null;
			if (!ArrayListUtil.isEmpty(specList)) {
				// 拿到对应的组，判断这个组之前有没有选中的规则，有的话就替换
				for (UserMobileResGoodsSpuSpecValueData spuData : specList) {
					if (!ArrayListUtil.isEmpty(curSpecValueList)) {  // 选中规格列表不为空
						for (UserMobileResGoodsSpuSpecValueData mSelectedData : curSpecValueList) {
							if (NumberUtil.equals(spuData.getValueId(), mSelectedData.getValueId())) {
								targetSpuData = mSelectedData;
							}
						}
					}
				}
			}

			if (targetSpuData != null && !ArrayListUtil.isEmpty(curSpecValueList)) {
				curSpecValueList.remove(targetSpuData);
			}
			// 组装规格信息
			curSpecValueList.add(selectedData);

			return curSpecValueList;
		}

		/**
		 * Removes at most one entry, the last one in mSelectedSpuList whose valueId equals data's.
		 * Null data or an empty selection changes nothing.
		 */
		private void removeSpec(UserMobileResGoodsSpuSpecValueData data) {
			UserMobileResGoodsSpuSpecValueData tempSpuData = null;
			if (!ArrayListUtil.isEmpty(mSelectedSpuList) && data != null) {
				for (UserMobileResGoodsSpuSpecValueData mSelectedData : mSelectedSpuList) {
					if (NumberUtil.equals(mSelectedData.getValueId(), data.getValueId())) {
						tempSpuData = mSelectedData;
					}
				}
			}

			if (tempSpuData != null) {
				mSelectedSpuList.remove(tempSpuData);
			}
		}

		/**
		 * Returns true if any selected entry shares data's valueId, and false for null data or an
		 * empty selection.
		 */
		private boolean isMatchInSelected(UserMobileResGoodsSpuSpecValueData data) {
			boolean contains = false;
			if (!ArrayListUtil.isEmpty(mSelectedSpuList) && data != null) {
				for (UserMobileResGoodsSpuSpecValueData mSelectedData : mSelectedSpuList) {
					if (NumberUtil.equals(mSelectedData.getValueId(), data.getValueId())) {
						contains = true;
					}
				}
			}

			return contains;
		}

		/**
		 * Records the tapped item and redraws this grid.
		 */
		public void refreshStatus(int position) {
			mSelectedData = getItem(position);
			notifyDataSetChanged();
		}

		public int getIndex() {
			return mIndex;
		}

		@Override
		public boolean equals(Object object) {
			return object != null && object instanceof
					SpecGridAdapter && mIndex ==
					((SpecGridAdapter) object).getIndex();
		}
	}

	public interface AddListener {
		public void onAdd(String goodsId, String goodsNum);
	}

	public void setAddListener(AddListener addListener) {
		this.mAddListener = addListener;
	}

	public interface BuyListener {
		public void onBuy(String goodsId, String goodsNum);
	}

	public void setBuyListener(BuyListener buyListener) {
		this.mBuyListener = buyListener;
	}

	public void setLoadSpecListener(LoadSpecListener mLoadSpecListener) {
		this.mLoadSpecListener = mLoadSpecListener;
	}

	public interface LoadSpecListener {
		public void onLoadSpec(UserMobileResGoodsSkuSpecData data, String count);
	}

	/**
	 * Reads the count text view, so it needs the view to have been created.
	 */
	public String getGoodsNum() {
		return mCountTv.getText().toString();
	}

	/**
	 * Runs on every dismissal, including the close button, background tap and add. It reports
	 * mData, which may be null, with the displayed count before the superclass handles the
	 * dismissal.
	 */
	@Override
	public void onDismiss(DialogInterface dialog) {
		if (mLoadSpecListener != null) {
			mLoadSpecListener.onLoadSpec(mData, getGoodsNum());
		}
		super.onDismiss(dialog);
	}
}
