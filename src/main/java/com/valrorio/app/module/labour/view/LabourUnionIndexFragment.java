/*
 * Builds a scrolling home index from one shared list of section rows, mData, that a RecyclerView
 * adapter renders. initData seeds fixed placeholder rows: row 0 is the banner, row 1 the menu
 * grid, row 2 the news flipper, then headers. The presenter's callbacks later fill those rows by
 * index, insert store and activity rows, and notify the adapter. A location fix starts the
 * recommended-store request, whose callback then sends the activity request, so those inserts
 * arrive in a set order. Scrolling fades in a collapsed title bar. Adapter click callbacks and a
 * QR scan route the user to other screens, with the scan reading either a JSON offline-activity
 * code or a URL carrying an encrypted store id.
 */
package com.valrorio.app.module.labour.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.tellenia.zgph.R;
import com.brivirix.modules.usermobilegoods.data.request.MobileActiveOfflineBean;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqActiveOfflineData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqOnlineStoreActiveListData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqRecommendStoreData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResActiveOfflineData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOnlineStoreActiveInfoData;
import com.brivirix.modules.usermobileuser.data.request.GetBannerListRequest;
import com.brivirix.modules.usermobileuser.data.response.AppUnionTopNewsResponse;
import com.brivirix.modules.usermobileuser.data.response.GetAppIndexBannerListResponse;
import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.framework.fragment.UsualFragment;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.labour.utils.OnlineActivityHelper;
import com.valrorio.app.module.labour.view.adapter.LabourIndexAdp;
import com.valrorio.app.module.labour.view.bean.BannerType;
import com.valrorio.app.module.labour.view.bean.LabourBaseBean;
import com.valrorio.app.module.labour.view.bean.LabourFenlei;
import com.valrorio.app.module.labour.view.contract.LabourIndexContract;
import com.valrorio.app.module.labour.view.contract.presenter.LabourIndexPresenter;
import com.valrorio.app.module.mall.view.MallPuHuiXiaoFragment;
import com.valrorio.app.module.mall.view.MallStoreFragment;
import com.valrorio.app.module.mall.view.MallTuanGouMainFragment;
import com.valrorio.app.module.offline.bean.OfflineSeachBean;
import com.valrorio.app.module.offline.view.MallOfflineSeachDetailFragment;
import com.valrorio.app.module.permissionlib.PermissionCallback;
import com.valrorio.app.module.permissionlib.PermissionHelper;
import com.valrorio.app.module.qrscan.activity.ScanQRActivity;
import com.valrorio.app.module.user.utils.UserHelper;
import com.valrorio.app.module.utils.DpUtils;
import com.valrorio.app.module.utils.ParseUtil;
import com.valrorio.app.request.api.Request;
import com.valrorio.app.util.AES128Utils;
import com.valrorio.app.util.ALocationManager;
import com.valrorio.app.util.FragmentJumpUtil;
import com.valrorio.app.widget.ErrorFrameLayout;
import com.valrorio.app.widget.dialog.ActivityDialog;
import com.valrorio.appbase.view.title.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Serves as both the adapter's click listener and the presenter's view, so every row tap and every
 * network result comes back into this class.
 */
