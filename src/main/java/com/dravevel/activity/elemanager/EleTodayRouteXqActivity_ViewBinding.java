/*
 * Generated ButterKnife binding for the route details screen. It assigns the header, avatar, three
 * text views and the list from the layout to the activity's fields, and sends debounced back-icon
 * clicks to onViewClicked. On unbind it nulls those fields and detaches that listener.
 */
package com.dravevel.activity.elemanager;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.scenic.lzgz.R;

public class EleTodayRouteXqActivity_ViewBinding implements Unbinder {
  private EleTodayRouteXqActivity target;

  private View headerBackIV;

  public EleTodayRouteXqActivity_ViewBinding(EleTodayRouteXqActivity target) {
    // Looks up views from the window's decor view, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public EleTodayRouteXqActivity_ViewBinding(final EleTodayRouteXqActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.headerTitleTV, "field 'mTvTitle'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.ac_electron_routxq_rv, "field 'mRv'", RecyclerView.class);
    target.mImgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'mImgHead'", ImageView.class);
    target.yTvName = Utils.findRequiredViewAsType(source, R.id.y_tv_name, "field 'yTvName'", TextView.class);
    target.yTvDuty = Utils.findRequiredViewAsType(source, R.id.y_tv_duty, "field 'yTvDuty'", TextView.class);
    target.yTvRoute = Utils.findRequiredViewAsType(source, R.id.y_tv_route, "field 'yTvRoute'", TextView.class);
    view = Utils.findRequiredView(source, R.id.headerBackIV, "method 'onViewClicked'");
    headerBackIV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    EleTodayRouteXqActivity target = this.target;
    // Throws on a second unbind, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRv = null;
    target.mImgHead = null;
    target.yTvName = null;
    target.yTvDuty = null;
    target.yTvRoute = null;

    // Drops the listener's reference to the activity.
    headerBackIV.setOnClickListener(null);
    headerBackIV = null;
  }
}
