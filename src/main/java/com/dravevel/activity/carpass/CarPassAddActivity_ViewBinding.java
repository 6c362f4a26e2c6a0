/*
 * Binds CarPassAddActivity's view fields to views under a root and sends clicks on the back icon,
 * the right header text, the release point button and the add text to onViewClicked. Each view is
 * looked up by ID and cast to its field's type; clickable views are also kept in fields of their
 * own so unbind can remove their listeners. unbind nulls the activity's fields and these
 * references, and it may run only once.
 */
package com.dravevel.activity.carpass;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.scenic.lzgz.R;

public class CarPassAddActivity_ViewBinding implements Unbinder {
  private CarPassAddActivity target;

  /**
   * Keep the four clickable views so unbind can detach their listeners after the activity's fields
   * are nulled.
   */
  private View view7f0901ce;

  private View view7f0901d3;

  private View view7f0900b5;

  private View view7f0904c5;

  public CarPassAddActivity_ViewBinding(CarPassAddActivity target) {
    // Uses the window's decor view as the root, so the whole content of the activity is searched.
    this(target, target.getWindow().getDecorView());
  }

  public CarPassAddActivity_ViewBinding(final CarPassAddActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the ID is missing under the root, naming the field and method in
    // the message, so a layout mismatch shows up when binding.
    view = Utils.findRequiredView(source, R.id.headerBackIV, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.headerBackIV, "field 'ivHead'", ImageView.class);
    view7f0901ce = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap on add does not start two
    // uploads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.headerTitleTV, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.headerRightTV, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.headerRightTV, "field 'tvRight'", TextView.class);
    view7f0901d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLength = Utils.findRequiredViewAsType(source, R.id.tv_length, "field 'tvLength'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_fangxingkou, "field 'btnFangxingkou' and method 'onViewClicked'");
    target.btnFangxingkou = Utils.castView(view, R.id.btn_fangxingkou, "field 'btnFangxingkou'", Button.class);
    view7f0900b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCarNumber = Utils.findRequiredViewAsType(source, R.id.et_chepaihao, "field 'etCarNumber'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    view7f0904c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.uploadGridView = Utils.findRequiredViewAsType(source, R.id.grid_upload_pictures, "field 'uploadGridView'", GridView.class);
  }

  @Override
  public void unbind() {
    CarPassAddActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of touching nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.tvLength = null;
    target.btnFangxingkou = null;
    target.etCarNumber = null;
    target.etContent = null;
    target.tvAdd = null;
    target.uploadGridView = null;

    // Removing the listeners stops these views from holding the anonymous listeners that refer to
    // the activity.
    view7f0901ce.setOnClickListener(null);
    view7f0901ce = null;
    view7f0901d3.setOnClickListener(null);
    view7f0901d3 = null;
    view7f0900b5.setOnClickListener(null);
    view7f0900b5 = null;
    view7f0904c5.setOnClickListener(null);
    view7f0904c5 = null;
  }
}
