/*
 * Uploads a local file as a multipart POST to HttpUrl.upImage(), with the fields flag and file and
 * a Bearer Authorization header. The request starts in the constructor, so creating an instance
 * sends it. On a successful response, OnImageListener receives the URL from the response data.
 */
package com.brarilor.ui.publics;

import android.content.Context;

import com.brarilor.R;
import com.brarilor.model.http.HttpUrl;
import com.brarilor.ui.publics.model.UpImageModel;
import com.library.base.http.HttpCallback;
import com.library.base.http.HttpModel;
import com.lzy.okgo.OkGo;
import com.orhanobut.logger.Logger;

import java.io.File;

public class UpImageUtil {
    public UpImageUtil(Context context, String path, String token, String flag, OnImageListener onImageListener) {
        Logger.e(path);
        // Tagging with this instance lets the request be cancelled through OkGo by that tag.
        OkGo.<HttpModel<UpImageModel>>post(HttpUrl.upImage())
                .tag(this)
                .params("flag", flag)
                .params("file", new File(path))
                .headers("Authorization", "Bearer " + token)
                .execute(new HttpCallback<HttpModel<UpImageModel>>(context, R.string.up_content) {
                    @Override
                    protected void onResponse(HttpModel<UpImageModel> o) {
                        // Takes the URL from the response's data object and passes it on.
                        onImageListener.onImage(o.data.getUrl());
                    }
                });
    }

    public interface OnImageListener {
        void onImage(String imageUrl);
    }
}
