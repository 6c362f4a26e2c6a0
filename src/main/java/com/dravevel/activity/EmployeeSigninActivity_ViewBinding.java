/*
 * Connects EmployeeSigninActivity's annotated fields and click handlers to the views of its
 * layout, and undoes that in unbind. The constructor looks up every required view in the given
 * root and casts it into the matching field. It also installs debouncing click listeners that call
 * showOrHidecalendarIV for the date row and back for the header icon. unbind may run only once
 * after binding; it nulls the target's fields and removes the two listeners.
 */
package com.dravevel.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.scenic.lzgz.R;

public class EmployeeSigninActivity_ViewBinding implements Unbinder {
  private EmployeeSigninActivity target;

  /**
   * These view references are kept only so unbind can remove the listeners set on them.
   */
  private View dateLLView;

  private View headerBackView;

  /**
   * Uses the window's decor view as the root, so every id is searched in the whole activity
   * window.
   */
  public EmployeeSigninActivity_ViewBinding(EmployeeSigninActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EmployeeSigninActivity_ViewBinding(final EmployeeSigninActivity target, View source) {
    this.target = target;

    View view;
    target.headerTitleTV = Utils.findRequiredViewAsType(source, R.id.headerTitleTV, "field 'headerTitleTV'", TextView.class);
    target.totalTV = Utils.findRequiredViewAsType(source, R.id.totalTV, "field 'totalTV'", TextView.class);
    target.headIV = Utils.findRequiredViewAsType(source, R.id.headIV, "field 'headIV'", ImageView.class);
    target.nameTV = Utils.findRequiredViewAsType(source, R.id.nameTV, "field 'nameTV'", TextView.class);
    target.dateTV = Utils.findRequiredViewAsType(source, R.id.dateTV, "field 'dateTV'", TextView.class);
    // dateLL is both a field and a click target, so one lookup serves both the cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.dateLL, "field 'dateLL' and method 'showOrHidecalendarIV'");
    target.dateLL = Utils.castView(view, R.id.dateLL, "field 'dateLL'", LinearLayout.class);
    dateLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showOrHidecalendarIV();
      }
    });
    target.mySigninListLV = Utils.findRequiredViewAsType(source, R.id.mySigninListLV, "field 'mySigninListLV'", ListView.class);
    view = Utils.findRequiredView(source, R.id.headerBackIV, "method 'back'");
    headerBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    EmployeeSigninActivity target = this.target;
    // A second unbind call fails here, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTitleTV = null;
    target.totalTV = null;
    target.headIV = null;
    target.nameTV = null;
    target.dateTV = null;
    target.dateLL = null;
    target.mySigninListLV = null;

    // Removing the listeners drops their references to the activity.
    dateLLView.setOnClickListener(null);
    dateLLView = null;
    headerBackView.setOnClickListener(null);
    headerBackView = null;
  }
}
