/*
 * Request body that copies a file to the network in reads of up to 8192 bytes and reports
 * cumulative progress to its observer after each write.
 */
package com.valrorio.app.module.netrequest.upload;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * 带上传进度的文件请求体，进度按百分比回调给 FileUploadObserver
 */
public class UploadFileRequestBody extends RequestBody {

    private File mFile;
    private FileUploadObserver mObserver;

    public UploadFileRequestBody(File file, FileUploadObserver observer) {
        this.mFile = file;
        this.mObserver = observer;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse("application/octet-stream");
    }

    @Override
    public long contentLength() {
        // File.length is 0 for a missing file, and a total of 0 also turns off the progress calls
        // below.
        return mFile.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long total = contentLength();
        long written = 0;
        Buffer buffer = new Buffer();
        try (Source source = Okio.source(mFile)) {
            // source.read moves bytes into the buffer and sink.write drains them, so the buffer is
            // empty again at the start of each loop.
            for (long read; (read = source.read(buffer, 8192)) != -1; ) {
                sink.write(buffer, read);
                written += read;
                if (mObserver != null && total > 0) {
                    // Multiplies before dividing to keep precision in long arithmetic: 5000 of
                    // 20000 bytes gives 25.
                    mObserver.onProgress((int) (written * 100 / total));
                }
            }
        }
    }
}
