/*
 * Each getInstance call builds a new payer bound to one activity, one pay type and one listener.
 * toPay picks the flow by pay type and casts the data to match, so a data class of the wrong kind
 * throws ClassCastException. The Alipay flow finishes inside this object. The WeChat flow parks
 * the payer in a static field until WXPayActivity passes the answer to onWeChatResp, which reports
 * it and clears the field. Only one WeChat payment is tracked at a time, so a newer one replaces
 * the older.
 */
package com.valrorio.pay.manager;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

/**
 * 支付入口：getInstance(activity, 支付方式, 监听).toPay(支付数据)。
 * 支付宝在后台线程调用 PayTask.payV2，resultStatus 为 9000 即支付成功；
 * 微信通过 IWXAPI 发送 PayReq，结果由 WXPayEntryActivity（WXPayActivity）的 onResp 转回这里。
 * 结果都在主线程回调 IPayListener。
 */
public class PayManagerUtils {

    private static final String ALIPAY_SUCCESS = "9000";

    /** 正在等待微信回调的支付，以及它的 appId（WXPayActivity 用来创建 IWXAPI） */
    private static PayManagerUtils sWeChatPaying;
    private static String sWeChatAppId;

    private final Activity mActivity;
    private final RequestPayData.PayType mPayType;
    private final IPayListener mListener;
    /**
     * Bound to the main looper, so results can be posted from the worker thread whichever thread
     * built this object.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    private PayManagerUtils(Activity activity, RequestPayData.PayType payType, IPayListener listener) {
        mActivity = activity;
        mPayType = payType;
        mListener = listener;
    }

    public static PayManagerUtils getInstance(Activity activity, RequestPayData.PayType payType, IPayListener listener) {
        return new PayManagerUtils(activity, payType, listener);
    }

    /** payData 须与支付方式对应：kAlipy 用 AlipyPayData，kWeiChat 用 WeiChatPayData */
    public void toPay(AbsPayData payData) {
        if (mPayType == RequestPayData.PayType.kAlipy) {
            payByAlipay((AlipyPayData) payData);
        } else {
            payByWeChat((WeiChatPayData) payData);
        }
    }

    private void payByAlipay(final AlipyPayData payData) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String status = null, result = null, memo;
                try {
                    // The call waits for Alipay's answer, which is why it runs on this worker
                    // thread.
                    Map<String, String> map = new PayTask(mActivity).payV2(payData.getAlipyCode(), true);
                    status = map.get("resultStatus");
                    result = map.get("result");
                    memo = map.get("memo");
                } catch (RuntimeException e) {
                    memo = e.getMessage();
                }
                final boolean paid = ALIPAY_SUCCESS.equals(status);
                // Example: a non-success status with an empty memo gives 支付失败( followed by the
                // status and a closing bracket. An exception without a message gives 支付失败(null).
                final String message = paid ? result : TextUtils.isEmpty(memo) ? "支付失败(" + status + ")" : memo;
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (paid) {
                            mListener.onSuccess(message);
                        } else {
                            mListener.onFailure(message);
                        }
                    }
                });
            }
        }).start();
    }

    private void payByWeChat(WeiChatPayData payData) {
        IWXAPI api = WXAPIFactory.createWXAPI(mActivity, payData.getAppId());
        api.registerApp(payData.getAppId());
        PayReq req = new PayReq();
        req.appId = payData.getAppId();
        req.partnerId = payData.getPartnerId();
        req.prepayId = payData.getPrepayId();
        req.nonceStr = payData.getNonceStr();
        req.timeStamp = payData.getTimeStamp();
        req.packageValue = payData.getPackageStr();
        req.sign = payData.getPaySign();
        // The app id and the payer are stored before sendReq, so WXPayActivity can build its API
        // and find the payer when the answer comes back.
        sWeChatAppId = payData.getAppId();
        sWeChatPaying = this;
        if (!api.sendReq(req)) {
            // If WeChat cannot be opened, the pending slot is cleared and the failure is reported
            // at once, on the calling thread.
            sWeChatPaying = null;
            mListener.onFailure("无法调起微信支付");
        }
    }

    public static String getWeChatAppId() {
        return sWeChatAppId;
    }

    /** 微信支付结果（由 WXPayActivity 调用），errCode 为 0 即支付成功 */
    public static void onWeChatResp(int errCode, String errStr) {
        PayManagerUtils paying = sWeChatPaying;
        // Cleared before reporting, so a repeated or late answer finds no payer and is ignored.
        sWeChatPaying = null;
        if (paying == null) {
            return;
        }
        if (errCode == BaseResp.ErrCode.ERR_OK) {
            paying.mListener.onSuccess(String.valueOf(errCode));
        } else {
            paying.mListener.onFailure(TextUtils.isEmpty(errStr) ? "支付失败(" + errCode + ")" : errStr);
        }
    }
}
