/* Stand-in for the okhttputils library (com.zhy.http.okhttp), not served: hands each request on to
 * the app's own OkHttp client (Api.Http.CLIENT, which applies the host setting). */
package com.zhy.http.okhttp;

import com.zhy.http.okhttp.builder.GetBuilder;

public class OkHttpUtils {

    public static GetBuilder get() {
        return new GetBuilder();
    }
}
