/*
 * Binds the contacts screen's views from the inflated layout into SlmhContactsFragment and sends
 * clicks on the header's right-hand text to its onViewClicked() method. The constructor binds
 * everything at once; unbind() nulls each field and removes the click listener, and can run only
 * once.
 */
package com.dravevel.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.scenic.lzgz.R;
import com.dravevel.view.CircleImageView;

public class SlmhContactsFragment_ViewBinding implements Unbinder {
  private SlmhContactsFragment target;

  /**
   * Keeps the clickable header view so its listener can be removed in unbind() after the
   * fragment's field has been cleared.
   */
  private View view12c2;

  public SlmhContactsFragment_ViewBinding(final SlmhContactsFragment target, View source) {
    this.target = target;

    View view;
    target.avatarView = Utils.findRequiredViewAsType(source, R.id.avatar_view, "field 'avatarView'", CircleImageView.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.name_view, "field 'nameView'", AppCompatTextView.class);
    target.phoneView = Utils.findRequiredViewAsType(source, R.id.phone_view, "field 'phoneView'", AppCompatTextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.headerTitleTV, "field 'titleView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.headerRightTV, "field 'headerRightTV' and method 'onViewClicked'");
    target.headerRightTV = Utils.castView(view, R.id.headerRightTV, "field 'headerRightTV'", TextView.class);
    view12c2 = view;
    // ButterKnife's debouncing listener ignores a click that comes before an earlier debounced
    // click has been re-enabled, so a double tap cannot toggle search mode twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no arguments, so the clicked view is not passed on; the fragment
        // decides what to do from the visibility of its title instead.
        target.onViewClicked();
      }
    });
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_view, "field 'editText'", EditText.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshView'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SlmhContactsFragment target = this.target;
    // The target is nulled before the fields, so a second unbind() throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatarView = null;
    target.nameView = null;
    target.phoneView = null;
    target.titleView = null;
    target.recyclerView = null;
    target.headerRightTV = null;
    target.editText = null;
    target.refreshView = null;

    // The anonymous listener holds the fragment, so it is removed from the view before the
    // reference is dropped; otherwise the view would keep the fragment reachable.
    view12c2.setOnClickListener(null);
    view12c2 = null;
  }
}
