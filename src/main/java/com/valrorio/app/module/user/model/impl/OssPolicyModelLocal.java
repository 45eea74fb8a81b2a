/*
 * Keeps the OSS upload policy as JSON in an ACache entry under the key "ossBucket" and answers
 * questions about it. Every query reads and parses the cache again rather than using the
 * mLocalPolicy field, which only records the last successful parse. The two expiry checks read the
 * parsed bean's expiry directly, so they need hasPolicyLocal to have returned true first.
 * savePolicy writes the entry with a cache lifetime given in seconds by the caller.
 */
package com.valrorio.app.module.user.model.impl;

import android.text.TextUtils;

import com.valrorio.app.framework.AppApplication;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.user.bean.OssPolicyBean;
import com.valrorio.app.module.utils.ParseUtil;

import org.afinal.simplecache.ACache;

/**
 * Oss配的策略， 单例。需要使用时提前获取一次， 判断{@link #hasPolicyLocal()}
 */
public class OssPolicyModelLocal {

    private static final String OSS_KEY_NAME = "ossBucket";
    /**
     * Created on the first getInstance call and then shared; its only state is mLocalPolicy.
     */
    private static OssPolicyModelLocal mInstance;
    private OssPolicyBean mLocalPolicy;

    private OssPolicyModelLocal() {
    }

    public static OssPolicyModelLocal getInstance() {
        if (mInstance == null) {
            synchronized (OssPolicyModelLocal.class) {
                if (mInstance == null) {
                    mInstance = new OssPolicyModelLocal();
                }
            }
        }
        return mInstance;
    }

    private ACache getCache() {
        return ACache.get(AppApplication.getInstance());
    }

    /**
     * Returns null when the entry is missing or empty, or when parsing throws; a failed parse
     * leaves mLocalPolicy at its previous value.
     */
    public OssPolicyBean getCachePolicyBeanByType() {
        String str = getCache().getAsString(OSS_KEY_NAME);
        if (TextUtils.isEmpty(str)) {
            return null;
        } else {
            try {
                mLocalPolicy = ParseUtil.parseObject(str, OssPolicyBean.class);
                return mLocalPolicy;
            } catch (Exception e) {
                return null;
            }
        }
    }

    /**
     * 判断本地是否有本地授权
     *
     * @return true：本地有该数据
     */
    public boolean hasPolicyLocal() {
        Logs.dSys("OssPolicyModelLocal", "判断本地是否存在授权");
        //判断缓存是否有数据
        OssPolicyBean ossPolicyBean = getCachePolicyBeanByType();
        if (ossPolicyBean == null) {
            Logs.dSys("OssPolicyModelLocal", "本地没有授权");
            return false;
        } else {
            Logs.dSys("OssPolicyModelLocal", "本地有授权");
            return true;
        }
    }

    /**
     * 判断是否即将过期
     * @return 判断是否即将过期
     */
    public boolean isImminentExpiry() {
        // True when less than 60000 ms remains. For example, an expiry 30 s away gives 30000 <
        // 60000, so true. An expiry already past gives a negative difference, which is also true.
        OssPolicyBean ossPolicyBean = getCachePolicyBeanByType();
        // 过期时间
        long expiration = ossPolicyBean.getExpireMs();
        //当前时间
        long currentTime = System.currentTimeMillis();
        Logs.dSys("OssPolicyModelLocal", "本地授权是否将过期：" + (expiration - currentTime < 60000L));
        return expiration - currentTime < 60000L;
    }

    /**
     * 判断本地是否有可用的授权
     * @return true ： 本地有可用的授权
     */
    public boolean isPolicyValidate() {
        OssPolicyBean ossPolicyBean = getCachePolicyBeanByType();
        // 过期时间
        long expiration = ossPolicyBean.getExpireMs();
        //当前时间
        long currentTime = System.currentTimeMillis();
        Logs.dSys("OssPolicyModelLocal", "本地授权是否有效：" + (expiration > currentTime));
        // True only with more than one minute left, the opposite of isImminentExpiry. The logged
        // value compares without that margin, so with 30 s left it logs true while this returns
        // false.
        return expiration - 60000L > currentTime;
    }

    /**
     * 保存授权
     * @param ossPolicyBean 数据
     * @param saveTime 有效时长
     */
    public void savePolicy(OssPolicyBean ossPolicyBean, int saveTime) {
        Logs.dSys("OssPolicyModelLocal", "保存授权数据");
        // l is only logged and gives the bean's remaining validity in seconds. The stored entry's
        // lifetime comes from saveTime and does not depend on the bean's own expiry.
        long l = (ossPolicyBean.getExpireMs() - System.currentTimeMillis()) / 1000;
        Logs.i("OSS","有效时长："+l);
        getCache().put(OSS_KEY_NAME, ParseUtil.toJsonString(ossPolicyBean), saveTime);
    }
}
