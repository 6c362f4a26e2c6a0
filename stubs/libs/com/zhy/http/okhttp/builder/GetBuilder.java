/* Stand-in for okhttputils (com.zhy.http.okhttp): a GET with query parameters. */
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.HttpUrl;

public class GetBuilder {
    private HttpUrl.Builder url;

    public GetBuilder url(String url) {
        // Unlike okhttputils, a malformed url fails here at once.
        this.url = HttpUrl.parse(url).newBuilder();
        return this;
    }

    public GetBuilder addParams(String key, String value) {
        url.addQueryParameter(key, value);
        return this;
    }

    public RequestCall build() {
        return new RequestCall(url.build());
    }
}
