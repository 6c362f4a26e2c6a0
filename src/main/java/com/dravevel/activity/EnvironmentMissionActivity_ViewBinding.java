/*
 * Connects EnvironmentMissionActivity's annotated fields to views in its layout and sends clicks
 * on the back arrow, filter bar and new-task button to the activity's onClick. The constructor
 * looks up each view by id and fails with a message naming the field if the view is missing or has
 * the wrong type. It also keeps the three clickable views so unbind can remove their listeners
 * later. unbind nulls every bound field and listener, and a second call throws
 * IllegalStateException.
 */
package com.dravevel.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.scenic.lzgz.R;

public class EnvironmentMissionActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; null once unbind has run, which marks the bindings as cleared.
   */
  private EnvironmentMissionActivity target;

  /**
   * Kept only so unbind can detach the click listeners set in the constructor.
   */
  private View headerBackIVView;
  private View clSelectView;
  private View tvNewMissionView;

  public EnvironmentMissionActivity_ViewBinding(EnvironmentMissionActivity target) {
    // Uses the window's decor view as the root to search, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public EnvironmentMissionActivity_ViewBinding(final EnvironmentMissionActivity target,
                                                View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.headerBackIV, "field 'headerBackIV' and method 'onClick'");
    target.headerBackIV = Utils.castView(view, R.id.headerBackIV, "field 'headerBackIV'", ImageView.class);
    headerBackIVView = view;
    // The debouncing listener stops rapid repeated taps from each reaching onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headerTitleTV = Utils.findRequiredViewAsType(source, R.id.headerTitleTV, "field 'headerTitleTV'", TextView.class);
    target.headerRightTV = Utils.findRequiredViewAsType(source, R.id.headerRightTV, "field 'headerRightTV'", TextView.class);
    target.rvTitle = Utils.findRequiredViewAsType(source, R.id.rv_title, "field 'rvTitle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cl_select, "field 'clSelect' and method 'onClick'");
    target.clSelect = Utils.castView(view, R.id.cl_select, "field 'clSelect'", ConstraintLayout.class);
    clSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_new_mission, "field 'tvNewMission' and method 'onClick'");
    target.tvNewMission = Utils.castView(view, R.id.tv_new_mission, "field 'tvNewMission'", TextView.class);
    tvNewMissionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.viewAnimator = Utils.findRequiredViewAsType(source, R.id.mViewAnimator, "field 'viewAnimator'", ViewAnimator.class);
  }

  @Override
  public void unbind() {
    EnvironmentMissionActivity target = this.target;
    // target is cleared first, so a repeated unbind fails here rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerBackIV = null;
    target.headerTitleTV = null;
    target.headerRightTV = null;
    target.rvTitle = null;
    target.clSelect = null;
    target.mRecyclerView = null;
    target.tvNewMission = null;
    target.tvSelect = null;
    target.mSwipeRefreshLayout = null;
    target.viewAnimator = null;

    // The listeners capture target, so they are removed to stop clicks from reaching the activity
    // after unbinding.
    headerBackIVView.setOnClickListener(null);
    headerBackIVView = null;
    clSelectView.setOnClickListener(null);
    clSelectView = null;
    tvNewMissionView.setOnClickListener(null);
    tvNewMissionView = null;
  }
}
