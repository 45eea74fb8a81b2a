/*
 * Acts as the view side of the pay-password contract for a host fragment: each public check shows
 * the fragment's loading dialog, then asks PayPasswordPresenter to send a request. The presenter
 * reports back through the set and error methods, which turn the result into PayManagerListener
 * calls, onComplete first and then one outcome. Call setPayManagerListener before a check, since
 * results that arrive with no listener are dropped, and call detach when the host goes away so
 * that late responses are ignored.
 */
package com.valrorio.app.util;

import android.content.Context;

import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqPayPasswordData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResPayPasswordHaveData;
import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.framework.fragment.UsualFragment;

public class PayPasswordManager implements PayPasswrodContract.View {

    private PayPasswordPresenter presenter;
    private PayManagerListener listener;
    private UsualFragment mUsualFragment;
    private Context mContext;

    public PayPasswordManager(Context mContext, UsualFragment usualFragment) {
        // Passing this makes the manager the presenter's view, so presenter results land in
        // setCheck, setIsHave and their error methods.
        this.presenter = new PayPasswordPresenter(this);
        this.mContext = mContext;
        this.mUsualFragment = usualFragment;
    }

    /*
     * 检查支付密码
     */
    public void checkPwdIsHave(){
        showLoadingDialog();
        presenter.toRequestIsHave();
    }

    /*
     * 检查支付密码
     */
    public void checkPwd(UserMobileReqPayPasswordData req){
        showLoadingDialog();
        presenter.toRequestCheck(req);
    }

    @Override
    public FragmentListener.UsualViewOperator getUsualViewOperator() {
        return null;
    }

    @Override
    public void setPresenter(PayPasswrodContract.Presenter presenter) {

    }

    @Override
    public void showLoadingDialog() {
        mUsualFragment.showLoadingDialog();
    }

    @Override
    public void dismissLoadingDialog() {
        mUsualFragment.dismissLoadingDialog();
    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void onToLogin() {

    }

    @Override
    public void setCheck(String result) {
        if (listener != null) {
            listener.onComplete();
            listener.checkSuccess();
        }
    }

    @Override
    public void setIsHave(UserMobileResPayPasswordHaveData result) {
        if(listener != null){
            listener.onComplete();
            // Only the string "1" counts as having a password; any other value leads to noPwd.
            if(result.getIsHavePayPassword().equals("1")){
             listener.havePwd();
            }else{
                listener.noPwd();
            }
        }
    }

    @Override
    public void setCheckError() {
        if (listener != null){
            listener.onComplete();
            listener.checkFail();
        }
    }

    @Override
    public void setIsHaveError() {
        if (listener != null){
            listener.onComplete();
            listener.requestError();
        }
    }

    /**
     * Clears the presenter's view reference; after this, response callbacks find a null view and
     * do nothing.
     */
    public void detach(){
        presenter.detach();
    }

    public void setPayManagerListener(PayManagerListener listener){
        this.listener = listener;
    };

    public interface PayManagerListener{
        void onComplete();
        void havePwd();
        void noPwd();
        void checkSuccess();
        void checkFail();
        void requestError();
    }
}
