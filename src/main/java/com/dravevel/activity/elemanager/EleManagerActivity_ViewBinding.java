/*
 * Connects an EleManagerActivity to the views of its layout. The constructor looks up each view by
 * resource id and stores 24 of them in the activity's fields. It also gives 15 views a debouncing
 * click listener that forwards the tapped view to the activity's single onViewClicked method, and
 * keeps those 15 views here. unbind may run once, after the constructor has finished. It nulls
 * every activity field the constructor filled and removes every listener, so the activity holds no
 * views and the views hold no listener that refers back to it.
 */
package com.dravevel.activity.elemanager;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.scenic.lzgz.R;
import com.dravevel.view.map.MapContainer;
import com.dravevel.view.web.ProgressWebView;

public class EleManagerActivity_ViewBinding implements Unbinder {

  /**
   * Set by the constructor and nulled by unbind. A null value means unbind has already run, and
   * unbind checks for that before doing anything.
   */
  private EleManagerActivity target;

  /**
   * Each of these fields holds a view that was given a click listener, so unbind can call
   * setOnClickListener(null) on it. Views that only fill activity fields are not kept here.
   */
  private View view7f090511;
  private View view7f090512;
  private View view7f090513;
  private View view7f09005d;
  private View view7f09005b;
  private View view7f090059;
  private View view7f09005c;
  private View view7f090058;
  private View view7f0901ce;
  private View view7f09003a;
  private View view7f0902bf;
  private View view7f09028d;
  private View view7f09028e;
  private View view7f0904e4;
  private View view7f0905ab;

