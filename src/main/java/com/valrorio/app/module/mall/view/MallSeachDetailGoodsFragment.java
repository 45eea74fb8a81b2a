/*
 * Shows goods search results in a pull-to-refresh list, with a bar of four controls: a
 * combined-sort popup, a sales sort, a price sort and a filter popup with categories and a price
 * range. Each control writes into `reqData`, shows a loading indicator and calls
 * `presenter.toRequestSeachGoodsData`. Results come back through `setSeachGoodsResult`, which
 * appends on load-more and replaces otherwise. `selectedtype` and `pricesort` record the active
 * mode and drive the arrow icons and label colours. `setTypes` adds to the category list that
 * `initData` creates, so entries added before `initData` runs are lost when it reassigns that
 * list.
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
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.tellenia.zgph.R;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqGoodsListData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResGoodsClassData;
import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.mall.adp.MallSeachGoodsAdp;
import com.valrorio.app.module.mall.adp.PopGoodsSelectAdp;
import com.valrorio.app.module.mall.adp.PopGoodsZhAdp;
import com.valrorio.app.module.mall.bean.PopZhBean;
import com.valrorio.app.module.mall.bean.SeachGoodsBean;
import com.valrorio.app.module.mall.bean.StoreType;
import com.valrorio.app.module.mall.contract.MallSeachGoodsContract;
import com.valrorio.app.module.mall.contract.presenter.MallSeachGoodsPresenter;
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

public class MallSeachDetailGoodsFragment extends BaseFragment implements CommonPopupWindow.ViewInterface
                ,PopGoodsZhAdp.PopGoodsZhListener,PopGoodsSelectAdp.PopGoodsSelectAdpListener,MallSeachGoodsAdp.MallSeachGoodsAdpListener,MallSeachGoodsContract.View {
    @BindView(R.id.mall_seach_detail_goods_recy)
    EmptyRecyclerView goodsRecy;
    @BindView(R.id.mall_seach_detail_goods_zh_tv)
    TextView mZhTv;
    @BindView(R.id.mall_seach_detail_goods_zh_frame)
    FrameLayout zhframe;
    @BindView(R.id.mall_seach_detail_goods_select_tv)
    TextView mShaiXuanTv;
    @BindView(R.id.mall_seach_detail_goods_select_frame)
    FrameLayout selectframe;
    @BindView(R.id.mall_seach_detail_goods_jg_tv)
    TextView mPriceTv;
    @BindView(R.id.mall_seach_detail_goods_jg_frame)
    FrameLayout priceframe;
    @BindView(R.id.mall_seach_detail_goods_xl_tv)
    TextView mXlTv;
    @BindView(R.id.mall_seach_detail_goods_smart)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.bg_shadow)
    View mBgShadow;
    /**
     * Backing list handed to `mallSeachGoodsAdp` by reference. Results are copied into it in place
     * rather than by replacing the list, so the adapter sees every change.
     */
    private List<SeachGoodsBean> mData = new ArrayList<>();
    private MallSeachGoodsAdp mallSeachGoodsAdp;
    /**
     * Built with this fragment as its view when the fragment is constructed, and detached in
     * `onDestroy`.
     */
    private MallSeachGoodsPresenter presenter = new MallSeachGoodsPresenter(this);
    private String content;//搜索关键词
    private long gcId = -1;//页面跳转传过来的店铺类型id，默认为-1
    private List<Long> gcIds = new ArrayList<>();//店铺分类id集合
    /**
     * Both popups are built lazily on their first tap and reused for later taps.
     */
    private CommonPopupWindow popupWindow,selectPop;
    /**
     * Views inside the filter popup. They are assigned only in `getChildView`, so they stay null
     * until that popup has been inflated.
     */
    private TextView mLowPriceTv,mHighPriceTv,mCancleTv,mConfirmTv;
    private int selectedtype = 0;//0为综合排序，1为销量排序，2为价格排序,3为筛选
    private int pricesort = -1;//-1为初始值
    /**
     * Row `i` corresponds to request `sortType` `i + 1`, and the bar label shows only the first
     * two characters of the chosen title.
     */
    private String[] types = {"综合排序","新品优先","评论数量由高到低"};
    private PopGoodsZhAdp popGoodsZhAdp;
    private PopGoodsSelectAdp popGoodsSelectAdp;
    /**
     * One row per entry of `types`, added when the combined-sort popup view is created.
     */
    private List<PopZhBean> popzhdatas = new ArrayList<>();
    /**
     * Index 0 is the "all" entry with `gcId` -1, and categories from `setTypes` follow it.
     */
    private List<StoreType> popselectdatas = new ArrayList<>();
    private CustomProgressDialog dialg;
    private UserMobileReqGoodsListData reqData;//请求参数
    /**
     * Zero-based index of the checked combined-sort row, kept equal to `sortType - 1` of the
     * request that set it.
     */
    private int oldzhnum = 0;
    /**
     * Keyword-only entry point. `initData` then builds a default request around `content`.
     */
    public static MallSeachDetailGoodsFragment create(String content) {
        MallSeachDetailGoodsFragment mallSeachDetailGoodsFragment = new MallSeachDetailGoodsFragment();
        mallSeachDetailGoodsFragment.content = content;
        return mallSeachDetailGoodsFragment;
    }

    /**
     * `reqData` must not be null because the keyword is read from it immediately. A `gcId` of -1
     * means no category.
     */
    public static  MallSeachDetailGoodsFragment create(UserMobileReqGoodsListData reqData,long gcId){
        MallSeachDetailGoodsFragment mallSeachDetailGoodsFragment = new MallSeachDetailGoodsFragment();
        mallSeachDetailGoodsFragment.reqData = reqData;
        mallSeachDetailGoodsFragment.gcId = gcId;
        mallSeachDetailGoodsFragment.content = reqData.getSearchKey();
        return  mallSeachDetailGoodsFragment;
    }
    @Override
    public int getLayoutId() {

        return R.layout.fragment_mall_seach_detail_goods;
    }

    @Override
    protected void initData() {
        popselectdatas = new ArrayList<>();
        // Defaults are `sortType` 1 (the first entry of `types`) and a page of 20 items starting
        // at offset 0.
        if (reqData == null){
            reqData = new UserMobileReqGoodsListData();
            reqData.setSortType(1);
            reqData.setSize(20L);
            reqData.setStart(0L);
            reqData.setSearchKey(content);
        }
        // A gcId of -1 means no category filter. Any other value becomes the only entry of
        // gcIds.
        if (gcId!=-1){
            gcIds.add(gcId);
            reqData.setGcIdList(gcIds);
        }
        // The loading indicator is shown before the first request. `dismissLoadingDialog` later
        // also ends any refresh or load-more animation.
        showLoadingDialog();
        mallSeachGoodsAdp = new MallSeachGoodsAdp(getHolderActivity(), mData);
        mallSeachGoodsAdp.setMallSeachGoodsAdpListener(this);
        // `sortType` must lie between 1 and `types.length`, or both the index and the array access
        // fail. For example, `sortType` 2 gives `oldzhnum` 1 and the second title.
        oldzhnum = reqData.getSortType()-1;
        mZhTv.setText(types[reqData.getSortType()-1].substring(0,2));
        presenter.toRequestSeachGoodsData(reqData);

    }

    @Override
    protected void initView() {
        // Uses `mallSeachGoodsAdp`, which `initData` creates, so that method must already have
        // run.
        goodsRecy.setLayoutManager(new LinearLayoutManager(getHolderActivity()));
        goodsRecy.addItemDecoration(new ItemDecoration(getHolderActivity(), R.color.bg_divider_gray));
        goodsRecy.setAdapter(mallSeachGoodsAdp);
        ListViewUtils.setDefaultEmpty(goodsRecy);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detach();
    }

    /**
     * True only between `onLoadMore` and the next result or failure. It decides whether results
     * are appended and whether the page offset is rolled back.
     */
    private boolean isLoadMore;
    @Override
    protected void setEvent() {
        mZhTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              // The arrow drawn depends on whether the combined sort is the active mode.
              if (selectedtype == 0){
                  setDrawableRight(mZhTv,R.drawable.public_arrow3);
              }else {
                  setDrawableRight(mZhTv, R.drawable.public_arrow2);
              }
              mBgShadow.setVisibility(View.VISIBLE);
              showZHPop(view);
            }
        });
        mShaiXuanTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectedtype == 3){
                    setDrawableRight(mShaiXuanTv,R.drawable.public_arrow3);
                }else {
                    setDrawableRight(mShaiXuanTv, R.drawable.public_arrow2);
                }
                mBgShadow.setVisibility(View.VISIBLE);
                showSelectPop(view);
            }
        });
        // Price taps cycle `pricesort` from -1 to 0, then alternate 0 and 1. A fresh request is
        // built, so it carries only the price order, paging and keyword.
        priceframe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoadingDialog();
                reqData = new UserMobileReqGoodsListData();
                if (pricesort == -1){
                    pricesort = 0;
                    setDrawableRight(mPriceTv,R.drawable.public_arrow32);
                    reqData.setPriceSort(0);
                }else if (pricesort ==0){
                    reqData.setPriceSort(1);
                    pricesort = 1;
                    setDrawableRight(mPriceTv,R.drawable.public_arrow31);
                }else {
                    pricesort = 0;
                    setDrawableRight(mPriceTv, R.drawable.public_arrow32);
                    reqData.setPriceSort(0);
                }
                selectedtype = 2;
                setDrawableRight(mZhTv,R.drawable.public_arrow);
                setDrawableRight(mShaiXuanTv,R.drawable.public_arrow);
                // Passing 0 in the third position paints the price label red and the other three
                // labels black.
                changedxuanzhe(1,1,0,1);
                reqData.setStart(0L);
                reqData.setSize(20L);
                reqData.setSearchKey(content);
                presenter.toRequestSeachGoodsData(reqData);
            }
        });
        mXlTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoadingDialog();
                // Resetting `pricesort` makes the next price tap start again at order 0.
                pricesort = -1;
                UserMobileReqGoodsListData oldReq = reqData;
                reqData = new UserMobileReqGoodsListData();
                // The sales order comes from the previous request: null or any value other than 0
                // gives 0, and 0 gives 1. A request built by another control has no sales order,
                // so switching back to sales starts at 0.
                if (oldReq.getSalesVolumeSort() == null){
                    reqData.setSalesVolumeSort(0);
                }else if (oldReq.getSalesVolumeSort() == 0) {
                    reqData.setSalesVolumeSort(1);
                }else {
                    reqData.setSalesVolumeSort(0);
                }
                selectedtype = 1;
                setDrawableRight(mPriceTv,R.drawable.public_arrow33);
                setDrawableRight(mShaiXuanTv,R.drawable.public_arrow);
                setDrawableRight(mZhTv,R.drawable.public_arrow);
                changedxuanzhe(1,0,1,1);
                reqData.setStart(0L);
                reqData.setSize(20L);
                reqData.setSearchKey(content);
                Logs.d("xiaoliang","content:"+content);
                presenter.toRequestSeachGoodsData(reqData);
            }
        });
        // Load-more can start even when the list does not fill the screen.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {  //刷新回调
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                isLoadMore = true;
                // Advances the offset by one page, for example from 0 to 20. The same `reqData` is
                // reused, so the current sort and filters carry over.
                reqData.setStart(reqData.getStart() + reqData.getSize());
                presenter.toRequestSeachGoodsData(reqData);
                }
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                isLoadMore = false;
                // Returns to the first page but keeps the current sort and filter fields.
                reqData.setStart(0L);
                reqData.setSize(20L);
                presenter.toRequestSeachGoodsData(reqData);
            }
        });
    }

    /**
     * 显示综合排序弹窗
     */
    private void showZHPop(View v){
        // A tap while the popup is already showing does nothing.
        if (popupWindow==null||!popupWindow.isShowing()){
            if (popupWindow==null){
                popupWindow = new CommonPopupWindow.Builder(getHolderActivity())
                        .setView(R.layout.pop_goods_zh)
                        .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setAnimationStyle(R.style.AnimDown)
                        .setViewOnclickListener(this)
                        .setOutsideTouchable(true)
                        .create();
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // On close, the shadow is hidden and the arrow is reset, showing
                        // `public_arrow1` when the combined sort is the active mode.
                        mBgShadow.setVisibility(View.INVISIBLE);
                        if (selectedtype == 0){
                            setDrawableRight(mZhTv,R.drawable.public_arrow1);
                            setDrawableRight(mShaiXuanTv,R.drawable.public_arrow);
                        }else {
                            setDrawableRight(mZhTv,R.drawable.public_arrow);
                        }
                    }
                });
            }
            popupWindow.showAsDropDown(v);
        }
    }

    /**
     * 显示筛选弹窗
     */
    private void showSelectPop(View view){
        // Same lazy build-and-show pattern as `showZHPop`, applied to the filter popup.
        if (selectPop == null || !selectPop.isShowing()){
            if (selectPop == null){
                selectPop = new CommonPopupWindow.Builder(getHolderActivity())
                        .setView(R.layout.pop_goods_select)
                        .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setAnimationStyle(R.style.AnimDown)
                        .setViewOnclickListener(this)
                        .setOutsideTouchable(true)
                        .create();
                selectPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        mBgShadow.setVisibility(View.INVISIBLE);
                        if (selectedtype == 3){
                            setDrawableRight(mShaiXuanTv,R.drawable.public_arrow1);
                            setDrawableRight(mZhTv,R.drawable.public_arrow);
                        }else {
                            setDrawableRight(mShaiXuanTv,R.drawable.public_arrow);
                        }
                    }
                });
            }
            selectPop.showAsDropDown(view);
        }
    }

    /**
     * Handles the Reset and Confirm buttons of the filter popup.
     */
    public class MyClick implements View.OnClickListener{
        @Override
        public void onClick(View view) {
            switch (view.getId()){
                case R.id.pop_goods_select_reset:
                    // Reset checks "all", empties both price fields and refills `gcIds` with every
                    // category id after index 0. It sends no request and leaves the popup open.
                    selectedornot(true);
                    popGoodsSelectAdp.notifyDataSetChanged();
                    mHighPriceTv.setText("");
                    mLowPriceTv.setText("");
                    gcIds.clear();
                    for (int i = 0;i<popselectdatas.size();i++){
                        if (i!=0)
                        gcIds.add(popselectdatas.get(i).getGcId());
                    }
                    break;
                case R.id.pop_goods_select_confirm:
                    // Confirm makes filter the active mode, paints its label red and clears the
                    // price-sort cycle.
                    selectedtype = 3;
                    pricesort = -1;
                    changedxuanzhe(1,1,1,0);
                    setDrawableRight(mPriceTv,R.drawable.public_arrow33);
                    String lowPrice = mLowPriceTv.getText().toString();
                    String highPirce = mHighPriceTv.getText().toString();
                    // Two empty fields mean no price range, passed on as -1 and -1. Exactly one
                    // empty field shows a toast and closes the popup without a request.
                    if (TextUtils.isEmpty(lowPrice) && TextUtils.isEmpty(highPirce)){
                        selectConfirm(-1f,-1f);
                    }else if (TextUtils.isEmpty(lowPrice)||TextUtils.isEmpty(highPirce)){
                        showToast("最大价格必须大于最小价格!");
                        selectPop.dismiss();
                    }else {
                        // Entered prices are scaled by 100 and rounded to the nearest fen. For
                        // example, "12.5" becomes 1250 and "36.10" becomes 3610. The text must parse
                        // as a number.
                        Float lf, hf;
                        try {
                            lf = (float) Math.round(Float.valueOf(lowPrice)*100);
                            hf = (float) Math.round(Float.valueOf(highPirce)*100);
                        } catch (NumberFormatException e) {
                            showToast("请输入正确的价格!");
                            break;
                        }
                        // If low is above high, a toast is shown and the popup stays open; equal
                        // values are accepted. For example, "12.5" against "10" compares 1250 with
                        // 1000 and shows the toast.
                        if (lf.longValue()>hf.longValue()){
                            showToast("最大价格必须大于最小价格!");
                        }else {
                            selectConfirm(lf,hf);
                        }
                    }

                    break;
            }
        }
    }
    @Override
    public void getChildView(View view, int layoutResId) {
        switch (layoutResId){
            case R.layout.pop_goods_select:
                MyClick myClick = new MyClick();
                mLowPriceTv = view.findViewById(R.id.pop_goods_select_low_money);
                mHighPriceTv = view.findViewById(R.id.pop_goods_select_high_money);
                mCancleTv = view.findViewById(R.id.pop_goods_select_reset);
                mConfirmTv = view.findViewById(R.id.pop_goods_select_confirm);
                mCancleTv.setOnClickListener(myClick);
                mConfirmTv.setOnClickListener(myClick);
                RecyclerView recyclerView1 = view.findViewById(R.id.pop_goods_select_recy);
                // Categories are laid out four per row.
                recyclerView1.setLayoutManager(new GridLayoutManager(getHolderActivity(),4));
                popGoodsSelectAdp = new PopGoodsSelectAdp(getHolderActivity(), popselectdatas);
                popGoodsSelectAdp.setPopGoodsSelectAdpListener(this);
                recyclerView1.setAdapter(popGoodsSelectAdp);
                break;
            case R.layout.pop_goods_zh:
                RecyclerView recyclerView = view.findViewById(R.id.pop_goods_zh_recy);
                recyclerView.setLayoutManager(new LinearLayoutManager(getHolderActivity()));
                int len = types.length;

                // Builds one row per title and checks the row matching the current `sortType`. A
                // null `sortType` leaves every row unchecked.
                for (int i = 0;i<len;i++){
                    PopZhBean popZhBean = new PopZhBean();
                    if (reqData.getSortType() == null){
                        popZhBean.setCheck(false);
                    }else {
                        if (i == reqData.getSortType()-1){
                            popZhBean.setCheck(true);
                        }else {
                            popZhBean.setCheck(false);
                        }
                    }
                    popZhBean.setTitle(types[i]);
                    popzhdatas.add(popZhBean);
                }
                popGoodsZhAdp = new PopGoodsZhAdp(getHolderActivity(), popzhdatas);
                popGoodsZhAdp.setPopGoodsZhListener(this);
                recyclerView.setAdapter(popGoodsZhAdp);
                break;
        }

    }

    @Override
    public void clickpopitem(PopZhBean popZhBean,int i) {
        // When another mode is active, even the already-checked row triggers a new request.
        boolean reload = selectedtype != 0;
        selectedtype = 0;
        pricesort = -1;
        changedxuanzhe(0,1,1,1);
        setDrawableRight(mPriceTv,R.drawable.public_arrow33);
        // Picking the row that is already checked while the combined sort is active only closes
        // the popup and sends no new request.
        if (i!=oldzhnum || reload){
            // The fresh request holds only paging, keyword and `sortType`. Price, sales and filter
            // fields are left unset.
            reqData = new UserMobileReqGoodsListData();
            reqData.setStart(0L);
            reqData.setSize(20L);
            reqData.setSearchKey(content);
            reqData.setSortType(i+1);
            // `oldzhnum` still points at the previously checked row here, so that row is unchecked
            // and both rows are redrawn before the index moves.
            popzhdatas.get(oldzhnum).setCheck(false);
            popzhdatas.get(i).setCheck(true);
            popGoodsZhAdp.notifyItemChanged(oldzhnum);
            popGoodsZhAdp.notifyItemChanged(i);
            oldzhnum = i;
            presenter.toRequestSeachGoodsData(reqData);
        }
        popupWindow.dismiss();
        mZhTv.setText(popZhBean.getTitle().substring(0,2));
    }

    @Override
    public void seleced(StoreType data, int i) {
        // Single selection: tapping an unchecked entry checks only it. Tapping the checked entry
        // does nothing, so the selection cannot be emptied this way.
        if (!popselectdatas.get(i).isCheck()) {
            for (int j = 0; j < popselectdatas.size(); j++) {
                if (j == i){
                    popselectdatas.get(j).setCheck(true);
                }else {
                    popselectdatas.get(j).setCheck(false);
                }
            }
            popGoodsSelectAdp.notifyDataSetChanged();
        }
    }


    /**
     * 重置为选中全部
     * @param isselect
     */
    private void selectedornot(boolean isselect){
        // Checks index 0 and unchecks the rest, while filling `gcIds` with the id of every entry
        // after index 0.
        gcIds.clear();
        for (int i = 0;i<popselectdatas.size();i++){
            if (i == 0){
                popselectdatas.get(i).setCheck(true);
            }else {
                popselectdatas.get(i).setCheck(false);
            }
            if (i != 0)
                gcIds.add(popselectdatas.get(i).getGcId());
        }
    }

    /**
     * Returns true when every entry after index 0 is checked, including when the list has zero or
     * one entries.
     */
    private boolean isSelectedAll(){
        boolean isall = true;
        for (int i = 0;i<popselectdatas.size();i++){
            if (i != 0 && !popselectdatas.get(i).isCheck()){
                isall = false;
                break;
            }
        }
        return isall;
    }
    /**
     * 跳转至商品详情
     * @param seachGoodsBean
     */
    @Override
    public void clickseachgoodsitem(SeachGoodsBean seachGoodsBean) {
        // Opens the goods detail page with fixed button labels plus the goods and SPU ids of the
        // tapped item.
        Intent intent = new Intent();
        intent.putExtra("shop","店铺");
        intent.putExtra("mall","购物车");
        intent.putExtra("content1","加入购物车");
        intent.putExtra("content2","立即购买");
        intent.putExtra("goodsid",seachGoodsBean.getGoodsId());
        intent.putExtra("spuid",seachGoodsBean.getSpuId());
        startFrameActivity(MallGoodsMainFragment.class,intent);
    }

    @Override
    public void setSeachGoodsResult(List<SeachGoodsBean> data) {
        Log.i("henghengtejia", "setSeachGoodsResult:"+data.size());
        // Load-more appends the new page and clears the flag. Any other result replaces the list,
        // and an empty result leaves it empty.
        if (isLoadMore){
            mData.addAll(data);
            isLoadMore = false;
        }else {
            mData.clear();
            if (data.size()!=0) {
                mData.addAll(data);
            }
        }
        mallSeachGoodsAdp.notifyDataSetChanged();
    }

    @Override
    public void setSeachGoodsTypeResult(List<UserMobileResGoodsClassData> mData) {

    }

    @Override
    public void setFail(int code, String msg) {
        // On a failed load-more, the offset is moved back one page, for example from 40 to 20, so
        // the next load-more asks for the same page again.
        if (isLoadMore){
            isLoadMore = false;
            reqData.setStart(reqData.getStart() - reqData.getSize());
        }
    }

    @Override
    public void setError(int code) {
        // Same rollback as `setFail`, applied to the error path.
        if (isLoadMore){
            isLoadMore = false;
            reqData.setStart(reqData.getStart() - reqData.getSize());
        }
    }

    @Override
    public FragmentListener.UsualViewOperator getUsualViewOperator() {
        return this;
    }

    @Override
    public void setPresenter(MallSeachGoodsContract.Presenter presenter) {

    }
    @Override
    public void dismissLoadingDialog() {
        super.dismissLoadingDialog();
        // Ends both the refresh and load-more indicators, then hides the filter progress dialog if
        // `showDialog` has created one.
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishLoadmore();
            smartRefreshLayout.finishRefresh();
        }
        if (dialg !=null){
            dialg.dismiss();
        }
    }
    private void setDrawableRight(TextView tv,int res){
        // Draws the icon at its intrinsic size to the right of the text, with 4 pixels of padding.
        Drawable drawableRight = getResources().getDrawable(res);
        tv.setCompoundDrawablesWithIntrinsicBounds(null,null,drawableRight,null);
        tv.setCompoundDrawablePadding(4);
    }

    /**
     * 改变选择框
     * @param zh
     * @param xl
     * @param price
     * @param select
     */
    private void changedxuanzhe(int zh, int xl, int price, int select){
        // Each argument equal to 0 paints its label red and any other value paints it black. Every
        // caller passes exactly one 0, marking the active mode.
        if (xl == 0){
            mXlTv.setTextColor(getHolderActivity().getResources().getColor(R.color.text_red));
        }else {
            mXlTv.setTextColor(getHolderActivity().getResources().getColor(R.color.text_black));
        }
        if (price == 0){
            mPriceTv.setTextColor(getHolderActivity().getResources().getColor(R.color.text_red));
        }else {
            mPriceTv.setTextColor(getHolderActivity().getResources().getColor(R.color.text_black));
        }
        if (zh == 0){
            mZhTv.setTextColor(getHolderActivity().getResources().getColor(R.color.text_red));
        }else {
            mZhTv.setTextColor(getHolderActivity().getResources().getColor(R.color.text_black));
        }
        if (select == 0){
            mShaiXuanTv.setTextColor(getHolderActivity().getResources().getColor(R.color.text_red));
        }else {
            mShaiXuanTv.setTextColor(getHolderActivity().getResources().getColor(R.color.text_black));
        }
    }

    /**
     * 开始搜索
     * @param data
     */
    public void startSeach(UserMobileReqGoodsListData data){
        // Replaces the request with the given object and takes its keyword, so later sort taps
        // reuse that keyword.
        reqData = data;
        this.content = reqData.getSearchKey();
        showLoadingDialog();
        presenter.toRequestSeachGoodsData(reqData);
    }

    private void showDialog(){
        // The progress dialog is created once and shown again on later calls.
        if (dialg == null){
            dialg = CustomProgressDialog.show(getHolderActivity(),"加载中",false);
        }else {
            dialg.show();
        }
    }

    public void setTypes(List<UserMobileResGoodsClassData> results){
        // Adds the "all" entry with `gcId` -1, checked by default, then one entry per result. For
        // example, with `gcId` 7 and a result whose id is 7, that entry is checked and "all" is
        // unchecked.
        StoreType allType = new StoreType();
        allType.setGcId((long) -1);
        allType.setGoodsname("全部");
        allType.setIcon("");
        allType.setCheck(true);
        popselectdatas.add(allType);
        for (int i = 0;i<results.size();i++){
            StoreType storeType = new StoreType();
            if (gcId == results.get(i).getGcId()){
                popselectdatas.get(0).setCheck(false);
                storeType.setCheck(true);
            }else {
                storeType.setCheck(false);
            }
            UserMobileResGoodsClassData umd = results.get(i);
            storeType.setIcon(umd.getIcon());
            storeType.setGoodsname(umd.getName());
            storeType.setGcId(umd.getGcId());
            popselectdatas.add(storeType);
        }
    }

    private void selectConfirm(Float lf, Float hf){
        gcIds.clear();
        // When index 0 ("all") is checked, `gcIds` stays empty after the clear. Otherwise it
        // collects the id of each checked entry after index 0.
        if (popselectdatas.size()>0){
            if (popselectdatas.get(0).isCheck()){
                for (int i = 0;i<popselectdatas.size();i++){
                }
            }else {
                for (int i = 0;i<popselectdatas.size();i++){
                    if (i!=0)
                    if (popselectdatas.get(i).isCheck()){
                        gcIds.add(popselectdatas.get(i).getGcId());
                    }
                }
            }
        }
        showDialog();
        for (int i = 0;i<gcIds.size();i++){
            Log.d("henghengtejia", "data:"+String.valueOf(gcIds.get(i)));
        }
        // Unlike the other controls, this updates the existing `reqData`, keeping its sort fields,
        // and restarts at the first page. Prices are in fen, and -1 stands for no range.
        reqData.setStart(0L);
        reqData.setSize(20L);
        reqData.setSearchKey(content);
        reqData.setGcIdList(gcIds);
        reqData.setBeginPrice(lf.longValue());
        reqData.setEndPrice(hf.longValue());
        // The popup is closed before the request is sent.
        selectPop.dismiss();
        presenter.toRequestSeachGoodsData(reqData);
    }
}
