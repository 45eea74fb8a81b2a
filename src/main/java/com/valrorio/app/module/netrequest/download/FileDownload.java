/*
 * Single-method contract for downloading a URL to a local path while reporting to a
 * DownloadListener.
 */
package com.valrorio.app.module.netrequest.download;

/**
 * 文件下载接口
 */
public interface FileDownload {
    void downFile(String url, String path, DownloadListener listener);
}
