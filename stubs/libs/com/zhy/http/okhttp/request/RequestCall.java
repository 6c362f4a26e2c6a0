/* Stand-in for okhttputils (com.zhy.http.okhttp): runs the request on the app's OkHttp client and
 * hands the answer to the callback on the main thread. */
package com.zhy.http.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.dravevel.http.Api;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final HttpUrl url;

    public RequestCall(HttpUrl url) {
        this.url = url;
    }

    /**
     * okhttputils accepts a null callback and reports the builder's request id; this stub needs a
     * callback and always reports id 0.
     */
    public void execute(final StringCallback callback) {
        Request request = new Request.Builder().url(url).build();
        callback.onBefore(request, 0);
        Api.Http.CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                MAIN.post(() -> {
                    callback.onError(call, e, 0);
                    callback.onAfter(0);
                });
            }

            @Override
            public void onResponse(final Call call, Response response) throws IOException {
                final String body = response.body().string();
                final boolean ok = response.isSuccessful();
                MAIN.post(() -> {
                    if (ok) {
                        callback.onResponse(body, 0);
                    } else {
                        callback.onError(call, new IOException("HTTP " + response.code()), 0);
                    }
                    callback.onAfter(0);
                });
            }
        });
    }
}
