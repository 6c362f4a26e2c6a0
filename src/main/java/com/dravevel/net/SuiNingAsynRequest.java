package com.dravevel.net;

import android.content.ContentValues;
import android.content.Context;

import com.dravevel.net_module.NetCallback;
import com.dravevel.net_module.NetErrorHandle;

/** One request for NetModel: url, "GET" (values as query) or "POST" (values as form), and its callbacks. */
public class SuiNingAsynRequest {
    protected ContentValues values = new ContentValues();
    private final String url;
    private final String method;
    private final NetCallback callback;
    private final NetErrorHandle errorHandle;
    private final Context context;

    public SuiNingAsynRequest(String url, String method, NetCallback callback, Context context) {
        this(url, method, callback, null, context);
    }

    public SuiNingAsynRequest(String url, String method, NetCallback callback, NetErrorHandle errorHandle, Context context) {
        this.url = url;
        this.method = method;
        this.callback = callback;
        this.errorHandle = errorHandle;
        this.context = context;
    }

    /** The parameters, read when the request is sent; subclasses put theirs into values. */
    public ContentValues getRequestValues() {
        return values;
    }

    public String getUrl() {
        return url;
    }

    public String getMethod() {
        return method;
    }

    public NetCallback getCallback() {
        return callback;
    }

    public NetErrorHandle getErrorHandle() {
        return errorHandle;
    }

    public Context getContext() {
        return context;
    }
}
