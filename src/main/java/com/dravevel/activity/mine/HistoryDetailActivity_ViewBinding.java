/*
 * Binds HistoryDetailActivity's views to its fields and connects six clickable views to its
 * handler methods, then undoes all of it in unbind. The constructor looks up every view under one
 * source view and fails if any is missing. Views that both fill a field and take a click are
 * looked up once and used for both jobs. The object must be built after the activity's layout is
 * in place, and unbind may run only once; a second call throws.
 */
package com.dravevel.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.dravevel.scenic.lzgz.R;

public class HistoryDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect that bindings were
   * already cleared.
   */
  private HistoryDetailActivity target;

  /**
   * The six View fields keep a reference to each clickable view so unbind can detach its listener;
   * for the back, begin-time and end-time views this is the only reference, since they fill no
   * activity field.
   */
  private View view7f0903c3;

  private View view7f090379;

  private View view7f0903b2;

  private View view7f0901ce;

  private View view7f09009a;

  private View view7f090167;

  public HistoryDetailActivity_ViewBinding(HistoryDetailActivity target) {
    // Searches under the window's decor view, so the activity's content view must already be set,
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public HistoryDetailActivity_ViewBinding(final HistoryDetailActivity target, View source) {
    this.target = target;

    View view;
    target.headerTitleTV = Utils.findRequiredViewAsType(source, R.id.headerTitleTV, "field 'headerTitleTV'", TextView.class);
    target.headerRightIV = Utils.findRequiredViewAsType(source, R.id.headerRightIV, "field 'headerRightIV'", ImageView.class);
    // The description string names both the field and the handler, so a missing view's error
    // message shows both.
    view = Utils.findRequiredView(source, R.id.preIV, "field 'preIV' and method 'speedHalf'");
    target.preIV = Utils.castView(view, R.id.preIV, "field 'preIV'", ImageView.class);
    view7f0903c3 = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // been dispatched, so a fast double tap calls speedHalf once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.speedHalf();
      }
    });
    view = Utils.findRequiredView(source, R.id.nextIV, "field 'nextIV' and method 'speed2'");
    target.nextIV = Utils.castView(view, R.id.nextIV, "field 'nextIV'", ImageView.class);
    view7f090379 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.speed2();
      }
    });
    target.mapMV = Utils.findRequiredViewAsType(source, R.id.mapMV, "field 'mapMV'", MapView.class);
    target.timeIntervalTV = Utils.findRequiredViewAsType(source, R.id.timeIntervalTV, "field 'timeIntervalTV'", TextView.class);
    target.nameTV = Utils.findRequiredViewAsType(source, R.id.nameTV, "field 'nameTV'", TextView.class);
    target.speedTV = Utils.findRequiredViewAsType(source, R.id.speedTV, "field 'speedTV'", TextView.class);
    target.playPB = Utils.findRequiredViewAsType(source, R.id.playPB, "field 'playPB'", ProgressBar.class);
    target.endTimeIV = Utils.findRequiredViewAsType(source, R.id.endTimeIV, "field 'endTimeIV'", ImageView.class);
    target.beginTimeTV = Utils.findRequiredViewAsType(source, R.id.beginTimeTV, "field 'beginTimeTV'", TextView.class);
    target.endTimeTV = Utils.findRequiredViewAsType(source, R.id.endTimeTV, "field 'endTimeTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.playPauseIV, "field 'playPauseIV' and method 'playOrPause'");
    target.playPauseIV = Utils.castView(view, R.id.playPauseIV, "field 'playPauseIV'", ImageView.class);
    view7f0903b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playOrPause();
      }
    });
    // Bound only for its click handler; the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.headerBackIV, "method 'back'");
    view7f0901ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.beginTimeLL, "method 'beginTimeClick'");
    view7f09009a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.beginTimeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.endTimeLL, "method 'endTimeClick'");
    view7f090167 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.endTimeClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target into a local so the field can be nulled before the views are cleared, and
    // throws if unbind already ran.
    HistoryDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any code that touches them after unbind,
    // such as mapMV, gets null.
    target.headerTitleTV = null;
    target.headerRightIV = null;
    target.preIV = null;
    target.nextIV = null;
    target.mapMV = null;
    target.timeIntervalTV = null;
    target.nameTV = null;
    target.speedTV = null;
    target.playPB = null;
    target.endTimeIV = null;
    target.beginTimeTV = null;
    target.endTimeTV = null;
    target.playPauseIV = null;

    // Each listener is removed before its reference is dropped, so the view can no longer call
    // back into the activity after unbind.
    view7f0903c3.setOnClickListener(null);
    view7f0903c3 = null;
    view7f090379.setOnClickListener(null);
    view7f090379 = null;
    view7f0903b2.setOnClickListener(null);
    view7f0903b2 = null;
    view7f0901ce.setOnClickListener(null);
    view7f0901ce = null;
    view7f09009a.setOnClickListener(null);
    view7f09009a = null;
    view7f090167.setOnClickListener(null);
    view7f090167 = null;
  }
}
