/*
 * Binds AppointedPersActivity's view fields and click handlers by id from a root view, and unbind
 * clears the fields and removes the listeners.
 */
package com.dravevel.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.scenic.lzgz.R;

public class AppointedPersActivity_ViewBinding implements Unbinder {
  private AppointedPersActivity target;

  /**
   * These views are kept only so unbind can remove the listeners set on them.
   */
  private View departmentViewClick;
  private View allSelectedClick;
  private View toolbarRightClick;

  public AppointedPersActivity_ViewBinding(AppointedPersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AppointedPersActivity_ViewBinding(final AppointedPersActivity target, View source) {
    this.target = target;

    View view;
    // department_view serves both as a field and as a click source, so it is found once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.department_view, "field 'departmentView' and method 'onViewClicked'");
    target.departmentView = Utils.castView(view, R.id.department_view, "field 'departmentView'", TextView.class);
    departmentViewClick = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the previous one
    // has been handled, so a double tap opens the popup once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.nameView = Utils.findRequiredViewAsType(source, R.id.name_view, "field 'nameView'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // all_selected has no field; only its click is bound, and the clicked view is passed on so
    // onViewClicked can cast it to CheckBox.
    view = Utils.findRequiredView(source, R.id.all_selected, "method 'onViewClicked'");
    allSelectedClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // toolbar_right_view is searched from the same root, so it must be in the activity's view
    // tree, for example its toolbar.
    view = Utils.findRequiredView(source, R.id.toolbar_right_view, "method 'onClickSure'");
    toolbarRightClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickSure();
      }
    });
  }

  @Override
  public void unbind() {
    AppointedPersActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.departmentView = null;
    target.nameView = null;
    target.recyclerView = null;

    // Removing the listeners stops these views from keeping a reference to the activity after
    // unbind.
    departmentViewClick.setOnClickListener(null);
    departmentViewClick = null;
    allSelectedClick.setOnClickListener(null);
    allSelectedClick = null;
    toolbarRightClick.setOnClickListener(null);
    toolbarRightClick = null;
  }
}
