/*
 * Shows one seller's header and a paged list of its offline shops, which four filter tabs narrow
 * through drop-down popups. initData builds the shared request reqData from the intent's seller
 * and the current location, and each list load goes to the presenter, which answers through
 * setOfflineResults and setOfflineShopType. Pull-to-refresh resets paging to the first 20 rows and
 * load-more moves the start offset on. setOfflineResults replaces the list while a refresh runs
 * and appends otherwise. Popup choices rebuild or edit reqData and mostly send it through
 * autoRefresh, so the refresh listener makes the actual request.
 */
package com.valrorio.app.module.offline.view;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.tellenia.zgph.R;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqOfflineStoreListData;
import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.module.amap.ALocationUtil;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.commonlib.Utils.StatusBarUtil;
import com.valrorio.app.module.mall.adp.PopGoodsSelectAdp;
import com.valrorio.app.module.mall.adp.PopGoodsZhAdp;
import com.valrorio.app.module.mall.bean.PopZhBean;
import com.valrorio.app.module.mall.bean.StoreType;
import com.valrorio.app.module.mall.decoration.ItemDecoration;
import com.valrorio.app.module.offline.adpater.MallOfflinSeachDetailAdp;
import com.valrorio.app.module.offline.bean.OfflineSeachBean;
import com.valrorio.app.module.offline.bean.SellerBean;
import com.valrorio.app.module.offline.contract.MallOfflineSeachSellerDetailContract;
import com.valrorio.app.module.offline.contract.presenter.MallOfflineSeachSellerDetailPresenter;
import com.valrorio.app.module.utils.ListViewUtils;
import com.valrorio.app.module.weight.EmptyRecyclerView;
import com.valrorio.app.util.GlideUtil;
import com.valrorio.app.widget.popwindow.CommonPopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the builder of the popup contents, as the option-click receiver of both popup
 * adapters, and as the view side of the presenter contract.
 */
public class MallOfflineSeachSellerDetailFragment extends BaseFragment implements CommonPopupWindow.ViewInterface, PopGoodsZhAdp.PopGoodsZhListener, PopGoodsSelectAdp.PopGoodsSelectAdpListener, MallOfflineSeachSellerDetailContract.View{
    @BindView(R.id.back)
    ImageView back;
    /**
     * Each popup field starts null and is filled the first time its tab is tapped, because
     * createPopWindow returns the instance it built and the click handler stores it back here.
     */
    private CommonPopupWindow zhpopwindow;
    @BindView(R.id.mall_offline_seach_detail_zh_tv)
    TextView mZhTv;
    @BindView(R.id.mall_offline_seach_detail_select_tv)
    TextView mSelectTv;
    @BindView(R.id.mall_offline_seach_detail_zn_tv)
    TextView mZnTv;
    @BindView(R.id.bg_shadow)
    View mShadowView;
    @BindView(R.id.top_staus)
    View mStatusView;
    @BindView(R.id.seller_detail_recy)
    EmptyRecyclerView mRecy;
    /**
     * Sort options: the tapped index plus one is sent as the sort type, so the second entry sends
     * 2.
     */
    private String[] zhtypes = {"综合", "店铺折扣从高到低", "评论数量从高到低"};
    /**
     * Distance options: the tapped index plus one is sent as the nearby id, so the first entry
     * sends 1.
     */
    private String[] distypes = {"1千米", "2千米", "3千米"};
    private MallOfflinSeachDetailAdp seachDetailAdp;
    private List<OfflineSeachBean> mData = new ArrayList<>();
    private PopGoodsZhAdp popGoodsZhAdp;
    private List<PopZhBean> popzhdatas = new ArrayList<>();
    private List<PopZhBean> popzndatas = new ArrayList<>();
    private CommonPopupWindow fujinpop;
    private CommonPopupWindow zhinengpop;
    private CommonPopupWindow selectepopwindow;
    @BindView(R.id.mall_offline_seach_detail_fujin_tv)
    TextView mNearTv;
    @BindView(R.id.seller_detail_icon)
    ImageView mIconIm;
    @BindView(R.id.seller_detail_title)
    TextView mTitleTv;
    @BindView(R.id.seller_detail_time)
    TextView mTimeTv;
    @BindView(R.id.seller_detail_desc)
    TextView mDescTv;
    @BindView(R.id.smart_layout)
    SmartRefreshLayout refrelayout;
    /**
     * Category ids sent as the request's category list; selectConfrim clears and rebuilds it from
     * the checked entries.
     */
    private List<Long> shopids = new ArrayList<>();
    private SellerBean basebean;
    /**
     * The one request object that refresh and load-more send. Filter choices replace or edit it,
     * so paging always works on the most recent filter.
     */
    private UserMobileReqOfflineStoreListData reqData;
    private List<PopZhBean> popfjdatas = new ArrayList<>();
    private PopGoodsZhAdp popGoodsNearAdp;
    /**
     * Smart sort options: the tapped index plus one is sent as the intelligent sort value.
     */
    private String[] zntypes = {"离我最近", "折扣最低"};
    private PopGoodsZhAdp popGoodsZnAdp;
    /**
     * Index of the checked sort option. It starts at 0 because createZhView checks the first sort
     * entry.
     */
    private int oldzhnum = 0;
    /**
     * The value -1 means no option is checked yet, which matches createNearView and createZnView
     * leaving every entry unchecked.
     */
    private int fjoldnum = -1;
    private int znoldnum = -1;
    private int selectedtype = 0;
    private PopGoodsSelectAdp popGoodsSelectAdp;
    /**
     * The same list instance is handed to the category adapter, so updating it in place and
     * notifying is enough to redraw the grid.
     */
    private List<StoreType> popselectdatas = new ArrayList<>();
    private TextView mLowNumTv;
    private TextView mHighNumTv;
    private TextView mCancleTv;
    private TextView mConfirmTv;
    /**
     * Built in the field initializer with this fragment as its view, so it exists before initData
     * or initView can use it.
     */
    private MallOfflineSeachSellerDetailContract.Presenter mPrsenter = new MallOfflineSeachSellerDetailPresenter(this);

