/*
 * Connects MonitorActivity to its layout. It finds the header title, search icon, tab layout and
 * pager by id and assigns them to the activity's fields, and wires the search and back icons to
 * jumpToSearch and back. unbind reverses this and may run only once.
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

public class MonitorActivity_ViewBinding implements Unbinder {
  private MonitorActivity target;

  private View headerRightIVView;
  private View headerBackIVView;

  public MonitorActivity_ViewBinding(MonitorActivity target) {
    // With no source view given, the activity window's decor view is searched, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MonitorActivity_ViewBinding(final MonitorActivity target, View source) {
    this.target = target;

    target.headerTitleTV = Utils.findRequiredViewAsType(source, R.id.headerTitleTV, "field 'headerTitleTV'", TextView.class);
    View view;
    // The search icon is both a field and a click target, so it is found once, cast for the field
    // and kept in headerRightIVView for unbind.
    view = Utils.findRequiredView(source, R.id.headerRightIV, "field 'headerRightIV' and method 'jumpToSearch'");
    target.headerRightIV = Utils.castView(view, R.id.headerRightIV, "field 'headerRightIV'", ImageView.class);
    headerRightIVView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // processed, so a quick double tap opens the search screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToSearch();
      }
    });
    target.tabTitleTL = Utils.findRequiredViewAsType(source, R.id.tabTitleTL, "field 'tabTitleTL'", TabLayout.class);
    target.videoMonitorVP = Utils.findRequiredViewAsType(source, R.id.videoMonitorVP, "field 'videoMonitorVP'", ViewPager.class);
    // The back icon has no field in the activity; only its click is bound, and it is routed to
    // back.
    view = Utils.findRequiredView(source, R.id.headerBackIV, "method 'back'");
    headerBackIVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    MonitorActivity target = this.target;
    // target was cleared by the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTitleTV = null;
    target.headerRightIV = null;
    target.tabTitleTL = null;
    target.videoMonitorVP = null;

    // Listeners are removed so the views stop holding references back to the activity.
    headerRightIVView.setOnClickListener(null);
    headerRightIVView = null;
    headerBackIVView.setOnClickListener(null);
    headerBackIVView = null;
  }
}
