/*
 * Shows a product's detail rows in a RecyclerView, lets the user pick a spec, buy or add to cart,
 * and loads the first page of reviews. The factory fills the fields, then initData resolves the
 * current SKU through SpecManager, writes its spec summary into the third row and asks the
 * presenter for reviews; initView attaches the adapter that initData built. Spec, buy and cart
 * actions all go through one reused SpecDialog whose callbacks call the presenter, which answers
 * through the set...Result methods. Selection changes and cart success are pushed to the optional
 * MallGoodsDetailListener.
 */
package com.valrorio.app.module.mall.view;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;

import butterknife.BindView;

import com.tellenia.zgph.R;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqCartAddData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqEvaluateGoodsListData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqOrderPreviewData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResGoodsSkuSpecData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResGoodsSpecData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResGoodsSpuSpecData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOrderPreviewData;
import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.mall.adp.MallDetailAdp;
import com.valrorio.app.module.mall.bean.Comment;
import com.valrorio.app.module.mall.bean.MSSpResGoodsSkuSpecData;
import com.valrorio.app.module.mall.bean.MSSpResGoodsSpuSpecData;
import com.valrorio.app.module.mall.bean.SkuSpecBean;
import com.valrorio.app.module.mall.contract.MallGoodsInfoContract;
import com.valrorio.app.module.mall.contract.presenter.MallGoodsInfoPresenter;
import com.valrorio.app.module.mall.manager.SpecManager;
import com.valrorio.app.module.user.utils.ComConfigHelper;
import com.valrorio.app.module.utils.ParseUtil;
import com.valrorio.app.module.weight.CustomProgressDialog;
import com.valrorio.app.util.ArrayListUtil;
import com.valrorio.appbase.view.title.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class MallGoodsDetailFragment extends BaseFragment implements MallDetailAdp.MallDetailListener, MallGoodsInfoContract.View {

    @BindView(R.id.mall_detail_recy)
    RecyclerView recyclerView;
    @BindView(R.id.smart_layout)
    SmartRefreshLayout refreshLayout;

    private MallDetailAdp mallDetailAdp;
    private CustomProgressDialog dialg;

    private String content1;
    private String content2;
    private MallGoodsDetailListener detaillistener;
    private boolean istuanpin;
    private Long spuid;
    private List<Comment> comments = new ArrayList<>();
    private UserMobileResGoodsSkuSpecData mSkuData;
    /**
     * Full SKU list from the factory; SpecManager searches it in initData to find the SKU matching
     * goodsid.
     */
    private List<UserMobileResGoodsSkuSpecData> mSkuSpecList;
    /**
     * SPU spec list from the factory; it is handed to SpecDialog when the dialog is first built.
     */
    private List<UserMobileResGoodsSpuSpecData> mSpuSpecList;
    private long goodsid;
    /**
     * Purchase cap passed to SpecDialog; initData replaces 0 or -1 with 200, so for example -1
     * becomes 200 while 5 stays 5.
     */
    private int buymax = 0;
    private SpecManager mSpecManager;
    /**
     * Chosen quantity as text: set to "1" in initData, replaced by the dialog callbacks, and read
     * by getSpecText when building the spec summary.
     */
    private String mGoodsNum;
    private ComConfigHelper configHelper;
    private SpecDialog mSpecDialog;

    /**
     * Built with this fragment as its view when the fragment object is constructed; onDestroy
     * detaches it.
     */
    MallGoodsInfoPresenter presenter = new MallGoodsInfoPresenter(this);


    /**
     * Arguments are assigned straight to fields, so the comments list passed in is the same object
     * this fragment later edits and appends review rows to.
     */
    public static MallGoodsDetailFragment createMallGoodsDetailFrg(boolean istuanpin, String content1,
                                                                   String content2, List<Comment> comments,
                                                                   List<UserMobileResGoodsSkuSpecData> mSkuSpecList,
                                                                   List<UserMobileResGoodsSpuSpecData> mSpuSpecList,
                                                                   long goodsid, int buymax, Long mSpuid) {
        MallGoodsDetailFragment fragment = new MallGoodsDetailFragment();
        fragment.istuanpin = istuanpin;
        fragment.content1 = content1;
        fragment.content2 = content2;
        fragment.comments = comments;
        fragment.mSpuSpecList = mSpuSpecList;
        fragment.mSkuSpecList = mSkuSpecList;
        fragment.goodsid = goodsid;
        fragment.buymax = buymax;
        fragment.spuid = mSpuid;
        return fragment;
    }

    List<MSSpResGoodsSpuSpecData> spuSpecList = new ArrayList<>();
    MSSpResGoodsSkuSpecData skuSpec = new MSSpResGoodsSkuSpecData();

    private String[] colorNames = {"红色", "黄色", "蓝色", "黑色", "卡其色"};

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mall_goods_detail;
    }

    @Override
    protected TitleView initTitleView() {
        return null;
    }

    @Override
    protected void initData() {
        configHelper = ComConfigHelper.getInstance();
        if (buymax == 0 || buymax == -1) {
            buymax = 200;
        }
        mGoodsNum = "1";
        // Pull-to-refresh and load-more are both off; setCommentResult still ends a load-more in
        // case one is running.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);


        Logs.i("hentic", "goodsid:" + goodsid);

        mSpecManager = new SpecManager();
        mSpecManager.setSkuSpecList(mSkuSpecList);
        // mSkuData stays null when no SKU matches goodsid; the spec beans and listener update
        // below are skipped in that case.
        mSkuData = mSpecManager.findSkuByGoodsId(goodsid);

        if (mSkuData != null) {
            getSkuSpecBeans(mSkuData);
            // The listener only gets the beans here if setMallGoodsDetailListener was called
            // before initData runs.
            if (detaillistener != null) {
                detaillistener.getSkuSpecBeans(skuSpecBeans);
            }
            Logs.d("dqwdwqdwqdq", "规格不为空," + ParseUtil.toJsonString(mSkuData));
        } else {
            Logs.d("dqwdwqdwqdq", "规格为空");
        }

        // Row index 2 carries the spec summary. With mSkuData null, getSpecText takes its
        // quantity-only branch; since mGoodsNum was just set to "1", the row then reads “1件”.
        if (comments.size()>=3){
            if (mSkuData != null) {
                comments.get(2).setGoodsSpec(getSpecText(mSkuData));
            }else {
                if (!TextUtils.isEmpty(mGoodsNum)) {
                    comments.get(2).setGoodsSpec(getSpecText(mSkuData));
                }
            }
        }

        // The adapter is created here and attached in initView, so initData has to run before
        // initView.
        mallDetailAdp = new MallDetailAdp(getHolderActivity(), comments, this);
        mallDetailAdp.setMallDetailListener(this);

        // Requests the first page of reviews: 10 entries from offset 0, type 1, for this spuid.
        commentreq = new UserMobileReqEvaluateGoodsListData();
        commentreq.setSize(10);
        commentreq.setStart(0);
        commentreq.setSpuId(spuid);
        commentreq.setType(1);
        presenter.toRequestComments(commentreq);
    }

    @Override
    protected void initView() {

        recyclerView.setLayoutManager(new LinearLayoutManager(getHolderActivity()));
        recyclerView.setAdapter(mallDetailAdp);

    }


    UserMobileReqEvaluateGoodsListData commentreq;

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detach();
        // Flags the adapter as finished and redraws row 1 so that row can react to the flag.
        mallDetailAdp.isFinish = true;
        mallDetailAdp.notifyItemChanged(1);
    }

    @Override
    public void clickimg() {

    }

    @Override
    public void clickSpec() {

        // isShow blocks repeated opens; it goes back to false only in onLoadSpec, so further spec
        // clicks do nothing until that callback fires.
        if (!isShow) {
            isShow = true;
            showSpecDialog(mSpuSpecList, mSkuData);
        }
    }

    @Override
    public void clickPinlun() {
        if (detaillistener != null) {
            detaillistener.goToComment();
            return;
        }
    }

    @Override
    public void clickinfo() {
        if (detaillistener != null) {
            detaillistener.goToSpec();
        }
    }

    @Override
    protected void setEvent() {

    }

    private boolean isShow = false;

    /**
     * One list object is cleared and refilled in place, so any listener holding it from an earlier
     * call sees the new contents.
     */
    private List<SkuSpecBean> skuSpecBeans=new ArrayList<>();

    private void showSpecDialog(List<UserMobileResGoodsSpuSpecData> spuSpecList, UserMobileResGoodsSkuSpecData skuSpec) {
        // The dialog and its listeners are set up only once. Later calls just show it again, so
        // the arguments matter only on the first call.
        if (mSpecDialog == null) {
            mSpecDialog = new SpecDialog(getContext(),spuSpecList,mSpecManager,content1,content2);
            mSpecDialog.setSpuSpecList(spuSpecList);
            mSpecDialog.setSkuSpecData(skuSpec);
            mSpecDialog.setBuyMaxNumber(buymax);
            mSpecDialog.setBuyListener(new SpecDialog.BuyListener() {
                @Override
                public void onBuy(String goodsId, String goodsNum) {
                    // The dialog's string ids and counts are parsed with Long.valueOf. A preview
                    // with buy type 2 is requested, and setCartPreviewResult opens the order
                    // screen with the result.
                    if (isLogin()) {
                        showLoadingDialog();
                        mGoodsNum = goodsNum;
                        UserMobileReqOrderPreviewData reqData = new UserMobileReqOrderPreviewData();
                        reqData.setBuyType(2);
                        reqData.setGoodsId(Long.valueOf(goodsId));
                        reqData.setGoodsNum(Long.valueOf(goodsNum));
                        presenter.toRequestCartPreview(reqData);
                    } else {
                        onToLogin();
                    }
                }
            });

            mSpecDialog.setAddListener(new SpecDialog.AddListener() {
                @Override
                public void onAdd(String goodsId, String goodsNum) {
                    // Requests a cart add for the chosen SKU and quantity; on success the
                    // presenter calls setAddCartResult, which informs the listener.
                    if (isLogin()) {
                        showLoadingDialog();
                        UserMobileReqCartAddData reqData = new UserMobileReqCartAddData();
                        reqData.setGoodsId(Long.valueOf(goodsId));
                        reqData.setGoodsNum(Long.valueOf(goodsNum));
                        presenter.toRequestAddCart(reqData);
                    } else {
                        onToLogin();
                    }
                }
            });


            mSpecDialog.setLoadSpecListener(new SpecDialog.LoadSpecListener() {
                @Override
                public void onLoadSpec(UserMobileResGoodsSkuSpecData data, String goodsNum) {
                    Log.i("henghengtejia", "onLoadSpec");
                    isShow = false;
                    // mGoodsNum must be updated before getSpecText runs below, because the summary
                    // ends with that quantity.
                    getSkuSpecBeans(data);
                    mSkuData = data;
                    mGoodsNum = goodsNum;
                    if (detaillistener != null) {
                        detaillistener.getGoodsNum(Long.valueOf(goodsNum), data.getGoodsId(), mSkuData.getSpuId());
                        detaillistener.getSkuSpecBeans(skuSpecBeans);
                    }
                    // Here the spec row is only refreshed when at least three rows exist.
                    if (comments.size()>=3){
                        comments.get(2).setGoodsSpec(getSpecText(mSkuData));
                        mallDetailAdp.notifyDataSetChanged();

                    }

                }
            });
        }
        mSpecDialog.show(getChildFragmentManager(), "spec");

    }

    private String getSpecText(UserMobileResGoodsSkuSpecData data) {

        StringBuilder sb = new StringBuilder();
        if (data != null && !ArrayListUtil.isEmpty(data.getSpecList())) {
            for (UserMobileResGoodsSpecData spec : data.getSpecList()) {
                Logs.d("hengtejia", "spec:" + spec.getSpecName() + ",specvalue:" + spec.getSpecValName());
                sb.append("“").append(spec.getSpecValName()).append("”").append("　");
            }
            sb.append("“").append(String.format("%s件", mGoodsNum)).append("”");
        } else {
            // Without spec data, only the quoted quantity is returned, or an empty string if
            // mGoodsNum is empty.
            if (!TextUtils.isEmpty(mGoodsNum)) {
                sb.append("“").append(String.format("%s件", mGoodsNum)).append("”");
            }
        }
        Logs.d("dwqdwqdqwd", "size:" + sb.toString());
        return sb.toString();
    }

    @Override
    public void setCartPreviewResult(UserMobileResOrderPreviewData data) {
        Intent intent = new Intent();
        // The order screen receives the preview object and buy type 2, matching the request sent
        // in onBuy.
        intent.putExtra("mallorderdata", data);
        intent.putExtra("buytype", 2);
        startFrameActivity(MallOrderFragment.class, intent);
    }

    @Override
    public void setAddCartResult() {
        if (detaillistener != null) {
            detaillistener.addCartSuccess();
        }
    }

    @Override
    public void setCommentResult(final List<Comment> data) {
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadmore();
        }
        Logs.d("dwdqwdwqdwqd", "setCommentResult:" + comments.size());
        // An empty page appends one type-5 row after existing rows. The last-row check means
        // repeated empty pages add it only once, and nothing changes when there are no rows yet.
        if (data.size() == 0) {
            if (comments.size() > 0) {
                if (comments.get(comments.size() - 1).type != 5) {
                    Comment comment = new Comment();
                    comment.type = 5;
                    comments.add(comment);
                }
                mallDetailAdp.notifyDataSetChanged();
            }
        } else {
            // The minimum review count is read from configHelper. Example: with a minimum of 3, a
            // page of 5 is appended, but a page of 2 is dropped and a type-5 row is added instead.
            configHelper.getEvaluateNumMin().subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    if (data.size() >= aLong.intValue()) {
                        comments.addAll(data);
                    } else {
                        if (comments.get(comments.size() - 1).type != 5) {
                            Comment comment = new Comment();
                            comment.type = 5;
                            comments.add(comment);
                        }
                    }
                    mallDetailAdp.notifyDataSetChanged();
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                }
            });
        }
    }

    @Override
    public FragmentListener.UsualViewOperator getUsualViewOperator() {
        return this;
    }

    @Override
    public void setPresenter(MallGoodsInfoContract.Presenter presenter) {

    }

    public interface MallGoodsDetailListener {
        void goToSpec();

        void goToComment();

        void getGoodsNum(Long num, Long id, Long spuId);

        void addCartSuccess();

        void getSkuSpecBeans(List<SkuSpecBean> skuSpecBeans);
    }

    @Override
    public void dismissLoadingDialog() {
        // Closes both the base class loading dialog and this fragment's own progress dialog when
        // it exists.
        super.dismissLoadingDialog();
        if (dialg != null) {
            dialg.dismiss();
        }
    }

    private void showDialog() {
        if (dialg == null) {
            dialg = CustomProgressDialog.show(getHolderActivity(), "加载中", false);
        } else {
            dialg.show();
        }
    }

    public void setMallGoodsDetailListener(MallGoodsDetailListener detaillistener) {
        this.detaillistener = detaillistener;
    }

    /**
     * Copies the id and name of each spec and spec value into a new SkuSpecBean. An empty spec
     * list leaves the shared list empty.
     */
    private void getSkuSpecBeans(UserMobileResGoodsSkuSpecData data){
        skuSpecBeans.clear();
        for (int i=0;i<data.getSpecList().size();i++){
            SkuSpecBean skuSpecBean=new SkuSpecBean();
            skuSpecBean.setSpecId(data.getSpecList().get(i).getSpecId());
            skuSpecBean.setSpecName(data.getSpecList().get(i).getSpecName());
            skuSpecBean.setValueId(data.getSpecList().get(i).getSpecValId());
            skuSpecBean.setValueName(data.getSpecList().get(i).getSpecValName());
            skuSpecBeans.add(skuSpecBean);
            Logs.d("wdqwq","json："+ParseUtil.toJsonString(skuSpecBeans));
        }
    }

}
