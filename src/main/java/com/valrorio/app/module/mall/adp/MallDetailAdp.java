/*
 * Drives a goods detail list in which each Comment in the supplied list carries a type from 0 to
 * 5. getItemViewType returns that type, and onCreateViewHolder maps it to a layout and holder: a
 * banner header, a price and stock block, a spec row, a rating summary, a single review or an
 * empty-review placeholder. onBindViewHolder passes the item at the same position to that holder's
 * update method. For the info, spec and summary rows it also routes taps to the MallDetailListener
 * when one is set. For group-buy goods the info holder runs an RxJava per-second countdown, which
 * it disposes when the row is rebound to another item or once isFinish is set.
 */
package com.valrorio.app.module.mall.adp;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tellenia.zgph.R;
import com.valrorio.app.common.banner.BannerItem;
import com.valrorio.app.common.banner.BannerWrapper;
import com.valrorio.app.framework.fragment.UsualFragment;
import com.valrorio.app.lib.view.ChildGridView;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.mall.bean.Comment;
import com.valrorio.app.module.mall.bean.GoodsDetailInfo;
import com.valrorio.app.module.mall.bean.MSSpResEvaluateGoodsListData;
import com.valrorio.app.module.order.utils.SpecUtils;
import com.valrorio.app.module.user.utils.ComConfigHelper;
import com.valrorio.app.module.utils.StringUtil;
import com.valrorio.app.module.utils.TimeUtils;
import com.valrorio.app.util.ArrayListUtil;
import com.valrorio.app.util.FragmentJumpUtil;
import com.valrorio.app.util.GlideUtil;
import com.valrorio.app.util.NumberUtil;
import com.valrorio.app.util.PriceUtil;
import com.valrorio.app.widget.view.CountDownText;
import com.meg7.widget.CircleImageView;
import com.youth.banner.Banner;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MallDetailAdp extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private MallDetailListener listener;
    /**
     * Replaced in the constructor by the caller's own list reference, so counts and positions read
     * that list directly and the caller has to notify the adapter after changing it.
     */
    private List<Comment> mData = new ArrayList<>();
    /**
     * Used for inflation here and also by the nested holders for Glide loading and for the image
     * grid adapters.
     */
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Process-wide instance, asked for the minimum monthly sales count at which the sales label
     * becomes visible.
     */
    private ComConfigHelper configHelper;
    /**
     * Read in DetailInfoHlover.update and by the running countdown, which ends at its next tick
     * once this is set.
     */
    public boolean isFinish = false;
    /**
     * Fragment handed to FragmentJumpUtil when a review image grid opens the gallery.
     */
    private UsualFragment mFrom;

    public MallDetailAdp(Context context, List<Comment> data, UsualFragment from) {
        mContext = context;
        mData = data;
        configHelper = ComConfigHelper.getInstance();
        mFrom = from;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only view types 0 to 5 produce a holder, so these values must stay aligned with the type
        // values put into the Comment list.
        RecyclerView.ViewHolder holder = null;
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.item_goods_detail_header, parent, false);
            holder = new DetailHeaderHlover(view);
        } else if (viewType == 1) {
            View view = inflater.inflate(R.layout.item_goods_detail_info, parent, false);
            holder = new DetailInfoHlover(view);
        } else if (viewType == 2) {
            View view = inflater.inflate(R.layout.item_goods_detail_spec, parent, false);
            holder = new DetailSpecHlover(view);
        } else if (viewType == 3) {
            View view = inflater.inflate(R.layout.item_goods_detail_precomment, parent, false);
            holder = new DetailPreCommentHlover(view);
        } else if (viewType == 4) {
            View view = inflater.inflate(R.layout.item_comment, parent, false);
            holder = new DetailComments(view);
        } else if (viewType == 5) {
            View view = inflater.inflate(R.layout.error_page_null_error, parent, false);
            holder = new EmptyHolder(view);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Every holder binds from the same list position; EmptyHolder matches none of the branches
        // below, so it keeps the text it set at construction.
        Comment comment = mData.get(position);

        if (holder instanceof DetailHeaderHlover) {
            ((DetailHeaderHlover) holder).update(comment);
        } else if (holder instanceof DetailInfoHlover) {
            ((DetailInfoHlover) holder).update(comment);
            // The listener is read at tap time, not at bind time, so a listener set after binding
            // still receives the tap.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.clickinfo();
                    }
                }
            });
        } else if (holder instanceof DetailSpecHlover) {
            ((DetailSpecHlover) holder).update(comment);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.clickSpec();
                    }
                }
            });
        } else if (holder instanceof DetailComments) {
           ((DetailComments) holder).update(comment);

        } else if (holder instanceof DetailPreCommentHlover) {
            ((DetailPreCommentHlover) holder).update(comment);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.clickPinlun();
                    }
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The item's own type field picks the layout; for example, an item with type 4 is inflated
        // from item_comment and bound by DetailComments.
        return mData.get(position).type;
    }

    /**
     * Null is accepted; the click handlers then ignore taps.
     */
    public void setMallDetailListener (MallDetailListener listener) {
        this.listener = listener;
    }


    public class DetailHeaderHlover extends RecyclerView.ViewHolder {

        private Banner banner;

        public DetailHeaderHlover(View itemView) {
            super(itemView);
            banner = (Banner) itemView.findViewById(R.id.item_goods_header);
        }

        /**
         * When images is null the banner keeps whatever it showed before, which can be a previous
         * item's pictures on a recycled holder; otherwise each URL becomes a BannerItem in list
         * order and a fresh BannerWrapper receives the whole list.
         */
        public void update(Comment comment) {
            if (comment.getImages() != null){
                BannerWrapper bannerWrapper = new BannerWrapper(banner);
                List<BannerItem> bannerDatas = new ArrayList<>();
                for (int i = 0; i < comment.getImages().size(); i++){
                    bannerDatas.add(new BannerItem(comment.getImages().get(i)));
                    Logs.d("ewdq","imgs:" + comment.getImages().get(i));
                }

                bannerWrapper.setDatas(bannerDatas);
            }

        }
    }

    public class DetailInfoHlover extends RecyclerView.ViewHolder {

        private TextView mNameTv, mSaleCountTv, mStorageTv, mPriceTv, mMakePriceTv, mTGPriceTv, mTGDPriceTv, mYunfeiTv;
        private CountDownText mTimeTv;
        /**
         * Handle of the running countdown; it is kept across binds so that rebinding the same item
         * does not restart the timer.
         */
        private Disposable disposable;
        /**
         * Item last bound to this holder, compared by reference to detect recycling and to drop
         * late sales-threshold results that belong to an older item.
         */
        private Comment boundComment;
        private LinearLayout timelin;
        private LinearLayout tpricelin;
        private LinearLayout ypricelin;
        private LinearLayout tuangoupricelin;


        public DetailInfoHlover(View itemView) {
            super(itemView);
            mNameTv = (TextView) itemView.findViewById(R.id.category_goods_detail_name);
            mSaleCountTv = (TextView) itemView.findViewById(R.id.category_goods_detail_sale_count);
            mStorageTv = (TextView) itemView.findViewById(R.id.category_goods_detail_storage_count);
            mPriceTv = (TextView) itemView.findViewById(R.id.category_goods_detail_price);
            mMakePriceTv = (TextView) itemView.findViewById(R.id.category_goods_detail_pre_price);
            tpricelin = (LinearLayout) itemView.findViewById(R.id.category_goods_detail_tprice_lin);
            ypricelin = (LinearLayout) itemView.findViewById(R.id.category_goods_detail_yprice_lin);
            tuangoupricelin = (LinearLayout) itemView.findViewById(R.id.category_goods_detail_tuanpin_price_lin);
            timelin = (LinearLayout)itemView.findViewById(R.id.category_goods_detail_time_lin);
            mTimeTv = (CountDownText) itemView.findViewById(R.id.category_goods_time_txt);
            mTGPriceTv = (TextView)itemView.findViewById(R.id.category_goods_detail_tuangou_price_tv);
            mTGDPriceTv = (TextView)itemView.findViewById(R.id.category_goods_detail_danmai_price_tv);
            mYunfeiTv = (TextView)itemView.findViewById(R.id.category_goods_detail_storage_yunfei);
        }

        //时间转化为倒计时
        private String getReceiveTimeDesc(long time) {
            StringBuilder sBuilder = new StringBuilder();
            long timed = time / 1000L;
            long days = TimeUtils.getDay(timed);
            long hours = TimeUtils.getRemaindHour(timed);
            long minutes = TimeUtils.getRemaindMinute(timed);
            long second = TimeUtils.getRemindSecond(timed);
            if (days > 0L) {
                sBuilder.append(String.format("%d天 %02d:%02d:%02d",days, hours, minutes, second));
                return sBuilder.toString();
            }

            sBuilder.append(String.format("%02d:%02d:%02d", hours, minutes, second));
            return sBuilder.toString();
        }

        /**
         * The getter formats the value captured here, not the longTime the widget passes in; the
         * text that changes each second comes from the interval subscription in update, which sets
         * mTimeTv directly.
         */
        private void countDownReceiveTime(long time) {
            this.mTimeTv.setCountDownTextGetter(new CountDownText.CountDownTextGetter() {
                public CharSequence getCountDownString(long longTime) {
                    return getReceiveTimeDesc(time);
                }

            });
            this.mTimeTv.setDownTime(time);
        }
        public void update(final Comment comment) {
            // Hidden first on every bind, so a recycled row shows no sales label until the
            // threshold check for this item passes.
            mSaleCountTv.setVisibility(View.GONE);
            // A reference change means the holder was recycled for a different item, which decides
            // below whether the timer is rebuilt.
            boolean newItem = boundComment != comment;
            boundComment = comment;
            // Only GoodsDetailInfo items are rendered; any other Comment leaves the views as they
            // were, except that the sales label stays hidden.
            if (comment instanceof GoodsDetailInfo) {
                if (((GoodsDetailInfo) comment).istuanpin) {
                    // Group-buy layout: the regular price rows become INVISIBLE and keep their
                    // space, while the group price row and timer row are shown.
                    tpricelin.setVisibility(View.INVISIBLE);
                    ypricelin.setVisibility(View.INVISIBLE);
                    tuangoupricelin.setVisibility(View.VISIBLE);
                    timelin.setVisibility(View.VISIBLE);
                    mNameTv.setText(((GoodsDetailInfo) comment).getGoodsname());
                    mSaleCountTv.setText("月销:" + ((GoodsDetailInfo) comment).getMothsale() + "笔");
                    mStorageTv.setText("库存:" + ((GoodsDetailInfo) comment).getStock() + "件");
                    mTGPriceTv.setText("¥" + ((GoodsDetailInfo) comment).getTejia());
                    mTGDPriceTv.setText("¥" + ((GoodsDetailInfo) comment).getYuanjia());
                    // OR-ing the flag keeps the paint's other flags and adds a strike-through to
                    // the original price.
                    mTGDPriceTv.getPaint().setFlags(mTGDPriceTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中间加线
                    mYunfeiTv.setText(String.format("运费：¥%s", PriceUtil.format(comment.getYunfei())));
                    // Hands the remaining value to the CountDownText widget; the on-screen text is
                    // then overwritten by the interval ticks below.
                    countDownReceiveTime(((GoodsDetailInfo) comment).getSurplustime());

                    // A timer from an earlier item is disposed and a new one is built. Later binds
                    // of the same item keep the running timer.
                    if (disposable != null && newItem) {
                        disposable.dispose();
                    }
                    if (disposable == null || newItem) {
                        // interval emits 0, 1, 2 and so on one second apart, and map turns tick n
                        // into getSurplustime() minus n, which the consumer treats as seconds.
                        // With a value of 3 the label reads 00:00:03, 00:00:02, 00:00:01 and
                        // 00:00:00, and the stream then completes.
                        disposable = Observable.interval(1, TimeUnit.SECONDS)
                                .takeUntil(new Predicate<Long>() {
                                    @Override
                                    public boolean test(@NonNull Long aLong) throws Exception {
                                        // takeUntil passes on the tick that meets this test before
                                        // completing, so the matching value is still shown; a
                                        // remaining value of 0 or less stops at the first tick and
                                        // shows that value.
                                        return aLong >= ((GoodsDetailInfo) comment).getSurplustime() || isFinish;
                                    }
                                })
                                .map(new Function<Long, Long>() {
                                    @Override
                                    public Long apply(@NonNull Long aLong) throws Exception {
                                        // Remaining seconds at this tick, e.g. 3600 at tick 0
                                        // gives 3600, which the consumer turns into 3600000 ms for
                                        // the formatter.
                                        return ((GoodsDetailInfo) comment).getSurplustime() - aLong;
                                    }
                                })
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<Long>() {
                                               // Runs on the main thread because of observeOn, so
                                               // the view can be updated here; the empty error
                                               // consumer ends the countdown without any message.
                                               @Override
                                               public void accept(@NonNull Long aLong) throws Exception {
                                                   mTimeTv.setText(getReceiveTimeDesc(aLong * 1000));
                                               }
                                           },
                                        new Consumer<Throwable>() {
                                            @Override
                                            public void accept(@NonNull Throwable mThrowable) throws Exception {
                                            }
                                        }

                                );
                    }

                    // The threshold arrives asynchronously, and the boundComment check drops a
                    // result that lands after the holder was rebound. Otherwise it compares the
                    // month sales with the threshold: 50 against a threshold of 30 shows the
                    // label, and 20 does not.
                    configHelper.getMonthSaleNumMin().subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(@io.reactivex.annotations.NonNull Long aLong) throws Exception {
                            if (boundComment == comment && Long.valueOf(((GoodsDetailInfo) comment).getMothsale()).intValue() >= aLong) {
                                mSaleCountTv.setVisibility(View.VISIBLE);
                            }
                        }

                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(@io.reactivex.annotations.NonNull Throwable mThrowable) throws Exception {
                        }
                    });
                } else {
                    // Regular layout: the group price and timer rows are GONE and take no space,
                    // and this branch starts no countdown.
                    tpricelin.setVisibility(View.VISIBLE);
                    ypricelin.setVisibility(View.VISIBLE);
                    tuangoupricelin.setVisibility(View.GONE);
                    timelin.setVisibility(View.GONE);
                    mNameTv.setText(((GoodsDetailInfo) comment).getGoodsname());
                    mSaleCountTv.setText("月销:" + ((GoodsDetailInfo) comment).getMothsale() + "笔");
                    mStorageTv.setText("库存:" + ((GoodsDetailInfo) comment).getStock() + "件");
                    mPriceTv.setText(((GoodsDetailInfo) comment).getTejia());
                    mMakePriceTv.setText("¥" + ((GoodsDetailInfo) comment).getYuanjia());
                    mMakePriceTv.getPaint().setFlags(mMakePriceTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中间加线
                    mYunfeiTv.setText(String.format("运费：¥%s", PriceUtil.format(comment.getYunfei())));

                    // Same threshold check as in the group-buy branch, with the same guard against
                    // results for an item that is no longer bound.
                    configHelper.getMonthSaleNumMin().subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(@io.reactivex.annotations.NonNull Long aLong) throws Exception {
                            if (boundComment == comment && Long.valueOf(((GoodsDetailInfo) comment).getMothsale()).intValue() >= aLong) {
                                mSaleCountTv.setVisibility(View.VISIBLE);
                            }
                        }

                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(@io.reactivex.annotations.NonNull Throwable mThrowable) throws Exception {
                        }
                    });
                }

                // Apart from a change of item, disposal runs here when this row is bound while
                // isFinish is already true; otherwise the countdown ends at its next tick.
                if (isFinish && disposable != null) {
                    disposable.dispose();
                }
            }
        }
    }

    public class DetailSpecHlover extends RecyclerView.ViewHolder {

        private TextView mSpecTxt;

        public DetailSpecHlover(View itemView) {
            super(itemView);
            mSpecTxt = (TextView) itemView.findViewById(R.id.category_goods_detail_spec);
        }

        /**
         * Shows the item's spec string exactly as given, without the SpecUtils formatting that
         * review rows apply.
         */
        public void update(Comment comment) {
            mSpecTxt.setText(comment.getGoodsSpec());

        }
    }

    public class DetailPreCommentHlover extends RecyclerView.ViewHolder {
        private TextView mGoodRateTv;
        private TextView mCommentCountTv;

        public DetailPreCommentHlover(View itemView) {
            super(itemView);
            mGoodRateTv = (TextView) itemView.findViewById(R.id.goods_detail_evaluate_good_rate1);
            mCommentCountTv = (TextView) itemView.findViewById(R.id.goods_detail_evaluate_count1);
        }

        /**
         * The good-rate percentage travels in the content field: content "98" with commentnum 12
         * gives "好评率98%" and "12人评论".
         */
        public void update(Comment comment) {
            mGoodRateTv.setText("好评率" + comment.getContent() + "%");
           mCommentCountTv.setText(comment.getCommentnum() + "人评论");
        }
    }

    public class DetailComments extends RecyclerView.ViewHolder{

        TextView nameTv;
        TextView timeTv;
        TextView contentTv;
        TextView specTv;
        TextView orderTimeTv;
        TextView recvTypeTv;
        RatingBar ratingBar;
        CircleImageView headIv;
        ChildGridView mImageGv;

        /**
         * Seller reply block: its text and image grid.
         */
        RelativeLayout sellerrel;
        TextView replaycontenttv;
        ChildGridView replaygrid;

        /**
         * Buyer follow-up block: its text, date and image grid.
         */
        RelativeLayout mAgainRel;
        TextView mAaginContentTv;
        TextView mAgainTimeTv;
        ChildGridView mAgainGrid;
        /**
         * Seller reply to the follow-up: its text, container and image grid.
         */
        TextView mReplayAgainContent;
        RelativeLayout mReplayAgainRel;
        ChildGridView mReplayAgainGrid;

        public DetailComments(View itemView) {
            super(itemView);
            nameTv = (TextView) itemView.findViewById(R.id.category_evaluate_item_name);
            timeTv = (TextView) itemView.findViewById(R.id.category_evaluate_item_date);
            contentTv = (TextView) itemView.findViewById(R.id.category_evaluate_item_content);
            specTv = (TextView) itemView.findViewById(R.id.category_evaluate_item_spec);
            orderTimeTv = (TextView) itemView.findViewById(R.id.category_evaluate_item_buy_time);
            recvTypeTv = (TextView) itemView.findViewById(R.id.category_evaluate_item_send_type);
            ratingBar = (RatingBar) itemView.findViewById(R.id.category_evaluate_item_rating_bar);
            headIv = (CircleImageView) itemView.findViewById(R.id.category_evaluate_item_head);
            mImageGv = (ChildGridView) itemView.findViewById(R.id.category_evaluate_item_img_grid);

            sellerrel = (RelativeLayout) itemView.findViewById(R.id.category_evaluate_item_shop_seller_replay);
            replaycontenttv = (TextView) itemView.findViewById(R.id.category_evaluate_item_shop_seller_replay_tv);
            replaygrid = (ChildGridView) itemView.findViewById(R.id.category_evaluate_item_shop_seller_replay_grid);

            mAgainRel = (RelativeLayout) itemView.findViewById(R.id.category_evaluate_item_shop_user_again_rel);
            mAaginContentTv = (TextView) itemView.findViewById(R.id.category_evaluate_item_shop_user_again_content_tv);
            mAgainTimeTv = (TextView) itemView.findViewById(R.id.category_evaluate_item_shop_user_again_time_tv);
            mAgainGrid = (ChildGridView) itemView.findViewById(R.id.category_evaluate_item_shop_user_again_grid);

            mReplayAgainContent = (TextView) itemView.findViewById(R.id.category_evaluate_item_shop_seller_replay_again_tv);
            mReplayAgainRel = (RelativeLayout) itemView.findViewById(R.id.category_evaluate_item_shop_user_again_replay);
            mReplayAgainGrid = (ChildGridView) itemView.findViewById(R.id.category_evaluate_item_shop_seller_replay_again_grid);
        }


        /**
         * A null review payload is only logged, so a recycled row keeps the previous review's text
         * and images.
         */
        public void update(Comment comment){
            MSSpResEvaluateGoodsListData data = comment.getCommentdata();
            if (data == null){
                Logs.d("dwqdwqdwqdwq","data为空");
            } else {
                Logs.d("dwqdwqdwqdwq","data不为空");
                nameTv.setText(data.getNickname());
                contentTv.setText(data.getContent());
                Logs.d("dwqdwqdwdwqdwq","spec:"+data.getGoodsSpec());
                // SpecUtils turns the raw spec into readable text; an empty result hides the label
                // with INVISIBLE, which keeps the row height, whereas the delivery label below
                // uses GONE.
                if (!TextUtils.isEmpty(SpecUtils.getSpecDesc(data.getGoodsSpec()))) {
                    specTv.setVisibility(View.VISIBLE);
                    specTv.setText(String.format("规格:%s", SpecUtils.getSpecDesc(data.getGoodsSpec())));
                } else {
                    specTv.setVisibility(View.INVISIBLE);
                }

                timeTv.setText(data.getCreatetime());
                orderTimeTv.setText(String.format("购买日期:%s", StringUtil.getNoNullString(data.getOrderTime())));
                if (!TextUtils.isEmpty(data.getRecvTypeName())) {
                    recvTypeTv.setVisibility(View.VISIBLE);
                    recvTypeTv.setText(String.format("配送方式:%s", StringUtil.getNoNullString(data.getRecvTypeName())));
                } else {
                    recvTypeTv.setVisibility(View.GONE);
                }

                // The star value goes through NumberUtil.getInt before it reaches the rating bar,
                // so only whole stars are set.
                ratingBar.setRating(NumberUtil.getInt(data.getStar()));

                // Uses the outer adapter's context, because the holder has none of its own.
                GlideUtil.loadImage(mContext, data.getHeadImage(), headIv);

                //商家回复内容
                if (!TextUtils.isEmpty(data.getReplyContent())) {
                    // The reply, follow-up and reply-to-follow-up sections each appear only when
                    // their text is non-empty and are otherwise GONE, which clears state left by a
                    // previously bound review.
                    sellerrel.setVisibility(View.VISIBLE);
                    replaycontenttv.setText("商家回复:" + data.getReplyContent());
                } else {
                    sellerrel.setVisibility(View.GONE);
                }

                //用户追加内容
                if (!TextUtils.isEmpty(data.getAgainContent())) {
                    mAgainRel.setVisibility(View.VISIBLE);
                    // The follow-up date is read from getReplayTime, not from getCreatetime, which
                    // fills the review's own date.
                    mAgainTimeTv.setText(data.getReplayTime());
                    mAaginContentTv.setText(data.getAgainContent());
                } else {
                    mAgainRel.setVisibility(View.GONE);
                }

                //商家回复的追加内容
                if (!TextUtils.isEmpty(data.getAgainReplyContent())) {
                    mReplayAgainRel.setVisibility(View.VISIBLE);
                    mReplayAgainContent.setText("商家回复:" + data.getAgainReplyContent());
                } else {
                    mReplayAgainRel.setVisibility(View.GONE);
                }

                // Each grid gets a new ImageAdapter on every bind, so its images always match the
                // current review; the same setup repeats for the three grids below.
                final ImageAdapter imageAdapter = new ImageAdapter(mContext);
                mImageGv.setAdapter(imageAdapter);
                imageAdapter.setDatas(data.getImages());

                mImageGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The guard rejects taps when the list is empty or the position is past
                        // its end, e.g. position 3 when there are 3 images.
                        if (ArrayListUtil.isEmpty(imageAdapter.getDatas()) || position >= imageAdapter.getDatas().size()) {
                            return ;
                        }
                    }
                });

                final ImageAdapter imageAdapter1 = new ImageAdapter(mContext);
                replaygrid.setAdapter(imageAdapter1);
                imageAdapter1.setDatas(data.getReplyImages());
                replaygrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        if (ArrayListUtil.isEmpty(imageAdapter1.getDatas()) || position >= imageAdapter1.getDatas().size()) {
                            return ;
                        }
                    }
                });

                final ImageAdapter imageAdapter2 = new ImageAdapter(mContext);
                mAgainGrid.setAdapter(imageAdapter2);
                imageAdapter2.setDatas(data.getAgainImages());
                mAgainGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        if (ArrayListUtil.isEmpty(imageAdapter2.getDatas()) || position >= imageAdapter2.getDatas().size()) {
                            return ;
                        }
                    }
                });

                final ImageAdapter imageAdapter3 = new ImageAdapter(mContext);
                mReplayAgainGrid.setAdapter(imageAdapter3);
                imageAdapter3.setDatas(data.getAgainReplyImages());
                mReplayAgainGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // A tap inside the range opens the image gallery from mFrom at the tapped
                        // index, passing the whole image list of this grid.
                        if (ArrayListUtil.isEmpty(imageAdapter3.getDatas()) || position >= imageAdapter3.getDatas().size()) {
                            return ;
                        }
                        //跳转大图观看页面
                        FragmentJumpUtil.toImageGallery(mFrom, imageAdapter3.getDatas(), position, true);
                    }
                });
            }
        }
    }

    class EmptyHolder extends RecyclerView.ViewHolder {

        TextView mErrorTip;


        public EmptyHolder(View itemView) {
            super(itemView);
            mErrorTip = (TextView) itemView.findViewById(R.id.null_no_tv);
            // Set once at construction; onBindViewHolder has no branch for this holder, so the
            // text never changes.
            mErrorTip.setText("暂无评价");

        }

    }




    /**
     * Tap callbacks: onBindViewHolder calls clickinfo, clickSpec and clickPinlun from the info,
     * spec and rating summary rows when a listener is set.
     */
    public interface MallDetailListener{
        void clickimg();
        void clickinfo();
        void clickSpec();
        void clickPinlun();
    }

}
