/*
 * Binds InfoAnnounceActivity's fields and two click handlers: the header right text calls
 * announce() and the header back image calls back(). The constructor looks up each id under a
 * source view, failing when one is missing, and keeps both clicked views so unbind() can detach
 * their listeners after clearing the activity's fields; unbind() may run only once.
 */
package com.dravevel.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.scenic.lzgz.R;

public class InfoAnnounceActivity_ViewBinding implements Unbinder {
  private InfoAnnounceActivity target;

  private View headerRightTVView;

  /**
   * The back image has no activity field, so this is the only reference through which unbind() can
   * remove its listener.
   */
  private View headerBackIVView;

  @UiThread
  public InfoAnnounceActivity_ViewBinding(InfoAnnounceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InfoAnnounceActivity_ViewBinding(final InfoAnnounceActivity target, View source) {
    this.target = target;

    View view;
    target.menuRV = Utils.findRequiredViewAsType(source, R.id.menuRV, "field 'menuRV'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.headerRightTV, "field 'headerRightTV' and method 'announce'");
    target.headerRightTV = Utils.castView(view, R.id.headerRightTV, "field 'headerRightTV'", TextView.class);
    headerRightTVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.announce();
      }
    });
    target.headerTitleTV = Utils.findRequiredViewAsType(source, R.id.headerTitleTV, "field 'headerTitleTV'", TextView.class);
    target.todayCountTV = Utils.findRequiredViewAsType(source, R.id.todayCountTV, "field 'todayCountTV'", TextView.class);
    target.totalCountTV = Utils.findRequiredViewAsType(source, R.id.totalCountTV, "field 'totalCountTV'", TextView.class);
    // The description names only the method because no field receives this view.
    view = Utils.findRequiredView(source, R.id.headerBackIV, "method 'back'");
    headerBackIVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoAnnounceActivity target = this.target;
    // A second unbind() call fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuRV = null;
    target.headerRightTV = null;
    target.headerTitleTV = null;
    target.todayCountTV = null;
    target.totalCountTV = null;

    headerRightTVView.setOnClickListener(null);
    headerRightTVView = null;
    headerBackIVView.setOnClickListener(null);
    headerBackIVView = null;
  }
}
