/*
 * Simpler OkGo callback that passes the raw response body to onResponse as a string. It shows a
 * HttpDialog during the request when built with a Context, and toasts a fixed message on any
 * error.
 */
package com.library.base.http;

import android.content.Context;

import com.library.R;
import com.library.dialog.HttpDialog;
import com.library.util.Toast;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.io.IOException;

/**
 * http回调
 */
public abstract class HttpStringCallback extends AbsCallback<String> {

	private HttpDialog dialog;
	private Context mContext;

	public HttpStringCallback() {}

	public HttpStringCallback(Context mContext) {
		this.mContext = mContext;
	}

	@Override
	public void onStart(Request<String, ? extends Request> request) {
		super.onStart(request);

		if (mContext != null) {

			dialog = new HttpDialog(mContext);
			dialog.show();
		}
	}

	@Override
	public void onFinish() {
		super.onFinish();
		if (mContext != null) {

			// Same Context check as onStart, which is where the dialog was created.
			dialog.dismiss();
		}
	}

	@Override
	public void onError(Response<String> response) {
		super.onError(response);

		Toast.getInstance().showToast(R.string.http_error);
	}

	@Override
	public String convertResponse(okhttp3.Response response) throws IOException {

		// The body is read fully before the response is closed, so onResponse gets the whole text.
		String result = response.body().string();

		response.close();

		return result;
	}

	@Override
	public void onSuccess(Response<String> response) {

		onResponse(response.body());
	}

	protected abstract void onResponse(String result);
}
