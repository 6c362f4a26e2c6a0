/*
 * Checks that the account and password are not empty, sends them to the environment login
 * endpoint, and checks the JSON reply. On success it copies the user's fields into two preference
 * stores and the application instance, refills the role permission map and opens the home screen.
 * Any failure shows a toast and keeps the user on this screen.
 */
package com.dravevel.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.daqsoft.videocall.report.common.SpFile;
import com.dravevel.android.Config;
import com.dravevel.entity.RolePermission;
import com.dravevel.entity.User;
import com.dravevel.net.RequestData;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.util.EmptyUtils;
import com.dravevel.util.SPUtil;
import com.dravevel.util.ToastUtils;

import java.util.Map;

/**
 * Sign-in with account and password: the same call as GuideActivity, storing the same keys, then
 * the home screen.
 */
public class LoginActivity extends AppCompatActivity {
    private EditText accountET;
    private EditText passwordET;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        accountET = findViewById(R.id.et_account);
        passwordET = findViewById(R.id.et_password);
        // The account saved by the last successful sign-in is filled in again; the password is
        // not.
        accountET.setText(SPUtil.getString("acc"));
        findViewById(R.id.btn_login).setOnClickListener(v -> login());
    }

    private void login() {
        // Both values are trimmed, so input made only of spaces counts as empty and is rejected
        // below.
        final String account = accountET.getText().toString().trim();
        final String password = passwordET.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            ToastUtils.showShortToast("请输入账号");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showShortToast("请输入密码");
            return;
        }
        // The JSON reply is handled in onSuccess, while onFail covers network errors only.
        RequestData.login(Config.BASE_URL + "rest/app/loginEnvironment", account, password, new RequestData.OnDataBack() {
            @Override
            public void onSuccess(String data) {
                JSONObject json = JSONObject.parseObject(data);
                JSONObject jsonObject = json.getJSONObject("data");
                // A reply counts as success only when code is 0 and data holds both a non-empty
                // vcode and a non-empty personId.
                if (json.getIntValue("code") != 0 || jsonObject == null || EmptyUtils.isEmpty(jsonObject.getString("vcode"))
                        || EmptyUtils.isEmpty(jsonObject.getString("personId"))) {
                    // The server's message is shown only when code is non-zero and a message
                    // exists. For example, code 0 with an empty vcode shows the generic failure
                    // text.
                    ToastUtils.showShortToast(json.getIntValue("code") != 0 && json.getString("message") != null
                            ? json.getString("message") : "登录失败");
                    return;
                }
                // The user is parsed from the data object, and the typed account is then added
                // because the reply is not used for it.
                User user = JSON.parseObject(jsonObject.toJSONString(), User.class);
                user.setAccount(account);
                // The old vcode is removed before the new one is written under the same key.
                SPUtil.remove("VOCODES");
                SPUtil.putString("acc", account);
                SPUtil.putString("pd", password);
                SPUtil.putString("ossKey", user.getOssKey());
                SPUtil.putString("VOCODES", user.getVcode());
                // The user is set on the application instance before the home screen starts, so
                // screens that call getUser_2 can use it.
                SmartApplication.getInstance().setUser(user);
                SPUtil.putString("id", user.getId());
                SPUtil.putString("personId", user.getPersonId());
                SPUtil.putString("environmentPersonType", user.getEnvironmentPersonType());
                SPUtil.putString("name", user.getName());
                SPUtil.putString("job", user.getJob());
                // The video-call module reads its own file through SpFile, so id, personId, name
                // and job are written to it as well as to SPUtil.
                SpFile.putString("id", user.getId());
                SpFile.putString("personId", user.getPersonId());
                SpFile.putString("name", user.getName());
                SpFile.putString("job", user.getJob());
                JSONObject rolePermissionMap = jsonObject.getJSONObject("rolePermission");
                // The map is cleared first, so permissions from an earlier sign-in do not remain
                // when a role is missing from this reply.
                SmartApplication.getInstance().getRoleMap().clear();
                if (rolePermissionMap != null) {
                    for (Map.Entry<String, Object> entry : rolePermissionMap.entrySet()) {
                        // Each role's value is parsed again from its JSON text as a list of
                        // RolePermission.
                        SmartApplication.getInstance().getRoleMap().put(entry.getKey(),
                                JSON.parseArray(rolePermissionMap.getString(entry.getKey()), RolePermission.class));
                    }
                }
                startActivity(new Intent(LoginActivity.this, MainActivity.class));
                // The login screen closes, so going back from the home screen does not return
                // here.
                finish();
            }

            @Override
            public void onFail() {
                ToastUtils.showShortToast("网络异常，登录失败");
            }

            @Override
            public void onFinish() {
            }
        });
    }
}
