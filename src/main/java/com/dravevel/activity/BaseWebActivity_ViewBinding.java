/*
 * Binds the four annotated views of BaseWebActivity by id from a root view and later clears them.
 * The one-argument constructor uses the activity's decor view as root; each lookup throws, naming
 * the field, if the id is missing or has another type. unbind nulls the fields and may run only
 * once: a second call throws IllegalStateException.
 */
package com.dravevel.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.scenic.lzgz.R;
import com.tencent.smtt.sdk.WebView;

public class BaseWebActivity_ViewBinding implements Unbinder {
  private BaseWebActivity target;

  public BaseWebActivity_ViewBinding(BaseWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaseWebActivity_ViewBinding(BaseWebActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.mTitlt = Utils.findRequiredViewAsType(source, R.id.headerTitleTV, "field 'mTitlt'", TextView.class);
    target.mimgBack = Utils.findRequiredViewAsType(source, R.id.headerBackIV, "field 'mimgBack'", ImageView.class);
    target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BaseWebActivity target = this.target;
    // target doubles as the already-unbound flag, so it is nulled before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.mTitlt = null;
    target.mimgBack = null;
    target.mRlTop = null;
  }
}
