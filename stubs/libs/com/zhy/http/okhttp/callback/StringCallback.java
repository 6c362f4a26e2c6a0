/* Stand-in for okhttputils (com.zhy.http.okhttp): the answer as text. */
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Request;

public abstract class StringCallback {

    /** On the main thread before the request is sent. */
    public void onBefore(Request request, int id) {
    }

    /** On the main thread after onResponse or onError. */
    public void onAfter(int id) {
    }

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(String response, int id);
}
