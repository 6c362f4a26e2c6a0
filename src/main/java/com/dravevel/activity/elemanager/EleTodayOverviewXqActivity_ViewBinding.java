/*
 * Generated ButterKnife binding that looks up the activity's views by id and assigns them to its
 * fields. It sends back-icon clicks to onViewClicked, and unbind reverses all of this. Every
 * lookup is required, so binding must happen after the layout is set.
 */
package com.dravevel.activity.elemanager;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.scenic.lzgz.R;

public class EleTodayOverviewXqActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which nulls it and uses that to detect a second call.
   */
  private EleTodayOverviewXqActivity target;

  /**
   * Kept so unbind can detach the click listener installed here.
   */
  private View headerBackIV;

  public EleTodayOverviewXqActivity_ViewBinding(EleTodayOverviewXqActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole content set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public EleTodayOverviewXqActivity_ViewBinding(final EleTodayOverviewXqActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.headerTitleTV, "field 'mTitle'", TextView.class);
    target.mImgHead = Utils.findRequiredViewAsType(source, R.id.xq_img_head, "field 'mImgHead'", ImageView.class);
    target.mTvname = Utils.findRequiredViewAsType(source, R.id.title_name1, "field 'mTvname'", TextView.class);
    target.mTvDuty = Utils.findRequiredViewAsType(source, R.id.title_name2, "field 'mTvDuty'", TextView.class);
    target.mTvRoutName = Utils.findRequiredViewAsType(source, R.id.title_name4, "field 'mTvRoutName'", TextView.class);
    target.mTvRoutPersion = Utils.findRequiredViewAsType(source, R.id.title_name6, "field 'mTvRoutPersion'", TextView.class);
    target.mllHead = Utils.findRequiredViewAsType(source, R.id.item_ll_head, "field 'mllHead'", LinearLayout.class);
    target.mllRoute = Utils.findRequiredViewAsType(source, R.id.item_ll_route, "field 'mllRoute'", LinearLayout.class);
    target.mllRoutePersion = Utils.findRequiredViewAsType(source, R.id.item_ll_persion, "field 'mllRoutePersion'", LinearLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.ele_query_rv, "field 'mRv'", RecyclerView.class);
    target.mllTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'mllTop'", LinearLayout.class);
    target.mTvPointName = Utils.findRequiredViewAsType(source, R.id.title_name3, "field 'mTvPointName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.headerBackIV, "method 'onViewClicked'");
    headerBackIV = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession, so a double
    // tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    EleTodayOverviewXqActivity target = this.target;
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mImgHead = null;
    target.mTvname = null;
    target.mTvDuty = null;
    target.mTvRoutName = null;
    target.mTvRoutPersion = null;
    target.mllHead = null;
    target.mllRoute = null;
    target.mllRoutePersion = null;
    target.mRv = null;
    target.mllTop = null;
    target.mTvPointName = null;

    // Clearing the listener drops the anonymous class's reference to the activity.
    headerBackIV.setOnClickListener(null);
    headerBackIV = null;
  }
}
