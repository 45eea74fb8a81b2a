/*
 * Shows the medical service notice screen in one of two variants, picked by the isHospitcal
 * argument. initView reads the arguments, then binds the views, fills in the titles and images,
 * and asks the presenter for the intro text. It then wires the click handlers in that order, since
 * the later steps use the bound views. The presenter sends the text back through
 * setSuccessResults, which renders it as HTML. The Next button opens the apply screen in the
 * hospital variant. Otherwise it opens the order index screen, but only while isAgree holds, and
 * that variant also shows a tip dialog each time the view is set up.
 */
package com.valrorio.app.module.medical.medical.placeorder.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivirix.modules.usermobilemedical.data.request.UserMobileReqMedicalServiceTextConfigData;
import com.valrorio.app.module.dialog.TipOnlyDialog;
import com.valrorio.app.module.framework.BaseFragment;
import com.valrorio.app.module.medical.R;
import com.valrorio.app.module.medical.medical.contract.Constants;
import com.valrorio.app.module.medical.medical.order.OrderIndexActivity;
import com.valrorio.app.module.medical.medical.placeorder.PlaceOrderApplyActivity;
import com.valrorio.app.module.medical.medical.placeorder.PlaceOrderIndexActivity;
import com.valrorio.app.module.medical.medical.placeorder.PlaceOrderServiceTipActivity;
import com.valrorio.app.module.medical.medical.placeorder.contract.PlaceOrderServiceContract;
import com.valrorio.app.module.medical.medical.placeorder.contract.imp.PlaceOrderServicePrsenter;
import com.valrorio.app.module.weight.TopTitle;

public class PlaceOrderServiceFragment extends BaseFragment implements PlaceOrderServiceContract.View {

    private TopTitle mTopTitle;
    private  TextView mNextTv,mContentTv;
    private ImageView mCheckBox,mLogoIm,mLineIm;
    private TipOnlyDialog dialog;
    private TextView mTipTv;
    private String idcard,name;
    /**
     * Built at field initialization with this fragment as its view; setPresenter never replaces
     * it, so this is the only presenter the fragment uses.
     */
    private PlaceOrderServiceContract.Presenter mPresenter = new PlaceOrderServicePrsenter(this);
    /**
     * isAgree starts true, so Next works without touching the checkbox; each checkbox tap flips
     * it.
     */
    private boolean isAgree = true,isHospitcal = false;
    private LinearLayout mServiceTipLin;
    private Long orderid;

    /**
     * order_id is unboxed by putLong, so a null value throws instead of being stored.
     */
    public static PlaceOrderServiceFragment newInstance(String idcard,String name,boolean isHospitcal,Long order_id){
        Bundle bundle = new Bundle();
        bundle.putString("idcardkey",idcard);
        bundle.putString("namekey",name);
        bundle.putBoolean("ishospitcal",isHospitcal);
        bundle.putLong(Constants.ORDER_ID_KEY,order_id);
        PlaceOrderServiceFragment fragment = new PlaceOrderServiceFragment();
        fragment.setArguments(bundle);
        return  fragment;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        if(getArguments() != null){
            name  = getArguments().getString("namekey","");
            idcard = getArguments().getString("idcardkey","");
            // Falls back to -1 when the arguments lack the order id key.
            orderid =  getArguments().getLong(Constants.ORDER_ID_KEY,-1);
            isHospitcal = getArguments().getBoolean("ishospitcal",false);
        }
        initView(rootView);
        initData();
        initEvent();
        // Only the non-hospital variant shows the card tip dialog.
        if(!isHospitcal){
            showTipDialog();
        }
    }

    private void initView(View rootView) {
        mTopTitle = (TopTitle) rootView.findViewById(R.id.tt_title);
        mNextTv = (TextView) rootView.findViewById(R.id.placeorder_service_next_tv);
        mCheckBox = (ImageView) rootView.findViewById(R.id.placeorder_service_tip_check);
        mTipTv = (TextView) rootView.findViewById(R.id.placeorder_service_tip_tv);
        mContentTv = (TextView) rootView.findViewById(R.id.placeorder_service_tip_content_web);
        mServiceTipLin = (LinearLayout) rootView.findViewById(R.id.placeorder_service_tip_lin);
        mLogoIm= (ImageView) rootView.findViewById(R.id.placeorder_service_logo);
        mLineIm= (ImageView) rootView.findViewById(R.id.placeorder_service_logo_line);
    }



