/*
 * Runs the screen where a user writes a first review for one ordered product, or adds a follow-up
 * review to one already written. `start` checks the order and product, puts them into the intent
 * as JSON, and `handleIntentData` reads them back. `initData` picks the mode from the product's
 * evaluate state. In first-review mode an editable child fragment is shown at once. Otherwise
 * `onStart` runs one auto-refresh, which asks the presenter for the existing review;
 * `setGoodsComment` then shows that review read-only, with a second editable child for the
 * follow-up. `publishComment` checks the text length and sends it through the presenter; on
 * success, an event is posted and the screen closes.
 */
package com.valrorio.app.module.service.view;

import android.content.Intent;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellenia.zgph.R;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqEvaluateGoodsAgainData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqEvaluateGoodsData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResEvaluateGoodsInfoData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOrderGoodsListData;
import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.framework.fragment.UsualFragment;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.service.bean.GoodsCommentOrderBean;
import com.valrorio.app.module.service.contract.GoodsCommentContract;
import com.valrorio.app.module.service.contract.impl.GoodsCommentPresenter;
import com.valrorio.app.module.service.enumtype.GoodsEvaluateStats;
import com.valrorio.app.module.utils.ParseUtil;
import com.valrorio.app.util.GlideUtil;
import com.valrorio.app.util.event.DataEvent;
import com.valrorio.appbase.view.title.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Description: 填写商品评价
 */

public class OrderServiceCommentGoodsFragment extends BaseFragment implements GoodsCommentContract.View {

