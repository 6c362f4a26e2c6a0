/*
 * Binds TrajectoryListActivity's list, status animator, title and date labels, and routes clicks
 * on both date labels and the back icon to the single onViewClicked handler, which tells them
 * apart by view id. Click-only views are kept in this object so unbind can remove their listeners.
 * unbind clears the injected fields and throws IllegalStateException if it is called a second
 * time.
 */
package com.dravevel.activity.trajectory;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.scenic.lzgz.R;
import com.dravevel.view.CenterDrawableTextView;

public class TrajectoryListActivity_ViewBinding implements Unbinder {
  private TrajectoryListActivity target;

  private View view7f090070;

  private View view7f09006f;

  private View view7f0901ce;

  public TrajectoryListActivity_ViewBinding(TrajectoryListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TrajectoryListActivity_ViewBinding(final TrajectoryListActivity target, View source) {
    this.target = target;

    View view;
    target.mVa = Utils.findRequiredViewAsType(source, R.id.traject_va, "field 'mVa'", ViewAnimator.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.traject_rv, "field 'mRv'", RecyclerView.class);
    target.headerTitleTV = Utils.findRequiredViewAsType(source, R.id.headerTitleTV, "field 'headerTitleTV'", TextView.class);
    // advice_filter_time is both the mStartTime field and a click target, so it is found once and
    // cast, and the tapped view is passed on as p0 so onViewClicked can switch on its id.
    view = Utils.findRequiredView(source, R.id.advice_filter_time, "field 'mStartTime' and method 'onViewClicked'");
    target.mStartTime = Utils.castView(view, R.id.advice_filter_time, "field 'mStartTime'", CenterDrawableTextView.class);
    view7f090070 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // advice_filter_none, bound as mEndTime, shares the same handler; its id is what selects the
    // end-date picker branch.
    view = Utils.findRequiredView(source, R.id.advice_filter_none, "field 'mEndTime' and method 'onViewClicked'");
    target.mEndTime = Utils.castView(view, R.id.advice_filter_none, "field 'mEndTime'", CenterDrawableTextView.class);
    view7f09006f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // headerBackIV has no field on the activity; it is held only in view7f0901ce so its listener
    // can be detached.
    view = Utils.findRequiredView(source, R.id.headerBackIV, "method 'onViewClicked'");
    view7f0901ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TrajectoryListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing anything makes a second unbind throw instead of clearing
    // fields again.
    this.target = null;

    target.mVa = null;
    target.mRv = null;
    target.headerTitleTV = null;
    target.mStartTime = null;
    target.mEndTime = null;

    // Removing the listeners drops the anonymous objects that capture target, so the views no
    // longer keep the activity reachable.
    view7f090070.setOnClickListener(null);
    view7f090070 = null;
    view7f09006f.setOnClickListener(null);
    view7f09006f = null;
    view7f0901ce.setOnClickListener(null);
    view7f0901ce = null;
  }
}
