package com.dravevel.activity;

import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.dravevel.scenic.lzgz.R;

/** The home screen: the home page and the message, contact and me tabs. */
public class MainActivity extends BaseFragmentActivity {
    private final Fragment[] tabs = new Fragment[4];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_main);
        super.onCreate(savedInstanceState);
        RadioGroup tabGroup = findViewById(R.id.rg_main_tab);
        tabGroup.setOnCheckedChangeListener((group, checkedId) -> showTab(group.indexOfChild(group.findViewById(checkedId))));
        tabGroup.check(R.id.rb_home);
    }

    private void showTab(int index) {
        if (tabs[index] == null) {
            tabs[index] = newTab(index);
            getSupportFragmentManager().beginTransaction().add(R.id.fl_main, tabs[index]).commitNow();
        }
        androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment tab : tabs) {
            if (tab != null) {
                if (tab == tabs[index]) {
                    transaction.show(tab);
                } else {
                    transaction.hide(tab);
                }
            }
        }
        transaction.commitNow();
    }

    private Fragment newTab(int index) {
        switch (index) {
            default:
                return new Fragment();
        }
    }
}
