/*
 * Connects ComplaintPhoneActivity's view fields to layout views by id and sends five clickable
 * views to its onViewClick method. The constructor finds and casts each required view under a root
 * view. For clickable views it also stores the view and sets a debounced listener. unbind nulls
 * the activity's fields, then removes each listener, and it throws if called a second time.
 */
package com.dravevel.complaint;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.scenic.lzgz.R;

public class ComplaintPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which is how a repeated call is detected.
   */
  private ComplaintPhoneActivity target;

  private View typeClickView;

  private View timeClickView;

  private View handlerClickView;

  /**
   * launched_view and headerBackIV have no field on the activity, so these references exist only
   * so unbind can detach their listeners.
   */
  private View launchedClickView;

  private View backClickView;

  /**
   * Looks up views under the window's decor view, so the content view must already be set.
   */
  public ComplaintPhoneActivity_ViewBinding(ComplaintPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ComplaintPhoneActivity_ViewBinding(final ComplaintPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.headerTitleTV, "field 'headerTitle'", TextView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", EditText.class);
    // Found once, cast into complaintTypeView and hooked for clicks. The description names both
    // uses in the error thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_phone_type, "field 'complaintTypeView' and method 'onViewClick'");
    target.complaintTypeView = Utils.castView(view, R.id.tv_phone_type, "field 'complaintTypeView'", TextView.class);
    typeClickView = view;
    // Every listener forwards the clicked view, so onViewClick separates the views by id. The
    // debouncing base class suppresses rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone_time, "field 'timeView' and method 'onViewClick'");
    target.timeView = Utils.castView(view, R.id.tv_phone_time, "field 'timeView'", TextView.class);
    timeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.phoneView = Utils.findRequiredViewAsType(source, R.id.phone_view, "field 'phoneView'", EditText.class);
    target.complainPersonView = Utils.findRequiredViewAsType(source, R.id.complain_person_view, "field 'complainPersonView'", EditText.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", EditText.class);
    view = Utils.findRequiredView(source, R.id.handler_view, "field 'handlerView' and method 'onViewClick'");
    target.handlerView = Utils.castView(view, R.id.handler_view, "field 'handlerView'", TextView.class);
    handlerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.launched_view, "method 'onViewClick'");
    launchedClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.headerBackIV, "method 'onViewClick'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ComplaintPhoneActivity target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTitle = null;
    target.contentView = null;
    target.complaintTypeView = null;
    target.timeView = null;
    target.phoneView = null;
    target.complainPersonView = null;
    target.titleView = null;
    target.handlerView = null;

    // Each listener captures target, so removing the listeners stops the views from calling into
    // an activity whose fields have been cleared.
    typeClickView.setOnClickListener(null);
    typeClickView = null;
    timeClickView.setOnClickListener(null);
    timeClickView = null;
    handlerClickView.setOnClickListener(null);
    handlerClickView = null;
    launchedClickView.setOnClickListener(null);
    launchedClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
