/*
 * Connects EmerPlanActivity's annotated fields and click methods to views in its layout. The
 * constructor looks up each view by id under the given root and assigns it to the activity's
 * fields. It wires toolbar_right_view to onClickedSearch and toolbar_left_view to onViewClicked.
 * unbind undoes all of this and may be called only once.
 */
package com.dravevel.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.scenic.lzgz.R;

public class EmerPlanActivity_ViewBinding implements Unbinder {
  private EmerPlanActivity target;

  /**
   * Held only so unbind can detach the click listener from the right toolbar view; view7f0904a9
   * does the same for the left one.
   */
  private View view7f0904aa;

  private View view7f0904a9;

  public EmerPlanActivity_ViewBinding(EmerPlanActivity target) {
    // With no root given, views are searched under the window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  public EmerPlanActivity_ViewBinding(final EmerPlanActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw an exception naming the field if the view is missing or has the
    // wrong type.
    target.toolbarTilteView = Utils.findRequiredViewAsType(source, R.id.toolbar_tilte_view, "field 'toolbarTilteView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_right_view, "field 'toolbarRightView' and method 'onClickedSearch'");
    target.toolbarRightView = Utils.castView(view, R.id.toolbar_right_view, "field 'toolbarRightView'", TextView.class);
    view7f0904aa = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before it calls the activity
    // method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedSearch();
      }
    });
    target.emerTypeListView = Utils.findRequiredViewAsType(source, R.id.emer_type_list_view, "field 'emerTypeListView'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_view, "field 'editText'", EditText.class);
    target.viewAnimator = Utils.findRequiredViewAsType(source, R.id.viewAnimator, "field 'viewAnimator'", ViewAnimator.class);
    view = Utils.findRequiredView(source, R.id.toolbar_left_view, "method 'onViewClicked'");
    view7f0904a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    EmerPlanActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTilteView = null;
    target.toolbarRightView = null;
    target.emerTypeListView = null;
    target.recyclerView = null;
    target.editText = null;
    target.viewAnimator = null;

    // Removing the listeners drops their references to the activity.
    view7f0904aa.setOnClickListener(null);
    view7f0904aa = null;
    view7f0904a9.setOnClickListener(null);
    view7f0904a9 = null;
  }
}
