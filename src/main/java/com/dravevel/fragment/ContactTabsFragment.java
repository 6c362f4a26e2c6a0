/*
 * Builds the contacts screen as a ViewPager with three child pages and a TabLayout that takes its
 * tab titles from the pager. The pages are created by a FragmentPagerAdapter on the child fragment
 * manager, so they belong to this fragment. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the
 * visible page reaches the resumed state.
 */
package com.dravevel.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dravevel.scenic.lzgz.R;
import com.google.android.material.tabs.TabLayout;

/** The contacts tab: the phone book from A to Z, by department and by group. */
public class ContactTabsFragment extends Fragment {
    /**
     * Its length is the page count, and each entry is the tab title of the page at the same index.
     */
    private static final String[] TITLES = {"全部", "部门", "分组"};

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contact_tabs, container, false);
        ViewPager pager = view.findViewById(R.id.vp_contact);
        pager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Position 0 gives the full list and position 1 the department list; any other
                // position, here only 2, gives the group list.
                return position == 0 ? new ContactFragment() : position == 1 ? new ContactDeptFragment() : new SlmhContactsFragment();
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        ((TabLayout) view.findViewById(R.id.tl_contact)).setupWithViewPager(pager);
        return view;
    }
}
