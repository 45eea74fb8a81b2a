/*
 * Holds the values of an OSS direct-upload authorization as the server returns them: access id,
 * policy, signature and the host to upload to. maxSize is a primitive long that defaults to 0 when
 * absent, and nothing here compares it with a file's size.
 */
package com.valrorio.app.module.netrequest.bean;

/**
 * OSS 直传授权（labor-user/cdn/webUploadPolicy）
 */
public class OssPolicyBean {

    private String accessId;
    private String policy;
    private String signature;
    private String host;
    /**
     * 允许上传的最大文件大小
     */
    private long maxSize;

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

    public long getMaxSize() {
        return maxSize;
    }

    public void setMaxSize(long maxSize) {
        this.maxSize = maxSize;
    }
}
