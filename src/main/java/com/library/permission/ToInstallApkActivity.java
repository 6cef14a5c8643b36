/*
 * Makes sure the app may install packages before opening the system installer for a downloaded
 * APK. On API 26 and above it checks canRequestPackageInstalls. If that is not allowed, it
 * explains the need in a dialog and sends the user to the unknown-sources settings for this
 * package, then checks again on return. Earlier versions go straight to the installer, and any
 * refusal ends with a failure toast.
 */
package com.library.permission;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.library.R;
import com.library.util.IUtil;
import com.library.util.Toast;

import java.io.File;

public class ToInstallApkActivity extends AppCompatActivity {
    /**
     * Extra key for the APK File; HiPermission uses the same literal when starting this activity.
     */
    public final static String REQUEST_CODE_FILE = "file";
    private final static int REQUEST_CODE_MUTI = 2;
    private File mFile;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The File arrives as a Serializable extra and is kept for onFinish.
        mFile = (File) getIntent().getSerializableExtra(REQUEST_CODE_FILE);
        //8.0以下不需要再检查
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean hasInstallPermission = getPackageManager().canRequestPackageInstalls();
            if (hasInstallPermission) {
                onFinish();
            } else {
                showAlertDialog("安装权限","需要打开允许来自此来源，请去设置中开启此权限",
                        getString(R.string.permission_cancel), getString(R.string.permission_ensure),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                Uri packageURI = Uri.parse("package:" + getPackageName());
                                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                                // The user's choice is read back in onActivityResult under
                                // REQUEST_CODE_MUTI.
                                startActivityForResult(intent, REQUEST_CODE_MUTI);
                            }
                        });
            }
        } else {
            onFinish();
        }
    }

    /**
     * The dialog cannot be cancelled, so the user must choose; the negative button leads to
     * onClose and its failure toast.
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


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The right is checked afresh rather than trusting resultCode; any other request code also
        // ends in onClose.
        if (requestCode == REQUEST_CODE_MUTI && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && getPackageManager().canRequestPackageInstalls()) {
            onFinish();
        } else {
            onClose();
        }
    }

    private void onFinish() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The read grant lets the installer open the file through the URI built by IUtil.fromFile.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(IUtil.fromFile(this, mFile), "application/vnd.android.package-archive");
        startActivity(intent);

        finish();
    }

    private void onClose() {
        com.library.util.Toast.getInstance().showToast("授权失败，无法安装应用！");
        finish();
    }

    public void finish() {
        super.finish();
        // Zero animations close the screen without a transition.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onBackPressed() {
        // Back closes the screen without the failure toast.
        finish();
    }
}
