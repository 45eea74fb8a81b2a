/*
 * Scans a QR code, or lets the user skip scanning with the btn_input_code button, and on either
 * path opens the verification page in VerificationWebCodeFragment and then finishes itself. A scan
 * result travels as a code query parameter added to UrlParamUtil's default parameters. The button
 * path sends only the defaults, so the page receives no code.
 */
package com.valrorio.app.module.user.cancelafterverification;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.tellenia.zgph.R;
import com.valrorio.app.module.qrscan.activity.ScanQRActivity;
import com.valrorio.app.module.user.bean.UrlBean;
import com.valrorio.app.module.user.utils.UrlParamUtil;

import java.util.Map;

public class VerificationQrScanActivity extends ScanQRActivity implements View.OnClickListener {
    @Override
    protected int getLayout() {
        return R.layout.activity_verification_qrscan;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.btn_input_code).setOnClickListener(this);
    }

    @Override
    public void onResult(String result) {
        Map<String, String> params = createDefaultUrlParamsWithCode(result);
        toVerificationWebCode(params);
        finish();
    }

    @Override
    public void onClick(View v) {
        Map<String, String> params = UrlParamUtil.createDefaultUrlParamMap();
        toVerificationWebCode(params);
        finish();
    }

    /**
     * Builds the page address plus the params through UrlBean.getRequestUrl, giving
     * address?params.
     */
    private void toVerificationWebCode(Map<String, String> params) {
        UrlBean mUrlBean = new UrlBean("https://app.service.example:21001/webpage/vertification/writepage/index.html",
                params);
        VerificationWebCodeFragment.start(this, mUrlBean.getRequestUrl());
    }

    private Map<String, String> createDefaultUrlParamsWithCode(String code) {
        Map<String, String> param = UrlParamUtil.createDefaultUrlParamMap();
        // If the defaults already hold a code key, put replaces it with the scanned text; the
        // default map must be mutable for this call to succeed.
        param.put("code", code);
        return param;
    }
}
