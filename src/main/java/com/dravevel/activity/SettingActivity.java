/*
 * Settings screen that shows the installed version name and the app name, and logs the user out.
 * When SmartApplication.isFirstLocation is false, logout first asks for confirmation, sets the
 * flag, and stops the service given by SmartApplication.getIntent(). It then sends a change-user
 * request, and a zero result code removes the stored pd and resourcecode preferences, opens the
 * login screen and closes this one.
 */
package com.dravevel.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.dravevel.net.RequestData;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.util.DialogUtil;
import com.dravevel.util.LogUtils;
import com.dravevel.util.SPUtil;
import com.dravevel.util.ToastUtils;

public class SettingActivity extends BaseFragmentActivity {


    @BindView(R.id.headerTitleTV)
    TextView headerTitleTV;


    @BindView(R.id.versionTV)
    TextView versionTV;
    @BindView(R.id.appNameTV)
    TextView appNameTV;
    @BindView(R.id.appcode)
    TextView appCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initViews writes to the @BindView fields, so it runs last, after both the layout and the
        // base class setup.
        setContentView(R.layout.activity_setting);
        super.onCreate(savedInstanceState);
        initViews();
    }

    private void initViews() {
        headerTitleTV.setText("设置");

        try {
            PackageManager pm = getPackageManager();
            // Flag 0 requests no extra package details; if the lookup of this app's own package
            // throws, neither text view is set.
            PackageInfo pi = pm.getPackageInfo(getPackageName(), 0);
            String versionName = pi.versionName;
            String app_name = getResources().getString(org.litepal.R.string.app_name);
            // A null or empty version name shows a failure message instead of a bare "V".
            if (!TextUtils.isEmpty(versionName)) {
                versionTV.setText("V" + versionName);
            } else {
                versionTV.setText("获取版本号失败");
            }


            // Falls back to a fixed platform name when the resource string is empty.
            if (!TextUtils.isEmpty(app_name)) {
                appNameTV.setText(app_name);
            } else {
                appNameTV.setText("景区综合管控平台");
            }




        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        SPUtil.putString("appName", appNameTV.getText().toString());
        findViewById(R.id.ll_version).setOnClickListener(v -> startActivity(new Intent(this, com.dravevel.slm.SlmhVersionActivity.class)));
        findViewById(R.id.ll_private).setOnClickListener(v -> startActivity(new Intent(this, WebPrivacyActicity.class)));
    }

    @OnClick(R.id.headerBackIV)
    public void back() {
        onBackPressed();
    }

    @OnClick(R.id.logoutTV)
    public void logout() {

        // The confirm dialog appears only while isFirstLocation is false, and cancelling it
        // neither stops the service nor logs out. Confirming sets the flag before stopping the
        // service, so a later logout skips the dialog.
        if (!SmartApplication.isFirstLocation) {
            DialogUtil.showDialog(this, "", "确认关闭上传位置?", new DialogUtil.CallBack() {
                @Override
                public void dialogCallBack(boolean callBack) {
                    if (callBack) {
                        //退出上传位置
                        SmartApplication.isFirstLocation = true;
                        stopService(SmartApplication.getIntent());
                        changeUser();

                    }
                }
            });
        } else {
            changeUser();
        }

    }

    private void changeUser() {
        // The progress dialog opened here is closed in onFinish.
        showDiaLog();

        RequestData.changeUser(new RequestData.OnDataBack() {
            @Override
            public void onSuccess(String msg) {
                LogUtils.e(msg);
                try {

                    // Only code 0 counts as success. A non-zero code, a failed request or a
                    // response that cannot be parsed shows the failure toast.
                    if (JSONObject.parseObject(msg).getIntValue("code") == 0) {
                        ToastUtils.showShortToast("成功退出");
                        // Only pd and resourcecode are removed here; other stored preferences are
                        // left in place.
                        SPUtil.remove("pd");
                        SPUtil.remove("resourcecode");
                        startActivity(new Intent(SettingActivity.this, LoginActivity.class));
                        finish();
                    } else {
                        ToastUtils.showShortToast("退出失败!!");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShortToast("退出失败!!");
                }

            }

            @Override
            public void onFail() {
                ToastUtils.showShortToast("退出失败!!");

            }

            @Override
            public void onFinish() {
                dimisDiaLog();
            }
        });

    }


}
