/*
 * Uploads a local file in three asynchronous steps: fetch an upload policy, send the file to the
 * host named by that policy, then fetch a policy again to build a signed access URL for the stored
 * path. Each step's Callback starts the next step, and any failure or showMsg at any stage ends in
 * error(), which reports onFailure and then onComplete. Success is posted to the main looper, so
 * onSuccess and onComplete run on the UI thread. Failures are reported on whichever thread the
 * model or OssHelper calls back on. A null FileUploadCallback is allowed, and then nothing is
 * reported.
 */
package com.valrorio.app.util;

import android.os.Handler;
import android.os.Looper;

import com.valrorio.app.module.common.listener.Callback;
import com.valrorio.app.module.user.bean.OssPolicyBean;
import com.valrorio.app.module.user.model.OssPolicyModel;
import com.valrorio.app.module.user.model.impl.OssPolicyModelManager;
import com.valrorio.app.request.oss.OssHelper;

import java.io.File;

/**
 * 文件上传通用步骤工具
 * <p>
 * 1.获取上传授权
 * <p>
 * 2.上传文件
 * <p>
 * 3.获取文件访问路径
 */

public class FileUploadHelper {

    /**
     * onComplete is called right after onSuccess and right after onFailure, so it is the single
     * place to end a progress state whatever the outcome.
     */
    public interface FileUploadCallback {
        void onSuccess(String ossUrl, String ossPath);

        void onFailure(Throwable throwable);

        void onComplete();
    }

    /**
     * 上传文件并获取文件ossUrl
     *
     * @param filePath 文件local path
     * @param callback 回调，完成后上传后得到文件网络路径
     */
    public static void uploadFile(final String filePath, final FileUploadCallback callback) {

        // getPolicy turns a failed fetch into showMsg, so policy failures reach this listener
        // through showMsg with their message text.
        getPolicy(new Callback<OssPolicyBean>() {
            @Override
            public void callback(boolean isSuccess, OssPolicyBean bean) {
                if (isSuccess) {
                    // On success, the returned ossPath is the stored object's path and is the
                    // input to step three.
                    uploadFile(bean, filePath, new Callback<String>() {
                        @Override
                        public void callback(boolean isSuccess, String ossPath) {
                            if (isSuccess) {
                                // Step three fetches a fresh policy instead of reusing bean, and
                                // signs the URL with that policy's access id, expiry and
                                // signature.
                                getFileUploadResult(ossPath, callback);
                            } else {
                                error("文件上传失败", callback);
                            }
                        }

                        @Override
                        public void showMsg(String msg) {
                            error(msg, callback);
                        }
                    });

                } else {
                    error("获取授权失败", callback);
                }
            }

            @Override
            public void showMsg(String msg) {
                error(msg, callback);
            }
        });

    }

    /**
     * 获取上传授权
     */
    private static void getPolicy(final Callback<OssPolicyBean> callback) {

        // A new model is created on every call and is not kept, so each getPolicy call makes its
        // own fetch.
        OssPolicyModel model = new OssPolicyModelManager();
        model.getOssPolicy(new Callback<OssPolicyBean>() {
            @Override
            public void callback(boolean isSuccess, OssPolicyBean data) {
                // With a null callback the result is dropped. A failed fetch is reported only as
                // showMsg with a fixed text and never as callback(false, ...).
                if (callback != null) {
                    if (isSuccess) {
                        callback.callback(isSuccess, data);

                    } else {
                        callback.showMsg("获取授权失败");
                    }
                }
            }

            @Override
            public void showMsg(String msg) {
                if (callback != null)
                    callback.showMsg(msg);
            }
        });
    }

    /**
     * 上传文件
     */
    private static void uploadFile(OssPolicyBean bean, final String filePath, Callback<String> callback) {

        // The policy's host, policy, access id and signature are passed through unchanged. The
        // path is wrapped in a File with no existence check here.
        OssHelper.uploadFile(bean.getHost(), bean.getPolicy(), bean.getAccessId(), bean.getSignature(),
                new File(filePath), callback);

    }

    /**
     * 获取文件上传结果
     */
    public static void getFileUploadResult(final String ossPath, final FileUploadCallback callback) {

        // Public so a path uploaded earlier can be turned into a freshly signed URL without
        // uploading again.
        getPolicy(new Callback<OssPolicyBean>() {
            @Override
            public void callback(boolean isSuccess, OssPolicyBean bean) {
                // A successful fetch that delivers a null bean is treated as a policy failure.
                if (isSuccess && bean != null) {
                    final String fileUrl = OssHelper.getOssFileUrl(ossPath, bean.getAccessId(), String.valueOf(bean.getExpireMs()), bean.getSignature());
                    if (callback != null) {
                        // Only the success path is posted to the main thread, so views can be
                        // touched in onSuccess.
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onSuccess(fileUrl, ossPath);
                                callback.onComplete();
                            }
                        });
                    }
                } else {
                    error("获取授权失败", callback);
                }
            }

            @Override
            public void showMsg(String msg) {
                error(msg, callback);
            }
        });

    }

    /**
     * 文件上传失败
     */
    private static void error(String msg, FileUploadCallback callback) {

        // The message becomes the text of an IllegalStateException passed to onFailure, and
        // onComplete follows immediately.
        if (callback != null) {

            callback.onFailure(new IllegalStateException(msg));

            callback.onComplete();
        }

    }

}
