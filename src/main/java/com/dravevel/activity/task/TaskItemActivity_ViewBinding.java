/*
 * Binds TaskItemActivity's views. The constructor finds each id under a root view, puts 24 widgets
 * into the activity's fields and gives eight views a debounced click listener that calls
 * target.onViewClicked. The eight clicked views are kept here so unbind can detach their
 * listeners, and unbind clears target and every bound field. Call the constructor once after the
 * layout is set and unbind once; a second unbind throws.
 */
package com.dravevel.activity.task;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.scenic.lzgz.R;
import com.dravevel.view.stateload.MultipleStatusView;

public class TaskItemActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null check in unbind relies on this.
   */
  private TaskItemActivity target;

  /**
   * This field and the seven View fields below each keep one view that received a click listener;
   * only unbind reads them.
   */
  private View view_tv_bl;

  private View view_tv_qer_cb;

  private View view_tv_sb;

  private View view_tv_zp;

  private View view7f0901ce;

  private View view_tv_qer_bl;

  private View view_tv_qer_th;

  private View view_tv_qer_bj;

  /**
   * The decor view as root means the activity's content must already be set. Any id that is not
   * found makes the required lookup throw.
   */
  public TaskItemActivity_ViewBinding(TaskItemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id, or a widget of another type, makes Utils throw IllegalStateException quoting the
   * description string, and the fields after that point stay unset.
   */
  public TaskItemActivity_ViewBinding(final TaskItemActivity target, View source) {
    this.target = target;

    View view;
    target.mStateView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'mStateView'", MultipleStatusView.class);
    // mTvTitle is bound to the shared header title view, headerTitleTV.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.headerTitleTV, "field 'mTvTitle'", TextView.class);
    target.mImgTop = Utils.findRequiredViewAsType(source, R.id.ac_ele_total_collect_xq_img, "field 'mImgTop'", ImageView.class);
    target.mTop = Utils.findRequiredViewAsType(source, R.id.ac_ele_total_collect_xq_tv1, "field 'mTop'", TextView.class);
    target.mTopName = Utils.findRequiredViewAsType(source, R.id.ac_ele_total_collect_xq_tv2, "field 'mTopName'", TextView.class);
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.ac_ele_total_collect_xq_tv3, "field 'mTvLocation'", TextView.class);
    target.mTvColectPeople = Utils.findRequiredViewAsType(source, R.id.ac_ele_total_collect_xq_tv4, "field 'mTvColectPeople'", TextView.class);
    target.mTvColectPeoplesb = Utils.findRequiredViewAsType(source, R.id.ac_ele_total_collect_xq_tv4_1, "field 'mTvColectPeoplesb'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.ac_ele_total_collect_xq_tv5, "field 'mTvType'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.ac_ele_total_collect_xq_tv6, "field 'mTvPhone'", TextView.class);
    target.mTvRoute = Utils.findRequiredViewAsType(source, R.id.ac_ele_total_collect_xq_tv7, "field 'mTvRoute'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.item_rv, "field 'mRv'", RecyclerView.class);
    target.mlcs = Utils.findRequiredViewAsType(source, R.id.recycle_lcs, "field 'mlcs'", RecyclerView.class);
    target.audioLayout = Utils.findRequiredViewAsType(source, R.id.audio_layout, "field 'audioLayout'", RelativeLayout.class);
    target.chronometer = Utils.findRequiredViewAsType(source, R.id.time_display, "field 'chronometer'", Chronometer.class);
    target.micIcon = Utils.findRequiredViewAsType(source, R.id.mic_icon, "field 'micIcon'", ImageView.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'info'", TextView.class);
    target.llButton3 = Utils.findRequiredViewAsType(source, R.id.ll_button_3, "field 'llButton3'", LinearLayout.class);
    // tv_bl is both a field and a click target: one lookup feeds both castView and the listener.
    view = Utils.findRequiredView(source, R.id.tv_bl, "field 'tvBl' and method 'onViewClicked'");
    target.tvBl = Utils.castView(view, R.id.tv_bl, "field 'tvBl'", TextView.class);
    view_tv_bl = view;
    // Debouncing drops a tap that comes while an earlier debounced tap is pending. The gate is
    // shared by all such listeners, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same onViewClicked with the tapped view, so the activity can
        // tell them apart only by its id.
        target.onViewClicked(p0);
      }
    });
    // tv_qer_cb has a field here as well as a listener, unlike tv_qer_bl, tv_qer_th and tv_qer_bj.
    view = Utils.findRequiredView(source, R.id.tv_qer_cb, "field 'tv_qer_cb' and method 'onViewClicked'");
    target.tv_qer_cb = Utils.castView(view, R.id.tv_qer_cb, "field 'tv_qer_cb'", TextView.class);
    view_tv_qer_cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sb, "field 'tvSb' and method 'onViewClicked'");
    target.tvSb = Utils.castView(view, R.id.tv_sb, "field 'tvSb'", TextView.class);
    view_tv_sb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zp, "field 'tvZP' and method 'onViewClicked'");
    target.tvZP = Utils.castView(view, R.id.tv_zp, "field 'tvZP'", TextView.class);
    view_tv_zp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two layouts are bound by field only. Their place among the click bindings matters only
    // for which fields are already set if a lookup throws.
    target.llbuttondqr = Utils.findRequiredViewAsType(source, R.id.ll_button_dqr, "field 'llbuttondqr'", LinearLayout.class);
    target.llbuttonbj = Utils.findRequiredViewAsType(source, R.id.ll_button_bj, "field 'llbuttonbj'", LinearLayout.class);
    // headerBackIV and the three tv_qer_ views after it are click-only. The activity has no field
    // for them, so this binding holds the only reference.
    view = Utils.findRequiredView(source, R.id.headerBackIV, "method 'onViewClicked'");
    view7f0901ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qer_bl, "method 'onViewClicked'");
    view_tv_qer_bl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qer_th, "method 'onViewClicked'");
    view_tv_qer_th = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qer_bj, "method 'onViewClicked'");
    view_tv_qer_bj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TaskItemActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the 24 fields stops the activity holding views once unbound; its code must not touch
    // them afterwards.
    target.mStateView = null;
    target.mTvTitle = null;
    target.mImgTop = null;
    target.mTop = null;
    target.mTopName = null;
    target.mTvLocation = null;
    target.mTvColectPeople = null;
    target.mTvColectPeoplesb = null;
    target.mTvType = null;
    target.mTvPhone = null;
    target.mTvRoute = null;
    target.mRv = null;
    target.mlcs = null;
    target.audioLayout = null;
    target.chronometer = null;
    target.micIcon = null;
    target.info = null;
    target.llButton3 = null;
    target.tvBl = null;
    target.tv_qer_cb = null;
    target.tvSb = null;
    target.tvZP = null;
    target.llbuttondqr = null;
    target.llbuttonbj = null;

    // The listeners are anonymous classes that capture target. Removing them keeps views that
    // outlive the activity from reaching it.
    view_tv_bl.setOnClickListener(null);
    view_tv_bl = null;
    view_tv_qer_cb.setOnClickListener(null);
    view_tv_qer_cb = null;
    view_tv_sb.setOnClickListener(null);
    view_tv_sb = null;
    view_tv_zp.setOnClickListener(null);
    view_tv_zp = null;
    view7f0901ce.setOnClickListener(null);
    view7f0901ce = null;
    view_tv_qer_bl.setOnClickListener(null);
    view_tv_qer_bl = null;
    view_tv_qer_th.setOnClickListener(null);
    view_tv_qer_th = null;
    view_tv_qer_bj.setOnClickListener(null);
    view_tv_qer_bj = null;
  }
}

