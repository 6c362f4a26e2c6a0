package com.dravevel.net_module;

import java.io.IOException;

import okhttp3.Call;

/**
 * Answer of a NetModel request, called off the main thread. With a datas type the answer also
 * comes as an HttpResultBean whose datas are of that type.
 */
public abstract class NetCallback {
    private final Class<?> datasType;

    public NetCallback() {
        this(null);
    }

    public NetCallback(Class<?> datasType) {
        this.datasType = datasType;
    }

    public Class<?> getDatasType() {
        return datasType;
    }

    public void onResponse(com.alibaba.fastjson.JSONObject wholeBody) {
    }

    public void onResponse(HttpResultBean result) {
    }

    public void onFailure(Call call, IOException e) {
    }
}
