/*
 * Binds AdviceListActivity's annotated fields to its layout views. Clicks on the three filter
 * labels and the back icon all go to onViewClicked, which tells them apart by view id. Each
 * required lookup fails with a message naming the field or method if the view is absent or has the
 * wrong type. The four view7f fields keep the clicked views only so unbind() can detach their
 * listeners. unbind() clears every field and listener and throws if called a second time.
 */
package com.dravevel.activity.advice;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.scenic.lzgz.R;
import com.dravevel.view.CenterDrawableTextView;

public class AdviceListActivity_ViewBinding implements Unbinder {
  private AdviceListActivity target;

  private View view7f090070;

  private View view7f09006f;

  private View view7f09006e;

  private View view7f0901ce;

  public AdviceListActivity_ViewBinding(AdviceListActivity target) {
    // Uses the window's decor view as the search root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public AdviceListActivity_ViewBinding(final AdviceListActivity target, View source) {
    this.target = target;

    View view;
    target.headerTitleTV = Utils.findRequiredViewAsType(source, R.id.headerTitleTV, "field 'headerTitleTV'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.activity_electron_rv1, "field 'mRv'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.advice_swip, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mAnimator = Utils.findRequiredViewAsType(source, R.id.fg_ele_animator1, "field 'mAnimator'", ViewAnimator.class);
    // A single lookup serves both the field and the click method: the same view is cast to
    // CenterDrawableTextView and given the listener.
    view = Utils.findRequiredView(source, R.id.advice_filter_time, "field 'adviceFilterTime' and method 'onViewClicked'");
    target.adviceFilterTime = Utils.castView(view, R.id.advice_filter_time, "field 'adviceFilterTime'", CenterDrawableTextView.class);
    view7f090070 = view;
    // Passes the clicked view on so onViewClicked can switch on its id. Debouncing drops rapid
    // repeat taps, so a double tap cannot open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.advice_filter_none, "field 'adviceFilterNone' and method 'onViewClicked'");
    target.adviceFilterNone = Utils.castView(view, R.id.advice_filter_none, "field 'adviceFilterNone'", CenterDrawableTextView.class);
    view7f09006f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.advice_filter_both, "field 'adviceFilterBoth' and method 'onViewClicked'");
    target.adviceFilterBoth = Utils.castView(view, R.id.advice_filter_both, "field 'adviceFilterBoth'", CenterDrawableTextView.class);
    view7f09006e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back icon has no field in the activity, so it is looked up only to attach the listener.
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
    AdviceListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing makes any later unbind fail fast.
    this.target = null;

    target.headerTitleTV = null;
    target.mRv = null;
    target.mRefreshLayout = null;
    target.mAnimator = null;
    target.adviceFilterTime = null;
    target.adviceFilterNone = null;
    target.adviceFilterBoth = null;

    // Removing the listeners stops these views from holding the activity after unbinding.
    view7f090070.setOnClickListener(null);
    view7f090070 = null;
    view7f09006f.setOnClickListener(null);
    view7f09006f = null;
    view7f09006e.setOnClickListener(null);
    view7f09006e = null;
    view7f0901ce.setOnClickListener(null);
    view7f0901ce = null;
  }
}
