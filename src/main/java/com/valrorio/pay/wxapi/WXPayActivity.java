/*
 * Opened by WeChat with the pay result. It builds an IWXAPI from the app id PayManagerUtils saved,
 * lets handleIntent call onResp, forwards pay responses, and finishes.
 */
package com.valrorio.pay.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.valrorio.pay.manager.PayManagerUtils;

/**
 * 微信支付结果页的基类（应用包名下 wxapi.WXPayEntryActivity 继承它）：
 * 把微信传回的支付结果转给 PayManagerUtils，然后关闭。
 */
public class WXPayActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI mApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mApi = WXAPIFactory.createWXAPI(this, PayManagerUtils.getWeChatAppId());
        // handleIntent returns false for an intent it cannot read, and the activity then closes
        // without passing on a result.
        if (!mApi.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent when the activity is reused.
        setIntent(intent);
        mApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            PayManagerUtils.onWeChatResp(resp.errCode, resp.errStr);
        }
        // Finishes on every response, whether it is a pay response or not.
        finish();
    }
}
