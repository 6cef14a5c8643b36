/*
 * Runs the runtime permission request for the list it receives and reports the outcome to the
 * static callback set beforehand. The first request is made once in onCreate. If any permission is
 * still denied, a dialog offers a second request. If that also leaves denials, a second dialog
 * offers the app's system settings page. Results end in onFinish when no permission is left
 * denied, or in onClose when the user gives up or opening settings fails; both close the screen
 * without an animation.
 */
package com.library.permission;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.library.R;

import java.util.List;
import java.util.ListIterator;

public class PermissionActivity extends AppCompatActivity {
    private static final int REQUEST_SETTING = 110;
    private static final int REQUEST_CODE_MUTI = 2;

    public static final int REQUEST_CODE_MUTI_SINGLE = 3;
    /**
     * Intent extra key under which HiPermission passes the permission list.
     */
    public static String DATA_PERMISSIONS = "data_permissions";
    private List<String> mCheckPermissions;
    /**
     * Static because the callback object cannot travel inside an Intent. HiPermission sets it
     * before starting this activity, so only one pending request can be tracked at a time.
     */
    private static PermissionCallback mCallback;
    private CharSequence mAppName;

    public static void setCallBack(PermissionCallback callback) {
        mCallback = callback;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mCheckPermissions = getIntent().getStringArrayListExtra(DATA_PERMISSIONS);
        mAppName = getApplicationInfo().loadLabel(getPackageManager());
        // 用标识符保证只在首次创建时请求权限
        if (getIntent().getBooleanExtra("onActivityResult", true)) {
            // The Intent is kept when the activity is recreated, so writing false here stops a
            // second request after a screen rotation.
            getIntent().putExtra("onActivityResult", false);
            ActivityCompat.requestPermissions(this, getPermissionStrArray(), REQUEST_CODE_MUTI);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Kept while the screen is recreated, so the new one reports the pending request.
        if (!isChangingConfigurations()) {
            mCallback = null;
        }
    }

    /**
     * Shown after the first round leaves denials. The positive button asks again with
     * REQUEST_CODE_MUTI_SINGLE, so the next result takes the settings branch.
     */
    private void reRequestPermission() {
        showAlertDialog(getString(R.string.permission_title),
                getString(R.string.permission_denied), getString(R.string.permission_cancel),
                getString(R.string.permission_ensure), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        ActivityCompat.requestPermissions(PermissionActivity.this, getPermissionStrArray(), REQUEST_CODE_MUTI_SINGLE);
                    }
                });
    }


    /**
     * The dialog cannot be cancelled, so the user must pick a button; the negative one always ends
     * in onClose.
     */
    private void showAlertDialog(String title, String msg, String negativeText, String positiveText, DialogInterface.OnClickListener onClickListener) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(msg)
                .setCancelable(false)
                .setNegativeButton(negativeText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        onClose();
                    }
                })
                .setPositiveButton(positiveText, onClickListener)
                .create()
                .show();
    }

    /**
     * Copies the list into an array in the same order, as requestPermissions needs.
     */
    private String[] getPermissionStrArray() {
        String[] array = new String[mCheckPermissions.size()];
        for (int i = 0; i < mCheckPermissions.size(); i++) {
            array[i] = mCheckPermissions.get(i);
        }
        return array;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case REQUEST_CODE_MUTI_SINGLE:
                // Still denied after the second request, so the next step is the app details
                // settings screen, where the user grants permissions by hand.
                if (checkPermission() > 0) {
                    try {
                        showAlertDialog(getString(R.string.permission_title),
                                String.format(getString(R.string.permission_denied_with),
                                        mAppName, mAppName), getString(R.string.permission_reject),
                                getString(R.string.permission_go_to_setting), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        try {
                                            Uri packageURI = Uri.parse("package:" + getPackageName());
                                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                                            // The result comes back in onActivityResult under
                                            // REQUEST_SETTING, where the denials are counted
                                            // again.
                                            startActivityForResult(intent, REQUEST_SETTING);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            onClose();
                                        }
                                    }
                                });
                    } catch (Exception e) {
                        e.printStackTrace();
                        onClose();
                    }

                } else {
                    onFinish();
                }
                break;
            case REQUEST_CODE_MUTI:
                // First round: any denial leads to the explaining dialog rather than failing at
                // once.
                if (checkPermission() > 0) {
                    reRequestPermission();
                } else {
                    onFinish();
                }
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is ignored; the outcome rests only on a fresh count of denied permissions.
        if (requestCode == REQUEST_SETTING) {
            if (checkPermission() > 0) {
                onClose();
            } else {
                onFinish();
            }
        }
    }

    /**
     * 权限不为 {@code PackageManager#PERMISSION_GRANTED} 的个数
     *
     * @return int
     */
    private int checkPermission() {
        // Checks every listed permission against the application context. For example, with six
        // listed and CAMERA and CALL_PHONE denied, it returns 2; 0 means all are granted.
        int size = 0;
        ListIterator<String> iterator = mCheckPermissions.listIterator();
        while (iterator.hasNext()) {
            if (ContextCompat.checkSelfPermission(this.getApplicationContext(), iterator.next()) != PackageManager.PERMISSION_GRANTED) {
                size++;
            }
        }

        return size;
    }

    /**
     * Success path: notifies the callback, if one is set, then closes.
     */
    private void onFinish() {
        if (mCallback != null) {
            mCallback.onFinish();
        }
        finish();
    }

    /**
     * Failure path, same shape as onFinish but calling onClose.
     */
    private void onClose() {
        if (mCallback != null) {
            mCallback.onClose();
        }
        finish();
    }

    public void finish() {
        super.finish();
        // Passing 0 for both animations closes the screen without a transition.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onBackPressed() {
        // Back closes the screen without calling either callback method.
        finish();
    }
}
