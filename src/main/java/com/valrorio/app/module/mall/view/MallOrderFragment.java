/*
 * Builds the mall order confirmation page from an order preview passed in the intent. Each store
 * becomes a run of list rows and, in parallel, an entry in an order submit request. The list rows
 * (mData) and the request (reqData) are kept in step: toggling a store's union coupon flips that
 * store's flag in reqData and rewrites the matching list rows and the displayed total. Address
 * data comes from the presenter's default-address call or from the address picker, and submission
 * proceeds only once an address text is set. The first coupon toggle goes through a pay-password
 * check driven by PayPasswordManager callbacks; after a successful check, later toggles apply
 * directly.
 */
package com.valrorio.app.module.mall.view;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellenia.zgph.R;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqOrderSubmitData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqPayPasswordData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResCartGoodsListData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResMemberAddressData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOrderPreviewData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOrderPreviewStoreData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOrderSubmitData;
import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.framework.fragment.UsualFragment;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.mall.Constants;
import com.valrorio.app.module.mall.adp.MallOrderAdp;
import com.valrorio.app.module.mall.bean.OrderBean;
import com.valrorio.app.module.mall.contract.MallOrderContract;
import com.valrorio.app.module.mall.contract.presenter.MallOrderPresenter;
import com.valrorio.app.module.mall.decoration.ItemDecoration;
import com.valrorio.app.module.order.view.OrderSelectAddressFragment;
import com.valrorio.app.module.user.account.view.UserAccountSetPayPasswordModifyFragment;
import com.valrorio.app.module.user.utils.UserHelper;
import com.valrorio.app.module.utils.ParseUtil;
import com.valrorio.app.module.weight.CustomProgressDialog;
import com.valrorio.app.util.PayPasswordManager;
import com.valrorio.app.util.PriceUtil;
import com.valrorio.app.util.event.DataEvent;
import com.valrorio.app.widget.dialog.PasswordInputDialog;
import com.valrorio.appbase.view.title.TitleView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 商城订单页
 */
public class MallOrderFragment extends BaseFragment implements MallOrderContract.View, MallOrderAdp.OrderAdpListener {

    @BindView(R.id.mall_order_address_tv)
    TextView mAddressTv;
    @BindView(R.id.mall_order_name_tv)
    TextView mNameTv;
    @BindView(R.id.mall_order_price_tv)
    TextView mPriceTv;
    @BindView(R.id.mall_order_order_tv)
    TextView mOrderTv;
    @BindView(R.id.mall_order_phone_tv)
    TextView mPhoneTv;
    @BindView(R.id.mall_order_recy)
    RecyclerView recy;
    /**
     * Rows shown by the adapter. Per store the order is header, goods rows, an optional coupon
     * row, then a footer, and setCheckChanged relies on the footer sitting right after the coupon
     * row.
     */
    private List<OrderBean> mData = new ArrayList<>();
    private UserMobileResMemberAddressData addressData;
    private UserMobileResOrderPreviewData originalData;
    /**
     * Request sent on submit; built once in initData and then edited in place by address changes
     * and coupon toggles.
     */
    private UserMobileReqOrderSubmitData reqData;
    /**
     * Id of the current address, passed to the address picker as the preselected entry.
     */
    private int addressid;
    private PayPasswordManager payPasswordManager;

