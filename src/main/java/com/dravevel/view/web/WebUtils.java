/*
 * Configures a WebView for script-driven chart pages and loads the URL that Api.Http.host builds
 * from the given path. DataInfo then calls named JavaScript functions in the loaded page, passing
 * the signed-in user's vcode and the chosen date.
 */
package com.dravevel.view.web;

import android.webkit.WebSettings;
import android.webkit.WebView;

import com.dravevel.activity.SmartApplication;
import com.dravevel.http.Api;

/**
 * 统计图页面：设置 WebView 并加载页面，页面加载完后把查询条件交给页面里的脚本
 */
public class WebUtils {

    public static void setWebInfo(WebView webView, String url) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("utf-8");
        webView.loadUrl(Api.Http.host(url));
    }

    /**
     * 调用页面里的同名脚本函数，参数是当前用户的 vcode 和日期，页面按它们取数画图
     */
    public static class DataInfo {

        /**
         * Must run after the page has loaded; before that, the named function is not defined in
         * the page.
         */
        public static void getEventCount(String date, ProgressWebView webView) {
            call(webView, "getEventCount", vcode(), date);
        }

        public static void getTaskCompleteInfo(String type, String date, ProgressWebView webView) {
            call(webView, "getTaskCompleteInfo", type, vcode(), date);
        }

        private static String vcode() {
            return SmartApplication.getInstance().getUser_2().getVcode();
        }

        private static void call(WebView webView, String function, String... args) {
            // Each argument is wrapped in single quotes and the arguments are separated by commas.
            // For example, function f with args x, y, z gives f('x','y','z').
            StringBuilder js = new StringBuilder(function).append('(');
            for (int i = 0; i < args.length; i++) {
                js.append(i == 0 ? "'" : ",'").append(args[i]).append('\'');
            }
            // The result callback is null, so whatever the function returns is ignored.
            webView.evaluateJavascript(js.append(')').toString(), null);
        }
    }
}
