/*
 * Shows one product's detail screen: it reads goods and SPU ids from the launching intent, asks
 * the presenter for details, and builds three child pages in a pager linked to a tab indicator
 * once the presenter calls back. The presenter's setGoodsMainData stores the goods record and spec
 * lists, and setGoodsDetailResult then reads that record, so it depends on setGoodsMainData having
 * stored non-null data first. The bottom bar buttons add to the cart, preview an order, open the
 * store and toggle the collection; each does nothing until the record has loaded, and most of them
 * send users who are not logged in to login. The detail child page reports the chosen quantity,
 * goods and SPU back through the listener methods, which update the fields the bottom buttons
 * send.
 */
package com.valrorio.app.module.mall.view;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellenia.zgph.R;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqAddGoodsCollectionData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqCartAddData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqCheckGoodsCollectionData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqGoodsInfoData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqOrderPreviewData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqRemoveGoodsCollectionData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResCartCalData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResCheckCollectionData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResGoodsAttrData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResGoodsInfoData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResGoodsMobileBodyData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResGoodsSkuSpecData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResGoodsSpuSpecData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOrderPreviewData;
import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.commonlib.Utils.StatusBarUtil;
import com.valrorio.app.module.mall.bean.Comment;
import com.valrorio.app.module.mall.bean.MSSpResGoodsSkuSpecData;
import com.valrorio.app.module.mall.bean.MSSpResGoodsSpuSpecData;
import com.valrorio.app.module.mall.bean.SkuSpecBean;
import com.valrorio.app.module.mall.contract.MallGoodsDetailContract;
import com.valrorio.app.module.mall.contract.presenter.MallGoodsDetailPresenter;
import com.valrorio.app.module.mall.manager.SpecManager;
import com.valrorio.app.module.utils.ParseUtil;
import com.valrorio.app.module.weight.CustomProgressDialog;
import com.valrorio.app.util.event.DataEvent;
import com.valrorio.app.widget.view.NoScrollViewPager;
import com.valrorio.app.widget.view.ScaleTransitionPagerTitleView;
import com.valrorio.appbase.view.title.TitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.greenrobot.eventbus.Subscribe;

/**
 * Serves two roles: as the contract View it receives the presenter's results, and as the detail
 * listener it receives selection and navigation callbacks from the first child page.
 */
