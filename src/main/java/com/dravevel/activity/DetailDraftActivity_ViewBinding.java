/*
 * Connects DetailDraftActivity's annotated fields to the views in its layout, and routes clicks on
 * the back icon, save-draft, determine and responsible views to its click method. The constructor
 * must run after the layout is set, because each lookup fails when its id is missing. unbind
 * undoes everything exactly once, clearing the fields and listeners so the views no longer reach
 * the activity.
 */
package com.dravevel.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.scenic.lzgz.R;

public class DetailDraftActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields. unbind sets it to null to mark the binding as
   * released.
   */
  private DetailDraftActivity target;

  /**
   * The four clickable views are kept so unbind can remove their listeners.
   */
  private View headerBackIVView;

  private View tvSaveDraftView;

  private View tvDetermineView;

  private View tvResponsibleView;

  public DetailDraftActivity_ViewBinding(DetailDraftActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public DetailDraftActivity_ViewBinding(final DetailDraftActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when no view with this id exists. The description string only names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.headerBackIV, "field 'headerBackIV' and method 'click'");
    target.headerBackIV = Utils.castView(view, R.id.headerBackIV, "field 'headerBackIV'", ImageView.class);
    headerBackIVView = view;
    // DebouncingOnClickListener drops clicks that arrive before its posted re-enable runs, across
    // all debouncing listeners. A quick double tap on save therefore does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.headerTitleTV = Utils.findRequiredViewAsType(source, R.id.headerTitleTV, "field 'headerTitleTV'", TextView.class);
    target.headerRightTV = Utils.findRequiredViewAsType(source, R.id.headerRightTV, "field 'headerRightTV'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etDetail = Utils.findRequiredViewAsType(source, R.id.et_detail, "field 'etDetail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_save_draft, "field 'tvSaveDraft' and method 'click'");
    target.tvSaveDraft = Utils.castView(view, R.id.tv_save_draft, "field 'tvSaveDraft'", TextView.class);
    tvSaveDraftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_determine, "field 'tvDetermine' and method 'click'");
    target.tvDetermine = Utils.castView(view, R.id.tv_determine, "field 'tvDetermine'", TextView.class);
    tvDetermineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_responsible, "field 'tvResponsible' and method 'click'");
    target.tvResponsible = Utils.castView(view, R.id.tv_responsible, "field 'tvResponsible'", TextView.class);
    tvResponsibleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DetailDraftActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerBackIV = null;
    target.headerTitleTV = null;
    target.headerRightTV = null;
    target.etName = null;
    target.etDetail = null;
    target.tvSaveDraft = null;
    target.tvDetermine = null;
    target.tvResponsible = null;

    headerBackIVView.setOnClickListener(null);
    headerBackIVView = null;
    tvSaveDraftView.setOnClickListener(null);
    tvSaveDraftView = null;
    tvDetermineView.setOnClickListener(null);
    tvDetermineView = null;
    tvResponsibleView.setOnClickListener(null);
    tvResponsibleView = null;
  }
}
