/*
 * Looks up the message screen's views in the inflated layout and stores them in the
 * MessageFragment fields. It also sends clicks on six containers to the fragment's single
 * onViewClicked(View) method. The constructor does all binding at once. unbind() reverses it: it
 * nulls every field and removes each listener. unbind() works only once, because the cleared
 * target is the marker that the bindings are gone.
 */
package com.dravevel.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.scenic.lzgz.R;
import com.google.android.material.tabs.TabLayout;

public class MessageFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind() sets it to null; a null here is how a second unbind() call
   * is detected.
   */
  private MessageFragment target;

  /**
   * The six view fields below keep the clickable containers so unbind() can still detach their
   * listeners after it has nulled the fragment's own fields.
   */
  private View view12ec;

  private View view12fb;

  private View view12f4;

  private View view12eb;

  private View view12d2;

  private View view12cb;

  public MessageFragment_ViewBinding(final MessageFragment target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredViewAsType throws IllegalStateException if the id is missing from
    // the layout, and the quoted description names the field in that error; a layout change that
    // drops any id here fails at bind time.
    target.mSearchVa = Utils.findRequiredViewAsType(source, R.id.contact_search_va, "field 'mSearchVa'", ViewAnimator.class);
    target.mTextCancle = Utils.findRequiredViewAsType(source, R.id.contact_cancel, "field 'mTextCancle'", TextView.class);
    target.imgSearch = Utils.findRequiredViewAsType(source, R.id.img_search2, "field 'imgSearch'", ImageView.class);
    target.searchET = Utils.findRequiredViewAsType(source, R.id.searchET, "field 'searchET'", EditText.class);
    target.tabTitleTL = Utils.findRequiredViewAsType(source, R.id.tabTitleTL, "field 'tabTitleTL'", TabLayout.class);
    target.sl_refresh = Utils.findRequiredViewAsType(source, R.id.sl_refresh, "field 'sl_refresh'", SwipeRefreshLayout.class);
    target.messageVP = Utils.findRequiredViewAsType(source, R.id.messageVP, "field 'messageVP'", ViewPager.class);
    target.tvUnReadCount = Utils.findRequiredViewAsType(source, R.id.tv_unread_count, "field 'tvUnReadCount'", TextView.class);
    target.tvReadCount = Utils.findRequiredViewAsType(source, R.id.tv_read_count, "field 'tvReadCount'", TextView.class);
    // Views that are both a field and a click source are found once with findRequiredView and then
    // cast separately, so one lookup serves the field, the listener and the saved reference.
    view = Utils.findRequiredView(source, R.id.ll_notice_unread, "field 'llNoticeUnRead' and method 'onViewClicked'");
    target.llNoticeUnRead = Utils.castView(view, R.id.ll_notice_unread, "field 'llNoticeUnRead'", LinearLayout.class);
    view12ec = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives before an earlier
    // debounced click has been re-enabled on the main loop, which stops double taps from running
    // the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six containers call the same handler, so onViewClicked must tell them apart by the
        // view passed in, most likely by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_notice_read, "field 'llNoticeRead' and method 'onViewClicked'");
    target.llNoticeRead = Utils.castView(view, R.id.ll_notice_read, "field 'llNoticeRead'", LinearLayout.class);
    view12fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_notice_read_all, "field 'llNoticeReadAll' and method 'onViewClicked'");
    target.llNoticeReadAll = Utils.castView(view, R.id.ll_notice_read_all, "field 'llNoticeReadAll'", LinearLayout.class);
    view12f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_message, "field 'llMessage' and method 'onViewClicked'");
    target.llMessage = Utils.castView(view, R.id.ll_message, "field 'llMessage'", LinearLayout.class);
    view12eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMessageTitle = Utils.findRequiredViewAsType(source, R.id.tv_message_title, "field 'tvMessageTitle'", TextView.class);
    target.tvMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tvMessageCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_notice, "field 'llNotice' and method 'onViewClicked'");
    target.llNotice = Utils.castView(view, R.id.ll_notice, "field 'llNotice'", LinearLayout.class);
    view12d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNoticeTitle = Utils.findRequiredViewAsType(source, R.id.tv_notice_title, "field 'tvNoticeTitle'", TextView.class);
    target.tvNoticeCount = Utils.findRequiredViewAsType(source, R.id.tv_notice_count, "field 'tvNoticeCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_video, "field 'llVideo' and method 'onViewClicked'");
    target.llVideo = Utils.castView(view, R.id.ll_video, "field 'llVideo'", LinearLayout.class);
    view12cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'tvVideoTitle'", TextView.class);
    target.tvVideoCount = Utils.findRequiredViewAsType(source, R.id.tv_video_count, "field 'tvVideoCount'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the target into a local first, so the field can be cleared before the fragment's
    // fields are nulled.
    MessageFragment target = this.target;
    // A second unbind() finds the target already null and throws instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the old view hierarchy be collected once the fragment's view is
    // destroyed, even though the fragment object itself lives on.
    target.mSearchVa = null;
    target.mTextCancle = null;
    target.imgSearch = null;
    target.searchET = null;
    target.tabTitleTL = null;
    target.sl_refresh = null;
    target.messageVP = null;
    target.tvUnReadCount = null;
    target.tvReadCount = null;
    target.llNoticeUnRead = null;
    target.llNoticeRead = null;
    target.llNoticeReadAll = null;
    target.llMessage = null;
    target.tvMessageTitle = null;
    target.tvMessageCount = null;
    target.llNotice = null;
    target.tvNoticeTitle = null;
    target.tvNoticeCount = null;
    target.llVideo = null;
    target.tvVideoTitle = null;
    target.tvVideoCount = null;

    // The anonymous listeners capture the fragment, so each listener is removed before the saved
    // view is dropped; otherwise the views would keep a reference back to the fragment.
    view12ec.setOnClickListener(null);
    view12ec = null;
    view12fb.setOnClickListener(null);
    view12fb = null;
    view12f4.setOnClickListener(null);
    view12f4 = null;
    view12eb.setOnClickListener(null);
    view12eb = null;
    view12d2.setOnClickListener(null);
    view12d2 = null;
    view12cb.setOnClickListener(null);
    view12cb = null;
  }
}
