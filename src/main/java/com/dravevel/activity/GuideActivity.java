/*
 * Shows a splash screen for two seconds, then either logs in again with the values saved under
 * "acc" and "pd" or opens LoginActivity. The status bar style is applied on create, on resume and
 * when the window gains focus. A login response with code 0 and non-empty vcode and personId is
 * taken as success: user fields go into SPUtil and SpFile, the user is set on SmartApplication,
 * the application role map is filled from "rolePermission", and MainActivity opens. Any other
 * response, any exception while handling it, or a request failure opens LoginActivity, and each of
 * those branches finishes this activity.
 */
package com.dravevel.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.daqsoft.videocall.report.common.SpFile;
import com.dravevel.entity.RolePermission;
import com.dravevel.entity.User;
import com.dravevel.net.RequestData;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.util.EmptyUtils;
import com.dravevel.util.SPUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class GuideActivity extends Activity {

    /**
     * Disposed in onDestroy so the two-second timer cannot call initViews after the activity is
     * gone.
     */
    private Disposable timerDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the layout is inflated, then reapplied in onResume and on focus gain so the
        // same bar style holds after those events.
        applyGuideStatusBarStyle();
        setContentView(R.layout.activity_guide);
        timerDisposable = Observable.timer(2, TimeUnit.SECONDS).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                initViews();
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            applyGuideStatusBarStyle();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        applyGuideStatusBarStyle();
    }

    /**
     * Makes the status bar opaque in a fixed color with light icons, laid out outside the content,
     * by clearing the translucent, fullscreen and light-status-bar flags and setting
     * LAYOUT_STABLE.
     */
    private void applyGuideStatusBarStyle() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Without FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS the window ignores setStatusBarColor.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#13B7F6"));
        View decorView = window.getDecorView();
        int systemUi = decorView.getSystemUiVisibility();
        // Bits are cleared with AND-NOT and set with OR, so other system UI flags already present
        // on the decor view are kept.
        systemUi &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        systemUi &= ~View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        systemUi |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(systemUi);
        // From API 30 the insets controller governs bar appearance; setSystemBarsAppearance(0,
        // APPEARANCE_LIGHT_STATUS_BARS) clears only that bit, matching the older flag cleared
        // above.
        if (Build.VERSION.SDK_INT >= 30) {
            window.setDecorFitsSystemWindows(true);
            WindowInsetsController insetsController = window.getInsetsController();
            if (insetsController != null) {
                insetsController.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
            }
        }
    }

    private void initViews() {
        try {
            String acc = SPUtil.getString("acc");
            String pd = SPUtil.getString("pd");
            // Both values must be non-empty; if either is null or empty the login screen opens
            // without a request. The stored "pd" value is passed as both psw and paswordOld, so on
            // success the same value is written back.
            if (!TextUtils.isEmpty(acc) && !TextUtils.isEmpty(pd)) {
                login("http://203.0.113.10:10098/api/rest/app/loginEnvironment", acc, pd, pd);
            } else {
                startActivity(new Intent(this, LoginActivity.class));
                finish();
            }
        } catch (Exception e) {
            // An exception here is only printed, and the activity stays on the splash screen.
            e.printStackTrace();
        }
    }


    //登录
    public void login(String url, String phone, String psw, String paswordOld) {
        // Sends phone and psw to the server; paswordOld is the value stored under "pd" on success.
        RequestData.login(url, phone, psw, new RequestData.OnDataBack() {

            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject json = JSONObject.parseObject(data);
                    // If "data" is missing, jsonObject is null and the getString calls below
                    // throw, which the catch turns into a jump to LoginActivity.
                    JSONObject jsonObject = json.getJSONObject("data");
                    if (json.getIntValue("code") == 0) {
                        String vcode = jsonObject.getString("vcode");
                        String personId = jsonObject.getString("personId");
                        // A code of 0 is not enough: vcode and personId must also be non-empty
                        // before the user counts as logged in.
                        if (EmptyUtils.isNotEmpty(vcode) && EmptyUtils.isNotEmpty(personId)) {
                            User user = JSON.parseObject(json.getString("data"), User.class);
                            user.setAccount(phone);
                            // "VOCODES" is removed and then rewritten with the vcode from this
                            // response.
                            SPUtil.remove("VOCODES");
                            SPUtil.putString("acc", phone);
                            SPUtil.putString("pd", paswordOld);
                            SPUtil.putString("ossKey", user.getOssKey());
                            SPUtil.putString("VOCODES", user.getVcode());
                            SmartApplication.getInstance().setUser(null);
                            SmartApplication.getInstance().setUser(user);
                            SPUtil.putString("id", user.getId());
                            SPUtil.putString("personId", user.getPersonId());
                            SPUtil.putString("environmentPersonType", user.getEnvironmentPersonType());
                            SPUtil.putString("name", user.getName());
                            SPUtil.putString("job", user.getJob());
                            SpFile.putString("id", user.getId());
                            SpFile.putString("personId", user.getPersonId());
                            SpFile.putString("name", user.getName());
                            SpFile.putString("job", user.getJob());

                            // The application's map is changed in place: keys in this response
                            // overwrite earlier lists, and keys missing from it keep their old
                            // values.
                            Map<String, List<RolePermission>> roleMap = SmartApplication.getInstance().getRoleMap();
                            //保存权限
                            JSONObject rolePermissionMap = json.getJSONObject("data").getJSONObject("rolePermission");
                            // If "rolePermission" is absent, entrySet on null throws and the catch
                            // opens LoginActivity instead of MainActivity.
                            Set<Map.Entry<String, Object>> entries = rolePermissionMap.entrySet();
                            for (Map.Entry<String, Object> entry : entries) {
                                String key = entry.getKey().toString();
                                // Each value is read back as a JSON string and parsed into a list
                                // of RolePermission under the same key.
                                roleMap.put(key, JSON.parseArray(rolePermissionMap.getString(key), RolePermission.class));
                            }
                            Intent intent = new Intent(getBaseContext(), MainActivity.class);
                            startActivity(intent);
                            // The service is stopped only when SmartApplication holds a non-empty
                            // intent for it.
                            if (EmptyUtils.isNotEmpty(SmartApplication.getIntent()))
                                stopService(SmartApplication.getIntent());
                            finish();

                        } else {
                            //账号信息异常 登录页
                            Intent intent = new Intent(GuideActivity.this, LoginActivity.class);
                            startActivity(intent);
                            finish();
                        }


                    } else {
                        //账号信息异常 登录页
                        Intent intent = new Intent(GuideActivity.this, LoginActivity.class);
                        startActivity(intent);
                        finish();

                    }
                } catch (Exception e) {
                    //账号信息异常 登录页
                    Intent intent = new Intent(GuideActivity.this, LoginActivity.class);
                    startActivity(intent);
                    finish();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail() {
                //账号信息异常 登录页
                Intent intent = new Intent(GuideActivity.this, LoginActivity.class);
                // A failed request is handled the same way as a rejected login.
                startActivity(intent);
                finish();
            }

            @Override
            public void onFinish() {

            }
        });


    }
}
