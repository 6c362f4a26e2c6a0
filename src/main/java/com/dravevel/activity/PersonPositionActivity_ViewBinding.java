/*
 * Connects PersonPositionActivity's header title, scenic chooser and online count fields to views
 * in a root view. Clicks on the chooser and on the back button go to onViewClicked. unbind clears
 * the fields and listeners and can be called only once.
 */
package com.dravevel.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.scenic.lzgz.R;
import com.dravevel.view.CenterDrawableTextView;

public class PersonPositionActivity_ViewBinding implements Unbinder {
  private PersonPositionActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners.
   */
  private View viewTvChooseScenic;

  private View view7f0901ce;

  @UiThread
  public PersonPositionActivity_ViewBinding(PersonPositionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonPositionActivity_ViewBinding(final PersonPositionActivity target, View source) {
    this.target = target;

    View view;
    target.headerTitleTV = Utils.findRequiredViewAsType(source, R.id.headerTitleTV, "field 'headerTitleTV'", TextView.class);
    // The chooser is both a field and a click source, so it is looked up once and cast to its
    // custom text view type.
    view = Utils.findRequiredView(source, R.id.tv_choose_scenic, "field 'tvChooseScenic' and method 'onViewClicked'");
    target.tvChooseScenic = Utils.castView(view, R.id.tv_choose_scenic, "field 'tvChooseScenic'", CenterDrawableTextView.class);
    viewTvChooseScenic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clicks reach onViewClicked with the clicked view, which has to tell them apart.
        target.onViewClicked(p0);
      }
    });
    target.tvCountOnline = Utils.findRequiredViewAsType(source, R.id.tv_count_online, "field 'tvCountOnline'", TextView.class);
    // The back button is bound only for its click; it has no field on the target.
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
  @CallSuper
  public void unbind() {
    PersonPositionActivity target = this.target;
    // A second unbind call throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTitleTV = null;
    target.tvChooseScenic = null;
    target.tvCountOnline = null;

    // Listeners are removed so that later clicks no longer reach the activity.
    viewTvChooseScenic.setOnClickListener(null);
    viewTvChooseScenic = null;
    view7f0901ce.setOnClickListener(null);
    view7f0901ce = null;
  }
}