    private void initData() {
        // The hospital variant hides the disclaimer row and uses the "1" logo drawables; the other
        // variant shows the row.
        if(isHospitcal){
            mTopTitle.setTitle("协调入院须知");
            mServiceTipLin.setVisibility(View.INVISIBLE);
            mLogoIm.setImageResource(R.drawable.home_hospital_word1);
            mLineIm.setImageResource(R.drawable.home_hospital_word_line1);

        }else{
            mLogoIm.setImageResource(R.drawable.home_hospital_word);
            mLineIm.setImageResource(R.drawable.home_hospital_word_line);
            mServiceTipLin.setVisibility(View.VISIBLE);
            mTopTitle.setTitle("劳模工匠医疗服务");
        }

        UserMobileReqMedicalServiceTextConfigData requestDate =
                new UserMobileReqMedicalServiceTextConfigData();
        // The request type is 4 for the hospital variant and 3 otherwise; the text returns through
        // setSuccessResults or setFailResults.
        if(isHospitcal){
            requestDate.setType(4L);
        }else{
            requestDate.setType(3L);
        }
        mPresenter.toRequestServiceIntroduce(requestDate);
    }

    private void initEvent() {
        mTopTitle.setBackLisener(new TopTitle.BackLisener() {
            @Override
            public void onClick() {
                getHoldingActivity().finish();
            }
        });
        mTopTitle.setRightLisener(new TopTitle.RigthListener() {
            @Override
            public void onClick() {
                Intent toOrderIndexIntent = new Intent(getHoldingActivity(),OrderIndexActivity.class);
                getHoldingActivity().startActivity(toOrderIndexIntent);
            }
        });
        mNextTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The hospital path needs no disclaimer agreement and passes name and idcard on to
                // the apply screen.
                if(isHospitcal){

                    Intent hospitalApplyIntent = new Intent(getHoldingActivity(), PlaceOrderApplyActivity.class);
                    hospitalApplyIntent.putExtra("namekey",name);
                    hospitalApplyIntent.putExtra("idcardkey",idcard);
                    getHoldingActivity().startActivity(hospitalApplyIntent);
                    try {
                        // The holding activity is finished after a posted delay of 1000/60, which
                        // integer division makes 16 ms, rather than inside this click.
                        getView().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                getHoldingActivity().finish();
                            }
                        },1000/60);
                        Constants.PRODUCT_TYPE = -1L;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Constants.PRODUCT_TYPE is shared static state; this line resets it to -1
                    // even when posting the finish threw.
                    Constants.PRODUCT_TYPE = -1L;
                }else{
                    // Without agreement a toast is shown and no screen opens.
                    if(isAgree){
                        Intent mPlaceOrderIndexIntent = new Intent(getHoldingActivity(),PlaceOrderIndexActivity.class);
                        mPlaceOrderIndexIntent.putExtra("namekey",name);
                        mPlaceOrderIndexIntent.putExtra("idcardkey",idcard);
                        getHoldingActivity().startActivity(mPlaceOrderIndexIntent);
                    }else{
                        showToast("请先同意免责申明");
                    }
                }
            }
        });
        mCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isAgree = !isAgree;
                // The selected state mirrors isAgree, so the checkbox image follows each toggle.
                mCheckBox.setSelected(isAgree);
            }
        });
        mTipTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extras use the same keys that PlaceOrderServiceTipFragment.newInstance puts
                // into its arguments, with type 1 for the disclaimer text.
                Intent tipIntent = new Intent(getHoldingActivity(),PlaceOrderServiceTipActivity.class);
                Long type = 1L;
                tipIntent.putExtra("servicetype",type);
                tipIntent.putExtra("serviceintrodeuctype","免责申明");
                startActivity(tipIntent);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_service;
    }


    private void showTipDialog(){
        // The dialog is built once and reused, so later calls only show the existing instance
        // again.
        if(dialog == null){
            TipOnlyDialog.Builder builder = new TipOnlyDialog.Builder();
            builder.setLinkClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog link opens the same tip screen with type 2 and its own title.
                    Intent linkIntent = new Intent(getHoldingActivity(),PlaceOrderServiceTipActivity.class);
                    Long type = 2L;
                    linkIntent.putExtra("servicetype",type);
                    linkIntent.putExtra("serviceintrodeuctype","就诊卡办理须知");
                    startActivity(linkIntent);
                }
            });
            builder.setCenterClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(dialog.isCheck()){
                    }
                }
            });
            builder.setContentText("申请预约某医院前必须先拥有某医院的就诊卡，否则将无法预约。查询各大医院就诊卡办理方式等，请点击《就诊卡办理须知》。");
            dialog = builder.build();
        }
        dialog.show(getFragmentManager(),"servicedialogtiponly");
    }

    @Override
    public void setSuccessResults(String result) {
        // Html.fromHtml turns the returned markup into styled text, since a TextView does not
        // render raw HTML.
        mContentTv.setText(Html.fromHtml(result));
    }

    @Override
    public void setFailResults() {

    }

    @Override
    public void setPresenter(PlaceOrderServiceContract.Presenter presenter) {

    }
}
