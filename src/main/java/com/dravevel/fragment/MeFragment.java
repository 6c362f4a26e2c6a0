/*
 * Shows the signed-in user's profile page. initView picks the task entry's icon and label from the
 * user type, and swaps in other labels and shows the patrol entry when the app id equals one fixed
 * value. It then requests personal info and shows or hides the task entry from role permissions.
 * The network answer is kept in infoJo and written into the header views on the UI thread. infoJo
 * is passed to the user-info screen, and coming back from it with request code 1 refetches; the
 * other click handlers only open activities, two of them a web page screen with a title.
 */
package com.dravevel.fragment;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.dravevel.activity.DutyActivity;
import com.dravevel.activity.SettingActivity;
import com.dravevel.activity.SigninActivity;
import com.dravevel.activity.SmartApplication;
import com.dravevel.activity.UserInfoActivity;
import com.dravevel.activity.ele.ElectronicPatrolActivity;
import com.dravevel.activity.mine.HistoryActivity;
import com.dravevel.activity.mine.TaskActivity;
import com.dravevel.android.Config;
import com.dravevel.entity.RolePermission;
import com.dravevel.net.SuiNingAsynRequest;
import com.dravevel.net_module.NetCallback;
import com.dravevel.net_module.NetModel;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.util.ComUtils;
import com.dravevel.util.Consts;
import com.dravevel.util.ImgUtils;
import com.dravevel.util.LogUtils;
import com.dravevel.view.webfile.BaseWebFileActivity;

import java.util.List;
import java.util.Map;

/**
 * 我的页面
 */

public class MeFragment extends BaseV4Fragment {

    @BindView(R.id.headerTitleTV)
    TextView headerTitleTV;
    @BindView(R.id.departmentTV)
    TextView departmentTV;
    @BindView(R.id.typeTV)
    TextView typeTV;
    @BindView(R.id.headerBackIV)
    ImageView headerBackIV;
    @BindView(R.id.headIV)
    ImageView headIV;
    @BindView(R.id.nameTV)
    TextView nameTV;
    @BindView(R.id.me_tv_task)
    TextView mTvTask;
    @BindView(R.id.me_img_task)
    ImageView mImgTask;
    @BindView(R.id.ll_task)
    LinearLayout mLL_task;
    @BindView(R.id.ll_report)
    LinearLayout ll_report; //应急上报
    @BindView(R.id.tv_on_duty)
    TextView tvOnDuty;
    @BindView(R.id.ll_locus)
    LinearLayout ll_locus; // 巡查轨迹
    @BindView(R.id.line)
    View line;

    /**
     * Read once in initView and reused by jumpToTask, so a click handler relies on initView having
     * run first.
     */
    private String userType;
    // 是否拥有 "dzxg" 权限
    private boolean isDzxg = false;

