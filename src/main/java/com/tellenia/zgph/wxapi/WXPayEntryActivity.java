package com.tellenia.zgph.wxapi;

import com.valrorio.pay.wxapi.WXPayActivity;

/**
 *   包名 com.tellenia.zgph;
 *
 */
public class WXPayEntryActivity extends WXPayActivity {
}
