/*
 * Connects OutPoliceMainActivity's annotated fields and its click handler to views in a layout.
 * The constructor looks up each required view in the given root, or in the activity window's decor
 * view, assigns it to the matching target field and attaches a debouncing listener that forwards
 * to onViewClicked. Each clickable view is also kept in a field of its own so unbind can detach
 * its listener. unbind nulls every target field and listener and may run only once.
 */
package com.dravevel.activity.outpolice;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.scenic.lzgz.R;
import com.dravevel.view.web.ProgressWebView;
import com.flyco.tablayout.SegmentTabLayout;

public class OutPoliceMainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as released.
   */
  private OutPoliceMainActivity target;

  /**
   * These fields exist only so unbind can remove each clickable view's listener; their names are
   * used as they stand.
   */
  private View view2131296718;

  private View view2131297019;

  private View view2131297020;

  private View view2131297021;

  private View view2131297022;

  private View view2131297553;

  public OutPoliceMainActivity_ViewBinding(OutPoliceMainActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's content can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  public OutPoliceMainActivity_ViewBinding(final OutPoliceMainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or of another type, quoting the field
    // description, so a layout missing a view fails here instead of later with a null field.
    target.headerTitleTV = Utils.findRequiredViewAsType(source, R.id.headerTitleTV, "field 'headerTitleTV'", TextView.class);
    target.mSegTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_1, "field 'mSegTabLayout'", SegmentTabLayout.class);
    target.tvYjglDay = Utils.findRequiredViewAsType(source, R.id.tv_yjgl_day, "field 'tvYjglDay'", TextView.class);
    target.tvYjglMouth = Utils.findRequiredViewAsType(source, R.id.tv_yjgl_mouth, "field 'tvYjglMouth'", TextView.class);
    target.tvYjglJi = Utils.findRequiredViewAsType(source, R.id.tv_yjgl_ji, "field 'tvYjglJi'", TextView.class);
    target.tvYjglYear = Utils.findRequiredViewAsType(source, R.id.tv_yjgl_year, "field 'tvYjglYear'", TextView.class);
    target.mSwp = Utils.findRequiredViewAsType(source, R.id.swrefresh, "field 'mSwp'", SwipeRefreshLayout.class);
    // eventTime is both a field and a click target, so it is looked up once, cast to TextView, and
    // then given a listener.
    view = Utils.findRequiredView(source, R.id.tv_ele_event_time, "field 'eventTime' and method 'onViewClicked'");
    target.eventTime = Utils.castView(view, R.id.tv_ele_event_time, "field 'eventTime'", TextView.class);
    view2131297553 = view;
    // The debouncing listener drops a click that arrives while another is still being handled, so
    // a double tap does not open two pickers or two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mWeb = Utils.findRequiredViewAsType(source, R.id.webView_ele_an, "field 'mWeb'", ProgressWebView.class);
    target.ScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_ele, "field 'ScrollView'", NestedScrollView.class);
    // The back button has no field; it is found only to receive the click listener.
    view = Utils.findRequiredView(source, R.id.headerBackIV, "method 'onViewClicked'");
    view2131296718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yjgl_day, "method 'onViewClicked'");
    view2131297019 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yjgl_mouth, "method 'onViewClicked'");
    view2131297021 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yjgl_ji, "method 'onViewClicked'");
    view2131297020 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yjgl_year, "method 'onViewClicked'");
    view2131297022 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OutPoliceMainActivity target = this.target;
    // A second unbind call lands here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTitleTV = null;
    target.mSegTabLayout = null;
    target.tvYjglDay = null;
    target.tvYjglMouth = null;
    target.tvYjglJi = null;
    target.tvYjglYear = null;
    target.mSwp = null;
    target.eventTime = null;
    target.mWeb = null;
    target.ScrollView = null;

    // Removing the listeners stops the views from holding the anonymous listeners, and through
    // them the activity, after unbinding.
    view2131297553.setOnClickListener(null);
    view2131297553 = null;
    view2131296718.setOnClickListener(null);
    view2131296718 = null;
    view2131297019.setOnClickListener(null);
    view2131297019 = null;
    view2131297021.setOnClickListener(null);
    view2131297021 = null;
    view2131297020.setOnClickListener(null);
    view2131297020 = null;
    view2131297022.setOnClickListener(null);
    view2131297022 = null;
  }
}
