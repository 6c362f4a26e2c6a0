/*
 * Binds NotifyActivity's four view fields to views looked up by id, and clears them again on
 * unbind.
 */
package com.dravevel.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.scenic.lzgz.R;

public class NotifyActivity_ViewBinding implements Unbinder {
  private NotifyActivity target;

  public NotifyActivity_ViewBinding(NotifyActivity target) {
    // Uses the window's decor view as the root, so the ids are searched in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public NotifyActivity_ViewBinding(NotifyActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is absent or the view
    // has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.notifGroupView = Utils.findRequiredViewAsType(source, R.id.notif_group_view, "field 'notifGroupView'", RadioGroup.class);
    target.unreadView = Utils.findRequiredViewAsType(source, R.id.unread_view, "field 'unreadView'", RadioButton.class);
    target.readView = Utils.findRequiredViewAsType(source, R.id.read_view, "field 'readView'", RadioButton.class);
  }

  @Override
  public void unbind() {
    NotifyActivity target = this.target;
    // A second unbind throws; target is cleared first so that repeat is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.notifGroupView = null;
    target.unreadView = null;
    target.readView = null;
  }
}
