/*
 * Connects the activity's annotated fields and click handlers to views under a given root. The
 * constructor looks up each required view, stores it in the activity, and attaches debouncing
 * click listeners that call submit, back or chooseInfoType. Views that received a listener are
 * also kept here so unbind can detach them. unbind nulls the activity's view fields, removes every
 * listener, and throws if it is called a second time.
 */
package com.dravevel.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.scenic.lzgz.R;

public class NewInfoAnnounceActivity_ViewBinding implements Unbinder {
  private NewInfoAnnounceActivity target;

  /**
   * Each of these holds a view that received a click listener, so unbind can remove it later.
   */
  private View view2131297383;

  private View view2131296723;

  private View view2131297692;

  private View view2131297101;

  private View view2131296718;

  /**
   * Uses the window's decor view as the root, so the content view must already be set.
   */
  public NewInfoAnnounceActivity_ViewBinding(NewInfoAnnounceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewInfoAnnounceActivity_ViewBinding(final NewInfoAnnounceActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or one of the wrong type makes the lookup throw, with the quoted description
    // in the message.
    target.messageTypeRG = Utils.findRequiredViewAsType(source, R.id.messageTypeRG, "field 'messageTypeRG'", RadioGroup.class);
    target.yesRB = Utils.findRequiredViewAsType(source, R.id.yesRB, "field 'yesRB'", RadioButton.class);
    target.noRB = Utils.findRequiredViewAsType(source, R.id.noRB, "field 'noRB'", RadioButton.class);
    target.titleET = Utils.findRequiredViewAsType(source, R.id.titleET, "field 'titleET'", EditText.class);
    target.contentET = Utils.findRequiredViewAsType(source, R.id.contentET, "field 'contentET'", EditText.class);
    target.messageTypeTV = Utils.findRequiredViewAsType(source, R.id.messageTypeTV, "field 'messageTypeTV'", TextView.class);
    // The publish view is both a field and a click source; submit gets the clicked view so it can
    // tell publish from save.
    view = Utils.findRequiredView(source, R.id.submitTV, "field 'submitTV' and method 'submit'");
    target.submitTV = Utils.castView(view, R.id.submitTV, "field 'submitTV'", TextView.class);
    view2131297383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit(p0);
      }
    });
    target.announceSelectRV = Utils.findRequiredViewAsType(source, R.id.announceSelectRV, "field 'announceSelectRV'", RecyclerView.class);
    target.headerTitleTV = Utils.findRequiredViewAsType(source, R.id.headerTitleTV, "field 'headerTitleTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.headerRightTV, "field 'headerRightTV' and method 'back'");
    target.headerRightTV = Utils.castView(view, R.id.headerRightTV, "field 'headerRightTV'", TextView.class);
    view2131296723 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // Save shares submit with publish, and submit branches on the view's id.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'submit'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    view2131297692 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit(p0);
      }
    });
    // This container only gets a click listener; no activity field refers to it.
    view = Utils.findRequiredView(source, R.id.messageTypeLL, "method 'chooseInfoType'");
    view2131297101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseInfoType();
      }
    });
    view = Utils.findRequiredView(source, R.id.headerBackIV, "method 'back'");
    view2131296718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    NewInfoAnnounceActivity target = this.target;
    // A cleared target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageTypeRG = null;
    target.yesRB = null;
    target.noRB = null;
    target.titleET = null;
    target.contentET = null;
    target.messageTypeTV = null;
    target.submitTV = null;
    target.announceSelectRV = null;
    target.headerTitleTV = null;
    target.headerRightTV = null;
    target.tvSave = null;

    // Removing the listeners stops these views from still calling into the released activity.
    view2131297383.setOnClickListener(null);
    view2131297383 = null;
    view2131296723.setOnClickListener(null);
    view2131296723 = null;
    view2131297692.setOnClickListener(null);
    view2131297692 = null;
    view2131297101.setOnClickListener(null);
    view2131297101 = null;
    view2131296718.setOnClickListener(null);
    view2131296718 = null;
  }
}
