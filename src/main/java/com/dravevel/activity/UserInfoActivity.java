/*
 * Fills the profile card from the infoJo extra and opens the password change from its row.
 */
package com.dravevel.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dravevel.activity.mine.ModifyPwdActivity;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.util.ImgUtils;

/**
 * 个人信息: the signed-in user's card as the me tab loaded it (extra infoJo: name, department, duty,
 * phone, headPortrait); the password change opens from here.
 */
public class UserInfoActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_user_info);
        super.onCreate(savedInstanceState);
        // infoJo must be present because it is read without a null check. A key missing from it
        // gives null, which TextView shows as empty text.
        JSONObject infoJo = (JSONObject) getIntent().getSerializableExtra("infoJo");
        ((TextView) findViewById(R.id.headerTitleTV)).setText("个人信息");
        findViewById(R.id.headerBackIV).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.nameTV)).setText(infoJo.getString("name"));
        ((TextView) findViewById(R.id.departmentTV)).setText(infoJo.getString("department"));
        ((TextView) findViewById(R.id.typeTV)).setText(infoJo.getString("duty"));
        ((TextView) findViewById(R.id.phoneTV)).setText(infoJo.getString("phone"));
        ImgUtils.showImageViewToCircle(this, R.mipmap.user_signin_list_image_head_default_120, infoJo.getString("headPortrait"),
                (ImageView) findViewById(R.id.headIV));
        findViewById(R.id.changePwdLL).setOnClickListener(v -> startActivity(new Intent(this, ModifyPwdActivity.class)));
    }
}
