/*
 * Shows, for one day, each person's sign-in count with a head count and a signed-in count, and
 * lets a leader narrow the list by date, department, sign status and name. The four filters live
 * in fields: date, deptId, status and the search box. Every way of changing one ends in loadList,
 * which sends all four together and refills the counts list the adapter draws from. Departments
 * load once at start into a list whose first entry is a blank-valued "all" choice. A tapped row,
 * or a member returned by the member picker, opens that person's sign-in screen.
 */
package com.dravevel.activity;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.OptionPicker;

import com.dravevel.adapter.QuickAdapter;
import com.dravevel.android.Config;
import com.dravevel.base.BaseObserver;
import com.dravevel.common.CommonUtils;
import com.dravevel.entity.Department;
import com.dravevel.entity.LeaderSignInCount;
import com.dravevel.entity.SignMember;
import com.dravevel.http.Api;
import com.dravevel.http.BaseResponse;
import com.dravevel.net.SuiNingAsynRequest;
import com.dravevel.net_module.HttpResultBean;
import com.dravevel.net_module.NetCallback;
import com.dravevel.net_module.NetModel;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.util.DateUtil;
import com.dravevel.util.ImgUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 签到列表（领导）：某天各人的签到次数，可按日期、部门、签到状态筛选，按姓名搜索；
 * 点某人打开其当月签到，"更多成员" 选一名成员打开其签到，右上角去签到。
 */
