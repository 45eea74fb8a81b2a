/*
 * Shows a goods item's detail area as two tabs driven by two check boxes: one shows a vertical
 * list of description images with optional captions, the other a list of attribute name and value
 * rows. The owning fragment builds it through create and hands over both lists, which the two
 * RecyclerView adapters then read directly by position. initData builds the adapters and the view
 * query, and initView creates both lists in code and puts the image list in the content frame.
 * setEvent wires the check boxes so exactly one tab stays checked and its list is the frame's only
 * child.
 */
package com.valrorio.app.module.offline.view;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.tellenia.zgph.R;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResGoodsAttrData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResGoodsMobileBodyData;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.mall.bean.MallIndexBean;
import com.valrorio.app.module.utils.DpUtils;
import com.valrorio.app.util.ViewUtil;
import com.valrorio.appbase.famework.adapter.QuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class MallOfflineStoreGoodsDetailFragment extends BaseFragment {

    /**
     * Replaced by create with the caller's list; ImgAdp reads it on every bind and count, so it
     * should not be changed without notifying the adapter.
     */
    private List<UserMobileResGoodsMobileBodyData> imgs = new ArrayList<>();
    private List<UserMobileResGoodsAttrData> specs = new ArrayList<>();
    private RecyclerView mImageLv;
    private RecyclerView mParamLv;
    private ImgAdp imgAdp;
    private SpecAdp specAdp;
    private CheckBox mInfoImgCheck;
    private CheckBox mParamCheck;
    private FrameLayout mContentLayout;

    /**
     * Assigns the lists straight into fields rather than through fragment arguments, so the
     * fragment only has data when it is built through this method, and the lists are held by
     * reference.
     */
    public static MallOfflineStoreGoodsDetailFragment create(List<UserMobileResGoodsMobileBodyData> imgs, List<UserMobileResGoodsAttrData> specs) {
        MallOfflineStoreGoodsDetailFragment fragment = new MallOfflineStoreGoodsDetailFragment();
        fragment.imgs = imgs;
        fragment.specs = specs;
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mall_offline_goods_main_detail;
    }

    @Override
    protected void initData() {
        imgAdp = new ImgAdp();
        specAdp = new SpecAdp();
        // initView reads mQuery, so this has to run before initView; the query wraps the
        // fragment's root view, which holds both check boxes and the content frame.
        mQuery = new AQuery(getView());
    }

    @Override
    protected void initView() {
        // Both lists are built in code rather than from the layout, and only one at a time sits in
        // mContentLayout; the image list goes there first to match the image tab starting checked.
        mImageLv = new RecyclerView(getContext());
        mImageLv.setLayoutManager(new LinearLayoutManager(getHolderActivity()));
        mParamLv = new RecyclerView(getContext());
        mParamLv.setLayoutManager(new LinearLayoutManager(getHolderActivity()));
        mImageLv.setAdapter(imgAdp);
        mParamLv.setAdapter(specAdp);
        mInfoImgCheck = mQuery.id(R.id.mall_offline_goods_detail_info_img).getCheckBox();
        mInfoImgCheck.setChecked(true);
        mParamCheck = mQuery.id(R.id.mall_offline_goods_detail_info_param).getCheckBox();
        mContentLayout = (FrameLayout) mQuery.id(R.id.mall_offline_goods_detail_info_content_layout).getView();
        mContentLayout.addView(mImageLv);
    }

    @Override
    protected void setEvent() {
        this.mInfoImgCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A CheckBox flips its state before the listener runs. Unchecked here means the
                // user tapped the tab that was already selected, so it is checked again and the
                // content stays; otherwise the tab was just selected, so the other tab is cleared
                // and its list swapped in.
                if (!mInfoImgCheck.isChecked()) {
                    mInfoImgCheck.setChecked(!mInfoImgCheck.isChecked() ? true : false);
                } else {
                    mParamCheck.setChecked(false);
                    replaceView(mImageLv);
                }
            }
        });
        this.mParamCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rule as the image tab, mirrored: a second tap keeps the parameter tab
                // checked, and a first tap clears the image tab and shows the parameter list.
                if (!mParamCheck.isChecked()) {
                    mParamCheck.setChecked(!mParamCheck.isChecked() ? true : false);
                } else {
                    mInfoImgCheck.setChecked(false);
                    replaceView(mParamLv);
                }
            }
        });
    }

    /**
     * Removing first keeps the frame to a single child, so the two lists never overlap and a list
     * is never added while still attached.
     */
    private void replaceView(View view) {
        mContentLayout.removeAllViews();
        mContentLayout.addView(view);
    }

    /**
     * A QuickAdapter over MallIndexBean items that inflates the same parameter row layout that
     * SpecAdp uses.
     */
    private class ParamAdapter extends QuickAdapter<MallIndexBean> {
        @Override
        protected int getLayoutRes(int type) {
            return R.layout.goods_detail_param_item;
        }

        @Override
        protected void fillView(int position, View convertView, ViewGroup parent, MallIndexBean data) {
            ViewUtil.setText(convertView, R.id.goods_detail_param_item_title, data.getName());
            ViewUtil.setText(convertView, R.id.goods_detail_param_item_content, data.getName());
        }
    }


    private class InfoImgAdapter extends QuickAdapter<MallIndexBean> {
        @Override
        protected int getLayoutRes(int type) {
            return R.layout.goods_detail_info_img_item;
        }

        @Override
        protected void fillView(int position, View convertView, ViewGroup parent, MallIndexBean data) {
            ImageView imageView = new AQuery(convertView).id(R.id.goods_detail_info_img_item_img).getImageView();
            // Loads the item's image URL at 400 by 400 pixels, center-cropped, caching the source
            // on disk but skipping the memory cache.
            Glide.with(getContext()).load(data.getImgurl())
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .override(400, 400)
                    .centerCrop()
                    .into(imageView);
        }
    }

    /**
     * Binds specs by position, one parameter row per attribute showing its name and value.
     */
    private class SpecAdp extends RecyclerView.Adapter<SpecAdp.SpecHlover> {

        @Override
        public SpecHlover onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getHolderActivity()).inflate(R.layout.goods_detail_param_item, parent, false);
            return new SpecHlover(view);
        }

        @Override
        public void onBindViewHolder(SpecHlover holder, int position) {
            holder.update(specs.get(position));
        }

        @Override
        public int getItemCount() {
            return specs.size();
        }

        class SpecHlover extends RecyclerView.ViewHolder {

            TextView name;
            TextView value;

            public SpecHlover(View itemView) {
                super(itemView);
                name = (TextView) itemView.findViewById(R.id.goods_detail_param_item_title);
                value = (TextView) itemView.findViewById(R.id.goods_detail_param_item_content);
            }

            public void update(UserMobileResGoodsAttrData bean) {
                name.setText(bean.getName());
                value.setText(bean.getValue());
            }
        }
    }

    /**
     * Binds imgs by position; each row loads its image, sizes the view to the list width at the
     * image's aspect ratio and shows the item's text underneath when there is any.
     */
    private class ImgAdp extends RecyclerView.Adapter<ImgAdp.ImgHlover> {

        @Override
        public ImgHlover onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getHolderActivity()).inflate(R.layout.goods_detail_info_img_item, parent, false);
            return new ImgHlover(view);
        }

        @Override
        public void onBindViewHolder(ImgHlover holder, int position) {
            holder.update(imgs.get(position));
        }

        @Override
        public int getItemCount() {
            return imgs.size();
        }

        class ImgHlover extends RecyclerView.ViewHolder {

            ImageView img;
            TextView tv;
            /**
             * Holds the pending size-probe load so a recycled holder can cancel it before starting
             * the next one.
             */
            SimpleTarget<Bitmap> sizeTarget;

            public ImgHlover(View itemView) {
                super(itemView);
                img = (ImageView) itemView.findViewById(R.id.goods_detail_info_img_item_img);
                tv = (TextView) itemView.findViewById(R.id.goods_detail_info_img_item_tv);
            }

            public void update(final UserMobileResGoodsMobileBodyData bean) {

                // Clearing the old target stops an earlier image's callback from resizing this row
                // after the holder has been rebound to another item.
                if (sizeTarget != null) Glide.clear(sizeTarget);
                // This first load asks for the bitmap at its original size only to learn its width
                // and height; the load that fills the view happens inside the callback, once the
                // target size is known.
                sizeTarget = Glide.with(getHoldActivity()).load(bean.getImage()).asBitmap().into
                        (new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target
                                .SIZE_ORIGINAL) {
                            @Override
                            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {

                                //获得图片的宽高
                                int width = resource.getWidth();
                                int height1 = resource.getHeight();

                                //设置想要的大小
                                int newWidth = DpUtils.screnWidth() - DpUtils.dp2px(26);
                                // Keeps the aspect ratio with integer math: for an 800 by 1200
                                // image on a 1080-pixel screen where 26dp is 78 pixels, newWidth
                                // is 1002 and newHeight is 1002 * 1200 / 800 = 1503.
                                int newHeight = newWidth * height1 / width;

                                //计算缩放比例
                                float scaleWidth = ((float) newWidth) / width;
                                float scaleHeight = ((float) newHeight) / height1;

                                //取得想要缩放的matrix参数
                                Matrix matrix = new Matrix();
                                matrix.postScale(scaleWidth, scaleHeight);
                                Logs.d("dwqdwdwq", "width:" + width + ",height:" + height1 + ",newwidht:" + newWidth + ",newheight:" + newHeight);
                                //得到新的图片
                                Bitmap.createBitmap(resource, 0, 0, width, height1, matrix, true);
                                //重设ImageView的显示高度


                                int width1 = DpUtils.screnWidth() - DpUtils.dp2px(26);
                                // The same box as newWidth and newHeight, worked out again; these
                                // are the values applied to the view.
                                int height = width1 * height1 / width;
                                ViewGroup.LayoutParams para;
                                // The ImageView's own params object is edited in place, so the row
                                // takes this width and height when it next lays out.
                                para = img.getLayoutParams();
                                para.height = height;
                                para.width = width1;

                                // The second load fills the resized ImageView from the same
                                // source, again bypassing the memory cache.
                                Glide.with(getHoldActivity()).load(bean.getImage()).skipMemoryCache(true).into(img);
                            }


                        });
                // TextUtils.isEmpty covers both null and empty text, and hiding the caption leaves
                // only the image in the row; the visible branch must reset visibility because
                // holders are reused.
                if (TextUtils.isEmpty(bean.getContent())) tv.setVisibility(View.GONE);
                else {
                    tv.setVisibility(View.VISIBLE);
                    tv.setText(bean.getContent());
                }
            }

        }
    }
}
