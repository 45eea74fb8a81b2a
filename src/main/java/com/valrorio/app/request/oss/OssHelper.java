/*
 * Uploads a file to an object storage host with a signed form POST over OkHttp, and builds signed
 * access URLs for stored files. uploadFile generates a random object key under a fixed prefix,
 * sends the policy, access id, signature and file as multipart form fields, and reports the
 * resulting host/key URL or a failure message through a Callback. Each upload builds a new client
 * that logs full request and response bodies.
 */
package com.valrorio.app.request.oss;

import android.util.Log;

import com.valrorio.app.module.common.listener.Callback;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public class OssHelper {

    /**
     * Connect and write timeouts are 15 seconds; read uses OkHttp's default. BODY level logs
     * headers and bodies, including the form fields of each upload.
     */
    private static OkHttpClient getClient() {
        HttpLoggingInterceptor.Logger logger = new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                Log.d("message", message);
            }
        };
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(logger);
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            .addInterceptor(loggingInterceptor)
            .build();
    }

    public static void uploadFile(final String host, String policy, String accessId, String signature, File file, final Callback<String> l) {

        OkHttpClient client = getClient();

        // A random UUID with a .jpg suffix becomes the object name regardless of the file's own
        // name or type, so repeated uploads of the same file get distinct keys and the returned
        // URL ends in .jpg.
        final String key = String.format("test/upload/policy/%s", UUID.randomUUID().toString() + ".jpg");

        RequestBody fileBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("key", key)
                .addFormDataPart("policy", policy)
                .addFormDataPart("success_action_status", "200")
                .addFormDataPart("OSSAccessKeyId", accessId)
                .addFormDataPart("signature", signature)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file))
                .build();
        Request request = new Request.Builder()
                .url(host)
                .post(fileBody)
                .build();
        Call call = client.newCall(request);
        // Callbacks run on an OkHttp worker thread, not the main thread. A successful
        // response calls back with host and key joined as the URL; an error status shows a message.
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i("onFailure", e.getMessage());

                if (l != null) {
                    l.showMsg("文件上传失败，请检查！");
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    if (response.isSuccessful()) {
                        // The URL is built from host and key alone; the response body is not read.
                        String ossUrl = String.format("%s/%s", host, key);
                        Log.i("onResponse", String.format("%s/%s", host, key));

                        if (l != null) {
                            l.callback(true, ossUrl);
                        }
                    } else if (l != null) {
                        l.showMsg("文件上传失败，请检查！");
                    }
                } finally {
                    // Closing in finally releases the response whether or not the upload
                    // succeeded, and even if the callback throws.
                    response.close();
                }
            }
        });
    }

    /**
     * Builds a signed download URL by adding a '?' to ossUrl as given and appending the access id,
     * expiry and signature as query parameters.
     */
    public static String getOssFileUrl(String ossUrl, String ossKeyId, String ossTimes, String ossSign) {
        StringBuilder sBuilder = new StringBuilder();
        sBuilder.append(ossUrl).append("?");
        StringBuilder sBuilderSign = new StringBuilder();
        // Only the values are encoded: key a, expires 1, sign s give
        // ossUrl?OSSAccessKeyId=a&Expires=1&Signature=s. If encoding fails the result
        // ends at "?".
        String enCodingUrl = "";
        try {
            sBuilderSign.append("OSSAccessKeyId=").append(URLEncoder.encode(ossKeyId, "UTF-8")).append("&")
                    .append("Expires=").append(URLEncoder.encode(ossTimes, "UTF-8")).append("&")
                    .append("Signature=").append(URLEncoder.encode(ossSign, "UTF-8"));
            enCodingUrl = sBuilderSign.toString();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        sBuilder.append(enCodingUrl);
        return sBuilder.toString();
    }
}
