package com.library.util.glide;

import android.content.Context;

import com.bumptech.glide.Glide;

/**
 * Clears Glide's image caches: memory at once (call on the main thread), disk on a background
 * thread.
 */
public class GlideCacheUtil {

    public static void clearImageAllCache(Context context) {
        final Glide glide = Glide.get(context);
        glide.clearMemory();
        new Thread(new Runnable() {
            @Override
            public void run() {
                glide.clearDiskCache();
            }
        }).start();
    }
}
