/*
 * Connects DetailProcessing2Activity's annotated fields and its click method to views in a layout.
 * The constructor looks up each view by id and assigns it to the activity field. For the four
 * clickable views it also installs a debouncing listener that forwards to target.click, and it
 * holds those views so unbind can detach their listeners. unbind may be called only once: it nulls
 * every view field on the activity and removes the listeners.
 */
package com.dravevel.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.scenic.lzgz.R;

public class DetailProcessing2Activity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It becomes null after unbind, which is how a second unbind is
   * detected.
   */
  private DetailProcessing2Activity target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View view7f0901ce;

  private View view7f09057c;

  private View view7f0905cd;

  private View view7f090598;

  /**
   * Binds against the window's decor view, so every id is looked up across the activity's whole
   * content.
   */
  public DetailProcessing2Activity_ViewBinding(DetailProcessing2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DetailProcessing2Activity_ViewBinding(final DetailProcessing2Activity target,
      View source) {
    this.target = target;

    View view;
    // If the id is missing from the layout, findRequiredView fails with an exception naming the
    // field and method instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.headerBackIV, "field 'headerBackIV' and method 'click'");
    target.headerBackIV = Utils.castView(view, R.id.headerBackIV, "field 'headerBackIV'", ImageView.class);
    view7f0901ce = view;
    // The debouncing listener drops repeated clicks that arrive before the previous one is
    // handled. All four clickable views call the same click method, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Views with no click handler are only looked up and cast.
    target.headerTitleTV = Utils.findRequiredViewAsType(source, R.id.headerTitleTV, "field 'headerTitleTV'", TextView.class);
    target.headerRightTV = Utils.findRequiredViewAsType(source, R.id.headerRightTV, "field 'headerRightTV'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'tvPost'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'click'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view7f09057c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_urgent, "field 'tvUrgent' and method 'click'");
    target.tvUrgent = Utils.castView(view, R.id.tv_urgent, "field 'tvUrgent'", TextView.class);
    view7f0905cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rework, "field 'tvRework' and method 'click'");
    target.tvRework = Utils.castView(view, R.id.tv_rework, "field 'tvRework'", TextView.class);
    view7f090598 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DetailProcessing2Activity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerBackIV = null;
    target.headerTitleTV = null;
    target.headerRightTV = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvPost = null;
    target.tvPhone = null;
    target.tvResult = null;
    target.tvTime = null;
    target.tvUrgent = null;
    target.tvRework = null;

    // Removing the listeners drops the references from the views back to the activity.
    view7f0901ce.setOnClickListener(null);
    view7f0901ce = null;
    view7f09057c.setOnClickListener(null);
    view7f09057c = null;
    view7f0905cd.setOnClickListener(null);
    view7f0905cd = null;
    view7f090598.setOnClickListener(null);
    view7f090598 = null;
  }
}
