/*
 * Binds PersonnelPosActivity's annotated fields to views found under a root view, and routes
 * clicks on text_foot, contact_cancel and img_back to its onViewClicked. The clicked views are
 * kept in fields so that unbind can detach their listeners and clear the activity's references.
 * The bindings can be cleared only once.
 */
package com.dravevel.personnelpos;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.dravevel.scenic.lzgz.R;

public class PersonnelPosActivity_ViewBinding implements Unbinder {
  private PersonnelPosActivity target;

  private View view2131297414;

  private View view2131296521;

  private View view2131296750;

  @UiThread
  public PersonnelPosActivity_ViewBinding(PersonnelPosActivity target) {
    // With no root given, the activity window's decor view is used, so all lookups search the
    // whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonnelPosActivity_ViewBinding(final PersonnelPosActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail with an exception naming the field if the id is missing or has the
    // wrong type.
    target.mapMV = Utils.findRequiredViewAsType(source, R.id.mapMV, "field 'mapMV'", MapView.class);
    target.searchET = Utils.findRequiredViewAsType(source, R.id.searchET, "field 'searchET'", EditText.class);
    target.mScrollLayout = Utils.findRequiredViewAsType(source, R.id.scroll_down_layout, "field 'mScrollLayout'", ScrollLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mRv'", ContentRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.text_foot, "field 'text_foot' and method 'onViewClicked'");
    target.text_foot = Utils.castView(view, R.id.text_foot, "field 'text_foot'", TextView.class);
    view2131297414 = view;
    // The debouncing listener filters out rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_cancel, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.contact_cancel, "field 'tvSearch'", TextView.class);
    view2131296521 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // img_back has no field; it is looked up only so its click can be handled.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    view2131296750 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonnelPosActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapMV = null;
    target.searchET = null;
    target.mScrollLayout = null;
    target.mRv = null;
    target.text_foot = null;
    target.tvSearch = null;

    // Listeners are removed so the views no longer call back into the activity.
    view2131297414.setOnClickListener(null);
    view2131297414 = null;
    view2131296521.setOnClickListener(null);
    view2131296521 = null;
    view2131296750.setOnClickListener(null);
    view2131296750 = null;
  }
}