    /**
     * Filled in by the matching view binding class from the layout, and set back to null when it
     * unbinds.
     */
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.img_logo)
    ImageView mImgGoodsImg;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.rating_goods)
    RatingBar mRatingGoods;
    @BindView(R.id.layout_comment_append)
    View mLayoutAppend;
    @BindView(R.id.btn_commit)
    Button mBtnPublish;

    /**
     * The key string reads "orderId", but the extra stored under it is the whole order bean as
     * JSON.
     */
    private final static String DATA_ORDER_INFO = "orderId";
    private final static String DATA_GOODS_INFO = "goodsInfo";
    /**
     * Starting star count for a first review; the user can lower it, but not below 1.
     */
    private final static int DEFAULT_RATING = 5;

    /**
     * The presenter is built here with this view, so the one passed to `setPresenter` is ignored.
     */
    private GoodsCommentContract.Presenter mContractPresenter = new GoodsCommentPresenter(this);
    /**
     * The child whose text and images are read on publish: the only child in first-review mode,
     * and the follow-up child once `setGoodsComment` has run.
     */
    private OrderServiceCommentGoodsItemFragment mFillGoodsCommentFragment;
    /** 获取商品评价详情数据 **/
    private UserMobileResEvaluateGoodsInfoData mGoodsEvaluateData;
    /** 传入的订单信息 **/
    private GoodsCommentOrderBean mOrderBean;
    /** 传入的商品信息 **/
    private UserMobileResOrderGoodsListData mGoodsData;
    /** 商品评价状态 **/
    private GoodsEvaluateStats mGoodsEvaluateStats;
    /** 判断是否评论过 **/
    private boolean isCommented = false;
    /**
     * Keeps the auto-refresh in `onStart` to the first start, so coming back to this screen does
     * not reload the review.
     */
    private boolean isFirst = true;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_service_comment_goods;
    }

    @Override
    protected TitleView initTitleView() {
        return getViews(R.id.common_title);
    }

    @Override
    protected void handleIntentData(Intent intent) {
        super.handleIntentData(intent);
        // `start` is the entry point that fills both extras, and it only does so when both ids are
        // positive.
        mOrderBean = ParseUtil.parseObject(intent.getStringExtra(DATA_ORDER_INFO), GoodsCommentOrderBean.class);
        mGoodsData = ParseUtil.parseObject(intent.getStringExtra(DATA_GOODS_INFO), UserMobileResOrderGoodsListData.class);
        // This state fixes the mode for the whole life of the screen: it decides both what
        // `initData` shows and which request `publishComment` sends.
        mGoodsEvaluateStats = GoodsEvaluateStats.getEvaluateStats(mGoodsData.getEvaluateState());
    }

    @Override
    protected void initData() {
        // Refresh is turned on by default so the already-reviewed mode can load its data through
        // the refresh listener.
        mRefreshLayout.setEnableRefresh(true);
        // 判断状态需要调用的接口
        if (mGoodsEvaluateStats != GoodsEvaluateStats.UN_COMMENT) {
            isCommented = true;
        } else {
            // A first review has nothing to load, so pull-to-refresh is turned off.
            mRefreshLayout.setEnableRefresh(false);
            showGoodsInfo();
            // In this mode the rating is editable (not an indicator) and starts at five stars.
            setRatingBarStar(DEFAULT_RATING, false);
            setViewVisiable(R.id.layout_comment_append, false);
            mFillGoodsCommentFragment = OrderServiceCommentGoodsItemFragment.newInstance();
            // The child only passes this host on to `PhotoAdapterHelper`, which it creates when no
            // evaluate data is set, as here.
            mFillGoodsCommentFragment.setUsualFragment(this);
            addSubFragment(R.id.framelayout_comment_first, mFillGoodsCommentFragment);
            mBtnPublish.setVisibility(View.VISIBLE);
        }
    }

    /** 添加订单商品评论fragment **/
    private void addSubFragment(@IdRes int contentId, Fragment fragment) {
        // Fragments are added through the child manager and use `replace`, so adding to the same
        // container again swaps out the old child instead of stacking a new one. The tag is the
        // class's simple name, which both children share. `commitAllowingStateLoss` lets a late
        // presenter callback commit even after state has been saved.
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.replace(contentId, fragment, fragment.getClass().getSimpleName());
        ft.commitAllowingStateLoss();
    }

    /** 显示商品信息 **/
    private void showGoodsInfo() {
        GlideUtil.loadImage(getHolderActivity(), mGoodsData.getImage(), mImgGoodsImg);
        mTvName.setText(mGoodsData.getName());
    }

    /** 设置评分 **/
    private void setRatingBarStar(float value, boolean isIndicator) {
        // A step of 1 keeps ratings whole, so the `long` cast in `getCommentParam` loses nothing:
        // 4.0 becomes 4.
        mRatingGoods.setStepSize(1);
        mRatingGoods.setRating(value);
        mRatingGoods.setIsIndicator(isIndicator);
    }

    @Override
    protected void initView() {
        // Load-more is turned off; only pull-to-refresh is used on this screen.
        mRefreshLayout.setEnableLoadMore(false);
    }

    @Override
    protected void setEvent() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh only fetches the existing review for this order and product; the
                // result arrives in `setGoodsComment` or `getGoodsCommentDetailFail`.
                mContractPresenter.getGoodsCommentDetail(mOrderBean.getOrderId(), mGoodsData.getGoodsId());
            }
        });
        mRatingGoods.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // The listener never checks `fromUser`, so a user drag to 0 and a loaded review
                // with 0 stars both end up showing 1.
                if (rating < 1) {
                    ratingBar.setRating(1);
                }
            }
        });
    }

    /**
     * Entry point: it serializes both beans into the intent and opens this fragment in a frame
     * activity. If either bean is null or has an id of 0 or less, it only shows an error toast.
     */
    public static void start(UsualFragment from, GoodsCommentOrderBean orderBean,
                             UserMobileResOrderGoodsListData goods) {
        if (orderBean != null && orderBean.getOrderId() > 0
                && goods != null && goods.getGoodsId() > 0) {
            Intent intent = new Intent();
            intent.putExtra(DATA_ORDER_INFO, ParseUtil.toJsonString(orderBean));
            intent.putExtra(DATA_GOODS_INFO, ParseUtil.toJsonString(goods));
            from.startFrameActivity(OrderServiceCommentGoodsFragment.class, intent);
        } else {
            from.showToast("参数错误！");
        }
    }

    @Override
    public FragmentListener.UsualViewOperator getUsualViewOperator() {
        // This fragment acts as its own view operator.
        return this;
    }

    @Override
    public void setPresenter(GoodsCommentContract.Presenter presenter) {

    }

    /**
     * Called after the review detail loads. Refresh is turned off so the review is not fetched
     * again. The old review goes read-only into the first container, and a new editable child in
     * the append container becomes the one that `publishComment` reads.
     */
    @Override
    public void setGoodsComment(UserMobileResEvaluateGoodsInfoData data) {
        mGoodsEvaluateData = data;
        mRefreshLayout.setEnableRefresh(false);
        showGoodsInfo();
        // Indicator mode shows the saved star count and stops the user from changing it.
        setRatingBarStar(data.getStar(), true);
        OrderServiceCommentGoodsItemFragment firstFragment = OrderServiceCommentGoodsItemFragment.newInstance();
        firstFragment.setGoodsEvaluateData(data);
        addSubFragment(R.id.framelayout_comment_first, firstFragment);

        mFillGoodsCommentFragment = OrderServiceCommentGoodsItemFragment.newInstance();
        mFillGoodsCommentFragment.setUsualFragment(getUsualFragment());
        addSubFragment(R.id.framelayout_comment_append, mFillGoodsCommentFragment);
        mBtnPublish.setVisibility(View.VISIBLE);
        mLayoutAppend.setVisibility(View.VISIBLE);
    }

    @Override
    public void getGoodsCommentDetailFail() {
        // Pull-to-refresh is turned back on so the user can retry the load.
        mRefreshLayout.setEnableRefresh(true);
    }

    @Override
    public void commentSuccess() {
        // Code 1 marks a first review and 2 (in `appendSuccess`) a follow-up; in both cases the
        // screen then closes.
        EventBus.getDefault().post(new DataEvent.OnGoodsCommentSuccess(1));
        finish();
    }

    @Override
    public void appendSuccess() {
        EventBus.getDefault().post(new DataEvent.OnGoodsCommentSuccess(2));
        finish();
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs in `onStart` so that the views and refresh listener set up earlier are ready;
        // `autoRefresh` fires `onRefresh`, which starts the load.
        if (isCommented && isFirst) {
            mRefreshLayout.autoRefresh();
            isFirst = false;
        }
    }

    @OnClick(R.id.btn_commit)
    void publishComment() {
        String content = mFillGoodsCommentFragment.getContent();
        List<String> imgs = mFillGoodsCommentFragment.getUploadImgs();
        // Length is counted in `String` chars with no trimming, and both bounds are inclusive: 9
        // chars is rejected, while 10 or 500 chars is accepted.
        if (content.length() < 10 || content.length() > 500) {
            showToast(getString(R.string.order_comment_content_check_error_msg));
            return;
        }
        // The request type follows the state read at launch, not `isCommented`.
        if (mGoodsEvaluateStats == GoodsEvaluateStats.UN_COMMENT) {
            mContractPresenter.firstComment(getCommentParam(content, imgs));
        } else {
            mContractPresenter.appendComment(getAppendParam(content, imgs));
        }
    }

    /**
     * A first-review request holds a snapshot of the product (id, SPU id, image, name, spec) and
     * the order (id, serial, time, store details), plus the text, images and star count.
     */
    private UserMobileReqEvaluateGoodsData getCommentParam(String content, List<String> imgs) {
        UserMobileReqEvaluateGoodsData param = new UserMobileReqEvaluateGoodsData();
        param.setContent(content);
        param.setGoodsId(mGoodsData.getGoodsId());
        param.setGoodsImage(mGoodsData.getImage());
        param.setGoodsName(mGoodsData.getName());
        param.setGoodsSpec(mGoodsData.getSpec());
        param.setOrderId(mOrderBean.getOrderId());
        param.setOrderSn(mOrderBean.getOrderSn());
        param.setOrderTime(mOrderBean.getOrderTime());
        param.setSpuId(mGoodsData.getGoodsSpuId());
        // The float rating is cast to `long`; with step size 1 it is always a whole number.
        param.setStar((long)mRatingGoods.getRating());
        param.setStoreId(mOrderBean.getStoreId());
        param.setStoreName(mOrderBean.getStoreName());
        param.setStoreLogo(mOrderBean.getStoreLogo());
        param.setImageList(imgs);
        return param;
    }

    /**
     * A follow-up request carries only text, images and the two ids; the star count is not sent
     * again.
     */
    private UserMobileReqEvaluateGoodsAgainData getAppendParam(String content, List<String> imgs) {
        UserMobileReqEvaluateGoodsAgainData param = new UserMobileReqEvaluateGoodsAgainData();
        param.setContent(content);
        param.setImageList(imgs);
        param.setGoodsId(mGoodsData.getGoodsId());
        param.setOrderId(mOrderBean.getOrderId());
        return param;
    }

    /**
     * Every time the loading dialog closes, the refresh animation stops too, whether the load
     * succeeded or failed.
     */
    @Override
    public void dismissLoadingDialog() {
        super.dismissLoadingDialog();
        mRefreshLayout.finishRefresh();
    }
}
