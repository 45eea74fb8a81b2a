/*
 * Shows one offline store's goods as a single list: three fixed header rows built from the goods
 * info passed in the arguments, then other goods from the same store that the presenter fetches.
 * initData reads the arguments, builds the header rows, creates the adapter and sends the first
 * request. initView then attaches that adapter, so initData has to run first. Pull-to-refresh
 * sends the same request again, and setOtherGoodsData replaces the previous batch of other goods
 * with the new one. refreshRecommand changes the recommend count shown in header row 1 in place.
 */
package com.valrorio.app.module.offline.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;

import com.tellenia.zgph.R;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqOfflineOtherGoodsListData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOfflineGoodsInfoData;
import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.offline.adpater.MallOfflineStoreGoodsDetailAdp;
import com.valrorio.app.module.offline.bean.StoreOfflineGoodsDetail;
import com.valrorio.app.module.offline.contract.OfflineStoreOtherGoodsContract;
import com.valrorio.app.module.offline.contract.presenter.OfflineStoreOtherGoodsPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MallOfflineStoreGoodsShopFragment extends BaseFragment implements MallOfflineStoreGoodsDetailAdp.MallOfflineStoreGoodsDetailListener, OfflineStoreOtherGoodsContract.View {

    @BindView(R.id.mall_offline_goods_intro_recy)
    RecyclerView recy;
    @BindView(R.id.smart_layout)
    SmartRefreshLayout refreshLayout;

    private MallOfflineStoreGoodsDetailAdp mallOfflineStoreGoodsDetailAdp;
    /**
     * Rows in display order: index 0 images, 1 title, prices and recommend count, 2 store name,
     * then other goods. The adapter shares this list, so changes appear once it is notified.
     */
    private List<StoreOfflineGoodsDetail> mData = new ArrayList<>();
    private UserMobileResOfflineGoodsInfoData data;
    private OfflineStoreOtherGoodsPresenter presenter;

    private UserMobileReqOfflineOtherGoodsListData reqdata;
    private List<StoreOfflineGoodsDetail> oldgooodsdata;//上一次请求到的其他商品，刷新时先移除

    /**
     * The presenter is created here so it exists before any lifecycle callback. onDestroy detaches
     * it.
     */
    public MallOfflineStoreGoodsShopFragment() {
        this.presenter=new OfflineStoreOtherGoodsPresenter(this);
    }

    public static MallOfflineStoreGoodsShopFragment create(UserMobileResOfflineGoodsInfoData data) {
        MallOfflineStoreGoodsShopFragment mallOfflineStoreGoodsShopFragment = new MallOfflineStoreGoodsShopFragment();
        // Kept in the arguments, so a fragment the system recreates still has its goods.
        Bundle args = new Bundle();
        args.putSerializable("goodsinfo", data);
        mallOfflineStoreGoodsShopFragment.setArguments(args);
        return mallOfflineStoreGoodsShopFragment;
    }

    @Override
    public int getLayoutId() {

        return R.layout.fragment_mall_offline_goods_main_shop;
    }

    @Override
    protected void initData() {
        // The key must match the one used in create. A fragment built without create has no
        // arguments, and getArguments() returns null here.
        data = (UserMobileResOfflineGoodsInfoData) getArguments().getSerializable("goodsinfo");

        // The header rows are added before the adapter exists, so the first layout already shows
        // all three.
        getGoodsData();
        // Only refresh is offered, because every request starts at position 0.
        refreshLayout.setEnableLoadMore(false);
        mallOfflineStoreGoodsDetailAdp = new MallOfflineStoreGoodsDetailAdp(getHolderActivity(), mData);
        mallOfflineStoreGoodsDetailAdp.setMallOfflineStoreGoodsDetailListener(this);

         reqdata = new UserMobileReqOfflineOtherGoodsListData();
        Logs.d("dwqdwqdwdwqd","store:"+data.getStoreId()+",GOOD:" + data.getGoodsId());
        reqdata.setGoodsId(data.getGoodsId());
        reqdata.setStoreId(data.getStoreId());
        // Asks for at most three other goods from the first position. Refresh reuses this same
        // object, so it fetches the same page again.
        reqdata.setSize(3L);
        reqdata.setStart(0L);
        presenter.toRequestOtherGoods(reqdata);
    }

    @Override
    protected void initView() {

        recy.setLayoutManager(new LinearLayoutManager(getHolderActivity()));
        recy.setAdapter(mallOfflineStoreGoodsDetailAdp);
    }

    @Override
    protected void setEvent() {

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                presenter.toRequestOtherGoods(reqdata);
            }

        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detach();
    }

    /**
     * Opens a new detail screen for the clicked goods, passing only its id.
     */
    @Override
    public void onStoreGoodsOthersClick(StoreOfflineGoodsDetail data) {
        Intent intent = new Intent();
        intent.putExtra("OFFLINEGOODSID", data.getGoodsId());
        startFrameActivity(MallOfflineStoreGoodsMainFragment.class, intent);
    }

    private void getGoodsData() {

        StoreOfflineGoodsDetail s = new StoreOfflineGoodsDetail();
        s.setmType(0);
        s.setmImgs(this.data.getImagesList());

        StoreOfflineGoodsDetail s1 = new StoreOfflineGoodsDetail();
        s1.setmType(1);
        // A missing recommend count is stored as "0" so that doRerfesh can still parse it.
        if(this.data.getRecommendNum()!=null) {
            s1.setmPeopleCount(String.valueOf(this.data.getRecommendNum()));
        }else {
            s1.setmPeopleCount("0");
        }
        s1.setmTitle(this.data.getName());
        s1.setYuanjia(String.valueOf(this.data.getMarketPrice()));
        s1.setTejia(String.valueOf(this.data.getPrice()));


        StoreOfflineGoodsDetail s2 = new StoreOfflineGoodsDetail();
        s2.setmType(2);
        s2.setmLabel(this.data.getStoreName());



        this.mData.add(s);
        this.mData.add(s1);
        this.mData.add(s2);
    }

    @Override
    public void setOtherGoodsData(List<StoreOfflineGoodsDetail> goodsData) {
        if(oldgooodsdata!=null){
            // Removes the batch from the last response and appends the new one after the header
            // rows. For example, 3 headers plus 3 old goods become 3 headers plus 2 new goods,
            // giving 5 rows.
            mData.removeAll(oldgooodsdata);
            mData.addAll(goodsData);
        }else{
            mData.addAll(goodsData);
        }
        mallOfflineStoreGoodsDetailAdp.notifyDataSetChanged();
        // Keeping this list lets the next response remove exactly these rows.
        oldgooodsdata=goodsData;
    }

    @Override
    public void setError() {

    }

    @Override
    public FragmentListener.UsualViewOperator getUsualViewOperator() {
        return this;
    }

    @Override
    public void setPresenter(OfflineStoreOtherGoodsContract.Presenter presenter) {

    }


    @Override
    public void dismissLoadingDialog() {
        super.dismissLoadingDialog();
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadmore();
        }
    }

    public void refreshRecommand(boolean isCancle){
        doRerfesh(isCancle);
    }

    /**
     * Moves the count in row 1 by one: down when isCancle is true, up otherwise, and a count of 0
     * is never lowered. For example, "5" with a cancel becomes "4", and "0" with a cancel stays
     * "0". Text that is not a number throws, the empty catch ignores it, and the row is left
     * unchanged.
     */
    private void doRerfesh(boolean isCancle) {
        Logs.d("dwqdwqdwqdqw","dorefresh:"+isCancle);
        // Row 1 must exist before get(1) is called.
        if(mData.size()>=2){
            String recommdnum=mData.get(1).getmPeopleCount();
            if(!TextUtils.isEmpty(recommdnum)){
                try{
                    Long recomd  = Long.valueOf(recommdnum);
                    if(recomd==0){
                        if(isCancle){

                        }else{
                            recomd++;
                        }
                    }else{
                        if(isCancle){
                            recomd--;
                        }else{
                            recomd++;
                        }
                    }
                    mData.get(1).setmPeopleCount(String.valueOf(recomd));
                    // Redraws only the changed header row instead of the whole list.
                    mallOfflineStoreGoodsDetailAdp.notifyItemChanged(1);
                }catch (Exception e){

                }
            }
        }
    }
}
