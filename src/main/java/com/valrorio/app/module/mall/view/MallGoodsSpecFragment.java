/*
 * Shows a product's image-and-text details and its parameter table, with two check boxes acting as
 * tabs to switch between them. The factory stores the image and attribute lists, and initData
 * builds the two RecyclerView adapters that read those lists by position. initView creates one
 * RecyclerView per adapter, puts the image list into the content frame and marks the image tab
 * checked. setEvent makes a box that becomes checked uncheck the other one and swap its list into
 * the frame. Each image row is sized to the screen width minus a margin, keeping the picture's
 * aspect ratio.
 */
package com.valrorio.app.module.mall.view;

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

/**
 * 商品参数
 */
public class MallGoodsSpecFragment extends BaseFragment {
    /**
     * Stores the given lists as they are, replacing the empty defaults; the adapters read them
     * later when rows are bound.
     */
    public static MallGoodsSpecFragment createGoodsSpecFragment(List<UserMobileResGoodsMobileBodyData> imgs, List<UserMobileResGoodsAttrData> specs){
        MallGoodsSpecFragment mallGoodsSpecFragment = new MallGoodsSpecFragment();
        mallGoodsSpecFragment.imgs = imgs;
        mallGoodsSpecFragment.specs = specs;
        return mallGoodsSpecFragment;
    }
    private List<UserMobileResGoodsMobileBodyData> imgs = new ArrayList<>();
    private List<UserMobileResGoodsAttrData> specs = new ArrayList<>();
    private InfoImgAdapter mInfoImgAdapter;//图文详情
    private ParamAdapter mParamAdapter;//参数列表
    private FrameLayout mContentLayout;//填充父布局
    private CheckBox mInfoImgCheck;//切换图文详情
    private CheckBox mParamCheck;//切换参数详情
    private RecyclerView mImageLv;
    private RecyclerView mParamLv;
    private ImgAdp imgAdp;
    private SpecAdp specAdp;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_mall_goods_spec;
    }

    @Override
    protected void initData() {
        imgAdp = new ImgAdp();
        specAdp = new SpecAdp();
        // initView reads its views through the mQuery set here.
        mQuery = new AQuery(getView());
    }

    @Override
    protected void initView() {
        // Both lists are built in code rather than taken from the layout, so only the one
        // currently in the content frame is attached and the other stays detached.
        mImageLv = new RecyclerView(getContext());
        mImageLv.setLayoutManager(new LinearLayoutManager(getHolderActivity()));
        mParamLv = new RecyclerView(getContext());
        mParamLv.setLayoutManager(new LinearLayoutManager(getHolderActivity()));
        mImageLv.setAdapter(imgAdp);
        mParamLv.setAdapter(specAdp);
        mInfoImgCheck = mQuery.id(R.id.goods_detail_info_img).getCheckBox();
        // The image tab starts selected to match the image list added to the frame below.
        mInfoImgCheck.setChecked(true);
        mParamCheck = mQuery.id(R.id.goods_detail_info_param).getCheckBox();
        mContentLayout = (FrameLayout) mQuery.id(R.id.goods_detail_info_content_layout).getView();
        mContentLayout.addView(mImageLv);
    }

    @Override
    protected void setEvent() {
        mInfoImgCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A CheckBox toggles itself before onClick runs, so an unchecked state here means
                // the tap was on the tab that was already selected; it is checked again so the
                // selected tab stays on.
                if (!mInfoImgCheck.isChecked()) {
                    // isChecked() is false in this branch, so this sets it to true.
                    mInfoImgCheck.setChecked(!mInfoImgCheck.isChecked() ? true : false);
                } else {
                    // The tab has just been turned on: clear the other tab and show the image
                    // list.
                    mParamCheck.setChecked(false);
                    replaceView(mImageLv);
                }
            }
        });

        mParamCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rule for the parameter tab. A tap on the active tab re-checks it, and a tap
                // on the inactive one turns the image tab off and shows the parameter list.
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
     * Emptying the frame first detaches the current list, so the frame holds only the given view,
     * and re-adding a view does not fail because it still has a parent.
     */
    private void replaceView(View view) {
        mContentLayout.removeAllViews();
        mContentLayout.addView(view);
    }
    /**
     * 规格参数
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

    /**
     * Adapter for the image-and-text rows; the row count is the size of imgs when the list asks
     * for it.
     */
    private class ImgAdp extends RecyclerView.Adapter<ImgAdp.ImgHlover>{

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

        class ImgHlover extends RecyclerView.ViewHolder{
            ImageView img;
            TextView tv;
            UserMobileResGoodsMobileBodyData boundBean;
            public ImgHlover(View itemView) {
                super(itemView);
                img = (ImageView) itemView.findViewById(R.id.goods_detail_info_img_item_img);
                tv = (TextView) itemView.findViewById(R.id.goods_detail_info_img_item_tv);
            }

            public void update(final UserMobileResGoodsMobileBodyData bean) {
                // Records the item this holder now shows, because a recycled holder may be rebound
                // before its image download finishes.
                boundBean = bean;
                if (!TextUtils.isEmpty(bean.getImage())) {
                    img.setVisibility(View.VISIBLE);
                    // Loads the image at its original size first so its real width and height are
                    // known before the view is sized.
                    Glide.with(getHoldActivity()).load(bean.getImage()).asBitmap().into(new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            // If the holder has since been bound to another item, this result is
                            // dropped so a late image does not land in the wrong row.
                            if (boundBean != bean) {
                                return;
                            }
                            int imageWidth = resource.getWidth();  // 获得图片宽，高
                            int imageHeight = resource.getHeight();

                            // Target width is the screen width less 26dp of margin, and the height
                            // keeps the aspect ratio with integer math. For example, if the screen
                            // is 1080 pixels and 26dp is 78 pixels, the width is 1002, and a
                            // 500x250 image gets a height of 1002*250/500 = 501.
                            int newWidth = DpUtils.screnWidth() - DpUtils.dp2px(26);
                            int newHeight = newWidth * imageHeight / imageWidth;
                            // 计算缩放比例
                            float scaleWidth = ((float) newWidth) / imageWidth;
                            float scaleHeight = ((float) newHeight) / imageHeight;
                            // 取得想要缩放的matrix参数
                            Matrix matrix = new Matrix();
                            matrix.postScale(scaleWidth, scaleHeight);
                            // 得到新的图片
                            Logs.d("dwqdwdwq", "width:" + imageWidth + ",height:" + imageHeight + ",newwidht:" + newWidth + ",newheight:" + newHeight);
                            Bitmap newbm = Bitmap.createBitmap(resource, 0, 0, imageWidth, imageHeight, matrix, true);

                            int width = DpUtils.screnWidth() - DpUtils.dp2px(26);
                            int height = width * imageHeight / imageWidth;

                            // The layout params are changed in place, and the load below then
                            // fills the view at that size.
                            ViewGroup.LayoutParams para = img.getLayoutParams();//获取控件的参数
                            para.height = height;
                            para.width = width;
                            // Loads the same URL straight into the view, bypassing the memory
                            // cache for this request.
                            Glide.with(getHoldActivity()).load(bean.getImage()).skipMemoryCache(true).into(img);
                        }
                    });

                } else {
                    // With no image, this cancels any Glide request tied to this view from an
                    // earlier item and hides the view.
                    Glide.clear(img);
                    img.setVisibility(View.GONE);
                }
                // Each branch sets visibility both ways because a recycled holder keeps the
                // previous row's state.
                if (!TextUtils.isEmpty(bean.getContent())){
                    tv.setVisibility(View.VISIBLE);
                    tv.setText(bean.getContent());
                }else{
                    tv.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Adapter for the parameter table, one row per specs entry, showing its name and value.
     */
    private class SpecAdp extends RecyclerView.Adapter<SpecAdp.SpecHlover>{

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
     * 图文详情
     */
    private class InfoImgAdapter extends QuickAdapter<MallIndexBean> {

        @Override
        protected int getLayoutRes(int type) {
            return R.layout.goods_detail_info_img_item;
        }

        @Override
        protected void fillView(int position, View convertView, ViewGroup parent, MallIndexBean data) {
            // Fills an image row by loading data.getImgurl() at its original size and fitting it
            // to the full screen width with no margin.
            AQuery aq = new AQuery(convertView);
            final ImageView imageView = aq.id(R.id.goods_detail_info_img_item_img).getImageView();
            Glide.with(getHoldActivity()).load(data.getImgurl()).asBitmap().into(new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {

                    int imageWidth = resource.getWidth();  // 获得图片宽，高
                    int imageHeight = resource.getHeight();

                    int newWidth = DpUtils.screnWidth();
                    // For example, on a 1080-pixel-wide screen, a 400x300 image gets a height of
                    // 1080*300/400 = 810.
                    int newHeight = newWidth * imageHeight / imageWidth;
                    // 计算缩放比例
                    float scaleWidth = ((float) newWidth) / imageWidth;
                    float scaleHeight = ((float) newHeight) / imageHeight;
                    // 取得想要缩放的matrix参数
                    Matrix matrix = new Matrix();
                    matrix.postScale(scaleWidth, scaleHeight);
                    // 得到新的图片
                    Logs.d("dwqdwdwq", "width:" + imageWidth + ",height:" + imageHeight + ",newwidht:" + newWidth + ",newheight:" + newHeight);
                    Bitmap newbm = Bitmap.createBitmap(resource, 0, 0, imageWidth, imageHeight, matrix, true);

                    int width = DpUtils.screnWidth();
                    int height = width * imageHeight / imageWidth;

                    ViewGroup.LayoutParams para = imageView.getLayoutParams();//获取控件的参数
                    para.height = height;
                    para.width = width;
                    // Here the scaled bitmap itself is shown, rather than a second load as in
                    // ImgHlover.
                    imageView.setImageBitmap(newbm);

                }
            });
        }
    }
}
