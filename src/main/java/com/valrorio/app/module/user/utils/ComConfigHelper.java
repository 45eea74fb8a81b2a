/*
 * Shared singleton over several small persisted settings. One JSON record in
 * EnviromentConfigModule holds display minimums for review count, monthly sales and sales count,
 * and each minimum is exposed as an Observable. A first-launch flag lives in the private "config"
 * SharedPreferences. An OSS policy JSON is stored through EnviromentConfigModule with a lifetime.
 */
package com.valrorio.app.module.user.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.brivirix.modules.usermobilegoods.data.response.CommonConfigResNumShowData;
import com.valrorio.app.module.EnviromentConfigModule;
import com.valrorio.app.module.baseframework.BaseApplication;
import com.valrorio.app.module.user.bean.OssPolicyBean;
import com.valrorio.app.module.utils.ParseUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class ComConfigHelper {

    private static final String KEY_CONFIG_SHOW_NUM_DATA = "keyConfigShowNumData";


    private static ComConfigHelper mInstance;

    private ComConfigHelper() {

    }

    public static ComConfigHelper getInstance() {
        if (mInstance == null) {
            synchronized (ComConfigHelper.class) {
                if (mInstance == null) {
                    mInstance = new ComConfigHelper();
                }
            }
        }
        return mInstance;
    }


    /**
     * 评论数 显示规则最小值
     */
    public Observable<Long> getEvaluateNumMin() {
        // Observable.just evaluates getConfigNumShowData right away, on the calling thread, when
        // this method runs. subscribeOn(io) therefore moves only the map and the emission, and
        // delivery happens on the main thread. Each call reads the stored record again.
        return Observable
                .just(getConfigNumShowData())
                .map(new Function<CommonConfigResNumShowData, Long>() {
                    @Override
                    public Long apply(CommonConfigResNumShowData mCommonConfigResNumShowData) throws Exception {
                        // If this getter returns null, RxJava 2's map reports a
                        // NullPointerException through onError.
                        return mCommonConfigResNumShowData.getEvaluateNumMin();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 月销量 显示规则最小值
     */
    public Observable<Long> getMonthSaleNumMin() {
        return Observable
                .just(getConfigNumShowData())
                .map(new Function<CommonConfigResNumShowData, Long>() {
                    @Override
                    public Long apply(CommonConfigResNumShowData mCommonConfigResNumShowData) throws Exception {
                        // Same eager read and threading as getEvaluateNumMin; only the field
                        // differs.
                        return mCommonConfigResNumShowData.getMonthSaleNumMin();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 销售数 显示规则最小值
     */
    public Observable<Long> getSaleNumMin() {
        return Observable
                .just(getConfigNumShowData())
                .map(new Function<CommonConfigResNumShowData, Long>() {
                    @Override
                    public Long apply(CommonConfigResNumShowData mCommonConfigResNumShowData) throws Exception {
                        // Same eager read and threading as getEvaluateNumMin; only the field
                        // differs.
                        return mCommonConfigResNumShowData.getSaleNumMin();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 配置的  销售数，月销量 ，评论数显示规则
     */
    private CommonConfigResNumShowData getConfigNumShowData() {

        EnviromentConfigModule mEnviromentConfigModule = EnviromentConfigModule.getInstance();

        CommonConfigResNumShowData mCommonConfigResNumShowData;
        try {
            String data = mEnviromentConfigModule.getConfig(KEY_CONFIG_SHOW_NUM_DATA);
            // An empty string or a parse exception both yield a default-constructed record.
            mCommonConfigResNumShowData = TextUtils.isEmpty(data) ? new CommonConfigResNumShowData()
                    : ParseUtil.parseObject(data, CommonConfigResNumShowData.class);
        } catch (Exception e) {
            mCommonConfigResNumShowData = new CommonConfigResNumShowData();
        }

        return mCommonConfigResNumShowData;

    }

    public void saveConfigNumShowData(CommonConfigResNumShowData data) {
        if (data == null) {
            // A null argument is stored as a default record, so later reads see defaults instead
            // of an empty key.
            data = new CommonConfigResNumShowData();
        }

        EnviromentConfigModule mEnviromentConfigModule = EnviromentConfigModule.getInstance();
        mEnviromentConfigModule.saveConfig(KEY_CONFIG_SHOW_NUM_DATA, ParseUtil.toJsonString(data));
    }


    private static final String KEY_CONFIG_IS_LAUCHED = "isLaunched";

    public boolean isLaunched() {
        SharedPreferences sp = getSharedPreference();
        // Reads false until launched() has written the flag.
        return sp.getBoolean(KEY_CONFIG_IS_LAUCHED, false);
    }

    public void launched() {
        SharedPreferences sp = getSharedPreference();
        SharedPreferences.Editor editor =  sp.edit();
        editor.putBoolean(KEY_CONFIG_IS_LAUCHED,true);
        // commit writes synchronously before returning.
        editor.commit();
    }

    private SharedPreferences getSharedPreference(){
        // Both launch methods open the same "config" file in private mode, so they share one key
        // space.
        return BaseApplication.getInstance().getSharedPreferences("config",Context.MODE_PRIVATE);
    }

    /**
     * The key string matches the one OssPolicyModelLocal uses with ACache. This helper reads and
     * writes it only through EnviromentConfigModule.
     */
    private static final String KEY_CONFIG_OSS_POLICY = "ossBucket";

    public OssPolicyBean getOssPolicy(){
        EnviromentConfigModule mEnviromentConfigModule = EnviromentConfigModule.getInstance();
        String str = mEnviromentConfigModule.getConfig(KEY_CONFIG_OSS_POLICY);
        OssPolicyBean policyBean =  ParseUtil.parseObject(str,OssPolicyBean.class);
        // Gives an empty bean instead of null when parsing yields null.
        return policyBean == null ? new OssPolicyBean() : policyBean;
    }

    public void saveOssPolicy(OssPolicyBean ossPolicy ,int saveTime){
        EnviromentConfigModule mEnviromentConfigModule = EnviromentConfigModule.getInstance();
        // Unlike saveConfigNumShowData, this passes a lifetime to saveConfig.
        mEnviromentConfigModule.saveConfig(KEY_CONFIG_OSS_POLICY,ParseUtil.toJsonString(ossPolicy),saveTime);
    }
}
