/*
 * Collects a refund or return application for one ordered item and submits it through a
 * GoodsRefundPresenter. The host must call the setters for the refund bean, the whole-order flag,
 * the order status and the owning OrderServiceFragment before onActivityCreated, because initData,
 * initView and setEvent read them there. The type radio group and the goods-number wheel both go
 * through changeMaxAmount, which reads the cap from the presenter and pushes it into the shared
 * RefundAmountChangeWatcher and the label and hint texts. On submit, goodsRefund validates through
 * the presenter and shows a confirm dialog. This fragment also acts as the presenter's
 * RefundParamParse, and its getters read the form fields and the refund bean.
 */
package com.valrorio.app.module.service.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenia.zgph.R;
import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.module.dialog.AlertDialog;
import com.valrorio.app.module.dialog.wheel.WheelDialogHelper;
import com.valrorio.app.module.order.bean.OrderStatus;
import com.valrorio.app.module.service.ServiceConstants;
import com.valrorio.app.module.service.bean.OrderRefundBean;
import com.valrorio.app.module.service.contract.GoodsRefundApplyContract;
import com.valrorio.app.module.service.contract.impl.GoodsRefundPresenter;
import com.valrorio.app.module.service.util.IntWheelDialogHelper;
import com.valrorio.app.module.service.util.PhotoAdapterHelper;
import com.valrorio.app.module.service.util.RefundAmountChangeWatcher;
import com.valrorio.app.module.service.util.RefundParamParse;
import com.valrorio.app.module.service.util.RefundReasonDialogHelper;
import com.valrorio.app.util.PriceUtil;
import com.valrorio.app.util.event.DataEvent;
import com.valrorio.appbase.view.lineview.LineViewText;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrderServiceRefundApplyFragment extends Fragment implements GoodsRefundApplyContract.View, RefundParamParse {
    /**
     * Starting count of goods to return, used unless the order is still waiting for delivery.
     */
    private static final int DEFAULT_GOODS_NUMBER = 1;

    @BindView(R.id.rg_select_service)
    RadioGroup mRgSelectItem;
    @BindView(R.id.rb_select_item_money)
    RadioButton mRbSelectItemMoney;
    @BindView(R.id.rb_select_item_goods)
    RadioButton mRbSelectItemGoods;
    @BindView(R.id.grid_upload_files)
    GridView mGvPhotos;
    @BindView(R.id.layout_refund_goods_number)
    View mLayoutRefundGoodsNumber;
    @BindView(R.id.lnv_refund_goods_number)
    LineViewText mLnvRefundGoodsNumber;
    @BindView(R.id.lnv_refund_reason)
    LineViewText mLnvRefundReason;
    @BindView(R.id.tv_max_amount)
    TextView mTvMaxAmount;
    @BindView(R.id.edt_refund_amount)
    EditText mEdtRefundAmount;
    @BindView(R.id.tv_upload_max_count)
    TextView mTvUploadMaxCount;
    @BindView(R.id.edt_refund_description)
    EditText mEdtRefundDescription;

    /**
     * Built in the field initializer with this fragment as its view, so the empty setPresenter
     * leaves it unchanged; it is detached in onDestroy.
     */
    private GoodsRefundApplyContract.Presenter mContractPresenter = new GoodsRefundPresenter(this);
    private PhotoAdapterHelper photoAdapterHelper;
    private RefundReasonDialogHelper mReasonSelectDialogHelper;
    private WheelDialogHelper<Integer> mGoodsNumberHelper;
    private RefundAmountChangeWatcher mAmountChangeWatcher;

    /**
     * Owning screen; it hosts the photo and reason helpers and receives the loading, toast, login
     * and header calls forwarded from here.
     */
    private OrderServiceFragment mOrderServiceFragment;

    /**
     * True for a whole-order refund: only the money option shows, the reason helper gets
     * setDeliver(false), and getRefundType reports REFUND_TYPE_ORDER.
     */
    private boolean refundOrder;

    /**
     * Count of goods to return, sent by getRefundNum and used as the wheel's starting pick.
     */
    private int mRefundGoodsNumber = DEFAULT_GOODS_NUMBER;
    /**
     * Refund cap read from the presenter by changeMaxAmount; it stays zero until the first type
     * selection.
     */
    private long mRefundMaxAmount = 0;

    private OrderRefundBean mOrderRefundBean;
    private OrderStatus mOrderStatus;

    public static OrderServiceRefundApplyFragment newInstance() {
        Bundle args = new Bundle();
        OrderServiceRefundApplyFragment fragment = new OrderServiceRefundApplyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setOrderRefundBean(OrderRefundBean orderRefundBean) {
        mOrderRefundBean = orderRefundBean;
    }

    public void setRefundOrder(boolean refundOrder) {
        this.refundOrder = refundOrder;
    }

    public void setUsualFragment(OrderServiceFragment serviceFragment) {
        mOrderServiceFragment = serviceFragment;
    }

    public void setOrderStatus(OrderStatus orderStatus) {
        mOrderStatus = orderStatus;
    }

    /**
     * Entry point for the host's submit action: if the presenter's checkParam returns a message,
     * only a toast is shown.
     */
    public void goodsRefund() {
        //检查输入是否合法
        if (checkRequestParam()) {
            //合法则弹出确认框
            showConfirmDialog();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_after_service_refund_apply, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initData must run first, since setEvent hands the reason helper its text view and opens
        // its dialog.
        initData();
        initView();
        setEvent();
    }

    private void initData() {
        photoAdapterHelper = new PhotoAdapterHelper(mOrderServiceFragment, mGvPhotos);
        mReasonSelectDialogHelper = new RefundReasonDialogHelper(mOrderServiceFragment);
        mReasonSelectDialogHelper.setDeliver(!refundOrder);
    }

    private void initView() {
        if (refundOrder) {
            showRefundOrderUi();
        } else {
            showRefundGoodsUi();
        }
        // While the order waits for delivery, the full ordered count is returned; otherwise one
        // item is preselected and shown on the row.
        if (mOrderStatus == OrderStatus.ORDER_STATE_WAIT_DELIVER) {
            mRefundGoodsNumber = mOrderRefundBean.getOrderGoodsData().getGoodsNum().intValue();
        }else {
            mRefundGoodsNumber = DEFAULT_GOODS_NUMBER;
            mLnvRefundGoodsNumber.setText(String.valueOf(mRefundGoodsNumber));
        }
        mTvUploadMaxCount.setText(getString(R.string.after_sale_service_select_upload_file_max_count,
                9));

    }

    private void showRefundOrderUi() {
        mRbSelectItemMoney.setVisibility(View.VISIBLE);
        mRbSelectItemGoods.setVisibility(View.GONE);
        mLayoutRefundGoodsNumber.setVisibility(View.GONE);
    }

    /**
     * The number row starts hidden in both modes; the type listener shows it only when the goods
     * option is checked.
     */
    private void showRefundGoodsUi() {
        mRbSelectItemMoney.setVisibility(View.VISIBLE);
        mRbSelectItemGoods.setVisibility(View.VISIBLE);
        mLayoutRefundGoodsNumber.setVisibility(View.GONE);
    }

    /**
     * Shows the current cap twice: as the max label and inside the amount field's hint.
     */
    private void showRefundMaxAmount() {
        mTvMaxAmount.setText(getString(R.string.format_string_amount, PriceUtil.format(mRefundMaxAmount)));
        mEdtRefundAmount.setHint(getString(R.string.after_sale_service_select_select_amount_hint,
                PriceUtil.format(mRefundMaxAmount)));
    }

    private void setEvent() {
        mLnvRefundGoodsNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showGoodsNumberSelectDialog();
            }
        });
        mLnvRefundReason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mReasonSelectDialogHelper.showDialog();
            }
        });
        // Lets the reason helper write the chosen reason into the row's content view.
        mReasonSelectDialogHelper.setTvShowText(mLnvRefundReason.getContentTextView());
        setRefundAmountEditTextChangeEvent();
        setRefundTypeSelectEvent();
    }

    private void setRefundAmountEditTextChangeEvent() {
        mEdtRefundAmount.addTextChangedListener(getTextWatcher());
    }

    /**
     * Lazily builds one watcher that the text field and changeMaxAmount share; the max given here
     * is the value at the first call and is replaced later through setMaxAmount.
     */
    private RefundAmountChangeWatcher getTextWatcher() {
        if (mAmountChangeWatcher == null) {
            mAmountChangeWatcher = new RefundAmountChangeWatcher(mEdtRefundAmount, mRefundMaxAmount);
        }
        return mAmountChangeWatcher;
    }

    private void setRefundTypeSelectEvent() {
        mRgSelectItem.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked id other than the money button counts as a goods return.
                final boolean selectedMoneyType = checkedId == mRbSelectItemMoney.getId();
                //1.隐藏或显示选择退货数量
                mLayoutRefundGoodsNumber.setVisibility(selectedMoneyType ? View.GONE : View.VISIBLE);
                // The presenter gets the type first, and the cap is then read back from it.
                mContractPresenter.getHeaderContent(selectedMoneyType);
                //2.修改最大退款金额，并显示
                changeMaxAmount();
                showRefundMaxAmount();
            }
        });
        //默认选中退款类型为: 退款
        mRbSelectItemMoney.setChecked(true);
    }

    /**
     * Keeps this field and the watcher's limit in step; callers follow it with showRefundMaxAmount
     * to update the texts.
     */
    private void changeMaxAmount() {
        mRefundMaxAmount = mContractPresenter.getMaxRefundAmount();
        getTextWatcher().setMaxAmount(mRefundMaxAmount);
    }

    private void showGoodsNumberSelectDialog() {
        // Built only on the first open, with the ordered goods count and the choice current at
        // that moment; later opens reuse the same dialog.
        if (mGoodsNumberHelper == null) {
            mGoodsNumberHelper = new IntWheelDialogHelper(getFragmentManager(),
                    mOrderRefundBean.getOrderGoodsData().getGoodsNum().intValue(),
                    mRefundGoodsNumber).buildDialogHelper();
            mGoodsNumberHelper.setListener(new WheelDialogHelper.OnWheelSelectedListener<Integer>() {
                @Override
                public void onSelected(int index, String showText, Integer data) {
                    mRefundGoodsNumber = data;
                    mLnvRefundGoodsNumber.setText(String.valueOf(data));
                    //刷新数量后，需要修改最大退款金额以及退款的限制信息
                    changeMaxAmount();
                    showRefundMaxAmount();
                    // Setting the same text again fires the amount watcher, so the typed amount is
                    // rechecked against the new cap.
                    mEdtRefundAmount.setText(mEdtRefundAmount.getText());
                }
            });
        }
        mGoodsNumberHelper.showDialog();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public FragmentListener.UsualViewOperator getUsualViewOperator() {
        return mOrderServiceFragment;
    }

    @Override
    public void setPresenter(GoodsRefundApplyContract.Presenter presenter) {

    }

    @Override
    public void showLoadingDialog() {
        mOrderServiceFragment.showLoadingDialog();
    }

    @Override
    public void dismissLoadingDialog() {
        mOrderServiceFragment.dismissLoadingDialog();
    }

    @Override
    public void showToast(String msg) {
        mOrderServiceFragment.showToast(msg);
    }

    @Override
    public void onToLogin() {
        mOrderServiceFragment.onToLogin();
    }

    @Override
    public void refundSuccess() {
        // Posts RefundApplySuccess on the default EventBus for its subscribers; nothing on this
        // screen changes here.
        EventBus.getDefault().post(new DataEvent.RefundApplySuccess());
    }

    @Override
    public void setHeaderContent(CharSequence content) {
        mOrderServiceFragment.setServiceHeaderContent(content);
    }

    @Override
    public RefundParamParse getParamParse() {
        return this;
    }

    @Override
    public void onDestroy() {
        // Releases the reason helper and detaches the presenter before the fragment's own
        // teardown.
        mReasonSelectDialogHelper.onDestroy();
        mContractPresenter.detach();
        super.onDestroy();
    }

    /******
     * 接口实现
     *******/
    @Override
    public String getRefundReason() {
        return mReasonSelectDialogHelper.getSelectedReason();
    }

    @Override
    public int getRefundType() {
        // A whole-order refund reports REFUND_TYPE_ORDER whatever radio is checked; otherwise the
        // money button decides between money and goods.
        return refundOrder ? ServiceConstants.REFUND_TYPE_ORDER
                : (mRbSelectItemMoney.isChecked() ? ServiceConstants.REFUND_TYPE_MONEY : ServiceConstants.REFUND_TYPE_GOODS);
    }

    @Override
    public long getApplyAmount() {
        return getRefundAmount();
    }

    @Override
    public long getOrderId() {
        return mOrderRefundBean.getOrderId();
    }

    @Override
    public String getOrderSn() {
        return mOrderRefundBean.getOrderSn();
    }

    @Override
    public String getRefundExplain() {
        return mEdtRefundDescription.getText().toString();
    }

    @Override
    public long getStoreId() {
        return mOrderRefundBean.getStoreId();
    }

    @Override
    public String getStoreName() {
        return mOrderRefundBean.getStoreName();
    }

    @Override
    public List<String> getVoucherImages() {
        return getImages();
    }

    @Override
    public long getGoodsId() {
        return mOrderRefundBean.getOrderGoodsData().getGoodsId();
    }

    @Override
    public String getGoodsImage() {
        return mOrderRefundBean.getOrderGoodsData().getImage();
    }

    @Override
    public long getGoodsNum() {
        // Ordered quantity from the bean, unlike getRefundNum, which is the return count chosen on
        // the wheel.
        return mOrderRefundBean.getOrderGoodsData().getGoodsNum();
    }

    @Override
    public long getGoodsPrice() {
        return mOrderRefundBean.getOrderGoodsData().getPrice();
    }

    @Override
    public String getGoodsSpec() {
        return mOrderRefundBean.getOrderGoodsData().getSpec();
    }

    @Override
    public String getGoodsName() {
        return mOrderRefundBean.getOrderGoodsData().getName();
    }

    @Override
    public String getOrderGoodsId() {
        return mOrderRefundBean.getOrderGoodsData().getOrderGoodsId();
    }

    @Override
    public long getRefundNum() {
        return new Long(mRefundGoodsNumber);
    }

    @Override
    public long getOrderAmount() {
        return mOrderRefundBean.getOrderAmount();
    }

    /******
     * private
     *******/
    private List<String> getImages() {
        return photoAdapterHelper.getImages();
    }

    private String getAmount() {
        return mEdtRefundAmount.getText().toString();
    }

    /**
     * Converts the typed amount to hundredths with rounding: "12.34" gives 1234 and "5" gives 500,
     * while empty or unparseable text gives 0.
     */
    private long getRefundAmount() {
        final String amount = getAmount();
        long refundAmount = 0;
        if (!TextUtils.isEmpty(amount)) {
            try {
                refundAmount = Math.round(Double.parseDouble(amount) * 100);
            }catch (Exception e) {
            }
        }
        return refundAmount;
    }

    private boolean checkRequestParam() {
        boolean valid = true;
        // checkParam gets the raw amount text and the chosen reason; a non-empty result is the
        // error message shown as a toast.
        final String msg = mContractPresenter.checkParam(getAmount(), getRefundReason());
        if (!TextUtils.isEmpty(msg)) {
            showToast(msg);
            valid = false;
        }
        return valid;
    }

    private void showConfirmDialog() {
        // refundApply runs only from the right-hand button of this confirm dialog.
        new AlertDialog.Builder()
                .setContentText(getString(R.string.after_sale_service_refund_tip))
                .setRightClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mContractPresenter != null) {
                            mContractPresenter.refundApply();
                        }
                    }
                })
                .build()
                .show(getFragmentManager(), "");
    }
}