public class LabourUnionIndexFragment extends BaseFragment implements
        LabourIndexAdp.LabourIndexAdpListener, LabourIndexContract.View {

    @BindView(R.id.labourindex_recy)
    RecyclerView labourecy;
    @BindView(R.id.labourindex_smart)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.show_title_rel)
    RelativeLayout showrel;

    @BindView(R.id.labourindex_hide_title)
    RelativeLayout hiderel;

    @BindView(R.id.labourindex_error_content)
    ErrorFrameLayout mErrorFrame;

    @BindView(R.id.labourindex_hide_scan)
    LinearLayout mScanIm;

    @BindView(R.id.labourindex_hide_title_tv)
    TextView titletv;

    private LabourIndexAdp labourIndexAdp;

    /**
     * Holds all rows the adapter draws. Callbacks write to fixed positions 0, 1 and 2, and inserts
     * at positions 4 to 6 push every later row down.
     */
    private List<LabourBaseBean> mData = new ArrayList<>();

    /**
     * Keeps the last banner response; the rows shown come from the BannerType list built from it.
     */
    private GetAppIndexBannerListResponse banners;
    private String types[] = {"线上工会", "普惠消费", "拼团嗨购", "便捷生活"};

    private int typdrawables[] = {R.drawable.home_category1, R.drawable.home_category2, R.drawable.home_category3, R.drawable.home_category4};

    /**
     * Constructed with this fragment as its view, so its results arrive through the set… callbacks
     * below. It is detached in onDestroy.
     */
    private LabourIndexPresenter presenter = new LabourIndexPresenter(this);
    /**
     * Runs the delayed first index request posted in initData.
     */
    private Handler handler = new Handler();

    private OnlineActivityHelper mActivityHelper;

    /**
     * Running sum of every dy from onScrolled, giving the list's distance from its top. It is
     * compared against mTopHeight to fade the title.
     */
    private int newDy = 0;
    /**
     * Scroll distance in pixels over which the collapsed title goes from transparent to opaque.
     */
    private int mTopHeight;

    /**
     * Last location sent with the recommended-store request.
     */
    private double reqlat = 0;
    private double reqlnt = 0;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_labour_union_index;
    }

    @Override
    protected TitleView initTitleView() {
        return (TitleView) getViews(R.id.common_title);
    }

    @Override
    protected void initData() {
        // Only pull-to-refresh is used; the load-more callback below is empty.
        smartRefreshLayout.setEnableLoadMore(false);
        // Sends toRequestLabourIndexData once, two seconds after initData, on this fragment's
        // handler.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                presenter.toRequestLabourIndexData();
            }
        },2000);
        // mutate() gives this view its own drawable state, so changing its alpha does not change
        // other views that share the same background resource. The bar starts fully transparent.
        hiderel.getBackground().mutate().setAlpha(0);
        // 120 dp converted to pixels is the fade range used by changedTitleBg.
        mTopHeight = DpUtils.dp2px(getHolderActivity(),120);

        mActivityHelper = new OnlineActivityHelper(getUsualFragment());

        // Seeds the seven starting rows by type: 1 banner with no images, 2 menu with no entries,
        // 3 news with flipping off, 4, 7 with a subtitle, and two type-5 headers for online and
        // offline shops at positions 5 and 6. Later code depends on these positions.
        for (int i = 0; i < 7; i++) {
            LabourBaseBean bean = new LabourBaseBean();
            if (i == 0) {
                bean.type = 1;
                List<BannerType> imgs = new ArrayList<>();
                bean.setImgs(imgs);
            } else if (i == 1) {
                bean.type = 2;
                List<LabourFenlei> fenleis = new ArrayList<>();
                for (int j = 0; j < 0; j++) {
                    LabourFenlei fenlei = new LabourFenlei();
                    fenleis.add(fenlei);
                }
                bean.setFenleis(fenleis);
            } else if (i == 2) {
                bean.type = 3;
                List<AppUnionTopNewsResponse.ItemsBean> flips = new ArrayList<>();
                // Flipping stays off until news items arrive in setLabourTodayNewsResults.
                bean.setFiling(false);
                bean.setFilps(flips);
            } else if (i == 3) {
                bean.type = 4;
            } else if (i == 4) {
                bean.type = 7;
                bean.setFubiaoti("重点推荐");
            } else if (i == 5) {
                bean.type = 5;
                bean.setBasestr("线上商家");
                bean.setRes(R.drawable.home_activist1);
            }else if (i == 6) {
                bean.type = 5;
                bean.setBasestr("线下商家");
                bean.setRes(R.drawable.home_activist2);
            }else if (i == 7) {
                bean.type = 5;
                bean.setBasestr("线下商家");
                bean.setRes(R.drawable.home_activist2);
            } else if (i == 8) {
                bean.type = 5;
                bean.setBasestr("线下商家");
                bean.setRes(R.drawable.home_activist2);
            }
            mData.add(bean);

        }
        // Later methods change mData in place and then only call notify methods on this adapter,
        // so the adapter must be built over this list.
        labourIndexAdp = new LabourIndexAdp(getHolderActivity(), mData);
    }

    @Override
    protected void initView() {
        labourecy.setLayoutManager(new LinearLayoutManager(getHolderActivity()));
        labourecy.setAdapter(labourIndexAdp);
        // Location arrives asynchronously. On a fix, the coordinates are stored and the
        // recommended-store request is sent, with its answer going to setLabourRecommandStore.
        // Without permission only the loading dialog is closed and no store request is sent from
        // here.
        ALocationManager.getInstence().getLocationInfo(getHolderActivity(), new ALocationManager.ALocationManagerListener() {
            @Override
            public void getLocationInfo(final AMapLocation location) {
                Logs.d("qwdqqdqw", "经纬度:"+location.getLatitude()+","+location.getLongitude());
                UserMobileReqRecommendStoreData reqData = new UserMobileReqRecommendStoreData();
                reqData.setLng(location.getLongitude());
                reqData.setLat(location.getLatitude());
                reqlat = location.getLatitude();
                reqlnt = location.getLongitude();
                presenter.toRequestRecommandStore(reqData);
            }

            @Override
            public void hasNoPermission(int code) {
                dismissLoadingDialog();
            }
        });
        // Banner (four items), menu and news requests go out together. Their results land in
        // setLabourBanner (row 0), setLabourMenuList (row 1) and setLabourTodayNewsResults (row
        // 2), in whatever order they return.
        GetBannerListRequest reqData = new GetBannerListRequest();
        reqData.setAmount(4L);
        presenter.toRequestBanner(reqData);
        presenter.toRequestMenuList();
        presenter.toRequestTodayNews();
    }

    private boolean isEnterFirst = true;
    private boolean isRefresh = false;
    @Override
    protected void setEvent() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                GetBannerListRequest reqData = new GetBannerListRequest();
                reqData.setAmount(4L);
                presenter.toRequestBanner(reqData);
                presenter.toRequestMenuList();
                presenter.toRequestTodayNews();
                // Makes the next changedTitleBg call reset the title bar to transparent instead of
                // fading it.
                isRefresh = true;
            }
        });
        labourIndexAdp.setLabourIndexAdpListener(this);
        // Row 0 leaving the window means the banner has scrolled fully out of view, so the title
        // is forced to its fully opaque state. That covers fast flings past mTopHeight that the
        // fade range misses.
        labourecy.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                int item = labourecy.getChildAdapterPosition(view);
                if (item == 0) {
                    if (!isRefresh){
                        // The first detach of row 0 is skipped by clearing isEnterFirst, so the
                        // first time the banner scrolls out the bar keeps its current fade state.
                        if (!isEnterFirst){
                            hiderel();
                        }else{
                            isEnterFirst = false;
                        }
                    }else {
                        isRefresh = true;
                    }
                }
            }
        });
        labourecy.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The fade only updates while 0 ≤ newDy < mTopHeight. With mTopHeight 360 and
                // newDy 180, changedTitleBg gets 180/360 and computes alpha 127. Past 360 the last
                // value stays until the row-0 detach forces full opacity.
                newDy += dy;

                if (newDy >= 0 && newDy < mTopHeight) {
                    changedTitleBg(newDy, mTopHeight);
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the presenter and the activity helper together with the fragment.
        presenter.detach();
        mActivityHelper.onDestory();
    }

    @Override
    public void clicktype(LabourFenlei labourFenlei) {
        // Pauses the news flipper before leaving for another screen.
        stopFiling();
        // Routes on menuType. "Link" with children opens the sub-menu screen with the config uid.
        // "Link" without children opens the comment text as a web page, or shows a toast when it
        // is empty. "UnionInfo" opens the news list with the menu uid. "Welfare" and "GroupOn"
        // open mall screens. Any other non-empty type does nothing.
        if (!TextUtils.isEmpty(labourFenlei.getMenuType())) {
            if (labourFenlei.getMenuType().equals("Link")) {
                if (labourFenlei.isHasChildren()) {
                    Intent intent = new Intent();
                    intent.putExtra("uid", labourFenlei.getMenuConfigUid());
                    intent.putExtra("title", labourFenlei.getFenleitype());
                    startFrameActivity(LabourUnionOnlineFragment.class, intent);
                } else {
                    if (!TextUtils.isEmpty(labourFenlei.getComment())) {
                        FragmentJumpUtil.toWeb(getUsualFragment(), "详情", labourFenlei.getComment());
                    } else {
                        Toast.makeText(getHoldActivity(), "正在建设中", Toast.LENGTH_SHORT).show();
                    }
                }
            } else if (labourFenlei.getMenuType().equals("UnionInfo")) {
                Intent intent = new Intent();
                intent.putExtra("uid", labourFenlei.getMenuUid());
                intent.putExtra("title", labourFenlei.getFenleitype());
                startFrameActivity(LabourUnionDynamicNewsFragment.class, intent);
            } else if (labourFenlei.getMenuType().equals("Welfare")) {
                startFrameActivity(MallPuHuiXiaoFragment.class);
            } else if (labourFenlei.getMenuType().equals("GroupOn")) {
                startFrameActivity(MallTuanGouMainFragment.class);
            }

        } else {
            // With no menu type, the comment field is treated as a URL, the same as a childless
            // "Link".
            if (!TextUtils.isEmpty(labourFenlei.getComment())) {
                FragmentJumpUtil.toWeb(getUsualFragment(), "详情", labourFenlei.getComment());
            } else {
                Toast.makeText(getHoldActivity(), "正在建设中", Toast.LENGTH_SHORT).show();
            }
        }

    }

    @Override
    public void clickbanner(int position, int index, LabourBaseBean bean) {

        // index points into row 0's images, which setLabourBanner sorted. Only link entries
        // navigate; ad entries were built with setLink(false) and do nothing on tap.
        if (bean != null && bean.getImgs() != null && bean.getImgs().size() > 0) {
            BannerType bannerType = bean.getImgs().get(index);
            if (bannerType.isLink()) {
                FragmentJumpUtil.toWeb(getUsualFragment(), "详情", bannerType.getLinkUrl());
            }
        }
    }

    public void clickqr() {
        // A user who is not logged in is sent to login. Otherwise, each emission from the ID-card
        // audit check starts a camera permission request, and only a grant reaches toScan. A
        // denied or forbidden request does nothing.
        if (isLogin()) {
            UserHelper.getInstance().requestIdCardAudit(getUsualFragment()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean mBoolean) throws Exception {

                    PermissionHelper.getPermissionManager(getHolderActivity(), new PermissionCallback() {
                        @Override
                        public void onPermissionsGranted() {
                            toScan();
                        }

                        @Override
                        public void onPermissionsDenied() {

                        }

                        @Override
                        public void forbiddenPermissionsRequest() {

                        }
                    }).requestPermissions(Manifest.permission.CAMERA);

                }
            });
        }else {
            onToLogin();
        }
    }

    private void toScan() {
        stopFiling();
        Logs.d("qrqscan", "toScan");
        // Request code 1. The listener below is registered right after the start call and receives
        // the scan activity's result.
        startActivityForResult(new Intent(getHolderActivity(), ScanQRActivity.class), 1);
        setResultListener(new UsualFragment.OnActivityResultListener() {
            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                Logs.d("qrqscan", "onActivityResult");
                if (resultCode == Activity.RESULT_OK) {
                    Logs.d("qrqscan", "Activity.RESULT_OK");
                    if (data != null) {
                        // Two code formats are accepted. The first is JSON parsed into
                        // MobileActiveOfflineBean. Once it parses to a non-null bean the method
                        // returns, acting only if its type is "activeOffline". A parse exception
                        // or a null bean falls through to the URL format below.
                        String result = data.getStringExtra("resultData");
                        try {
                            MobileActiveOfflineBean bean = ParseUtil.parseObject(result,MobileActiveOfflineBean.class);
                            if (bean != null) {
                                if (bean.getType().equals("activeOffline")) {
                                    getLocationInfo(bean);
                                }
                                return;
                            }
                        } catch (Exception e) {

                        }
                        Logs.d("qrqscan", "msg:" + result);
                        // The URL format needs a query part. A result without "?" or an empty
                        // result ends with the failure toast.
                        if(TextUtils.isEmpty(result) || !result.contains("?")){
                            Toast.makeText(getHolderActivity(), "扫码失败,请重试", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        // The substring keeps the "?". For "a?s=ABC&x=1", msgarges is
                        // "?s=ABC&x=1", argses[0] is "?s=ABC", and storexml is ["?s", "ABC"], so
                        // the encrypted id is storexml[1], "ABC".
                        String msgarges = result.substring(result.indexOf("?"));
                        String[] argses = msgarges.split("&");
                        String storeargs = argses[0];
                        String[] storexml = storeargs.split("=");
                        if (storexml.length >= 2) {
                            try {
                                String storeidpwd = storexml[1];
                                Logs.d("qrqscan", "加密,storedid:" + storeidpwd);
                                // The decrypted text must be a decimal number. A decryption error
                                // or a NumberFormatException from Long.valueOf lands in the catch
                                // and shows the failure toast.
                                String storid = AES128Utils.decrypt(storeidpwd);
                                Logs.d("qrqscan", "解密,storedid:" + storid);

                                Long storidl = Long.valueOf(storid);
                                Intent intent = new Intent();
                                intent.putExtra("storid", storidl);
                                startFrameActivity(LabourUnionPayFragment.class, intent);
                                return;
                            } catch (Exception e) {
                                Toast.makeText(getHolderActivity(), "扫码失败,请重试", Toast.LENGTH_SHORT).show();
                                return;
                            }

                        }
                        // Reached when the first query argument has no "=" value.
                        Toast.makeText(getHolderActivity(), "扫码失败,请重试", Toast.LENGTH_SHORT).show();

                    } else {
                        Toast.makeText(getHolderActivity(), "扫码失败,请重试", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Logs.d("qrqscan", "results,扫码失败,请重试");
                }
            }
        });
    }

    @Override
    public void clickpicad(int index) {
        // Every picture-ad tap only shows a "not yet open" toast.
        Toast.makeText(getHoldActivity(), "暂未开放", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void clickhuodong(LabourBaseBean bean){
        // An activity row with an H5 URL opens it in the activity web view; otherwise the helper
        // opens the activity's main page by store id.
        if (!TextUtils.isEmpty(bean.getH5url())){
            FragmentJumpUtil.toActivtyWeb(getUsualFragment(), "详情", bean.getH5url());
        }else {
            mActivityHelper.enterActiveMainPage(bean.getStoreId());
        }
    }

    @Override
    public void clickflips(AppUnionTopNewsResponse.ItemsBean data) {
        FragmentJumpUtil.toWeb(getUsualFragment(), "详情", data.getDynamicUrl());
    }

    @Override
    public void clickjindian(LabourBaseBean bean) {
        stopFiling();
        if (bean.getShoptype().equals("线上")) {
            Intent intent = new Intent();
            intent.putExtra("shopid", bean.getStoreId());
            startFrameActivity(MallStoreFragment.class, intent);
        } else if (bean.getShoptype().equals("线下")) {
            // Copies the row's name, distance, coordinates, address, image and store id into an
            // OfflineSeachBean and puts it beside the store id on an intent under the
            // OFFLINESHOPINFOKEY key.
            OfflineSeachBean offlineSeachBean = new OfflineSeachBean();

            offlineSeachBean.setTitle(bean.getShopname());
            offlineSeachBean.setJuli(bean.getShopjuli());
            offlineSeachBean.setLat(bean.getLat());
            offlineSeachBean.setLng(bean.getLng());
            offlineSeachBean.setAddress(bean.getAddress());
            offlineSeachBean.setIconimg(bean.getBaseimg());
            offlineSeachBean.setScid(bean.getStoreId());

            Intent intent = new Intent();
            intent.putExtra("shopid", bean.getStoreId());
            intent.putExtra("OFFLINESHOPINFOKEY", offlineSeachBean);
        }
    }

    @Override
    public void clickmore(LabourBaseBean bean) {
        stopFiling();
        // The header label picks the list screen. The three labels match the type-5 headers
        // created in initData and in the activity callbacks.
        if (bean.getBasestr().equals("活动家")) {
            startFrameActivity(LabourUnionActivityFragment.class);
        } else if (bean.getBasestr().equals("线上商家")) {
            startFrameActivity(MallPuHuiXiaoFragment.class);
        } else if (bean.getBasestr().equals("线下商家")) {
            startFrameActivity(MallOfflineSeachDetailFragment.class);
        }
    }

    /**
     * Both the collapsed bar's QR area and its icon lead to the same login, audit and permission
     * chain.
     */
    @OnClick({R.id.labourindex_hide_qr,R.id.labourindex_hide_qr_im})
    public void clickHideQr(){
        Logs.d("dwqdqd","clickHideQr");
        clickqr();
    }

    /**
     * Two states with a threshold. alpha = 255 × dis / totalDis in integer math. Above 122 the
     * expanded title hides, and the scan button and title text show at that alpha. At 122 or below
     * the expanded title returns. The bar background always takes the alpha. Right after a
     * refresh, one call only clears the flag and makes the bar transparent.
     */
    private void changedTitleBg(int dis, int totalDis) {
        Logs.d("dqwdqwdwqdwqwdq", "changedTitleBg:" + dis);
        if (isRefresh){
            isRefresh = false;
            hiderel.getBackground().mutate().setAlpha(0);
        }else {
            // dis stays below totalDis here, so apl lies in 0..254. For example, 200 of 360 gives
            // 141, which is the collapsed state at about 55% opacity.
            int apl = 255 * dis / totalDis;

            if (apl > 122) {
                if (showrel.getVisibility() != View.INVISIBLE) {
                    showrel.setVisibility(View.INVISIBLE);
                }
                if (mScanIm.getVisibility() != View.VISIBLE) {
                    mScanIm.setVisibility(View.VISIBLE);
                    titletv.setVisibility(View.VISIBLE);
                }
                // The block above leaves the scan view visible, so opacity and text colour update
                // on every call in this branch.
                if (mScanIm.getVisibility() == View.VISIBLE) {
                    mScanIm.setAlpha(apl / 255.f);
                    titletv.setTextColor(Color.argb(apl,0,0,0));
                }

            } else {
                if (showrel.getVisibility() != View.VISIBLE) {
                    showrel.setVisibility(View.VISIBLE);
                }
                if (mScanIm.getVisibility() != View.INVISIBLE) {
                    mScanIm.setVisibility(View.INVISIBLE);
                    titletv.setVisibility(View.INVISIBLE);
                }
            }
            hiderel.getBackground().mutate().setAlpha(apl);
        }
    }

    @Override
    public void setLabourResult() {

    }

    @Override
    public void setLabourError(String msg,int code) {
        // Shows the error page for the failure code. The text message is not displayed here.
        mErrorFrame.showErrorPage(code);
    }

    private boolean isLoad = false;
    @Override
    public void setLabourRecommandStore(List<LabourBaseBean> offlines,List<LabourBaseBean> onlines) {
        // When both lists are null, no rows are added and only the activity request is chained.
        // The first non-empty result inserts online shops at index 6, just after the "线上商家"
        // header, and appends offline shops after the "线下商家" header. isLoad makes this insertion
        // happen once.
        if (offlines == null && onlines == null){
            requestHd();
        }else {
            if (!isLoad) {
                if (onlines.size() != 0) {
                    // Index 6 still follows the online header because, in the flow shown, the
                    // activity rows at 4 and 5 are added only after requestHd, which runs below.
                    mData.addAll(6,onlines);
                }
                if (offlines.size()!= 0) {
                    mData.addAll(offlines);
                }
                labourIndexAdp.notifyDataSetChanged();
            }
            isLoad = true;
            requestHd();
        }
    }

    private boolean isFirst = true;
    /**
     * isFirst limits the activity request to one call, asking for two items from offset 0. The
     * reply goes to setOurActivity.
     */
    private void requestHd(){
        if (isFirst){
            isFirst = false;
            UserMobileReqOnlineStoreActiveListData hdreq = new UserMobileReqOnlineStoreActiveListData();
            hdreq.setSize(2L);
            hdreq.setStart(0L);
            presenter.toRequestOurActivity(hdreq);
        }
    }

    @Override
    public void setLabourBanner(GetAppIndexBannerListResponse result) {
        if (result != null) {
            banners = result;
            List<BannerType> imgs = new ArrayList<>();
            int i = 0;
            for (i = 0; i < result.getAds().size(); i++) {
                BannerType bannerType = new BannerType();
                bannerType.setImgUrl(result.getAds().get(i).getBannerResource().getPictureUrl());
                bannerType.setLink(false);
                bannerType.setName(result.getAds().get(i).getBannerResource().getName());
                bannerType.setCreator(result.getAds().get(i).getBannerResource().getCreator());
                bannerType.setContent(result.getAds().get(i).getBannerResource().getContent());
                imgs.add(bannerType);
            }

            for (i = 0; i < result.getLinks().size(); i++) {
                BannerType bannerType = new BannerType();
                bannerType.setImgUrl(result.getLinks().get(i).getBannerResource().getPictureUrl());
                bannerType.setLink(true);
                bannerType.setName(result.getLinks().get(i).getBannerResource().getName());
                bannerType.setCreator(result.getLinks().get(i).getBannerResource().getCreator());
                bannerType.setLinkUrl(result.getLinks().get(i).getBannerResource().getLinkUrl());
                imgs.add(bannerType);
            }
            // Uses BannerType's natural ordering, so the order shown is set by its compareTo, not
            // by the response order.
            Collections.sort(imgs);

            mData.get(0).setImgs(imgs);

            labourIndexAdp.notifyItemChanged(0);
        }

    }

    @Override
    public void setLabourMenuList(List<LabourFenlei> results) {
        // The menu reply ends the pull-to-refresh spinner, with or without data.
        if (smartRefreshLayout != null){
            smartRefreshLayout.finishRefresh();
        }
        if (results != null) {
            // An empty list keeps the previous menu entries, but row 1 is still redrawn.
            if (results.size() != 0) {
                mData.get(1).setFenleis(results);
            }
            labourIndexAdp.notifyItemChanged(1);
        }
    }

    @Override
    public void setLabourTodayNewsResults(AppUnionTopNewsResponse results) {
        // Each news reply resets the collapsed bar to transparent, matching the list's return to
        // the top after a refresh.
        hiderel.getBackground().mutate().setAlpha(0);
        if (smartRefreshLayout != null){
            smartRefreshLayout.finishRefresh();
        }
        Logs.d("dwqdwqdwqdqw", "setLabourTodayNewsResults:" + (results != null ? results.getItems().size() : 0));
        if (results != null) {
            // Turns flipping on together with the new items so the adapter starts the flipper on
            // redraw.
            mData.get(2).setFiling(true);
            mData.get(2).setFilps(results.getItems());
            labourIndexAdp.notifyItemChanged(2);
        }
    }

    @Override
    public void setOurActivity(LabourBaseBean bean){
        Logs.d("dqwdwqdqwd","setOurActivity");
        // With no own activity, falls back to another activity query whose reply goes to
        // setTheirActivity. Otherwise it inserts the "活动家" header at 4 and the activity row at 5,
        // pushing the 重点推荐 row and all store rows down by two.
        if (bean == null){
            presenter.toRequestTheirActivity("1");
        }else {
            LabourBaseBean bean1 = new LabourBaseBean();
            bean1.type = 5;
            bean1.setBasestr("活动家");
            bean1.setRes(R.drawable.home_activist);
            mData.add(4,bean1);
            mData.add(5,bean);
            labourIndexAdp.notifyDataSetChanged();
        }

    }

    @Override
    public void setTheirActivity(LabourBaseBean bean){
        Logs.d("dqwdwqdqwd","setTheirActivity");
        if (bean != null){
            LabourBaseBean bean1 = new LabourBaseBean();
            bean1.type = 5;
            bean1.setBasestr("活动家");
            bean1.setRes(R.drawable.home_activist);
            mData.add(4,bean1);
            mData.add(5,bean);
            labourIndexAdp.notifyDataSetChanged();
        }

    }

    @Override
    public void setOurActivityInfo(UserMobileResOnlineStoreActiveInfoData data) {
        // Opens the activity's content as a web page only when it is non-empty.
        if (!TextUtils.isEmpty(data.getContent())){
            FragmentJumpUtil.toWeb(getUsualFragment(),"详情", data.getContent());
        }

    }

    @Override
    public void setLabourOfflineRecomandStore(List<LabourBaseBean> offlines) {

    }

    @Override
    public FragmentListener.UsualViewOperator getUsualViewOperator() {
        return this;
    }

    @Override
    public void setPresenter(LabourIndexContract.Presenter presenter) {

    }

    /**
     * Shows a short toast built from the toast_item layout, placed at the bottom with a 260-pixel
     * vertical offset.
     */
    public static void showMyToast(Context context, String text) {
        Toast result = new Toast(context);
        result.setGravity(Gravity.BOTTOM, 0, 260);
        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.toast_item, null);
        TextView tv = (TextView) layout.findViewById(R.id.toast_tv);
        tv.setText(text);
        result.setView(layout);
        result.setDuration(Toast.LENGTH_SHORT);
        result.show();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //对用户可见时判断

        if (getUserVisibleHint()) {
            Logs.i("dwqdqw", "fragment显示");
            if (labourIndexAdp != null && mData.size() >= 3) {
                mData.get(2).setFiling(true);
                labourIndexAdp.notifyItemChanged(2);
            }
        } else {
            stopFiling();
        }
    }

    /**
     * Turns flipping off on row 2 and redraws it. It is called before every navigation away and
     * when the fragment is hidden.
     */
    private void stopFiling() {
        if (labourIndexAdp != null && mData.size() >= 3) {
            mData.get(2).setFiling(false);
            labourIndexAdp.notifyItemChanged(2);
        }
    }

    @Override
    public void dismissLoadingDialog() {
        super.dismissLoadingDialog();
    }

    /**
     * Puts the title in the fully collapsed, opaque state, matching changedTitleBg at alpha 255.
     * The row-0 detach listener calls it.
     */
    private void hiderel(){
        if (showrel.getVisibility() != View.INVISIBLE) {
            showrel.setVisibility(View.INVISIBLE);
        }
        if (mScanIm.getVisibility() != View.VISIBLE) {
            mScanIm.setVisibility(View.VISIBLE);
            titletv.setVisibility(View.VISIBLE);
        }
        if (mScanIm.getVisibility() == View.VISIBLE) {
            mScanIm.setAlpha(1.f);
            titletv.setTextColor(Color.argb(255,0,0,0));
            hiderel.getBackground().mutate().setAlpha(255);
        }
    }


    private void getActivityOffline(UserMobileReqActiveOfflineData reqData){
        // The loading dialog opened here is closed on error or completion. The network call runs
        // on the io scheduler, and results are delivered on the main thread.
        showLoadingDialog();
        Request.shop().getUserMobileActiveOfflineScan(reqData).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<UserMobileResActiveOfflineData>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(UserMobileResActiveOfflineData userMobileResActiveOfflineData) {
                showActivityDialog(userMobileResActiveOfflineData);
            }

            @Override
            public void onError(Throwable e) {
                dismissLoadingDialog();
            }

            @Override
            public void onComplete() {
                dismissLoadingDialog();
            }
        });
    }

    /**
     * With a location, the activity id, store id, address and coordinates are sent. Without
     * permission the request still goes out, carrying only the two ids.
     */
    private void getLocationInfo(final MobileActiveOfflineBean bean){
        ALocationManager.getInstence().getLocationInfo(getHolderActivity(), new ALocationManager.ALocationManagerListener() {
            @Override
            public void getLocationInfo(AMapLocation location) {
                UserMobileReqActiveOfflineData reqData = new UserMobileReqActiveOfflineData();
                reqData.setActiveId(bean.getActiveId());
                reqData.setStoreId(bean.getStoreId());
                reqData.setAddr(location.getAddress());
                reqData.setLat(location.getLatitude());
                reqData.setLng(location.getLongitude());
                getActivityOffline(reqData);
            }

            @Override
            public void hasNoPermission(int code) {
                UserMobileReqActiveOfflineData reqData = new UserMobileReqActiveOfflineData();
                reqData.setActiveId(bean.getActiveId());
                reqData.setStoreId(bean.getStoreId());
                getActivityOffline(reqData);
            }
        });
    }

    private void showActivityDialog(final UserMobileResActiveOfflineData data){
        // Shows the merchant's nickname and phone. On confirm, a null or negative activeId shows a
        // no-activity toast, 0 shows an activity-ended toast, and a positive id opens the activity
        // info screen with the whole response as the OfflineData extra. The dialog closes in every
        // case.
        final ActivityDialog dialog = ActivityDialog.create(getHoldActivity(),data.getNickname(),data.getPhone());
        dialog.setOnConfirmClickListener(new ActivityDialog.OnConfirmClickListener() {
            @Override
            public void onClick() {
                if (data.getActiveId() == null){
                    Toast.makeText(getHoldActivity(), "非常抱歉，此商家没有活动！", Toast.LENGTH_SHORT).show();
                }else {
                    if (data.getActiveId() < 0) {
                        Toast.makeText(getHoldActivity(), "非常抱歉，此商家没有活动!", Toast.LENGTH_SHORT).show();
                    } else if (data.getActiveId() == 0) {
                        Toast.makeText(getHoldActivity(), "非常抱歉，活动已结束!", Toast.LENGTH_SHORT).show();
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("OfflineData", data);
                        startFrameActivity(LabourShopActivityInfoFragment.class, intent);
                    }
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
