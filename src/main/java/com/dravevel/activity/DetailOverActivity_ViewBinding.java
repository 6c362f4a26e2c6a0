/*
 * Connects DetailOverActivity's annotated fields to the views in its layout, and routes clicks on
 * the back icon, the phone label and the redo-record label to its click method. Each lookup fails
 * at construction when its id is missing or the view has the wrong type, so the layout must
 * contain every bound view. unbind releases the activity once by nulling the fields and removing
 * the three listeners.
 */
package com.dravevel.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.scenic.lzgz.R;

public class DetailOverActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second call can detect that the binding is gone.
   */
  private DetailOverActivity target;

  /**
   * Only the clickable views are kept, because they are the ones whose listeners unbind must
   * remove.
   */
  private View headerBackIVView;

  private View tvPhoneView;

  private View tvRecordingView;

  public DetailOverActivity_ViewBinding(DetailOverActivity target) {
    // Searches the window's decor view, so ids anywhere in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public DetailOverActivity_ViewBinding(final DetailOverActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView is used for clickable views, so the same View can be both cast into the
    // field and given a listener.
    view = Utils.findRequiredView(source, R.id.headerBackIV, "field 'headerBackIV' and method 'click'");
    target.headerBackIV = Utils.castView(view, R.id.headerBackIV, "field 'headerBackIV'", ImageView.class);
    headerBackIVView = view;
    // All debouncing listeners share one flag. After a click, any other bound click is dropped
    // until the posted re-enable runs, so tapping the phone label twice quickly reaches click only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // findRequiredViewAsType looks up and casts in one step, failing with the given description if
    // the id is missing or the view is not of that type.
    target.headerTitleTV = Utils.findRequiredViewAsType(source, R.id.headerTitleTV, "field 'headerTitleTV'", TextView.class);
    target.headerRightTV = Utils.findRequiredViewAsType(source, R.id.headerRightTV, "field 'headerRightTV'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'tvPost'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'click'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    tvPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvHandleBecacse = Utils.findRequiredViewAsType(source, R.id.tv_handle_becacse, "field 'tvHandleBecacse'", TextView.class);
    target.llReason = Utils.findRequiredViewAsType(source, R.id.ll_reason, "field 'llReason'", LinearLayout.class);
    target.tvPhotoResult = Utils.findRequiredViewAsType(source, R.id.tv_photo_result, "field 'tvPhotoResult'", TextView.class);
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
    target.tvProcessingTime = Utils.findRequiredViewAsType(source, R.id.tv_processing_time, "field 'tvProcessingTime'", TextView.class);
    target.tvProcessingResult = Utils.findRequiredViewAsType(source, R.id.tv_processing_result, "field 'tvProcessingResult'", TextView.class);
    target.tvApprovalResults = Utils.findRequiredViewAsType(source, R.id.tv_approval_results, "field 'tvApprovalResults'", TextView.class);
    target.tvResultTime = Utils.findRequiredViewAsType(source, R.id.tv_result_time, "field 'tvResultTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_recording, "field 'tvRecording' and method 'click'");
    target.tvRecording = Utils.castView(view, R.id.tv_recording, "field 'tvRecording'", TextView.class);
    tvRecordingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DetailOverActivity target = this.target;
    // A second unbind throws IllegalStateException rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released even while the activity object still exists.
    target.headerBackIV = null;
    target.headerTitleTV = null;
    target.headerRightTV = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvPost = null;
    target.tvPhone = null;
    target.tvTime = null;
    target.tvResult = null;
    target.tvHandleBecacse = null;
    target.llReason = null;
    target.tvPhotoResult = null;
    target.rvPhoto = null;
    target.tvProcessingTime = null;
    target.tvProcessingResult = null;
    target.tvApprovalResults = null;
    target.tvResultTime = null;
    target.tvRecording = null;

    // Removing the listeners drops their references to the activity held through target.
    headerBackIVView.setOnClickListener(null);
    headerBackIVView = null;
    tvPhoneView.setOnClickListener(null);
    tvPhoneView = null;
    tvRecordingView.setOnClickListener(null);
    tvRecordingView = null;
  }
}
