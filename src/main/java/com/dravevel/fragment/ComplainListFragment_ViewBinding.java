/*
 * Fills ComplainListFragment's list view and reminder text from the inflated layout by resource
 * id, and clears both fields again on unbind.
 */
package com.dravevel.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.scenic.lzgz.R;

public class ComplainListFragment_ViewBinding implements Unbinder {
  private ComplainListFragment target;

  /**
   * Each lookup is required: a missing id or a view of the wrong type throws while binding.
   */
  public ComplainListFragment_ViewBinding(ComplainListFragment target, View source) {
    this.target = target;

    target.complainLV = Utils.findRequiredViewAsType(source, R.id.complainLV, "field 'complainLV'", ListView.class);
    target.remindTV = Utils.findRequiredViewAsType(source, R.id.remindTV, "field 'remindTV'", TextView.class);
  }

  @Override
  public void unbind() {
    ComplainListFragment target = this.target;
    // unbind works once; target is nulled, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.complainLV = null;
    target.remindTV = null;
  }
}
