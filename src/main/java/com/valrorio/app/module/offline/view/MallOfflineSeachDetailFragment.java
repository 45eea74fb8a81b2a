/*
 * Shows offline store search results in a paged list and lets the user narrow them through four
 * dropdown tabs: overall sort, nearby distance, smart sort, and a filter panel with a discount
 * range and store categories. One request object, reqData, carries the search key, location,
 * paging and the chosen criterion. initData builds it, the tab handlers rebuild or edit it, and
 * each new query goes to the presenter, which answers through setOfflineShopType and
 * setOfflineShop. Popups are built on first click and their rows are filled in getChildView.
 * selectedtype and the remembered row indexes track the active tab and rows, and seachShop resets
 * them for a new key.
 */
package com.valrorio.app.module.offline.view;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.tellenia.zgph.R;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqOfflineStoreListData;
import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.module.amap.ALocationUtil;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.mall.adp.PopGoodsSelectAdp;
import com.valrorio.app.module.mall.adp.PopGoodsZhAdp;
import com.valrorio.app.module.mall.bean.PopZhBean;
import com.valrorio.app.module.mall.bean.StoreType;
import com.valrorio.app.module.mall.decoration.ItemDecoration;
import com.valrorio.app.module.offline.adpater.MallOfflinSeachDetailAdp;
import com.valrorio.app.module.offline.bean.OfflineSeachBean;
import com.valrorio.app.module.offline.contract.OfflineSeachShopContract;
import com.valrorio.app.module.offline.contract.presenter.OfflineStoreShopPresenter;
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
 * Serves as the presenter's view, as the listener for popup rows, the category grid and result
 * taps, and as the source of popup content through getChildView.
 */
