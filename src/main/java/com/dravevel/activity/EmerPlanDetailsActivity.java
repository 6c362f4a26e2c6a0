/*
 * Shows one emergency plan's details. initData reads the plan id passed by the list screen, sets
 * up the web view, then fetches the details off the main thread. On success the toolbar title
 * becomes the plan name and the plan content is rendered as an HTML string in the web view.
 */
package com.dravevel.activity;

import butterknife.BindView;

import com.dravevel.base.BaseObserver;
import com.dravevel.base.ToolbarActivity;
import com.dravevel.entity.CommonBean;
import com.dravevel.http.Api;
import com.dravevel.http.BaseResponse;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.util.StringUtils;
import com.dravevel.view.LoadingDialog;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 应急预案详情
 */
public class EmerPlanDetailsActivity extends ToolbarActivity {

    @BindView(R.id.web_view)
    WebView webView;
    private WebSettings webSetting;

    @Override
    protected String getTitleText() {
        // No title is given at creation; the title is set from the plan name once the details
        // arrive.
        return null;
    }

    @Override
    protected void initData() {
        // This is null if the screen was started without an "id" extra.
        String id = getIntent().getStringExtra("id");
        //初始化webview相关信息
        webSetting = webView.getSettings();
        webSetting.setDisplayZoomControls(true);
        webSetting.setDefaultFontSize(13);
        webSetting.setJavaScriptEnabled(true);
        webSetting.setAllowFileAccess(true);
        webSetting.setLoadWithOverviewMode(true);

        // The loading dialog stays up until onComplete cancels it.
        LoadingDialog.showDialogForLoading(this);
        Api.getInstance(2).
                getEmerPlanDetail(id).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserver<CommonBean>() {
                    @Override
                    protected void onSuccess(BaseResponse<CommonBean> baseResponse) {
                        CommonBean commonBean = baseResponse.getData();
                        // The content is passed through StringUtils.getHtml and loaded as
                        // text/html in UTF-8 with a null base URL.
                        setTitleText(commonBean.getName());
                        //设置详情的webview
                        //加载字符串
                        webView.loadDataWithBaseURL(null, StringUtils.getHtml(commonBean.getContent()), "text/html", "utf-8", null);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        LoadingDialog.cancelDialogForLoading();
                    }
                });
    }

    @Override
    protected int getLayoutResID() {
        // This layout must contain R.id.web_view, because the binding requires that view.
        return R.layout.activity_emer_plan_details;
    }

}
