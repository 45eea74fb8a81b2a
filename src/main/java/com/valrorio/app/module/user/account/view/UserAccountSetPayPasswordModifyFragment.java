/*
 * Lets the user set a six-digit payment password for the first time or change an existing one. On
 * start it asks the presenter whether a password already exists, and setIsHaveResult shows the
 * old-password row only when the answer is "1". That row's visibility later decides which request
 * confirmClick sends. Six digits in the old field trigger a server check whose callbacks set
 * isCheck, and six digits in either new field run the repeat/sequence test that sets isLianXu.
 * confirmClick reads both flags and the field contents, and the presenter's success callbacks
 * toast and leave through back(), which posts the outcome on EventBus before finishing.
 */
package com.valrorio.app.module.user.account.view;

import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellenia.zgph.R;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqPayPasswordData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqPayPasswordEditData;
import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.framework.fragment.UsualFragment;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.user.account.contract.UserAccountSetPayPwdContract;
import com.valrorio.app.module.user.account.contract.impl.UserAccountSetPayPwdPresenter;
import com.valrorio.app.module.utils.StringUtil;
import com.valrorio.app.module.weight.CustomProgressDialog;
import com.valrorio.app.util.event.DataEvent;
import com.valrorio.appbase.view.title.TitleView;
import com.jungly.gridpasswordview.GridPasswordView;

import org.greenrobot.eventbus.EventBus;

/**
 * 修改支付密码
 */
public class UserAccountSetPayPasswordModifyFragment extends BaseFragment implements UserAccountSetPayPwdContract.View{

    @BindView(R.id.gpv_old_psd)
    GridPasswordView mOldPwd ;
    @BindView(R.id.gpv_new_psd)
    GridPasswordView mNewPwd ;
    @BindView(R.id.gpv_new_cp_psd)
    GridPasswordView mCpNewPwd ;
    @BindView(R.id.layout_old_pwd)
    LinearLayout mOldPwdLine;

