/*
 * Shows one person's sign-in records for one month. On start it reads the current year-month,
 * takes the person passed in the launching intent under "ls", and asks the server for that month's
 * list. getData builds the day list from the response off the UI thread, then posts
 * the header text and the list refresh back to the UI thread through runOnUiThread. Tapping the
 * date row opens a year-month picker; its choice updates nowYear, nowMouth and mTime and calls
 * getData again for that month. The back icon and the system back key both just finish the
 * activity.
 */
package com.dravevel.activity;

import android.content.ContentValues;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravevel.adapter.SignInListAdapter;
import com.dravevel.entity.LeaderSignInCount;
import com.dravevel.entity.SignIn;
import com.dravevel.entity.SignInDay;
import com.dravevel.net.SuiNingAsynRequest;
import com.dravevel.net_module.HttpResultBean;
import com.dravevel.net_module.NetCallback;
import com.dravevel.net_module.NetModel;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.util.ComUtils;
import com.dravevel.util.DateUtil;
import com.dravevel.util.ImgUtils;
import com.dravevel.util.LogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public class EmployeeSigninActivity extends BaseFragmentActivity {

    @BindView(R.id.headerTitleTV)
    TextView headerTitleTV;
    @BindView(R.id.totalTV)
    TextView totalTV;
    @BindView(R.id.headIV)
    ImageView headIV;
    @BindView(R.id.nameTV)
    TextView nameTV;
    @BindView(R.id.dateTV)
    TextView dateTV;
    @BindView(R.id.dateLL)
    LinearLayout dateLL;
    @BindView(R.id.mySigninListLV)
    ListView mySigninListLV;

    /**
     * Holds its own list; getData refills signInDays on the UI thread, and replaceAll copies it in
     * on the UI thread.
     */
    private SignInListAdapter adapter;
    private LeaderSignInCount ls;
    /**
     * One entry per signed day. getData clears it before adding, so it is rebuilt in full on every
     * response.
     */
    List<SignInDay> signInDays;
    /**
     * Year and month last shown. initViews replaces these from the current date, and the picker
     * keeps them in step so it reopens on the shown month.
     */
    private int nowYear = 2018;
    private int nowMouth = 10;
    /**
     * Text shown in dateTV: the current date string from ComUtils.getNowData at start, or
     * "year-month" after a pick.
     */
    private String mTime = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate. initViews runs after both and uses the bound
        // view fields.
        setContentView(R.layout.activity_employee_signin);
        super.onCreate(savedInstanceState);
        initViews();
    }

    private void initViews() {
        mTime = ComUtils.getNowData();
        // The date string is split on '-', with index 0 taken as the year and index 1 as the
        // month. parseInt throws if either part is missing or not numeric.
        String s[] = mTime.split("-");
        nowYear = Integer.parseInt(s[0]);
        nowMouth = Integer.parseInt(s[1]);
        String str = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(str)) {
            headerTitleTV.setText(str);
        } else {
            headerTitleTV.setText("我的签到");
        }
        // Callers are expected to pass "ls", because getData reads its person id and the name
        // fallback reads its person name.
        ls = getIntent().getParcelableExtra("ls");
        LogUtils.i("ls===" + ls);
        signInDays = new ArrayList<>();
        dateTV.setText(mTime);
        adapter = new SignInListAdapter(EmployeeSigninActivity.this, R.layout.signin_list_item, new ArrayList<SignInDay>());
        mySigninListLV.setAdapter(adapter);
        getData(ls, ComUtils.getNowData());

    }

    /**
     * Requests the sign list for one person and month; month is sent unchanged as the "month"
     * value. The JSON callback reads data.signNum, name, headImg and signData. signData maps each
     * day key in yyyy-MM-dd form to an array of records; each record is parsed into a SignIn and
     * grouped into a SignInDay.
     */
    private void getData(LeaderSignInCount ls, String month) {
        NetModel.getInstance().ascyRequestData(new SuiNingAsynRequest("http://203.0.113.10:10098/api/rest/signInfo/getSignList", "GET", new NetCallback() {
            @Override
            public void onResponse(JSONObject object) {
                LogUtils.i("signInList===" + object);
                LogUtils.i("signInListData===" + object.getJSONObject("data"));
                if (object != null) {
                    final JSONObject signList = object.getJSONObject("data");
                    if (signList != null) {
                        // Days are collected into a list local to this response, so a month
                        // switch replaces the shown list rather than appending to it.
                        final List<SignInDay> days = new ArrayList<>();
                        final Integer totalNum = signList.getInteger("signNum");
                        final String name = signList.getString("name");
                        final String headImg = signList.getString("headImg");
                        JSONObject signDatas = signList.getJSONObject("signData");
                        // The callback may run off the UI thread, so view updates go through
                        // runOnUiThread, using values captured as finals first.
                        EmployeeSigninActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // A missing signNum shows as zero instead of "null".
                                if (totalNum != null) {
                                    totalTV.setText("本月已签到" + String.valueOf(totalNum) + "次");

                                } else {
                                    totalTV.setText("本月已签到0次");

                                }
                                if (!TextUtils.isEmpty(name)) {
                                    nameTV.setText(name);
                                } else {
                                    // When the server sends no name, the name from the person
                                    // passed in the intent is shown instead.
                                    nameTV.setText(ls.getPersonName() + "");
                                }
                                // Both branches pass the same default head resource; only the
                                // image source differs.
                                if (!TextUtils.isEmpty(headImg)) {
                                    ImgUtils.showImageViewToCircle(EmployeeSigninActivity.this, R.mipmap.user_signin_list_image_head_default_80, headImg, headIV);
                                } else {
                                    ImgUtils.showImageViewToCircle(EmployeeSigninActivity.this, R.mipmap.user_signin_list_image_head_default_80, "", headIV);
                                }

                            }
                        });

                        LogUtils.i("signData===" + signDatas);
                        if (signDatas != null) {
                            Set<String> keys = signDatas.keySet();
                            // Days are added in the key set's order, and the whole list is
                            // reversed later, before display.
                            for (String key : keys) {
                                SignInDay day = new SignInDay();
                                // Each key is parsed with the pattern yyyy-MM-dd, and the records
                                // under it become that day's SignIn list.
                                day.setSignDate(DateUtil.parse(key, "yyyy-MM-dd"));
                                List<SignIn> ins = new ArrayList<>();
                                JSONArray array = signDatas.getJSONArray(key);
                                for (int i = 0; i < array.size(); i++) {
                                    SignIn in = JSON.parseObject(array.getJSONObject(i).toJSONString(), SignIn.class);
                                    ins.add(in);
                                }
                                day.setSignIns(ins);
                                days.add(day);
                            }
                        }
                        EmployeeSigninActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The reversal and replaceAll both run on the UI thread, after
                                // every day has been added.
                                signInDays.clear();
                                signInDays.addAll(days);
                                Collections.reverse(signInDays);
                                LogUtils.i("signIndays === " + signInDays);
                                adapter.replaceAll(signInDays);
                            }
                        });


                    }
                }

            }

            // Lets the parent callback handle the result bean first, then logs it.
            @Override
            public void onResponse(HttpResultBean bean) {
                super.onResponse(bean);
                LogUtils.e("shuju" + bean);
            }
        }, EmployeeSigninActivity.this) {


            // Builds the query from the logged-in user's vcode, the personId of the ls parameter
            // (which shadows the field) and the month as passed in.
            @Override
            public ContentValues getRequestValues() {
//                vcode	true	string	vcode
//                personId	true	int	登录人ID
//                month
                values.put("vcode", SmartApplication.getInstance().getUser_2().getVcode());
                values.put("personId", ls.getPersonId());
                values.put("month", month);
                return values;
            }
        });

    }

    /**
     * Opens a year-month picker docked at the bottom at full screen width. It is limited from a
     * fixed start up to the current year and month, and the last shown year and month are
     * preselected.
     */
    @OnClick(R.id.dateLL)
    public void showOrHidecalendarIV() {
        String s[] = ComUtils.getNowData().split("-");
        DatePicker picker = new DatePicker(this, 1);
        picker.setGravity(Gravity.BOTTOM);
        picker.setWidth(picker.getScreenWidthPixels());
        picker.setRangeStart(2016, 10, 14);
        picker.setRangeEnd(Integer.parseInt(s[0]), Integer.parseInt(s[1]), 11);
        picker.setSelectedItem(nowYear, nowMouth);


        picker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {


            @Override
            public void onDatePicked(String year, String month) {
                // The picked values become the new state, so the next picker opens on them, and
                // the list reloads for "year-month".
                nowYear = Integer.parseInt(year);
                nowMouth = Integer.parseInt(month);
                mTime = year + "-" + month;
                dateTV.setText(mTime);
                getData(ls, mTime);


            }
        });


        picker.show();
    }

    @OnClick(R.id.headerBackIV)
    public void back() {
        finish();
    }

    /**
     * The system back key finishes directly, the same as the header back icon.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
