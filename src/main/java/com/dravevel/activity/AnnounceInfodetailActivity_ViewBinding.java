/*
 * Binds AnnounceInfodetailActivity's five view fields by id from a root view, and clears them
 * again in unbind.
 */
package com.dravevel.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.scenic.lzgz.R;

public class AnnounceInfodetailActivity_ViewBinding implements Unbinder {
  private AnnounceInfodetailActivity target;

  public AnnounceInfodetailActivity_ViewBinding(AnnounceInfodetailActivity target) {
    // With no root given, the search starts at the window's decor view, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AnnounceInfodetailActivity_ViewBinding(AnnounceInfodetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TextView.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.name_view, "field 'nameView'", TextView.class);
    target.dateView = Utils.findRequiredViewAsType(source, R.id.date_view, "field 'dateView'", TextView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AnnounceInfodetailActivity target = this.target;
    // Binding is single-use: the first unbind nulls target, so any second call fails here rather
    // than touching a detached activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.nameView = null;
    target.dateView = null;
    target.contentView = null;
    target.recyclerView = null;
  }
}
