/*
 * Collects Android runtime permissions and hands them, with a callback, to PermissionActivity,
 * which makes the request. It also starts ToInstallApkActivity to secure the install right for an
 * APK file. The callback travels through a static setter, so it is set just before the activity
 * starts.
 */
package com.library.permission;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class HiPermission {
    private final Context mContext;
    /**
     * Requested by checkPermission when nothing was added through putPermissions.
     */
    private String[] mNormalPermissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION
    , Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE};
    private ArrayList<String> mCheckPermissions = new ArrayList<>();
    private PermissionCallback mCallback;

    public HiPermission(Context context) {
        mContext = context;
    }

    /**
     * Returns this for chaining; duplicates are kept.
     */
    public HiPermission putPermissions(String permission) {
        mCheckPermissions.add(permission);
        return this;
    }

    /**
     * 检查授予安装应用权限
     *
     * @param file 需要安装的apk文件
     */
    public void checkToInstallApkPermission(File file) {
        Intent intent = new Intent(mContext, ToInstallApkActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("file", file);
        mContext.startActivity(intent);
    }

    /**
     * 检查权限
     *
     * @param callback callback
     */
    public void checkPermission(PermissionCallback callback) {
        //6.0以下不需要再检查
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Below API 23, permissions are granted at install time, so the caller is told at once
            // that it is finished.
            if (callback != null) {
                callback.onFinish();
            }
            return;
        }

        if (mCheckPermissions.size() == 0) {
            // The defaults go into the list itself, so they remain for later calls on this object.
            mCheckPermissions.addAll(Arrays.asList(mNormalPermissions));
        }
        mCallback = callback;
        PermissionActivity.setCallBack(mCallback);
        Intent intent = new Intent(mContext, PermissionActivity.class);
        intent.putStringArrayListExtra(PermissionActivity.DATA_PERMISSIONS, mCheckPermissions);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

}
