/*
 * Carries the fields for an OSS upload: access id, policy, signature, target host, and an expiry
 * in epoch milliseconds. Nothing here compares expireMs with the clock, so whoever caches the bean
 * has to make that check.
 */
package com.valrorio.app.module.user.bean;

/**
 * OSS 上传授权，本地缓存到过期时间 expireMs（毫秒时间戳）
 */
public class OssPolicyBean {

    private String accessId;
    private String policy;
    private String signature;
    private String host;
    /**
     * Milliseconds, not seconds; the default of zero lies before any current time.
     */
    private long expireMs;

    public String getAccessId() {
        return accessId;
    }

    public void setAccessId(String accessId) {
        this.accessId = accessId;
    }

    public String getPolicy() {
        return policy;
    }

    public void setPolicy(String policy) {
        this.policy = policy;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public long getExpireMs() {
        return expireMs;
    }

    public void setExpireMs(long expireMs) {
        this.expireMs = expireMs;
    }
}
