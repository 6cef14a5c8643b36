package com.library.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Image file helpers: a new jpg file in the cache, bitmap bytes, saving to the gallery.
 */
public class ImageFileUtils {

    /**
     * A new, time-named jpg file in the app cache directory (see SD_FileUtil).
     */
    public static File createRootPath() {
        return new File(SD_FileUtil.getAbsoluteImagePath());
    }

    /**
     * JPEG bytes of the bitmap; the bitmap is recycled afterwards when needRecycle is true.
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 85, output);
        if (needRecycle) {
            bmp.recycle();
        }
        return output.toByteArray();
    }

    /**
     * Adds the bitmap to the system gallery as a new JPEG image.
     */
    public static void saveImageToGallery(Context context, Bitmap bmp) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return;
        }
        try (OutputStream os = resolver.openOutputStream(uri)) {
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, os);
        } catch (IOException e) {
            e.printStackTrace();
            resolver.delete(uri, null, null);
        }
    }
}
