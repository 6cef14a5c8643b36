/*
 * Base OkGo callback that parses a JSON response into the HttpModel subtype given as its type
 * argument and routes it by status code. The constructor chosen sets the feedback channel: a
 * BaseView gets showLoading and showError, a Context gets a HttpDialog during the request and
 * toasts on error, and the no-argument form shows nothing. Subclasses implement onResponse, which
 * runs only for code 0.
 */
package com.library.base.http;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.library.R;
import com.library.app.BaseApplication;
import com.library.base.BaseView;
import com.library.dialog.HttpDialog;
import com.library.util.Toast;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.request.base.Request;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * http回调
 */
public abstract class HttpCallback<T extends HttpModel> extends AbsCallback<T> {

	private Context		mContext;
	private BaseView	mView;
	/**
	 * Created in onStart and dismissed in onFinish, both only when a Context was passed.
	 */
	private HttpDialog	dialog;
	private int			dialogContent;

	public HttpCallback() {}

	public HttpCallback(Context mContext) {
		this.mContext = mContext;
	}

	public HttpCallback(Context mContext, int content) {
		this.mContext = mContext;
		this.dialogContent = content;
	}

	public HttpCallback(BaseView mView) {
		this.mView = mView;
	}

	@Override
	public void onStart(Request<T, ? extends Request> request) {
		super.onStart(request);

		if (mView != null) {
			mView.showLoading();
		} else if (mContext != null) {
			dialog = new HttpDialog(mContext);
			dialog.setContent(dialogContent);
			dialog.show();
		}
	}

	@Override
	public void onFinish() {
		super.onFinish();
		if (mContext != null) {
			dialog.dismiss();
		}
	}

	@Override
	public T convertResponse(Response response) {
		ResponseBody body = response.body();
		JsonReader jsonReader = new JsonReader(body.charStream());
		// Reads T from the generic superclass, so the runtime class must directly extend
		// HttpCallback with a concrete type argument, or this cast and lookup fail.
		Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
		try {
			return new Gson().fromJson(jsonReader, type);
		} finally {
			response.close();
		}
	}

	@Override
	public void onCacheSuccess(com.lzy.okgo.model.Response<T> response) {
		super.onCacheSuccess(response);
		// Cached responses go through the same code dispatch as network ones.
		onSuccess(response);
	}

	@Override
	public void onError(com.lzy.okgo.model.Response<T> response) {
		super.onError(response);

		if (mView != null) {
			mView.showError(R.string.http_error);
		} else if (mContext != null) {
			Toast.getInstance().showToast(R.string.http_error);
		}
	}

	public void onError(T response) {
		if (response != null) {
			if (mView != null) {
				mView.showError(response.msg);
			} else if (mContext != null) {
				Toast.getInstance().showToast(response.msg);
			}
		}
	}

	@Override
	public void onSuccess(com.lzy.okgo.model.Response<T> response) {

		try {

			T model = response.body();

			switch (model.code) {
				case 0:

					onResponse(model);
					break;
				// Code 9 falls through to default, so the login screen opens and then the server
				// message is shown.
				case 9:

					// token失效,先打开登录,再提示错误
					BaseApplication.get().showLoginFragment();

				default:

					onError(model);
			}
		} catch (Exception e) {

			// A null body, or any exception thrown while dispatching, including one from
			// onResponse, ends here with the generic data error.
			if (mView != null) {
				mView.showError(R.string.http_data_error);
			} else if (mContext != null) {
				Toast.getInstance().showToast(R.string.http_data_error);
			}
		}
	}

	protected abstract void onResponse(T model);
}
