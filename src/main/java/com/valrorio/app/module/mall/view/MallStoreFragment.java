/*
 * Shows one store's page: a header with logo, name and a collect toggle, a banner, a category list
 * and a paged goods list with load-more, all filled by MallGoodsStorePresenter callbacks into this
 * view. initData starts the category and store-info requests. The category result then triggers
 * the first goods page and, when logged in, the collection check, and the store-info result
 * triggers the activity-banner request. Each goods page arrives twice, as display items in
 * setStoreTypeChildResult and as raw rows in setOrignResult, both kept under the current category
 * name so that a shown row's index finds its SKU data. goodslistreq, isLoadMore and isStoreSeach
 * are shared state that tells those callbacks whether a response is a new page, a next page or a
 * search result.
 */
package com.valrorio.app.module.mall.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.ColorUtils;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellenia.zgph.R;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqAddStoreCollectionData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqCartAddData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqCheckStoreCollectionData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqRemoveStoreCollectionData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqStoreActiveData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqStoreGoodsClassData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqStoreGoodsListData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqStoreInfoData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResCheckCollectionData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResGoodsSkuSpecData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResGoodsSpuSpecData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOnlineStoreActiveInfoData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOnlineStoreActiveListData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResStoreGoodsListData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResStoreInfoData;
import com.valrorio.app.common.banner.BannerItem;
import com.valrorio.app.common.banner.BannerWrapper;
import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.framework.fragment.UsualFragment;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.commonlib.Utils.StatusBarUtil;
import com.valrorio.app.module.labour.utils.OnlineActivityHelper;
import com.valrorio.app.module.mall.adp.StoreGoodsAdp;
import com.valrorio.app.module.mall.adp.StoreTypeAdp;
import com.valrorio.app.module.mall.bean.StoreGoods;
import com.valrorio.app.module.mall.bean.StoreType;
import com.valrorio.app.module.mall.contract.MallGoodsStoreContract;
import com.valrorio.app.module.mall.contract.presenter.MallGoodsStorePresenter;
import com.valrorio.app.module.mall.decoration.ItemDecoration;
import com.valrorio.app.module.mall.manager.SpecManager;
import com.valrorio.app.module.offline.view.StickyNavLayout;
import com.valrorio.app.util.FragmentJumpUtil;
import com.valrorio.app.util.GlideUtil;
import com.valrorio.appbase.view.title.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the listener for both adapters and for the sticky header's scroll, and as the
 * presenter's view, so every network result lands in one of the set... methods below.
 */
public class MallStoreFragment extends BaseFragment implements StoreTypeAdp.StoreTypeAdpListener, StoreGoodsAdp.StoreGoodsAdpListener, StickyNavLayout.StickyScrollChangedListener, MallGoodsStoreContract.View {

    @BindView(R.id.mallstore_logo)
    ImageView logoimg;
    @BindView(R.id.mallstore_collection)
    CheckBox checkBoxcoll;
    @BindView(R.id.mallstore_seach_tv)
    TextView seachtv;
    @BindView(R.id.mallstore_name)
    TextView storenametv;

