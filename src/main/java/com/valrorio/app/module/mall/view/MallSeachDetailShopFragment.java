/*
 * Shows the store search results for one search text as a refreshable list, with a sort popup, a
 * category filter popup and a sales-volume tab above it. Every control edits or replaces the
 * shared reqData request and passes it to the presenter, which answers through setSeachShopResult
 * or setError. Paging moves reqData's start by its size and sets isLoadMore, so the next result is
 * appended instead of replacing the list. Both popups are built on their first click, and
 * CommonPopupWindow fills their content through getChildView. Categories come in through setTyps,
 * which must run after initData, because initData replaces popselectdatas with a new empty list.
 */
package com.valrorio.app.module.mall.view;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.tellenia.zgph.R;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqStoreListData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResGoodsClassData;
import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.mall.adp.MallSeachShopAdp;
import com.valrorio.app.module.mall.adp.PopGoodsSelectAdp;
import com.valrorio.app.module.mall.adp.PopGoodsZhAdp;
import com.valrorio.app.module.mall.bean.PopZhBean;
import com.valrorio.app.module.mall.bean.SeachGoodsBean;
import com.valrorio.app.module.mall.bean.SeachShopBean;
import com.valrorio.app.module.mall.bean.StoreType;
import com.valrorio.app.module.mall.contract.MallSeachShopContract;
import com.valrorio.app.module.mall.contract.presenter.MallSeachShopPresenter;
import com.valrorio.app.module.mall.decoration.ItemDecoration;
import com.valrorio.app.module.utils.ListViewUtils;
import com.valrorio.app.module.weight.CustomProgressDialog;
import com.valrorio.app.module.weight.EmptyRecyclerView;
import com.valrorio.app.widget.popwindow.CommonPopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 搜索店铺结果
 */
