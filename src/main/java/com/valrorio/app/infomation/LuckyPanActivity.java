/*
 * Opens the lucky-wheel screen with a withdraw request. start stores the request in the intent as
 * a JSON string, and handleIntent parses it back into a field. getFirstFragment then creates the
 * wheel fragment, hands it to a new presenter and passes the request on.
 */
package com.valrorio.app.infomation;

import android.content.Context;
import android.content.Intent;

import com.valrorio.app.infomation.contract.impl.LuckyPanPresenter;
import com.valrorio.app.infomation.entity.WithdrawReqEntity;
import com.valrorio.app.infomation.fragment.LuckyPanFragment;
import com.valrorio.app.module.framework.AppActivity;
import com.valrorio.app.module.framework.BaseFragment;
import com.valrorio.app.module.utils.ParseUtil;

public class LuckyPanActivity extends AppActivity {

    private static final String INTENT_KEY_WITHDRAW_REQ_PARAM = "withdrawReqEntity";

    private WithdrawReqEntity withdrawReqEntity;

    public static void start(Context context, WithdrawReqEntity reqParam) {
        Intent starter = new Intent(context, LuckyPanActivity.class);
        starter.putExtra(INTENT_KEY_WITHDRAW_REQ_PARAM, ParseUtil.toJsonString(reqParam));
        context.startActivity(starter);
    }

    @Override
    protected void handleIntent(Intent intent) {
        super.handleIntent(intent);
        String reqParamJson = intent.getStringExtra(INTENT_KEY_WITHDRAW_REQ_PARAM);
        // The request is rebuilt from the JSON string with the same ParseUtil that start used to
        // write it.
        withdrawReqEntity = ParseUtil.parseObject(reqParamJson, WithdrawReqEntity.class);
    }

    @Override
    protected BaseFragment getFirstFragment() {
        LuckyPanFragment fragment = LuckyPanFragment.newInstance();
        new LuckyPanPresenter(fragment);
        // The new presenter is built around the fragment and is not stored here; the parsed
        // request is handed to the fragment after that.
        fragment.setWithdrawReqEntity(withdrawReqEntity);
        return fragment;
    }
}
