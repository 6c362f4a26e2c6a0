/*
 * Shows a page whose path arrives in the urlKey extra, resolved through Api.Http.host, under a
 * header whose text comes from the title extra. The back icon finishes the activity.
 */
package com.dravevel.view.webfile;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.dravevel.activity.BaseFragmentActivity;
import com.dravevel.http.Api;
import com.dravevel.scenic.lzgz.R;

/**
 * A web page (extra urlKey) under a title (extra title).
 */
public class BaseWebFileActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_base_web_file);
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.headerTitleTV)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.headerBackIV).setOnClickListener(v -> finish());
        WebView webView = findViewById(R.id.web_view);
        // JavaScript and DOM storage are switched on so script-driven pages can run and keep local
        // state.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(Api.Http.host(getIntent().getStringExtra("urlKey")));
    }
}
