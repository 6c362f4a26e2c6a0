/*
 * Drives a duty-roster screen that lists members on duty, grouped under keys of the server's
 * reply, filtered by department, position and date. Three GET requests feed it: departments load
 * once at start, positions load each time a department is chosen, and members load first with no
 * department or position, then again after each filter or date change through searchMembers.
 * Network callbacks fill the shared lists and fields and then post the view updates with
 * runOnUiThread. Two dropdowns share one divider, and opening one closes the other. A date picked
 * in the picker is only applied when OK is tapped.
 */
package com.dravevel.activity;

import android.content.ContentValues;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dravevel.adapter.DepartmentMemberAdapter;
import com.dravevel.entity.DepMemberList;
import com.dravevel.entity.Department;
import com.dravevel.entity.Member;
import com.dravevel.net.SuiNingAsynRequest;
import com.dravevel.net_module.HttpResultBean;
import com.dravevel.net_module.NetCallback;
import com.dravevel.net_module.NetModel;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.util.ComUtils;
import com.dravevel.util.DateUtil;
import com.dravevel.util.EmptyUtils;
import com.dravevel.util.LogUtils;
import com.dravevel.util.ToastUtils;
import com.dravevel.view.PickTimeView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * 员工值班安排
 */
public class EmployeeDutyActivity extends BaseFragmentActivity implements PickTimeView.onSelectedChangeListener {

    /**
     * Title text. Tapping it toggles the mode dropdown through the binding class.
     */
    @BindView(R.id.headerTitleTV2)
    TextView headerTitleTV;

    @BindView(R.id.dropDownLV)
    ListView dropDownLV;

    @BindView(R.id.departmentMemberLV)
    ListView departmentMemberLV;

    private DepartmentMemberAdapter departmentMemberAdapter;

    private List<DepMemberList> depMemberLists;

    /**
     * Whether dropDownLV is shown. It is toggled by showOrHideList and set back to false when an
     * item in that list is picked.
     */
    private boolean isShowList;

    private ArrayAdapter<String> departmentAdapter;

    private ArrayAdapter<String> positionAdapter;

    @BindView(R.id.departmentTV)
    TextView departmentTV;

    @BindView(R.id.positionTV)
    TextView positionTV;

    @BindView(R.id.dividerView)
    View dividerView;

    @BindView(R.id.dropDownIV)
    ImageView dropDownIV;

    @BindView(R.id.departmentIV)
    ImageView departmentIV;

    @BindView(R.id.positionIV)
    ImageView positionIV;

    @BindView(R.id.departmentLV)
    ListView departmentLV;

    @BindView(R.id.positionLV)
    ListView positionLV;

    /**
     * Index 0 is always the "all" entry with an empty value, so list indexes match the rows of
     * departmentAdapter, which is built from these names in the same order.
     */
    private List<Department> departments;

    private List<Department> positions;

    private boolean isDepartmentShow;

    private boolean isPositionShow;

    /**
     * An empty string means "all" was chosen and null means no choice has been made yet.
     * initMembers sends neither one to the server.
     */
    private String selectedDepId;
    private String selectedPositionId;

    @BindView(R.id.calendarLL)
    LinearLayout calendarLL;
    private boolean isShowCalLL;

    @BindView(R.id.pickDatePV)
    PickTimeView pickDatePV;

    @BindView(R.id.mViewAnimator)
    ViewAnimator viewAnimator;

    private Date selectedDate;

