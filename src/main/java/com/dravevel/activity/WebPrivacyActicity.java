/*
 * Shows a fixed privacy-policy page. The header title is set, the back image closes the screen,
 * and an embedded WebView, configured by init(), renders an HTML file bundled with the app's
 * assets.
 */
package com.dravevel.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravevel.scenic.lzgz.R;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

public class WebPrivacyActicity extends BaseFragmentActivity {

    TextView headerTitleTV;
    WebView wv_private;
    ImageView imageView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_acticity);
// 初始化控件监听
        headerTitleTV = (TextView)findViewById(R.id.headerTitleTV);
        wv_private = (WebView)findViewById(R.id.wv_private);
        imageView = (ImageView)findViewById(R.id.headerBackIV);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back icon only closes this screen and returns no result to the caller.
                finish();
            }
        });
        headerTitleTV.setText("隐私政策");
        // init() must run before loadUrl so the JavaScript, image and encoding settings already
        // apply to the first page load.
        init();
        wv_private.loadUrl("file:///android_asset/web/privacypolicy.html"); //访问assets/web文件夹下的privacypolicy.html文件
    }

    /**
     * 设置
     **/
    private void init() {

        WebSettings webSettings = wv_private.getSettings();
        webSettings.setJavaScriptEnabled(true);  //支持js
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setDisplayZoomControls(false);//隐藏缩放按钮
        webSettings.setLoadsImagesAutomatically(true);  //支持自动加载图片
        webSettings.setDefaultTextEncodingName("utf-8");//设置编码格式
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);// 支持通过JS打开新窗口


    }
}
