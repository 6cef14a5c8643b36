/* Stand-in for OkGo 3.x (com.lzy.net:okgo, not served): only the members this project calls. */
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

/**
 * Request callback. Order: onStart (calling thread), convertResponse (background thread), then on
 * the main thread downloadProgress*, one of onSuccess / onCacheSuccess / onError, and onFinish.
 */
public interface Callback<T> {

    void onStart(Request<T, ? extends Request> request);

    void onSuccess(Response<T> response);

    void onCacheSuccess(Response<T> response);

    void onError(Response<T> response);

    void onFinish();

    void downloadProgress(Progress progress);

    T convertResponse(okhttp3.Response response) throws Throwable;
}
