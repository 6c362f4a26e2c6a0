/*
 * Binds WebSiteActivity's annotated fields to views in its layout and sends back-icon clicks to
 * target.back(). The constructor looks up each view and fails if a required one is missing.
 * unbind() clears those fields and the listener, and it can succeed only once.
 */
package com.dravevel.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.scenic.lzgz.R;
import com.dravevel.view.stateload.MultipleStatusView;

public class WebSiteActivity_ViewBinding implements Unbinder {
  private WebSiteActivity target;

  private View view7f0901ce;

  public WebSiteActivity_ViewBinding(WebSiteActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public WebSiteActivity_ViewBinding(final WebSiteActivity target, View source) {
    this.target = target;

    View view;
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'mStatusView'", MultipleStatusView.class);
    target.headerRightTV = Utils.findRequiredViewAsType(source, R.id.headerRightTV, "field 'headerRightTV'", TextView.class);
    target.headerTitleTV = Utils.findRequiredViewAsType(source, R.id.headerTitleTV, "field 'headerTitleTV'", TextView.class);
    target.messageLV = Utils.findRequiredViewAsType(source, R.id.messageLV, "field 'messageLV'", ListView.class);
    view = Utils.findRequiredView(source, R.id.headerBackIV, "method 'back'");
    view7f0901ce = view;
    // DebouncingOnClickListener ignores repeated taps in quick succession, so a double tap
    // finishes the screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    WebSiteActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatusView = null;
    target.headerRightTV = null;
    target.headerTitleTV = null;
    target.messageLV = null;

    view7f0901ce.setOnClickListener(null);
    view7f0901ce = null;
  }
}
