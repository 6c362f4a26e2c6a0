/*
 * Binds CarPassInfoActivity's view fields to views under a root and sends clicks on the back icon
 * and the record image to onViewClicked. Each required view is looked up by ID and cast to its
 * field's type, and the two clickable views are kept so unbind can remove their listeners. unbind
 * nulls the fields and may run only once.
 */
package com.dravevel.activity.carpass;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.scenic.lzgz.R;

public class CarPassInfoActivity_ViewBinding implements Unbinder {
  private CarPassInfoActivity target;

  /**
   * The back icon, kept so unbind can clear its click listener.
   */
  private View view7f0901ce;

  /**
   * The record image view, kept for the same reason.
   */
  private View view7f09026b;

  public CarPassInfoActivity_ViewBinding(CarPassInfoActivity target) {
    // Searches the window's decor view, so every view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public CarPassInfoActivity_ViewBinding(final CarPassInfoActivity target, View source) {
    this.target = target;

    View view;
    // Binding order does not matter here; each lookup throws if its ID is missing under the root.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.headerTitleTV, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.headerBackIV, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.headerBackIV, "field 'ivHead'", ImageView.class);
    view7f0901ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFangxingkou = Utils.findRequiredViewAsType(source, R.id.tv_fangxingkou, "field 'tvFangxingkou'", TextView.class);
    target.tvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tvCarNumber'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_url, "field 'imageView' and method 'onViewClicked'");
    target.imageView = Utils.castView(view, R.id.iv_url, "field 'imageView'", ImageView.class);
    view7f09026b = view;
    // DebouncingOnClickListener drops rapid repeat taps, so one quick double tap opens the
    // full-size view once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CarPassInfoActivity target = this.target;
    // target is cleared before the fields, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivHead = null;
    target.tvFangxingkou = null;
    target.tvCarNumber = null;
    target.tvContent = null;
    target.imageView = null;

    // Detaching the listeners stops the views from keeping references to the activity.
    view7f0901ce.setOnClickListener(null);
    view7f0901ce = null;
    view7f09026b.setOnClickListener(null);
    view7f09026b = null;
  }
}