    @Override
    public int getLayoutId() {
        return R.layout.fragment_seach_seller_detail;
    }

    @Override
    protected void initData() {
        // When no seller arrives in the intent, basebean stays null and the request carries no
        // shop uid.
        if (getIntent() != null) {
            basebean = (SellerBean) getIntent().getSerializableExtra("storebaseinfo");
        }
        reqData = new UserMobileReqOfflineStoreListData();
        if (basebean != null) {
            reqData.setShopUid(basebean.getUid());
        }
        // The location is read only when one is available; otherwise lat and lng are left unset on
        // the request.
        if (ALocationUtil.getInstance().getLoaction() != null) {
            reqData.setLat(ALocationUtil.getInstance().getLoaction().getLatitude());
            reqData.setLng(ALocationUtil.getInstance().getLoaction().getLongitude());
        }
        reqData.setStart(0L);
        reqData.setSize(20L);
        // Sort type 1 matches the first sort option, which is checked by default.
        reqData.setSortType(1L);
        seachDetailAdp = new MallOfflinSeachDetailAdp(getHoldActivity());
        seachDetailAdp.setMallOfflineSeachListener(new MallOfflinSeachDetailAdp.MallOfflineSeachListener() {
            @Override
            public void onMalOfflineSeachClick(long scid, OfflineSeachBean bean) {
                // The tapped shop's id and bean are passed to the store detail screen under these
                // two keys.
                Intent intent = new Intent();
                intent.putExtra("OFFLINESHOPID", scid);
                intent.putExtra("OFFLINESHOPINFOKEY", bean);
                startFrameActivity(MallOfflineStoreDetailAddFragment.class, intent);
            }
        });
    }

