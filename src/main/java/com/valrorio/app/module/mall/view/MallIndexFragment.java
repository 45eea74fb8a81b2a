/*
 * Drives the mall home screen: it fires requests through MallIndexPresenter and fills the screen
 * from the MallIndexContract.View callbacks that return home data, banners, the goods grid and the
 * cart count. initData creates the adapters, sets the default banner and sends the first requests.
 * setEvent wires pull-to-refresh, the scroll-linked header fade and click navigation to other
 * frame fragments. Three fields carry shared state: mData backs both the grid adapter and the
 * grid's click lookup, bannersData keeps the latest server banners for banner clicks, and newData
 * holds the last home response used by setTypeData. Adding to the cart and opening the cart need a
 * logged-in user; otherwise onToLogin is called.
 */
package com.valrorio.app.module.mall.view;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.tellenia.zgph.R;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqCartAddData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqRecommendStoreData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResCartCalData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOnlineStoreActiveListData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResShoppingMallHomeData;
import com.brivirix.modules.usermobileuser.data.request.GetBannerListRequest;
import com.brivirix.modules.usermobileuser.data.response.GetAppIndexMenuListResponse;
import com.valrorio.app.common.banner.BannerItem;
import com.valrorio.app.common.banner.BannerWrapper;
import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.framework.fragment.UsualFragment;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.commonlib.Utils.StatusBarUtil;
import com.valrorio.app.module.labour.view.adapter.ShopAdpter;
import com.valrorio.app.module.labour.view.bean.LabourBaseBean;
import com.valrorio.app.module.mall.MyControlScroll;
import com.valrorio.app.module.mall.adp.MaxGridAdp;
import com.valrorio.app.module.mall.bean.BaseBanner;
import com.valrorio.app.module.mall.bean.MallIndexTypeBean;
import com.valrorio.app.module.mall.bean.SeachGoodsBean;
import com.valrorio.app.module.mall.contract.MallIndexContract;
import com.valrorio.app.module.mall.contract.presenter.MallIndexPresenter;
import com.valrorio.app.module.offline.view.MallOfflineStoreListFragment;
import com.valrorio.app.module.utils.DpUtils;
import com.valrorio.app.util.ALocationManager;
import com.valrorio.app.util.GlideUtil;
import com.valrorio.app.widget.view.MaxGridView;
import com.valrorio.appbase.view.title.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 商城首页
 */
public class MallIndexFragment extends BaseFragment implements MaxGridAdp.MaxGridListener, MallIndexContract.View {
    @BindView(R.id.view_status_bar)
    View mStatusView;
    @BindView(R.id.mallindex_scroll)
    MyControlScroll mScroll;
    @BindView(R.id.mallindex_seach_txt)
    TextView seachtxt;
    @BindView(R.id.mallindex_banner)
    Banner banner;
    @BindView(R.id.mallindex_maxgrid)
    MaxGridView maxGridView;
    Handler handler = new Handler();
    MaxGridAdp gridAdp;
    List<SeachGoodsBean> mData = new ArrayList<>();
    List<MallIndexTypeBean> typeBeanList = new ArrayList<>();
    String[] types = {"新品推荐", "分类好货", "普惠消费", "拼团嗨购", "附近商家"};
    MallIndexPresenter mMallIndexPresenter = new MallIndexPresenter(this);
    @BindView(R.id.mall_txt_fenlei1)
    TextView mFenleiTv;
    @BindView(R.id.mall_img_feli1)
    ImageView mFenleiImg;
    @BindView(R.id.mall_img_feli2)
    ImageView mFenleiImg2;
    @BindView(R.id.mall_txt_puhui)
    TextView mPuHuiTv;
    @BindView(R.id.mall_img_puhui)
    ImageView mPuHuiIm;
    @BindView(R.id.mall_img_puhui2)
    ImageView mPuHuiIm2;
    @BindView(R.id.mall_rela_tuangou_txt)
    TextView mTuanGouTv;
    @BindView(R.id.mall_rela_tuangou_img)
    ImageView mTuanGouIM;
    @BindView(R.id.mall_rela_tuangou_img2)
    ImageView mTuanGouIM2;
    @BindView(R.id.mall_rela_fujin_txt)
    TextView mFuJinTv;
    @BindView(R.id.mall_rela_fujin_img)
    ImageView mFujinIm;
    @BindView(R.id.mall_rela_fujin_img2)
    ImageView mFujinIm2;
    @BindView(R.id.mallindex_seach_linear)
    LinearLayout seachlinear;//搜索规划下的linear
    @BindView(R.id.mall_rela_tuangou)
    RelativeLayout tuangourel;
    @BindView(R.id.mall_rela_fujin)
    RelativeLayout fujinrel;
    @BindView(R.id.mall_linear_feilei)
    LinearLayout feileilinear; //分类的linear
    @BindView(R.id.mall_linear_puhui)
    LinearLayout puhuilinear;//普惠的 colinear
    @BindView(R.id.mall_img_xinpin)
    ImageView mXinPinImg;
    @BindView(R.id.mall_img_xinpin2)
    ImageView mXinPinImg2;
    @BindView(R.id.mall_txt_xinpin)
    TextView mXinPinTv;
    @BindView(R.id.mall_linear_xinpin)
    LinearLayout xinpinlinear; //新品的linear