    @Override
    public View getView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.me_fragment_layout, null);
    }

    /**
     * Holds the "data" object of the latest personal-info answer; setPhone and jumpToUserInfo use
     * whichever object it holds at the moment they run.
     */
    private JSONObject infoJo;

    @Override
    public void initView(View mView) {
        userType = SmartApplication.getInstance().getUser_2().getAppUserType();
        if (userType.equals(Consts.GuidType)) {
            //导游
            mImgTask.setImageResource(R.mipmap.icon_task_ji);
            mTvTask.setText("巡检轨迹");
        } else {
            mImgTask.setImageResource(R.drawable.task);
            mTvTask.setText("今日任务");
        }
        headerTitleTV.setText("我的");
        headerBackIV.setVisibility(View.INVISIBLE);
        // Runs after the user-type branch, so for this app id the task label becomes the same text
        // for every user type; only the icon still depends on the type.
        if (Config.VERSIONAPPID.equals("25549")) {
            headerTitleTV.setText("个人中心");
            tvOnDuty.setText("值班情况");
            mTvTask.setText("任务情况");
            line.setVisibility(View.VISIBLE);
            ll_locus.setVisibility(View.VISIBLE);
        }
        // Set before getData so that setPhone or a user-info click before the answer arrives works
        // on an empty object instead of null.
        infoJo = new JSONObject();
        getData();
        initMeau();
    }

    /**
     * Any "top" permission whose code contains "dzxg" anywhere sets isDzxg. For example, codes "a"
     * and "x_dzxg" give true. Nothing here sets it back to false, so once true it stays true for
     * this fragment instance.
     */
    private void initMeau() {
        Map<String, List<RolePermission>> roleMap = SmartApplication.getInstance().getRoleMap();
        if (roleMap.containsKey("top")) {
            List<RolePermission> toplist = roleMap.get("top");
            for (int n = 0; n < toplist.size(); n++) {
                if (toplist.get(n).getCode().contains("dzxg")) {
                    isDzxg = true;
                }
            }
        }
        if (isDzxg == true) {
            mLL_task.setVisibility(View.VISIBLE);
        } else {
            mLL_task.setVisibility(View.GONE);
        }
    }

    private void getData() {
        // Sends a GET request whose values carry the user's personId, and fills the header from
        // the answer. It runs from initView and again after the user-info screen returns.
        NetModel.getInstance().ascyRequestData(new SuiNingAsynRequest("http://203.0.113.10:10098/api/rest/personalInfo/getPersonalInfo", "GET", new NetCallback() {
            @Override
            public void onResponse(JSONObject response) {
                infoJo = response.getJSONObject("data");
                LogUtils.i(infoJo.toJSONString());
                final String headPortrait = infoJo.getString("headPortrait");
                final String department = infoJo.getString("department");
                final String position = infoJo.getString("duty");
                final String name = infoJo.getString("name");
                final Activity activity = getActivity();
                if (activity == null) {
                    return; // the page was left before the answer came
                }
                // The callback is not assumed to run on the main thread, so view updates are
                // posted to the activity's UI thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The no-argument Fragment.getView() is null once the fragment's view is
                        // gone, and the bound text views would no longer be shown then.
                        if (getView() == null) {
                            return;
                        }
                        // An empty or missing department, name or head image leaves the view as it
                        // was. Only the position falls back to the position stored on the user
                        // object.
                        if (!TextUtils.isEmpty(department)) {
                            departmentTV.setText(department);
                        }
                        if (!TextUtils.isEmpty(position)) {
                            typeTV.setText(position);
                        } else {
                            typeTV.setText(SmartApplication.getInstance().getUser_2().getPosition());
                        }
                        if (!TextUtils.isEmpty(name)) {
                            nameTV.setText(name);
                        }
                        if (!TextUtils.isEmpty(headPortrait)) {
                            ImgUtils.showImageViewToCircle(getActivity(), R.mipmap.user_signin_list_image_head_default_120, headPortrait, headIV);
                        }
                    }
                });
            }
        }, getActivity()) {
            // Adds personId to the values object inherited from the request class; this is the
            // only parameter the request sends.
            @Override
            public ContentValues getRequestValues() {
                values.put("personId", SmartApplication.getInstance().getUser_2().getPersonId());
                return values;
            }
        });
    }

    @OnClick(R.id.signinLL)
    public void jumpToSignin() {
        startActivity(new Intent(getActivity(), SigninActivity.class));
    }

    @OnClick(R.id.ll_task)
    public void jumpToTask() {
        //导游-跳转巡检轨迹
        if (userType.equals(Consts.GuidType)) {
            Intent i = new Intent(getActivity(), HistoryActivity.class);
            startActivity(i);
        } else {
            Bundle bundle = new Bundle();
            // The task screen receives today's date from ComUtils under the key "taskdate".
            bundle.putString("taskdate", ComUtils.getNowYearNoMill());
            ComUtils.hrefActivity(getActivity(), new TaskActivity(), bundle);
        }
    }

    @OnClick(R.id.dutyLL)
    public void jumpToDuty() {
        startActivity(new Intent(getActivity(), DutyActivity.class));
    }

    @OnClick(R.id.iv_report)
    public void jumpToReport() {
        Intent intent = new Intent(getActivity(), BaseWebFileActivity.class);
        Bundle bundle = new Bundle();
        // The web screen gets the page address under "urlKey" and its heading under "title".
        bundle.putString("urlKey", "http://emergency.example/emer/event.html");
        bundle.putString("title", "应急上报");
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @OnClick(R.id.iv_query)
    public void jumpToReportCha() {
        Intent intent = new Intent(getActivity(), BaseWebFileActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("urlKey", "http://emergency.example/emer/event_query.html");
        bundle.putString("title", "应急查询");
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @OnClick(R.id.ll_locus)
    public void jumpToLocus() {
        //电子巡更
        Intent intent = new Intent(getActivity(), ElectronicPatrolActivity.class);
        Bundle bundle = new Bundle();
        // Opens the patrol screen with "position" set to 1.
        bundle.putInt("position", 1);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Only changes the current infoJo, so the new phone goes with the next user-info click. A
     * later getData replaces infoJo, and the value then survives only if the server returns it.
     */
    public void setPhone(String phone) {
        infoJo.put("phone", phone);
    }

    @OnClick(R.id.userInfoLL)
    public void jumpToUserInfo() {
        Intent intent = new Intent(getActivity(), UserInfoActivity.class);
        // The fastjson object is a Map and Serializable, so it travels as a Serializable extra.
        intent.putExtra("infoJo", infoJo);
        // Request code 1 is the one onActivityResult matches to refetch.
        startActivityForResult(intent, 1);
    }

    @OnClick(R.id.settingLL)
    public void jumpToSetting() {
        startActivity(new Intent(getActivity(), SettingActivity.class));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked, so any return from the user-info screen, including a
        // cancel, triggers a new request.
        switch (requestCode) {
            case 1:
                getData();
                break;
            default:
                break;
        }
    }
}
