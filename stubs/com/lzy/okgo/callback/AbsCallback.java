/* Stand-in for OkGo 3.x (com.lzy.net:okgo, not served): only the members this project calls. */
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

/** Callback with empty defaults; subclasses write onSuccess and convertResponse. */
public abstract class AbsCallback<T> implements Callback<T> {

    @Override
    public void onStart(Request<T, ? extends Request> request) {}

    @Override
    public void onCacheSuccess(Response<T> response) {}

    @Override
    public void onError(Response<T> response) {}

    @Override
    public void onFinish() {}

    @Override
    public void downloadProgress(Progress progress) {}
}
