/*
 * Attaches RedoListActivity's recycler view and header views and wires the back arrow's click in
 * the constructor; unbind clears all of these and must be called only once.
 */
package com.dravevel.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.scenic.lzgz.R;

public class RedoListActivity_ViewBinding implements Unbinder {
  private RedoListActivity target;

  private View headerBackIVView;

  /**
   * Searches the whole window's decor view for the ids.
   */
  public RedoListActivity_ViewBinding(RedoListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RedoListActivity_ViewBinding(final RedoListActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // headerBackIV is stored in the activity and also wired to click, which receives the tapped
    // view so it can compare ids. The view is kept here as well so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.headerBackIV, "field 'headerBackIV' and method 'click'");
    target.headerBackIV = Utils.castView(view, R.id.headerBackIV, "field 'headerBackIV'", ImageView.class);
    headerBackIVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.headerTitleTV = Utils.findRequiredViewAsType(source, R.id.headerTitleTV, "field 'headerTitleTV'", TextView.class);
    target.headerRightTV = Utils.findRequiredViewAsType(source, R.id.headerRightTV, "field 'headerRightTV'", TextView.class);
  }

  @Override
  public void unbind() {
    RedoListActivity target = this.target;
    // A null target means the bindings were already cleared; going on would fail on the nulled
    // headerBackIVView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.headerBackIV = null;
    target.headerTitleTV = null;
    target.headerRightTV = null;

    headerBackIVView.setOnClickListener(null);
    headerBackIVView = null;
  }
}
