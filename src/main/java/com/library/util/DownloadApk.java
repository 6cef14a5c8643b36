/*
 * Runs an app update flow made of two dialogs. Constructing DownloadApk shows a prompt with the
 * update text; its upgrade button opens DownloadApkDialog, and any click closes the prompt.
 * DownloadApkDialog starts an OkGo download as soon as it is shown, tracks progress in a bar and
 * offers a retry on error. After success it passes the saved file to HiPermission, which checks
 * the install right and opens the installer.
 */
package com.library.util;

import android.content.Context;
import android.view.View;

import com.flyco.dialog.widget.base.BaseDialog;
import com.library.R;
import com.library.databinding.DialogDownloadFileBinding;
import com.library.databinding.DialogShowUpApkBinding;
import com.library.permission.HiPermission;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.orhanobut.logger.Logger;

import java.io.File;

public class DownloadApk {
    public DownloadApk(Context context, String upDesc, String url) {
        new ShowUpApkDialog(context, upDesc, url).show();
    }

    /**
     * 询问是否升级
     */
    private class ShowUpApkDialog extends BaseDialog<ShowUpApkDialog> implements View.OnClickListener {
        /**
         * Set in onCreateView; setUiBeforShow and onClick rely on it.
         */
        DialogShowUpApkBinding mBinding;
        private String upContent, url;

        public ShowUpApkDialog(Context context, String upContent, String url) {
            super(context);
            this.upContent = upContent;
            this.url = url;
        }

        @Override
        public View onCreateView() {
            View view = View.inflate(mContext, R.layout.dialog_show_up_apk, null);
            mBinding = DialogShowUpApkBinding.bind(view);
            widthScale(0.85f);
            setCanceledOnTouchOutside(false);
            // Neither an outside touch nor the back button dismisses the prompt, so the user must
            // press a button.
            setCancelable(false);
            return view;
        }

        @Override
        public void setUiBeforShow() {
            // Setting the binding's listener to this dialog routes the layout's button clicks to
            // onClick.
            mBinding.setOnClickListener(this);
            mBinding.upContentTv.setText(upContent);
        }

        @Override
        public void onClick(View v) {
            int v_id = v.getId();
            if (v_id == R.id.dialog_up_up) {
                new DownloadApkDialog(mContext, url).show();
            }
            // Dismissed on every click, whether or not the upgrade was chosen.
            dismiss();
        }
    }

    /**
     * 下载安装包
     */
    public static class DownloadApkDialog extends BaseDialog<DownloadApkDialog> implements View.OnClickListener {
        DialogDownloadFileBinding mBinding;
        private String url;
        /**
         * Null until onSuccess stores the download; the complete button that reads it is shown
         * only after that.
         */
        File file;

        public DownloadApkDialog(Context context, String url) {
            super(context);
            this.url = url;
        }

        @Override
        public View onCreateView() {
            View view = View.inflate(mContext, R.layout.dialog_download_file, null);
            mBinding = DialogDownloadFileBinding.bind(view);
            widthScale(0.85f);
            setCanceledOnTouchOutside(false);
            setCancelable(false);
            return view;
        }

        @Override
        public void setUiBeforShow() {
            mBinding.setOnClickListener(this);

            // The download begins as soon as the dialog is prepared for showing.
            start();
        }

        @Override
        public void onClick(View v) {
            int v_id = v.getId();

            if (v_id == R.id.download_abnormal_bt) {
                start();
            } else if (v_id == R.id.download_complete_bt) {
                // Hands the downloaded file on for the install-permission check, then closes.
                new HiPermission(getContext()).checkToInstallApkPermission(file);
                dismiss();
            }
        }

        private void start() {

            // Resets the views to the in-progress state, so a retry after an error looks the same
            // as the first attempt.
            mBinding.downloadPromptTv.setVisibility(View.VISIBLE);
            mBinding.downloadPb.setVisibility(View.VISIBLE);
            mBinding.downloadPromptTv.setText("正在下载中...");
            mBinding.downloadAbnormalTv.setVisibility(View.GONE);
            mBinding.downloadCompleteBt.setVisibility(View.GONE);
            mBinding.downloadAbnormalBt.setVisibility(View.GONE);

            // FileCallback saves the download under the file name App.apk; a retry starts a new
            // request for the same URL.
            OkGo.get(url).execute(new FileCallback("App.apk") {
                @Override
                public void onSuccess(Response<File> response) {
                    file = response.body();
                    Logger.e(file.getAbsolutePath());
                    mBinding.downloadPromptTv.setVisibility(View.GONE);
                    mBinding.downloadCompleteBt.setVisibility(View.VISIBLE);
                }

                @Override
                public void onError(Response<File> response) {
                    mBinding.downloadPromptTv.setVisibility(View.GONE);
                    mBinding.downloadAbnormalTv.setVisibility(View.VISIBLE);
                    mBinding.downloadAbnormalBt.setVisibility(View.VISIBLE);
                    mBinding.downloadPb.setVisibility(View.GONE);
                    // Only after a failure may the user close the dialog with the back button.
                    setCancelable(true);
                }

                @Override
                public void onStart(Request<File, ? extends Request> request) {

                }

                @Override
                public void downloadProgress(Progress progress) {
                    // The byte counts are cast to int for the ProgressBar, which uses int max and
                    // progress values.
                    mBinding.downloadPb.setMax((int) progress.totalSize);
                    mBinding.downloadPb.setProgress((int) progress.currentSize);
                }
            });
        }
    }
}
