/*
 * Connects MeFragment's annotated fields to views found under the root view it is given, and makes
 * clicks on eight views call the fragment's handler methods. The constructor does all lookups at
 * once, and each lookup fails if the view is missing or has the wrong type. Every clicked view is
 * kept in a field so that unbind can remove its listener and clear the fragment's view fields.
 */
package com.dravevel.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.scenic.lzgz.R;

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null marks the bindings as already cleared.
   */
  private MeFragment target;

  /**
   * Each of these fields holds one clicked view, only so that unbind can detach its listener.
   */
  private View view2131297002;

  private View view2131296957;

  private View view2131296591;

  private View view2131297351;

  private View view2131296871;

  private View view2131296867;

  private View view2131297330;

  private View view2131297773;

  /**
   * Each listener calls the fragment directly, and the debouncing base class drops repeated clicks
   * that arrive too close together.
   */
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    target.headerTitleTV = Utils.findRequiredViewAsType(source, R.id.headerTitleTV, "field 'headerTitleTV'", TextView.class);
    target.departmentTV = Utils.findRequiredViewAsType(source, R.id.departmentTV, "field 'departmentTV'", TextView.class);
    target.typeTV = Utils.findRequiredViewAsType(source, R.id.typeTV, "field 'typeTV'", TextView.class);
    target.headerBackIV = Utils.findRequiredViewAsType(source, R.id.headerBackIV, "field 'headerBackIV'", ImageView.class);
    target.headIV = Utils.findRequiredViewAsType(source, R.id.headIV, "field 'headIV'", ImageView.class);
    target.nameTV = Utils.findRequiredViewAsType(source, R.id.nameTV, "field 'nameTV'", TextView.class);
    target.mTvTask = Utils.findRequiredViewAsType(source, R.id.me_tv_task, "field 'mTvTask'", TextView.class);
    target.mImgTask = Utils.findRequiredViewAsType(source, R.id.me_img_task, "field 'mImgTask'", ImageView.class);
    // ll_task is both a field and a click target, so it is looked up once, then cast for the field
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_task, "field 'mLL_task' and method 'jumpToTask'");
    target.mLL_task = Utils.castView(view, R.id.ll_task, "field 'mLL_task'", LinearLayout.class);
    view2131297002 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToTask();
      }
    });
    target.ll_report = Utils.findRequiredViewAsType(source, R.id.ll_report, "field 'll_report'", LinearLayout.class);
    target.tvOnDuty = Utils.findRequiredViewAsType(source, R.id.tv_on_duty, "field 'tvOnDuty'", TextView.class);
    // ll_locus also serves as both a field and a click target; its handler opens the patrol
    // screen.
    view = Utils.findRequiredView(source, R.id.ll_locus, "field 'll_locus' and method 'jumpToLocus'");
    target.ll_locus = Utils.castView(view, R.id.ll_locus, "field 'll_locus'", LinearLayout.class);
    view2131296957 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToLocus();
      }
    });
    // line is stored as a plain View, so no cast is needed.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    // The views from here on are only click targets, so no fragment field receives them.
    view = Utils.findRequiredView(source, R.id.signinLL, "method 'jumpToSignin'");
    view2131297351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToSignin();
      }
    });
    view = Utils.findRequiredView(source, R.id.dutyLL, "method 'jumpToDuty'");
    view2131296591 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToDuty();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_report, "method 'jumpToReport'");
    view2131296871 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToReport();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_query, "method 'jumpToReportCha'");
    view2131296867 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToReportCha();
      }
    });
    view = Utils.findRequiredView(source, R.id.userInfoLL, "method 'jumpToUserInfo'");
    view2131297773 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToUserInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.settingLL, "method 'jumpToSetting'");
    view2131297330 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToSetting();
      }
    });
  }

  /**
   * A second call throws, because the first call already set target to null.
   */
  @Override
  public void unbind() {
    MeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the fragment from holding views after its view tree is gone.
    target.headerTitleTV = null;
    target.departmentTV = null;
    target.typeTV = null;
    target.headerBackIV = null;
    target.headIV = null;
    target.nameTV = null;
    target.mTvTask = null;
    target.mImgTask = null;
    target.mLL_task = null;
    target.ll_report = null;
    target.tvOnDuty = null;
    target.ll_locus = null;
    target.line = null;

    // Removing the listeners drops their reference to the fragment, which each listener captured.
    view2131297002.setOnClickListener(null);
    view2131297002 = null;
    view2131296957.setOnClickListener(null);
    view2131296957 = null;
    view2131296591.setOnClickListener(null);
    view2131296591 = null;
    view2131297351.setOnClickListener(null);
    view2131297351 = null;
    view2131296871.setOnClickListener(null);
    view2131296871 = null;
    view2131296867.setOnClickListener(null);
    view2131296867 = null;
    view2131297773.setOnClickListener(null);
    view2131297773 = null;
    view2131297330.setOnClickListener(null);
    view2131297330 = null;
  }
}
