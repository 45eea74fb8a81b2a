/*
 * Opening screen of the order flow, where the user enters a name and an ID card number to be
 * checked. On start the presenter's audit request may prefill both fields. The check button sends
 * them as an IsModelRequest only when neither field is empty. A successful check saves the person
 * info and opens the service selection screen with both values. A failed check shows a tip dialog
 * chosen by the response flags. The fragment listens on EventBus for the apply-success event,
 * which closes its activity, and it detaches the presenter and unregisters in onDestroy.
 */
package com.valrorio.app.module.medical.medical.placeorder.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.brivirix.modules.usermobilemedical.data.request.IsModelRequest;
import com.brivirix.modules.usermobilemedical.data.response.IsModelFResponse;
import com.brivirix.modules.usermobileuser.data.response.GetUserIdCardInfoResponse;
import com.valrorio.app.module.dialog.TipOnlyDialog;
import com.valrorio.app.module.framework.BaseFragment;
import com.valrorio.app.module.medical.R;
import com.valrorio.app.module.medical.medical.contract.SaveBaseParams;
import com.valrorio.app.module.medical.medical.event.Event;
import com.valrorio.app.module.medical.medical.order.OrderIndexActivity;
import com.valrorio.app.module.medical.medical.placeorder.PlaceOrderSelectActivity;
import com.valrorio.app.module.medical.medical.placeorder.contract.PlaceIndexContract;
import com.valrorio.app.module.medical.medical.placeorder.contract.imp.PlaceIndexPresneter;
import com.valrorio.app.module.utils.EditViewInputUtils;
import com.valrorio.app.module.weight.LineEditView;
import com.valrorio.app.module.weight.TopTitle;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/***
 * 下单，主界面
 */
public class PlaceOrderIndexFragment extends BaseFragment implements PlaceIndexContract.View {
    private TopTitle mTopTitle;
    private TextView mCheckTv;
    private LineEditView mNameLev,mIdCardLev;
    /**
     * Built with this view at field initialization; setPresenter is empty, so this field is the
     * only presenter link.
     */
    private PlaceIndexContract.Presenter mPresenter=new PlaceIndexPresneter(this);

    public static PlaceOrderIndexFragment newInstance() {
        Bundle args = new Bundle();
        PlaceOrderIndexFragment fragment = new PlaceOrderIndexFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        initView(view);
        initData();
        initEvent();
    }

    private void initView(View view){
        mTopTitle=(TopTitle)view.findViewById(R.id.tt_title);
        mCheckTv=(TextView)view.findViewById(R.id.placeorder_check_tv);
        mNameLev=(LineEditView)view.findViewById(R.id.placeorder_lev_name);
        mIdCardLev=(LineEditView)view.findViewById(R.id.placeorder_lev_idcard);
        EditViewInputUtils.inputIdCard(mIdCardLev.getContentView());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching stops presenter callbacks from reaching this destroyed fragment; the
        // unregister pairs with the register in initData.
        this.mPresenter.detach();
        EventBus.getDefault().unregister(this);
    }

    private void initData(){
        // Its result arrives in setGetAuditSuccsee, which overwrites both fields with the stored
        // ID card and name.
        this.mPresenter.toGetAudit();
        // Registration needs at least one @Subscribe method, which onEvent provides, and must be
        // balanced by the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    private void initEvent(){
        mTopTitle.setBackLisener(new TopTitle.BackLisener() {
            @Override
            public void onClick() {
                getHoldingActivity().finish();
            }
        });

        mTopTitle.setRightLisener(new TopTitle.RigthListener() {
            @Override
            public void onClick() {
                Intent mIntent=new Intent(getHoldingActivity(),OrderIndexActivity.class);
                getHoldingActivity().startActivity(mIntent);
            }
        });

        mCheckTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only emptiness is checked here; the content itself is judged by the presenter's
                // request result.
                if(!isEmpty()){
                    IsModelRequest mRequest=new IsModelRequest();
                    mRequest.setIdCard(mIdCardLev.getContent());
                    mRequest.setName(mNameLev.getContent());
                    mPresenter.toRequestCheckModel(mRequest);
                }else{
                    showToast("请将信息输入完整");
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_placeorderindex;
    }

    private boolean isEmpty(){
        // True when either field is empty, for example a filled name with an empty ID card, which
        // leads to the toast.
        return  (TextUtils.isEmpty(mIdCardLev.getContent()) ||
                        TextUtils.isEmpty(mNameLev.getContent()))
                ?true:false;
    }

    @Override
    public void setPresenter(PlaceIndexContract.Presenter presenter) {

    }

    private void showTipDialog(String content){
        TipOnlyDialog.Builder builder=new TipOnlyDialog.Builder();
        builder.setContentText(content);
        TipOnlyDialog dialog=builder.build();
        dialog.show(getFragmentManager(),"tiponlydialog");
    }

    @Override
    public void setSuccessResult(IsModelFResponse response) {
        // The values saved and passed on are those in the fields at result time, under the same
        // key strings PlaceOrderSelectFragment uses for its arguments.
        if(response.isSuccsess()){
            SaveBaseParams.savePersonInfo(mNameLev.getContent(),mIdCardLev.getContent());
            Intent mIntent=new Intent(getHoldingActivity(),PlaceOrderSelectActivity.class);
            mIntent.putExtra("idcardkey",mIdCardLev.getContent());
            mIntent.putExtra("namekey",mNameLev.getContent());
            getHoldingActivity().startActivity(mIntent);
        }else{
            // The model flag is checked before the face audit flag; a failed response with both
            // flags true shows no dialog.
            if(!response.isModel()){
                showTipDialog("验证不通过，请输入属于劳模工匠正确的身份证号和姓名");
            }else if(!response.isFaceAudit()){
                showTipDialog("抱歉，您还未人脸识别认证，需要人脸识别通过后才能使用该功能");
            }
        }
    }

    @Override
    public void setGetAuditSuccsee(GetUserIdCardInfoResponse response) {
        // Replaces anything the user has already typed.
        mIdCardLev.setContent(response.getCardId());
        mNameLev.setContent(response.getName());
    }

    @Override
    public void setGetAuditError() {

    }

    @Override
    public void setFailResult() {
        // Shown when the check request itself fails, not when the check is rejected.
        showToast("验证失败，请稍后再试");
    }

    @Subscribe
    public void onEvent(Event.MedicalPlaceOrderApplySuccess event){
        try {
            // Finishing is deferred by 16 ms, about one frame; if the view is already gone,
            // getView() returns null and the catch absorbs the resulting exception.
            getView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getHoldingActivity().finish();
                }
            },16L);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
