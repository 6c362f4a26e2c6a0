/*
 * Binds each sign-in day row of a list. Rows read the data list from its end backwards, so the
 * last element shows first. Each row gets the day and month as two-digit text and a nested
 * ListView of that day's sign-ins, backed by a new SignInAdapter and sized to 95dp per entry. The
 * QuickAdapter base supplies data, context and the ViewHolder, and getItemView returns the
 * convertView it was given.
 */
package com.dravevel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.dravevel.entity.SignIn;
import com.dravevel.entity.SignInDay;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.util.LogUtils;
import com.dravevel.util.Utils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 签到列表
 */
public class SignInListAdapter extends QuickAdapter<SignInDay> {
    /**
     * These scratch strings are shared across calls, but each getItemView overwrites both before
     * using them, so no value carries over from one row to the next.
     */
    private String day = "";
    private String month = "";

    public SignInListAdapter(Context context, int layoutResId, List<SignInDay> data) {
        super(context, layoutResId, data);
        // The loop only logs how many sign-ins each day holds; it changes no state.
        for(SignInDay signInDay:data) {
            LogUtils.i("size==" + signInDay.getSignIns().size());
        }
    }

    @Override
    public View getItemView(int position, final View convertView, ViewHolder holder) {
        Calendar calendar = Calendar.getInstance();
        // 倒序显示
        SignInDay signInDay = data.get(data.size() - (position + 1));

        Date date = signInDay.getSignDate();

        calendar.setTime(date);

        TextView signInDayTV = holder.getView(R.id.signInDayTV);
        // Single-digit days are zero-padded, so the 7th becomes "07" and the 15th stays "15".
        if (calendar.get(Calendar.DATE) < 10) {
            day = "0" + calendar.get(Calendar.DATE);
        } else {
            day = calendar.get(Calendar.DATE) + "";
        }
        signInDayTV.setText(day);

        TextView signInMonthTV = holder.getView(R.id.signInMonthTV);
        // Calendar.MONTH is zero-based, hence the +1; January (0) becomes "01月" and November (10)
        // becomes "11月".
        if ((calendar.get(Calendar.MONTH) + 1) < 10) {
            month = "0" + (calendar.get(Calendar.MONTH) + 1) + "月";
        } else {
            month = (calendar.get(Calendar.MONTH) + 1) + "月";
        }
        signInMonthTV.setText(month);

        ListView signInTimesLV = holder.getView(R.id.signInTimesLV);
        List<SignIn> signIns = signInDay.getSignIns();
        ViewGroup.LayoutParams layoutParams = signInTimesLV.getLayoutParams();
        // The nested list's height is set from the entry count: 3 sign-ins give 3 × 95dp converted
        // to pixels, and an empty day gives a height of 0.
        layoutParams.height = signIns.size()*Utils.dip2px(context, 95);
        signInTimesLV.setLayoutParams(layoutParams);
        SignInAdapter signInAdapter = new SignInAdapter(context, R.layout.signin_item, signIns);
        signInTimesLV.setAdapter(signInAdapter);
        return convertView;
    }
}
