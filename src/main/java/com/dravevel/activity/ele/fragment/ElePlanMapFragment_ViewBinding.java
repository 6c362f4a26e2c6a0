/*
 * Butter Knife binder for the plan map fragment, filling its map container and toggle-button
 * fields from the inflated view and clearing them on unbind.
 */
package com.dravevel.activity.ele.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.scenic.lzgz.R;
import com.dravevel.view.map.MapContainer;

public class ElePlanMapFragment_ViewBinding implements Unbinder {
  private ElePlanMapFragment target;

  public ElePlanMapFragment_ViewBinding(ElePlanMapFragment target, View source) {
    this.target = target;

    // Throws if either id is missing from the layout or its view is of a different type.
    target.mapcontainer = Utils.findRequiredViewAsType(source, R.id.mapcontainer1, "field 'mapcontainer'", MapContainer.class);
    target.mImgBtnJoinBigMap = Utils.findRequiredViewAsType(source, R.id.activity_electron_an_imgbtn_JoinBigMap, "field 'mImgBtnJoinBigMap'", ImageView.class);
  }

  @Override
  public void unbind() {
    ElePlanMapFragment target = this.target;
    // Unbinding twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapcontainer = null;
    target.mImgBtnJoinBigMap = null;
  }
}