public class MallGoodsMainFragment extends BaseFragment implements MallGoodsDetailContract.View,
        MallGoodsDetailFragment.MallGoodsDetailListener {

    @BindView(R.id.goods_detail_main_cart)
    TextView mCartBtn;
    @BindView(R.id.goods_detail_main_add)
    TextView mAddbtn;
    @BindView(R.id.goods_detail_main_buy)
    TextView mBuyBtn;
    @BindView(R.id.goods_detail_main_cart_count)
    TextView mCartCountTv;
    @BindView(R.id.goods_detail_main_shop)
    TextView mShopBtn;
    @BindView(R.id.goods_detail_main_collect_check)
    CheckBox mCollectCheck;
    @BindView(R.id.bottom_menu)
    LinearLayout mBottomLin;
    @BindView(R.id.goods_detail_main_indicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.goods_detail_main_pager)
    NoScrollViewPager mViewPager;
    @BindView(R.id.goods_detail_cart_fr)
    FrameLayout cartfry;
    @BindView(R.id.status_bar)
    View mStatusView;
    /**
     * Tab titles in pager order: index 0 is the product page, 1 the detail page and 2 the comments
     * page, which is why goToSpec and goToComment hard-code 1 and 2.
     */
    private List<String> mTitleList;

    /**
     * Filled in setGoodsDetailResult and read by PagerAdapter, so its order must match mTitleList.
     */
    private List<Fragment> mFragmentList;
    /**
     * Created lazily by showDialog and also closed in dismissLoadingDialog.
     */
    private CustomProgressDialog dialg;
    private CommonNavigator mCommonNavigator;
    /**
     * Stays null until setGoodsMainData receives data, and every click handler in setEvent checks
     * it, so the buttons do nothing before the goods have loaded.
     */
    private UserMobileResGoodsInfoData mobileResGoodsInfoData;
    private SpecDialog mSpecDialog;
    private String shop;
    /**
     * Review list handed to the detail child page; setGoodsDetailResult appends to it with addAll
     * instead of replacing it.
     */
    private List<Comment> comments = new ArrayList<>();
    List<MSSpResGoodsSpuSpecData> spuSpecList = new ArrayList<>();
    MSSpResGoodsSkuSpecData skuSpecData = new MSSpResGoodsSkuSpecData();
    MallGoodsDetailFragment mallGoodsDetailFragment;
    MallGoodsSpecFragment mallGoodsSpecFragment;
    MallGoodsCommentFragment mallGoodsCommentFragment;
    private String[] colorNames = {"红色", "黄色", "蓝色", "黑色", "卡其色"};
    /**
     * Both spec lists come from the goods record in setGoodsMainData and are passed unchanged to
     * the detail child page.
     */
    private List<UserMobileResGoodsSkuSpecData> mSkuSpecList;
    private List<UserMobileResGoodsSpuSpecData> mSpuSpecList;
    private String content1;
    private String content2;
    private String gouwuche;
    private SpecManager mSpecManager;
    private UserMobileResGoodsSkuSpecData mSkuData;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mall_goods_main;
    }

    @Override
    protected TitleView initTitleView() {
        return null;
    }

    @Override
    protected void initData() {

        //获取商品详情
        goodsId = getIntent().getLongExtra("goodsid", 1L);
        spuId = getIntent().getLongExtra("spuid", -1L);

        mSpecManager = new SpecManager();

        content1 = getIntent().getStringExtra("content1");
        content2 = getIntent().getStringExtra("content2");
        // The insertion order here sets the tab order shown by the indicator.
        mTitleList = new ArrayList<>();
        mTitleList.add("商品");
        mTitleList.add("详情");
        mTitleList.add("评价");
        mFragmentList = new ArrayList<>();
        // The loading dialog opened here stays up until dismissLoadingDialog is called once the
        // request has been answered.
        showLoadingDialog();
        UserMobileReqGoodsInfoData requestData = new UserMobileReqGoodsInfoData();
        requestData.setGoodsId(goodsId);
        requestData.setSpuId(spuId);
        // The request is always sent as a non-group-buy lookup.
        boolean isTuanPin = false;
        presenter.toRequestGoodsDetail(requestData, isTuanPin);
    }

    @Override
    protected void initView() {
        StatusBarUtil.setKeepStatusBar(getView(), mStatusView, getHoldActivity(), true);
        // Forwards the pager's scroll and selection events to the navigator so the indicator
        // follows swipes. The navigator is created further down in this method, and the pager has
        // no adapter until setGoodsDetailResult, so it is assigned before any page event can
        // arrive.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mCommonNavigator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                mCommonNavigator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                mCommonNavigator.onPageScrollStateChanged(state);
            }
        });
        // With three pages, a limit of 2 keeps both other pages alive whichever page is showing.
        // From page 0, for example, pages 1 and 2 are both kept.
        mViewPager.setOffscreenPageLimit(2);
        mCommonNavigator = new CommonNavigator(getHolderActivity());
        // Adjust mode spreads the tab titles evenly across the indicator's width instead of
        // letting them scroll.
        mCommonNavigator.setAdjustMode(true);
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns the number of titles and tolerates a null list, so the indicator and the
                // pager both show three items.
                return mTitleList == null ? 0 : mTitleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(mTitleList.get(index));
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.text_gray));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.text_black));
                simplePagerTitleView.setMinScale(0.7777778f);
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_30));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A tab tap moves the pager, and the page listener above then moves the
                        // indicator, keeping the two linked in both directions.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context mContext) {
                LinePagerIndicator indicator = new LinePagerIndicator(mContext);
                indicator.setColors(getResources().getColor(R.color.text_black));
                // The underline takes the width of the title text rather than the whole tab.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                return indicator;
            }
        });
        mMagicIndicator.setNavigator(mCommonNavigator);
    }

    /**
     * Lower-case goodsid is a separate field from goodsId. It holds the record's goods id, or the
     * id last reported through getGoodsNum, and it is the id that the add-cart, buy and
     * add-collection requests send.
     */
    private long goodsid = -1L;

    @Override
    protected void setEvent() {
        mAddbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mobileResGoodsInfoData != null){
                if (isLogin()) {
                    showLoadingDialog();
                    UserMobileReqCartAddData reqData = new UserMobileReqCartAddData();
                    reqData.setGoodsId(goodsid);
                    // The bottom add button always adds a quantity of 1, whatever quantity was
                    // picked on the detail page.
                    reqData.setGoodsNum(1L);
                    presenter.toRequestAddCart(reqData);
                } else {
                    onToLogin();
                }}
            }
        });
        mBuyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mobileResGoodsInfoData != null) {
                    if (isLogin()) {
                        showLoadingDialog();
                        UserMobileReqOrderPreviewData reqData = new UserMobileReqOrderPreviewData();
                        // Buy type 2 is also passed as "buytype" in setGoodsCartPreview when the
                        // order screen opens.
                        reqData.setBuyType(2);
                        reqData.setGoodsId(goodsid);
                        // Uses the quantity last reported by the detail page through getGoodsNum,
                        // or 1 if nothing has been reported.
                        reqData.setGoodsNum(mGoodsNum);
                        presenter.toRequestCartPreview(reqData);
                    } else {
                        onToLogin();
                    }
                }
            }
        });
        mShopBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mobileResGoodsInfoData != null) {
                    Intent intent = new Intent();
                    intent.putExtra("shopid", mobileResGoodsInfoData.getStoreId());
                    startFrameActivity(MallStoreFragment.class, intent);
                }
            }
        });
        mCollectCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mobileResGoodsInfoData != null) {
                    // A CheckBox toggles itself when clicked, so this puts back the last confirmed
                    // state; the box only changes when setAddResult or setRemoveResult reports the
                    // server's answer.
                    mCollectCheck.setChecked(isCollect);
                    if (isLogin()) {
                        showLoadingDialog();
                        // isCollect, not the box's visible state, decides whether to remove or
                        // add.
                        if (isCollect) {
                            List<Long> goodsids = new ArrayList();
                            goodsids.add(mobileResGoodsInfoData.getGoodsId());
                            UserMobileReqRemoveGoodsCollectionData removereq = new UserMobileReqRemoveGoodsCollectionData();
                            removereq.setGoodsIds(goodsids);
                            presenter.toRequestRemoveCollect(removereq);
                        } else {
                            UserMobileReqAddGoodsCollectionData addreq = new UserMobileReqAddGoodsCollectionData();
                            List<UserMobileReqAddGoodsCollectionData.GoodsListBean> goodsList = new ArrayList();
                            UserMobileReqAddGoodsCollectionData.GoodsListBean goodsListBean = new UserMobileReqAddGoodsCollectionData.GoodsListBean();
                            goodsListBean.setGoodsId(goodsid);
                            goodsListBean.setGoodsSpu(mGoodsNum);
                            goodsListBean.setGoodsImage(mobileResGoodsInfoData.getImage());
                            goodsListBean.setStoreName(mobileResGoodsInfoData.getStoreName());
                            goodsListBean.setStoreId(mobileResGoodsInfoData.getStoreId());
                            goodsListBean.setGoodsName(mobileResGoodsInfoData.getName());
                            goodsListBean.setPrice(mobileResGoodsInfoData.getPrice());
                            // These later setters overwrite the goods id and SPU set above, so the
                            // request carries the record's goods id and SPU id.
                            goodsListBean.setGoodsId(mobileResGoodsInfoData.getGoodsId());
                            goodsListBean.setGoodsSpu(mobileResGoodsInfoData.getSpuId());
                            // Sends the spec beans last reported by the detail page as JSON, or an
                            // empty list if none were reported.
                            goodsListBean.setSpec(ParseUtil.toJsonString(skuSpecBeans));
                            goodsList.add(goodsListBean);
                            addreq.setGoodsList(goodsList);
                            presenter.toRequestAddCollect(addreq);
                        }
                    } else {
                        onToLogin();
                    }
                }

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if(isLogin()) {
            presenter.toRequestCartNum();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the presenter when the fragment is destroyed.
        presenter.detach();
    }

    @Override
    public void setGoodsDetailResult(List<Comment> mData, List<UserMobileResGoodsMobileBodyData> mobileBodyList, List<UserMobileResGoodsAttrData> attrList, List<String> mCommentNums, Long spuid) {
        comments.addAll(mData);
        if(mobileResGoodsInfoData.getSaleType() == 2l){
            mAddbtn.setVisibility(View.GONE);
            cartfry.setVisibility(View.GONE);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mShopBtn.getLayoutParams();
            params.weight = 2.5f;
            mAddbtn.setLayoutParams(params);
            mShopBtn.setText("店铺");
            mBuyBtn.setText("一键拼团");
        }else {
            cartfry.setVisibility(View.VISIBLE);

            mShopBtn.setText("店铺");
            mCartBtn.setText("购物车");
            mAddbtn.setText("加入购物车");
            mBuyBtn.setText("立即购买");
        }
        if(mobileResGoodsInfoData.getSaleType() == 2l) {
            mallGoodsDetailFragment = MallGoodsDetailFragment.createMallGoodsDetailFrg(true,
                    "单独购买", "一键拼团", comments, mSkuSpecList, mSpuSpecList, goodsId, mobileResGoodsInfoData.getBuyMaxNum().intValue(),mobileResGoodsInfoData.getSpuId());
        }else {
            mallGoodsDetailFragment = MallGoodsDetailFragment.createMallGoodsDetailFrg(false,
                    "加入购物车", "立即购买", comments, mSkuSpecList, mSpuSpecList, goodsId, mobileResGoodsInfoData.getBuyMaxNum().intValue(),mobileResGoodsInfoData.getSpuId());
        }

        mallGoodsDetailFragment.setMallGoodsDetailListener(this);
        mallGoodsSpecFragment = MallGoodsSpecFragment.createGoodsSpecFragment(mobileBodyList, attrList);
        mallGoodsCommentFragment = MallGoodsCommentFragment.create(mCommentNums, mobileResGoodsInfoData.getSpuId());
        // Pages are appended, so each call adds three more, in the same order as the titles.
        mFragmentList.add(mallGoodsDetailFragment);
        mFragmentList.add(mallGoodsSpecFragment);
        mFragmentList.add(mallGoodsCommentFragment);
        // The pager gets its adapter only here, so it stays empty until the details arrive.
        mViewPager.setAdapter(new PagerAdapter(getChildFragmentManager()));
        // The collection state is only asked for when logged in; otherwise isCollect keeps its
        // last value, false at start.
        if(isLogin()) {
            UserMobileReqCheckGoodsCollectionData reqdata = new UserMobileReqCheckGoodsCollectionData();
            reqdata.setGoodsId(goodsId);
            presenter.toRequestCheckCollect(reqdata);
        }
    }

    @Override
    public void setGoodsMainData(UserMobileResGoodsInfoData data) {
        if (data == null) {
            finished();
        } else {
            mobileResGoodsInfoData = data;
            mBottomLin.setVisibility(View.VISIBLE);
            goodsid = data.getGoodsId();
            mSpuSpecList = data.getSpuSpecList();
            mSkuSpecList = data.getSkuSpecList();
        }
    }

    @Override
    public void setGoodsAddCart() {
        // After a successful add, the badge count is fetched again so it includes the new item.
        Toast.makeText(getHolderActivity(), "加入购物车成功", Toast.LENGTH_SHORT).show();
        presenter.toRequestCartNum();
    }

    @Override
    public void setGoodsCartPreview(UserMobileResOrderPreviewData data) {
        Intent intent = new Intent();
        // Passes the preview response to the order screen together with the same buy type 2 used
        // in the request.
        intent.putExtra("mallorderdata", data);
        intent.putExtra("buytype", 2);
        startFrameActivity(MallOrderFragment.class,intent);
    }

    @Override
    public void setCartResultNum(UserMobileResCartCalData mData) {
        if(mData.getRowNum() == null || mData.getAllNum() == 0){
            mCartCountTv.setVisibility(View.INVISIBLE);
        }else {
            mCartCountTv.setVisibility(View.VISIBLE);
            if(mData.getAllNum() >= 100){
                mCartCountTv.setText("99+");
            }else {
                mCartCountTv.setText(String.valueOf(mData.getAllNum()));
            }
        }
    }

    /**
     * Last collection state confirmed by the server; the collect click handler reads it to choose
     * between add and remove.
     */
    private boolean isCollect = false;

    @Override
    public void setGoodsIsCollect(UserMobileResCheckCollectionData result) {
        Log.i("shopapp","setGoodsIsCollect:"+result.getCollect());
        // Only a value of 1 counts as collected; any other value clears the state.
        if (result.getCollect() == 1l) {
            isCollect = true;
            mCollectCheck.setChecked(true);
        } else {
            isCollect = false;
            mCollectCheck.setChecked(false);
        }
    }

    @Override
    public void setRemoveResult(String msg) {
        // Called when the remove request succeeds, so both the flag and the box go to not
        // collected.
        isCollect = false;
        mCollectCheck.setChecked(false);
    }

    @Override
    public void setAddResult(String msg) {
        // Called when the add request succeeds, so both the flag and the box go to collected.
        isCollect = true;
        mCollectCheck.setChecked(true);
    }

    @Override
    public void setError() {

    }

    @Override
    public FragmentListener.UsualViewOperator getUsualViewOperator() {
        // Returns this fragment itself as the usual-view operator.
        return this;
    }

    @Override
    public void setPresenter(MallGoodsDetailContract.Presenter presenter) {

    }

    /**
     * Defaults to 1 until the detail page reports a quantity through getGoodsNum.
     */
    private Long mGoodsNum = 1l;
    private Long goodsId = 1L;
    private Long spuId = 1L;
    /**
     * Built at field initialization with this view, so it already exists when initData sends the
     * first request.
     */
    MallGoodsDetailPresenter presenter = new MallGoodsDetailPresenter(this);

    @Override
    public void getGoodsNum(Long mGoodsNum, Long goodsId, Long spuId) {
        this.mGoodsNum = mGoodsNum;
        this.goodsid = goodsId;
        this.spuId = spuId;
        mallGoodsCommentFragment.setmSpuId(spuId);
    }
    private List<SkuSpecBean> skuSpecBeans = new ArrayList<>();
    @Override
    public void getSkuSpecBeans(List<SkuSpecBean> specBeans) {
        this.skuSpecBeans = specBeans;
    }

    @Override
    public void addCartSuccess() {
        presenter.toRequestCartNum();
    }
    @Override
    public void goToComment() {
        if (mViewPager != null){
            // Page 2 is the comments tab.
            mViewPager.setCurrentItem(2);
        }
    }

    @Override
    public void goToSpec() {
        if (mViewPager != null){
            // Page 1 is the detail tab.
            mViewPager.setCurrentItem(1);
        }
    }



    private void showSpecDialog(List<MSSpResGoodsSpuSpecData> spuSpecList, MSSpResGoodsSkuSpecData skuSpec) {
        if (mSpecDialog == null) {
            mSpecDialog.setBuyMaxNumber(1L);
            mSpecDialog.setBuyListener(new SpecDialog.BuyListener() {
                @Override
                public void onBuy(String goodsId, String goodsNum) {
                }
            });
            mSpecDialog.setAddListener(new SpecDialog.AddListener(){
                @Override
                public void onAdd(String goodsId, String goodsNum){
                }
            });
        }
        mSpecDialog.show(getChildFragmentManager(), "spec");
    }


    @OnClick(R.id.goods_detail_main_cart)
    public void onEnterCart(){
        if(isLogin()){
            startFrameActivity(MallCartFragment.class);
        }else {
            onToLogin();
        }
    }
    @Override
    public void dismissLoadingDialog() {
        super.dismissLoadingDialog();
        if (dialg != null) {
            dialg.dismiss();
        }
    }

    private void showDialog() {
        // Creates the progress dialog once and shows the same instance on later calls.
        if (dialg == null) {
            dialg = CustomProgressDialog.show(getHolderActivity(), "加载中", false);
        } else {
            dialg.show();
        }
    }

    @Subscribe
    public void finishOurSelf(DataEvent.OnFinishDetailGoodsEvent event) {
        finish();
    }

    private class PagerAdapter extends FragmentPagerAdapter {
        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Throws for a position outside the list instead of returning null, so a count and
            // list mismatch shows up at once.
            if (mFragmentList == null || position >= mFragmentList.size()) {
                throw new IllegalStateException("No fragment at position " + position);
            }
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            // The page count follows mFragmentList, which is empty until setGoodsDetailResult
            // fills it.
            return mFragmentList == null ? 0 : mFragmentList.size();
        }
    }

    @OnClick(R.id.goods_main_fg_back)
    public void finished() {
        finish();
    }
}
