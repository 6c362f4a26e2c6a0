/*
 * Hosts a Tencent X5 WebView that loads a page URL handed in through the launching intent and
 * exposes a JavaScript bridge to it. onCreate reads the intent extras first, then configures
 * settings, clients and the bridge, and loads the page, so htmlUrl and isNeedBack must be set
 * before initWebView runs. The header bar mRlTop is shared state: the intent flag sets it at
 * start, the URL handler shows or hides it on each navigation, and bridge calls hide it on the UI
 * thread. Back presses from the header icon or the hardware key walk the WebView history before
 * finishing the activity.
 */
package com.dravevel.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocationClient;
import com.dravevel.http.Api;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.util.EmptyUtils;
import com.dravevel.util.LogUtils;
import com.dravevel.util.SPUtil;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class BaseWebActivity extends BaseFragmentActivity {
    @BindView(R.id.webView)
    WebView webView;
    private String htmlUrl = "";
    @BindView(R.id.headerTitleTV)
    TextView mTitlt;
    @BindView(R.id.headerBackIV)
    ImageView mimgBack;
    @BindView(R.id.rl_top)
    RelativeLayout mRlTop;
    private WebViewClient webViewClient;
    private WebSettings webSettings;
    /**
     * A value of 1 shows the header bar at start; any other value, including the default 0 when
     * the extra is absent, hides it.
     */
    private int isNeedBack = 0;//是否显示导航栏
    private AMapLocationClient locationClient;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Content and view binding come before initData and initWebView, because those use
        // webView, mRlTop and mimgBack.
        setContentView(R.layout.activity_digital_scenic);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        initData();
        initWebView();
    }

    private void initWebviewX5() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setSupportZoom(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setDomStorageEnabled(true);
        webView.loadUrl(htmlUrl);
    }

    public void initData() {
        // May be null when the extra is missing; initWebView then skips the initial load.
        htmlUrl = getIntent().getStringExtra("htmlUrl");
        isNeedBack = getIntent().getIntExtra("isNeedBack", 0);
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
        locationClient.stopAssistantLocation();
        locationClient.onDestroy();
    }

    public void initWebView() {

        try {
            // A creation failure is rethrown unchecked, so it ends onCreate.
            locationClient = new AMapLocationClient(getApplicationContext());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setSupportZoom(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Pages reach the DataInfo methods as window.dataInfo; it is registered before any load,
        // so the first page already sees it.
        webView.addJavascriptInterface(new DataInfo(), "dataInfo");

        mimgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                LogUtils.e("标题--" + title);
                // A page titled "项目" leaves the previous header text in place; an empty title
                // shows "--".
                if (!title.equals("项目")) {
                    mTitlt.setText(!EmptyUtils.isNotEmpty(title) ? "--" : title);
                }
            }
        });
        if (isNeedBack == 1) {
            mRlTop.setVisibility(View.VISIBLE);
        } else {
            mRlTop.setVisibility(View.GONE);
        }

        webViewClient = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.e("地址--" + url);
                // Only the app's own pages get the dataInfo bridge: a link to another site opens outside.
                String host = Uri.parse(url).getHost();
                if (host != null && !host.equals(Uri.parse(Api.Http.host(htmlUrl)).getHost())
                        && !url.startsWith("http://web.widget.example/manage/mobile")) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    return true;
                }
                // Pages under this prefix show the header; every other page loaded here hides it.
                if (url.startsWith("http://web.widget.example/manage/mobile")) {
                    if (mRlTop.getVisibility() == View.GONE) {
                        mRlTop.setVisibility(View.VISIBLE);
                    }
                } else {
                    mRlTop.setVisibility(View.GONE);
                }
                return false;
            }
        };
        webView.setWebViewClient(webViewClient);
        if (!EmptyUtils.isEmpty(htmlUrl)) {
            webView.loadUrl(Api.Http.host(htmlUrl));
        }
    }
/**
 * Methods here run on a WebView background thread, not the UI thread, which is why view changes
 * are posted through runOnUiThread.
 */
public class DataInfo {
    @JavascriptInterface
    public String getUserId() {
        LogUtils.e("---------------->"+SmartApplication.getInstance().getUser_2().getUserId()+","
              +SPUtil.getString("VOCODES")+",http://203.0.113.10:10098/api/");
        //js调用获取经纬度
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mRlTop.setVisibility(View.GONE);
            }
        });
        // Returns one comma-joined string in the order user id, vcode, API base URL, longitude,
        // latitude; the page splits on commas, so a comma inside any value would shift the later
        // fields.
        return SmartApplication.getInstance().getUser_2().getUserId() + ","+SmartApplication.getInstance().getUser_2().getVcode()+","+Api.Http.host("http://203.0.113.10:10098/api/")+","+SPUtil.getString("myLon")+"," +SPUtil.getString("myLat");
    }

    @JavascriptInterface
    public void back() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mRlTop.setVisibility(View.GONE);
                // onBackPressed is called directly and does not pass through dispatchKeyEvent
                // below.
                onBackPressed();
            }
        });
    }
}

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (webView.canGoBack()) {
                webView.goBack();//返回上一页面
                LogUtils.e("返回地址--" + webView.getUrl());
            } else {
                finish();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
