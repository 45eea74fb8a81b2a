/*
 * Shows a goods item's comments in a strip of up to five category tabs, with paging driven by a
 * pull-to-refresh layout. Each tab click, refresh or load-more builds or reuses a per-tab request
 * kept in mCacheReqMap and hands it to the presenter. The presenter's answer comes back through
 * setMallGoodsCommentResult. A first page or refresh replaces the tab's list, caches a copy in
 * mCacheCommentMap and rebuilds the content through changedComment, while load-more appends to
 * that cached copy. The selected tab is tracked twice: by currenttype, which is the map key, and
 * by currentindex, which is the request type.
 */
package com.valrorio.app.module.mall.view;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.tellenia.zgph.R;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqEvaluateGoodsListData;
import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.mall.adp.CommentAdapter;
import com.valrorio.app.module.mall.bean.MSSpResEvaluateGoodsListData;
import com.valrorio.app.module.mall.contract.MallGoodsCommentContract;
import com.valrorio.app.module.mall.contract.presenter.MallGoodsCommentPresenter;
import com.valrorio.app.module.user.utils.ComConfigHelper;
import com.valrorio.app.widget.ErrorFrameLayout;
import com.valrorio.app.widget.view.ColorTransitionPagerTitleMutiLineView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.api.ScrollBoundaryDecider;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class MallGoodsCommentFragment extends BaseFragment implements MallGoodsCommentContract.View {


    /**
     * commentNums holds the comment counts shown on the tabs, in the same order as types. Its first
     * entry must parse as an int, and it may have at most five entries.
     */
    public static MallGoodsCommentFragment create(List<String> commentNums, Long spuid) {
        MallGoodsCommentFragment fragment = new MallGoodsCommentFragment();
        fragment.mCommentNums = commentNums;
        fragment.spuid = spuid;
        return fragment;
    }

    private MagicIndicator mMagicIndicator;
    private FrameLayout mContentLayout;
    private TextView mGoodRateTv;
    private TextView mCountTv;

    private CalAdapter mCalAdapter;
    private CommentAdapter commentAdp;
    /**
     * The list currently rendered; changedComment always reads from it, and tab switches refill it
     * from the cache.
     */
    private List<MSSpResEvaluateGoodsListData> mData = new ArrayList<>();
    private SmartRefreshLayout mRefereshLayout;
    /**
     * Set only by onLoadMore and cleared when its result arrives, this flag picks which branch of
     * setMallGoodsCommentResult runs.
     */
    private boolean isLoadMore; // 是否下拉加载更多
    private List<String> mCommentNums = new ArrayList<>();

    private String mSpuId;

    private MallGoodsCommentPresenter presenter = new MallGoodsCommentPresenter(this);
    private UserMobileReqEvaluateGoodsListData reqData = new UserMobileReqEvaluateGoodsListData();

    /**
     * Per-tab copies of the last shown comments, keyed by the label in types; a non-empty entry
     * lets a tab click skip the network.
     */
    private Map<String, List<MSSpResEvaluateGoodsListData>> mCacheCommentMap = new HashMap<>();
    /**
     * Per-tab request objects, keyed the same way; onLoadMore and onRefresh change the stored
     * request in place, so its start offset is that tab's paging position.
     */
    private Map<String, UserMobileReqEvaluateGoodsListData> mCacheReqMap = new HashMap<>();

    private ComConfigHelper helper;
    private Long spuid;
    private String currenttype;
    /**
     * Tab labels and map keys; index i maps to request type i + 1.
     */
    String[] types = {"全部评价", "好评", "中评", "差评", "有图"};
    private CommonNavigator mCommonNavigator;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mall_goods_comment;
    }

    @Override
    protected void initData() {

        helper = ComConfigHelper.getInstance();
        // Starts on the first tab, matching request type 1 below.
        currenttype = "全部评价";

        reqData.setSize(20);
        reqData.setStart(0);
        Logs.d("pngjia","spuid:"+spuid);
        reqData.setSpuId(spuid);
        reqData.setType(1);

        // Registering the request under the first tab's key lets onLoadMore and onRefresh find it
        // before any tab is clicked.
        mCacheReqMap.put("全部评价", reqData);
        // initView reads mQuery, so it relies on this assignment having been made first.
        mQuery = new AQuery(getView());

        mCalAdapter = new CalAdapter();
        mCalAdapter.setDatas(getCalList());

        commentAdp = new CommentAdapter(getHolderActivity(), getUsualFragment());

        presenter.toRequestMallGoodsComment(reqData);
    }

    @Override
    protected void initView() {
        mRefereshLayout = (SmartRefreshLayout) mQuery.id(R.id.smart_layout).getView();
        mMagicIndicator = (MagicIndicator) mQuery.id(R.id.goods_detail_eva_indicator).getView();
        mGoodRateTv = mQuery.id(R.id.goods_detail_evaluate_good_rate).getTextView();
        mCountTv = mQuery.id(R.id.goods_detail_evaluate_count).getTextView();
        mContentLayout = (FrameLayout) mQuery.id(R.id.goods_detail_evaluate_pager).getView();
        mCommonNavigator = new CommonNavigator(getHolderActivity());
        mCommonNavigator.setAdjustMode(true);
        mCommonNavigator.setAdapter(mCalAdapter);
        mMagicIndicator.setNavigator(mCommonNavigator);
    }

    @Override
    protected void setEvent() {
        mRefereshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Marks the coming result as a page to append rather than a replacement.
                isLoadMore = true;

                UserMobileReqEvaluateGoodsListData rq = mCacheReqMap.get(currenttype);
                // Advances by one page: start 0 with size 20 becomes 20, then 40 on the next load.
                rq.setStart(rq.getStart() + rq.getSize());

                mCacheReqMap.put(currenttype, rq);

                presenter.toRequestMallGoodsComment(rq);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                UserMobileReqEvaluateGoodsListData rq = mCacheReqMap.get(currenttype);

                // Returns to the first page; isLoadMore stays false, so the result replaces the
                // tab's list.
                rq.setStart(0);
                rq.setSize(20);
                mCacheReqMap.put(currenttype, rq);

                presenter.toRequestMallGoodsComment(rq);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detach();
    }

    private List<String> getCalList() {
        // Builds one two-line label per count, e.g. counts "12" and "3" give types[0] + "\n12" and
        // types[1] + "\n3"; the first count is also kept in num for the minimum-count check.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < mCommentNums.size(); i++) {
            if (i == 0) {
                num = Integer.valueOf(mCommentNums.get(i));
            }

            list.add(types[i] + "\n" + mCommentNums.get(i));
        }
        return list;
    }

    /**
     * One-based index of the selected tab, used as the request type when setmSpuId reloads; tab
     * index 2 gives 3.
     */
    private int currentindex = 1;

    @Override
    public void dismissLoadingDialog() {
        super.dismissLoadingDialog();
        // The layout is looked up in initView, so a dialog dismissed before that point only runs
        // the base behaviour.
        if (mRefereshLayout != null) {
            mRefereshLayout.finishLoadmore();
            mRefereshLayout.finishRefresh();
        }
    }

    @Override
    public FragmentListener.UsualViewOperator getUsualViewOperator() {
        return this;
    }

    @Override
    public void setPresenter(MallGoodsCommentContract.Presenter presenter) {

    }

    @Override
    public void setMallGoodsCommentResult(List<MSSpResEvaluateGoodsListData> data) { // 获取评论结果

        // Results are filed under whichever tab is current when they arrive.
        Logs.d("hentic", "setMallGoodsCommentResult:" + data.size());

        // 请求下拉加载更多
        if (isLoadMore) {
            isLoadMore = false;
            mRefereshLayout.finishLoadmore();

            // Appends the next page to the cached list of the current tab. That list exists only
            // after the first load of the tab has passed through the minimum-count check below,
            // and an empty list means the first page was not shown, so nothing is appended.
            List<MSSpResEvaluateGoodsListData> cached = mCacheCommentMap.get(currenttype);
            if (!cached.isEmpty()) {
                cached.addAll(data);
                commentAdp.setDatas(cached);
            }
        } else { // 首次加载或刷新

            // Replace path: mData is rebuilt from scratch, so the previous tab's rows never mix
            // with this result.
            mData.clear();

            // For the fourth tab the list is left empty, so changedComment shows the no-comment
            // page whatever the data holds.
            if (!currenttype.equals("差评")) {
                mData.addAll(data);
            }

            // The minimum count arrives asynchronously; the success and error callbacks both cache
            // a copy and redraw, so the tab always ends with a view.
            helper.getEvaluateNumMin().subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {

                    // 评论总数低于配置的最小值时不展示评论
                    if (num < aLong.intValue()) {
                        // For example, num 3 against a configured minimum of 5 clears the list,
                        // and the no-comment page is shown.
                        mData.clear();
                    }

                    // A copy is cached so that later clearing or refilling of mData leaves the
                    // stored tab contents unchanged.
                    mCacheCommentMap.put(currenttype, new ArrayList<>(mData));
                    changedComment(0);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    mCacheCommentMap.put(currenttype, new ArrayList<>(mData));
                    changedComment(0);
                }
            });
        }
    }

    private int num = 0;

    private void changedComment(int index) {
        mContentLayout.removeAllViews();

        if (mData.size() != 0) {
            final ListView newList = new ListView(getHolderActivity());
            // A new adapter per list keeps commentAdp pointing at the visible list, which the
            // load-more branch relies on when it appends.
            commentAdp = new CommentAdapter(getHolderActivity(), getUsualFragment());
            newList.setAdapter(commentAdp);
            newList.setDividerHeight(0);
            commentAdp.setDatas(mData);
            newList.setSelectionAfterHeaderView();
            newList.smoothScrollToPosition(0);

            mContentLayout.addView(newList);

            // Pull-to-refresh is allowed only with the first row at the top, and load-more only
            // when the last row is visible; with 20 rows, that means position 19 is shown.
            mRefereshLayout.setScrollBoundaryDecider(new ScrollBoundaryDecider() {
                @Override
                public boolean canRefresh(View view) {
                    return newList == null ? false : newList.getFirstVisiblePosition() == 0;
                }

                @Override
                public boolean canLoadMore(View content) {
                    return newList == null ? false : newList.getLastVisiblePosition() == commentAdp.getCount() - 1;
                }
            });
        } else {
            // An empty list shows the no-comment page instead, whether it comes from no data, the
            // fourth tab or the minimum-count check.
            ErrorFrameLayout errorFrameLayout = new ErrorFrameLayout(getHolderActivity());
            errorFrameLayout.showErrorPage(ErrorFrameLayout.GET_NOCOMMENT);

            mContentLayout.addView(errorFrameLayout);
        }
    }

    /**
     * Supplies the tab titles from the labels built by getCalList and turns each click into a tab
     * switch.
     */
    private class CalAdapter extends CommonNavigatorAdapter {

        @Override
        public int getCount() {
            // Zero until setDatas has run.
            return mDatas == null ? 0 : mDatas.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            Log.i("hentic", "index:" + index);
            ColorTransitionPagerTitleMutiLineView simplePagerTitleView = new ColorTransitionPagerTitleMutiLineView(context);
            simplePagerTitleView.setText(mDatas.get(index));
            simplePagerTitleView.setNormalColor(getResources().getColor(R.color.text_gray));
            simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.text_red));
            simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_24));
            simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both the one-based index and the label are updated before the cache lookup,
                    // because the lookup, the request and any later result all key on them.
                    currentindex = index + 1;
                    mMagicIndicator.onPageSelected(index);
                    mCommonNavigator.notifyDataSetChanged();

                    currenttype = types[index];
                    Logs.d("ppap", "types:" + currenttype);

                    List<MSSpResEvaluateGoodsListData> commentdata = mCacheCommentMap.get(currenttype);

                    // A tab with cached comments is redrawn from memory; one whose cache entry is
                    // missing or empty fetches its first page again.
                    if (commentdata != null && commentdata.size() != 0) {
                        mData.clear();
                        mData.addAll(commentdata);
                        changedComment(index);
                    } else {

                        mRefereshLayout.autoRefresh();

                        // A fresh request restarts paging at 0 and is stored, so later load-more
                        // and refresh calls on this tab continue from it.
                        UserMobileReqEvaluateGoodsListData reqdata = new UserMobileReqEvaluateGoodsListData();
                        reqdata.setType(index + 1);
                        reqdata.setStart(0);
                        reqdata.setSize(20);
                        reqdata.setSpuId(spuid);
                        mCacheReqMap.put(currenttype, reqdata);

                        presenter.toRequestMallGoodsComment(reqdata);
                    }
                }
            });
            return simplePagerTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            indicator.setColors(getResources().getColor(R.color.text_black));
            indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
            return null;
        }

        private List<String> mDatas;

        /**
         * Replacing the labels notifies the navigator so it rebuilds the title views.
         */
        public void setDatas(List<String> datas) {
            mDatas = datas;
            notifyDataSetChanged();
        }
    }

    private class PagerAdapter extends FragmentPagerAdapter {

        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            throw new IllegalStateException("No fragment at position " + position);
        }

        @Override
        public int getCount() {
            return 0;
        }
    }

    public void setmSpuId(Long spuid) {
        this.spuid = spuid;
        // Before the view exists, only the id is stored for initData and later requests to read.
        // Afterwards both caches are cleared so comments of the previous id are not reused, and
        // the current tab's first page is requested with currentindex as the type.
        if (mRefereshLayout != null) {
            mCacheCommentMap.clear();
            mCacheReqMap.clear();
            mRefereshLayout.autoRefresh();

            UserMobileReqEvaluateGoodsListData reqdata = new UserMobileReqEvaluateGoodsListData();
            reqdata.setType(currentindex);
            reqdata.setStart(0);
            reqdata.setSize(20);
            reqdata.setSpuId(spuid);
            mCacheReqMap.put(currenttype, reqdata);
            presenter.toRequestMallGoodsComment(reqdata);
        }
    }
}
