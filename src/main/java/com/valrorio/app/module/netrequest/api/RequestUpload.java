/*
 * Uploads a file to object storage with a policy-signed multipart form, and builds signed file
 * URLs. getCdnWebUploadPolicy fetches and parses the upload policy. uploadFile puts that policy's
 * host, policy, access id and signature into the form, so the policy has to be fetched first. The
 * Observable returned by uploadFile emits the final file URL, and the FileUploadObserver is handed
 * to UploadFileRequestBody, which wraps the file.
 */
package com.valrorio.app.module.netrequest.api;

import com.alibaba.fastjson.JSON;
import com.valrorio.app.module.netrequest.bean.OssPolicyBean;
import com.valrorio.app.module.netrequest.observe.ObserveGonHResponseBody;
import com.valrorio.app.module.netrequest.upload.FileUploadObserver;
import com.valrorio.app.module.netrequest.upload.UploadFileRequestBody;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

public class RequestUpload extends BaseRequest {

    /**
     * 用于OSS上传文件
     * @param videofiles
     * @param bean
     * @param callback
     * @return
     */
    public Observable<String> uploadFile(File videofiles, final OssPolicyBean bean, FileUploadObserver<ResponseBody> callback) {
        // The key is a fixed prefix plus a random UUID joined directly to the file name, e.g.
        // test/upload/policy/<uuid>photo.jpg, so uploads of the same name do not collide.
        final String key = String.format("test/upload/policy/%s", UUID.randomUUID().toString() + videofiles.getName());
        UploadFileRequestBody uploadFileRequestBody = new UploadFileRequestBody(videofiles, callback);
        MultipartBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("key", key)
                .addFormDataPart("policy", bean.getPolicy())
                .addFormDataPart("success_action_status", "200")
                .addFormDataPart("OSSAccessKeyId", bean.getAccessId())
                .addFormDataPart("signature", bean.getSignature())
                .addFormDataPart("file", videofiles.getName(), uploadFileRequestBody)//必须放在后面
                .build();
        // getToken runs here and throws if no TokenGetter is set; the policy's host is passed to
        // the service along with the form.
        return getUploadApi().getUploadPostResponse(getToken(), bean.getHost(), requestBody)
                .map(new Function<ResponseBody, String>() {
                    @Override
                    public String apply(ResponseBody responseBody) throws Exception {
                        // The response body is ignored, and the URL is built from the host and the
                        // key: host H with key K gives H/K.
                        return String.format("%s/%s", bean.getHost(), key);
                    }
                });
    }

    public Observable<OssPolicyBean> getCdnWebUploadPolicy() {
        // ConcurrentHashMap rejects null keys and values, so any parameter added here must be
        // non-null.
        Map<String, String> paramMap = new ConcurrentHashMap<>();
        Observable<ResponseBody> responseBodyObservable = getUploadApi().getRequest("labor-user/cdn/webUploadPolicy", paramMap);
        // The body arrives as a String and fastjson maps it onto OssPolicyBean; an exception in
        // apply reaches subscribers as onError.
        return new ObserveGonHResponseBody(responseBodyObservable).map(new Function<String, OssPolicyBean>() {
            @Override
            public OssPolicyBean apply(String s) throws Exception {
                return JSON.parseObject(s, OssPolicyBean.class);
            }
        });
    }

    /**
     * 组合签名 URL
     *
     * @param ossUrl
     * @param accessId accessKeyId
     * @param expireMs 过期时间
     * @param signature 签名
     * @return
     */
    public static String getOssFileUrl(String ossUrl, String accessId, String expireMs, String signature) {
        // Example: ossUrl U, accessId A, expireMs 1700 and signature a+b= give
        // U?OSSAccessKeyId=A&Expires=1700&Signature=a%2Bb%3D; only the signature is URL-encoded.
        StringBuilder sBuilder = new StringBuilder();
        sBuilder.append(ossUrl).append("?");//文件地址
        StringBuilder sBuilderSign = new StringBuilder();
        sBuilderSign.append("OSSAccessKeyId=").append(accessId).append("&Expires=").append(expireMs).append("&Signature=");

        String enCodingUrl = "";
        // UTF-8 is a charset every JVM must support, so the catch is not expected to run; if it
        // did, the signature would be appended as an empty string.
        try {
            enCodingUrl = URLEncoder.encode(signature, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        sBuilder.append(sBuilderSign.toString());//参数（不带编码）
        sBuilder.append(enCodingUrl);//签名（带URL编码）

        return sBuilder.toString();
    }
}
