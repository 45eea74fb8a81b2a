/*
 * Hosts a prize wheel. On view creation it asks the presenter for the prize list, which comes back
 * through setPrizeList and is turned into the slot colors, names and icons that configure the
 * WheelSurfView. A tap on the start text or on the wheel's go image asks the presenter for a draw.
 * The result arrives in setDrawPrizeResult, which stores it, blocks later draws and spins the
 * wheel to the matching slot. When the spin ends, the device vibrates, a screenshot is taken, and
 * a result built from the request and the drawn prize is handed to LuckResultActivity2 before this
 * fragment removes itself. mPresenter is used in initView without a check, so setPresenter has to
 * run first.
 */
package com.valrorio.app.infomation.fragment;

import android.animation.ValueAnimator;
import android.app.Service;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.tellenia.zgph.R;
import com.valrorio.app.infomation.LuckResultActivity2;
import com.valrorio.app.infomation.contract.LuckyPanContract;
import com.valrorio.app.infomation.entity.LuckResultEntity;
import com.valrorio.app.infomation.entity.PrizeEntity;
import com.valrorio.app.infomation.entity.WithdrawReqEntity;
import com.valrorio.app.infomation.listener.RotateListener;
import com.valrorio.app.infomation.view.WheelSurfView;
import com.valrorio.app.module.UserModel;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.commonlib.Utils.StatusBarUtil;
import com.valrorio.app.module.dialog.AlertDialog;
import com.valrorio.app.module.framework.BaseFragment;
import com.valrorio.app.module.user.utils.UserHelper;
import com.valrorio.app.module.user.view.UserVerifyFragment;
import com.valrorio.app.module.utils.ParseUtil;
import com.valrorio.app.util.FragmentJumpUtil;
import com.valrorio.app.util.SaveScreen;
import com.valrorio.app.util.event.DataEvent;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;

/**
 * 幸运大转盘
 *
 */

public class LuckyPanFragment extends BaseFragment implements LuckyPanContract.View{

    private static final String TAG="LuckyPanFragment";
    private LuckyPanContract.Presenter mPresenter;

    private WheelSurfView wheelSurfView2;
    /**
     * Set by setWithdrawReqEntity. Each luckDraw call receives it, and toDrawResult copies its
     * union, company and area names into the result.
     */
    private WithdrawReqEntity mWithdrawReqEntity;
    /**
     * Prize returned by the last draw. The spin-end callback builds the result screen from this
     * value rather than from the slot the wheel stopped on.
     */
    private PrizeEntity mWithdrawEntity;
    /**
     * Prizes in wheel slot order: index i is slot i. calculatePrizePosition and rotateEnd both
     * index into this list.
     */
    private List<PrizeEntity> prizeList;
    /**
     * onStart rechecks ID verification only while this flag and the user model's login state are
     * both true.
     */
    private boolean isLogin=false;
    /**
     * Becomes true once a draw result arrives. From then on, both start triggers show a toast
     * instead of calling luckDraw.
     */
    private boolean isClickStart=false;
    private TextView mStartTv;
    private LuckResultEntity mLuckResultEntity;

