package com.dravevel.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.dravevel.fragment.ContactTabsFragment;
import com.dravevel.fragment.FirstPageFragment;
import com.dravevel.fragment.MeFragment;
import com.dravevel.fragment.MessageFragment;
import com.dravevel.scenic.lzgz.R;

import java.util.ArrayList;
import java.util.List;

/** The home screen: the home page and the contact, message and me tabs. */
public class MainActivity extends BaseFragmentActivity {
    private final List<Fragment> tabs = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_main);
        super.onCreate(savedInstanceState);
        SmartApplication.getInstance().mainActivity = this;
        // all tabs at once: the home page and the message tab call each other as soon as they load
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // tabs restored after a recreate are dropped, as new ones are added in their place
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored.getId() == R.id.fl_main) {
                transaction.remove(restored);
            }
        }
        for (int i = 0; i < 4; i++) {
            tabs.add(newTab(i));
            transaction.add(R.id.fl_main, tabs.get(i)).hide(tabs.get(i));
        }
        transaction.commitNow();
        RadioGroup tabGroup = findViewById(R.id.rg_main_tab);
        tabGroup.setOnCheckedChangeListener((group, checkedId) -> showTab(group.indexOfChild(group.findViewById(checkedId))));
        tabGroup.check(R.id.rb_home);
    }

    @Override
    protected void onDestroy() {
        if (SmartApplication.getInstance().mainActivity == this) {
            SmartApplication.getInstance().mainActivity = null;
        }
        super.onDestroy();
    }

    /** The tabs: 0 home page, 1 contacts, 2 messages, 3 me. */
    public List<Fragment> getFragments() {
        return tabs;
    }

    /** Unread counts per tab, shown as a badge on the tab (none when 0). */
    public void showMessageCount(int[] counts) {
        ViewGroup badges = findViewById(R.id.ll_main_badge);
        for (int i = 0; i < counts.length && i < badges.getChildCount(); i++) {
            TextView badge = (TextView) badges.getChildAt(i);
            badge.setText(String.valueOf(counts[i]));
            badge.setVisibility(counts[i] > 0 ? View.VISIBLE : View.INVISIBLE);
        }
    }

    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment tab : tabs) {
            if (tab == tabs.get(index)) {
                transaction.show(tab);
            } else {
                transaction.hide(tab);
            }
        }
        transaction.commitNow();
    }

    private Fragment newTab(int index) {
        switch (index) {
            case 0:
                return new FirstPageFragment();
            case 1:
                return new ContactTabsFragment();
            case 2:
                return new MessageFragment();
            default:
                return new MeFragment();
        }
    }
}
