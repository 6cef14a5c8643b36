/*
 * Callback that receives a download percentage as bytes are read.
 */
package com.library.util.glide.http;

public interface ProgressListener {
    void onProgress(int progress);
}
