/*
 * Builds paths under the app's cache directory, creates directories and files along with any
 * missing parents, deletes files, and re-encodes an image as a smaller JPEG. createRootPath picks
 * external cache when storage is mounted and internal cache otherwise. getAbsoluteImagePath builds
 * on that root, and dealImage writes its output to a path from getAbsoluteImagePath. Failures are
 * caught and printed, then reported through the return value rather than thrown.
 */
package com.library.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.text.TextUtils;

import com.library.app.BaseApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class SD_FileUtil {

    /**
     * 获得一个绝对路径
     */
    public static String getAbsoluteImagePath() {
        // The file name is the current time in milliseconds, so two calls in the same millisecond
        // yield the same path.
        return createRootPath() + "/" + System.currentTimeMillis() + ".jpg";
    }

    /**
     * 删除文件
     */
    public static Boolean delete(String filepath) {
        File file = new File(filepath);
        return file.delete();
    }

    /**
     * 获取缓存根目录
     */
    public static String createRootPath() {
        if (isSdCardAvailable()) {
            return BaseApplication.get().getExternalCacheDir().getPath();
        } else {
            return BaseApplication.get().getCacheDir().getPath();
        }
    }

    /**
     * SD卡是否可用
     */
    private static Boolean isSdCardAvailable() {
        if (TextUtils.equals(Environment.MEDIA_MOUNTED, Environment.getExternalStorageState())) {
            return true;
        }
        return false;
    }

    /**
     * 递归创建目录
     */
    public static String createDir(String filepath) {
        try {
            File file = new File(filepath);
            File pathFile = file.getParentFile();
            // A path with no parent makes getParentFile return null; the exception is caught and
            // the input string is returned.
            if (pathFile.exists()) {
                file.mkdir();
                return file.getAbsolutePath();
            } else {
                // Recursion climbs until it reaches an existing ancestor, then each level is
                // created on the way back down.
                createDir(file.getParentFile().getAbsolutePath());
                file.mkdir();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Reached after the missing-parent branch or an exception, so the caller gets the input
        // string, not an absolute path.
        return filepath;
    }

    /**
     * 创建文件
     */
    public static String createFile(File file) {
        try {
            File pathFile = file.getParentFile();
            if (pathFile.exists()) {
                file.createNewFile();
                return file.getAbsolutePath();
            } else {
                createDir(file.getParentFile().getAbsolutePath());
                file.createNewFile();
                return file.getAbsolutePath();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // An empty string tells the caller that creation failed.
        return "";
    }

    /**
     * 压缩图片
     */
    public static String dealImage(String imgPath, boolean delSrcifExists) {
        String filepath = getAbsoluteImagePath();
        try {
            // 只返回图片的大小
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            InputStream inputStream = new FileInputStream(imgPath);
            BitmapFactory.decodeStream(inputStream, null, options);

            // Example: 1500 wide by 4000 tall gives be = ceil(3.91) = 4 and be2 = ceil(1.95) = 2,
            // so the sample size is 4.
            int be = (int) Math.ceil(options.outHeight / ((float) 1024));
            int be2 = (int) Math.ceil((options.outWidth) / ((float) 768));
            if (be > 1 || be2 > 1) {
                if (be > be2)    //取较大的压缩比例
                    options.inSampleSize = be;
                else
                    options.inSampleSize = be2;
            }
            options.inJustDecodeBounds = false;
            // The bounds-only decode has consumed the stream, so it is reopened for the real
            // decode.
            inputStream.close();
            inputStream = new FileInputStream(imgPath);
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream, null, options);
            inputStream.close();

            // If decoding returned null, the method returns an empty string before any output file
            // is opened.
            if (bitmap == null)
                return "";
            OutputStream outputStream = new FileOutputStream(filepath);
            // JPEG at quality 60 shrinks the file beyond what subsampling alone gives.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, outputStream);
            outputStream.close();
        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
        // The source is deleted only after the new file is written, since every failure path above
        // returns first.
        if (delSrcifExists)
            delete(imgPath);

        return filepath;
    }
}