public class MallSeachDetailShopFragment extends BaseFragment implements CommonPopupWindow.ViewInterface, PopGoodsZhAdp.PopGoodsZhListener, PopGoodsSelectAdp.PopGoodsSelectAdpListener, MallSeachShopAdp.MallSeachShopListener, MallSeachShopContract.View {
    /**
     * The six bound views below are assigned by MallSeachDetailShopFragment_ViewBinding, which
     * looks each one up by id.
     */
    @BindView(R.id.mall_seach_detail_shop_recy)
    EmptyRecyclerView shopRecy;
    @BindView(R.id.mall_seach_detail_shop_select_tv)
    TextView mShaiXuanTv;
    @BindView(R.id.mall_seach_detail_shop_zh_tv)
    TextView mZhTv;//综合
    @BindView(R.id.mall_seach_detail_shop_xl_tv)
    TextView mXlTv;//销量排序
    @BindView(R.id.mall_seach_detail_shop_smart)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.bg_shadow)
    View mBgShadow;

    /**
     * The adapter is given this same list, so setSeachShopResult changes it in place and then
     * notifies the adapter.
     */
    private List<SeachShopBean> mData = new ArrayList<>();
    private CommonPopupWindow zhpopwindow;
    private CommonPopupWindow selectepopwindow;
    private String content;
    private MallSeachShopAdp mallSeachShopAdp;
    /**
     * Created with this fragment as its view, so results come back through the View callbacks
     * below.
     */
    private MallSeachShopPresenter presenter = new MallSeachShopPresenter(this);
    private PopGoodsSelectAdp popGoodsSelectAdp;
    private PopGoodsZhAdp popGoodsZhAdp;
    /**
     * Only 0 (sort popup choice) and 2 (filter confirmed) are ever assigned; the dismiss listeners
     * and the tab click handlers read it to pick arrow icons.
     */
    private int selecttype = 0;//0:综合  2：筛选
    private TextView mConfirmTv, mCancleTv;
    /**
     * The paging handlers change start in place, while the sort popup, the sales tab and
     * startSeach replace the whole object, so fields such as gcIdList set earlier are lost.
     */
    private UserMobileReqStoreListData reqData;
    /**
     * The position in this array sets the sort: row i sends sortType i + 1.
     */
    private String[] types = {"综合排序", "新入住优先"};
    private List<PopZhBean> popzhdatas = new ArrayList<>();
    /**
     * Index 0 is always the all entry with gcId -1, and the categories follow it; the loops below
     * skip index 0 when collecting ids.
     */
    private List<StoreType> popselectdatas = new ArrayList<>();//筛选分类
    private CustomProgressDialog dialg;
    /**
     * Index of the sort row that is currently checked; it starts at 0, matching the first row
     * checked in getChildView.
     */
    private int oldzhnum = 0;
    /**
     * Set only by onLoadMore; the next result or error reads it and clears it.
     */
    private boolean isLoadMore = false;
    /**
     * The same list object is cleared and refilled by the filter popup and passed to the request
     * as gcIdList.
     */
    private List<Long> gcIds = new ArrayList<>();
    private long gcId = -1L;

    /**
     * Fields are set directly on the new instance, not through fragment arguments. A gcId of -1
     * means no category filter.
     */
    public static MallSeachDetailShopFragment create(String content, long gcId) {
        // Because nothing goes into the arguments bundle, an instance that the system re-creates
        // with the default constructor has content null and gcId -1.
        MallSeachDetailShopFragment mall = new MallSeachDetailShopFragment();
        mall.content = content;
        mall.gcId = gcId;
        return mall;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mall_seach_detail_shop;
    }

    @Override
    protected void initData() {
        // Drops any categories that setTyps appended before this point.
        popselectdatas = new ArrayList<>();
        reqData = new UserMobileReqStoreListData();
        if (!TextUtils.isEmpty(content))
            reqData.setSearchKey(content);
        // For example, create("x", 12) sends gcIdList [12] on the first request.
        if (gcId != -1) {
            gcIds.add(gcId);
            reqData.setGcIdList(gcIds);
        }
        reqData.setSize(20);
        reqData.setStart(0);
        // sortType 1 is the value the first sort row sends (index 0 + 1).
        reqData.setSortType(1);

        Log.i("henghengtejia", "MallSeachDetailShopFragment");
        mallSeachShopAdp = new MallSeachShopAdp(getHolderActivity(), mData);
        mallSeachShopAdp.setMallSeachShopListener(this);
        // First page of 20; the response arrives in setSeachShopResult and replaces mData.
        presenter.toRequestSeachShopData(reqData);
    }

    @Override
    protected void initView() {
        shopRecy.setLayoutManager(new LinearLayoutManager(getHolderActivity()));
        shopRecy.addItemDecoration(new ItemDecoration(getHolderActivity(), R.color.bg_divider_gray));
        shopRecy.setAdapter(mallSeachShopAdp);
        ListViewUtils.setDefaultEmpty(shopRecy);
    }

    @Override
    protected void setEvent() {
        // The arrow shows whether sort is the active choice (selecttype 0) before the popup opens;
        // the dismiss listener sets it back.
        mZhTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBgShadow.setVisibility(View.VISIBLE);
                if (selecttype == 0) {
                    setDrawableRight(mZhTv, R.drawable.public_arrow3);
                } else {
                    setDrawableRight(mZhTv, R.drawable.public_arrow2);
                }
                showZHPop(v);
            }
        });
        mShaiXuanTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBgShadow.setVisibility(View.VISIBLE);
                if (selecttype == 2) {
                    setDrawableRight(mShaiXuanTv, R.drawable.public_arrow3);
                } else {
                    setDrawableRight(mShaiXuanTv, R.drawable.public_arrow2);
                }
                showSelectPop(v);
            }
        });
        // Starts a new request with only salesVolumeSort, the search key and the first page, so
        // sortType and gcIdList are not sent; changedtTextColor(1, 0, 1) tints only this tab red.
        mXlTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reqData = new UserMobileReqStoreListData();
                reqData.setSalesVolumeSort(0);
                setDrawableRight(mZhTv, R.drawable.public_arrow);
                setDrawableRight(mShaiXuanTv, R.drawable.public_arrow);
                changedtTextColor(1, 0, 1);
                reqData.setSearchKey(content);
                reqData.setSize(20);
                reqData.setStart(0);
                presenter.toRequestSeachShopData(reqData);
            }
        });
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                isLoadMore = true;
                // The next page starts where the last one ended: start 0 with size 20 becomes 20,
                // then 40.
                reqData.setStart(reqData.getSize() + reqData.getStart());
                reqData.setSize(20);
                presenter.toRequestSeachShopData(reqData);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clearing isLoadMore makes the result replace mData instead of appending to it.
                isLoadMore = false;
                reqData.setStart(0);
                reqData.setSize(20);
                presenter.toRequestSeachShopData(reqData);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        Logs.d("henghengtejia", "onResume");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detach();
    }

    /**
     * Dispatches on the layout that CommonPopupWindow passes in; R.layout.pop_goods_zh is the sort
     * popup and R.layout.pop_goods_select is the filter popup.
     */
    @Override
    public void getChildView(View view, int layoutResId) {
        switch (layoutResId) {
            case R.layout.pop_goods_zh:
                RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.pop_goods_zh_recy);
                recyclerView.setLayoutManager(new LinearLayoutManager(getHolderActivity()));
                // Appends one row per entry of types, with row 0 checked so the display matches
                // sortType 1 from initData.
                for (int i = 0; i < types.length; i++) {
                    PopZhBean popZhBean = new PopZhBean();
                    if (i == 0) {
                        popZhBean.setCheck(true);
                    } else {
                        popZhBean.setCheck(false);
                    }
                    popZhBean.setTitle(types[i]);
                    popzhdatas.add(popZhBean);
                }
                popGoodsZhAdp = new PopGoodsZhAdp(getHolderActivity(), popzhdatas);
                popGoodsZhAdp.setPopGoodsZhListener(this);
                recyclerView.setAdapter(popGoodsZhAdp);
                break;
            // Reset and confirm share one MyClick, and the price row is hidden, so the popup
            // offers only categories.
            case R.layout.pop_goods_select:
                MyClick myClick = new MyClick();
                mCancleTv = (TextView) view.findViewById(R.id.pop_goods_select_reset);
                mConfirmTv = (TextView) view.findViewById(R.id.pop_goods_select_confirm);
                mCancleTv.setOnClickListener(myClick);
                mConfirmTv.setOnClickListener(myClick);
                LinearLayout priceLin = (LinearLayout) view.findViewById(R.id.pop_goods_select_price_lin);
                //取消价格筛选
                priceLin.setVisibility(View.GONE);
                RecyclerView selectRecyclerView = (RecyclerView) view.findViewById(R.id.pop_goods_select_recy);
                selectRecyclerView.setLayoutManager(new GridLayoutManager(getHolderActivity(), 4));
                // The grid adapter holds popselectdatas by reference, so it shows the entries that
                // setTyps appended.
                popGoodsSelectAdp = new PopGoodsSelectAdp(getHolderActivity(), popselectdatas);
                popGoodsSelectAdp.setPopGoodsSelectAdpListener(this);
                selectRecyclerView.setAdapter(popGoodsSelectAdp);
                break;
        }
    }

    //筛选确定
    public class MyClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Applies to the two buttons of the filter popup, told apart by view id.
            int id = v.getId();
            switch (id) {
                // Reset checks only the all entry and fills gcIds with every category id after
                // index 0; it sends no request and leaves the popup open. With [all, A(5), B(7)],
                // gcIds becomes [5, 7].
                case R.id.pop_goods_select_reset:
                    selectedornot(true);
                    popGoodsSelectAdp.notifyDataSetChanged();
                    gcIds.clear();
                    for (int i = 0; i < popselectdatas.size(); i++) {
                        if (i != 0) {
                            gcIds.add(popselectdatas.get(i).getGcId());
                        }
                    }
                    break;
                case R.id.pop_goods_select_confirm:
                    // Marks filter as the active choice, so its dismiss listener gives the filter
                    // tab the active arrow.
                    selecttype = 2;
                    gcIds.clear();
                    changedtTextColor(1, 1, 0);
                    selectepopwindow.dismiss();
                    // If the all entry is checked, or the list is empty, gcIds stays empty;
                    // otherwise the checked categories after index 0 are collected. With [all off,
                    // A(5) on, B(7) off], gcIds is [5].
                    if (popselectdatas.size() > 0 && !popselectdatas.get(0).isCheck()) {
                        for (int i = 0; i < popselectdatas.size(); i++) {
                            if (i != 0) {
                                if (popselectdatas.get(i).isCheck()) {
                                    gcIds.add(popselectdatas.get(i).getGcId());
                                }
                            }
                        }
                    }
                    // Keeps the existing reqData, so a sortType chosen earlier is still sent;
                    // paging goes back to the first page.
                    reqData.setSearchKey(content);
                    reqData.setGcIdList(gcIds);
                    reqData.setSize(20);
                    reqData.setStart(0);
                    presenter.toRequestSeachShopData(reqData);
                    break;
            }
        }
    }

    private void showZHPop(View view) {
        // The popup and its dismiss listener are created once; later clicks only show it again,
        // and nothing happens while it is already showing.
        if (zhpopwindow == null || !zhpopwindow.isShowing()) {
            if (zhpopwindow == null) {
                zhpopwindow = new CommonPopupWindow.Builder(getHolderActivity())
                        .setView(R.layout.pop_goods_zh)
                        .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setAnimationStyle(R.style.AnimDown)
                        .setViewOnclickListener(this)
                        .setOutsideTouchable(true)
                        .create();
                zhpopwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // On close: if sort is active, the sort tab gets the active arrow and the
                        // filter tab the plain one; otherwise the sort tab goes plain.
                        mBgShadow.setVisibility(View.INVISIBLE);
                        if (selecttype == 0) {
                            setDrawableRight(mZhTv, R.drawable.public_arrow1);
                            setDrawableRight(mShaiXuanTv, R.drawable.public_arrow);
                        } else {
                            setDrawableRight(mZhTv, R.drawable.public_arrow);
                        }
                    }
                });
            }
            zhpopwindow.showAsDropDown(view);
        }
    }

    private void showSelectPop(View view) {
        // Built once, as the sort popup is, and shown only if not already showing.
        if (selectepopwindow == null || !selectepopwindow.isShowing()) {
            if (selectepopwindow == null) {
                selectepopwindow = new CommonPopupWindow.Builder(getHolderActivity())
                        .setView(R.layout.pop_goods_select)
                        .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setAnimationStyle(R.style.AnimDown)
                        .setViewOnclickListener(this)
                        .setOutsideTouchable(true)
                        .create();
                selectepopwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        mBgShadow.setVisibility(View.INVISIBLE);
                        // Same rule as the sort popup, with filter (selecttype 2) as the active
                        // case.
                        if (selecttype == 2) {
                            setDrawableRight(mShaiXuanTv, R.drawable.public_arrow1);
                            setDrawableRight(mZhTv, R.drawable.public_arrow);
                        } else {
                            setDrawableRight(mShaiXuanTv, R.drawable.public_arrow);
                        }
                    }
                });
            }
            selectepopwindow.showAsDropDown(view);
        }
    }

    @Override
    public void clickpopitem(PopZhBean popZhBean, int index) {
        selecttype = 0;
        changedtTextColor(0, 1, 1);
        // Picking the option already checked still sends a request; only the check marks stay.
        // A new request drops any category filter. It keeps only the search key, paging and
        // the chosen sort.
        reqData = new UserMobileReqStoreListData();
        reqData.setSize(20);
        reqData.setStart(0);
        reqData.setSearchKey(content);
        // For example, index 1 sends sortType 2.
        reqData.setSortType(index + 1);
        // Moves the check mark from the old row to the new one and redraws only those two rows.
        if (index != oldzhnum) {
            popzhdatas.get(oldzhnum).setCheck(false);
            popzhdatas.get(index).setCheck(true);
            popGoodsZhAdp.notifyItemChanged(oldzhnum);
            popGoodsZhAdp.notifyItemChanged(index);
            oldzhnum = index;
        }
        presenter.toRequestSeachShopData(reqData);
//        改变图标
        zhpopwindow.dismiss();
        // The tab shows the first two characters of the chosen title; substring throws for a title
        // shorter than two characters.
        mZhTv.setText(popZhBean.getTitle().substring(0, 2));
    }

    @Override
    public void seleced(StoreType storeType, int index) {
        // Single choice: tapping an unchecked entry, the all entry included, leaves it as the only
        // one checked, and tapping a checked entry changes nothing, so at least one entry stays
        // checked.
        if (!popselectdatas.get(index).isCheck()) {
            for (int i = 0; i < popselectdatas.size(); i++) {
                if (i == index) {
                    popselectdatas.get(i).setCheck(true);
                } else {
                    popselectdatas.get(i).setCheck(false);
                }
            }
            popGoodsSelectAdp.notifyDataSetChanged();
        }
    }

    private boolean isSelectedAll() {
        // True only when every entry after index 0 is checked; a list of zero or one entries gives
        // true.
        boolean isall = true;
        for (int i = 0; i < popselectdatas.size(); i++) {
            if (i != 0) {
                if (!popselectdatas.get(i).isCheck()) {
                    isall = false;
                    break;
                }
            }
        }
        return isall;
    }

    @Override
    public void enterdianpu(SeachShopBean bean) {
        // Opens MallStoreFragment with the store id under the key "shopid".
        Intent intent = new Intent();
        intent.putExtra("shopid", bean.getStoreid());
        startFrameActivity(MallStoreFragment.class, intent);
    }

    @Override
    public void entergoods(SeachGoodsBean bean) {
        // Opens MallGoodsMainFragment with the goods and SPU ids and four fixed label strings.
        Intent intent = new Intent();
        intent.putExtra("shop", "店铺");
        intent.putExtra("mall", "购物车");
        intent.putExtra("content1", "加入购物车");
        intent.putExtra("content2", "立即购买");
        intent.putExtra("goodsid", bean.getGoodsId());
        intent.putExtra("spuid", bean.getSpuId());
        startFrameActivity(MallGoodsMainFragment.class, intent);
    }

    //----------------------------------------------------------------------------
    @Override
    public void setSeachShopResult(List<SeachShopBean> beans) {
        // A load-more result is appended to mData; any other result replaces mData, and an empty
        // list empties the screen.
        if (isLoadMore) {
            isLoadMore = false;
            mData.addAll(beans);
            mallSeachShopAdp.notifyDataSetChanged();
        } else {
            mData.clear();
            mData.addAll(beans);
            mallSeachShopAdp.notifyDataSetChanged();
        }
    }

    @Override
    public void setError() {
        // Only a failed load-more steps start back one page (40 with size 20 becomes 20), so the
        // next load-more asks for the same page again.
        if (isLoadMore) {
            isLoadMore = false;
            reqData.setStart(reqData.getStart() - reqData.getSize());
        }
    }

    @Override
    public FragmentListener.UsualViewOperator getUsualViewOperator() {
        // Returns null, so callers get no usual view operator from this fragment.
        return null;
    }

    @Override
    public void setPresenter(MallSeachShopContract.Presenter presenter) {

    }

    private void selectedornot(boolean isselect) {
        // Leaves only index 0, the all entry, checked, whatever isselect is.
        for (int i = 0; i < popselectdatas.size(); i++) {
            if (i == 0) {
                popselectdatas.get(i).setCheck(true);
            } else {
                popselectdatas.get(i).setCheck(false);
            }
        }
    }

    private void changedtTextColor(int zh, int xl, int select) {
        // Each argument set to 0 tints its tab red and any other value tints it black; the callers
        // pass exactly one 0 (sort 0,1,1; filter 1,1,0; sales 1,0,1).
        if (xl == 0) {
            mXlTv.setTextColor(getHolderActivity().getResources().getColor(R.color.text_red));
        } else {
            mXlTv.setTextColor(getHolderActivity().getResources().getColor(R.color.text_black));
        }
        if (zh == 0) {
            mZhTv.setTextColor(getHolderActivity().getResources().getColor(R.color.text_red));
        } else {
            mZhTv.setTextColor(getHolderActivity().getResources().getColor(R.color.text_black));
        }
        if (select == 0) {
            mShaiXuanTv.setTextColor(getHolderActivity().getResources().getColor(R.color.text_red));
        } else {
            mShaiXuanTv.setTextColor(getHolderActivity().getResources().getColor(R.color.text_black));
        }
    }

    private void setDrawableRight(TextView tv, int res) {
        // Puts the drawable on the right side at its intrinsic size with 4 pixels of padding
        // between it and the text.
        Drawable drawableRight = getResources().getDrawable(res);
        tv.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRight, null);
        tv.setCompoundDrawablePadding(4);
    }

    public void startSeach(String content) {
        // Sends a new search: the request is rebuilt with only the key and first page, so sort and
        // category choices are not sent.
        this.content = content;
        getReqData(content);
        presenter.toRequestSeachShopData(reqData);
    }

    private void getReqData(String content) {
        reqData = new UserMobileReqStoreListData();
        reqData.setStart(0);
        reqData.setSize(20);
        reqData.setSearchKey(content);
    }

    @Override
    public void dismissLoadingDialog() {
        super.dismissLoadingDialog();
        // Also ends the pull-to-refresh and load-more animations; smartRefreshLayout is null while
        // the views are not bound.
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishLoadmore();
            smartRefreshLayout.finishRefresh();
        }
        if (dialg != null && dialg.isShowing()) {
            dialg.dismiss();
        }
    }


    private void showDialog() {
        // The dialog is created on first use and reused after that.
        if (dialg == null) {
            dialg = CustomProgressDialog.show(getHolderActivity(), "加载中", false);
        } else {
            dialg.show();
        }
    }

    /**
     * This appends to popselectdatas and does not clear it. The "全部" entry always comes first with
     * gcId -1 and starts checked. If gcId matches a returned class, that class is checked
     * instead and "全部" is unchecked. dates must not be null.
     */
    public void setTyps(List<UserMobileResGoodsClassData> dates) {
        // The all entry is added first and checked; a class below whose id equals gcId unchecks
        // it.
        StoreType bean = new StoreType();
        bean.setGcId(-1L);
        bean.setGoodsname("全部");
        bean.setIcon("");
        bean.setCheck(true);
        popselectdatas.add(bean);
        for (int i = 0; i < dates.size(); i++) {
            StoreType bean1 = new StoreType();
            // With gcId 12 and classes with ids [3, 12], the list ends as all off, 3 off, 12 on.
            if (gcId == dates.get(i).getGcId()) {
                popselectdatas.get(0).setCheck(false);
                bean1.setCheck(true);
            } else {
                bean1.setCheck(false);
            }
            UserMobileResGoodsClassData umd = dates.get(i);
            bean1.setIcon(umd.getIcon());
            bean1.setGoodsname(umd.getName());
            bean1.setGcId(umd.getGcId());
            popselectdatas.add(bean1);
        }
    }


}
