/*
 * Static entry point that creates a new FileDownloadOkHttp for every call and delegates the
 * download to it.
 */
package com.valrorio.app.module.netrequest.download;

/**
 * 文件下载管理类
 */

public class FileDownloadManager {

    public static void downFile(String url, String path, DownloadListener listener) {
        FileDownloadOkHttp mDownloadOkHttp = new FileDownloadOkHttp();
        mDownloadOkHttp.downFile(url, path, listener);
    }
}
