/*
 * Uploads the given paths one at a time through RequestData.upImg. Each success appends the
 * returned fileUrl and calls next again, so the URL list both gathers results and marks progress.
 * When every path is done, resultList gets the URLs and then result gets them joined by commas. A
 * failed request, or an answer without fileUrl, ends the chain with result("-1") and no resultList
 * call.
 */
package com.dravevel.http;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.dravevel.net.RequestData;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Uploads several files one after another; hands back their URLs joined with commas, or "-1" on a failure. */
public class FileUpload {

    public interface UploadFileBack {
        void result(String result);

        void resultList(List<String> result);
    }

    public static void uploadFile(Activity activity, List<String> paths, UploadFileBack back) {
        next(paths, new ArrayList<String>(), back);
    }

    private static void next(final List<String> paths, final List<String> urls, final UploadFileBack back) {
        // With an empty path list this holds at once: resultList gets an empty list and result
        // gets an empty string.
        if (urls.size() == paths.size()) {
            back.resultList(urls);
            back.result(android.text.TextUtils.join(",", urls));
            return;
        }
        // The number of URLs so far is the index of the next path: with 3 paths and 1 URL
        // collected, paths.get(1) is sent.
        RequestData.upImg(new File(paths.get(urls.size())), new RequestData.OnDataBack() {
            @Override
            public void onSuccess(String data) {
                String url = null;
                // Any RuntimeException while parsing, including reading from a null parse result,
                // leaves url null, so it is reported like a failure.
                try {
                    url = JSONObject.parseObject(data).getString("fileUrl");
                } catch (RuntimeException ignored) {
                }
                if (url == null) {
                    back.result("-1");
                } else {
                    urls.add(url);
                    // Recursing only from the success callback keeps the uploads strictly one
                    // after another.
                    next(paths, urls, back);
                }
            }

            @Override
            public void onFail() {
                back.result("-1");
            }

            @Override
            public void onFinish() {
            }
        });
    }
}
