/*
 * Connects MonitorNewActivity to its layout. It finds the tab layout, pager, search icon and title
 * by id and assigns them to the activity's fields. Clicks on the search, back and more icons all
 * go to onViewClicked. unbind clears those fields and listeners and may run only once.
 */
package com.dravevel.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.scenic.lzgz.R;
import com.google.android.material.tabs.TabLayout;

public class MonitorNewActivity_ViewBinding implements Unbinder {
  private MonitorNewActivity target;

  private View headerRightIVView;
  private View headerBackIVView;
  private View imgMoreView;

  public MonitorNewActivity_ViewBinding(MonitorNewActivity target) {
    // With no source given, the window's decor view is searched, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public MonitorNewActivity_ViewBinding(final MonitorNewActivity target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.activity_video_tablayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.activity_video_viewpager, "field 'mViewPager'", ViewPager.class);
    View view;
    // The search icon is both a field and a click target, so the view is found once, cast for the
    // field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.headerRightIV, "field 'headerRightIV' and method 'onViewClicked'");
    target.headerRightIV = Utils.castView(view, R.id.headerRightIV, "field 'headerRightIV'", ImageView.class);
    headerRightIVView = view;
    // All three listeners pass the clicked view to onViewClicked, which tells them apart by view
    // id; DebouncingOnClickListener drops a click arriving before the previous one is processed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.headerTitleTV = Utils.findRequiredViewAsType(source, R.id.headerTitleTV, "field 'headerTitleTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.headerBackIV, "method 'onViewClicked'");
    headerBackIVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The more icon has no field in the activity; only its click is bound.
    view = Utils.findRequiredView(source, R.id.img_more, "method 'onViewClicked'");
    imgMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MonitorNewActivity target = this.target;
    // target is cleared on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.headerRightIV = null;
    target.headerTitleTV = null;

    // Each stored view loses its listener so none keeps the activity reachable after unbinding.
    headerRightIVView.setOnClickListener(null);
    headerRightIVView = null;
    headerBackIVView.setOnClickListener(null);
    headerBackIVView = null;
    imgMoreView.setOnClickListener(null);
    imgMoreView = null;
  }
}