    /**
     * Created with this view at field initialization, so it is usable as soon as initData runs;
     * onDestroy detaches it.
     */
    private UserAccountSetPayPwdPresenter presenter = new UserAccountSetPayPwdPresenter(this);
    /**
     * Carried in the event posted by back(); only setPwdResult (the first-time set path) turns it
     * true, so leaving after a change or a cancel posts false.
     */
    private boolean isSetSuccess = false;
    /**
     * Must be true before a change request is sent. It becomes true only when the server accepts
     * the old password, and goes false again on any edit of the old field, a check error or onMaxLength.
     */
    private boolean isCheck=false;
    /**
     * Holds the result for whichever of the two new-password fields most recently reached six
     * digits, since both fields write this one flag; confirmClick refuses to submit while it is
     * true.
     */
    private boolean isLianXu=false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_set_paypwd ;
    }

    @Override
    protected TitleView initTitleView() {
        return  (TitleView) getViews(R.id.common_title);
    }

    @Override
    protected void initData() {
        showLoadingDialog();
        // The answer arrives in setIsHaveResult, which picks between the change flow and the
        // first-time set flow.
        presenter.toRequestIsHave();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setEvent() {
        // The title's right image button closes the screen through back(), so the result event is
        // still posted.
        getTitleView().getRightImageBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        mOldPwd.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onChanged(String psw) {
                // Any edit invalidates an earlier successful check, so a changed old password must
                // be verified again before confirming.
                isCheck=false;
                // Checks only at exactly six digits; for example, typing the sixth digit of
                // "135790" sends one check request with that value.
                if(psw.length()==6){
                    showLoadingDialog();
                    UserMobileReqPayPasswordData rq = new UserMobileReqPayPasswordData() ;
                    rq.setPayPassword(psw);
                    presenter.toRequestCheck(rq);
                }
            }

            @Override
            public void onMaxLength(String psw) {
                isCheck=false;
            }
        });

        mNewPwd.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onChanged(String psw) {
                // The repeat/sequence test runs only once the field is full; shorter input leaves
                // isLianXu as it was.
                if(psw.length()==6){
                    junglePwd(psw);
                }
            }

            @Override
            public void onMaxLength(String psw) {

            }
        });

        mCpNewPwd.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onChanged(String psw) {
                if(psw.length()==6){
                    junglePwd(psw);
                }
            }

            @Override
            public void onMaxLength(String psw) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detach();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Consumes the back key so leaving this way also posts the result event through
            // back().
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public FragmentListener.UsualViewOperator getUsualViewOperator() {
        return this;
    }

    @Override
    public void setPresenter(UserAccountSetPayPwdContract.Presenter presenter) {

    }

    @Override
    public void setPwdResult() {
        isSetSuccess = true;
        Toast.makeText(getHoldActivity(),"操作成功",Toast.LENGTH_SHORT).show();
        back();
    }

    @Override
    public void setPwdChangedResult() {
        Toast.makeText(getHoldActivity(),"操作成功",Toast.LENGTH_SHORT).show();
        back();
    }

    @Override
    public void setIsHaveResult(String result) { //1设置 0 没设置
        // Calls equals on result, so a null result throws NullPointerException; any value other
        // than "1" hides the old-password row and sends confirmClick down the first-time set path.
        if(result.equals("1")){
            mOldPwdLine.setVisibility(View.VISIBLE);
        }else{
            mOldPwdLine.setVisibility(View.GONE);
        }
    }

    public  String getOldPwd(){
        return mOldPwd.getPassWord().toString();
    }

    public  String getNewPwd(){
        return mNewPwd.getPassWord().toString();
    }

    public  String getCpNewPwd(){
        return mCpNewPwd.getPassWord().toLowerCase();
    }

    @Override
    public void setRequestCheckResult(String result) {
        // The result string is not read; reaching this callback alone marks the old password as
        // verified.
        isCheck=true;
    }


    @Override
    public void setCheckError() {
        isCheck=false;
        Toast.makeText(getHoldActivity(),"旧密码输入错误",Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.confirm_btn)
    public void confirmClick(){
        // A visible old-password row means a password already exists, so this branch sends a
        // change request with both old and new values; the else branch sends a first-time set
        // request with the new value only.
        if(mOldPwdLine.getVisibility()==View.VISIBLE) {
            if(isCheck) {
                if(isLianXu){
                    Toast.makeText(getHoldActivity(), "密码不能为重复、连续的数字,请重新设置", Toast.LENGTH_SHORT).show();
                }else {
                    // Checks run in order: old password verified, no repeated or sequential
                    // digits, new field full, confirm field full, both equal; the first failing
                    // check shows its toast and nothing is sent.
                    if (getNewPwd().length() >= 6) {
                        if (getCpNewPwd().length() >= 6) {
                            if (getCpNewPwd().equals(getNewPwd())) {
                                showDialog();
                                UserMobileReqPayPasswordEditData rq = new UserMobileReqPayPasswordEditData();
                                rq.setNewPayPassword(getNewPwd());
                                rq.setOldPayPassword(getOldPwd());
                                presenter.toRequestChangedPwd(rq);
                            } else {
                                Toast.makeText(getHoldActivity(), "密码和确认密码不一致,请重新输入", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getHoldActivity(), "确认密码不足六位", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(getHoldActivity(), "新密码不足六位", Toast.LENGTH_SHORT).show();
                    }
                }
            }else{
                Toast.makeText(getHoldActivity(),"旧密码输入错误",Toast.LENGTH_SHORT).show();
            }
        }else{
            if(isLianXu){
                Toast.makeText(getHoldActivity(), "密码不能为重复、连续的数字,请重新设置", Toast.LENGTH_SHORT).show();
            }else {
                if (getNewPwd().length() >= 6) {
                    if (getCpNewPwd().length() >= 6) {
                        if (getCpNewPwd().equals(getNewPwd())) {
                            showDialog();
                            UserMobileReqPayPasswordData rq = new UserMobileReqPayPasswordData();
                            rq.setPayPassword(getNewPwd());
                            presenter.toRequestSetPwd(rq);
                        } else {
                            Toast.makeText(getHoldActivity(), "密码和确认密码不一致,请重新输入", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(getHoldActivity(), "确认密码不足六位", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getHoldActivity(), "新密码不足六位", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Also closes the dialog opened by showDialog, so one call clears both the initial loading
     * dialog and the submit dialog.
     */
    @Override
    public void dismissLoadingDialog() {
        super.dismissLoadingDialog();
        if(dialg!=null){
            dialg.dismiss();
        }
    }

    private CustomProgressDialog dialg;
    /**
     * Creates the progress dialog once and reuses it on later confirms, so repeated submits do not
     * stack dialogs.
     */
    private void showDialog(){
        if(dialg==null){
            dialg= CustomProgressDialog.show(getHolderActivity(),"加载中",false);
        }else{
            dialg.show();
        }
    }


    /**
     * Opens this fragment inside a frame activity started from the given fragment.
     */
    public static void start(UsualFragment from) {
        from.startFrameActivity(UserAccountSetPayPasswordModifyFragment.class);
    }

    /**
     * 判断密码是否为重复或连续的数字
     */
    private void junglePwd(String psw ){
        // Either StringUtil test alone is enough to reject the value; a value passing both clears
        // the flag.
        if(StringUtil.isLianXu(psw)|| StringUtil.isSame(psw)){
            isLianXu=true;
            Toast.makeText(getHoldActivity(), "密码不能为重复、连续的数字,请重新设置", Toast.LENGTH_SHORT).show();
        }else{
            isLianXu=false;
        }
    }

    private void back(){
        // Posted before finish so listeners learn whether a first-time password was set, even when
        // the user simply backs out.
        EventBus.getDefault().post(new DataEvent.OnSetPayPassword(isSetSuccess));
        finish();
    }
}
