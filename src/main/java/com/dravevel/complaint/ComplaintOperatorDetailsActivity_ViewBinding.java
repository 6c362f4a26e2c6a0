/*
 * Connects ComplaintOperatorDetailsActivity's view fields to layout views by id and routes seven
 * clickable views to its single onViewClicked handler. The constructor finds each view under a
 * root view and casts it to the field's type. For clickable views it also keeps the view in a
 * private field and attaches a debounced listener. unbind reverses this: it clears the activity's
 * fields, then detaches each stored listener, and it can succeed only once per binding.
 */
package com.dravevel.complaint;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.scenic.lzgz.R;
import com.dravevel.view.imgselect.ImageSelectionView;
import com.dravevel.view.stateload.MultipleStatusView;

public class ComplaintOperatorDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  private ComplaintOperatorDetailsActivity target;

  /**
   * Each click target is held here so unbind can remove its listener. The back, commit and both
   * dfk views have no activity field, so these references are the only ones kept for them.
   */
  private View rvClickView;

  private View phoneClickView;

  private View phoneCallClickView;

  private View backClickView;

  private View commitClickView;

  private View dfkNoClickView;

  private View dfkHaveClickView;

  /**
   * Uses the window's decor view as the lookup root, so it must run after the activity's content
   * view is set; otherwise the required views are not found.
   */
  public ComplaintOperatorDetailsActivity_ViewBinding(ComplaintOperatorDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: ButterKnife's Utils throws if an id is absent under source or the
   * view has a different type. The quoted description names the field or method in that error.
   */
  public ComplaintOperatorDetailsActivity_ViewBinding(final ComplaintOperatorDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.headerTitleTV = Utils.findRequiredViewAsType(source, R.id.headerTitleTV, "field 'headerTitleTV'", TextView.class);
    // This view is both stored in mImgRv and clickable, so it is found once, then cast, then
    // hooked. The same three steps repeat for ll_phone and tv_phone_call.
    view = Utils.findRequiredView(source, R.id.compalint_detail_rv, "field 'mImgRv' and method 'onViewClicked'");
    target.mImgRv = Utils.castView(view, R.id.compalint_detail_rv, "field 'mImgRv'", RecyclerView.class);
    rvClickView = view;
    // DebouncingOnClickListener suppresses clicks that follow another in quick succession, so a
    // fast double tap reaches the handler once. Every listener here passes the clicked view
    // through, and onViewClicked must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mStateView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'mStateView'", MultipleStatusView.class);
    target.mTopType = Utils.findRequiredViewAsType(source, R.id.tv_detail_type, "field 'mTopType'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTitle'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mContent'", TextView.class);
    target.mComplantUser = Utils.findRequiredViewAsType(source, R.id.tv_complantuser, "field 'mComplantUser'", TextView.class);
    target.mComplantUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_complaintuserphone, "field 'mComplantUserPhone'", TextView.class);
    target.mComplaintcode = Utils.findRequiredViewAsType(source, R.id.tv_complaintcode, "field 'mComplaintcode'", TextView.class);
    target.mComplainttime = Utils.findRequiredViewAsType(source, R.id.tv_complainttime, "field 'mComplainttime'", TextView.class);
    target.mCome = Utils.findRequiredViewAsType(source, R.id.tv_come, "field 'mCome'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_phone, "field 'll_phone' and method 'onViewClicked'");
    target.ll_phone = Utils.castView(view, R.id.ll_phone, "field 'll_phone'", LinearLayout.class);
    phoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_person_head = Utils.findRequiredViewAsType(source, R.id.ll_person_head, "field 'll_person_head'", LinearLayout.class);
    target.mTvProcessUser = Utils.findRequiredViewAsType(source, R.id.tv_process_username, "field 'mTvProcessUser'", TextView.class);
    target.tv_clz_type = Utils.findRequiredViewAsType(source, R.id.tv_clz_type, "field 'tv_clz_type'", TextView.class);
    target.mImgProcessHead = Utils.findRequiredViewAsType(source, R.id.compalint_detail_img_head, "field 'mImgProcessHead'", ImageView.class);
    target.mVaBottomType = Utils.findRequiredViewAsType(source, R.id.va_commit_type, "field 'mVaBottomType'", ViewAnimator.class);
    target.tv_bei_people = Utils.findRequiredViewAsType(source, R.id.tv_bei_people, "field 'tv_bei_people'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_phone_call, "field 'tv_phone_call' and method 'onViewClicked'");
    target.tv_phone_call = Utils.castView(view, R.id.tv_phone_call, "field 'tv_phone_call'", TextView.class);
    phoneCallClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.remaksImgselectedview = Utils.findRequiredViewAsType(source, R.id.remaks_imgselectedview, "field 'remaksImgselectedview'", ImageSelectionView.class);
    target.mOperatorRv = Utils.findRequiredViewAsType(source, R.id.operator_result_rv, "field 'mOperatorRv'", RecyclerView.class);
    target.ll_clz_num = Utils.findRequiredViewAsType(source, R.id.ll_clz_num, "field 'll_clz_num'", LinearLayout.class);
    target.tv_clz_num = Utils.findRequiredViewAsType(source, R.id.tv_clz_num, "field 'tv_clz_num'", TextView.class);
    // These views only take clicks: they are found without a cast and are not stored on the
    // activity.
    view = Utils.findRequiredView(source, R.id.headerBackIV, "method 'onViewClicked'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    commitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dfk_no, "method 'onViewClicked'");
    dfkNoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dfk_have, "method 'onViewClicked'");
    dfkHaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Can succeed at most once; a second call throws because target has already been set to null.
   */
  @Override
  public void unbind() {
    ComplaintOperatorDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before touching any view makes a repeated unbind fail at once.
    this.target = null;

    // Drops the activity's references to its views, so the activity no longer holds the view tree
    // after unbinding.
    target.headerTitleTV = null;
    target.mImgRv = null;
    target.mStateView = null;
    target.mTopType = null;
    target.mTitle = null;
    target.mContent = null;
    target.mComplantUser = null;
    target.mComplantUserPhone = null;
    target.mComplaintcode = null;
    target.mComplainttime = null;
    target.mCome = null;
    target.ll_phone = null;
    target.ll_person_head = null;
    target.mTvProcessUser = null;
    target.tv_clz_type = null;
    target.mImgProcessHead = null;
    target.mVaBottomType = null;
    target.tv_bei_people = null;
    target.tv_phone_call = null;
    target.remaksImgselectedview = null;
    target.mOperatorRv = null;
    target.ll_clz_num = null;
    target.tv_clz_num = null;

    // Each listener captures the final target. Removing the listeners stops the views from holding
    // the activity and calling back into it; the view references are then released.
    rvClickView.setOnClickListener(null);
    rvClickView = null;
    phoneClickView.setOnClickListener(null);
    phoneClickView = null;
    phoneCallClickView.setOnClickListener(null);
    phoneCallClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    commitClickView.setOnClickListener(null);
    commitClickView = null;
    dfkNoClickView.setOnClickListener(null);
    dfkNoClickView = null;
    dfkHaveClickView.setOnClickListener(null);
    dfkHaveClickView = null;
  }
}
