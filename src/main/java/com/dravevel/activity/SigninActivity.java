/*
 * Signs the current user in at the place the phone reports. Once fine location is granted, an AMap
 * client reports fixes repeatedly. Each good fix overwrites the longitude, latitude and address
 * fields and the address label. The sign-in button sends whatever those fields hold at that
 * moment, so a sign-in made before the first fix, or with permission refused, sends empty strings.
 */
package com.dravevel.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.dravevel.base.BaseObserver;
import com.dravevel.entity.LeaderSignInCount;
import com.dravevel.entity.User;
import com.dravevel.http.Api;
import com.dravevel.http.BaseResponse;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.util.DateUtil;
import com.dravevel.util.ToastUtils;

import java.util.Date;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 签到：本人、当前时间与定位到的地点（得到定位权限后定位）；"签到" 在此地签到，"我的签到" 打开本人当月签到，
 * 右上角 "签到列表" 打开各人的签到情况。
 */
public class SigninActivity extends BaseFragmentActivity implements AMapLocationListener {
    /**
     * Null until permission is granted and startLocation runs.
     */
    private AMapLocationClient locationClient;
    private TextView addressTV;
    /**
     * Empty until the first good fix; signIn sends these values as they are.
     */
    private String longitude = "";
    private String latitude = "";
    private String address = "";

    /** 定位参数：高精度，需要地址，每 2 秒一次 */
    public static AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setNeedAddress(true);
        option.setInterval(2000);
        return option;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_signin);
        super.onCreate(savedInstanceState);
        // Read once; the click handlers below all use this same user.
        final User user = SmartApplication.getInstance().getUser_2();
        ((TextView) findViewById(R.id.headerTitleTV)).setText("签到");
        ((TextView) findViewById(R.id.nameTV)).setText(user.getName());
        ((TextView) findViewById(R.id.timeTV)).setText(DateUtil.formatDate(new Date(), "yyyy-MM-dd HH:mm"));
        addressTV = findViewById(R.id.addressTV);
        findViewById(R.id.headerBackIV).setOnClickListener(v -> finish());
        findViewById(R.id.headerRightTV).setOnClickListener(v -> startActivity(new Intent(this, QHLeaderSigninListActivity.class)));
        findViewById(R.id.signinTV).setOnClickListener(v -> signIn(user));
        findViewById(R.id.mySigninTV).setOnClickListener(v -> {
            LeaderSignInCount me = new LeaderSignInCount();
            // personId is held as a string and must parse as an int here. Unlike the list screen,
            // no title extra is sent.
            me.setPersonId(Integer.parseInt(user.getPersonId()));
            me.setPersonName(user.getName());
            startActivity(new Intent(this, EmployeeSigninActivity.class).putExtra("ls", me));
        });
        // Locates at once if permission is already granted; otherwise it asks with request code 1
        // and waits for the answer.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            startLocation();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked. A denial leaves location off and the fields empty.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startLocation();
        }
    }

    private void startLocation() {
        try {
            // The constructor can throw. The exception is rethrown unchecked, so a failure stops
            // the screen instead of leaving locationClient null.
            locationClient = new AMapLocationClient(getApplicationContext());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        locationClient.setLocationOption(getDefaultOption());
        locationClient.setLocationListener(this);
        locationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // Error code 0 marks a good fix. A failed fix keeps the previous values and label.
        if (location != null && location.getErrorCode() == 0) {
            longitude = String.valueOf(location.getLongitude());
            latitude = String.valueOf(location.getLatitude());
            address = location.getAddress();
            addressTV.setText(address);
        }
    }

    private void signIn(User user) {
        // Sends the latest values the listener stored.
        Api.getInstance(2).signIn(user.getVcode(), user.getPersonId(), longitude, latitude, address)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(BaseResponse<String> response) {
                        ToastUtils.showShortToast("签到成功");
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // locationClient is null if location never started.
        if (locationClient != null) {
            locationClient.onDestroy();
        }
    }
}
