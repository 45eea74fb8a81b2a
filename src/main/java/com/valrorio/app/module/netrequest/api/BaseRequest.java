/*
 * Shared base for request classes. It holds static base URLs, a static TokenGetter and one lazily
 * built Retrofit per backend. Each get*Api method makes a service proxy from the matching cached
 * Retrofit. Base URLs must be assigned before the first request to their backend, because a client
 * takes its URL when it is built and is never rebuilt.
 */
package com.valrorio.app.module.netrequest.api;

import com.valrorio.app.module.netrequest.api.service.ActService;
import com.valrorio.app.module.netrequest.api.service.ActivityService;
import com.valrorio.app.module.netrequest.api.service.GoodsService;
import com.valrorio.app.module.netrequest.api.service.LabourService;
import com.valrorio.app.module.netrequest.api.service.MedicalService;
import com.valrorio.app.module.netrequest.api.service.SkillService;
import com.valrorio.app.module.netrequest.api.service.UploadService;

import retrofit2.Retrofit;

/**
 * @description: 请求基础类
 */
public class BaseRequest {

    //服务器地址
   public static String BASE_URL_SHOP = "";
   /**
    * These URLs are read only when the matching client is first built, so changing one afterwards
    * does not affect a client that is already cached.
    */
   public static String BASE_URL_LABOUR = "";
   public static String BASE_URL_ACTIVITY = "";
   public static String BASE_URL_SKILL = "";
   public static String BASE_URL_MEDICAL = "";
   public static String BASE_URL_ACT = "";


    /**
     * Process-wide getter; it must be registered through setTokenGetter before anything calls
     * getToken.
     */
    private static TokenGetter mTokenGetter;

    private static Retrofit mShopClient;
    private static Retrofit mLabourClient;
    private static Retrofit mActivityClient;
    private static Retrofit mSkillClient;
    private static Retrofit mMedicalClient;
    private static Retrofit mActClient;
    private static Retrofit mUploadClient;

    public static TokenGetter getTokenGetter() {
        return mTokenGetter;
    }

    public static void setTokenGetter(TokenGetter tokenGetter) {
        mTokenGetter = tokenGetter;
    }

    /**
     * Throws IllegalStateException when no getter is registered, so a caller stops before any
     * request is sent.
     */
    protected String getToken() {
        if (mTokenGetter == null) {
            throw new IllegalStateException("TokenGetter must not be null!");
        }
        return mTokenGetter.getToken();
    }

    /**
     * Retrofit.create returns a new proxy on each call, while the Retrofit behind it stays shared.
     */
    protected LabourService getLabourApi() {
        return getLabourRetrofit().create(LabourService.class);
    }

    protected GoodsService getShopApi() {
        return getShopRetrofit().create(GoodsService.class);
    }

    protected ActivityService getActivityApi() {
        return getActivityRetrofit().create(ActivityService.class);
    }

    protected SkillService getSkillApi() {
        return getSkillRetrofit().create(SkillService.class);
    }

    protected MedicalService getMedicalApi() {
        return getMedicalRetrofit().create(MedicalService.class);
    }

    protected ActService getActApi() {
        return getActRetrofit().create(ActService.class);
    }

    protected UploadService getUploadApi() {
        return getUploadRetrofit().create(UploadService.class);
    }


    /**
     * The first call builds a logging client from BASE_URL_SHOP, and later calls reuse it; the
     * getters below follow the same pattern.
     */
    private static Retrofit getShopRetrofit() {
        if (mShopClient == null) {
            mShopClient = new RetrofitClient(BASE_URL_SHOP).create();
        }
        return mShopClient;
    }

    private static Retrofit getLabourRetrofit() {
        if (mLabourClient == null) {
            mLabourClient = new RetrofitClient(BASE_URL_LABOUR).create();
        }
        return mLabourClient;
    }

    private static Retrofit getActivityRetrofit() {
        if (mActivityClient == null) {
            mActivityClient = new RetrofitClient(BASE_URL_ACTIVITY).create();
        }
        return mActivityClient;
    }

    private static Retrofit getSkillRetrofit() {
        if (mSkillClient == null) {
            mSkillClient = new RetrofitClient(BASE_URL_SKILL).create();
        }
        return mSkillClient;
    }

    private static Retrofit getMedicalRetrofit() {
        if (mMedicalClient == null) {
            mMedicalClient = new RetrofitClient(BASE_URL_MEDICAL).create();
        }
        return mMedicalClient;
    }

    private static Retrofit getActRetrofit() {
        if (mActClient == null) {
            mActClient = new RetrofitClient(BASE_URL_ACT).create();
        }
        return mActClient;
    }


    /**
     * The upload client also uses BASE_URL_LABOUR but is a separate instance from mLabourClient,
     * and it is built without the logging interceptor, so upload bodies are not logged by it.
     */
    private static Retrofit getUploadRetrofit() {
        if (mUploadClient == null) {
            mUploadClient = new RetrofitClient(BASE_URL_LABOUR).createWithoutLog();
        }
        return mUploadClient;
    }
}