    /**
     * Created at field init with this view, which is why setPresenter has nothing to store.
     */
    MallOrderPresenter presenter = new MallOrderPresenter(this);
    private MallOrderAdp mallOrderAdp;
    private CustomProgressDialog dialg;
    /**
     * Order total in the same raw units as the preview's goods prices; summed in makeUpData and
     * rebuilt by getTotalMoney after each toggle.
     */
    private long totalmoney = 0;
    /**
     * -1 means the intent carried no buy type, and then none is set on the request.
     */
    private int buytype;
    private boolean isFirst = true;  //是否仍需检查支付密码

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mall_order;
    }

    @Override
    protected TitleView initTitleView() {
        return getViews(R.id.common_title);
    }

    @Override
    protected void initData() {
        // Must exist before makeupreqdata and the buy type step, since both write into it.
        reqData = new UserMobileReqOrderSubmitData();
        originalData = (UserMobileResOrderPreviewData) getIntent().getSerializableExtra("mallorderdata");
        makeupreqdata();
        buytype = getIntent().getIntExtra("buytype", -1);
        if (buytype != -1) {
            reqData.setBuyType(Long.valueOf(buytype));
        }
        Logs.d("henghentejia", "执行获取默认地址");
        // The loading dialog stays up until the presenter reports back through
        // dismissLoadingDialog.
        showLoadingDialog();
        presenter.toRequestDefaultAddress();

        // Must run before the adapter is built, since the adapter takes mData, and before the
        // price text is set, since it fills totalmoney.
        makeUpData();
        mallOrderAdp = new MallOrderAdp(getHolderActivity(), mData);
        mallOrderAdp.setOrderAdpListener(this);
        // At or above this threshold the total is shown through formatMilii with a 万 suffix
        // instead of the plain format; setCheckChanged repeats the same rule.
        if (totalmoney >= 100000000) {
            mPriceTv.setText("¥" + PriceUtil.formatMilii(totalmoney) + "万");
        } else {
            mPriceTv.setText("¥" + PriceUtil.format(totalmoney));
        }
        // Created here so that setEvent can attach its listener, which it does without a null
        // check.
        payPasswordManager = new PayPasswordManager(getHoldActivity(), getUsualFragment());
    }

    @Override
    protected void initView() {
        // mallOrderAdp comes from initData, so the adapter must already exist when this runs.
        recy.setLayoutManager(new LinearLayoutManager(getHolderActivity()));
        ItemDecoration decoration = new ItemDecoration(getHolderActivity(), R.color.bg_app);
        recy.addItemDecoration(decoration);
        recy.setAdapter(mallOrderAdp);
    }

    @Override
    protected void setEvent() {
        // Every callback acts on payOrder and payposition, which onGongHuiQuanCheck stores before
        // starting any check.
        payPasswordManager.setPayManagerListener(new PayPasswordManager.PayManagerListener() {
            @Override
            public void checkSuccess() {
                // A correct password ends the first-time check, so later toggles go straight to
                // setCheckChanged; the pending coupon is applied as checked.
                isFirst = false;
                isSetPwd = true;
                setCheckChanged(payOrder, true, payposition);
            }

            @Override
            public void checkFail() {
                Toast.makeText(getHoldActivity(), "支付密码错误，请重试！", Toast.LENGTH_SHORT).show();
                // A wrong password keeps the check pending and sets the coupon row back to
                // unchecked.
                isFirst = true;
                setCheckChanged(payOrder, false, payposition);
            }

            @Override
            public void havePwd() {
                isSetPwd = true;
                // A password exists, so it is asked for; the result comes back through
                // checkSuccess or checkFail.
                showPwdDialog(payOrder, true, payposition);
            }

            @Override
            public void noPwd() {
                Toast.makeText(getHoldActivity(), "支付密码暂未设置", Toast.LENGTH_SHORT).show();
                // The pending toggle resumes in onSetPwd when the set-password screen reports
                // success.
                startFrameActivity(UserAccountSetPayPasswordModifyFragment.class);
            }

            @Override
            public void requestError() {
                // On a request error both flags reset, so the next toggle starts the whole check
                // again, and the coupon is applied as unchecked.
                isFirst = true;
                isSetPwd = false;
                setCheckChanged(payOrder, false, payposition);
            }

            @Override
            public void onComplete() {
                // Hides the progress dialog that setCheckChanged may have opened.
                if (dialg != null) {
                    dialg.dismiss();
                }
            }
        });
    }

    @OnClick(R.id.mall_order_order_tv)
    public void commit() {
        // The address text is empty when no default address exists, and that blocks submission.
        if (!TextUtils.isEmpty(reqData.getRecvAddr())) {
            // The submit call runs on the main thread once the ID card audit stream emits; the
            // emitted Boolean is not read.
            UserHelper.getInstance().requestIdCardAudit(getUsualFragment())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean mBoolean) throws Exception {
                            showLoadingDialog();
                            presenter.toRequestSumbitOrder(reqData);
                        }
                    }, new Consumer<Throwable>() {
                        // Audit errors are dropped here, so no loading dialog is shown and nothing
                        // is submitted.
                        @Override
                        public void accept(Throwable mThrowable) throws Exception {

                        }
                    });
        } else {
            Toast.makeText(getHoldActivity(), "请填写收货地址", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Example: a first store with two goods and a coupon yields header, goods, goods, coupon and
     * footer at positions 0 to 4.
     */
    private void makeUpData() {
        if (originalData != null) {
            List<UserMobileResOrderPreviewStoreData> storeList = originalData.getStoreList();
            for (int i = 0; i < storeList.size(); i++) {
                UserMobileResOrderPreviewStoreData ud = storeList.get(i);
                // The store total goes on the header row and is also added to the page total
                // below.
                Long shoptotalmoney = ud.getGoodsPrice();
                Logs.d("dwqdwqdwqdwq", "getGoodsPrice:" + shoptotalmoney);
                OrderBean orderBean = new OrderBean();
                orderBean.setType(Constants.ORDERHEADERTYPE);
                orderBean.setFrom(ud.getStoreName());
                orderBean.setName(ud.getStoreName());
                orderBean.setImgurl(ud.getStoreLogo());
                orderBean.setTotalMoney(shoptotalmoney);
                mData.add(orderBean);
                List<UserMobileResCartGoodsListData> goodsList = ud.getGoodsList();
                // Freight per store is the sum of each goods row's freight fee; the fee must not
                // be null, because it is unboxed in the sum.
                Long yunfei = 0l;
                totalmoney += ud.getGoodsPrice();
                for (int j = 0; j < goodsList.size(); j++) {
                    UserMobileResCartGoodsListData umd = goodsList.get(j);
                    yunfei += umd.getFreightFee();
                    if (umd.getPrice() != null && umd.getGoodsNum() != null) {
                    }
                    OrderBean bean = new OrderBean();
                    bean.setName(umd.getGoodsName());
                    bean.setGoodsid(umd.getGoodsId());
                    bean.setGoodspuid(umd.getGoodsSpuId());
                    bean.setImgurl(umd.getGoodsImage());
                    // Count and price stay unset on the row when the source values are null.
                    if (umd.getGoodsNum() != null) {
                        bean.setCount(String.valueOf(umd.getGoodsNum()));
                    }
                    bean.setSpec(umd.getSpec());
                    if (umd.getPrice() != null) {
                        bean.setPrice(PriceUtil.format(umd.getPrice()));
                    }
                    bean.setType(Constants.ORDERGOODSDETAILTYPE);
                    mData.add(bean);
                }
                // A null or zero coupon amount adds no coupon row, so that store offers nothing to
                // toggle.
                if (ud.getTradeUnionCoupons() == null || ud.getTradeUnionCoupons() == 0) {

                } else {
                    // The coupon row keeps the formatted amount for setCheckChanged to parse, the
                    // raw amount for getTotalMoney, the store id to find the request entry, and
                    // the store total to rebuild the footer price.
                    OrderBean fulibean = new OrderBean();
                    fulibean.setZhekouprice(PriceUtil.format(ud.getTradeUnionCoupons()));
                    fulibean.setZhekouMoney(ud.getTradeUnionCoupons());
                    fulibean.setType(Constants.ORDERZHEKOUTYPE);
                    fulibean.setStoreid(ud.getStoreId());
                    fulibean.setZhekouTotalMoney(shoptotalmoney);
                    mData.add(fulibean);
                }
                // The footer carries the store's goods count, its total, its freight and, as
                // zhekouMoney, the store total.
                OrderBean footerBean = new OrderBean();
                footerBean.setType(Constants.ORDERACCOUNTTYPE);
                footerBean.setCount(String.valueOf(ud.getGoodsNum()));
                footerBean.setPrice(PriceUtil.format(shoptotalmoney));
                footerBean.setYunfei(PriceUtil.format(yunfei));
                footerBean.setZhekouMoney(shoptotalmoney);
                mData.add(footerBean);
            }
        }
    }

    @OnClick(R.id.info_rel)
    public void onChangedAddress() {
        // The picker result arrives as JSON under "address"; if parsing yields null, the old
        // address stays in place.
        OrderSelectAddressFragment.startForResult(getUsualFragment(), addressid, new UsualFragment.OnActivityResultListener() {
            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                if (resultCode == Activity.RESULT_OK) {
                    String json = data.getStringExtra("address");
                    addressData = ParseUtil.parseObject(json, UserMobileResMemberAddressData.class);
                    if (addressData != null) {
                        mAddressTv.setText(addressData.getCompleteAddress());
                        mPhoneTv.setText(addressData.getMobile());
                        mNameTv.setText(addressData.getContacter());
                        addressid = addressData.getAddrId();
                        // Long.valueOf throws when the mobile string is not a plain number.
                        reqData.setRecvMobile(Long.valueOf(addressData.getMobile()));
                        reqData.setRecvAddr(addressData.getCompleteAddress());
                        reqData.setRecvContacter(addressData.getContacter());
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The deleted address may have been the default, so the default is fetched again when the
        // page returns.
        if (isDelete) {
            isDelete = false;
            presenter.toRequestDefaultAddress();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching both helpers stops their callbacks from reaching this view after it is
        // destroyed.
        presenter.detach();
        if (payPasswordManager != null) {
            payPasswordManager.detach();
        }
    }

    @Override
    public FragmentListener.UsualViewOperator getUsualViewOperator() {
        return this;
    }

    @Override
    public void setPresenter(MallOrderContract.Presenter presenter) {

    }

    /**
     * Called by the presenter with the default address, or with null when none was returned.
     */
    @Override
    public void setDefaultAddress(UserMobileResMemberAddressData data) {
        Logs.d("henghentejia", "setDefaultAddress");
        if (data != null) {
            mNameTv.setText(data.getContacter());
            mPhoneTv.setText(data.getMobile());
            mAddressTv.setText(data.getCompleteAddress());
            addressid = data.getAddrId();
            // Guards a call that arrives while reqData is unset.
            if (reqData != null) {
                reqData.setRecvAddr(data.getCompleteAddress());
                reqData.setRecvContacter(data.getContacter());
                reqData.setRecvMobile(Long.valueOf(data.getMobile()));
            }
        } else {
            // On null the fields are cleared and the request address becomes empty, so commit
            // shows the fill-address prompt.
            mNameTv.setText("");
            mPhoneTv.setText("");
            mAddressTv.setText("请选择收货地址！");
            if (reqData != null) {
                reqData.setRecvAddr("");
            }
        }
    }

    @Override
    public void dismissLoadingDialog() {
        super.dismissLoadingDialog();
        // Also closes this page's own progress dialog, which coupon toggles open.
        if (dialg != null) {
            dialg.dismiss();
        }
    }

    /**
     * Opens the pay-way page with request code 600, passing the order amount, the pay id and the
     * batch flag "1" as a string.
     */
    @Override
    public void setSumbitOrder(UserMobileResOrderSubmitData data) {
        Intent intent = new Intent();
        intent.putExtra("totalmoney", data.getOrderAmount());
        Logs.d("dwqwqdq", "payid:" + data.getPayId());
        intent.putExtra("payid", data.getPayId());
        intent.putExtra("isbatch", "1");
        startFrameActivityForResult(MallPayWayFragment.class, intent, 600);
    }

    private void showDialog() {
        // Created on first use and reused on later calls.
        if (dialg == null) {
            dialg = CustomProgressDialog.show(getHolderActivity(), "加载中", false);
        }
        dialg.show();
    }

    /**
     * Closes this page when a finish-order event is posted.
     */
    @Subscribe
    public void finishOurself(DataEvent.OnFinishOrderEvent event) {
        finish();
    }

    /**
     * Builds one request store per preview store, in the same order. Each starts with coupon flag
     * "0" and carries its goods ids and counts.
     */
    private void makeupreqdata() {
        if (originalData != null) {
            List<UserMobileResOrderPreviewStoreData> storeList = originalData.getStoreList();
            List<UserMobileReqOrderSubmitData.StoreListBean> shoplist = new ArrayList<>();
            for (int i = 0; i < storeList.size(); i++) {
                UserMobileResOrderPreviewStoreData originalshop = storeList.get(i);
                UserMobileReqOrderSubmitData.StoreListBean shopbean = new UserMobileReqOrderSubmitData.StoreListBean();
                shopbean.setStoreId(originalshop.getStoreId());
                shopbean.setStoreLogo(originalshop.getStoreLogo());
                shopbean.setStoreName(originalshop.getStoreName());
                shopbean.setUseTradeUnionCoupon("0");  //默认为全部不选择

                List<UserMobileReqOrderSubmitData.StoreListBean.GoodsListBean> goodsList = new ArrayList<UserMobileReqOrderSubmitData.StoreListBean.GoodsListBean>();
                for (int j = 0; j < originalshop.getGoodsList().size(); j++) {
                    UserMobileReqOrderSubmitData.StoreListBean.GoodsListBean goodbean = new UserMobileReqOrderSubmitData.StoreListBean.GoodsListBean();
                    goodbean.setGoodsId(originalshop.getGoodsList().get(j).getGoodsId());
                    goodbean.setGoodsNum(originalshop.getGoodsList().get(j).getGoodsNum());
                    goodsList.add(goodbean);
                }
                shopbean.setGoodsList(goodsList);
                shoplist.add(shopbean);
            }
            reqData.setStoreList(shoplist);
        }
    }

    /**
     * 当商城订单合并页改变工会券使用状态的时候
     * 先判断是否设置过支付密码
     * 设置过就输入密码，没有设置支付密码就弹出设置支付密码界面
     *
     * @param bean
     * @param isChecked
     * @param position
     */
    @Override
    public void onGongHuiQuanCheck(OrderBean bean, boolean isChecked, int position) {
        // Saved before any branch so the PayPasswordManager callbacks know which row to update.
        payOrder = bean;
        payposition = position;
        if (isFirst) {
            // No password is known yet, so the toggle is parked in currentorderBean and
            // currentpostion and the manager is asked whether one exists; nothing changes until a
            // callback arrives.
            if (!isSetPwd) {
                //第一次检查是否设置密码
                currentorderBean  = bean;
                currentpostion = position;
                payPasswordManager.checkPwdIsHave();
                return;
            } else {
                showPwdDialog(bean, isChecked, position);
            }
        } else {
            // After a successful check, toggles apply directly in either direction.
            setCheckChanged(bean, isChecked, position);
        }


    }

    /**
     * 点击商品进入商城详情页
     *
     * @param bean
     */
    @Override
    public void onGoodsItemClick(OrderBean bean) {
        Intent intent = new Intent();
        intent.putExtra("goodsid", bean.getGoodsid());
        intent.putExtra("spuid", bean.getGoodspuid());
        startFrameActivity(MallGoodsMainFragment.class, intent);
    }

    /**
     * A new dialog is built on each call; the entered password goes to checkPwd, whose result
     * lands in checkSuccess or checkFail.
     */
    private void showPwdDialog(final OrderBean bean, boolean isChecked, final int position) {
        dialog = new PasswordInputDialog(getActivity(), R.style.full_screen_dialog2);
        dialog.setInputCompeleteListener(new PasswordInputDialog.InputCompeleteListener() {
            @Override
            public void compeleteinput(String pwd) {
                UserMobileReqPayPasswordData rq = new UserMobileReqPayPasswordData();
                rq.setPayPassword(pwd);
                payPasswordManager.checkPwd(rq);
            }
        });
        dialog.show();
    }

    /**
     * Applies a coupon toggle to the request, the coupon and footer rows and the page total,
     * showing the progress dialog meanwhile.
     */
    private void setCheckChanged(OrderBean bean, boolean isChecked, int position) {
        showDialog();
        // Sets "1" or "0" on every request store whose id matches the coupon row's store id.
        for (int i = 0; i < reqData.getStoreList().size(); i++) {
            if (reqData.getStoreList().get(i).getStoreId() == bean.getStoreid()) {
                if (isChecked) {
                    reqData.getStoreList().get(i).setUseTradeUnionCoupon("1");
                } else {
                    reqData.getStoreList().get(i).setUseTradeUnionCoupon("0");
                }
            }
        }
        // Parses the coupon row's formatted amount back to hundredths, e.g. a text of 5.00 becomes
        // 500.
        Float zhekou = (float) Math.round(Float.valueOf(bean.getZhekouprice()) * 100);  //优惠的金额
        // position + 1 is the footer row, since makeUpData adds the footer right after the coupon
        // row.
        String pricestr = mData.get(position + 1).getPrice();
        Float pricef = (float) Math.round(Float.valueOf(pricestr) * 100);

        Long pri = 0l;
        Long zhekouPrice = 0l; //减去优惠的总金额（工会卷）

        if (isChecked) {
            pri = pricef.longValue() - zhekou.longValue();
            totalmoney = totalmoney - zhekou.longValue();
        } else {
            totalmoney += zhekou.longValue();
            pri = pricef.longValue() + zhekou.longValue();
        }

        // The footer price is rebuilt from the store total: checked, a total of 12000 with a
        // coupon of 500 gives 11500; unchecked, it is 12000 again.
        if (isChecked) {
            zhekouPrice = bean.getZhekouTotalMoney() - zhekou.longValue();
        } else {
            zhekouPrice = bean.getZhekouTotalMoney();
        }
        mData.get(position).setCheck(isChecked);
        mData.get(position + 1).setPrice(PriceUtil.format(zhekouPrice));
        mallOrderAdp.notifyItemChanged(position);
        mallOrderAdp.notifyItemChanged(position + 1);

        // Replaces the totalmoney just adjusted with a sum over mData: header totals minus the
        // zhekouMoney of every row whose check flag is set.
        getTotalMoney();
        if (totalmoney >= 100000000) {
            mPriceTv.setText("¥" + PriceUtil.formatMilii(totalmoney) + "万");
        } else {
            mPriceTv.setText("¥" + PriceUtil.format(totalmoney));
        }

        dismissLoadingDialog();
    }

    /**
     * 支付密码设置结果
     *
     * @param event
     */
    @Subscribe
    public void onSetPwd(DataEvent.OnSetPayPassword event) {
        // Success resumes the toggle saved in onGongHuiQuanCheck as checked and skips password
        // checks from then on; failure leaves the check pending.
        if (event.getSuccess()) {
            isSetPwd = true;
            isFirst = false;
            setCheckChanged(currentorderBean, true, currentpostion);
        } else {
            isSetPwd = false;
            isFirst = true;

        }
    }

    /**
     * 删除收货地址成功广播接收，重新刷新一次页面
     */
    private boolean isDelete = false;
    /**
     * Only raises a flag; the refetch waits for onResume.
     */
    @Subscribe
    public void onDeleteAddress(DataEvent.OnAddressDeleteEvent onEvent) {
        isDelete = true;
    }

    PasswordInputDialog dialog;
    /**
     * Set once a pay password is known to exist, so the next toggle goes straight to the password
     * dialog.
     */
    private boolean isSetPwd = false;
    /**
     * Holds the toggle that is pending while the user sets a password, for onSetPwd to resume.
     */
    private OrderBean currentorderBean;
    private int currentpostion;
    /**
     * payposition and payOrder hold the toggle that the PayPasswordManager callbacks apply.
     */
    private int payposition;
    private OrderBean payOrder;

    /**
     * Sums header totals and subtracts the zhekouMoney of every row whose check flag is set; a row
     * with a null amount adds or subtracts nothing.
     */
    private void getTotalMoney() {
        Long totoalMoney = 0l;
        for (int i = 0; i < mData.size(); i++) {
            OrderBean orderBean = mData.get(i);
            if (orderBean.getTotalMoney() != null) {
                totoalMoney += orderBean.getTotalMoney();
            }
            if (orderBean.isCheck() && orderBean.getZhekouMoney() != null) {
                totoalMoney -= orderBean.getZhekouMoney();
            }
        }
        totalmoney = totoalMoney;
    }
}
