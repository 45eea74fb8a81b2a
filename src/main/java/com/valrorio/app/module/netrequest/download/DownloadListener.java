/*
 * Callback contract for one file download, reporting its start, progress as current against total,
 * the saved path on completion, or an error message.
 */
package com.valrorio.app.module.netrequest.download;

/**
 * 下载进度监听
 */
public interface DownloadListener {
    void start();

    void downloading(long current, long total);

    void complete(String path);

    void error(String errorMsg);
}
