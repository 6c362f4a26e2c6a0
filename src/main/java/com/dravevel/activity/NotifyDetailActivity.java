/*
 * Shows one notice passed in through intent extras, with title, author and date in text views and
 * the HTML body in a WebView. initData first runs init, which reads the extras and renders them,
 * then updateMsgState, which reports the notice to the server by its id. The order matters because
 * updateMsgState reads the id that init stores.
 */
package com.dravevel.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.dravevel.base.ToolbarActivity;
import com.dravevel.entity.Message;
import com.dravevel.http.Api;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.util.StringUtils;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.apache.commons.lang.StringEscapeUtils;

public class NotifyDetailActivity extends ToolbarActivity {

    @BindView(R.id.title_view)
    TextView titleView;
    @BindView(R.id.name_view)
    TextView nameView;
    @BindView(R.id.date_view)
    TextView dateView;
    @BindView(R.id.web_view)
    WebView webView;
    private String id = null;
    private String title;
    private String author;
    private String content;
    private String publishTime;

    private Message msg;


    @Override
    protected String getTitleText() {
        return "详情";
    }

    @Override
    protected void initData() {
        init();

        updateMsgState();
    }


    private void init() {
        // A missing extra comes back null, and string concatenation then shows the text "null"
        // after the labels.
        title = getIntent().getStringExtra("title");
        author = getIntent().getStringExtra("author");
        id = getIntent().getStringExtra("id");
        content = getIntent().getStringExtra("content");
        publishTime = getIntent().getStringExtra("time");
        nameView.setText("发布人:" + author);
        titleView.setText(title);
        dateView.setText("发布日期：" + publishTime);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setDisplayZoomControls(false);
        // Initial scale is a percentage, so the page opens at 80%. With wide viewport and zoom
        // support on, the user can still pinch-zoom without the on-screen controls.
        webView.setInitialScale(80);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // The body arrives HTML-escaped, so it is unescaped first and then wrapped by
        // StringUtils.getHtml. A null base URL loads it against about:blank.
        webView.loadDataWithBaseURL(null, StringUtils.getHtml(StringEscapeUtils.unescapeHtml(content)), "text/html", "utf-8", null);
    }


    private void updateMsgState() {
        // Skipped when no id extra was sent; a non-numeric id makes Integer.valueOf throw before
        // the request starts. Both result and error are ignored, so the screen does not depend on
        // this call.
        if (id != null) {
            Api.getInstance(2).updateState(Integer.valueOf(id), SmartApplication.getInstance().getUser_2().getVcode(), "manager_send_info_content", SmartApplication.getInstance().getUser_2().getPersonId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                }
            });
        }
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_notify_detail;
    }
}
