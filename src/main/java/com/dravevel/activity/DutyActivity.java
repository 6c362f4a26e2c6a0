/*
 * Shows the current month as a calendar of the signed-in user's duty shifts. The month's duties
 * are requested by vcode, personId and a "yyyy-MM" month. They are then expanded into one entry
 * for every day before the calendar is set up. Tapping a day shows its shift, or rest when it has
 * none. The header's right button goes to the employee duty screen, or returns to it when this
 * screen was opened from there.
 */
package com.dravevel.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.dravevel.base.BaseObserver;
import com.dravevel.entity.DutyDay;
import com.dravevel.entity.User;
import com.dravevel.http.Api;
import com.dravevel.http.BaseResponse;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.util.DateUtil;
import com.dravevel.view.CustomCalendar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 我的值班安排：本月日历，每天显示本人的班次，点某天在下方显示当天班次。
 * 右上角 "员工值班" 打开员工值班安排；从那里打开时（"type"=1）则返回它。
 */
public class DutyActivity extends BaseFragmentActivity {
    /**
     * Filled only after the duty request succeeds; until then it has no days.
     */
    private CustomCalendar dutyCC;
    private TextView dutyTV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before the base class's onCreate, and the views below are looked up in
        // it.
        setContentView(R.layout.activity_duty);
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.headerTitleTV)).setText("我的值班安排");
        dutyCC = findViewById(R.id.dutyCC);
        dutyTV = findViewById(R.id.dutyTV);
        findViewById(R.id.headerBackIV).setOnClickListener(v -> finish());
        findViewById(R.id.headerRightTV).setOnClickListener(v -> {
            // When opened with "type" 1, the employee duty screen is already underneath, so
            // finishing returns to it instead of opening another copy.
            if (getIntent().getIntExtra("type", 0) == 1) {
                finish();
            } else {
                startActivity(new Intent(this, EmployeeDutyActivity.class));
            }
        });
        // A day with no duty has a null duty and is shown as rest.
        dutyCC.setOnItemClickListener((position, day) ->
                dutyTV.setText(day.getDate() + "  " + (day.getDuty() == null ? "休息" : day.getDuty())));
        // One Date is used for both the request's month and the calendar, so both always refer to
        // the same month.
        final Date month = new Date();
        User user = SmartApplication.getInstance().getUser_2();
        Api.getInstance(2).getMyDutyList(user.getVcode(), user.getPersonId(), DateUtil.formatDate(month, "yyyy-MM"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDisposable)
                .subscribe(new BaseObserver<DutyDay>() {
                    @Override
                    protected void onSuccess(BaseResponse<DutyDay> response) {
                        dutyCC.init(month, monthDays(month, response.getDatas()));
                    }
                });
    }

    /** One DutyDay per day of the month, with the duty of that day if there is one. */
    private static List<DutyDay> monthDays(Date month, List<DutyDay> duties) {
        // Keyed by the server's date string, so those strings must match the "yyyy-MM-dd" keys
        // built below. If a date appears twice, the later entry wins.
        Map<String, String> byDate = new HashMap<>();
        // A null duty list leaves the map empty, so every day of the month shows as rest.
        if (duties != null) {
            for (DutyDay duty : duties) {
                byDate.put(duty.getDate(), duty.getDuty());
            }
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(month);
        // The number of days in this month, for example 30 for a 30-day month, which gives 30
        // entries in the list.
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        List<DutyDay> list = new ArrayList<>();
        for (int i = 1; i <= days; i++) {
            // Only the day changes while the month and year stay fixed, so the loop goes from
            // "yyyy-MM-01" to the month's last day.
            calendar.set(Calendar.DAY_OF_MONTH, i);
            DutyDay day = new DutyDay();
            day.setDate(DateUtil.formatDate(calendar.getTime(), "yyyy-MM-dd"));
            // Days with no matching duty get null, which the click handler shows as rest.
            day.setDuty(byDate.get(day.getDate()));
            list.add(day);
        }
        return list;
    }
}
