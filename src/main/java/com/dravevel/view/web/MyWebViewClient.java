/*
 * A WebViewClient that loads every navigated URL in the same WebView. After each page finishes, it
 * notifies an optional listener. getInstance only calls the constructor.
 */
package com.dravevel.view.web;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 链接在当前 WebView 里打开，页面加载完回调 onFinished
 */
public class MyWebViewClient extends WebViewClient {

    public interface OnWebviewPageFinished {
        void onFinished();
    }

    private final OnWebviewPageFinished pageFinished;

    public MyWebViewClient(OnWebviewPageFinished pageFinished) {
        this.pageFinished = pageFinished;
    }

    public static MyWebViewClient getInstance(OnWebviewPageFinished pageFinished) {
        return new MyWebViewClient(pageFinished);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        // Returning true tells WebView the navigation was handled here, since loadUrl has already
        // been issued.
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // The listener may be null, in which case the finish event is just passed to the base
        // class.
        super.onPageFinished(view, url);
        if (pageFinished != null) {
            pageFinished.onFinished();
        }
    }
}
