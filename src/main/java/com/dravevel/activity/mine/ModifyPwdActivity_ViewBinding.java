/*
 * Binds ModifyPwdActivity's title, the three password fields with their clear and show/hide icons
 * and the submit button; the icons and the button go to onViewClicked, the back arrow to back.
 */
package com.dravevel.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.scenic.lzgz.R;

/**
 * Implements Unbinder: the constructor wires the views and listeners into the activity, and unbind
 * undoes all of it once. The activity must keep this object in order to call unbind.
 */
public class ModifyPwdActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; null means the bindings have already been
   * released.
   */
  private ModifyPwdActivity target;

  /**
   * Each stored clickable view lets unbind remove its listener after the activity's own field has
   * been set to null.
   */
  private View modifyPwdIvPwdCloseView;

  private View modifyPwdIvPwdNewVisibleView;

  private View modifyPwdIvPwdVisibleView;

  private View modifyPwdIvPwdNewCloseView;

  private View modifyPwdIvRenewPwdCloseView;

  private View modifyPwdIvRenewPwdVisibleView;

  private View modifyPwdBtnSubmitView;

  /**
   * The back arrow has no field on the activity, so this reference is the only one kept for it.
   */
  private View headerBackIVView;

  /**
   * Searches the whole window from the decor view, so it must run after setContentView, when the
   * layout views exist.
   */
  public ModifyPwdActivity_ViewBinding(ModifyPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root view searched for every id below.
   */
  public ModifyPwdActivity_ViewBinding(final ModifyPwdActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredViewAsType throws IllegalStateException with the quoted field name
    // if the id is missing, or if the view is not of the given type.
    target.headerTitleTV = Utils.findRequiredViewAsType(source, R.id.headerTitleTV, "field 'headerTitleTV'", TextView.class);
    target.modifyPwdEtPwd = Utils.findRequiredViewAsType(source, R.id.modify_pwd_et_pwd, "field 'modifyPwdEtPwd'", EditText.class);
    // Finding and casting are separate steps because the same view is needed for the field, the
    // listener and the stored reference.
    view = Utils.findRequiredView(source, R.id.modify_pwd_iv_pwd_close, "field 'modifyPwdIvPwdClose' and method 'onViewClicked'");
    target.modifyPwdIvPwdClose = Utils.castView(view, R.id.modify_pwd_iv_pwd_close, "field 'modifyPwdIvPwdClose'", ImageView.class);
    modifyPwdIvPwdCloseView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the first
    // one, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is passed on. It is the only thing that tells apart the seven views
        // sharing onViewClicked.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.modify_pwd_iv_pwd_new_visible, "field 'modifyPwdIvPwdNewVisible' and method 'onViewClicked'");
    target.modifyPwdIvPwdNewVisible = Utils.castView(view, R.id.modify_pwd_iv_pwd_new_visible, "field 'modifyPwdIvPwdNewVisible'", ImageView.class);
    modifyPwdIvPwdNewVisibleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.modify_pwd_iv_pwd_visible, "field 'modifyPwdIvPwdVisible' and method 'onViewClicked'");
    target.modifyPwdIvPwdVisible = Utils.castView(view, R.id.modify_pwd_iv_pwd_visible, "field 'modifyPwdIvPwdVisible'", ImageView.class);
    modifyPwdIvPwdVisibleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both new-password fields are bound only as fields, with no listener, so no view reference is
    // kept for them.
    target.modifyPwdEtNewPwd = Utils.findRequiredViewAsType(source, R.id.modify_pwd_et_new_pwd, "field 'modifyPwdEtNewPwd'", EditText.class);
    target.modifyPwdEtRenewPwd = Utils.findRequiredViewAsType(source, R.id.modify_pwd_et_renew_pwd, "field 'modifyPwdEtRenewPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.modify_pwd_iv_pwd_new_close, "field 'modifyPwdIvPwdNewClose' and method 'onViewClicked'");
    target.modifyPwdIvPwdNewClose = Utils.castView(view, R.id.modify_pwd_iv_pwd_new_close, "field 'modifyPwdIvPwdNewClose'", ImageView.class);
    modifyPwdIvPwdNewCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.modify_pwd_iv_renew_pwd_close, "field 'modifyPwdIvRenewPwdClose' and method 'onViewClicked'");
    target.modifyPwdIvRenewPwdClose = Utils.castView(view, R.id.modify_pwd_iv_renew_pwd_close, "field 'modifyPwdIvRenewPwdClose'", ImageView.class);
    modifyPwdIvRenewPwdCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.modify_pwd_iv_renew_pwd_visible, "field 'modifyPwdIvRenewPwdVisible' and method 'onViewClicked'");
    target.modifyPwdIvRenewPwdVisible = Utils.castView(view, R.id.modify_pwd_iv_renew_pwd_visible, "field 'modifyPwdIvRenewPwdVisible'", ImageView.class);
    modifyPwdIvRenewPwdVisibleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.modify_pwd_btn_submit, "field 'modifyPwdBtnSubmit' and method 'onViewClicked'");
    target.modifyPwdBtnSubmit = Utils.castView(view, R.id.modify_pwd_btn_submit, "field 'modifyPwdBtnSubmit'", Button.class);
    modifyPwdBtnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound only for its click, so a missing back arrow throws with "method 'back'" in the
    // message.
    view = Utils.findRequiredView(source, R.id.headerBackIV, "method 'back'");
    headerBackIVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The back arrow calls back instead of onViewClicked.
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    ModifyPwdActivity target = this.target;
    // A second unbind throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later call reaches the check above.
    this.target = null;

    // Clears the activity's fields so it no longer refers to the bound views.
    target.headerTitleTV = null;
    target.modifyPwdEtPwd = null;
    target.modifyPwdIvPwdClose = null;
    target.modifyPwdIvPwdNewVisible = null;
    target.modifyPwdIvPwdVisible = null;
    target.modifyPwdEtNewPwd = null;
    target.modifyPwdEtRenewPwd = null;
    target.modifyPwdIvPwdNewClose = null;
    target.modifyPwdIvRenewPwdClose = null;
    target.modifyPwdIvRenewPwdVisible = null;
    target.modifyPwdBtnSubmit = null;

    // Each anonymous listener captures the target, so removing the listeners keeps the views from
    // holding the activity.
    modifyPwdIvPwdCloseView.setOnClickListener(null);
    modifyPwdIvPwdCloseView = null;
    modifyPwdIvPwdNewVisibleView.setOnClickListener(null);
    modifyPwdIvPwdNewVisibleView = null;
    modifyPwdIvPwdVisibleView.setOnClickListener(null);
    modifyPwdIvPwdVisibleView = null;
    modifyPwdIvPwdNewCloseView.setOnClickListener(null);
    modifyPwdIvPwdNewCloseView = null;
    modifyPwdIvRenewPwdCloseView.setOnClickListener(null);
    modifyPwdIvRenewPwdCloseView = null;
    modifyPwdIvRenewPwdVisibleView.setOnClickListener(null);
    modifyPwdIvRenewPwdVisibleView = null;
    modifyPwdBtnSubmitView.setOnClickListener(null);
    modifyPwdBtnSubmitView = null;
    headerBackIVView.setOnClickListener(null);
    headerBackIVView = null;
  }
}
