/*
 * Connects each of ContactDeptFragment's ten bound view fields to its view in the inflated layout
 * by resource id, and nulls them all again on unbind.
 */
package com.dravevel.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.scenic.lzgz.R;
import com.dravevel.view.WaveSideBar;

public class ContactDeptFragment_ViewBinding implements Unbinder {
  /**
   * Kept only until unbind; null means the bindings were already cleared.
   */
  private ContactDeptFragment target;

  public ContactDeptFragment_ViewBinding(ContactDeptFragment target, View source) {
    this.target = target;

    // Every lookup is required, so the layout must contain all ten ids with matching view types,
    // e.g. rv_contacts must be a RecyclerView; otherwise binding throws.
    target.mContactRv = Utils.findRequiredViewAsType(source, R.id.rv_contacts, "field 'mContactRv'", RecyclerView.class);
    target.mContactRv2 = Utils.findRequiredViewAsType(source, R.id.rv_contacts2, "field 'mContactRv2'", RecyclerView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.mVa = Utils.findRequiredViewAsType(source, R.id.contactVa, "field 'mVa'", ViewAnimator.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.side_bar, "field 'sideBar'", WaveSideBar.class);
    target.mSearchVa = Utils.findRequiredViewAsType(source, R.id.contact_search_va, "field 'mSearchVa'", ViewAnimator.class);
    target.mTextCancle = Utils.findRequiredViewAsType(source, R.id.contact_cancel, "field 'mTextCancle'", TextView.class);
    target.imgSearch = Utils.findRequiredViewAsType(source, R.id.img_search2, "field 'imgSearch'", ImageView.class);
    target.searchET = Utils.findRequiredViewAsType(source, R.id.searchET, "field 'searchET'", EditText.class);
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ContactDeptFragment target = this.target;
    // unbind works once; a second call throws because target has been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All ten fields are cleared so the fragment no longer references the destroyed view
    // hierarchy.
    target.mContactRv = null;
    target.mContactRv2 = null;
    target.ivBack = null;
    target.mVa = null;
    target.sideBar = null;
    target.mSearchVa = null;
    target.mTextCancle = null;
    target.imgSearch = null;
    target.searchET = null;
    target.ll_no_data = null;
  }
}
