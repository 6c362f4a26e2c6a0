/*
 * Binds EmerPlanDetailsActivity's webView field to R.id.web_view under the given root, which
 * defaults to the window's decor view, and clears the field on unbind.
 */
package com.dravevel.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.scenic.lzgz.R;
import com.tencent.smtt.sdk.WebView;

public class EmerPlanDetailsActivity_ViewBinding implements Unbinder {
  private EmerPlanDetailsActivity target;

  public EmerPlanDetailsActivity_ViewBinding(EmerPlanDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EmerPlanDetailsActivity_ViewBinding(EmerPlanDetailsActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    EmerPlanDetailsActivity target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
