/*
 * Binds the views of an environmental monitoring screen into fields of the given activity and
 * routes taps on seven of them to its click(View) method. The constructor looks up each id under a
 * source view, fails when a required view is missing, and casts it when the field has a narrower
 * type. For each clicked view it keeps its own reference, so unbind() can still reach the listener
 * after the activity's fields are cleared. unbind() may run only once: it nulls the activity's
 * view fields, then detaches and drops every listener it attached.
 */
package com.dravevel.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.scenic.lzgz.R;
import com.github.mikephil.charting.charts.LineChart;

public class EnvironmentalMonitoringActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound fields; unbind() sets it to null and uses that null to reject
   * a second call.
   */
  private EnvironmentalMonitoringActivity target;

  /**
   * Each of these seven references points at the same view as the matching activity field, and is
   * kept so unbind() can remove the click listener after that field is nulled.
   */
  private View mWeatherStationTvView;

  private View mWaterStationTvView;

  private View headerBackIVView;

  private View mNextTvView;

  private View tvHoursView;

  private View tvDayView;

  private View tvMonthView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the
   * activity's whole layout; the content view must already be set.
   */
  @UiThread
  public EnvironmentalMonitoringActivity_ViewBinding(EnvironmentalMonitoringActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnvironmentalMonitoringActivity_ViewBinding(final EnvironmentalMonitoringActivity target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the handler, so the error raised for a
    // missing id points at what needed it; the found view is then cast and also stored locally for
    // unbind().
    view = Utils.findRequiredView(source, R.id.mWeatherStationTv, "field 'mWeatherStationTv' and method 'click'");
    target.mWeatherStationTv = Utils.castView(view, R.id.mWeatherStationTv, "field 'mWeatherStationTv'", TextView.class);
    mWeatherStationTvView = view;
    // Butter Knife's debouncing listener drops a tap that comes too soon after a previous one, so
    // rapid repeated taps reach click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven clickable views share this one click(View) handler, and the activity tells
        // them apart by the view passed in.
        target.click(p0);
      }
    });
    target.guideline = Utils.findRequiredViewAsType(source, R.id.guideline, "field 'guideline'", Guideline.class);
    view = Utils.findRequiredView(source, R.id.mWaterStationTv, "field 'mWaterStationTv' and method 'click'");
    target.mWaterStationTv = Utils.castView(view, R.id.mWaterStationTv, "field 'mWaterStationTv'", TextView.class);
    mWaterStationTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Divider lines are bound as plain View with no cast, because their fields are typed View.
    target.mDivideLine1 = Utils.findRequiredView(source, R.id.mDivideLine1, "field 'mDivideLine1'");
    target.mWeatherRealTimeTv = Utils.findRequiredViewAsType(source, R.id.mWeatherRealTimeTv, "field 'mWeatherRealTimeTv'", TextView.class);
    target.mDivideLine2 = Utils.findRequiredView(source, R.id.mDivideLine2, "field 'mDivideLine2'");
    target.mDivideLine10 = Utils.findRequiredView(source, R.id.mDivideLine10, "field 'mDivideLine10'");
    target.mPMTextTv = Utils.findRequiredViewAsType(source, R.id.mPMTextTv, "field 'mPMTextTv'", TextView.class);
    target.mDivideLine11 = Utils.findRequiredView(source, R.id.mDivideLine11, "field 'mDivideLine11'");
    target.mTimeSelectedLl = Utils.findRequiredViewAsType(source, R.id.mTimeSelectedLl, "field 'mTimeSelectedLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.headerBackIV, "field 'headerBackIV' and method 'click'");
    target.headerBackIV = Utils.castView(view, R.id.headerBackIV, "field 'headerBackIV'", ImageView.class);
    headerBackIVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.headerTitleTV = Utils.findRequiredViewAsType(source, R.id.headerTitleTV, "field 'headerTitleTV'", TextView.class);
    target.headerRightTV = Utils.findRequiredViewAsType(source, R.id.headerRightTV, "field 'headerRightTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mNextTv, "field 'mNextTv' and method 'click'");
    target.mNextTv = Utils.castView(view, R.id.mNextTv, "field 'mNextTv'", TextView.class);
    mNextTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The layout id tv_hours maps to the field tvHours; the description uses the field name so a
    // missing-view error names the Java field.
    view = Utils.findRequiredView(source, R.id.tv_hours, "field 'tvHours' and method 'click'");
    target.tvHours = Utils.castView(view, R.id.tv_hours, "field 'tvHours'", TextView.class);
    tvHoursView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_day, "field 'tvDay' and method 'click'");
    target.tvDay = Utils.castView(view, R.id.tv_day, "field 'tvDay'", TextView.class);
    tvDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_month, "field 'tvMonth' and method 'click'");
    target.tvMonth = Utils.castView(view, R.id.tv_month, "field 'tvMonth'", TextView.class);
    tvMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The list, day text, chart and unit views are only bound and get no listener, so unbind()
    // nulls them but has nothing to detach.
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.mDayTv = Utils.findRequiredViewAsType(source, R.id.mDayTv, "field 'mDayTv'", TextView.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChart'", LineChart.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnvironmentalMonitoringActivity target = this.target;
    // A second unbind() call lands here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the layout's views after unbinding.
    target.mWeatherStationTv = null;
    target.guideline = null;
    target.mWaterStationTv = null;
    target.mDivideLine1 = null;
    target.mWeatherRealTimeTv = null;
    target.mDivideLine2 = null;
    target.mDivideLine10 = null;
    target.mPMTextTv = null;
    target.mDivideLine11 = null;
    target.mTimeSelectedLl = null;
    target.headerBackIV = null;
    target.headerTitleTV = null;
    target.headerRightTV = null;
    target.mNextTv = null;
    target.tvHours = null;
    target.tvDay = null;
    target.tvMonth = null;
    target.rvData = null;
    target.mDayTv = null;
    target.lineChart = null;
    target.tvUnit = null;

    // Detached through the stored references because the activity fields were just nulled; each
    // listener captures target, so removing it breaks the view-to-activity link.
    mWeatherStationTvView.setOnClickListener(null);
    mWeatherStationTvView = null;
    mWaterStationTvView.setOnClickListener(null);
    mWaterStationTvView = null;
    headerBackIVView.setOnClickListener(null);
    headerBackIVView = null;
    mNextTvView.setOnClickListener(null);
    mNextTvView = null;
    tvHoursView.setOnClickListener(null);
    tvHoursView = null;
    tvDayView.setOnClickListener(null);
    tvDayView = null;
    tvMonthView.setOnClickListener(null);
    tvMonthView = null;
  }
}
