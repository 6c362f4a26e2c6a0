/*
 * Binds the task management screen's views to fields on the activity by looking each one up by id
 * in a root view and casting it to the field's type. Seven of those views also get a click
 * listener, and every listener forwards to the activity's single onViewClicked method. The
 * clickable views are also kept in this object so unbind can later detach their listeners. unbind
 * clears every bound field and listener and can be called only once per binding.
 */
package com.dravevel.activity.task;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.scenic.lzgz.R;
import com.dravevel.view.CenterDrawableTextView;

public class TaskManagementActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; setting it to null there is what marks these bindings as already cleared.
   */
  private TaskManagementActivity target;

  /**
   * Kept only so unbind can remove the click listener; the same holds for the other View fields
   * below.
   */
  private View view7f090070;

  private View view7f09006f;

  private View view7f09006e;

  private View view7f0902a1;

  private View view7f0902ff;

  private View view7f0902df;

  private View view7f0902de;

  public TaskManagementActivity_ViewBinding(TaskManagementActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set when this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is missing from source, so binding stops at the first
   * absent view.
   */
  public TaskManagementActivity_ViewBinding(final TaskManagementActivity target, View source) {
    this.target = target;

    View view;
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipsh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mVa = Utils.findRequiredViewAsType(source, R.id.police_va, "field 'mVa'", ViewAnimator.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.police_list_rv, "field 'recyclerView'", RecyclerView.class);
    // Looked up once as a plain View so the same instance can be cast into the field and also
    // receive the click listener.
    view = Utils.findRequiredView(source, R.id.advice_filter_time, "field 'mFilterTime' and method 'onViewClicked'");
    target.mFilterTime = Utils.castView(view, R.id.advice_filter_time, "field 'mFilterTime'", CenterDrawableTextView.class);
    view7f090070 = view;
    // The debouncing wrapper filters rapid repeat clicks before they reach the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed along so the one shared onViewClicked can branch on which
        // view fired; the six listeners below do the same.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.advice_filter_none, "field 'mFilterNone' and method 'onViewClicked'");
    target.mFilterNone = Utils.castView(view, R.id.advice_filter_none, "field 'mFilterNone'", CenterDrawableTextView.class);
    view7f09006f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.advice_filter_both, "field 'mFilterBoth' and method 'onViewClicked'");
    target.mFilterBoth = Utils.castView(view, R.id.advice_filter_both, "field 'mFilterBoth'", CenterDrawableTextView.class);
    view7f09006e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Bound only as a field and given no click listener.
    target.llTaskType = Utils.findRequiredViewAsType(source, R.id.ll_task_type, "field 'llTaskType'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_dp, "field 'lldp' and method 'onViewClicked'");
    target.lldp = Utils.castView(view, R.id.ll_dp, "field 'lldp'", LinearLayout.class);
    view7f0902a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yp, "field 'llyp' and method 'onViewClicked'");
    target.llyp = Utils.castView(view, R.id.ll_yp, "field 'llyp'", LinearLayout.class);
    view7f0902ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sb, "field 'llsb' and method 'onViewClicked'");
    target.llsb = Utils.castView(view, R.id.ll_sb, "field 'llsb'", LinearLayout.class);
    view7f0902df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rw, "field 'llrw' and method 'onViewClicked'");
    target.llrw = Utils.castView(view, R.id.ll_rw, "field 'llrw'", LinearLayout.class);
    view7f0902de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Labels and their count fields are display-only and get no listeners.
    target.tvdp = Utils.findRequiredViewAsType(source, R.id.tv_dp, "field 'tvdp'", TextView.class);
    target.tvyp = Utils.findRequiredViewAsType(source, R.id.tv_yp, "field 'tvyp'", TextView.class);
    target.tvsb = Utils.findRequiredViewAsType(source, R.id.tv_sb, "field 'tvsb'", TextView.class);
    target.tvrw = Utils.findRequiredViewAsType(source, R.id.tv_rw, "field 'tvrw'", TextView.class);
    target.tvdpNum = Utils.findRequiredViewAsType(source, R.id.tv_dp_num, "field 'tvdpNum'", TextView.class);
    target.tvypNum = Utils.findRequiredViewAsType(source, R.id.tv_yp_num, "field 'tvypNum'", TextView.class);
    target.tvsbNum = Utils.findRequiredViewAsType(source, R.id.tv_sb_num, "field 'tvsbNum'", TextView.class);
    target.tvrwNum = Utils.findRequiredViewAsType(source, R.id.tv_rw_num, "field 'tvrwNum'", TextView.class);
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.line1 = Utils.findRequiredView(source, butterknife.R.id.line1, "field 'line1'");
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.line3 = Utils.findRequiredView(source, butterknife.R.id.line3, "field 'line3'");
  }

  @Override
  public void unbind() {
    // Copied to a local first so the field can be cleared before the target's fields are released.
    TaskManagementActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared up front so any later call fails the check above.
    this.target = null;

    // Dropping these references means this binding no longer keeps the views reachable.
    target.mSwipeRefreshLayout = null;
    target.mVa = null;
    target.recyclerView = null;
    target.mFilterTime = null;
    target.mFilterNone = null;
    target.mFilterBoth = null;
    target.llTaskType = null;
    target.lldp = null;
    target.llyp = null;
    target.llsb = null;
    target.llrw = null;
    target.tvdp = null;
    target.tvyp = null;
    target.tvsb = null;
    target.tvrw = null;
    target.tvdpNum = null;
    target.tvypNum = null;
    target.tvsbNum = null;
    target.tvrwNum = null;
    target.line1 = null;
    target.line2 = null;
    target.line3 = null;

    // Each anonymous listener captures target, so the listener is removed from its view before the
    // view reference is dropped; otherwise the view would keep the activity reachable through it.
    view7f090070.setOnClickListener(null);
    view7f090070 = null;
    view7f09006f.setOnClickListener(null);
    view7f09006f = null;
    view7f09006e.setOnClickListener(null);
    view7f09006e = null;
    view7f0902a1.setOnClickListener(null);
    view7f0902a1 = null;
    view7f0902ff.setOnClickListener(null);
    view7f0902ff = null;
    view7f0902df.setOnClickListener(null);
    view7f0902df = null;
    view7f0902de.setOnClickListener(null);
    view7f0902de = null;
  }
}