    /**
     * Last home-data response; setTypeData reads its image lists, and null means nothing has
     * arrived yet.
     */
    private UserMobileResShoppingMallHomeData newData;
    private ShopAdpter onlineShopAdp;//线上的
    private ShopAdpter offlineShopAdp;//线下的
    @BindView(R.id.mallindex_smartlayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.mallindex_mall_img)
    ImageView cartimg;
    @BindView(R.id.mallindex_cart_frame)
    FrameLayout mCartFrame;

    @BindView(R.id.mallindex_mall_hongdian)
    TextView mHongDianTv; //购物车小红点

    /**
     * Scroll distance in pixels over which the header fades in; set to 120dp in initData and used
     * as the divisor in changedTitleBg, so it must be non-zero before any scroll event.
     */
    private int mTopHeight = 0;//首页顶部高度


    @Override
    public int getLayoutId() {
        return R.layout.fragment_mall_index;
    }

    @Override
    protected TitleView initTitleView() {
        return null;
    }

    /**
     * Prepares adapters, the header's starting transparency, the section titles and a placeholder
     * banner, then sends the first home-data, menu and banner requests; the responses come back
     * later through the set*Result callbacks.
     */
    @Override
    protected void initData() {
        // Only pull-to-refresh is used; the load-more handler set in setEvent is empty.
        smartRefreshLayout.setEnableLoadMore(false);
        onlineShopAdp = new ShopAdpter(getHoldActivity());
        offlineShopAdp = new ShopAdpter(getHoldActivity());
        mHongDianTv.setVisibility(View.INVISIBLE);//默认隐藏

        // For example, on a screen with density 3, 120dp gives 360px, the distance at which the
        // header reaches full opacity.
        mTopHeight = DpUtils.dp2px(getHolderActivity(), 120);
        // mutate() gives each view its own drawable state, so a shared background resource is not
        // faded elsewhere; the header starts fully transparent and changedTitleBg raises the alpha
        // as the page scrolls.
        if (seachlinear.getBackground() != null) {
            seachlinear.getBackground().mutate().setAlpha(0);
            mStatusView.getBackground().mutate().setAlpha(0);
        }
        // Builds one MallIndexTypeBean per title in types, in array order; only the "拼团嗨购" entry
        // gets an explicit empty time.
        for (int i = 0; i < types.length; i++) {
            MallIndexTypeBean bean = new MallIndexTypeBean();
            bean.setTitle(types[i]);
            if (types[i].equals("拼团嗨购")) {
                bean.setTime("");
            }
            typeBeanList.add(bean);
        }
        // A local drawable shows in the banner until setTheirBannerResults replaces it with server
        // pictures.
        BannerWrapper bannerWrapper = new BannerWrapper(banner);
        List<BannerItem> bannerDatas = new ArrayList<>();
        bannerDatas.add(new BannerItem(R.drawable.shop_banner));
        bannerWrapper.setDatas(bannerDatas);
        // The adapter is given mData itself, so setMallGuess must refill that same list instead of
        // assigning a new one.
        gridAdp = new MaxGridAdp(getHolderActivity(), mData);
        maxGridView.setAdapter(gridAdp);
        mMallIndexPresenter.toRequestMallIndexData();
        mMallIndexPresenter.toRequestMenuAppIndex();//首页调用是否需要菜单样式
        GetBannerListRequest bannreq = new GetBannerListRequest();
        // Asks for at most five banners, matching the five-item cap in setTheirBannerResults.
        bannreq.setAmount(5l);
        mMallIndexPresenter.toRequestTheirBanner(bannreq);//获取banner 图片
    }

