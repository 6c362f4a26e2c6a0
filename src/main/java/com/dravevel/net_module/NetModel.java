/*
 * Turns a SuiNingAsynRequest into an OkHttp call on the shared Api.Http.CLIENT and routes the
 * asynchronous answer to the request's NetCallback and NetErrorHandle. ascyRequestData reads the
 * request's values at send time, encodes them as a form body for POST and as query parameters for
 * any other method, then enqueues the call. The body is parsed as JSON. A parse failure or an
 * empty body is handled like a network failure, and a nonzero code goes to the error handle when
 * one is set. Otherwise the callback gets the raw object and, if it names a datas type, a typed
 * HttpResultBean too.
 */
package com.dravevel.net_module;

import android.content.ContentValues;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dravevel.http.Api;
import com.dravevel.http.ExceptionHelper;
import com.dravevel.net.SuiNingAsynRequest;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

/** Sends SuiNingAsynRequests on the app's HTTP client. */
public class NetModel {
    private static final NetModel INSTANCE = new NetModel();

    public static NetModel getInstance() {
        return INSTANCE;
    }

    public void ascyRequestData(final SuiNingAsynRequest request) {
        ContentValues values = request.getRequestValues();
        Request.Builder builder = new Request.Builder();
        // The method is compared ignoring case, so "post" also sends a form; any other value, null
        // included, takes the query-string branch.
        if ("POST".equalsIgnoreCase(request.getMethod())) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, Object> e : values.valueSet()) {
                // String.valueOf turns each value into text, so an Integer 5 is sent as "5".
                form.add(e.getKey(), String.valueOf(e.getValue()));
            }
            builder.url(request.getUrl()).post(form.build());
        } else {
            HttpUrl.Builder url = HttpUrl.parse(request.getUrl()).newBuilder();
            for (Map.Entry<String, Object> e : values.valueSet()) {
                url.addQueryParameter(e.getKey(), String.valueOf(e.getValue()));
            }
            builder.url(url.build());
        }
        final NetCallback callback = request.getCallback();
        Api.Http.CLIENT.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure(call, e);
                if (request.getErrorHandle() != null) {
                    request.getErrorHandle().onFailed(ExceptionHelper.handleException(e));
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                JSONObject body;
                try {
                    body = JSON.parseObject(response.body().string());
                    if (body == null) {
                        throw new IllegalStateException("Empty response body");
                    }
                } catch (RuntimeException e) {
                    // A bad or empty body goes through this same onFailure, so the callback's
                    // onFailure and the handle's onFailed fire as for a network error.
                    onFailure(call, new IOException(e));
                    return;
                }
                int code = body.getIntValue("code");
                // Without an error handle, a nonzero code still reaches the callback as a normal
                // answer.
                if (code != 0 && request.getErrorHandle() != null) {
                    request.getErrorHandle().commonHandler(body.getString("message"), code);
                    return;
                }
                callback.onResponse(body);
                if (callback.getDatasType() != null) {
                    HttpResultBean result = new HttpResultBean();
                    result.setCode(code);
                    result.setMessage(body.getString("message"));
                    if (body.getJSONArray("datas") != null) {
                        result.setDatas(JSON.parseArray(body.getJSONArray("datas").toJSONString(), callback.getDatasType()));
                    }
                    callback.onResponse(result);
                }
            }
        });
    }
}
