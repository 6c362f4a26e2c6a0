/*
 * Connects DetailProcessingActivity's view fields to views looked up in a root view, and sends
 * clicks on four of them to the activity's click method. unbind clears those fields and click
 * listeners, and it can be called only once.
 */
package com.dravevel.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.scenic.lzgz.R;
import com.dravevel.view.imgselect.ImageSelectionView;

/**
 * Keeps the target and the four clickable views so that unbind can detach their listeners.
 */
public class DetailProcessingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind call finds null and throws.
   */
  private DetailProcessingActivity target;

  /**
   * Kept only so unbind can remove the listener from this view.
   */
  private View headerBackIVView;

  private View tvResultView;

  private View tvUploadView;

  private View tvReworkView;

  /**
   * Looks up views under the window's decor view, so the activity's layout must already be set.
   */
  public DetailProcessingActivity_ViewBinding(DetailProcessingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is not in source, and its message includes the quoted
   * description string. castView also fails if the view has a different type.
   */
  public DetailProcessingActivity_ViewBinding(final DetailProcessingActivity target, View source) {
    this.target = target;

    View view;
    // headerBackIV is both a field and a click source, so it is looked up once, then cast and kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.headerBackIV, "field 'headerBackIV' and method 'click'");
    target.headerBackIV = Utils.castView(view, R.id.headerBackIV, "field 'headerBackIV'", ImageView.class);
    headerBackIVView = view;
    // The debouncing listener drops repeated clicks that come in quick succession before passing a
    // click to the target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every bound click goes to the same click method with the clicked view, so that method
        // has to tell the four views apart, for example by id.
        target.click(p0);
      }
    });
    target.headerTitleTV = Utils.findRequiredViewAsType(source, R.id.headerTitleTV, "field 'headerTitleTV'", TextView.class);
    target.headerRightTV = Utils.findRequiredViewAsType(source, R.id.headerRightTV, "field 'headerRightTV'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'tvPost'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAssignTime = Utils.findRequiredViewAsType(source, R.id.tv_assign_time, "field 'tvAssignTime'", TextView.class);
    target.tvDealTime = Utils.findRequiredViewAsType(source, R.id.tv_deal_time, "field 'tvDealTime'", TextView.class);
    // tvResult is both a field and a click source, like headerBackIV.
    view = Utils.findRequiredView(source, R.id.tv_result, "field 'tvResult' and method 'click'");
    target.tvResult = Utils.castView(view, R.id.tv_result, "field 'tvResult'", TextView.class);
    tvResultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The image picker view is bound by its own custom type; a view of any other type under this
    // id makes the cast fail.
    target.remaksImgselectedview = Utils.findRequiredViewAsType(source, R.id.remaks_imgselectedview, "field 'remaksImgselectedview'", ImageSelectionView.class);
    // tvUpload is bound as a field and routed to click as well.
    view = Utils.findRequiredView(source, R.id.tv_upload, "field 'tvUpload' and method 'click'");
    target.tvUpload = Utils.castView(view, R.id.tv_upload, "field 'tvUpload'", TextView.class);
    tvUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvTime1 = Utils.findRequiredViewAsType(source, R.id.tv_time1, "field 'tvTime1'", TextView.class);
    target.tvTime2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'tvTime2'", TextView.class);
    // tvRework is the last clickable view; its listener is removed in unbind together with the
    // other three.
    view = Utils.findRequiredView(source, R.id.tv_rework, "field 'tvRework' and method 'click'");
    target.tvRework = Utils.castView(view, R.id.tv_rework, "field 'tvRework'", TextView.class);
    tvReworkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DetailProcessingActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's reference is cleared before the fields, so the check above rejects any later
    // call.
    this.target = null;

    // All seventeen bound fields are set to null so the activity no longer holds references to the
    // views.
    target.headerBackIV = null;
    target.headerTitleTV = null;
    target.headerRightTV = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvPost = null;
    target.tvPhone = null;
    target.tvAssignTime = null;
    target.tvDealTime = null;
    target.tvResult = null;
    target.remaksImgselectedview = null;
    target.tvUpload = null;
    target.tvTime1 = null;
    target.tvTime2 = null;
    target.tvRework = null;

    // Each listener is removed and its saved view reference is dropped, so later clicks no longer
    // reach the target.
    headerBackIVView.setOnClickListener(null);
    headerBackIVView = null;
    tvResultView.setOnClickListener(null);
    tvResultView = null;
    tvUploadView.setOnClickListener(null);
    tvUploadView = null;
    tvReworkView.setOnClickListener(null);
    tvReworkView = null;
  }
}
