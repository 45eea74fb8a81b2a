/*
 * Streams a URL into a file with a blocking OkHttp call and reports through DownloadListener:
 * start first, then downloading after each chunk, then complete or error.
 */
package com.valrorio.app.module.netrequest.download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 用 OkHttp 下载文件到 path（完整文件路径）。在调用线程中同步执行，回调也在该线程。
 * downloading 的参数依次为：已下载字节数、总字节数。
 */
public class FileDownloadOkHttp implements FileDownload {

    @Override
    public void downFile(String url, String path, DownloadListener listener) {
        listener.start();
        Request request = new Request.Builder().url(url).build();
        // try-with-resources closes the response and its body on every path, including the early
        // return.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            if (!response.isSuccessful()) {
                listener.error("下载失败：" + response.code());
                return;
            }
            ResponseBody body = response.body();
            // OkHttp returns -1 when the server sends no length, so the total passed to
            // downloading can be -1.
            long total = body.contentLength();
            File file = new File(path);
            // Creates any missing parent folders. path must include a directory, since
            // getParentFile is null for a bare file name.
            file.getParentFile().mkdirs();
            byte[] buffer = new byte[8192];
            long current = 0;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                for (int len; (len = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, len);
                    current += len;
                    // Called after every chunk of up to 8192 bytes, with the running byte count.
                    listener.downloading(current, total);
                }
            }
            listener.complete(path);
        } catch (Exception e) {
            // Any IOException or runtime failure ends here, and getMessage may be null.
            listener.error(e.getMessage());
        }
    }
}