    @Override
    protected void initView() {
        StatusBarUtil.setKeepStatusBar(getView(), mStatusView, getHoldActivity(), true);//状态栏字体颜色
    }

    /**
     * Needs initData to have run first, because gridAdp is created there and is dereferenced here.
     */
    @Override
    protected void setEvent() {
        gridAdp.setMaxGridListener(this);//添加点击事件

        // A pull re-requests the banners and home data but not the menu; finishRefresh is then
        // called from setMallIndexResult, setMallGuess or dismissLoadingDialog, whichever runs
        // first.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                GetBannerListRequest bannreq = new GetBannerListRequest();
                bannreq.setAmount(5l);
                mMallIndexPresenter.toRequestTheirBanner(bannreq);//获取banner 图片

                mMallIndexPresenter.toRequestMallIndexData();
            }
        });
        // Each scroll offset is passed to changedTitleBg with mTopHeight as the full-fade
        // distance.
        mScroll.setScrollViewListener(new MyControlScroll.ScrollViewListener() {
            @Override
            public void onScrollChanged(int dy, int oldy) {

                changedTitleBg(dy, mTopHeight);
            }

        });

        maxGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes mData, the same list the adapter renders, so the tapped
                // item and the looked-up goods agree.
                SeachGoodsBean bean = mData.get(position);
                Intent intent = new Intent();
                intent.putExtra("shop", "店铺");
                intent.putExtra("mall", "购物车");
                intent.putExtra("content1", "加入购物车");
                intent.putExtra("content2", "立即购买");
                Logs.i("hentic", "gcid:" + bean.getGoodsId());
                // The goods detail page gets both goodsid and spuid, along with the four label
                // extras set above.
                intent.putExtra("goodsid", bean.getGoodsId());
                intent.putExtra("spuid", bean.getSpuId());
                startFrameActivity(MallGoodsMainFragment.class, intent);
            }
        });


        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Navigation happens only when server banners are stored and the tapped one has a
                // non-empty online shop uid; with the fallback banner bannersData is empty, so
                // taps do nothing.
                if (bannersData.size() > 0 && !TextUtils.isEmpty(bannersData.get(position).getOnlineShopUid())) {//不为空，有线上店铺
                    String shopuid = bannersData.get(position).getOnlineShopUid();
                    Intent intent = new Intent();
                    // The uid is parsed with Long.valueOf, so it must be a numeric string or a
                    // NumberFormatException is thrown.
                    intent.putExtra("shopid", Long.valueOf(shopuid));
                    startFrameActivity(MallStoreFragment.class, intent);
                }
            }
        });
        feileilinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startFrameActivity(MallClassListFragment.class);
            }
        });
        fujinrel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The offline store list is opened through its own static start method, with the
                // usual fragment as host.
                MallOfflineStoreListFragment.start(getUsualFragment());
            }
        });
        puhuilinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("shop", "店铺");
                intent.putExtra("mall", "购物车");
                intent.putExtra("content1", "加入购物车");
                intent.putExtra("content2", "立即购买");
                intent.putExtra("goodsid", 1l);
                startFrameActivity(MallPuHuiXiaoFragment.class);
            }
        });
        tuangourel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startFrameActivity(MallTuanGouMainFragment.class);
            }
        });

        mCartFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The cart needs a logged-in user; otherwise the login flow is started instead.
                if (isLogin()) {
                    startFrameActivity(MallCartFragment.class);
                } else {
                    onToLogin();
                }
            }
        });

        xinpinlinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //新品
                Intent intent = new Intent();
                // sorttype 2 opens the search detail list for new products, while the search flow
                // in seachclick passes sorttype 1.
                intent.putExtra("sorttype", 2);
                startFrameActivity(MallSeachDetailFragment.class, intent);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the presenter so later responses are not delivered to this destroyed fragment.
        mMallIndexPresenter.detach();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Refreshes the cart badge each time the page returns to the foreground, for example after
        // the cart was edited elsewhere; guests keep the badge hidden as set in initData.
        if (isLogin()) {
            mMallIndexPresenter.toRequsetCartNum();
        }
    }

    /**
     * Called from MaxGridAdp's add-to-cart action: adds one unit of the goods, and the success
     * callback setEnterResult dismisses the dialog and refreshes the badge count.
     */
    @Override
    public void entermall(SeachGoodsBean bean) {
        if (isLogin()) {
            showLoadingDialog();
            UserMobileReqCartAddData reqData = new UserMobileReqCartAddData();
            reqData.setGoodsId(bean.getGoodsId());
            reqData.setGoodsNum(1l);
            mMallIndexPresenter.toEnterCart(reqData);
        } else {
            onToLogin();
        }
    }

    @OnClick(R.id.mallindex_seach_linear)
    public void seachclick() {
        Intent intent = new Intent();
        intent.putExtra("seachhiskey", "onlineseachis");
        // Opens the search history page for a result with request code 200; the listener
        // registered next handles what that page returns.
        startFrameActivityForResult(MallSearchHistoryFragment.class, intent, 200);
        setResultListener(new UsualFragment.OnActivityResultListener() {
            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {

                // A null Intent means the user left without choosing a search, so nothing opens;
                // otherwise the returned Intent is reused as-is, with sorttype 1 added, to open
                // the search detail page.
                if (data != null) {
                    Log.i("henghengtejia", "onActivityResult");
                    data.getStringExtra("content");
                    Log.i("henghengtejia", "data:" + data);
                    data.putExtra("sorttype", 1);
                    startFrameActivity(MallSeachDetailFragment.class, data);//添加的onactivityresult
                }

            }
        });

    }


    /**
     * Hides the loading dialog and also ends any running pull-to-refresh; onComplete relies on
     * this. The null check covers calls made when no view is bound.
     */
    @Override
    public void dismissLoadingDialog() {
        super.dismissLoadingDialog();
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
        }
    }

    //改变顶部的背景色
    private void changedTitleBg(int dis, int totalDis) {
        // Alpha grows linearly with scroll, capped at 255; e.g. with totalDis 360 and dis 180,
        // 180*255/360 = 127 after integer division.
        int apl = Math.min((dis * 255) / totalDis, 255);
        // Past 280px the header is opaque and the search box switches drawable; this cut-off is
        // fixed in pixels and is separate from totalDis, so with totalDis 360 the alpha jumps from
        // about 198 to 255 at that point.
        if (dis > 280) {
            seachlinear.getBackground().mutate().setAlpha(255);
            mStatusView.getBackground().mutate().setAlpha(255);
            seachtxt.setBackgroundResource(R.drawable.shop_search);
        } else if (dis < 0) {
            seachtxt.setBackgroundResource(R.drawable.shop_search3);
            seachlinear.getBackground().mutate().setAlpha(0);
            mStatusView.getBackground().mutate().setAlpha(0);

        } else {
            seachtxt.setBackgroundResource(R.drawable.shop_search3);
            seachlinear.getBackground().mutate().setAlpha(apl);
            mStatusView.getBackground().mutate().setAlpha(apl);
        }
    }

    /**
     * Stores the home response and redraws the five section images from it.
     */
    @Override
    public void setMallIndexResult(UserMobileResShoppingMallHomeData data) {
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
        }
        newData = data;
        setTypeData();
    }

    /**
     * Refills the guess-you-like grid; a null list leaves the grid empty rather than failing.
     */
    @Override
    public void setMallGuess(List<SeachGoodsBean> goodsList) {
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
        }
        // mData is cleared and refilled rather than reassigned, because it is the list held by the
        // grid adapter and read by the grid click handler.
        mData.clear();
        if (goodsList == null) {
            Log.d("henhentejia", "newdata为空");
        } else if (goodsList.size() == 0) {
            Log.d("henhentejia", "newdata为0");
        }
        if (goodsList != null) {
            mData.addAll(goodsList);
        }

        gridAdp.notifyDataSetChanged();
        if (mData.size() == 0) {
        }
    }

    @Override
    public void setError() {
    }

    @Override
    public void onComplete() {
        dismissLoadingDialog();
    }

    @Override
    public void setEnterResult(String result) {
        dismissLoadingDialog();
        //成功加入购物车
        Toast.makeText(getHolderActivity(), "已经加入购物车", Toast.LENGTH_SHORT).show();
        mMallIndexPresenter.toRequsetCartNum();//刷新购物车
    }

    @Override
    public void setEnterError() {
    }


    /**
     * Badge rule: hidden when the row count is null or the total is 0, "99+" from 100 upward, else
     * the exact total, e.g. 42 shows "42" and 150 shows "99+".
     */
    @Override
    public void setCartResultNum(UserMobileResCartCalData data) {
        if (data.getRowNum() == null || data.getAllNum() == 0) {
            mHongDianTv.setVisibility(View.INVISIBLE);
        } else {
            mHongDianTv.setVisibility(View.VISIBLE);
            if (data.getAllNum() >= 100) {
                mHongDianTv.setText("99+");
            } else {

                mHongDianTv.setText(String.valueOf(data.getAllNum()));
            }
        }
    }

    @Override
    public void setBannerResults(List<UserMobileResOnlineStoreActiveListData> results) {
        //未用
    }

    @Override
    public void setMenuAppIndexResults(GetAppIndexMenuListResponse results) {
        //目前用不到
    }

    /**
     * Expects a non-null list; shows up to five server pictures, or falls back to the local
     * drawable when the list is empty.
     */
    @Override
    public void setTheirBannerResults(List<BaseBanner> results) {
        //保存banner数据，用于点击事件

        if (results.size() > 0) {
            // Kept for OnBannerClick, which maps a tapped position back to its shop uid.
            bannersData = results;
            BannerWrapper bannerWrapper = new BannerWrapper(banner);
            List<BannerItem> bannerDatas = new ArrayList<>();
            // Caps the shown pictures at five; e.g. eight results show the first five, and three
            // results show all three.
            int size = 5;
            if (results.size() <= 5) {
                size = results.size();
            }
            for (int i = 0; i < size; i++) {
                bannerDatas.add(new BannerItem(results.get(i).getPictureUrl()));
            }
            bannerWrapper.setDatas(bannerDatas);
        } else {
            // Clearing the stored banners here stops taps on the fallback picture from navigating.
            bannersData = new ArrayList<>();
            BannerWrapper bannerWrapper = new BannerWrapper(banner);
            List<BannerItem> bannerDatas = new ArrayList<>();
            bannerDatas.add(new BannerItem(R.drawable.shop_banner));
            bannerWrapper.setDatas(bannerDatas);
        }
    }

    /**
     * Both lists must be non-null; they are copied into the fields and also handed directly to the
     * matching shop adapters.
     */
    @Override
    public void setLabourRecommandStore(List<LabourBaseBean> offlines, List<LabourBaseBean> onlines) {
        //设置推荐店铺栏目
        offlinesdata.clear();
        onlinesdata.clear();
        onlinesdata.addAll(onlines);
        offlinesdata.addAll(offlines);//设置 list
        offlineShopAdp.setDatas(offlines);
        onlineShopAdp.setDatas(onlines);
    }

    /**
     * The fragment itself serves as the view operator used by the framework.
     */
    @Override
    public FragmentListener.UsualViewOperator getUsualViewOperator() {
        return this;
    }

    @Override
    public void setPresenter(MallIndexContract.Prestener presenter) {

    }

    @Override
    public void showToast(String msg) {
        super.showToast(msg);
    }

    /**
     * Server banners from the last non-empty response, indexed by banner position; empty while the
     * local fallback is shown.
     */
    private List<BaseBanner> bannersData = new ArrayList<>();//banner栏目

    /**
     * For each of the five sections, the first two image URLs from the home data are loaded when
     * the list has at least two entries; otherwise a fixed pair of fallback images is used. Each
     * list must be non-null.
     */
    private void setTypeData() {
        if (newData != null) {
            // Exactly two images per section are used; any entries after the second are ignored.
            if (newData.getClassGoods().size() >= 2) {
                GlideUtil.loadImage(getHolderActivity(), newData.getClassGoods().get(0), mFenleiImg);
                GlideUtil.loadImage(getHolderActivity(), newData.getClassGoods().get(1), mFenleiImg2);
            } else {
                GlideUtil.loadImage(getHolderActivity(), "http://dev-merchant-src.oss-cn-shenzhen.aliyuncs.com/test/upload/policy/1e88d298-4114-4573-9e18-7438bc8b444d", mFenleiImg);
                GlideUtil.loadImage(getHolderActivity(), "http://dev-merchant-src.oss-cn-shenzhen.aliyuncs.com/test/upload/policy/c11a37e8-95b2-41b4-9c33-8e40a5cd0631", mFenleiImg2);
            }
            if (newData.getCommonCustomer().size() >= 2) {
                GlideUtil.loadImage(getHolderActivity(), newData.getCommonCustomer().get(0), mPuHuiIm);
                GlideUtil.loadImage(getHolderActivity(), newData.getCommonCustomer().get(1), mPuHuiIm2);
            } else {
                GlideUtil.loadImage(getHolderActivity(), "http://dev-merchant-src.oss-cn-shenzhen.aliyuncs.com/test/upload/policy/9954fcb3-cec3-4a72-ad01-8dd2f3d63acc", mPuHuiIm);
                GlideUtil.loadImage(getHolderActivity(), "http://dev-merchant-src.oss-cn-shenzhen.aliyuncs.com/test/upload/policy/5a399b6e-b94f-4f94-9b76-8958cd9e5e82", mPuHuiIm2);
            }
            if (newData.getFightGroups().size() >= 2) {
                GlideUtil.loadImage(getHolderActivity(), newData.getFightGroups().get(0), mTuanGouIM);
                GlideUtil.loadImage(getHolderActivity(), newData.getFightGroups().get(1), mTuanGouIM2);
            } else {
                GlideUtil.loadImage(getHolderActivity(), "http://dev-merchant-src.oss-cn-shenzhen.aliyuncs.com/test/upload/policy/370dac59-f4ca-46fa-aad0-66633f3a9f8c", mTuanGouIM);
                GlideUtil.loadImage(getHolderActivity(), "http://dev-merchant-src.oss-cn-shenzhen.aliyuncs.com/test/upload/policy/9dda8bc9-d912-45cf-b375-b79f5d19d86a", mTuanGouIM2);
            }
            if (newData.getNearShops().size() >= 2) {
                GlideUtil.loadImage(getHolderActivity(), newData.getNearShops().get(0), mFujinIm);
                GlideUtil.loadImage(getHolderActivity(), newData.getNearShops().get(1), mFujinIm2);
            } else {
                GlideUtil.loadImage(getHolderActivity(), "http://dev-merchant-src.oss-cn-shenzhen.aliyuncs.com/test/upload/policy/d47d52ee-28dd-4fc1-8e94-571425d545c3", mFujinIm);
                GlideUtil.loadImage(getHolderActivity(), "http://dev-merchant-src.oss-cn-shenzhen.aliyuncs.com/test/upload/policy/9b6f5ede-ec90-45df-b812-c509bda55497", mFujinIm2);
            }
            if (newData.getNewRecommends().size() >= 2) {
                GlideUtil.loadImage(getHolderActivity(), newData.getNewRecommends().get(0), mXinPinImg);
                GlideUtil.loadImage(getHolderActivity(), newData.getNewRecommends().get(1), mXinPinImg2);
            } else {
                GlideUtil.loadImage(getHolderActivity(), "http://dev-merchant-src.oss-cn-shenzhen.aliyuncs.com/test/upload/policy/d5568b91-43c7-4e90-a271-c8786ac8db3e", mXinPinImg);
                GlideUtil.loadImage(getHolderActivity(), "http://dev-merchant-src.oss-cn-shenzhen.aliyuncs.com/test/upload/policy/ee8409f1-4827-4076-a501-b366d5c693f6", mXinPinImg2);
            }
        }
    }

    /**
     * Copies of the latest offline and online recommended stores, refilled in place by
     * setLabourRecommandStore.
     */
    private List<LabourBaseBean> offlinesdata = new ArrayList<>();
    private List<LabourBaseBean> onlinesdata = new ArrayList<>();


    //请求第三个推荐栏目
    private void requestRecommdDatas() {
        ALocationManager.getInstence().getLocationInfo(getHolderActivity(), new ALocationManager.ALocationManagerListener() {
            @Override
            public void getLocationInfo(AMapLocation location) {
                UserMobileReqRecommendStoreData reqData = new UserMobileReqRecommendStoreData();
                reqData.setLng(location.getLongitude());
                reqData.setLat(location.getLatitude());
                mMallIndexPresenter.toRequestRecommandStore(reqData);
            }

            @Override
            public void hasNoPermission(int action) {
                dismissLoadingDialog();
            }
        });

    }


}
