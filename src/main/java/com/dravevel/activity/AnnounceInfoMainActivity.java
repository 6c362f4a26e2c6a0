/*
 * Hosts three announcement fragments (statistics, edit and check) in one container and switches
 * between them with three tabs. initData adds all three at once, marks the statistics tab
 * selected and shows only that one. Which tabs appear depends on the role
 * map from SmartApplication. The section is shown only if the user has entries under newxxfb, and
 * each tab only if its matching code is present. showFragment indexes the fragments list, so its
 * order (statistics, edit, check) must match positions 0, 1 and 2 used in onClick.
 */
package com.dravevel.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.dravevel.entity.RolePermission;
import com.dravevel.fragment.AnnounceCheckFragment;
import com.dravevel.fragment.AnnounceEditFragment;
import com.dravevel.fragment.AnnounceStatisticsFragment;
import com.dravevel.fragment.BaseV4Fragment;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.util.EmptyUtils;
import com.dravevel.view.CenterDrawableTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AnnounceInfoMainActivity extends BaseFragmentActivity implements View.OnClickListener {

    @BindView(R.id.tv_statistics)
    CenterDrawableTextView tvStatistics;//统计
    @BindView(R.id.tv_edit)
    CenterDrawableTextView tvEdit;// 编辑
    @BindView(R.id.tv_check)
    CenterDrawableTextView tvCheck;//审核
    @BindView(R.id.ll_announce)
    LinearLayout llAnnounce;

    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;
    private List<BaseV4Fragment> fragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initData needs the tab views, so the layout is set before super.onCreate and initData
        // run.
        setContentView(R.layout.activity_announce_info_main);
        super.onCreate(savedInstanceState);
        initData();
    }

    public void initData() {
        fragmentManager = getSupportFragmentManager();
        // This first transaction removes any restored fragments from the container and adds the
        // new ones; showFragment later replaces the field with a new transaction.
        fragmentTransaction = fragmentManager.beginTransaction();
        for (Fragment restored : fragmentManager.getFragments()) {
            if (restored.getId() == R.id.fl_announce) {
                fragmentTransaction.remove(restored);
            }
        }
        fragments = new ArrayList<>();
        AnnounceStatisticsFragment statisticsFragment = new AnnounceStatisticsFragment();
        AnnounceEditFragment editFragment = new AnnounceEditFragment();
        AnnounceCheckFragment checkFragment = new AnnounceCheckFragment();
        fragments.add(statisticsFragment);
        fragments.add(editFragment);
        fragments.add(checkFragment);
        // The fragments are added in reverse of the list order, so the statistics fragment is
        // added last.
        fragmentTransaction.add(R.id.fl_announce, checkFragment);
        fragmentTransaction.add(R.id.fl_announce, editFragment);
        fragmentTransaction.add(R.id.fl_announce, statisticsFragment);
        fragmentTransaction.commit();

        tvStatistics.setSelected(true);
        tvCheck.setSelected(false);
        tvEdit.setSelected(false);
        showFragment(0);
        tvStatistics.setOnClickListener(this);
        tvEdit.setOnClickListener(this);
        tvCheck.setOnClickListener(this);

        Map<String, List<RolePermission>> roleMap = SmartApplication.getInstance().getRoleMap();
        // The section and its tabs are shown only when the role map holds a non-empty list under
        // newxxfb.
        if (roleMap.containsKey("newxxfb")) {
            List<RolePermission> rolePermissions = roleMap.get("newxxfb");
            if (EmptyUtils.isNotEmpty(rolePermissions) && rolePermissions.size() > 0) {
                //有信息发布权限才显示信息发布模块
                llAnnounce.setVisibility(View.VISIBLE);
                // This loop only sets tabs to VISIBLE, never hides them; codes other than the
                // three listed are ignored.
                for (int i = 0; i < rolePermissions.size(); i++) {
                    if (rolePermissions.get(i).getCode().equals("newsjtj")) {
                        tvStatistics.setVisibility(View.VISIBLE);
                    } else if (rolePermissions.get(i).getCode().equals("newxxcz")) {
                        tvEdit.setVisibility(View.VISIBLE);
                    } else if (rolePermissions.get(i).getCode().equals("newxxsh")) {
                        tvCheck.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_statistics:
                tvStatistics.setSelected(true);
                tvCheck.setSelected(false);
                tvEdit.setSelected(false);
                showFragment(0);
                break;
            case R.id.tv_edit:
                tvStatistics.setSelected(false);
                tvCheck.setSelected(false);
                tvEdit.setSelected(true);
                showFragment(1);
                break;
            case R.id.tv_check:
                tvStatistics.setSelected(false);
                tvCheck.setSelected(true);
                tvEdit.setSelected(false);
                showFragment(2);
                break;
        }
    }

    /**
     * Each call needs a new transaction because a committed one cannot be reused. It shows the
     * fragment at position and hides the rest; for example, position 1 shows the edit fragment.
     */
    public void showFragment(int position) {
        fragmentTransaction = fragmentManager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            if (i == position) {
                fragmentTransaction.show(fragments.get(i));
            } else {
                fragmentTransaction.hide(fragments.get(i));
            }
        }
        fragmentTransaction.commit();
    }

    public void exit() {
        finish();
    }

}