    /**
     * Get a new instance of the fragment.
     */
    public static LuckyPanFragment newInstance() {
        Bundle args = new Bundle();
        LuckyPanFragment fragment = new LuckyPanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        StatusBarUtil.setKeepStatusBar(view, view.findViewById(R.id.status_view), getHoldingActivity(), true);
        mStartTv = (TextView) view.findViewById(R.id.start_tv);
        mStartTv.setText("开始抽奖");
        getCurrentView().findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeFragment();
            }
        });

        // The answer comes back through setPrizeList, which is where wheelSurfView2 is looked up
        // and configured.
        mPresenter.getPrizeList();

        initEvent();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_luckypan;
    }

    public void setWithdrawReqEntity(WithdrawReqEntity mWithdrawReqEntity){
        this.mWithdrawReqEntity=mWithdrawReqEntity;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sends the user to UserVerifyFragment on returning to this screen if the ID check reports
        // the account as not yet verified.
        if((isLogin&& UserModel.getInstance().isLogin())){
            jungleCardAudit();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLoadingDialogCancelable(false);
    }

    @Override
    public void onDestroy() {
        mPresenter.detach();
        super.onDestroy();
    }

    /**
     * 初始化事件
     */
    private void initEvent(){
        // throttleFirst lets through only the first tap in each one-second window. For example,
        // taps at 0.0 s, 0.4 s and 1.2 s produce two draws requests, at 0.0 and 1.2.
        RxView.clicks(mStartTv).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object mO) throws Exception {
                if(isClickStart==false){
                    mPresenter.luckDraw(mWithdrawReqEntity);
                }else {
                    ToastUtils.showShort("您已经抽过奖了");
                }
            }
        });
    }

    /**
     * 判断用户是否登录
     */
    private void checkLogin(){
        // Logged-in users go on to the ID verification check; everyone else is sent to the login
        // screen.
        if (UserModel.getInstance().isLogin()) {
            jungleCardAudit();
        } else {
            FragmentJumpUtil.toLogin(getHoldingActivity());
        }
    }

    /**
     * 判断用户是否要进行实名认证
     */
    private void jungleCardAudit(){
        // When isIdCardAudit2 emits false, opens UserVerifyFragment for a result under request
        // code 546. When it emits true, nothing happens.
        UserHelper.getInstance().isIdCardAudit2().subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean mBoolean) throws Exception{
                if(mBoolean==false){
                    FragmentJumpUtil.toFragmentForResult(getHoldingActivity(), UserVerifyFragment.class,null,546);
                }
            }
        });
    }

    @Subscribe
    public void verifySuccess(DataEvent.IdCardAuditDone event) {
    }

    @Override
    public void setPrizeList(List<PrizeEntity> prizeList) {
        this.prizeList = prizeList;
        // Four arrays with one entry per prize, all sized to the list. Colors alternate by index:
        // even indices get #f3b82e and odd indices #f3d843. With an odd count such as five, the
        // first and last slots both get the even color.
        String[] prizeNameList = new String[prizeList.size()];
        Bitmap[] prizeIconList = new Bitmap[prizeList.size()];
        Integer[] prizeBgList = new Integer[prizeList.size()];
        Long[] idsList = new Long[prizeList.size()];

        int count = prizeList.size();
        for(int i = 0; i < count; i++){
            Integer bgColor = Color.parseColor(i % 2 == 0 ? "#f3b82e" : "#f3d843");
            prizeBgList[i] = bgColor;
            prizeNameList[i] = prizeList.get(i).getName();
            prizeIconList[i] = prizeList.get(i).getPrizeIcon();
            idsList[i] = prizeList.get(i).getPrizeId();
        }

        Logs.i(TAG, ParseUtil.toJsonString(prizeNameList));
        Logs.i(TAG, ParseUtil.toJsonString(idsList));

        // Only colors, names and icons reach the wheel. The ids are used for logging only.
        initLuckPan(prizeBgList, prizeNameList, Arrays.asList(prizeIconList));
    }

    @Override
    public void setDrawPrizeResult(PrizeEntity prize) {
        mWithdrawEntity=prize;
        Logs.i(TAG, prize.getPrizeId() + " " + prize.getName());
        isClickStart=true;
        // position is 1-based, and the wheel receives it together with position - 1 and the slot
        // count. For example, a prize at list index 2 gives position 3, so the call is
        // startRotate(2, 3, n).
        int position = calculatePrizePosition(prize);
        wheelSurfView2.startRotate(position - 1, position, prizeList.size());
    }

    @Override
    public void setErrorResults(String msg) {
        // Both the confirm button and closing the dialog call finish(), so any draw error ends the
        // screen.
        AlertDialog.Builder builder=new AlertDialog.Builder();
        builder.setContentText(msg);
        builder.setRightText("确定");
        builder.setRightClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        builder.setDismissCloseClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        builder.build().show(getFragmentManager(),"AlertDialog");
    }

    /**
     * Returns a 1-based slot number. It first looks for the first prize whose id equals the drawn
     * one. Failing that, it takes the first prize of type 3; failing that too, it returns 1. For
     * example, with the list [A(type 1), B(type 3)] and a drawn id matching neither, the result is
     * 2.
     */
    private int calculatePrizePosition(PrizeEntity drawPrize){
        for(int i = 0, count = prizeList.size(); i < count; i++){
            PrizeEntity prize = prizeList.get(i);
            if(prize.getPrizeId() == drawPrize.getPrizeId()){
                return i + 1;
            }
        }
        for(int i = 0, count = prizeList.size(); i < count; i++){
            PrizeEntity prize = prizeList.get(i);
            if(prize.getType() == 3){
                return i + 1;
            }
        }

        return 1;
    }

    /**
     * 设置抽奖数据
     * @param mColors
     * @param mDes
     * @param mMListBitmap
     */
    private void initLuckPan(Integer[] mColors, String[] mDes, List<Bitmap> mMListBitmap){
        // The wheel's slot count comes from the number of names, so the names, colors and icons
        // must all have the same length.
        List<Bitmap> list = WheelSurfView.rotateBitmaps(mMListBitmap);
        wheelSurfView2 = (WheelSurfView) getCurrentView().findViewById(R.id.wheelSurfView2);
        WheelSurfView.Builder build = new WheelSurfView.Builder()
                .setmColors(mColors)
                .setmDeses(mDes)
                .setmIcons(list)
                .setmType(1)
                .setmTextSize(getResources().getDimensionPixelSize(R.dimen.text_22))
                .setmTypeNum(mDes.length).build();
        wheelSurfView2.setConfig(build);

        wheelSurfView2.setRotateListener(new RotateListener() {
            @Override
            public void rotateEnd(int position, String des) {
                // position here is a 0-based list index. The slot prize only decides the vibration
                // length; the result passed on comes from mWithdrawEntity.
                PrizeEntity drawPrize = prizeList.get(position);
                Logs.i(TAG,position);
                Logs.i(TAG, drawPrize.getPrizeId() + " " + drawPrize.getName());

                // The screenshot is taken before the vibration and before this fragment is
                // removed.
                SaveScreen.shootLoacleView(getHoldingActivity());

                Vibrator vibrator = (Vibrator) getHoldingActivity().getSystemService(Service.VIBRATOR_SERVICE);
                vibrator.vibrate(drawPrize.getVibrateDuration());
                toDrawResult(mWithdrawEntity);
            }

            @Override
            public void rotating(ValueAnimator valueAnimator) {

            }

            @Override
            public void rotateBefore(ImageView goImg) {
                // Tapping the wheel's go image follows the same once-only rule as the start text,
                // but without the one-second throttle.
                if(isClickStart==false){
                    mPresenter.luckDraw(mWithdrawReqEntity);
                }else {
                    ToastUtils.showShort("您已经抽过奖了");
                }
            }
        });
    }

    /**
     * Combines the request's organisation names with the drawn prize's fields and flags the result
     * as new. If starting the activity or removing the fragment throws, the message is shown as a
     * toast and the fragment stays.
     */
    private void toDrawResult(PrizeEntity drawPrize){
        mLuckResultEntity=new LuckResultEntity();
        mLuckResultEntity.setUnionName(mWithdrawReqEntity.getUnionName());
        mLuckResultEntity.setCompanyName(mWithdrawReqEntity.getCompanyName());
        mLuckResultEntity.setAreaName(mWithdrawReqEntity.getAreaName());
        mLuckResultEntity.setName(drawPrize.getName());
        mLuckResultEntity.setPrizeId(drawPrize.getPrizeId());
        mLuckResultEntity.setTradeUnionCoupons(drawPrize.getTradeUnionCoupons());
        mLuckResultEntity.setType(drawPrize.getType());
        mLuckResultEntity.setNewPrize(true);
        mLuckResultEntity.setRedeemCode(drawPrize.getRedeemCode());
        try {
            LuckResultActivity2.start(getHoldingActivity(), mLuckResultEntity);
            removeFragment();
        } catch (Exception e) {
            showToast(e.getMessage());
        }
    }

    @Override
    public void setPresenter(LuckyPanContract.Presenter presenter) {
        mPresenter= presenter;
    }
}
