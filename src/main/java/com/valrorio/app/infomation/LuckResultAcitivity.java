/*
 * Shows the outcome of a lucky draw. onCreate reads the result type and ticket count from the
 * intent, binds the views and fills them for that type, then wires the back and submit handlers.
 * The type picks one of three layouts: ticket, cola, or a no-prize fallback. In the first two, the
 * login state picks the button text, and for tickets the tip as well.
 */
package com.valrorio.app.infomation;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellenia.zgph.R;
import com.valrorio.app.module.UserModel;
import com.valrorio.app.module.weight.TopTitle;

/**
 * 抽奖活动结果展示页面
 */
public class LuckResultAcitivity extends AppCompatActivity {
    private TopTitle mTopTitle;
    private ImageView mWordsIm,mBgIm,mCenterIm;
    private TextView mTicketTv,mSubmitTv,mTipTv;
    /**
     * Both start at -1 and keep that value when the intent lacks the extras; a type of -1 then
     * reaches the no-prize branch.
     */
    private int type = -1,tickets = -1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_luck_results);
        // initData must run first because setViewData, called from initView, reads type and
        // tickets; initEvent must come after initView because it uses mTopTitle and mSubmitTv,
        // which would still be null before.
        initData();
        initView();
        initEvent();
    }

    private void initView() {
        mTopTitle = (TopTitle) findViewById(R.id.common_title);
        mWordsIm = (ImageView) findViewById(R.id.luck_tip_word_im);
        mBgIm = (ImageView) findViewById(R.id.luck_results_bg_im);
        mCenterIm = (ImageView) findViewById(R.id.center_im);
        mTicketTv = (TextView) findViewById(R.id.luck_ticket_tv);
        mSubmitTv = (TextView) findViewById(R.id.luck_results_submit_tv);
        mTipTv = (TextView) findViewById(R.id.luck_results_tip);
        setViewData();
    }

    private void initData() {
        if (getIntent()!=null){
            type = getIntent().getIntExtra(Constants.LUCKY_RESULTS_TYPE,-1);
            tickets = getIntent().getIntExtra(Constants.LUCK_RESULTS_TICKET,-1);
        }
    }

    private void initEvent() {
        mTopTitle.setBackLisener(new TopTitle.BackLisener() {
            @Override
            public void onClick() {
                finish();
            }
        });
        mSubmitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The action is chosen from the button's current text, which setViewData set; of
                // the texts set there, only the no-prize branch's "确定" matches a branch here, so
                // only that outcome closes the page on submit.
                if ("登陆".equals(mSubmitTv.getText().toString())||"实名认证".equals(mSubmitTv.getText().toString())){

                }else if("查看".equals(mSubmitTv.getText().toString())){

                }else if("确定".equals(mSubmitTv.getText().toString())){
                    finish();
                }
            }
        });
    }

    private void setViewData() {
        // Example: a type of RESULTS_TICKET with a ticket count of 3 shows "3" over the ticket
        // background; this is the only branch that replaces mBgIm's image.
        if (type==Constants.RESULTS_TICKET){
            mTicketTv.setVisibility(View.VISIBLE);
            mTicketTv.setText(String.valueOf(tickets));
            mBgIm.setImageResource(R.drawable.home_luck_draw_label);
            mWordsIm.setImageResource(R.drawable.home_luck_draw_word1);
            mTipTv.setVisibility(View.VISIBLE);
            // Logged-in users get the tip that points straight to the coupon list; others get the
            // tip that asks them to register and log in first.
            if (UserModel.getInstance().isLogin()){
                mTipTv.setText(Constants.LUCKTICKETWORD_AUDIT);
                mSubmitTv.setText("去查看");
            }else {
                mSubmitTv.setText("去登陆");
                mTipTv.setText(Constants.LUCKTICKETWORD_NOLOGIN);
            }
        }else if (type==Constants.RESULTS_COLA){
            mWordsIm.setImageResource(R.drawable.home_luck_draw_word2);
            mTicketTv.setVisibility(View.INVISIBLE);
            mTipTv.setVisibility(View.VISIBLE);
            mTipTv.setText(Constants.LUCKCOLAWORD);
            // The cola tip set just above stays, logged in or not.
            if (UserModel.getInstance().isLogin()){
                mSubmitTv.setText("去查看");
            }else {
                mSubmitTv.setText("去登陆");
            }

        }else {
            // Any type other than the two codes, including -1 from a missing extra, lands here and
            // hides both the ticket count and the tip.
            mWordsIm.setImageResource(R.drawable.home_luck_draw_word3);
            mBgIm.setImageResource(R.drawable.home_luck_draw_no);
            mTicketTv.setVisibility(View.INVISIBLE);
            mTipTv.setVisibility(View.INVISIBLE);
            mSubmitTv.setText("确定");
        }
    }
}
