/*
 * Hosts two map fragments in one container and switches between them with a radio group. It also
 * loads today's plan into the plan fragment once at creation. The fragments are looked up by tag
 * first, so after recreation the restored instances are reused. The scroll view, the top and
 * bottom bars and the map area are kept in fields so the public methods can hand them out or
 * change them.
 */
package com.dravevel.activity.ele;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.dravevel.activity.BaseFragmentActivity;
import com.dravevel.activity.SmartApplication;
import com.dravevel.activity.ele.fragment.EleMeMapFragment;
import com.dravevel.activity.ele.fragment.ElePlanMapFragment;
import com.dravevel.entity.User;
import com.dravevel.http.Api;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.util.ComUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Patrol screen of a patrol worker: today's plan points (tab 0) and the own route of today (tab 1,
 * extra "position" 1) on maps, and the event report below them. The map fragments call back into
 * it to enlarge their map over the tabs and the bottom bar.
 */
public class ElectronicPatrolActivity extends BaseFragmentActivity {
    private NestedScrollView scrollView;
    private View top;
    private View bottom;
    private View mapArea;
    private ElePlanMapFragment planFragment;
    private EleMeMapFragment meFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_electronic_patrol);
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.headerTitleTV)).setText(R.string.ele_name);
        findViewById(R.id.headerBackIV).setOnClickListener(v -> finish());
        findViewById(R.id.tv_collect_list).setOnClickListener(v -> startActivity(new Intent(this, EleColoctActivity.class)));
        scrollView = findViewById(R.id.scroll_ele);
        top = findViewById(R.id.ll_ele_top);
        bottom = findViewById(R.id.ll_ele_bottom);
        mapArea = findViewById(R.id.fl_ele_map);
        // After a configuration change the fragment manager has already restored both fragments
        // under these tags.
        planFragment = (ElePlanMapFragment) getSupportFragmentManager().findFragmentByTag("ele_plan");
        meFragment = (EleMeMapFragment) getSupportFragmentManager().findFragmentByTag("ele_me");
        if (planFragment == null || meFragment == null) {
            planFragment = new ElePlanMapFragment();
            meFragment = new EleMeMapFragment();
            // commitNow attaches both fragments at once, so they exist before tabs.check below
            // triggers a show/hide transaction.
            getSupportFragmentManager().beginTransaction().add(R.id.fl_ele_map, planFragment, "ele_plan").add(R.id.fl_ele_map, meFragment, "ele_me").commitNow();
        }
        RadioGroup tabs = findViewById(R.id.rg_ele_tab);
        // Only rb_ele_me shows the route fragment; any other checked id shows the plan fragment
        // and hides the route fragment.
        tabs.setOnCheckedChangeListener((group, id) -> getSupportFragmentManager().beginTransaction()
                .show(id == R.id.rb_ele_me ? meFragment : planFragment).hide(id == R.id.rb_ele_me ? planFragment : meFragment).commitNow());
        // check runs the listener when the checked id changes, which sets which fragment is
        // visible. An extra "position" of 1 picks the route tab; 0, a missing extra or any other
        // value picks the plan tab.
        tabs.check(getIntent().getIntExtra("position", 0) == 1 ? R.id.rb_ele_me : R.id.rb_ele_plan);
        getPlan();
    }

    /** Today's plan of the user, drawn on the plan map; without one the map centres on the user. */
    private void getPlan() {
        User user = SmartApplication.getInstance().getUser_2();
        // The request uses the user's unit code, person id and today's date from
        // ComUtils.getNowYearNoMill.
        Api.getInstance(2).getElePlan(user.getVcode(), user.getPersonId(), ComUtils.getNowYearNoMill())
                .subscribeOn(Schedulers.io()).doOnSubscribe(this::addDisposable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(plan -> {
                    // Any markers already on the plan map are cleared before the new plan is
                    // drawn.
                    planFragment.clearMap();
                    // A null or empty list of points is handled like a failed request: the map is
                    // only centred.
                    if (plan.getDatas() != null && plan.getDatas().size() > 0) {
                        planFragment.addMarkersToMap(plan);
                    } else {
                        planFragment.centerMap();
                    }
                }, e -> planFragment.centerMap());
    }

    public NestedScrollView getScrollView() {
        return scrollView;
    }

    /**
     * GONE rather than INVISIBLE, so both bars give up their layout space.
     */
    public void dismisBottomAndTop() {
        top.setVisibility(View.GONE);
        bottom.setVisibility(View.GONE);
    }

    /**
     * Undoes dismisBottomAndTop by making both bars visible again.
     */
    public void showBottomAndTop() {
        top.setVisibility(View.VISIBLE);
        bottom.setVisibility(View.VISIBLE);
    }

    /** Where the map area starts on the screen. */
    public void getLocationOnScreen(int[] position) {
        // View.getLocationOnScreen writes x into position[0] and y into position[1]. The array
        // must hold at least two elements, or it throws.
        mapArea.getLocationOnScreen(position);
    }
}
