/*
 * Connects MonitorSearchActivity to its layout. The constructor looks up each view by id in the
 * source view and stores it in the activity field of the same name. It routes clicks on cancel,
 * back, the search icon and clear-all to back, backIV, search and clearAll, and keeps its own
 * references to those clickable views so unbind can detach their listeners. unbind nulls the
 * fields and listeners, and a second call throws.
 */
package com.dravevel.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.scenic.lzgz.R;

public class MonitorSearchActivity_ViewBinding implements Unbinder {
  private MonitorSearchActivity target;

  private View cancelTVView;
  private View backIVView;
  private View searchIVView;
  private View clearAllTVView;

  public MonitorSearchActivity_ViewBinding(MonitorSearchActivity target) {
    // With no source given, views are looked up in the activity window's decor view, so the layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MonitorSearchActivity_ViewBinding(final MonitorSearchActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has the wrong type; the
    // quoted text names the field in that error.
    target.searchET = Utils.findRequiredViewAsType(source, R.id.searchET, "field 'searchET'", EditText.class);
    target.searchHistoryLL = Utils.findRequiredViewAsType(source, R.id.searchHistoryLL, "field 'searchHistoryLL'", LinearLayout.class);
    target.videoMonitorRV = Utils.findRequiredViewAsType(source, R.id.videoMonitorRV, "field 'videoMonitorRV'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cancelTV, "field 'cancelTV' and method 'back'");
    target.cancelTV = Utils.castView(view, R.id.cancelTV, "field 'cancelTV'", TextView.class);
    cancelTVView = view;
    // DebouncingOnClickListener ignores a click that comes right after another, so a quick double
    // tap calls back only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.backIV, "field 'backIV' and method 'backIV'");
    target.backIV = Utils.castView(view, R.id.backIV, "field 'backIV'", ImageView.class);
    backIVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backIV();
      }
    });
    target.searchHistoryLV = Utils.findRequiredViewAsType(source, R.id.searchHistoryLV, "field 'searchHistoryLV'", ListView.class);
    // searchIV and clearAllTV have no fields in the activity; only their click handlers are wired.
    view = Utils.findRequiredView(source, R.id.searchIV, "method 'search'");
    searchIVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
    view = Utils.findRequiredView(source, R.id.clearAllTV, "method 'clearAll'");
    clearAllTVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearAll();
      }
    });
  }

  @Override
  public void unbind() {
    MonitorSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail the check above.
    this.target = null;

    target.searchET = null;
    target.searchHistoryLL = null;
    target.videoMonitorRV = null;
    target.cancelTV = null;
    target.backIV = null;
    target.searchHistoryLV = null;

    cancelTVView.setOnClickListener(null);
    cancelTVView = null;
    backIVView.setOnClickListener(null);
    backIVView = null;
    searchIVView.setOnClickListener(null);
    searchIVView = null;
    clearAllTVView.setOnClickListener(null);
    clearAllTVView = null;
  }
}
