/*
 * Shows one block of review content: a text box, a photo grid and a merchant reply. The block is
 * editable when no evaluate data was set, and read-only when it was. The parent sets the data and
 * the host fragment before adding this fragment. The mode is chosen in `onActivityCreated`, so
 * these setters must be called before that point. In editable mode, `PhotoAdapterHelper` manages
 * the photo grid. The parent reads the result through `getContent` and `getUploadImgs` when the
 * user publishes.
 */
package com.valrorio.app.module.service.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenia.zgph.R;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResEvaluateGoodsInfoData;
import com.valrorio.app.framework.fragment.UsualFragment;
import com.valrorio.app.module.mall.adp.ImageAdapter;
import com.valrorio.app.module.service.util.PhotoAdapterHelper;

import java.util.ArrayList;
import java.util.List;

public class OrderServiceCommentGoodsItemFragment extends Fragment {

    @BindView(R.id.edt_evaluate_content)
    EditText mEdtContent;
    @BindView(R.id.list_photos)
    GridView mListPhotos;
    /** 商家回复 **/
    @BindView(R.id.tv_replay_content)
    TextView mTvReplay;
    /** 回复layout **/
    @BindView(R.id.layout_repay)
    View mLayoutRepay;

    /**
     * The host fragment is passed only to `PhotoAdapterHelper`, so it matters only in editable
     * mode.
     */
    private UsualFragment mUsualFragment;
    /** 评价图片显示adapter **/
    private ImageAdapter mAdapter;

    private PhotoAdapterHelper photoAdapterHelper;

    /**
     * The bundle stays empty; all setup comes through the setters, not the arguments.
     */
    public static OrderServiceCommentGoodsItemFragment newInstance() {
        Bundle args = new Bundle();
        OrderServiceCommentGoodsItemFragment fragment = new OrderServiceCommentGoodsItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /** 商品评价详情 **/
    private UserMobileResEvaluateGoodsInfoData mEvaluateData;

    public void setGoodsEvaluateData(UserMobileResEvaluateGoodsInfoData evaluateData) {
        this.mEvaluateData = evaluateData;
    }

    public void setUsualFragment(UsualFragment fragment) {
        this.mUsualFragment = fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.item_order_service_comment_goods_content, container, false);
        // Fills the `@BindView` fields from the new view; the returned unbinder is not kept.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // These run here, not in `onCreateView`, so that data set by the parent before the
        // transaction ran is already in place.
        initData();
        initView();
        setEvent();
    }

    private void initData() {

    }

    private void initView() {
        // No evaluate data means editable mode: a blank text box and a photo grid run by the
        // helper.
        if (mEvaluateData == null) {
            photoAdapterHelper = new PhotoAdapterHelper(mUsualFragment, mListPhotos);
            mListPhotos.setVisibility(View.VISIBLE);
        } else {
            // 判断是否有照片
            if (mEvaluateData.getImages() == null || mEvaluateData.getImages().isEmpty()) {
                mListPhotos.setVisibility(View.GONE);
            } else {
                mListPhotos.setVisibility(View.VISIBLE);
                mAdapter = new ImageAdapter(getContext(), false);
                mListPhotos.setAdapter(mAdapter);
                mAdapter.setDatas(mEvaluateData.getImages());
            }
            // 内容
            mEdtContent.setText(mEvaluateData.getContent());
            // The saved review text is shown but cannot be edited.
            mEdtContent.setEnabled(false);
            // 商家回复
            if (!TextUtils.isEmpty(mEvaluateData.getReplyContent())) {
                mLayoutRepay.setVisibility(View.VISIBLE);
                mTvReplay.setText(getString(R.string.order_comment_goods_replay, mEvaluateData.getReplyContent()));
            }
        }
    }

    private void setEvent() {

    }

    /** 获取照片列表数据 **/
    public List<String> getUploadImgs() {
        // In read-only mode there is no helper, so a new empty list is returned rather than null.
        return photoAdapterHelper != null ? photoAdapterHelper.getImages(): new ArrayList<String>();
    }

    /** 获取评论内容 **/
    public String getContent() {
        // Returns the text as typed, with no trimming, so spaces count toward the parent's 10–500
        // length check.
        return mEdtContent.getText().toString();
    }
}
