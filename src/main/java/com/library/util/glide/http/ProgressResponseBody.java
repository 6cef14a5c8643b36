/*
 * Wraps an OkHttp response body so that reading it reports percent complete to a listener. The
 * listener is looked up by URL in ProgressInterceptor.LISTENER_MAP when the body is built. Length
 * and type pass straight through, while source() returns a counting source that is wrapped once
 * and cached.
 */
package com.library.util.glide.http;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class ProgressResponseBody extends ResponseBody {
    private ResponseBody responseBody;
    private ProgressListener listener;
    private BufferedSource bufferedSource;

    public ProgressResponseBody(String url, ResponseBody responseBody) {
        this.responseBody = responseBody;
        // The lookup happens once, so a listener registered for the URL later is not seen; with
        // none, reads are only counted.
        this.listener = ProgressInterceptor.LISTENER_MAP.get(url);
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        // Caching keeps one buffer and one running byte count across repeated source() calls.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(new ProgressSource(responseBody.source()));
        }
        return bufferedSource;
    }


    private class ProgressSource extends ForwardingSource {
        int currentProgress;
        long totalBytesRead = 0;

        ProgressSource(Source source) {
            super(source);
        }

        @Override
        public long read(Buffer sink, long byteCount) throws IOException {
            long bytesRead = super.read(sink, byteCount);
            long contentLength = responseBody.contentLength();
            if (bytesRead == -1) {
                // End of stream counts as complete; with an unknown length of -1, the result is
                // 100 * -1 / -1 = 100.
                totalBytesRead = contentLength;
            } else {
                totalBytesRead += bytesRead;
            }
            if (contentLength < 0 && bytesRead != -1) {
                // Length unknown: no percentage can be given until the end of stream.
                return bytesRead;
            }
            // Example: 512 of 2048 bytes gives 25.
            int progress = (int) (100f * totalBytesRead / contentLength);
            // The listener is called only when the whole percentage changes.
            if (listener != null && progress != currentProgress) {
                listener.onProgress(progress);
            }
            // The listener is dropped once complete, so it gets no further calls.
            if (listener != null && totalBytesRead == contentLength) {
                listener = null;
            }
            currentProgress = progress;
            return bytesRead;
        }
    }
}
