/*
 * Binds QHLeaderSigninListActivity's view fields to the views in its layout, sends clicks on nine
 * views to the activity's handler methods, and undoes both in unbind. The constructor looks up
 * each required view by id under the source view and casts it into the matching activity field.
 * For each clickable view it also keeps the view in a private field and attaches a debouncing
 * listener. unbind needs those private fields to detach the listeners, so it must run after the
 * constructor and only once; a second call throws.
 */
package com.dravevel.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.scenic.lzgz.R;

public class QHLeaderSigninListActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled here; unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private QHLeaderSigninListActivity target;

  /**
   * These view fields exist only so unbind can clear the click listeners that the constructor
   * attached.
   */
  private View headerRightTVView;

  private View timeTVView;

  private View tvDepartmentView;

  private View tvTimeView;

  private View tvStatusView;

  private View ivSearchCloseView;

  /**
   * moreMembersLL, ll_sign_range and headerBackIV have no activity field, so these are the only
   * references this class keeps to them.
   */
  private View moreMembersLLView;

  private View llSignRangeView;

  private View headerBackIVView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * activity window.
   */
  public QHLeaderSigninListActivity_ViewBinding(QHLeaderSigninListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException, naming the field or method in its message, if the id
   * is absent or the view has the wrong type. A layout that drops any of these ids therefore fails
   * at bind time rather than later with a null field.
   */
  public QHLeaderSigninListActivity_ViewBinding(final QHLeaderSigninListActivity target,
      View source) {
    this.target = target;

    View view;
    target.contentLL = Utils.findRequiredViewAsType(source, R.id.contentLL, "field 'contentLL'", LinearLayout.class);
    target.headContainerLL = Utils.findRequiredViewAsType(source, R.id.headContainerLL, "field 'headContainerLL'", LinearLayout.class);
    target.headerTitleTV = Utils.findRequiredViewAsType(source, R.id.headerTitleTV, "field 'headerTitleTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.headerRightTV, "field 'headerRightTV' and method 'jumpToSignIn'");
    target.headerRightTV = Utils.castView(view, R.id.headerRightTV, "field 'headerRightTV'", TextView.class);
    headerRightTVView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled on
    // the main thread, so a quick double tap calls jumpToSignIn once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToSignIn();
      }
    });
    // timeTV and tv_time both call showOrHidecalendarIV, so a tap on either view reaches the same
    // handler.
    view = Utils.findRequiredView(source, R.id.timeTV, "field 'timeTV' and method 'showOrHidecalendarIV'");
    target.timeTV = Utils.castView(view, R.id.timeTV, "field 'timeTV'", TextView.class);
    timeTVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showOrHidecalendarIV();
      }
    });
    target.pointTV = Utils.findRequiredViewAsType(source, R.id.pointTV, "field 'pointTV'", TextView.class);
    target.signinLV = Utils.findRequiredViewAsType(source, R.id.signinLV, "field 'signinLV'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tv_department, "field 'tvDepartment' and method 'departmentChoose'");
    target.tvDepartment = Utils.castView(view, R.id.tv_department, "field 'tvDepartment'", TextView.class);
    tvDepartmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.departmentChoose();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'showOrHidecalendarIV'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    tvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showOrHidecalendarIV();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign_status, "field 'tvStatus' and method 'signStatus'");
    target.tvStatus = Utils.castView(view, R.id.tv_sign_status, "field 'tvStatus'", TextView.class);
    tvStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signStatus();
      }
    });
    target.llChoose = Utils.findRequiredViewAsType(source, R.id.ll_choose, "field 'llChoose'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.searchET, "field 'etSearch'", EditText.class);
    target.tvSignTotal = Utils.findRequiredViewAsType(source, R.id.tv_sign_total, "field 'tvSignTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_search_close, "field 'ivSearchClose' and method 'closeSearch'");
    target.ivSearchClose = Utils.castView(view, R.id.iv_search_close, "field 'ivSearchClose'", ImageView.class);
    ivSearchCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeSearch();
      }
    });
    // moreMembersLL and ll_sign_range are bound only for clicks, and both call jumpToMoreMember.
    view = Utils.findRequiredView(source, R.id.moreMembersLL, "method 'jumpToMoreMember'");
    moreMembersLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToMoreMember();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sign_range, "method 'jumpToMoreMember'");
    llSignRangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToMoreMember();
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
    QHLeaderSigninListActivity target = this.target;
    // A null target means unbind already ran; throwing here stops a second pass from calling
    // setOnClickListener on the nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views be released while the activity object is still
    // alive.
    target.contentLL = null;
    target.headContainerLL = null;
    target.headerTitleTV = null;
    target.headerRightTV = null;
    target.timeTV = null;
    target.pointTV = null;
    target.signinLV = null;
    target.tvDepartment = null;
    target.tvTime = null;
    target.tvStatus = null;
    target.llChoose = null;
    target.etSearch = null;
    target.tvSignTotal = null;
    target.ivSearchClose = null;

    // Each listener is removed before its reference is dropped, because the anonymous listener
    // holds the activity, which would otherwise stay reachable from the view.
    headerRightTVView.setOnClickListener(null);
    headerRightTVView = null;
    timeTVView.setOnClickListener(null);
    timeTVView = null;
    tvDepartmentView.setOnClickListener(null);
    tvDepartmentView = null;
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    tvStatusView.setOnClickListener(null);
    tvStatusView = null;
    ivSearchCloseView.setOnClickListener(null);
    ivSearchCloseView = null;
    moreMembersLLView.setOnClickListener(null);
    moreMembersLLView = null;
    llSignRangeView.setOnClickListener(null);
    llSignRangeView = null;
    headerBackIVView.setOnClickListener(null);
    headerBackIVView = null;
  }
}