  /**
   * Searches from the window's decor view, so the activity's content view must be set before this
   * runs. Otherwise the first required lookup throws IllegalStateException, with a message built
   * from the description string for that field.
   */
  public EleManagerActivity_ViewBinding(EleManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source can be any view that contains every id below. Each lookup is required, so a missing id
   * or a view of the wrong type stops binding with IllegalStateException. Fields bound before that
   * point stay set on the activity.
   */
  public EleManagerActivity_ViewBinding(final EleManagerActivity target, View source) {
    this.target = target;

    // Reused for every view that both fills a field and takes a click. The view is kept untyped
    // for the listener and cast separately for the field.
    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.headerTitleTV, "field 'mTitle'", TextView.class);
    target.mPeople = Utils.findRequiredViewAsType(source, R.id.ac_Electron_tv_people, "field 'mPeople'", TextView.class);
    target.mLuxian = Utils.findRequiredViewAsType(source, R.id.ac_Electron_tv_luxian, "field 'mLuxian'", TextView.class);
    target.mWei = Utils.findRequiredViewAsType(source, R.id.ac_Electron_tv_wei, "field 'mWei'", TextView.class);
    target.mCollect = Utils.findRequiredViewAsType(source, R.id.ac_Electron_tv_collect, "field 'mCollect'", TextView.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.mapcontainer2, "field 'mContainer'", MapContainer.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_ele, "field 'scrollView'", NestedScrollView.class);
    target.eventWebView = Utils.findRequiredViewAsType(source, R.id.webView_ele_event, "field 'eventWebView'", ProgressWebView.class);
    // This pair of calls replaces findRequiredViewAsType because the view also needs a listener.
    // The description names both the field and the method, so a lookup error points to both uses.
    view = Utils.findRequiredView(source, R.id.tv_ele_event_time, "field 'eventTime' and method 'onViewClicked'");
    target.eventTime = Utils.castView(view, R.id.tv_ele_event_time, "field 'eventTime'", TextView.class);
    this.view7f090511 = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag with every other such
    // listener. After a handled click it ignores further clicks until a task posted to the main
    // thread resets the flag, so a fast double tap reaches onViewClicked once. The handler gets
    // the tapped view, which is how it can tell the 15 sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ele_event_toptime, "field 'eventTopTime' and method 'onViewClicked'");
    target.eventTopTime = Utils.castView(view, R.id.tv_ele_event_toptime, "field 'eventTopTime'", TextView.class);
    this.view7f090512 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.taskWebView = Utils.findRequiredViewAsType(source, R.id.webView_ele_task, "field 'taskWebView'", ProgressWebView.class);
    view = Utils.findRequiredView(source, R.id.tv_ele_task_time, "field 'taskTime' and method 'onViewClicked'");
    target.taskTime = Utils.castView(view, R.id.tv_ele_task_time, "field 'taskTime'", TextView.class);
    this.view7f090513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two LinearLayouts and the lookups down to tv_badge only fill fields and take no
    // listener, so taps on them are not forwarded to the activity.
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.activity_electron_manage_imgbtn_JoinBigMap, "field 'mImgBtnJoinBigMap' and method 'onViewClicked'");
    target.mImgBtnJoinBigMap = Utils.castView(view, R.id.activity_electron_manage_imgbtn_JoinBigMap, "field 'mImgBtnJoinBigMap'", ImageView.class);
    this.view7f09005d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the reference is stored. This class sets no refresh listener on the SwipeRefreshLayout.
    target.mSwp = Utils.findRequiredViewAsType(source, R.id.swrefresh, "field 'mSwp'", SwipeRefreshLayout.class);
    target.tv_line_clean = Utils.findRequiredViewAsType(source, R.id.tv_line_clean, "field 'tv_line_clean'", TextView.class);
    target.tv_line_an = Utils.findRequiredViewAsType(source, R.id.tv_line_an, "field 'tv_line_an'", TextView.class);
    target.tv_line_manage = Utils.findRequiredViewAsType(source, R.id.tv_line_manage, "field 'tv_line_manage'", TextView.class);
    target.tv_line_total = Utils.findRequiredViewAsType(source, R.id.tv_line_total, "field 'tv_line_total'", TextView.class);
    target.ll_map_type = Utils.findRequiredViewAsType(source, R.id.ll_map_type, "field 'll_map_type'", LinearLayout.class);
    target.ll_jrzl = Utils.findRequiredViewAsType(source, R.id.ll_jrzl, "field 'll_jrzl'", LinearLayout.class);
    // ll_sjsb is looked up with RelativeLayout.class, and findRequiredViewAsType checks that type.
    // Changing the layout element to another class would make binding throw.
    target.ll_sjsb = Utils.findRequiredViewAsType(source, R.id.ll_sjsb, "field 'll_sjsb'", RelativeLayout.class);
    target.tv_badge = Utils.findRequiredViewAsType(source, R.id.tv_badge, "field 'tv_badge'", TextView.class);
    // From here on, views only take clicks and fill no activity field. findRequiredView is enough,
    // and the description names only the method.
    view = Utils.findRequiredView(source, R.id.activity_electron_ll_people, "method 'onViewClicked'");
    this.view7f09005b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_electron_ll_luxian, "method 'onViewClicked'");
    this.view7f090059 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_electron_ll_wei, "method 'onViewClicked'");
    this.view7f09005c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_electron_ll_collect, "method 'onViewClicked'");
    this.view7f090058 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The header back view and header title use the same ids as in
    // EleTodayCollectXqActivity_ViewBinding, so both activities must supply views with those ids.
    view = Utils.findRequiredView(source, R.id.headerBackIV, "method 'onViewClicked'");
    this.view7f0901ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_electron_stv, "method 'onViewClicked'");
    this.view7f09003a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_manager, "method 'onViewClicked'");
    this.view7f0902bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_baoan, "method 'onViewClicked'");
    this.view7f09028d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_baojie, "method 'onViewClicked'");
    this.view7f09028e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collect_list, "method 'onViewClicked'");
    this.view7f0904e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shijian_list, "method 'onViewClicked'");
    this.view7f0905ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local and clears the field before anything else is cleared. A second
    // call therefore always throws instead of clearing twice.
    EleManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same 24 fields the constructor set. Any field added to the constructor needs a
    // matching line here, or the activity keeps that view after unbind.
    target.mTitle = null;
    target.mPeople = null;
    target.mLuxian = null;
    target.mWei = null;
    target.mCollect = null;
    target.mContainer = null;
    target.scrollView = null;
    target.eventWebView = null;
    target.eventTime = null;
    target.eventTopTime = null;
    target.taskWebView = null;
    target.taskTime = null;
    target.llTop = null;
    target.llBottom = null;
    target.mImgBtnJoinBigMap = null;
    target.mSwp = null;
    target.tv_line_clean = null;
    target.tv_line_an = null;
    target.tv_line_manage = null;
    target.tv_line_total = null;
    target.ll_map_type = null;
    target.ll_jrzl = null;
    target.ll_sjsb = null;
    target.tv_badge = null;

    // Each listener is an anonymous class that captures target, so it is detached before the view
    // reference is dropped. None of these fields can be null at this point: a constructor that
    // returned has set all 15, and one that threw produced no object to unbind.
    view7f090511.setOnClickListener(null);
    view7f090511 = null;
    view7f090512.setOnClickListener(null);
    view7f090512 = null;
    view7f090513.setOnClickListener(null);
    view7f090513 = null;
    view7f09005d.setOnClickListener(null);
    view7f09005d = null;
    view7f09005b.setOnClickListener(null);
    view7f09005b = null;
    view7f090059.setOnClickListener(null);
    view7f090059 = null;
    view7f09005c.setOnClickListener(null);
    view7f09005c = null;
    view7f090058.setOnClickListener(null);
    view7f090058 = null;
    view7f0901ce.setOnClickListener(null);
    view7f0901ce = null;
    view7f09003a.setOnClickListener(null);
    view7f09003a = null;
    view7f0902bf.setOnClickListener(null);
    view7f0902bf = null;
    view7f09028d.setOnClickListener(null);
    view7f09028d = null;
    view7f09028e.setOnClickListener(null);
    view7f09028e = null;
    view7f0904e4.setOnClickListener(null);
    view7f0904e4 = null;
    view7f0905ab.setOnClickListener(null);
    view7f0905ab = null;
  }
}
