/*
 * Wires a TaskNumberActivity to its layout. The constructor looks up each required view by id,
 * casts it to the field's type and stores it on the activity. It also attaches debounced click
 * listeners that forward to chooseDepartment, allChecked, back and ok, and keeps the clickable
 * views in this object's own fields so unbind can detach their listeners later. unbind clears
 * every injected field so the activity stops referencing the views, and it works only once: it
 * nulls target first, so a second call throws IllegalStateException.
 */
package com.dravevel.activity.task;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.scenic.lzgz.R;
import com.dravevel.view.WaveSideBar;
import com.dravevel.view.stateload.MultipleStatusView;

public class TaskNumberActivity_ViewBinding implements Unbinder {
  private TaskNumberActivity target;

  private View view7f0904f8;

  private View view7f09007e;

  private View view7f0901ce;

  private View view7f09038f;

  public TaskNumberActivity_ViewBinding(TaskNumberActivity target) {
    // The one-argument form searches the activity's window decor view, so it must run after the
    // content view is set; until then the required lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  public TaskNumberActivity_ViewBinding(final TaskNumberActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws when the id is absent from source or the view is not of
    // the given class; the quoted text only names the field in that error message.
    target.mStateView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'mStateView'", MultipleStatusView.class);
    target.mContactRv = Utils.findRequiredViewAsType(source, R.id.rv_contacts, "field 'mContactRv'", RecyclerView.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.side_bar, "field 'sideBar'", WaveSideBar.class);
    target.mSearchVa = Utils.findRequiredViewAsType(source, R.id.contact_search_va, "field 'mSearchVa'", ViewAnimator.class);
    target.mTextCancle = Utils.findRequiredViewAsType(source, R.id.contact_cancel, "field 'mTextCancle'", TextView.class);
    target.imgSearch = Utils.findRequiredViewAsType(source, R.id.img_search2, "field 'imgSearch'", ImageView.class);
    target.searchET = Utils.findRequiredViewAsType(source, R.id.searchET, "field 'searchET'", EditText.class);
    target.headerContainerLL = Utils.findRequiredViewAsType(source, R.id.headerContainerLL, "field 'headerContainerLL'", LinearLayout.class);
    target.mLlTop = Utils.findRequiredViewAsType(source, R.id.persion_seclted_ll, "field 'mLlTop'", LinearLayout.class);
    target.allCheckedIV = Utils.findRequiredViewAsType(source, R.id.allCheckedIV, "field 'allCheckedIV'", ImageView.class);
    target.mll_Bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mll_Bottom'", LinearLayout.class);
    // tv_department_choose is both a bound field and a click target, so it is found once, then
    // cast for the field, and the same view is kept in view7f0904f8 for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_department_choose, "field 'tvDepartment' and method 'chooseDepartment'");
    target.tvDepartment = Utils.castView(view, R.id.tv_department_choose, "field 'tvDepartment'", TextView.class);
    view7f0904f8 = view;
    // DebouncingOnClickListener ignores taps arriving in quick succession, so a double tap reaches
    // chooseDepartment once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseDepartment();
      }
    });
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    // allCheckedLL has no field on the activity; it is held only in view7f09007e so its listener
    // can be removed later.
    view = Utils.findRequiredView(source, R.id.allCheckedLL, "method 'allChecked'");
    view7f09007e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allChecked();
      }
    });
    view = Utils.findRequiredView(source, R.id.headerBackIV, "method 'back'");
    view7f0901ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.okTV, "method 'ok'");
    view7f09038f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ok();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local and then nulling the field makes a repeated unbind fail fast
    // instead of touching already cleared views.
    TaskNumberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStateView = null;
    target.mContactRv = null;
    target.sideBar = null;
    target.mSearchVa = null;
    target.mTextCancle = null;
    target.imgSearch = null;
    target.searchET = null;
    target.headerContainerLL = null;
    target.mLlTop = null;
    target.allCheckedIV = null;
    target.mll_Bottom = null;
    target.tvDepartment = null;
    target.llNoData = null;

    // The listeners are removed before the references are dropped, because each anonymous listener
    // captures target and would otherwise keep the activity reachable through the views.
    view7f0904f8.setOnClickListener(null);
    view7f0904f8 = null;
    view7f09007e.setOnClickListener(null);
    view7f09007e = null;
    view7f0901ce.setOnClickListener(null);
    view7f0901ce = null;
    view7f09038f.setOnClickListener(null);
    view7f09038f = null;
  }
}