    /**
     * Time last reported by the picker. It is held here and only copied into selectedDate when OK
     * is tapped.
     */
    private Long pendingTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, and initViews reads the bound view fields right
        // after, so those fields must already be filled in by then.
        setContentView(R.layout.activity_employee_duty);
        super.onCreate(savedInstanceState);
        initViews();
    }

    private void initViews() {
        headerTitleTV.setText("员工值班安排");
        List<String> list = new ArrayList<>();
        depMemberLists = new ArrayList<>();
        departments = new ArrayList<>();
        positions = new ArrayList<>();
        list.add("员工值班安排");
        list.add("我的值班安排");
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.dropdown_list_item, list);
        dropDownLV.setAdapter(adapter);

        dropDownLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reset here as well as hiding the list, so the next header tap opens it again and
                // does not need two taps.
                isShowList = false;
                dropDownIV.setImageResource(R.mipmap.user_zhiban_leader_bt_icon_xiala);
                switch (position) {
                    case 0:
                        dropDownLV.setVisibility(View.GONE);
                        break;

                    case 1:
                        dropDownLV.setVisibility(View.GONE);
                        Bundle extra = new Bundle();
                        extra.putInt("type", 1);
                        // The second entry opens another screen with type 1 and leaves this one in
                        // place.
                        ComUtils.hrefActivity(EmployeeDutyActivity.this, new DutyActivity(), extra);
                        break;
                }
            }
        });

        initDepartments();

        // First member load, with no department or position filter.
        initMembers(null, null);

        selectedDate = new Date();

        initDatePicker();
    }

    private void initDepartments() {
        NetModel.getInstance().ascyRequestData(
                new SuiNingAsynRequest("http://203.0.113.10:10098/api/rest/appcommon/getDepartment",
                        "GET",
                        new NetCallback(Department.class) {
                            @Override
                            public void onResponse(HttpResultBean httpResultBean) {
                                // The list is rebuilt from scratch on every response, and the
                                // synthetic "all" row is added first so it keeps index 0.
                                departments.clear();
                                List datas = httpResultBean.getDatas();
                                Department dep = new Department();
                                dep.setName(getResources().getString(R.string.choose_all));
                                dep.setValue("");
                                departments.add(dep);
                                if (datas != null) {
                                    for (Department department : (List<Department>) datas) {
                                        departments.add(department);
                                    }
                                }

                                // The lists are filled on the callback's thread, and only the view
                                // work is posted to the UI thread.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        String[] deps = new String[departments.size()];
                                        for (int i = 0; i < departments.size(); i++) {
                                            deps[i] = departments.get(i).getName();
                                        }
                                        LogUtils.i("deps==" + Arrays.toString(deps));
                                        departmentAdapter = new ArrayAdapter<>(EmployeeDutyActivity.this, R.layout.dropdown_list_item, deps);
                                        departmentLV.setAdapter(departmentAdapter);
                                        departmentLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                                // The list is open when a row can be tapped, so this
                                                // call toggles it closed and also hides the position
                                                // list.
                                                selectDepartment();

                                                if (getResources().getString(R.string.choose_all).equals(departments.get(position).getName())) {
                                                    // Choosing "all" puts the header back to its plain
                                                    // label and does not show the "all" text.
                                                    departmentTV.setText("部门");
                                                } else {
                                                    departmentTV.setText(departments.get(position).getName());
                                                }

                                                // A new department clears the position filter,
                                                // because the old position may not belong to it.
                                                positionTV.setText("职位");
                                                selectedPositionId = null;

                                                // For the "all" row this is the empty string, so the
                                                // search that follows drops the deptId parameter and
                                                // returns every department.
                                                selectedDepId = departments.get(position).getValue();

                                                // Positions are fetched for the chosen department,
                                                // including the "all" row, whose empty value is sent
                                                // as deptId.
                                                initPositions(departments.get(position));

                                                searchMembers();
                                            }
                                        });
                                    }
                                });
                            }
                        }, this) {
                    @Override
                    public ContentValues getRequestValues() {
                        // Every request carries the current user's vcode. The values are added to
                        // the request's own values container.
                        values.put("vcode", SmartApplication.getInstance().getUser_2().getVcode());
                        return values;
                    }
                });
    }

    private void initPositions(final Department department) {
        NetModel.getInstance().ascyRequestData(
                new SuiNingAsynRequest("http://203.0.113.10:10098/api/rest/appcommon/getPosition",
                        "GET",
                        new NetCallback(Department.class) {
                            @Override
                            public void onResponse(HttpResultBean httpResultBean) {
                                // Built the same way as departments, with the "all" row at index 0
                                // so tapped indexes match positions.
                                positions.clear();
                                List datas = httpResultBean.getDatas();
                                Department dep = new Department();
                                dep.setName(getResources().getString(R.string.choose_all));
                                dep.setValue("");
                                positions.add(dep);
                                if (datas != null) {
                                    for (Department department : (List<Department>) datas) {
                                        positions.add(department);
                                    }
                                }

                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        String[] poss = new String[positions.size()];

                                        for (int i = 0; i < positions.size(); i++) {
                                            poss[i] = positions.get(i).getName();
                                        }
                                        LogUtils.i("poss===" + Arrays.toString(poss));

                                        positionAdapter = new ArrayAdapter<>(EmployeeDutyActivity.this, R.layout.dropdown_list_item, poss);
                                        positionLV.setAdapter(positionAdapter);
                                        positionLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                                selectPosition();

                                                // Unlike the department header, the position header
                                                // shows the "all" text itself when that row is
                                                // chosen.
                                                positionTV.setText(positions.get(position).getName());

                                                // The "all" row gives an empty string here, which
                                                // removes the positionId parameter from the next
                                                // search.
                                                selectedPositionId = positions.get(position).getValue();

                                                searchMembers();
                                            }
                                        });
                                    }
                                });
                            }
                        }, this) {
                    @Override
                    public ContentValues getRequestValues() {
                        values.put("vcode", SmartApplication.getInstance().getUser_2().getVcode());
                        values.put("deptId", department.getValue());
                        return values;
                    }
                });
    }

    private void initMembers(final String deptId, final String positionId) {
        NetModel.getInstance().ascyRequestData(
                new SuiNingAsynRequest("http://203.0.113.10:10098/api/rest/dutyArrange/getDutyInfoByCondition",
                        "GET",
                        new NetCallback() {
                            @Override
                            public void onResponse(JSONObject jsonObject) {
                                LogUtils.i("datadddd===" + jsonObject);

                                // "data" maps each department name to its list of members on duty
                                JSONObject json = jsonObject.getJSONObject("data");

                                // Cleared before parsing, so a reply with no data object leaves
                                // the list empty and shows the empty view.
                                depMemberLists.clear();

                                if (json != null) {
                                    for (String key : json.keySet()) {
                                        List<Member> memberList = JSON.parseArray(json.getJSONArray(key).toJSONString(), Member.class);
                                        if (memberList != null) {
                                            // A key whose array parses to null is skipped. A key
                                            // with an empty array still adds a group.
                                            depMemberLists.add(new DepMemberList(key, memberList));
                                        }
                                    }
                                }

                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Child 1 of the animator is shown when there are no
                                        // groups, and child 0, the member list, when there is at
                                        // least one.
                                        if (depMemberLists.size() <= 0) {
                                            viewAnimator.setDisplayedChild(1);
                                        } else {
                                            // The adapter gets a copy, so clearing depMemberLists
                                            // on the next response does not change the rows on
                                            // screen.
                                            departmentMemberAdapter = new DepartmentMemberAdapter(EmployeeDutyActivity.this, R.layout.department_view_item, new ArrayList<>(depMemberLists));
                                            departmentMemberLV.setAdapter(departmentMemberAdapter);

                                            viewAnimator.setDisplayedChild(0);
                                        }
                                    }
                                });
                            }
                        }, this) {
                    @Override
                    public ContentValues getRequestValues() {
                        values.put("vcode", SmartApplication.getInstance().getUser_2().getVcode());
                        // Empty and null ids are both left out. For example, deptId "" with
                        // positionId null sends only vcode and date.
                        if (!TextUtils.isEmpty(deptId)) {
                            values.put("deptId", deptId);
                        }

                        if (!TextUtils.isEmpty(positionId)) {
                            values.put("positionId", positionId);
                        }

                        if (selectedDate != null) {
                            // The date goes out as a four-digit year, two-digit month and
                            // two-digit day joined by hyphens.
                            values.put("date", DateUtil.formatDate(selectedDate, "yyyy-MM-dd"));
                        }

                        return values;
                    }
                });
    }

    private void initDatePicker() {
        pickDatePV.setViewType(1);
        // The activity receives picker changes in onSelected.
        pickDatePV.setOnSelectedChangeListener(this);
    }

    @OnClick(R.id.headerRightIV2)
    public void showOrHideDatepicker() {
        // Each tap on the header's right icon flips the calendar panel between shown and hidden.
        isShowCalLL = !isShowCalLL;
        if (isShowCalLL) {
            calendarLL.setVisibility(View.VISIBLE);
        } else {
            calendarLL.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.cancelTV)
    public void cancelDatepicker() {
        // pendingTime is kept, so a later OK still applies a time picked before this cancel.
        isShowCalLL = false;
        calendarLL.setVisibility(View.GONE);
    }

    @OnClick(R.id.okTV)
    public void saveDatepicker() {
        calendarLL.setVisibility(View.GONE);
        isShowCalLL = false;
        // If nothing was picked, the current selectedDate stays. setTime changes the same Date
        // object that getSelectedDate hands out.
        if (pendingTime != null) {
            selectedDate.setTime(pendingTime);
        }

        LogUtils.t(this, DateUtil.formatDate(selectedDate, "yyyy年MM月dd日"));
        // Runs the search again with the stored department and position filters and the new date.
        searchMembers();
    }

    @OnClick({R.id.headerTitleTV2, R.id.dropDownIV})
    public void showOrHideList() {
        isShowList = !isShowList;

        if (isShowList) {
            dropDownLV.setVisibility(View.VISIBLE);
            dropDownIV.setImageResource(R.mipmap.user_zhiban_leader_bt_icon_xiala_selected);
        } else {
            dropDownLV.setVisibility(View.GONE);
            dropDownIV.setImageResource(R.mipmap.user_zhiban_leader_bt_icon_xiala);
        }
    }

    @OnClick({R.id.departmentTV, R.id.departmentIV})
    public void selectDepartment() {
        // Closes the position list first, so at most one of the two filter lists is open.
        positionIV.setImageResource(R.mipmap.user_zhiban_leader_icon_xiala);
        positionLV.setVisibility(View.GONE);
        isPositionShow = false;

        isDepartmentShow = !isDepartmentShow;

        // The divider is shown and hidden together with whichever filter list is open.
        if (isDepartmentShow) {
            dividerView.setVisibility(View.VISIBLE);
            departmentLV.setVisibility(View.VISIBLE);
            departmentIV.setImageResource(R.mipmap.user_zhiban_leader_icon_xiala_selected);

        } else {
            dividerView.setVisibility(View.GONE);
            departmentLV.setVisibility(View.GONE);
            departmentIV.setImageResource(R.mipmap.user_zhiban_leader_icon_xiala);
        }
    }

    @OnClick({R.id.positionTV, R.id.positionIV})
    public void selectPosition() {
        // Positions depend on a department, so the list will not open until a department with a
        // non-empty id is set. Here a toast is shown and no state changes.
        if (EmptyUtils.isEmpty(selectedDepId)) {
            ToastUtils.showLongToast("请先选择部门");
            return;
        }

        // Closes the department list first, as selectDepartment does for positions.
        departmentLV.setVisibility(View.GONE);
        departmentIV.setImageResource(R.mipmap.user_zhiban_leader_icon_xiala);
        isDepartmentShow = false;

        isPositionShow = !isPositionShow;

        if (isPositionShow) {
            dividerView.setVisibility(View.VISIBLE);
            positionLV.setVisibility(View.VISIBLE);
            positionIV.setImageResource(R.mipmap.user_zhiban_leader_icon_xiala_selected);
        } else {
            dividerView.setVisibility(View.GONE);
            positionLV.setVisibility(View.GONE);
            positionIV.setImageResource(R.mipmap.user_zhiban_leader_icon_xiala);
        }
    }

    private void searchMembers() {
        // Uses the stored filters, so the date picker and both lists all search with the same
        // combined conditions.
        initMembers(selectedDepId, selectedPositionId);
    }

    @OnClick(R.id.headerBackIV2)
    public void back() {
        finish();
    }

    @Override
    public void onSelected(PickTimeView pickTimeView, long date) {
        // Only stored here. The member list does not change until saveDatepicker runs.
        pendingTime = date;
    }

    /**
     * Returns the live Date object, not a copy, so a later OK changes what callers already hold.
     */
    public Date getSelectedDate() {
        return selectedDate;
    }
}
