/*
 * Binds SettingActivity's header title, version, app name and code text views, and sends clicks on
 * the logout text and the back arrow to logout and back. unbind clears all of these once.
 */
package com.dravevel.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.scenic.lzgz.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * Click-only views with no activity field, kept so unbind can detach their listeners.
   */
  private View logoutTVView;

  private View headerBackIVView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.headerTitleTV = Utils.findRequiredViewAsType(source, R.id.headerTitleTV, "field 'headerTitleTV'", TextView.class);
    target.versionTV = Utils.findRequiredViewAsType(source, R.id.versionTV, "field 'versionTV'", TextView.class);
    target.appNameTV = Utils.findRequiredViewAsType(source, R.id.appNameTV, "field 'appNameTV'", TextView.class);
    target.appCode = Utils.findRequiredViewAsType(source, R.id.appcode, "field 'appCode'", TextView.class);
    // A missing logoutTV or headerBackIV throws IllegalStateException at bind time, naming the
    // method in the message.
    view = Utils.findRequiredView(source, R.id.logoutTV, "method 'logout'");
    logoutTVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logout();
      }
    });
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
  public void unbind() {
    SettingActivity target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on the null
    // view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTitleTV = null;
    target.versionTV = null;
    target.appNameTV = null;
    target.appCode = null;

    logoutTVView.setOnClickListener(null);
    logoutTVView = null;
    headerBackIVView.setOnClickListener(null);
    headerBackIVView = null;
  }
}