    @Override
    protected void initView() {
        StatusBarUtil.setKeepStatusBar(getView(), mStatusView, getHoldActivity(), true);
        mRecy.setLayoutManager(new LinearLayoutManager(getHoldActivity()));
        mRecy.addItemDecoration(new ItemDecoration(getHoldActivity(), R.color.bg_divider_gray));
        mRecy.setAdapter(seachDetailAdp);
        ListViewUtils.setDefaultEmpty(mRecy);
        List<OfflineSeachBean> datas = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            OfflineSeachBean bean = new OfflineSeachBean();
            bean.setJuli("1230");
            bean.setDiscount(9000L);
            bean.setLabel("美食");
            bean.setTitle("小龙坎火锅店");
            bean.setScid(Long.valueOf(i));
            bean.setIconimg("");
            datas.add(bean);
        }
        setBaseInfo();
        // The list request is sent by the refresh listener, so setOfflineResults sees
        // isRefreshing and replaces the list instead of appending to it.
        refrelayout.autoRefresh();
        // Loads the shop categories for the filter popup. The results arrive in
        // setOfflineShopType.
        mPrsenter.toRequestOfflineShopType(-1L);
    }

    @Override
    protected void setEvent() {
        mZhTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Repeated taps reuse the stored popup, and a tap while it is showing does
                // nothing.
                zhpopwindow = createPopWindow(zhpopwindow, R.layout.pop_goods_zh, view);
            }
        });
        mNearTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fujinpop = createPopWindow(fujinpop, R.layout.pop_offline_fujin, view);
            }
        });

        mZnTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                zhinengpop = createPopWindow(zhinengpop, R.layout.pop_offline_zhineng, view);
            }
        });
        mSelectTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectepopwindow = createPopWindow(selectepopwindow, R.layout.pop_goods_select, view);
            }
        });
        refrelayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Moves the page window forward by one page size, so start goes 0, 20, 40 with a
                // size of 20.
                reqData.setStart(reqData.getSize()+reqData.getStart());
                mPrsenter.toRequestOfflineShopList(reqData);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                showLoadingDialog();
                // A refresh always restarts at the first page of 20, whatever offset load-more had
                // reached.
                reqData.setStart(0L);
                reqData.setSize(20L);
                mPrsenter.toRequestOfflineShopList(reqData);
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        // The presenter is detached before the base class handles destruction.
        mPrsenter.detach();
        super.onDestroy();
    }

    @Override
    public void getChildView(View view, int layoutResId) {
        // Receives a popup's view together with the layout id it was built from, and fills in that
        // popup's contents. Layouts other than these four are ignored.
        switch (layoutResId) {
            case R.layout.pop_goods_select:
                createSelectView(view);
                break;
            case R.layout.pop_goods_zh:
                createZhView(view);
                break;
            case R.layout.pop_offline_fujin:
                createNearView(view);
                break;
            case R.layout.pop_offline_zhineng:
                createZnView(view);
                break;
            default:
                break;
        }
    }

    /**
     * Checks only the tapped shop category and unchecks all others.
     *
     * @param popType
     * @param position
     */
    @Override
    public void seleced(StoreType popType, int position) {
        // Tapping a category that is already checked is ignored, so a second tap cannot uncheck
        // it.
        if (!popselectdatas.get(position).isCheck()) {
            for (int i = 0; i < popselectdatas.size(); i++) {
                if (i == position) {
                    popselectdatas.get(i).setCheck(true);
                } else {
                    popselectdatas.get(i).setCheck(false);
                }
            }
            popGoodsSelectAdp.notifyDataSetChanged();
        }


    }

    @Override
    public void clickpopitem(PopZhBean popZhBean, int postion) {
        // The origin tag set in createZhView, createNearView and createZnView decides which tab,
        // popup, checked index and request field the click affects.
        if (popZhBean.getFrom().equals("综合")) {
            changedSelect(1);
            // Uses the old index to uncheck the previous option before oldzhnum takes the new
            // position.
            changedSelectItem(oldzhnum, postion, popGoodsZhAdp, popzhdatas);
            oldzhnum = postion;
            zhpopwindow.dismiss();
            // Each tab choice starts from a new request, which drops any discount range or
            // category set earlier through the filter popup.
            reqData = new UserMobileReqOfflineStoreListData();
            if(basebean!=null) {
                // getSeach replaces reqData again and starts a refresh, so the shop uid has to be
                // set after it, on the new object.
                getSeach(basebean.getTitle());
                reqData.setShopUid(basebean.getUid());
            }
            reqData.setSize(20L);
            reqData.setStart(0L);
            reqData.setSortType((long) postion+1);
            // Without a seller, no refresh was started above, so the request is sent to the
            // presenter directly.
            if (basebean == null) {
                mPrsenter.toRequestOfflineShopList(reqData);
            }
            // The tab shows only the first two characters of the chosen title. Every sort title
            // has at least two characters, so substring cannot fail.
            mZhTv.setText(popZhBean.getTitle().substring(0, 2));
        } else if (popZhBean.getFrom().equals("附近")) {
            changedSelect(2);
            changedSelectItem(fjoldnum, postion, popGoodsNearAdp, popfjdatas);
            fjoldnum = postion;
            fujinpop.dismiss();
            reqData = new UserMobileReqOfflineStoreListData();
            if(basebean!=null) {
                getSeach(basebean.getTitle());
                reqData.setShopUid(basebean.getUid());
            }
            reqData.setSize(20L);
            reqData.setStart(0L);
            // Choosing the first distance sends nearby id 1 and the third sends 3.
            reqData.setNearbyId((long) postion+1);
            if (basebean == null) {
                mPrsenter.toRequestOfflineShopList(reqData);
            }
            mNearTv.setText(popZhBean.getTitle());
        } else if (popZhBean.getFrom().equals("智能")) {
            changedSelect(3);
            changedSelectItem(znoldnum, postion, popGoodsZnAdp, popzndatas);
            znoldnum = postion;
            zhinengpop.dismiss();
            reqData = new UserMobileReqOfflineStoreListData();
            if(basebean!=null) {
                getSeach(basebean.getTitle());
                reqData.setShopUid(basebean.getUid());
            }
            reqData.setSize(20L);
            reqData.setStart(0L);
            reqData.setIntelligentSort((long) postion+1);
            if (basebean == null) {
                mPrsenter.toRequestOfflineShopList(reqData);
            }
            mZnTv.setText(popZhBean.getTitle());
        } else {
            // A click from any other origin only highlights the filter tab and closes its popup,
            // leaving the request unchanged.
            changedSelect(4);
            selectepopwindow.dismiss();
        }
    }

    private void changedSelect(int select) {
        // Values 1 to 4 pick the sort, distance, smart sort and filter tab; any other value
        // changes nothing.
        if (select == 1) {
            changedTv(mZhTv, mSelectTv, mNearTv, mZnTv);
        } else if (select == 2) {
            changedTv(mNearTv, mSelectTv, mZnTv, mZhTv);
        } else if (select == 3) {
            changedTv(mZnTv, mSelectTv, mNearTv, mZhTv);
        } else if (select == 4) {
            changedTv(mSelectTv, mZnTv, mNearTv, mZhTv);
        }
    }

    /**
     * The first view gets the red text and up arrow, and the other three get grey text and a down
     * arrow. Callers list all four tabs, so exactly one tab stays highlighted.
     */
    private void changedTv(TextView selecttv, TextView othertv1, TextView othertv2, TextView othertv3) {
        setDrawableRight(selecttv, R.drawable.ic_arrow_drop_up_black_24dp, R.color.text_red);
        setDrawableRight(othertv1, R.drawable.ic_arrow_drop_down_gray_24dp, R.color.text_light_gray);
        setDrawableRight(othertv2, R.drawable.ic_arrow_drop_down_gray_24dp, R.color.text_light_gray);
        setDrawableRight(othertv3, R.drawable.ic_arrow_drop_down_gray_24dp, R.color.text_light_gray);
    }

    private void setDrawableRight(TextView tv, int res, int color) {
        tv.setTextColor(getResources().getColor(color));
        Drawable drawableRight = getResources().getDrawable(res);
        tv.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRight, null);
        // setCompoundDrawablePadding takes pixels, so the gap is 4 pixels whatever the screen
        // density.
        tv.setCompoundDrawablePadding(4);
    }

    private CommonPopupWindow createPopWindow(CommonPopupWindow pop, int res, View view) {
        // The popup is built only on first use, and it is shown only when it is not already on
        // screen.
        if (pop == null || !pop.isShowing()) {
            if (pop == null) {
                pop = new CommonPopupWindow.Builder(getHolderActivity())
                        .setView(res)
                        .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setAnimationStyle(R.style.AnimDown)
                        .setViewOnclickListener(this)
                        .setOutsideTouchable(true)
                        .create();
                // The shadow overlay is hidden however the popup closes, whether by a choice or by
                // an outside touch.
                pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        mShadowView.setVisibility(View.INVISIBLE);
                    }
                });
            }
            pop.showAsDropDown(view);
            // The shadow is shown after the popup, and the dismiss listener above hides it again.
            mShadowView.setVisibility(View.VISIBLE);
        }
        return pop;
    }

    private void changedSelectItem(int oldnum, int postion, PopGoodsZhAdp adp, List<PopZhBean> mData) {
        // An old index of -1 means nothing was checked before, so only the new row is set and
        // redrawn.
        if (oldnum == -1) {
            mData.get(postion).setCheck(true);
            adp.notifyItemChanged(postion);
        } else {
            // When the old and new index are the same, the row is unchecked and then checked
            // again, so it ends up checked.
            mData.get(oldnum).setCheck(false);
            mData.get(postion).setCheck(true);
            adp.notifyItemChanged(oldnum);
            adp.notifyItemChanged(postion);
            for (int i = 0; i < mData.size(); i++) {
                Logs.d("dwqdwqdwqd", "check:" + mData.get(i).isCheck());
            }
        }
    }


    @Override
    public FragmentListener.UsualViewOperator getUsualViewOperator() {
        // Returning null supplies no usual-view operator to the framework.
        return null;
    }

    @Override
    public void setPresenter(MallOfflineSeachSellerDetailContract.Presenter presenter) {

    }

    @Override
    public void setOfflineShopType(List<StoreType> mData) {
        // The shared list is cleared and refilled rather than replaced, so an adapter already
        // built on it sees the new entries.
        popselectdatas.clear();
        popselectdatas.addAll(mData);
        for (int i = 0; i < mData.size(); i++) {
            // Index 0 is skipped. Elsewhere it acts as the all-categories entry: reset checks it,
            // and selectConfrim applies no category filter when it is checked.
            if (i != 0) {
                shopids.add(Long.valueOf(mData.get(i).getGcId()));
            }
        }
        // The adapter exists only after the filter popup has been built. Until then, the filled
        // list is picked up when createSelectView creates the adapter.
        if (popGoodsSelectAdp != null) {
            popGoodsSelectAdp.notifyDataSetChanged();
        }
    }

    @Override
    public void setOfflineResults(List<OfflineSeachBean> mData) {
        dismissLoadingDialog();
        // A running refresh means page one was requested, so the rows are replaced; otherwise this
        // is a load-more page and is appended.
        if (refrelayout.isRefreshing()) {
            seachDetailAdp.setDatas(mData);
        } else {
            seachDetailAdp.addData(mData);
        }
        // Both finish calls are made, so the loading state ends whichever of refresh or load-more
        // started the request.
        refrelayout.finishLoadMore();
        refrelayout.finishRefresh();
    }

    private void createSelectView(View view) {
        mLowNumTv = (TextView) view.findViewById(R.id.pop_goods_select_low_money);
        mHighNumTv = (TextView) view.findViewById(R.id.pop_goods_select_high_money);
        mCancleTv = (TextView) view.findViewById(R.id.pop_goods_select_reset);
        mConfirmTv = (TextView) view.findViewById(R.id.pop_goods_select_confirm);
        MyClick myClick = new MyClick();
        mCancleTv.setOnClickListener(myClick);
        mConfirmTv.setOnClickListener(myClick);
        TextView mTopTitle = (TextView) view.findViewById(R.id.pop_goods_select_top_tv);
        mTopTitle.setText("折扣区间(折)");
        ((TextView) view.findViewById(R.id.pop_goods_select_type)).setText("商店分类");
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.pop_goods_select_recy);
        // Categories are laid out four per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getHolderActivity(), 4));
        popGoodsSelectAdp = new PopGoodsSelectAdp(getHolderActivity(), popselectdatas);
        popGoodsSelectAdp.setPopGoodsSelectAdpListener(this);
        recyclerView.setAdapter(popGoodsSelectAdp);
    }

    private void createZhView(View view) {
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.pop_goods_zh_recy);
        recyclerView.setLayoutManager(new LinearLayoutManager(getHolderActivity()));
        for (int i = 0; i < 3; i++) {
            PopZhBean popZhBean = new PopZhBean();
            // Only the first sort option starts checked, which matches oldzhnum starting at 0 and
            // sortType 1 in initData.
            if (i == 0) {
                popZhBean.setTitle(zhtypes[i]);
                popZhBean.setCheck(true);
            } else {
                popZhBean.setTitle(zhtypes[i]);
                popZhBean.setCheck(false);
            }
            // This tag routes clicks on these rows into the sort branch of clickpopitem.
            popZhBean.setFrom("综合");
            popzhdatas.add(popZhBean);
        }
        popGoodsZhAdp = new PopGoodsZhAdp(getHolderActivity(), popzhdatas);
        popGoodsZhAdp.setPopGoodsZhListener(this);
        recyclerView.setAdapter(popGoodsZhAdp);
    }

    private void createNearView(View view) {
        RecyclerView fujinrecy = (RecyclerView) view.findViewById(R.id.pop_offline_fujin_recy);
        fujinrecy.setLayoutManager(new LinearLayoutManager(getHolderActivity()));
        for (int i = 0; i < distypes.length; i++) {
            PopZhBean popZhBean = new PopZhBean();
            popZhBean.setTitle(distypes[i]);
            popZhBean.setCheck(false);
            // Distance rows carry this tag so clickpopitem handles them in the nearby branch.
            popZhBean.setFrom("附近");
            popfjdatas.add(popZhBean);
        }
        popGoodsNearAdp = new PopGoodsZhAdp(getHolderActivity(), popfjdatas);
        popGoodsNearAdp.setPopGoodsZhListener(this);
        fujinrecy.setAdapter(popGoodsNearAdp);
    }

    private void createZnView(View view) {
        RecyclerView znrecy = (RecyclerView) view.findViewById(R.id.pop_offline_zn_recy);
        znrecy.setLayoutManager(new LinearLayoutManager(getHolderActivity()));
        for (int i = 0; i < zntypes.length; i++) {
            PopZhBean popZhBean = new PopZhBean();
            popZhBean.setTitle(zntypes[i]);
            popZhBean.setCheck(false);
            // Smart sort rows carry this tag so clickpopitem sets the intelligent sort field.
            popZhBean.setFrom("智能");
            popzndatas.add(popZhBean);
        }
        popGoodsZnAdp = new PopGoodsZhAdp(getHolderActivity(), popzndatas);
        popGoodsZnAdp.setPopGoodsZhListener(this);
        znrecy.setAdapter(popGoodsZnAdp);
    }

    class MyClick implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            int id = view.getId();
            switch (id) {
                case R.id.pop_goods_select_reset:
                    // Reset clears both discount inputs and checks only the all-categories entry,
                    // but sends no request; confirm must follow to apply it.
                    mHighNumTv.setText("");
                    mLowNumTv.setText("");
                    selectedornot(true);
                    popGoodsSelectAdp.notifyDataSetChanged();
                    break;
                case R.id.pop_goods_select_confirm:
                    selectedtype = 3;
                    String lowPrice = mLowNumTv.getText().toString();
                    String highPirce = mHighNumTv.getText().toString();
                    // With both inputs empty, no discount range is sent and the branch below
                    // applies only the category choice.
                    if (!TextUtils.isEmpty(lowPrice) || !TextUtils.isEmpty(highPirce)) {
                        // Exactly one filled bound is rejected with a toast, and the popup closes.
                        if (TextUtils.isEmpty(lowPrice) || TextUtils.isEmpty(highPirce)) {
                            showToast("最大折扣必须大于最小折扣!");
                            selectepopwindow.dismiss();
                            return;
                        } else {
                            Float lf;
                            Float hf;
                            try {
                                // Discounts are scaled by 100 before sending, so inputs of 8.5 and
                                // 9 become 850 and 900.
                                lf = Float.valueOf(lowPrice)*100;
                                hf = Float.valueOf(highPirce)*100;
                            } catch (NumberFormatException e) {
                                // Input that is not a number shows the toast and returns, leaving
                                // the popup open.
                                showToast("最大折扣必须大于最小折扣!");
                                return;
                            }
                            // A lower bound above the upper bound is rejected. Equal bounds pass
                            // and send a single-value range.
                            if (lf > hf) {
                                showToast("最大折扣必须大于最小折扣!");
                                return;
                            }
                            selectConfrim(lf, hf);
                        }
                    } else {
                        changedSelect(4);
                        selectConfrim(-1f, -1f);
                    }

                    break;
            }
        }
    }

    private void selectedornot(boolean isselect) {
        for (int i = 0; i < popselectdatas.size(); i++) {
            // Entry 0, the all-categories entry, is checked and every other entry is unchecked.
            if (i == 0) {
                popselectdatas.get(i).setCheck(true);
            } else {
                popselectdatas.get(i).setCheck(false);
            }
        }
    }

    private void setBaseInfo() {
        // With no seller in the intent, the header keeps whatever the layout shows.
        if(basebean!=null) {
            GlideUtil.loadImage(getHoldActivity(),basebean.getIcon(),mIconIm);
            mTitleTv.setText(basebean.getTitle());
            mTimeTv.setText("入住时间:" + basebean.getTime());
            mDescTv.setText("入住时间:" + basebean.getTime());
        }
    }
    private void getSeach(String seachkey) {//搜索关键字
        // Builds a new request with page one and the current location, then starts a refresh.
        // Callers must set the shop uid and any sort fields on this new object afterwards.
        reqData = new UserMobileReqOfflineStoreListData();
        reqData.setSize(20L);
        reqData.setStart(0L);
        if(ALocationUtil.getInstance().getLoaction()!=null) {
            reqData.setLat(ALocationUtil.getInstance().getLoaction().getLatitude());
            reqData.setLng(ALocationUtil.getInstance().getLoaction().getLongitude());
        }
        refrelayout.autoRefresh();
    }
    /**
     * A value of -1 for both bounds means no discount range, and the range fields on the request
     * are then cleared.
     */
    private void selectConfrim(Float lf, Float hf) {
        // The category list is rebuilt from scratch. If the all-categories entry is checked, it
        // stays empty and no category filter is sent.
        shopids.clear();
        if (popselectdatas.size() > 0) {
            if (popselectdatas.get(0).isCheck()) {
                for (int i = 0; i < popselectdatas.size(); i++) {

                }
            } else {
                for (int i = 0; i < popselectdatas.size(); i++) {
                    // Entry 0 is never added as an id, because it stands for all categories.
                    if (i != 0) {
                        if (popselectdatas.get(i).isCheck()) {
                            shopids.add(Long.valueOf(popselectdatas.get(i).getGcId()));
                        }
                    }
                }
            }
        }
        changedSelect(4);
        // Unlike a tab choice, this edits the current request, so the chosen sort, distance and
        // smart-sort values are kept while paging restarts at the first 20 rows.
        reqData.setSize(20L);
        reqData.setStart(0L);
        // With bounds 850 and 900, both are sent as they are. The -1 pair from an empty input
        // clears both range fields instead.
        if(lf.intValue()!=-1&&hf.longValue()!=-1L) {
            reqData.setBeginDiscount(lf.longValue());
            reqData.setEndDiscount(hf.longValue());
        } else {
            reqData.setBeginDiscount(null);
            reqData.setEndDiscount(null);
        }
        reqData.setScIdList(shopids);
        if(basebean!=null) {
            reqData.setShopUid(basebean.getUid());
        }
        // The request goes out through the refresh listener, and setOfflineResults then replaces
        // the list because a refresh is running.
        refrelayout.autoRefresh();
        selectepopwindow.dismiss();

    }
}
