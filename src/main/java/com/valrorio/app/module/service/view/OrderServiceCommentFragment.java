/*
 * Lets the user rate an order's service, logistics and courier, and lists the order's goods so
 * each item can be commented on. start serialises an OrderCommentBean to JSON in the intent.
 * handleIntentData parses it back, and initView relies on that parsed bean. Ratings that are
 * already stored are shown read-only, while zero ratings default to 5 and stay editable. The
 * submit button shows unless all three ratings are nonzero. An item's button opens the goods
 * comment screen and remembers that item, so a later OnGoodsCommentSuccess event can move the
 * item's state forward and refresh the list.
 */
package com.valrorio.app.module.service.view;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RatingBar;

import butterknife.BindView;

import com.tellenia.zgph.R;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOrderGoodsListData;
import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.framework.fragment.UsualFragment;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.order.contract.OrderEvaluateContract;
import com.valrorio.app.module.order.contract.impl.OrderEvaluatePresenter;
import com.valrorio.app.module.service.bean.GoodsCommentOrderBean;
import com.valrorio.app.module.service.bean.OrderCommentBean;
import com.valrorio.app.module.service.enumtype.GoodsEvaluateStats;
import com.valrorio.app.module.utils.ParseUtil;
import com.valrorio.app.util.ViewHolder;
import com.valrorio.app.util.event.DataEvent;
import com.valrorio.appbase.famework.adapter.QuickAdapter;
import com.valrorio.appbase.view.title.TitleView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderServiceCommentFragment extends BaseFragment implements OrderEvaluateContract.View {
    /**
     * The intent key shared by start, which writes the JSON, and handleIntentData, which reads it.
     */
    private static final String DATA_ORDER_COMMENT_BEAN = "orderBean";

    @BindView(R.id.lists)
    ListView mGoodsList;
    @BindView(R.id.rating_service)
    RatingBar mRatingService;
    @BindView(R.id.rating_logistics)
    RatingBar mRatingLogistics;
    @BindView(R.id.rating_courie)
    RatingBar mRatingCourie;
    @BindView(R.id.btn_evaluate_service)
    Button mBtnEvaluateService;

    private CommentGoodsAdapter mAdapter = new CommentGoodsAdapter();
    private OrderEvaluateContract.Presenter mPresenter = new OrderEvaluatePresenter(this);

    private OrderCommentBean orderCommentBean;
    private boolean isCommentSuccessNeedRefresh = false;
    /**
     * The item whose comment screen was opened last. onEvent updates this item.
     */
    private UserMobileResOrderGoodsListData mCommentGoods;

    public static void start(UsualFragment from, OrderCommentBean orderCommentBean) {

        // A null bean is rejected before navigation, because every view method here dereferences
        // orderCommentBean.
        if (orderCommentBean == null) {
            throw new IllegalStateException("参数错误！");

        }

        Intent intent = new Intent();
        intent.putExtra(DATA_ORDER_COMMENT_BEAN, ParseUtil.toJsonString(orderCommentBean));
        from.startFrameActivity(OrderServiceCommentFragment.class, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_service_comment;
    }

    @Override
    protected TitleView initTitleView() {
        return (TitleView) getViews(R.id.common_title);
    }

    @Override
    protected void handleIntentData(Intent intent) {
        super.handleIntentData(intent);
        orderCommentBean =
                ParseUtil.parseObject(intent.getStringExtra(DATA_ORDER_COMMENT_BEAN), OrderCommentBean.class);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        mGoodsList.setAdapter(mAdapter);
        showServiceStar();
        showGoodsEvaluate();
    }

    private void showServiceStar() {
        showRating(mRatingService, orderCommentBean.getServiceStar());
        showRating(mRatingLogistics, orderCommentBean.getLogisStar());
        showRating(mRatingCourie, orderCommentBean.getCourierStar());

        // The button is hidden only when all three ratings are nonzero. For example, service 4,
        // logistics 0 and courier 5 leaves it visible.
        if (orderCommentBean.getServiceStar() !=0
                && orderCommentBean.getLogisStar()!=0
                && orderCommentBean.getCourierStar()!=0 ) {

            mBtnEvaluateService.setVisibility(View.GONE);
        } else {
            mBtnEvaluateService.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A rating of 0 means not rated yet: the bar shows 5 and accepts input. Any other value is
     * displayed read-only. A step of 1 keeps values to whole stars.
     */
    private void showRating(RatingBar ratingBar, float rating) {
        ratingBar.setStepSize(1);
        if (rating == 0) {
            ratingBar.setRating(5);
            ratingBar.setIsIndicator(false);
        } else {
            ratingBar.setRating(rating);
            ratingBar.setIsIndicator(true);
        }
    }

    @Override
    protected void setEvent() {
        // 三个评分栏共用同一个监听器，保证评分不低于1
        mRatingService.setOnRatingBarChangeListener(ratingBarChangeListener);
        mRatingLogistics.setOnRatingBarChangeListener(ratingBarChangeListener);
        mRatingCourie.setOnRatingBarChangeListener(ratingBarChangeListener);

        mBtnEvaluateService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The casts cut each float rating to a long. With a step of 1 and the floor
                // enforced by the listener, the values sent are whole numbers of at least 1.
                mPresenter.evaluateOrder(
                        orderCommentBean.getOrderId(),
                        (long) mRatingService.getRating(),
                        (long) mRatingLogistics.getRating(),
                        (long) mRatingCourie.getRating()

                );
            }
        });
    }

    @Override
    public void onDestroy() {
        mPresenter.detach();
        super.onDestroy();
    }



    private RatingBar.OnRatingBarChangeListener ratingBarChangeListener = new RatingBar.OnRatingBarChangeListener() {
        @Override
        public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
            // Dragging to zero snaps back to 1. setRating enters this listener again with 1, which
            // passes the check, so it does not loop.
            if (rating < 1) {
                ratingBar.setRating(1);
            }
        }
    };

    private void showGoodsEvaluate() {
        mAdapter.setDatas(orderCommentBean.getGoodsList());
        // The displayed ratings are copied back into the bean. Because initView calls
        // showServiceStar first, an unrated 0 is stored here as 5.
        orderCommentBean.setServiceStar((long) mRatingService.getRating());
        orderCommentBean.setLogisStar((long) mRatingLogistics.getRating());
        orderCommentBean.setCourierStar((long) mRatingCourie.getRating());
    }


    @Override
    public FragmentListener.UsualViewOperator getUsualViewOperator() {
        // The fragment itself acts as the view operator for the presenter.
        return this;
    }

    @Override
    public void setPresenter(OrderEvaluateContract.Presenter presenter) {

    }

    @Override
    public void evaluateSuccess() {
        // After a successful submit, the bars become read-only and the button is hidden. The
        // bean's star values are not changed here.
        mRatingService.setIsIndicator(true);
        mRatingLogistics.setIsIndicator(true);
        mRatingCourie.setIsIndicator(true);
        mBtnEvaluateService.setVisibility(View.GONE);
    }

    @Override
    public void message(String msg) {
        showToast(msg);
    }


    /**
     * Each row shows an order item's image and name, plus either an evaluate button or a finished
     * label, depending on the item's evaluate state.
     */
    private class CommentGoodsAdapter extends QuickAdapter<UserMobileResOrderGoodsListData> {

        @Override
        protected int getLayoutRes(int type) {
            return R.layout.item_order_service_comment;
        }

        @Override
        protected void fillView(int position, View convertView, ViewGroup parent, final UserMobileResOrderGoodsListData data) {
            ViewHolder holder = (ViewHolder) convertView.getTag(R.id.tagOfViewHolder);

            if (holder == null) {
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            }

            // The state sets the button text and decides what is visible: COMPLETE shows only the
            // label, and every other state shows only the button.
            final GoodsEvaluateStats stats = getEvaluateStats(data.getEvaluateState());
            holder
                    .setImage(R.id.img_logo, data.getImage())
                    .setText(R.id.tv_name, data.getName())
                    .setText(R.id.btn_evaluate, getEvaluateBtnTextByStats(stats))
                    .setClick(R.id.btn_evaluate, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The item is remembered before navigating so that onEvent knows which
                            // item to update when the comment screen reports success.
                            mCommentGoods = data;
                            OrderServiceCommentGoodsFragment.start(getUsualFragment(), getOrderBean(), data);
                        }
                    })
                    .setVisible(R.id.btn_evaluate, stats != GoodsEvaluateStats.COMPLETE  ? View.VISIBLE : View.GONE)
                    .setVisible(R.id.tv_evaluate_label, stats != GoodsEvaluateStats.COMPLETE ? View.GONE : View.VISIBLE);
        }

        private GoodsEvaluateStats getEvaluateStats(Long evaluateState) {
            return GoodsEvaluateStats.getEvaluateStats(evaluateState);
        }

        private String getEvaluateBtnTextByStats(GoodsEvaluateStats stats) {
            // States other than UN_COMMENT and APPEND_COMMENT give empty text. COMPLETE hides the
            // button anyway.
            return stats == GoodsEvaluateStats.UN_COMMENT ? "发表评论" :
                    stats == GoodsEvaluateStats.APPEND_COMMENT ? "追加评论" :
                            "";
        }


    }

    /**
     * Copies only the order and store fields into the bean for the goods comment screen. The item
     * itself is passed to that screen separately.
     */
    private GoodsCommentOrderBean getOrderBean() {
        GoodsCommentOrderBean orderBean = new GoodsCommentOrderBean();

        orderBean.setOrderId(orderCommentBean.getOrderId());
        orderBean.setOrderSn(orderCommentBean.getOrderSn());
        orderBean.setOrderTime(orderCommentBean.getOrderTime());
        orderBean.setStoreId(orderCommentBean.getStoreId());
        orderBean.setStoreLogo(orderCommentBean.getStoreLogo());
        orderBean.setStoreName(orderCommentBean.getStoreName());

        return orderBean;
    }


    /**
     * Runs on the main thread because it calls notifyDataSetChanged on the list adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DataEvent.OnGoodsCommentSuccess event) {
        int type = event.getType();
        if (mCommentGoods != null) {
            // Type 1 moves the remembered item to APPEND_COMMENT and type 2 moves it to COMPLETE.
            // Any other type changes nothing but still refreshes the list. Nothing happens if no
            // item was opened.
            if (type == 1) {
                mCommentGoods.setEvaluateState(GoodsEvaluateStats.APPEND_COMMENT.getValue());
            } else if(type == 2) {
                mCommentGoods.setEvaluateState(GoodsEvaluateStats.COMPLETE.getValue());
            }
            mAdapter.notifyDataSetChanged();
        }
    }

}