public class MallOfflineSeachDetailFragment extends BaseFragment
        implements CommonPopupWindow.ViewInterface, PopGoodsZhAdp.PopGoodsZhListener, PopGoodsSelectAdp.PopGoodsSelectAdpListener, OfflineSeachShopContract.View, MallOfflinSeachDetailAdp.MallOfflineSeachListener {

    @BindView(R.id.mall_offline_seach_detail_zh_tv)
    TextView mZhTv;
    @BindView(R.id.mall_offline_seach_detail_zn_tv)
    TextView mZhiNTv;//智能
    @BindView(R.id.mall_offline_seach_detail_fujin_tv)
    TextView mNearTv;
    @BindView(R.id.mall_offline_seach_detail_select_tv)
    TextView mSelectTv;
    @BindView(R.id.bg_shadow)
    View mBgShadow;
    @BindView(R.id.mall_offline_seach_detail_smart)
    SmartRefreshLayout refrelayout;
    @BindView(R.id.mall_offline_seach_detail_recy)
    EmptyRecyclerView recy;

    /**
     * The current search key: set from the arguments in initData and replaced by seachShop, then
     * fed to getSeach whenever a tab rebuilds the request.
     */
    private String mSeachContent;

    /**
     * Each popup is created once, on its tab's first click, and reused afterwards, so getChildView
     * fills each popup's rows only once.
     */
    private CommonPopupWindow zhpopwindow;
    private CommonPopupWindow zhinengpop;
    private CommonPopupWindow fujinpop;

    private CustomProgressDialog dialg;

    private MallOfflinSeachDetailAdp seachDetailAdp;

    /**
     * Holds no rows itself; results go straight to seachDetailAdp.
     */
    private List<OfflineSeachBean> mData = new ArrayList<>();
    private List<PopZhBean> popzhdatas = new ArrayList<>();
    private List<PopZhBean> popzndatas = new ArrayList<>();
    private List<PopZhBean> popfjdatas = new ArrayList<>();
    /**
     * Category ids for the scIdList filter. setOfflineShopType appends every category but the
     * first, and selectConfrim clears and rebuilds the list from the checked categories.
     */
    private List<Long> shopids = new ArrayList<>();
    /**
     * Row titles of the overall popup; a row's index plus one becomes the sort type sent to the
     * server, so reordering this array changes the query.
     */
    private String[] zhtypes = {"全部", "折扣由高到低", "评论由高到低"};
    /**
     * Distance rows; index plus one is sent as the nearby id, so "2千米" at index 1 sends 2.
     */
    private String[] distypes = {"1千米", "2千米", "3千米"};
    /**
     * Created with this fragment as its view when the field is initialised, so the presenter
     * exists before initView fires the first requests.
     */
    private OfflineStoreShopPresenter presenter = new OfflineStoreShopPresenter(this);
    private CommonPopupWindow selectepopwindow;

    private PopGoodsZhAdp popGoodsZhAdp;
    private PopGoodsZhAdp popGoodsZnAdp;
    private PopGoodsZhAdp popGoodsNearAdp;
    private UserMobileReqOfflineStoreListData reqData;

    private List<StoreType> popselectdatas = new ArrayList<>();
    private PopGoodsSelectAdp popGoodsSelectAdp;
    /**
     * Smart sort rows; index plus one is sent as the intelligent sort value.
     */
    private String[] zntypes = {"离我最近", "折扣最低"};
    /**
     * The four filter panel views below are looked up in getChildView, so they stay null until the
     * filter popup has been opened once.
     */
    private TextView mLowNumTv;
    private TextView mHighNumTv;
    private TextView mCancleTv;
    private TextView mConfirmTv;

    private int oldzhnum = 0;//综合选择的item
    private int fjoldnum = -1;//附近选的item
    private int znoldnum = -1;//智能选的item
    /**
     * Read by each popup's dismiss listener to decide whether its tab keeps the up arrow;
     * selectConfrim sets 3 and clickpopitem sets 0 to 2.
     */
    private int selectedtype = 0;//0综合，1附近，2智能，3筛选

    /**
     * Set just before a load-more request and cleared by setOfflineShop, so the next result is
     * appended instead of replacing the list.
     */
    private boolean isLoadMore = false;
    /**
     * Store id from the arguments, passed to the category request in initView; it may be null when
     * the caller gave none.
     */
    private Long scid;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mall_offline_seach_detail;
    }

    /**
     * Builds the first request: the search key only when not empty, the location when one is
     * known, a first page of 20 and sort type 1, which matches the overall popup's first row at
     * index 0.
     */
    @Override
    protected void initData() {
        // Values are re-read from the arguments so they survive recreation of the fragment, when
        // the fields set in getInstance are gone.
        if (getArguments() != null) {
            mSeachContent = getArguments().getString(ARG_KEY_STR);
            scid = (Long) getArguments().getSerializable(ARG_SCID);
        }
        reqData = new UserMobileReqOfflineStoreListData();
        if (!TextUtils.isEmpty(mSeachContent))
            reqData.setSearchKey(mSeachContent);
        // Without a known location, latitude and longitude stay unset in the request.
        if (ALocationUtil.getInstance().getLoaction() != null){
            reqData.setLat(ALocationUtil.getInstance().getLoaction().getLatitude());
            reqData.setLng(ALocationUtil.getInstance().getLoaction().getLongitude());
        }
        // Start is an offset, not a page number: onLoadMore advances it by the page size.
        reqData.setStart(0L);
        reqData.setSize(20L);
        reqData.setSortType(1L);

        // This local scid comes from the host intent's "scid" extra and shadows the field read
        // from the arguments; -1 means the extra is absent.
        Intent intent = getIntent();
        if (intent != null) {
            Long scid = intent.getLongExtra("scid", -1);
            Logs.d("dwqdqwdqwdq","scid:"+scid);
            if (scid != -1) {
                // When a scid is given, the first request is limited to that id through a copy of
                // the shopids list.
                shopids.add(scid);
                reqData.setScIdList(new ArrayList<Long>(shopids));

            }
        }
    }

    private static final String ARG_KEY_STR = "keyStr";
    private static final String ARG_SCID = "scid";

    /**
     * The arguments are set on the fields and kept in the instance's arguments.
     */
    public static MallOfflineSeachDetailFragment getInstance(String keystr,Long scid) {
        // initData runs on a later lifecycle call and reads these values back from the Bundle.
        MallOfflineSeachDetailFragment mallOfflineSeachDetailFragment = new MallOfflineSeachDetailFragment();
        mallOfflineSeachDetailFragment.mSeachContent = keystr;
        mallOfflineSeachDetailFragment.scid=scid;
        Bundle args = new Bundle();
        args.putString(ARG_KEY_STR, keystr);
        args.putSerializable(ARG_SCID, scid);
        mallOfflineSeachDetailFragment.setArguments(args);
        return mallOfflineSeachDetailFragment;
    }

    /**
     * Wires the result list and fires two requests at once, one for store categories and one for
     * the first page of shops; setOfflineShop closes the loading dialog.
     */
    @Override
    protected void initView() {
        seachDetailAdp = new MallOfflinSeachDetailAdp(getHolderActivity());
        seachDetailAdp.setMallOfflineSeachListener(this);
        recy.setLayoutManager(new LinearLayoutManager(getHolderActivity()));
        recy.addItemDecoration(new ItemDecoration(getHolderActivity(), R.color.bg_divider_gray));
        recy.setAdapter(seachDetailAdp);
        // Lets the list show the default empty view when a result set has no rows.
        ListViewUtils.setDefaultEmpty(recy);

        showLoadingDialog();
        presenter.toRequestOfflineShopType(scid);
        presenter.toRequestOfflineShop(reqData);
    }

    /**
     * Each tab click shows the shared shadow before opening its popup, and the popup's dismiss
     * listener hides it again.
     */
    @Override
    protected void setEvent() {

        //综合选择点击事件
        mZhTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBgShadow.setVisibility(View.VISIBLE);
                showZhPop(v);
            }
        });

        //筛选点击事件
        mSelectTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBgShadow.setVisibility(View.VISIBLE);
                showSelectPop(v);
            }
        });

        //智能点击事件
        mZhiNTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBgShadow.setVisibility(View.VISIBLE);
                showZhinengPop(v);
            }
        });

        mNearTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBgShadow.setVisibility(View.VISIBLE);
                showFujinPop(v);
            }
        });

        // The pull gestures keep the current filters because both edit reqData in place instead of
        // rebuilding it.
        refrelayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                isLoadMore = true;
                // Advances the offset by one page: with size 20, start goes 0 to 20 to 40 on
                // successive load-mores.
                reqData.setStart(reqData.getSize() + reqData.getStart());
                presenter.toRequestOfflineShop(reqData);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh resets to the first page and, because isLoadMore stays false, replaces
                // the list.
                showLoadingDialog();
                reqData.setStart(0L);
                reqData.setSize(20L);
                presenter.toRequestOfflineShop(reqData);
            }
        });
    }

    /**
     * Detaching the presenter keeps late network answers away from a destroyed view.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detach();
    }

    /**
     * Fills each popup's inflated view; the cases match the layout ids given to setView in the
     * four show methods.
     */
    @Override
    public void getChildView(View view, int layoutResId) {
        switch (layoutResId) {
            case R.layout.pop_goods_zh:
                /**
                 * 弹出窗视图
                 */
                RecyclerView recyclerView = view.findViewById(R.id.pop_goods_zh_recy);
                recyclerView.setLayoutManager(new LinearLayoutManager(getHolderActivity()));
                // The first row starts checked to match oldzhnum's starting value of 0; each row
                // is tagged "综合" so clickpopitem can tell which popup it came from.
                for (int i = 0; i < 3; i++) {
                    PopZhBean popZhBean = new PopZhBean();
                    if (i == 0) {
                        popZhBean.setTitle(zhtypes[i]);
                        popZhBean.setCheck(true);
                    } else {
                        popZhBean.setTitle(zhtypes[i]);
                        popZhBean.setCheck(false);
                    }
                    popZhBean.setFrom("综合");
                    popzhdatas.add(popZhBean);
                }
                popGoodsZhAdp = new PopGoodsZhAdp(getHolderActivity(), popzhdatas);
                popGoodsZhAdp.setPopGoodsZhListener(this);
                recyclerView.setAdapter(popGoodsZhAdp);
                break;
            case R.layout.pop_offline_zhineng:
                RecyclerView znrecy = view.findViewById(R.id.pop_offline_zn_recy);
                znrecy.setLayoutManager(new LinearLayoutManager(getHolderActivity()));
                // Smart and nearby rows all start unchecked, matching the -1 start values of
                // znoldnum and fjoldnum.
                for (int i = 0; i < zntypes.length; i++) {
                    PopZhBean popZhBean = new PopZhBean();
                    popZhBean.setTitle(zntypes[i]);
                    popZhBean.setCheck(false);
                    popZhBean.setFrom("智能");
                    popzndatas.add(popZhBean);
                }
                popGoodsZnAdp = new PopGoodsZhAdp(getHolderActivity(), popzndatas);
                popGoodsZnAdp.setPopGoodsZhListener(this);
                znrecy.setAdapter(popGoodsZnAdp);
                break;
            case R.layout.pop_offline_fujin:
                RecyclerView fujinrecy = view.findViewById(R.id.pop_offline_fujin_recy);
                fujinrecy.setLayoutManager(new LinearLayoutManager(getHolderActivity()));

                for (int i = 0; i < distypes.length; i++) {
                    PopZhBean popZhBean = new PopZhBean();
                    popZhBean.setTitle(distypes[i]);
                    popZhBean.setCheck(false);
                    popZhBean.setFrom("附近");
                    popfjdatas.add(popZhBean);
                }
                popGoodsNearAdp = new PopGoodsZhAdp(getHolderActivity(), popfjdatas);
                popGoodsNearAdp.setPopGoodsZhListener(this);
                fujinrecy.setAdapter(popGoodsNearAdp);
                break;
            case R.layout.pop_goods_select:
                MyClick myClick = new MyClick();
                mLowNumTv = view.findViewById(R.id.pop_goods_select_low_money);//最低折扣比例
                mHighNumTv = view.findViewById(R.id.pop_goods_select_high_money);//最高折扣比例

                mCancleTv = view.findViewById(R.id.pop_goods_select_reset);//重置
                mConfirmTv = view.findViewById(R.id.pop_goods_select_confirm);
                mCancleTv.setOnClickListener(myClick);
                mConfirmTv.setOnClickListener(myClick);

                TextView titltip = view.findViewById(R.id.pop_goods_select_top_tv);
                titltip.setText("折扣区间(折)");
                TextView classtip = view.findViewById(R.id.pop_goods_select_type);
                classtip.setText("商店分类");
                RecyclerView selectrecy = view.findViewById(R.id.pop_goods_select_recy);

                // Categories show four per row; the grid uses popselectdatas, which
                // setOfflineShopType may fill before or after this point.
                selectrecy.setLayoutManager(new GridLayoutManager(getHolderActivity(), 4));
                popGoodsSelectAdp = new PopGoodsSelectAdp(getHolderActivity(), popselectdatas);
                popGoodsSelectAdp.setPopGoodsSelectAdpListener(this);
                selectrecy.setAdapter(popGoodsSelectAdp);
                break;
        }
    }

    public void showFujinPop(View view) {
        // A click while the popup is already showing does nothing beyond the shadow set by the
        // caller.
        if (fujinpop == null || !fujinpop.isShowing()) {
            if (fujinpop == null) {
                fujinpop = new CommonPopupWindow.Builder(getHolderActivity())
                        .setView(R.layout.pop_offline_fujin)
                        .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setAnimationStyle(R.style.AnimDown)
                        .setViewOnclickListener(this)
                        .setOutsideTouchable(true)
                        .create();
                // On dismiss, the tab whose value is active gets the black up arrow and the other
                // three are reset to gray; if another tab is active, only this tab's arrow goes
                // gray.
                fujinpop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        mBgShadow.setVisibility(View.INVISIBLE);
                        if (selectedtype == 1) {
                            setDrawableRight(mNearTv, R.drawable.ic_arrow_drop_up_black_24dp);
                            setDrawableRight(mZhTv, R.drawable.ic_arrow_drop_down_gray_24dp);
                            setDrawableRight(mZhiNTv, R.drawable.ic_arrow_drop_down_gray_24dp);
                            setDrawableRight(mSelectTv, R.drawable.ic_arrow_drop_down_gray_24dp);
                        } else
                            setDrawableRight(mNearTv, R.drawable.ic_arrow_drop_down_gray_24dp);
                    }
                });
            }
            // Shown as a dropdown anchored below the tapped tab.
            fujinpop.showAsDropDown(view);

        }
    }

    public void showZhinengPop(View view) {
        // Same lazy creation and dismiss handling as showFujinPop, keyed to selectedtype 2.
        if (zhinengpop == null || !zhinengpop.isShowing()) {
            if (zhinengpop == null) {
                zhinengpop = new CommonPopupWindow.Builder(getHolderActivity())
                        .setView(R.layout.pop_offline_zhineng)
                        .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setAnimationStyle(R.style.AnimDown)
                        .setViewOnclickListener(this)
                        .setOutsideTouchable(true)
                        .create();
                zhinengpop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        mBgShadow.setVisibility(View.INVISIBLE);
                        if (selectedtype == 2) {
                            setDrawableRight(mZhiNTv, R.drawable.ic_arrow_drop_up_black_24dp);
                            setDrawableRight(mZhTv, R.drawable.ic_arrow_drop_down_gray_24dp);
                            setDrawableRight(mNearTv, R.drawable.ic_arrow_drop_down_gray_24dp);
                            setDrawableRight(mSelectTv, R.drawable.ic_arrow_drop_down_gray_24dp);
                        } else
                            setDrawableRight(mZhiNTv, R.drawable.ic_arrow_drop_down_gray_24dp);
                    }
                });
            }
            zhinengpop.showAsDropDown(view);
        }
    }

    public void showZhPop(View view) {
        // Same pattern, keyed to selectedtype 0.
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
                        mBgShadow.setVisibility(View.INVISIBLE);
                        if (selectedtype == 0) {
                            setDrawableRight(mZhTv, R.drawable.ic_arrow_drop_up_black_24dp);
                            setDrawableRight(mZhiNTv, R.drawable.ic_arrow_drop_down_gray_24dp);
                            setDrawableRight(mNearTv, R.drawable.ic_arrow_drop_down_gray_24dp);
                            setDrawableRight(mSelectTv, R.drawable.ic_arrow_drop_down_gray_24dp);
                        } else
                            setDrawableRight(mZhTv, R.drawable.ic_arrow_drop_down_gray_24dp);
                    }
                });
            }
            zhpopwindow.showAsDropDown(view);
        }
    }

    @Override
    public FragmentListener.UsualViewOperator getUsualViewOperator() {
        return this;
    }

    /**
     * Left empty because the presenter is created in the field initialiser with this view.
     */
    @Override
    public void setPresenter(OfflineSeachShopContract.Presenter presenter) {
    }

    /**
     * Receives the store categories. The grid list is replaced, then every category after the
     * first has its id appended to shopids.
     */
    @Override
    public void setOfflineShopType(List<StoreType> mData) {
        Logs.i("henghentejia", "setOfflineShopType");
        popselectdatas.clear();
        popselectdatas.addAll(mData);
        for (int i = 0; i < mData.size(); i++) {
            if (i == 0) {
                continue;
            }
            shopids.add(mData.get(i).getGcId());
        }
        // The adapter exists only once the filter popup has been built; before that, getChildView
        // picks up the filled list.
        if (popGoodsSelectAdp != null) {
            popGoodsSelectAdp.notifyDataSetChanged();
        }
    }

    /**
     * Receives a page of shops. A load-more answer is appended, and an empty page adds nothing;
     * any other answer replaces the list, so a new query shows only its own results.
     */
    @Override
    public void setOfflineShop(List<OfflineSeachBean> mData) {


        Logs.d("dwqdwqdwdqwqd", "出来的：" + (mData.size()));
        // Also ends the refresh and load-more animations through the override of
        // dismissLoadingDialog.
        dismissLoadingDialog();
        if (isLoadMore) {
            isLoadMore = false;
            if (mData.size() != 0) {
                seachDetailAdp.addData(mData);
            }
        } else {

            seachDetailAdp.setDatas(mData);
        }

    }

    /**
     * Opens the store detail screen, passing the tapped store's id and its bean under the keys
     * that screen reads.
     */
    @Override
    public void onMalOfflineSeachClick(long scid, OfflineSeachBean bean) {
        Intent intent = new Intent();
        intent.putExtra("OFFLINESHOPID", scid);
        intent.putExtra("OFFLINESHOPINFOKEY", bean);
        startFrameActivity(MallOfflineStoreDetailAddFragment.class, intent);
    }

    /**
     * Handles the reset and confirm buttons of the filter popup.
     */
    public class MyClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            int id = v.getId();
            switch (id) {
                case R.id.pop_goods_select_reset:
                    /**
                     * 重置
                     */
                    selectedornot(true);
                    // Reset only clears the panel: the first category is checked again and both
                    // bounds are emptied, with no request sent until confirm.
                    popGoodsSelectAdp.notifyDataSetChanged();
                    mLowNumTv.setText("");
                    mHighNumTv.setText("");
                    break;
                case R.id.pop_goods_select_confirm:
                    /**
                     * 确定
                     */
                    String lowPrice = mLowNumTv.getText().toString();
                    String highPirce = mHighNumTv.getText().toString();
                    // Both bounds empty means no discount range: -1 markers go to selectConfrim,
                    // which then clears any earlier range.
                    if (TextUtils.isEmpty(lowPrice) && TextUtils.isEmpty(highPirce)) {
                        changedtTextColor(1, 1, 1, 0);
                        selectConfrim(-1f, -1f);
                    } else {
                        if (!TextUtils.isEmpty(lowPrice) && !TextUtils.isEmpty(highPirce)) {
                            Float lf;
                            Float hf;
                            try {
                                // Entered discounts are scaled by 100, so "8.5" becomes 850. Text
                                // that does not parse shows the toast and leaves the popup open.
                                lf = Float.valueOf(lowPrice) * 100;
                                hf = Float.valueOf(highPirce) * 100;
                            } catch (NumberFormatException e) {
                                showToast("最大折扣必须大于最小折扣!");
                                return;
                            }
                            // The range is sent only when low is not above high; otherwise the
                            // toast shows and the popup stays open.
                            if (lf > hf)
                                showToast("最大折扣必须大于最小折扣!");
                            else {
                                selectConfrim(lf, hf);
                            }
                        } else {
                            // Only one bound given: the toast shows, and the popup closes without
                            // a request.
                            showToast("最大折扣必须大于最小折扣!");
                            selectepopwindow.dismiss();
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Restores the default category choice: the first entry checked, the rest unchecked.
     */
    private void selectedornot(boolean isselect) {
        for (int i = 0; i < popselectdatas.size(); i++) {
            if (i == 0) {
                popselectdatas.get(i).setCheck(true);
            } else {
                popselectdatas.get(i).setCheck(false);
            }
        }
    }

    /**
     * Highlights the active tab: a 0 argument paints that tab red, and any other value paints it
     * light gray.
     */
    private void changedtTextColor(int zh, int fujin, int zhineng, int select) {
        if (fujin == 0)
            mNearTv.setTextColor(getHolderActivity().getResources().getColor(R.color.text_red));
        else
            mNearTv.setTextColor(getHolderActivity().getResources().getColor(R.color.text_light_gray));

        if (zh == 0)
            mZhTv.setTextColor(getHolderActivity().getResources().getColor(R.color.text_red));
        else
            mZhTv.setTextColor(getHolderActivity().getResources().getColor(R.color.text_light_gray));

        if (select == 0)
            mSelectTv.setTextColor(getHolderActivity().getResources().getColor(R.color.text_red));
        else
            mSelectTv.setTextColor(getHolderActivity().getResources().getColor(R.color.text_light_gray));

        if (zhineng == 0)
            mZhiNTv.setTextColor(getHolderActivity().getResources().getColor(R.color.text_red));
        else
            mZhiNTv.setTextColor(getHolderActivity().getResources().getColor(R.color.text_light_gray));
    }

    /**
     * Dispatches on the "from" tag set in getChildView. Every branch that sends a request first
     * rebuilds reqData through getSeach, so one tab's criterion replaces the others' criteria and
     * any discount or category filter.
     */
    @Override
    public void clickpopitem(PopZhBean popZhBean, int index) {
        if (popZhBean.getFrom().equals("综合")) {
            selectedtype = 0;
            changedtTextColor(0, 1, 1, 1);
            // Choosing the row that is already checked sends no request and only closes the popup.
            if (index != oldzhnum) {
                showLoadingDialog();
                reqData = new UserMobileReqOfflineStoreListData();
                getSeach(mSeachContent);
                popzhdatas.get(oldzhnum).setCheck(false);
                popzhdatas.get(index).setCheck(true);
                popGoodsZhAdp.notifyItemChanged(oldzhnum);
                popGoodsZhAdp.notifyItemChanged(index);
                oldzhnum = index;
                reqData.setSize(20L);
                reqData.setStart(0L);
                // Sort type is index plus one: "折扣由高到低" at index 1 sends 2.
                reqData.setSortType((long) (index + 1));
                presenter.toRequestOfflineShop(reqData);
            }
            zhpopwindow.dismiss();
            // Only the first two characters go on the tab: "评论由高到低" shows as "评论".
            mZhTv.setText(popZhBean.getTitle().substring(0, 2));
        } else if (popZhBean.getFrom().equals("附近")) {
            selectedtype = 1;
            changedtTextColor(1, 0, 1, 1);
            // fjoldnum is -1 until the first distance choice, so there is no previous row to
            // uncheck here.
            if (fjoldnum == -1) {
                reqData = new UserMobileReqOfflineStoreListData();
                getSeach(mSeachContent);
                popfjdatas.get(index).setCheck(true);
                popGoodsNearAdp.notifyItemChanged(index);
                fjoldnum = index;
                reqData.setSize(20L);
                reqData.setStart(0L);
                reqData.setNearbyId((long) (index + 1));
                presenter.toRequestOfflineShop(reqData);
            } else {
                // A later choice of a different distance unchecks the old row and requests again;
                // the same distance sends nothing.
                if (index != fjoldnum) {
                    showLoadingDialog();
                    reqData = new UserMobileReqOfflineStoreListData();
                    getSeach(mSeachContent);
                    reqData.setSize(20L);
                    reqData.setStart(0L);
                    reqData.setNearbyId((long) (index + 1));
                    presenter.toRequestOfflineShop(reqData);

                    popfjdatas.get(fjoldnum).setCheck(false);
                    popfjdatas.get(index).setCheck(true);
                    popGoodsNearAdp.notifyItemChanged(fjoldnum);
                    popGoodsNearAdp.notifyItemChanged(index);
                    fjoldnum = index;
                }
            }

            fujinpop.dismiss();
            mNearTv.setText(popZhBean.getTitle());
        } else if (popZhBean.getFrom().equals("智能")) {
            selectedtype = 2;
            changedtTextColor(1, 1, 0, 1);
            // Same first-choice and change handling as the nearby branch, sending the intelligent
            // sort value instead.
            if (znoldnum == -1) {
                popzndatas.get(index).setCheck(true);
                popGoodsZnAdp.notifyItemChanged(index);
                znoldnum = index;

                showLoadingDialog();
                reqData = new UserMobileReqOfflineStoreListData();
                getSeach(mSeachContent);
                reqData.setSize(20L);
                reqData.setStart(0L);
                reqData.setIntelligentSort((long) (index + 1));
                presenter.toRequestOfflineShop(reqData);

            } else {
                if (index != znoldnum) {
                    popzndatas.get(znoldnum).setCheck(false);
                    popzndatas.get(index).setCheck(true);
                    popGoodsZnAdp.notifyItemChanged(znoldnum);
                    popGoodsZnAdp.notifyItemChanged(index);
                    znoldnum = index;

                    showLoadingDialog();
                    reqData = new UserMobileReqOfflineStoreListData();
                    getSeach(mSeachContent);
                    reqData.setSize(20L);
                    reqData.setStart(0L);
                    reqData.setIntelligentSort((long) (index + 1));
                    presenter.toRequestOfflineShop(reqData);
                }
            }
            zhinengpop.dismiss();
            mZhiNTv.setText(popZhBean.getTitle());
        }
    }

    public void showSelectPop(View view) {
        // Same lazy creation and dismiss handling as the other popups, keyed to selectedtype 3.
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
                        if (selectedtype == 3) {
                            setDrawableRight(mSelectTv, R.drawable.ic_arrow_drop_up_black_24dp);
                            setDrawableRight(mZhiNTv, R.drawable.ic_arrow_drop_down_gray_24dp);
                            setDrawableRight(mNearTv, R.drawable.ic_arrow_drop_down_gray_24dp);
                            setDrawableRight(mZhTv, R.drawable.ic_arrow_drop_down_gray_24dp);
                        } else
                            setDrawableRight(mSelectTv, R.drawable.ic_arrow_drop_down_gray_24dp);
                    }
                });
            }
            selectepopwindow.showAsDropDown(view);
        }
    }

    /**
     * Makes the category grid single-choice: tapping an unchecked category checks only it, and
     * tapping the checked one changes nothing, so one entry always stays checked once chosen.
     */
    @Override
    public void seleced(StoreType storeType, int index) {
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

    /**
     * Puts the given icon on the right of a tab, with 4 pixels of padding between text and icon.
     */
    private void setDrawableRight(TextView tv, int res) {
        Drawable drawableRight = getResources().getDrawable(res);
        tv.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRight, null);
        tv.setCompoundDrawablePadding(4);
    }

    /**
     * Builds a fresh request with only the first page of 20, the location if known, and the key.
     * Unlike initData, it sets no sort type and sets the key even when empty. Callers add their
     * own criterion afterwards.
     */
    private void getSeach(String seachkey) {
        reqData = new UserMobileReqOfflineStoreListData();
        reqData.setSize(20L);
        reqData.setStart(0L);
        if (ALocationUtil.getInstance().getLoaction() != null){
            reqData.setLat(ALocationUtil.getInstance().getLoaction().getLatitude());
            reqData.setLng(ALocationUtil.getInstance().getLoaction().getLongitude());
        }

        reqData.setSearchKey(seachkey);
    }

    /**
     * Also stops the refresh and load-more animations, so whichever gesture started the request
     * stops spinning when its answer arrives.
     */
    @Override
    public void dismissLoadingDialog() {
        super.dismissLoadingDialog();
        // The layout is checked for null because this may run when the view is not bound.
        if (refrelayout != null) {
            refrelayout.finishLoadmore();
            refrelayout.finishRefresh();
        }
        if (dialg != null && dialg.isShowing()) {
            dialg.dismiss();
        }
    }

    /**
     * Applies the filter panel. Unlike clickpopitem, it edits the existing reqData, so a sort,
     * distance or smart choice made earlier stays in the query alongside the discount and category
     * filters.
     */
    private void selectConfrim(Float lf, Float hf) {
        selectedtype = 3;
        // The ids loaded by setOfflineShopType are dropped here; when the first category is
        // checked, none are added back, so an empty id list is sent.
        shopids.clear();
        if (popselectdatas.size() > 0) {
            if (popselectdatas.get(0).isCheck()) {
                for (int i = 0; i < popselectdatas.size(); i++) {

                }
            } else {
                // Index 0 is skipped because it is the default entry, not a category id to filter
                // by.
                for (int i = 0; i < popselectdatas.size(); i++) {
                    if (i == 0) {
                        continue;
                    }
                    if (popselectdatas.get(i).isCheck()) {
                        shopids.add(popselectdatas.get(i).getGcId());
                    }
                }
            }
        }
        changedtTextColor(1, 1, 1, 0);
        showLoadingDialog();
        // Filtering always starts again from the first page.
        reqData.setSize(20L);
        reqData.setStart(0L);
        // The discount range is written only when both bounds were given, so the -1 markers are
        // never sent; without them an earlier range is cleared.
        if (lf.intValue() != -1 && hf.longValue() != -1L) {
            reqData.setBeginDiscount(lf.longValue());
            reqData.setEndDiscount(hf.longValue());
        } else {
            reqData.setBeginDiscount(null);
            reqData.setEndDiscount(null);
        }

        reqData.setScIdList(shopids);
        presenter.toRequestOfflineShop(reqData);
        // The popup is closed here rather than in the click handler, so invalid input that returns
        // early keeps it open.
        selectepopwindow.dismiss();
    }

    /**
     * Runs a new search for the given key and puts every tab back in its starting state: overall
     * active on its first row, no distance or smart row chosen, and the first category checked.
     */
    public void seachShop(String key) {
        mSeachContent = key;
        // The key is also written to the arguments so a recreated fragment searches the same key
        // in initData.
        if (getArguments() != null) {
            getArguments().putString(ARG_KEY_STR, key);
        }
        int i;
        for (i = 0; i < popselectdatas.size(); i++) {
            if (i == 0)
                popselectdatas.get(i).setCheck(true);
            else
                popselectdatas.get(i).setCheck(false);
        }
        if (popGoodsSelectAdp != null)
            popGoodsSelectAdp.notifyDataSetChanged();
        // These values match what getChildView and the field initialisers start with, so later
        // clicks compare against a fresh state.
        oldzhnum = 0;
        fjoldnum = -1;
        znoldnum = -1;
        selectedtype = 0;
        changedtTextColor(0, 1, 1, 1);
        for (i = 0; i < popzhdatas.size(); i++) {
            if (i == 0)
                popzhdatas.get(i).setCheck(true);
            else
                popzhdatas.get(i).setCheck(false);
        }
        if (popGoodsZhAdp != null)
            popGoodsZhAdp.notifyDataSetChanged();

        for (i = 0; i < popfjdatas.size(); i++) {
            popfjdatas.get(i).setCheck(false);
        }
        if (popGoodsNearAdp != null)
            popGoodsNearAdp.notifyDataSetChanged();
        for (i = 0; i < popzndatas.size(); i++) {
            popzndatas.get(i).setCheck(false);
        }
        if (popGoodsZnAdp != null)
            popGoodsZnAdp.notifyDataSetChanged();

        // The bound views may not exist yet if this is called before the view is created; in that
        // case only the data is reset.
        if (mZhTv != null) {
            setDrawableRight(mZhTv, R.drawable.ic_arrow_drop_up_black_24dp);
            setDrawableRight(mZhiNTv, R.drawable.ic_arrow_drop_down_gray_24dp);
            setDrawableRight(mNearTv, R.drawable.ic_arrow_drop_down_gray_24dp);
            setDrawableRight(mSelectTv, R.drawable.ic_arrow_drop_down_gray_24dp);
            mZhTv.setText("综合");
            mZhiNTv.setText("智能");
            mNearTv.setText("附近");
        }
        // The new request comes from getSeach, so it carries only the key, location and first-page
        // paging.
        showLoadingDialog();
        getSeach(mSeachContent);
        presenter.toRequestOfflineShop(reqData);
    }
}