    @BindView(R.id.view_status_bar)
    View mStatusView;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.back)
    ImageView mBackIm;
    @BindView(R.id.mallstore_preview)
    Banner mBanner;
    @BindView(R.id.mallstore_type_list)
    RecyclerView typelist;
    @BindView(R.id.mallstore_goods_list)
    RecyclerView goodslist;
    @BindView(R.id.mallstore_goods_smart)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.id_stickynavlayout_indicator)
    LinearLayout topLinear;


    /**
     * Backs storeTypeAdp directly, so it is refilled in place and the adapter is notified rather
     * than replaced.
     */
    private List<StoreType> typedatas = new ArrayList<>();

    private StoreTypeAdp storeTypeAdp;
    private StoreGoodsAdp storeGoodsAdp;
    private List<StoreGoods> gooddatas = new ArrayList<>();
    private Map<String, List<StoreGoods>> guanlianMap = new HashMap<>();
    /**
     * oldtypenum is the index of the category row currently marked as checked; clicktype unchecks
     * it before checking the new row.
     */
    private int oldtypenum = 0, newtypenum;
    private boolean isCollect;
    /**
     * Read from the "shopid" intent extra and sent with every request; it is -1 when the extra is
     * missing.
     */
    private long storeid;
    private long gcId;
    /**
     * Last first-page request, whether a category or a search; load-more mutates it in place to
     * fetch the next page of the same query, and it stays null until the first request is built.
     */
    private UserMobileReqStoreGoodsListData goodslistreq;
    private UserMobileReqStoreInfoData reqData;
    MallGoodsStorePresenter presenter = new MallGoodsStorePresenter(this);
    String[] types = {
            "全部商品",
            "生活用品",
            "零食",
            "办公用品",
            "文具",
            "厨房用品"
    };
    /**
     * Key for saveMap and orignMap; it holds the selected category name and is not changed by a
     * search, so search results are stored under the category that was selected.
     */
    private String currenttype = "";
    /**
     * Set only by load-more and cleared in setStoreTypeChildResult, so the result callbacks can
     * append instead of replacing.
     */
    private boolean isLoadMore;
    /**
     * One-shot flag: it keeps a search result out of saveMap and is cleared by the first
     * non-load-more goods result.
     */
    private boolean isStoreSeach = false;
    /**
     * The list the adapter shows, a category page or search results, so load-more appends to it.
     */
    private List<StoreGoods> shownGoods;
    /**
     * Display lists cached per category name; an empty result is stored together with the
     * placeholder row added to it.
     */
    private Map<String, List<StoreGoods>> saveMap = new HashMap<>();
    /**
     * Raw response rows per category name, index-aligned with the shown list so addcart can find a
     * row's SKU and SPU specs.
     */
    private Map<String, List<UserMobileResStoreGoodsListData>> orignMap = new HashMap<>();
    private List<UserMobileResStoreGoodsListData> orignResults;
    private List<UserMobileResOnlineStoreActiveListData> bannersresults;
    private SpecDialog mSpecDialog;
    private SpecManager mSpecManager;
    /**
     * Upper bound passed to the spec dialog for the purchase quantity.
     */
    private int maxnum = 200;
    /**
     * Guards against opening a second spec dialog; it is set when one opens and cleared when the
     * dialog reports its spec load.
     */
    private boolean isShow = false;
    private OnlineActivityHelper mActivityHelper;


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mall_store2;
    }

    @Override
    protected TitleView initTitleView() {
        return getViews(R.id.common_title);
    }

    @Override
    protected void initData() {
        mActivityHelper = new OnlineActivityHelper(getUsualFragment());
        //沉浸式状态栏 顶部留出空白
        StatusBarUtil.setKeepStatusBar(getView(), mStatusView, getHoldActivity(), true);
        // Header starts fully transparent; changedTopBgColorApl fades it in as the page scrolls.
        mStatusView.setAlpha(0);
        // Blending toward white with ratio 0 gives transparent black, so the toolbar starts
        // invisible.
        mToolbar.setBackgroundColor(ColorUtils.blendARGB(0, ContextCompat.getColor(getHolderActivity(), R.color.bg_white), 0f));
        storeid = getIntent().getLongExtra("shopid", -1l);
        // Only load-more is used; pull-to-refresh stays off.
        smartRefreshLayout.setEnableRefresh(false);
        showLoadingDialog();
        // Built here rather than in initView because the adapter must exist before its list is
        // bound and before setEvent attaches the listener.
        storeTypeAdp = new StoreTypeAdp(getHolderActivity(), typedatas);
        UserMobileReqStoreGoodsClassData reqData = new UserMobileReqStoreGoodsClassData();
        reqData.setStoreId(storeid);
        presenter.toRequestStoreTypes(reqData);
        this.reqData = new UserMobileReqStoreInfoData();
        this.reqData.setStoreId(storeid);
        presenter.toRequestStoreInfo(this.reqData);
        // Local placeholder banner, replaced later by the store's banner image and then by
        // activity banners if either arrives.
        BannerWrapper bannerWrapper = new BannerWrapper(mBanner);

        List<BannerItem> bannerDatas = new ArrayList<>();
        bannerDatas.add(new BannerItem(R.drawable.shop_banner2));
        bannerWrapper.setDatas(bannerDatas);
    }

    @Override
    protected void initView() {
        // mutate() gives this view its own drawable state, so setting alpha 0 does not change
        // other views that share the same background resource.
        topLinear.getBackground().mutate().setAlpha(0);
        typelist.setLayoutManager(new LinearLayoutManager(getHolderActivity()));
        typelist.addItemDecoration(new ItemDecoration(getHolderActivity(), R.color.bg_divider_gray));
        goodslist.setLayoutManager(new LinearLayoutManager(getHolderActivity()));
        typelist.setAdapter(storeTypeAdp);
    }


    @Override
    protected void setEvent() {
        storeTypeAdp.setStoreTypeAdpListener(this);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Nothing has been requested yet, so the spinner is stopped and no page is
                // fetched.
                if (goodslistreq == null) {
                    smartRefreshLayout.finishLoadmore();
                    return;
                }
                isLoadMore = true;
                // Next page starts after the previous one: start 0, size 20 becomes start 20.
                // goodslistreq is the last first-page request, a category or a search.
                goodslistreq.setStart(goodslistreq.getStart() + goodslistreq.getSize());
                goodslistreq.setSize(20l);
                goodslistreq.setStoreId(storeid);
                presenter.toRequestStoreTypeChild(goodslistreq);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

            }
        });
        checkBoxcoll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLogin()) {
                    showLoadingDialog();
                    // A CheckBox toggles itself before this listener runs; resetting it to
                    // isCollect keeps the last confirmed state shown until the server result calls
                    // setAddShopCollectResult or setRemoveCollectResult.
                    checkBoxcoll.setChecked(isCollect);
                    if (isCollect) {
                        // Removal takes a list of store ids; here it always holds just this store.
                        List<Long> storeids = new ArrayList<>();
                        storeids.add(storeid);
                        UserMobileReqRemoveStoreCollectionData removereq = new UserMobileReqRemoveStoreCollectionData();
                        removereq.setStoreIds(storeids);
                        presenter.toRequestRemoveShopCollect(removereq);
                    } else {
                        UserMobileReqAddStoreCollectionData addreq = new UserMobileReqAddStoreCollectionData();
                        addreq.setStoreId(storeid);
                        // infodata is null until the store info arrives, and then only the id is
                        // sent.
                        if (infodata != null) {
                            addreq.setStoreLogo(infodata.getLogo());
                            addreq.setStoreName(infodata.getName());
                        }
                        presenter.toRequestAddShopCollect(addreq);
                    }
                } else {
                    checkBoxcoll.setChecked(isCollect);
                    onToLogin();
                }
            }
        });
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                if (bannersresults != null && bannersresults.size() != 0) {
                }
            }
        });
    }

    @Override
    public void clickgoods(StoreGoods data) {
        Intent intent = new Intent();
        intent.putExtra("shop", "店铺");
        intent.putExtra("mall", "购物车");
        intent.putExtra("content1", "加入购物车");
        intent.putExtra("content2", "立即购买");
        intent.putExtra("goodsid", data.getGoodsid());
        startFrameActivity(MallGoodsMainFragment.class, intent);
    }

    @Override
    public void addcart(StoreGoods data, int pos) {
        // A tap while a dialog is already opening is ignored; isShow is cleared again in the
        // dialog's onLoadSpec callback.
        if (isShow) {
            return;
        }
        isShow = true;
        // pos indexes both the shown list and orignMap's rows for currenttype, which are filled
        // from the same response; the first SKU spec is preselected in the dialog.
        showSpecDialog(orignMap.get(currenttype).get(pos).getSkuSpecList(), orignMap.get(currenttype)
                .get(pos)
                .getSpuSpecList(), orignMap.get(currenttype).get(pos).getSkuSpecList().get(0));
    }

    @Override
    public void clicktype(StoreType data, int pos) {
        // Tapping the already selected category does nothing.
        if (oldtypenum != pos) {
            typedatas.get(oldtypenum).setCheck(false);
            typedatas.get(pos).setCheck(true);
            storeTypeAdp.notifyItemChanged(oldtypenum);
            storeTypeAdp.notifyItemChanged(pos);
            oldtypenum = pos;
            currenttype = data.getGoodsname();
            gcId = data.getGcId();
            // saveMap is keyed by category name but is looked up here with the StoreType item;
            // when that lookup finds nothing, a fresh first page of 20 for gcId is requested.
            if (saveMap.get(data) == null) {
                showLoadingDialog();
                goodslistreq = new UserMobileReqStoreGoodsListData();
                goodslistreq.setStart(0l);
                goodslistreq.setSize(20l);
                goodslistreq.setStoreId(storeid);
                goodslistreq.setGcId(gcId);
                presenter.toRequestStoreTypeChild(goodslistreq);
            } else {
                // A cached non-empty list is shown with a new adapter and becomes shownGoods so
                // load-more appends to it.
                if (saveMap.get(data).size() > 0) {
                    storeGoodsAdp = new StoreGoodsAdp(getHolderActivity(), saveMap.get(data));
                    storeGoodsAdp.setStoreGoodsAdpListener(this);
                    goodslist.setAdapter(storeGoodsAdp);
                    shownGoods = saveMap.get(data);
                } else {
                    showLoadingDialog();
                    goodslistreq = new UserMobileReqStoreGoodsListData();
                    goodslistreq.setStart(0l);
                    goodslistreq.setSize(20l);
                    goodslistreq.setGcId(gcId);
                    goodslistreq.setStoreId(storeid);
                    presenter.toRequestStoreTypeChild(goodslistreq);
                }
            }
        }
    }

    @Override
    public void changedTopBgColorApl(int l, int maxScroll) {
        if (l > 0) {
            float alpha = (float) l / maxScroll;
            if (topLinear.getBackground() != null) {
                // Past 80% the header snaps to opaque white with the dark back icon, so it stays
                // readable on white.
                if (alpha > 0.8) {
                    mBackIm.setImageResource(R.drawable.public_back);
                    mToolbar.setBackgroundColor(ColorUtils.blendARGB(0, ContextCompat.getColor(getHolderActivity(), R
                            .color.bg_white), 1));
                    mStatusView.setAlpha(1);
                } else if (alpha < 0.2) {
                    mBackIm.setImageResource(R.drawable.public_back_white);
                    mToolbar.setBackgroundColor(ColorUtils.blendARGB(0, ContextCompat.getColor(getHolderActivity(), R
                            .color.bg_white), 0));
                    mStatusView.setAlpha(0);
                } else {
                    mBackIm.setImageResource(R.drawable.public_back_white);
                    // Each ARGB channel is interpolated between transparent black and white by
                    // alpha, so the toolbar fades in gradually.
                    mToolbar.setBackgroundColor(ColorUtils.blendARGB(0, ContextCompat.getColor(getHolderActivity(), R
                            .color.bg_white), alpha));
                    mStatusView.setAlpha(alpha);
                }
            }
        } else {
            // At or above the top the status view is hidden; the toolbar is reset only when the
            // overscroll exceeds maxScroll.
            if (Math.abs(l) > maxScroll) {
                mBackIm.setImageResource(R.drawable.public_back_white);
                mToolbar.setBackgroundColor(ColorUtils.blendARGB(0, ContextCompat.getColor(getHolderActivity(), R
                        .color.bg_white), 0));
            }
            mStatusView.setAlpha(0);
        }
    }

    @OnClick({R.id.back})
    public void finishCurrent() {
        finish();
    }

    @OnClick({R.id.mallstore_seach_tv})
    public void seachTv() {
        Intent intent = new Intent();
        // Search history is stored per store by appending storeid to the key.
        intent.putExtra("seachhiskey", "onlineseachis" + String.valueOf(storeid));
        startFrameActivityForResult(MallSearchHistoryFragment.class, intent, 200);
        // The listener is registered after starting the activity; it handles the search screen's
        // result for request code 200.
        setResultListener(new UsualFragment.OnActivityResultListener() {
            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                // A null result intent means the search was left without a keyword, and the
                // current list stays.
                if (data != null) {
                    showLoadingDialog();
                    isStoreSeach = true;
                    Log.i("henghengtejia", "onActivityResult");
                    String content = data.getStringExtra("content");
                    UserMobileReqStoreGoodsListData seachreq = new UserMobileReqStoreGoodsListData();
                    seachreq.setStoreId(storeid);
                    seachreq.setStart(0l);
                    seachreq.setSize(20l);
                    seachreq.setSearchKey(content);
                    // Storing the search as goodslistreq makes load-more page through the search
                    // results instead of the category.
                    goodslistreq = seachreq;
                    presenter.toRequestStoreTypeChild(seachreq);
                }
            }
        });
    }

    @Override
    public void setStoreTypeResult(List<StoreType> mData) {
        typedatas.clear();
        typedatas.addAll(mData);
        storeTypeAdp.notifyDataSetChanged();
        if (typedatas.size() > 0) {
            showLoadingDialog();
            // The first page is requested without a category id, while the name of the first
            // category becomes currenttype.
            goodslistreq = new UserMobileReqStoreGoodsListData();
            goodslistreq.setStart(0l);
            goodslistreq.setSize(20l);
            goodslistreq.setStoreId(storeid);
            currenttype = typedatas.get(0).getGoodsname();
            presenter.toRequestStoreTypeChild(goodslistreq);
        }
        UserMobileReqCheckStoreCollectionData checkreq = new UserMobileReqCheckStoreCollectionData();
        checkreq.setStoreId(storeid);
        // The collection check is sent only when logged in; otherwise isCollect stays false.
        if (isLogin()) {
            presenter.toRequestCheckShopCollect(checkreq);
        }
    }

    @Override
    public void setStoreTypeChildResult(List<StoreGoods> mData) {
        if (isLoadMore) {
            // Appends to the list the adapter holds, so notifying is enough.
            shownGoods.addAll(mData);
            storeGoodsAdp.notifyDataSetChanged();
            isLoadMore = false;
        } else {
            if (!isStoreSeach) {
                // Cached before the placeholder is added below, but it is the same list object, so
                // the cache entry gets the placeholder too.
                saveMap.put(currenttype, mData);
            } else {
                isStoreSeach = false;
            }
            // An empty page is shown as a single item with type 1 rather than an empty list.
            if (mData.size() == 0) {
                StoreGoods data = new StoreGoods();
                data.type = 1;
                mData.add(data);
            }
            shownGoods = mData;
            // Each first page gets a new adapter bound to the new list, which also resets the
            // scroll position.
            storeGoodsAdp = new StoreGoodsAdp(getHolderActivity(), mData);
            storeGoodsAdp.setStoreGoodsAdpListener(this);
            goodslist.setAdapter(storeGoodsAdp);
        }
    }

    @Override
    public void setOrignResult(List<UserMobileResStoreGoodsListData> orignResult) {
        if (isLoadMore) {
            // Assumes the first page already created an entry for currenttype.
            orignMap.get(currenttype).addAll(orignResult);
        } else {
            orignMap.put(currenttype, orignResult);
        }
    }

    @Override
    public void setAddCartSuccess(String mData) {
        Toast.makeText(getHolderActivity(), "加入购物车成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setBannerResults(List<UserMobileResOnlineStoreActiveListData> results) {
        // Kept for the banner click listener, even when empty.
        this.bannersresults = results;
        // An empty result leaves the current banner (placeholder or store image) in place.
        if (results.size() != 0) {
            BannerWrapper bannerWrapper = new BannerWrapper(mBanner);

            List<BannerItem> bannerDatas = new ArrayList<>();
            // At most 5 banners: 8 results give 5 items, 3 results give 3.
            for (int i = 0; i < (results.size() <= 5 ? results.size() : 5); i++) {
                Logs.d("dwqdqwdwqdwqdwqdwq", "imgs:" + this.bannersresults.get(i).getImage());
                bannerDatas.add(new BannerItem(results.get(i).getImage()));
            }
            bannerWrapper.setDatas(bannerDatas);
        }
    }

    @Override
    public void setActiveInfoResults(UserMobileResOnlineStoreActiveInfoData results) {
        // Opens the activity's content in a web page titled "详情".
        FragmentJumpUtil.toWeb(getUsualFragment(), "详情", results.getContent());
    }

    @Override
    public void setInfoError() {
        Toast.makeText(getHolderActivity(), "获取店铺信息失败", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void setStoreInfoResult(UserMobileResStoreInfoData mData) {
        // Kept so a later collect request can send the store's logo and name.
        infodata = mData;
        GlideUtil.loadImage(getHolderActivity(), mData.getLogo(), logoimg);
        storenametv.setText(mData.getName());
        // Replaces the placeholder banner only when the store has a banner image.
        if (!TextUtils.isEmpty(mData.getBannerImage())) {
            BannerWrapper bannerWrapper = new BannerWrapper(mBanner);

            List<BannerItem> bannerDatas = new ArrayList<>();
            bannerDatas.add(new BannerItem(mData.getBannerImage()));
            bannerWrapper.setDatas(bannerDatas);
        }
        // Activity banners are requested only for logged-in users and, if any exist, replace the
        // store banner.
        if (isLogin()) {
            UserMobileReqStoreActiveData rq = new UserMobileReqStoreActiveData();
            rq.setStoreId(storeid);
            presenter.toRequestBannerAds(rq);
        }
    }
    /**
     * Null until setStoreInfoResult runs.
     */
    private UserMobileResStoreInfoData infodata;

    @Override
    public void setCollectCheckResult(UserMobileResCheckCollectionData mData) {
        // Only a value of 1 counts as collected; any other value clears the toggle.
        if (mData.getCollect() == 1) {
            isCollect = true;
            checkBoxcoll.setChecked(true);
        } else {
            isCollect = false;
            checkBoxcoll.setChecked(false);
        }
    }

    @Override
    public void setRemoveCollectResult() {
        // Updates the confirmed state and the toggle only after the server has confirmed the
        // removal.
        isCollect = false;
        checkBoxcoll.setChecked(false);
    }

    @Override
    public void setAddShopCollectResult() {
        // Same as removal, for a confirmed add.
        isCollect = true;
        checkBoxcoll.setChecked(true);
    }

    @Override
    public FragmentListener.UsualViewOperator getUsualViewOperator() {
        return this;
    }

    @Override
    public void setPresenter(MallGoodsStoreContract.Presenter presenter) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the presenter so responses arriving after destruction don't reach this view.
        presenter.detach();
    }

    @Override
    public void dismissLoadingDialog() {
        // Every response that dismisses the loading dialog also stops the load-more and refresh
        // spinners; the null check lets this run when the layout field is not bound.
        super.dismissLoadingDialog();
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishLoadmore();
            smartRefreshLayout.finishRefresh();
        }
    }

    /**
     * 展示规格dialog
     */
    private void showSpecDialog(List<UserMobileResGoodsSkuSpecData> mSkuSpecList, List<UserMobileResGoodsSpuSpecData> spuSpecList, UserMobileResGoodsSkuSpecData
            skuSpec) {
        // A new manager and dialog are built on every call, seeded with this item's SKU list so
        // spec choices map to a SKU.
        mSpecManager = new SpecManager();
        mSpecManager.setSkuSpecList(mSkuSpecList);
        mSpecDialog = new SpecDialog(getContext(), spuSpecList, mSpecManager, "加入购物车");
        mSpecDialog.setSpuSpecList(spuSpecList);
        mSpecDialog.setSkuSpecData(skuSpec);

        // The quantity chosen in the dialog is capped at maxnum (200).
        mSpecDialog.setBuyMaxNumber(maxnum);
        mSpecDialog.setBuyListener(new SpecDialog.BuyListener() {
            @Override
            public void onBuy(String goodsId, String goodsNum) {
            }
        });
        mSpecDialog.setAddListener(new SpecDialog.AddListener() {
            @Override
            public void onAdd(String goodsId, String goodsNum) {
                // goodsId and goodsNum arrive as strings and are parsed with Long.valueOf, which
                // throws NumberFormatException on non-numeric text.
                showLoadingDialog();
                UserMobileReqCartAddData reqData = new UserMobileReqCartAddData();
                reqData.setGoodsId(Long.valueOf(goodsId));
                reqData.setGoodsNum(Long.valueOf(goodsNum));
                presenter.toRequestAddCart(reqData);
            }
        });
        mSpecDialog.setLoadSpecListener(new SpecDialog.LoadSpecListener() {
            @Override
            public void onLoadSpec(UserMobileResGoodsSkuSpecData data, String goodsNum) {
                // Reopening is allowed once the dialog has loaded its spec, which clears the
                // isShow guard.
                isShow = false;
            }
        });
        mSpecDialog.show(getChildFragmentManager(), "spec");
    }
}
