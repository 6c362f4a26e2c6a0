/*
 * Shows complaints on three tabbed pages (all, unhandled, handled) that share one list loaded from
 * the server for the current user's vcode and personId. Each page fragment is built from that list
 * and its page index. Whenever the list or a complaint's read flag changes, the pager is told to
 * rebuild every page. refreshData lets other code mark a complaint as read locally. The header's
 * right button opens the advice list.
 */
package com.dravevel.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dravevel.activity.advice.AdviceListActivity;
import com.dravevel.base.BaseActivity;
import com.dravevel.base.BaseObserver;
import com.dravevel.base.IBasePresenter;
import com.dravevel.entity.Complain;
import com.dravevel.entity.User;
import com.dravevel.fragment.ComplainListFragment;
import com.dravevel.http.Api;
import com.dravevel.http.BaseResponse;
import com.dravevel.scenic.lzgz.R;
import com.google.android.material.tabs.TabLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 投诉建议：全部 / 未处理 / 已处理三页 ComplainListFragment，右上角进入建议列表
 */
public class ComplainActivity extends BaseActivity {

    /**
     * The page count comes from this array's length, and each tab's label comes from its entry, so
     * the array controls both.
     */
    private final String[] titles = {"全部", "未处理", "已处理"};
    /**
     * Replaced as a whole when the load finishes. Pages always read the current reference when
     * they are rebuilt.
     */
    private ArrayList<Complain> complains = new ArrayList<>();
    private ViewPager viewPager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_complain;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.headerTitleTV)).setText("投诉建议");
        findViewById(R.id.headerBackIV).setOnClickListener(v -> finish());
        TextView right = findViewById(R.id.headerRightTV);
        right.setText("建议");
        right.setOnClickListener(v -> startActivity(new Intent(this, AdviceListActivity.class)));
        viewPager = findViewById(R.id.complainListVP);
        // With this behaviour only the visible page reaches the resumed state. Pages are kept as
        // saved state rather than as live fragments.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Every page gets the whole current list plus its index, where 0 is all, 1 is
                // unhandled and 2 is handled.
                Bundle args = new Bundle();
                args.putParcelableArrayList("complains", complains);
                args.putInt("page", position);
                Fragment fragment = new ComplainListFragment();
                fragment.setArguments(args);
                return fragment;
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                // Returning POSITION_NONE makes notifyDataSetChanged drop every page and call
                // getItem again. That is how the pages pick up a new or changed list.
                return POSITION_NONE;
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        ((TabLayout) findViewById(R.id.compalint_list_tab)).setupWithViewPager(viewPager);
        User user = SmartApplication.getInstance().getUser_2();
        Api.getInstance(2).getComplainList(user.getVcode(), user.getPersonId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Complain>() {
                    @Override
                    protected void onSuccess(BaseResponse<Complain> response) {
                        // The response is copied into a new list, so later edits by refreshData do
                        // not touch the response object.
                        complains = new ArrayList<>(response.getDatas());
                        viewPager.getAdapter().notifyDataSetChanged();
                    }
                });
    }

    /**
     * 投诉 id 已在服务器标为已读：本地也标为已读并重画各页
     */
    public void refreshData(int id) {
        // Every complaint with a matching id is marked as read. If no id matches, nothing changes
        // but the pages are still rebuilt.
        for (Complain complain : complains) {
            if (complain.getId() == id) {
                complain.setRead(1);
            }
        }
        // The pages are rebuilt from the same complaint objects, so the new read flag appears on
        // whichever page shows them.
        viewPager.getAdapter().notifyDataSetChanged();
    }

    @Override
    protected void initUIandEvent() {
    }

    @Override
    protected void deInitUIandEvent() {
    }
}
