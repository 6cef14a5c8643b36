/* Stand-in for OkGo 3.x (com.lzy.net:okgo, not served): only the members this project calls. */
package com.lzy.okgo.request.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.ResponseBody;

/**
 * A request being built; {@link #execute} sends it through OkGo's OkHttpClient on a background
 * thread and reports to the callback on the main thread.
 */
@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {

    private static final String CACHE_PREFS = "okgo_cache";

    protected final String url;
    protected final Map<String, List<String>> params = new LinkedHashMap<>();
    private final Map<String, String> headers = new LinkedHashMap<>();
    private Object tag;
    private String cacheKey;
    private CacheMode cacheMode = CacheMode.NO_CACHE;

    protected Request(String url) {
        this.url = url;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R headers(HttpHeaders headers) {
        this.headers.putAll(headers.headersMap);
        return (R) this;
    }

    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    /** isReplace (default true) replaces earlier values of key; false adds another value. */
    public R params(String key, String value, boolean... isReplace) {
        List<String> values = params.get(key);
        if (values == null || isReplace.length == 0 || isReplace[0]) {
            values = new ArrayList<>();
            params.put(key, values);
        }
        values.add(value);
        return (R) this;
    }

    public R params(String key, int value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R cacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return (R) this;
    }

    public R cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return (R) this;
    }

    /** The OkHttp request to send, built from url, params and the body of the subclass. */
    protected abstract okhttp3.Request.Builder generateRequest();

    /** The url with params appended as a query string. */
    protected HttpUrl urlWithParams() {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, List<String>> entry : params.entrySet()) {
            for (String value : entry.getValue()) {
                builder.addQueryParameter(entry.getKey(), value);
            }
        }
        return builder.build();
    }

    public void execute(Callback<?> cb) {
        Callback<T> callback = (Callback<T>) cb;
        callback.onStart(this);
        okhttp3.Request.Builder builder = generateRequest().tag(tag);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        okhttp3.Request request = builder.build();
        Handler main = new Handler(Looper.getMainLooper());
        boolean useCache = cacheMode == CacheMode.REQUEST_FAILED_READ_CACHE;
        String key = cacheKey != null ? cacheKey : urlWithParams().toString();

        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                failed();
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    T body;
                    if (useCache) {
                        MediaType type = response.body().contentType();
                        String text = response.body().string();
                        body = callback.convertResponse(rebuild(request, type, text));
                        // The raw reply text and its content type go into SharedPreferences, and
                        // failed() runs convertResponse on that text again, while OkGo keeps its
                        // cache in its own database and stores the converted object.
                        cache().edit().putString(key, type + "\n" + text).apply();
                    } else {
                        body = callback.convertResponse(response);
                    }
                    deliver(() -> callback.onSuccess(new Response<>(body)));
                } catch (Throwable t) {
                    failed();
                } finally {
                    response.close();
                }
            }

            /** Answers from the cache when allowed and stored, otherwise reports the error. */
            private void failed() {
                String cached = useCache ? cache().getString(key, null) : null;
                if (cached != null) {
                    int split = cached.indexOf('\n');
                    try {
                        T body = callback.convertResponse(rebuild(request,
                                MediaType.parse(cached.substring(0, split)), cached.substring(split + 1)));
                        deliver(() -> callback.onCacheSuccess(new Response<>(body)));
                        return;
                    } catch (Throwable ignored) {
                        // An unreadable cached copy counts as no copy.
                    }
                }
                // The error Response here holds only a null body, while OkGo's error Response also
                // carries the exception and the raw call and response.
                deliver(() -> callback.onError(new Response<>(null)));
            }

            private void deliver(Runnable result) {
                main.post(() -> {
                    result.run();
                    callback.onFinish();
                });
            }
        });
    }

    private static SharedPreferences cache() {
        return OkGo.getInstance().getContext().getSharedPreferences(CACHE_PREFS, Context.MODE_PRIVATE);
    }

    private static okhttp3.Response rebuild(okhttp3.Request request, MediaType type, String text) {
        return new okhttp3.Response.Builder().request(request).protocol(Protocol.HTTP_1_1)
                .code(200).message("OK").body(ResponseBody.create(type, text)).build();
    }
}
