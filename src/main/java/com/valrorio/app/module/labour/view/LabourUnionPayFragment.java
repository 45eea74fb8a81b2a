/*
 * Lets the user pay a store an amount they type in, optionally using trade-union coupons, through
 * a chosen payment method. initData reads the store id from the intent and asks the presenter for
 * the store's pay info. setPayInfoResults then fills the header, the coupon limits and the payment
 * list. While the user types, the text watcher limits the amount to two decimals and shows either
 * the coupon checkbox row or a tip saying why coupons can't be used. Ticking the checkbox first
 * goes through PayPasswordManager to check or set the pay password, and tapping a payment way
 * sends the order. EventBus events from the success screen and the H5 flow close this fragment.
 */
package com.valrorio.app.module.labour.view;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.tellenia.zgph.R;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqOfflineOrderPayData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqOfflineOrderPayInfoData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqPayPasswordData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOfflineOrderPayData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOfflineOrderPayInfoData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOrderPaymentListData;
import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.h5pay.handler.ScanH5PayHandler;
import com.valrorio.app.module.h5pay.view.H5PayFragment;
import com.valrorio.app.module.labour.view.contract.LabourPayContract;
import com.valrorio.app.module.labour.view.contract.presenter.LabourPayPresenter;
import com.valrorio.app.module.mall.adp.MallPayWayAdp;
import com.valrorio.app.module.user.account.view.UserAccountSetPayPasswordModifyFragment;
import com.valrorio.app.module.weight.CustomProgressDialog;
import com.valrorio.app.util.GlideUtil;
import com.valrorio.app.util.PayPasswordManager;
import com.valrorio.app.util.PriceUtil;
import com.valrorio.app.util.event.DataEvent;
import com.valrorio.app.widget.dialog.PasswordInputDialog;
import com.valrorio.appbase.view.title.TitleView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LabourUnionPayFragment extends BaseFragment implements LabourPayContract.View, MallPayWayAdp.MallPayWayAdpListener{
    @BindView(R.id.labour_pay_price_edit)
    EditText mPriceEdit;
    @BindView(R.id.labour_pay_icon)
    ImageView mIconIm;
    @BindView(R.id.labour_pay_name_tv)
    TextView mTitleTv;
    @BindView(R.id.labour_pay_coupons)
    TextView mCouponsTv;
    @BindView(R.id.check_rel)
    RelativeLayout mCheckRel;
    @BindView(R.id.checkbox)
    CheckBox mCheckbox;
    @BindView(R.id.pay_recy)
    RecyclerView mRecy;
    @BindView(R.id.labour_pay_tip_rel)
    RelativeLayout mTipRel;
    @BindView(R.id.labour_pay_tip_tv)
    TextView mTipTv;

    /**
     * Created with this fragment as its view when the field is set up, so setPresenter is never
     * needed. onDestroy detaches it.
     */
    private LabourPayPresenter presenter = new LabourPayPresenter(this);
    private MallPayWayAdp mallPayWayAdp;
    /**
     * The same list object is handed to MallPayWayAdp in initData, so adding to it here and then
     * calling notifyDataSetChanged updates the list on screen.
     */
    private List<UserMobileResOrderPaymentListData> mData = new ArrayList<>();
    /**
     * Falls back to 1 when the intent has no "storid" extra.
     */
    private Long storeid;
    /**
     * The checkbox state the user is meant to see while the password is not yet verified. prePwd
     * forces the box back to this value.
     */
    private boolean isCheck = false;
    /**
     * True once the account is known to have a pay password, so prePwd opens the password dialog
     * directly instead of asking the manager whether one exists.
     */
    private boolean isSetPwd = false;
    /**
     * True once the password has been verified or newly set on this screen. After that, checkbox
     * taps just update isCheck.
     */
    private boolean isInputed = false;
    /**
     * Set in requestPay to true when the coupon balance covers the whole amount.
     */
    private boolean isFree = false;
    private PayPasswordManager payPasswordManager;
    /**
     * Kept in a field so onKeyDown can dismiss the dialog that is currently open.
     */
    PasswordInputDialog dialog;
    /**
     * Progress dialog created lazily by showDialog. It is dismissed by the manager's onComplete
     * and by dismissLoadingDialog.
     */
    private CustomProgressDialog dialg;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_labour_union_pay;
    }

    @Override
    protected TitleView initTitleView() {
        return (TitleView) getViews(R.id.common_title);
    }

    @Override
    public FragmentListener.UsualViewOperator getUsualViewOperator() {
        return this;
    }


    /**
     * initView attaches mallPayWayAdp, so it depends on this method having created the adapter
     * first. The pay-info reply arrives in setPayInfoResults.
     */
    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent!=null){
            storeid = intent.getLongExtra("storid",1);
        }else {
            finish();
        }
        Logs.d("qrqscan","storid:"+storeid);
        mallPayWayAdp = new MallPayWayAdp(getHoldActivity(),mData);
        mallPayWayAdp.setMallPayWayAdpListener(this);
        payPasswordManager = new PayPasswordManager(getHoldActivity(),getUsualFragment());
        showLoadingDialog();
        UserMobileReqOfflineOrderPayInfoData reqData = new UserMobileReqOfflineOrderPayInfoData();
        reqData.setStoreId(storeid);
        presenter.toRequestPayInfo(reqData);
    }

    @Override
    protected void initView() {
        mRecy.setLayoutManager(new LinearLayoutManager(getHoldActivity()));
        mRecy.setAdapter(mallPayWayAdp);
    }

    @Override
    protected void setEvent() {
        mPriceEdit.addTextChangedListener(mTextWatcher);
        mCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                prePwd();
            }
        });
        mCheckRel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCheckbox.toggle();
                prePwd();
            }
        });
        // The manager reports the results of checkPwdIsHave and checkPwd through these callbacks.
        payPasswordManager.setPayManagerListener(new PayPasswordManager.PayManagerListener() {
            @Override
            public void checkSuccess() {
                // Setting all three flags lets later checkbox taps skip the password step and
                // simply toggle the coupon choice.
                isInputed = true;
                isSetPwd = true;
                isCheck = true;
                mCheckbox.setChecked(isCheck);
            }

            @Override
            public void checkFail() {
                Toast.makeText(getHoldActivity(),"支付密码错误，请重试！",Toast.LENGTH_SHORT).show();
                isCheck = false;
                isInputed = false;
                mCheckbox.setChecked(isCheck);
            }

            @Override
            public void havePwd() {
                isSetPwd = true;
                showPwdDialog();
            }

            @Override
            public void noPwd() {
                // The outcome of setting a password comes back through the onSetPwd event, not
                // through this listener.
                startFrameActivity(UserAccountSetPayPasswordModifyFragment.class);
            }

            @Override
            public void requestError() {
                Logs.d("dwqwqdwdq","requestError");
                isCheck = false;
                isInputed = false;
                isCheck = false;
                mCheckbox.setChecked(isCheck);
            }

            @Override
            public void onComplete() {
                if (dialg!=null&&dialg.isShowing()){
                    dialg.dismiss();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detach();
        if (payPasswordManager!=null){

            payPasswordManager.detach();
        }
    }

    /**
     * Receives the event that LabourUnionPaySuccessFragment posts when it finishes.
     */
    @Subscribe
    public void finishOurself(DataEvent.OnQrPaySuccess event){
        finish();
    }
    /**
     * A click has already toggled the checkbox. Until the password is verified, the box is reset
     * to isCheck, and the password dialog or the existence check runs instead. For example, the
     * first tap leaves the box unchecked and opens the dialog, and checkSuccess then ticks it.
     * Once verified, the new box state is simply stored in isCheck.
     */
    private void prePwd(){
        if (!isInputed){
            if (isSetPwd){
                mCheckbox.setChecked(isCheck);
                showPwdDialog();
            }else {
                mCheckbox.setChecked(isCheck);
                payPasswordManager.checkPwdIsHave();
            }
        }else {
            isCheck = mCheckbox.isChecked();
        }
    }

    private void showPwdDialog(){
        // Each call builds a new dialog and replaces the field, so onKeyDown always targets the
        // most recent one.
        dialog = new PasswordInputDialog(getActivity(), R.style.full_screen_dialog2);
        dialog.setInputCompeleteListener(new PasswordInputDialog.InputCompeleteListener() {
            @Override
            public void compeleteinput(String pwd) {
                UserMobileReqPayPasswordData rq = new UserMobileReqPayPasswordData();
                rq.setPayPassword(pwd);
                // The result comes back through checkSuccess, checkFail or requestError on the
                // listener set in setEvent.
                payPasswordManager.checkPwd(rq);
            }
        });
        dialog.show();
    }

    @Subscribe
    public void onSetPwd(DataEvent.OnSetPayPassword event){
        if (event.getSuccess()){
            isSetPwd = true;
            isInputed = true;
            isCheck = true;
            mCheckbox.setChecked(isCheck);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {//获取输入框之后点击back退出输入框
        // Closes an open password dialog, but still passes the key on to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK && dialog != null && dialog.isShowing()){
            dialog.dismiss();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setPresenter(LabourPayContract.Presenter presenter) {

    }

    /**
     * Also closes the fragment's own progress dialog, in addition to the base class's loading
     * dialog.
     */
    @Override
    public void dismissLoadingDialog() {
        super.dismissLoadingDialog();
        if (dialg!=null){
            dialg.dismiss();
        }
    }

    private void showDialog(){
        if (dialg==null){
            dialg = CustomProgressDialog.show(getHolderActivity(), "加载中",false);
        }else {
            dialg.show();
        }
    }

    @Override
    public void setPayInfoResults(UserMobileResOfflineOrderPayInfoData results) {
        Logs.d("qrqscan","setPayInfoResults");
        if (results!=null){
            GlideUtil.loadImage(getHoldActivity(),results.getStoreLogo(),mIconIm);
            mTitleTv.setText(results.getStoreName());
            // Shows the full coupon balance at first. The text watcher later replaces it with the
            // amount that can actually be used.
            mCouponsTv.setText("¥"+PriceUtil.format(results.getTradeUnionCoupons()));
            gonghuiquan = results.getTradeUnionCoupons();
            unionUserMin = results.getUnionUserMin();
            needConsumeMin = results.getNeedConsumeMin();
            Logs.d("dwqdqwwqd","unionusermin："+unionUserMin+",need:"+needConsumeMin);

        // Each payment entry is copied into the type the adapter shows. Entries are appended to
        // mData, not replacing what is already there.
        for (int i=0;i<results.getPaymentList().size();i++){
            UserMobileResOfflineOrderPayInfoData.PaymentListBean bean = results.getPaymentList().get(i);
            UserMobileResOrderPaymentListData data = new UserMobileResOrderPaymentListData();
            data.setIcon(bean.getIcon());
            data.setName(bean.getName());
            data.setPayType(bean.getPayType());
            mData.add(data);
        }
            mallPayWayAdp.notifyDataSetChanged();
        }
    }

    @Override
    public void setPayResults(UserMobileResOfflineOrderPayData results) {
        // "1" means the order is already paid, so the success screen opens without any web
        // payment.
        if (results.getIsPayed().equals("1")){//判断是否已付款
            startFrameActivity(LabourUnionPaySuccessFragment.class);
        }else {
            toPayWeb(results);
        }
    }

    private void toPayWeb(UserMobileResOfflineOrderPayData results){
        // Type 1 opens the Alipay H5 URL and type 2 the WeChat one, each followed by installing a
        // ScanH5PayHandler. Type 100 goes straight to the success screen. Any other type leaves
        // the screen as it is.
        if (results.getPayType()==1){//支付宝
            H5PayFragment.start(getUsualFragment(),"详情",results.getAlipayH5Url(),results.getReturnUrl(),results.getOrderId());
            H5PayFragment.setH5PayHandler(new ScanH5PayHandler());
        }else if (results.getPayType()==2){//微信
            H5PayFragment.start(getUsualFragment(),"详情",results.getWxPayH5Url(),results.getReturnUrl(),results.getOrderId());
            H5PayFragment.setH5PayHandler(new ScanH5PayHandler());
        }else if (results.getPayType()==100){
            startFrameActivity(LabourUnionPaySuccessFragment.class);
        }
    }

    /**
     * Filled by setPayInfoResults and compared against the typed amount multiplied by 100. They
     * stay null until that reply arrives, so the coupon checks are skipped until then.
     */
    private Long gonghuiquan,unionUserMin,needConsumeMin;

    /**
     * code is the pay type of the tapped item. For example, "12.50" becomes 1250;
     * the fen value is rounded to the nearest whole number.
     */
    private void requestPay(long code){
        String price = mPriceEdit.getText().toString();
        if (!TextUtils.isEmpty(price)){
            Float p = Float.valueOf(price);
            // Input such as "0" or "0.00" parses to zero and is rejected with a toast before any
            // request is made.
            if (p==0.00f){
                Toast.makeText(getHoldActivity(),"消费金额不能小于0.01元",Toast.LENGTH_SHORT).show();
            }else {
                // trim is needed because Float.valueOf accepts surrounding whitespace but the
                // BigDecimal string constructor does not.
                Long pricelong = new BigDecimal(price.trim()).movePointRight(2).setScale(0, RoundingMode.HALF_UP).longValue();
                UserMobileReqOfflineOrderPayData reqData = new UserMobileReqOfflineOrderPayData();
                reqData.setPayAmount(pricelong);
                reqData.setPayType(code);
                reqData.setStoreId(storeid);
                // Example: a balance of 2000 and an amount of 1500 gives isFree true. The request
                // flag is "1" when coupons are used and "2" when they are not.
                if (mCheckbox.isChecked()){
                    if (gonghuiquan!=null){
                        if (gonghuiquan>=pricelong){
                            isFree = true;
                        }else {
                            isFree = false;
                        }
                    }
                    reqData.setUsedTradeUnionCoupons("1");
                }else {
                    reqData.setUsedTradeUnionCoupons("2");
                }
                Logs.d("wqdqwdwqdwq","jiage:"+reqData.getPayAmount());
                // The loading dialog stays up until the presenter answers in setPayResults.
                showLoadingDialog();
                presenter.toRequestPay(reqData);
            }
        }else {
            Toast.makeText(getHoldActivity(),"请填写支付价格",Toast.LENGTH_SHORT).show();
        }
    }


    TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s==null){
                mCheckRel.setVisibility(View.GONE);
                mTipRel.setVisibility(View.GONE);
            }else {
                String value = s.toString();
                // Example: "12.345" has its dot at index 2 and a length of 6, and 6 - 2 > 3, so
                // the last character is dropped to give "12.34". setText runs this watcher again
                // with the shorter text, and return skips the coupon checks for the rejected text.
                if (value.contains(".")){
                    int index = value.indexOf(".");
                    if (value.length()-index>3){
                        value = value.substring(0,value.length()-1);
                        mPriceEdit.setText(value);
                        mPriceEdit.setSelection(value.length());
                        return;
                    }
                }


                // Coupon logic runs only when all three limits have loaded and the balance is
                // nonzero. Otherwise the rows keep whatever visibility they had before.
                if (unionUserMin!=null&&needConsumeMin!=null&&gonghuiquan!=null&&gonghuiquan!=0){
                    try {
                        // Text that doesn't parse, such as "." or an empty field, throws here. The
                        // empty catch then leaves the views unchanged.
                        Float money = Float.valueOf(s.toString())*100;//金额
                        // A balance below unionUserMin can never be used, whatever the amount. The
                        // tip quotes the larger of the two minimums.
                        if (gonghuiquan<unionUserMin){
                            mTipRel.setVisibility(View.VISIBLE);
                            mCheckRel.setVisibility(View.GONE);
                            Long needConsumeMins = unionUserMin>needConsumeMin?unionUserMin:needConsumeMin;
                            mTipTv.setText("工会券或消费金额低于"+ PriceUtil.format(needConsumeMins)+"元，无法使用工会券");
                            return;
                        }else{
                            // Example: with needConsumeMin 1000, a balance of 3000 and the input
                            // "25", money is 2500, which is at least 1000. The checkbox row shows
                            // and the usable amount displayed is min(2500, 3000) = 2500.
                            if (money>=needConsumeMin){
                                mCheckRel.setVisibility(View.VISIBLE);
                                Float yonghuigounghuiquan = money>gonghuiquan?gonghuiquan:money;
                                mCouponsTv.setText("¥"+PriceUtil.format(yonghuigounghuiquan.longValue()));//最多可用工会券
                                mTipRel.setVisibility(View.GONE);
                            }else {
                                Long needConsume = unionUserMin>needConsumeMin?unionUserMin:needConsumeMin;
                                // Unchecked while hidden, so requestPay sends "2" once the amount
                                // drops below the minimum.
                                mCheckbox.setChecked(false);
                                mCheckRel.setVisibility(View.GONE);
                                mTipRel.setVisibility(View.VISIBLE);
                                mTipTv.setText("消费金额或消费金额低于"+PriceUtil.format(needConsume)+"元，无法使用工会券");
                            }
                        }

                    }catch (Exception e){

                    }
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    @Override
    public void onPayWayItemClick(UserMobileResOrderPaymentListData data) {
        requestPay(data.getPayType());
    }

    /**
     * H5PayComplete is also posted by LabourUnionPaySuccessFragment.finish, so reaching success by
     * either route closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DataEvent.H5PayComplete event){
        finish();

    }
}