public class QHLeaderSigninListActivity extends BaseFragmentActivity {
    @BindView(R.id.contentLL)
    LinearLayout contentLL;
    @BindView(R.id.headContainerLL)
    LinearLayout headContainerLL;
    @BindView(R.id.headerTitleTV)
    TextView headerTitleTV;
    @BindView(R.id.headerRightTV)
    TextView headerRightTV;
    @BindView(R.id.timeTV)
    TextView timeTV;
    @BindView(R.id.pointTV)
    TextView pointTV;
    @BindView(R.id.signinLV)
    ListView signinLV;
    @BindView(R.id.tv_department)
    TextView tvDepartment;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_sign_status)
    TextView tvStatus;
    @BindView(R.id.ll_choose)
    LinearLayout llChoose;
    @BindView(R.id.searchET)
    EditText etSearch;
    @BindView(R.id.tv_sign_total)
    TextView tvSignTotal;
    @BindView(R.id.iv_search_close)
    ImageView ivSearchClose;

    /**
     * The same list the adapter is built with, so loadList refills it in place instead of
     * replacing it. The item click also reads it by row position.
     */
    private final List<LeaderSignInCount> counts = new ArrayList<>();
    /**
     * Index 0 is the "all" entry added in loadDepartments. departmentChoose maps the picked index
     * straight into this list.
     */
    private final List<Department> departments = new ArrayList<>();
    private QuickAdapter<LeaderSignInCount> adapter;
    /**
     * The day being viewed. It starts as now and changes only through the date picker; the time of
     * day is dropped when it is formatted for the request.
     */
    private Date date = new Date();
    /**
     * Empty means no department filter, which is also the value of the "all" entry.
     */
    private String deptId = "";
    /**
     * Empty until a status is picked, then one of the codes from R.array.sign_status_type.
     */
    private String status = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, and the bound fields are used as soon as that
        // call returns.
        setContentView(R.layout.activity_qh_leader_signin_list);
        super.onCreate(savedInstanceState);
        headerTitleTV.setText(R.string.sign_list_name);
        adapter = new QuickAdapter<LeaderSignInCount>(this, R.layout.leader_signin_item, counts) {
            @Override
            public View getItemView(int position, View convertView, ViewHolder holder) {
                LeaderSignInCount count = data.get(position);
                ImgUtils.showImageViewToCircle(context, R.mipmap.user_signin_list_image_head_default_80, count.getHeadImg(), holder.<ImageView>getView(R.id.headIV));
                holder.<TextView>getView(R.id.nameTV).setText(count.getPersonName());
                holder.<TextView>getView(R.id.tagTV).setText(count.getDepartment());
                // A positive count reads as "签到N次", so signNum 3 gives "签到3次". Zero or less reads
                // as "未签到".
                holder.<TextView>getView(R.id.countTV).setText(count.getSignNum() > 0 ? "签到" + count.getSignNum() + "次" : "未签到");
                return convertView;
            }
        };
        signinLV.setAdapter(adapter);
        // Passes only the person's id and name; openSignIns builds the extra from them.
        signinLV.setOnItemClickListener((parent, view, position, id) -> openSignIns(counts.get(position).getPersonId(), counts.get(position).getPersonName()));
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search key reloads; typing alone does not filter.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                loadList();
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
            return false;
        });
        // The two loads run independently. The department picker has no choices until the
        // department reply arrives.
        loadDepartments();
        showDate();
    }

    /**
     * Shows the full date in the header label and month-day in the filter bar, then reloads for
     * that day.
     */
    private void showDate() {
        timeTV.setText(DateUtil.formatDate(date, "yyyy-MM-dd"));
        tvTime.setText(DateUtil.formatDate(date, "MM月dd日"));
        loadList();
    }

    private void loadList() {
        // Sends all current filters together: the day as yyyy-MM-dd, deptId, status and the
        // trimmed search text. Empty strings stand for no filter.
        Api.getInstance(2).getLeaderSignList(SmartApplication.getInstance().getUser_2().getVcode(), DateUtil.formatDate(date, "yyyy-MM-dd"),
                deptId, status, etSearch.getText().toString().trim())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<LeaderSignInCount>() {
                    @Override
                    protected void onSuccess(BaseResponse<LeaderSignInCount> response) {
                        // Runs on the main thread because of observeOn, so the list and the
                        // adapter change together.
                        counts.clear();
                        int signed = 0;
                        for (LeaderSignInCount count : response.getDatas()) {
                            counts.add(count);
                            // Counts people, not sign-ins: signNum values 2, 0 and 1 give 共3人 and
                            // 已签到2人.
                            signed += count.getSignNum() > 0 ? 1 : 0;
                        }
                        adapter.notifyDataSetChanged();
                        tvSignTotal.setText("共" + counts.size() + "人");
                        pointTV.setText("已签到" + signed + "人");
                    }
                });
    }

    private void loadDepartments() {
        NetModel.getInstance().ascyRequestData(new SuiNingAsynRequest(Config.BASE_URL + "rest/appcommon/getDepartment", "GET", new NetCallback(Department.class) {
            @Override
            public void onResponse(final HttpResultBean httpResultBean) {
                // The list is rebuilt on the UI thread, where departmentChoose also reads it.
                runOnUiThread(() -> {
                    departments.clear();
                    // Put first with value "" so choosing it clears deptId. departmentChoose also
                    // treats index 0 as this entry.
                    Department all = new Department(getString(R.string.choose_all));
                    all.setValue("");
                    departments.add(all);
                    departments.addAll(httpResultBean.getDatas());
                });
            }
        }, this) {
            @Override
            public ContentValues getRequestValues() {
                // Adds the user's vcode to the request values.
                values.put("vcode", SmartApplication.getInstance().getUser_2().getVcode());
                return values;
            }
        });
    }

    /**
     * Builds a LeaderSignInCount that carries only the person's id and name. It goes to
     * EmployeeSigninActivity as "ls", with the title "<name>的签到".
     */
    private void openSignIns(int personId, String name) {
        LeaderSignInCount ls = new LeaderSignInCount();
        ls.setPersonId(personId);
        ls.setPersonName(name);
        startActivity(new Intent(this, EmployeeSigninActivity.class).putExtra("title", name + "的签到").putExtra("ls", ls));
    }

    public void jumpToSignIn() {
        startActivity(new Intent(this, SigninActivity.class));
    }

    public void showOrHidecalendarIV() {
        // Splitting the yyyy-MM-dd strings gives year, month and day, and parseInt drops leading
        // zeros, so month "03" becomes 3. The range ends today and the picker opens on the day now
        // shown.
        String[] today = DateUtil.formatDate(new Date(), "yyyy-MM-dd").split("-");
        String[] shown = DateUtil.formatDate(date, "yyyy-MM-dd").split("-");
        DatePicker picker = new DatePicker(this, DatePicker.YEAR_MONTH_DAY);
        picker.setGravity(Gravity.BOTTOM);
        picker.setRangeStart(2016, 10, 14);
        picker.setRangeEnd(Integer.parseInt(today[0]), Integer.parseInt(today[1]), Integer.parseInt(today[2]));
        picker.setSelectedItem(Integer.parseInt(shown[0]), Integer.parseInt(shown[1]), Integer.parseInt(shown[2]));
        picker.setOnDatePickListener((DatePicker.OnYearMonthDayPickListener) (year, month, day) -> {
            // A pick rebuilds date from the three fields, and showDate updates both labels and
            // reloads.
            date = DateUtil.parse(year + "-" + month + "-" + day, "yyyy-MM-dd");
            showDate();
        });
        picker.show();
    }

    public void departmentChoose() {
        // names[i] matches departments.get(i), which lets the picked index map back to its
        // department.
        String[] names = new String[departments.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = departments.get(i).getName();
        }
        OptionPicker picker = new OptionPicker(this, names);
        picker.setOnOptionPickListener((index, item) -> {
            deptId = departments.get(index).getValue();
            // Index 0 is the "all" entry, so the label falls back to "部门" instead of showing that
            // entry's name.
            tvDepartment.setText(index == 0 ? "部门" : item);
            loadList();
        });
        picker.show();
    }

    public void signStatus() {
        // The label comes from sign_status and the sent code from sign_status_type at the same
        // index, so the two arrays must stay the same length and order.
        final String[] statuses = getResources().getStringArray(R.array.sign_status);
        OptionPicker picker = new OptionPicker(this, statuses);
        picker.setOnOptionPickListener((index, item) -> {
            status = getResources().getStringArray(R.array.sign_status_type)[index];
            tvStatus.setText(item);
            loadList();
        });
        picker.show();
    }

    /**
     * Clears the name filter and reloads with the other filters kept.
     */
    public void closeSearch() {
        etSearch.setText("");
        loadList();
    }

    public void jumpToMoreMember() {
        // onActivityResult handles the chosen member when it returns with request code 1 and
        // result code 1.
        CommonUtils.goChooseMember(this, "", "", 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a reply with request code 1, result code 1 and non-null data is handled; any other
        // reply is ignored.
        if (requestCode == 1 && resultCode == 1 && data != null) {
            List<SignMember> members = data.getParcelableArrayListExtra("signMembers");
            // A missing or empty list does nothing. With several members, only the first is
            // opened.
            if (members != null && members.size() > 0) {
                openSignIns(members.get(0).getId(), members.get(0).getName());
            }
        }
    }

    public void back() {
        finish();
    }
}
