/*
 * Connects the activity's views to its fields and click methods, and unbind undoes that. The
 * constructor finds each required view in the source view, casts it and stores it in the activity.
 * Clickable views get a DebouncingOnClickListener that calls the matching method; this listener
 * drops a second click that arrives before the first one has been handled. The View fields here
 * keep the clickable views so unbind can remove their listeners.
 */
package com.dravevel.activity.trajectory;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.scenic.lzgz.R;
import com.dravevel.view.CenterDrawableTextView;

public class TrajectoryMapActivity_ViewBinding implements Unbinder {
  private TrajectoryMapActivity target;

  private View headerTitleTVView;
  private View mStartTimeView;
  private View playPauseIVView;
  private View headerBackIVView;
  private View nextIVView;
  private View preIVView;

  /**
   * Uses the window's decor view as the root to search.
   */
  public TrajectoryMapActivity_ViewBinding(TrajectoryMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TrajectoryMapActivity_ViewBinding(final TrajectoryMapActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the text names the field and method for that
    // error.
    view = Utils.findRequiredView(source, R.id.headerTitleTV, "field 'headerTitleTV' and method 'onViewClicked'");
    target.headerTitleTV = Utils.castView(view, R.id.headerTitleTV, "field 'headerTitleTV'", TextView.class);
    headerTitleTVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.advice_filter_time, "field 'mStartTime' and method 'onViewClicked'");
    target.mStartTime = Utils.castView(view, R.id.advice_filter_time, "field 'mStartTime'", CenterDrawableTextView.class);
    mStartTimeView = view;
    // The date label and the title both route to onViewClicked, which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.speedTV = Utils.findRequiredViewAsType(source, R.id.speedTV, "field 'speedTV'", TextView.class);
    target.playPB = Utils.findRequiredViewAsType(source, R.id.playPB, "field 'playPB'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.playPauseIV, "field 'playPauseIV' and method 'playOrPause'");
    target.playPauseIV = Utils.castView(view, R.id.playPauseIV, "field 'playPauseIV'", ImageView.class);
    playPauseIVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playOrPause();
      }
    });
    target.nameTV = Utils.findRequiredViewAsType(source, R.id.nameTV, "field 'nameTV'", TextView.class);
    // The back button has only a listener; no field is set on the activity.
    view = Utils.findRequiredView(source, R.id.headerBackIV, "method 'onViewClicked'");
    headerBackIVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nextIV, "method 'speed2'");
    nextIVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.speed2();
      }
    });
    view = Utils.findRequiredView(source, R.id.preIV, "method 'speedHalf'");
    preIVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.speedHalf();
      }
    });
  }

  /**
   * A second call throws, because target is cleared on the first. Nulling the fields and removing
   * the listeners leaves no view holding a reference to the activity.
   */
  @Override
  public void unbind() {
    TrajectoryMapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTitleTV = null;
    target.mStartTime = null;
    target.tvDistance = null;
    target.speedTV = null;
    target.playPB = null;
    target.playPauseIV = null;
    target.nameTV = null;

    headerTitleTVView.setOnClickListener(null);
    headerTitleTVView = null;
    mStartTimeView.setOnClickListener(null);
    mStartTimeView = null;
    playPauseIVView.setOnClickListener(null);
    playPauseIVView = null;
    headerBackIVView.setOnClickListener(null);
    headerBackIVView = null;
    nextIVView.setOnClickListener(null);
    nextIVView = null;
    preIVView.setOnClickListener(null);
    preIVView = null;
  }
}
