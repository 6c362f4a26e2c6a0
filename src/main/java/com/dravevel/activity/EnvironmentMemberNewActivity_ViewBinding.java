/*
 * Binds EnvironmentMemberNewActivity's fields to its layout views and releases them again. The
 * constructor finds each required view by id in the given root and casts it into the activity's
 * field. It also puts a debouncing click listener on the header back icon that calls back. unbind
 * may run only once; it nulls the eight view fields and removes that listener. The activity's
 * other click handling is set up by its own code, not here.
 */
package com.dravevel.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.scenic.lzgz.R;
import com.dravevel.view.stateload.MultipleStatusView;

public class EnvironmentMemberNewActivity_ViewBinding implements Unbinder {
  private EnvironmentMemberNewActivity target;

  /**
   * Kept so unbind can detach the back listener.
   */
  private View headerBackView;

  /**
   * Searches the window's decor view, which covers the whole activity window.
   */
  public EnvironmentMemberNewActivity_ViewBinding(EnvironmentMemberNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EnvironmentMemberNewActivity_ViewBinding(final EnvironmentMemberNewActivity target,
      View source) {
    this.target = target;

    View view;
    // headerBackIV is both a field and a click target, so one lookup serves both the cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.headerBackIV, "field 'headerBackIV' and method 'back'");
    target.headerBackIV = Utils.castView(view, R.id.headerBackIV, "field 'headerBackIV'", ImageView.class);
    headerBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.imgSearch = Utils.findRequiredViewAsType(source, R.id.img_search2, "field 'imgSearch'", ImageView.class);
    target.searchIV = Utils.findRequiredViewAsType(source, R.id.searchIV, "field 'searchIV'", ImageView.class);
    target.searchET = Utils.findRequiredViewAsType(source, R.id.searchET, "field 'searchET'", EditText.class);
    target.contactCancel = Utils.findRequiredViewAsType(source, R.id.contact_cancel, "field 'contactCancel'", TextView.class);
    target.contactSearchVa = Utils.findRequiredViewAsType(source, R.id.contact_search_va, "field 'contactSearchVa'", ViewAnimator.class);
    target.rvContacts = Utils.findRequiredViewAsType(source, R.id.rv_contacts, "field 'rvContacts'", RecyclerView.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
  }

  @Override
  public void unbind() {
    EnvironmentMemberNewActivity target = this.target;
    // A second unbind call fails here, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerBackIV = null;
    target.imgSearch = null;
    target.searchIV = null;
    target.searchET = null;
    target.contactCancel = null;
    target.contactSearchVa = null;
    target.rvContacts = null;
    target.multipleStatusView = null;

    // Clearing the listener drops its reference to the activity.
    headerBackView.setOnClickListener(null);
    headerBackView = null;
  }
}
