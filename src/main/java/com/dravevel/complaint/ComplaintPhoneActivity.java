/*
 * Lets staff record a complaint received by phone and submit it to the server. The user picks a
 * type from a three-item list and a time no later than the moment the picker opened. A handler is
 * chosen in StaffListActivity, and that handler's account comes back through onActivityResult; the
 * remaining fields are typed in. postComplaint checks the fields in a fixed order, builds the
 * request map and posts it off the main thread, then handles the reply on the main thread. A
 * successful reply ends the activity with RESULT_OK.
 */
package com.dravevel.complaint;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.dravevel.activity.BaseFragmentActivity;
import com.dravevel.activity.SmartApplication;
import com.dravevel.entity.ComplaintResultBean;
import com.dravevel.http.Api;
import com.dravevel.http.BaseResponse;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.util.DateUtil;
import com.dravevel.util.RegexUtils;
import com.dravevel.util.ToastUtils;
import com.dravevel.util.interfaces.UIHelperUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ComplaintPhoneActivity extends BaseFragmentActivity {
    @BindView(R.id.headerTitleTV)
    TextView headerTitle;
    @BindView(R.id.content_view)
    EditText contentView;
    @BindView(R.id.tv_phone_type)
    TextView complaintTypeView;
    @BindView(R.id.tv_phone_time)
    TextView timeView;
    @BindView(R.id.phone_view)
    EditText phoneView;
    @BindView(R.id.complain_person_view)
    EditText complainPersonView;
    @BindView(R.id.title_view)
    EditText titleView;
    @BindView(R.id.handler_view)
    TextView handlerView;
    /**
     * Type code sent to the server, "1" to "3". Only the type picker sets it; complaintTypeView
     * holds the visible label, and that label is what validation checks.
     */
    String ComplaintType = "";
    /**
     * Built on first use and then reused, so the types list must be filled before the first
     * showTypePicker call.
     */
    private OptionsPickerView typePickerView;
    /**
     * Handler account returned by StaffListActivity. It stays empty until a handler is picked, and
     * while it is empty submission is blocked.
     */
    private String account = "";
    /**
     * Labels for the type picker. Their order fixes the codes: index 0 gives "1", index 1 gives
     * "2", and any later index gives "3".
     */
    private List<String> types = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is attached before super.onCreate, and initViews runs last; by then
        // headerTitle must already be bound, or initViews fails on it.
        setContentView(R.layout.activity_complaint_phone);
        super.onCreate(savedInstanceState);
        initViews();
    }

    private void initViews() {
        headerTitle.setText("\u7535\u8bdd\u6295\u8bc9\u767b\u8bb0");
        types.add("\u670d\u52a1\u6295\u8bc9");
        types.add("\u73af\u5883\u6295\u8bc9");
        types.add("\u4eba\u5458\u6295\u8bc9");
    }

    /**
     * Every listed id lands here. headerBackIV has no case of its own, so it falls to default,
     * which closes the screen.
     */
    @OnClick({R.id.headerBackIV, R.id.tv_phone_type, R.id.tv_phone_time, R.id.handler_view, R.id.launched_view})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_phone_type: //投诉类型
                showTypePicker();
                break;
            case R.id.tv_phone_time:
                showPickerView();
                break;
            case R.id.handler_view:
                // Request code 12 must match the check in onActivityResult, or the chosen handler
                // is ignored.
                startActivityForResult(new Intent(this, StaffListActivity.class), 12);
                break;
            case R.id.launched_view:
                postComplaint();
                break;
            default:
                finish();
                break;
        }
    }

    /**
     * Limits the picker to the range from a fixed earliest day up to the current minute, which is
     * also the initial selection.
     */
    private void showPickerView() { // 弹出时间选择器
        final Date currentTime = new Date();
        // The current time is captured once, when the picker opens. The upper bound and the later
        // check both use it, not the moment the user confirms.
        final String current = DateUtil.formatDate(currentTime, "yyyy-MM-dd HH:mm");
        UIHelperUtils.hideKeyboard(timeView);
        Calendar startDate = Calendar.getInstance();
        // Calendar months count from 0, so the middle argument is one less than the calendar month
        // number.
        startDate.set(2016, 8, 8);
        Calendar selectedDate = Calendar.getInstance();
        // Parses the formatted string back into fields: characters 0-4 give the year, 5-7 the
        // month, 8-10 the day, 11-13 the hour and 14-16 the minute. For example, a month substring
        // of "03" becomes 2 after the minus one. Seconds keep the value Calendar.getInstance gave
        // them.
        selectedDate.set(Integer.parseInt(current.substring(0, 4)), Integer.parseInt(current.substring(5, 7)) - 1,
                Integer.parseInt(current.substring(8, 10)), Integer.parseInt(current.substring(11, 13)),
                Integer.parseInt(current.substring(14, 16)));

        // The type array shows year, month, day, hour and minute columns and hides seconds,
        // matching the yyyy-MM-dd HH:mm text written to timeView.
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String timeNow = DateUtil.formatDate(currentTime, "HH:mm");

                String selectedTime = DateUtil.formatDate(date, "yyyy-MM-dd HH:mm");

                // A result of -1 rejects the pick: a toast shows the limit as HH:mm, and timeView
                // keeps its old value.
                if (DateUtil.dateCompare(current, selectedTime) == -1) {
                    ToastUtils.showLongToast("\u6295\u8bc9\u65f6\u95f4\u4e0d\u80fd\u5927\u4e8e" + timeNow);
                    return;
                }
                timeView.setText(selectedTime);
            }
        }).setDate(selectedDate).setRangDate(startDate, selectedDate)
                .setType(new boolean[]{true, true, true, true, true, false})
                .build();
        UIHelperUtils.show(this, pvTime);
    }

    private void showTypePicker() { // 选择投诉类型
        // Only the first call builds the picker and loads types; later calls reuse it, and the
        // last selection is kept.
        if (typePickerView == null) {
            //条件选择器
            typePickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    switch (options1) {
                        // Only options1 matters for this single-level list, and any index past 1
                        // maps to code "3".
                        case 0:
                            ComplaintType = "1";
                            complaintTypeView.setText(types.get(options1));
                            break;
                        case 1:
                            ComplaintType = "2";
                            complaintTypeView.setText(types.get(options1));
                            break;
                        default:
                            ComplaintType = "3";
                            complaintTypeView.setText(types.get(options1));
                            break;
                    }
                }
            }).build();
            typePickerView.setPicker(types);
        }
        typePickerView.show();
    }

    /**
     * Reads every field and stops at the first failing check with a toast. The complaint is sent
     * only after every check passes.
     */
    private void postComplaint() {
        String type = complaintTypeView.getText().toString();
        String time = timeView.getText().toString();
        String person = complainPersonView.getText().toString();
        String phone = phoneView.getText().toString();
        String title = titleView.getText().toString();
        String content = contentView.getText().toString();
        String handler = handlerView.getText().toString();
        if (type.isEmpty()) {
            ToastUtils.showShortToast("\u8bf7\u9009\u62e9\u6295\u8bc9\u7c7b\u578b");
            return;
        }
        if (time.isEmpty()) {
            ToastUtils.showShortToast("\u8bf7\u9009\u62e9\u65f6\u95f4");
            return;
        }
        if (person.isEmpty()) {
            ToastUtils.showShortToast("\u8bf7\u8f93\u5165\u6295\u8bc9\u4eba");
            return;
        }
        // The phone number is the only field checked against a pattern rather than only for
        // emptiness.
        if (!RegexUtils.isPhone(phone)) {
            ToastUtils.showShortToast("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u624b\u673a\u53f7");
            return;
        }
        if (title.isEmpty()) {
            ToastUtils.showShortToast("\u8bf7\u8f93\u5165\u6807\u9898\u6587\u5b57");
            return;
        }
        if (content.isEmpty()) {
            ToastUtils.showShortToast("\u8bf7\u8f93\u5165\u6295\u8bc9\u539f\u56e0");
            return;
        }

        // The handler is checked through account, which is set in onActivityResult, rather than
        // through the displayed name.
        if (account.isEmpty()) {
            ToastUtils.showShortToast("\u8bf7\u9009\u62e9\u5904\u7406\u4eba");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // complaintSource is always "0" for this form, and vcode comes from the user object that
        // SmartApplication holds.
        map.put("complaintSource", "0");
        map.put("complaintType", ComplaintType);
        map.put("complaintTime", time);
        map.put("complaintUserName", person);
        map.put("complaintUserPhone", phone);
        map.put("complaintTitle", title);
        map.put("content", content);
        map.put("processingUser", account);
        map.put("vcode", SmartApplication.getInstance().getUser_2().getVcode());
        // The progress dialog is dismissed in onComplete or onError. Only response code 0 closes the form,
        // returning RESULT_OK to the caller.
        showDiaLog();
        // The request runs on the io scheduler and the results come back on the main thread, where
        // the toasts, setResult and finish calls run.
        Api.getInstance(2).postComplain(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<ComplaintResultBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<ComplaintResultBean> value) {
                        // Any other code leaves the form open without a message, and onComplete
                        // still dismisses the dialog.
                        if (value.getCode() == 0) {
                            ToastUtils.showLongToast("\u6295\u8bc9\u6210\u529f\uff01");
                            setResult(RESULT_OK);
                            finish();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures end here instead of in onComplete, so the dialog is dismissed
                        // in both places.
                        dimisDiaLog();
                        ToastUtils.showShortToast("\u6295\u8bc9\u63d0\u4ea4\u5931\u8d25");
                    }

                    @Override
                    public void onComplete() {
                        dimisDiaLog();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed: a cancelled StaffListActivity returns a different result code,
        // and its data may be null.
        if (requestCode == 12 && resultCode == RESULT_OK) {
            // account is the value submitted; the name is only shown in handlerView.
            account = data.getStringExtra("account");
            handlerView.setText(data.getStringExtra("name"));
        }
    }
}
