/*
 * Connects CommandCentreActivity to its layout. The constructor looks up seven views by id and
 * stores them in the activity's fields, and it routes clicks on four more views to the activity's
 * onViewClicked. unbind reverses both, clearing the fields and detaching the listeners, and it may
 * run only once per binding.
 */
package com.dravevel.activity.police;

import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.scenic.lzgz.R;

public class CommandCentreActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private CommandCentreActivity target;

  /**
   * This field and the next three hold the back button, img_lv, img_sp and img_zb, kept only so
   * unbind can detach their listeners.
   */
  private View view2131296718;

  private View view2131296759;

  private View view2131296769;

  private View viewImgZb;

  public CommandCentreActivity_ViewBinding(CommandCentreActivity target) {
    // Searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CommandCentreActivity_ViewBinding(final CommandCentreActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field when the id is absent or the view
    // is not of the given type.
    target.headerTitleTV = Utils.findRequiredViewAsType(source, R.id.headerTitleTV, "field 'headerTitleTV'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.chat_rv, "field 'mRv'", RecyclerView.class);
    target.chronometer = Utils.findRequiredViewAsType(source, R.id.time_display, "field 'chronometer'", Chronometer.class);
    target.micIcon = Utils.findRequiredViewAsType(source, R.id.mic_icon, "field 'micIcon'", ImageView.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'info'", TextView.class);
    target.audioLayout = Utils.findRequiredViewAsType(source, R.id.audio_layout, "field 'audioLayout'", RelativeLayout.class);
    target.mBtnVoice = Utils.findRequiredViewAsType(source, R.id.btn_voice, "field 'mBtnVoice'", Button.class);
    view = Utils.findRequiredView(source, R.id.headerBackIV, "method 'onViewClicked'");
    view2131296718 = view;
    // DebouncingOnClickListener drops repeat clicks fired in quick succession, so a double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four views share this handler; the tapped view is passed on so the activity can tell
        // them apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_lv, "method 'onViewClicked'");
    view2131296759 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_sp, "method 'onViewClicked'");
    view2131296769 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_zb, "method 'onViewClicked'");
    viewImgZb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommandCentreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTitleTV = null;
    target.mRv = null;
    target.chronometer = null;
    target.micIcon = null;
    target.info = null;
    target.audioLayout = null;
    target.mBtnVoice = null;

    // Removing the listeners ends their hold on the activity through target.
    view2131296718.setOnClickListener(null);
    view2131296718 = null;
    view2131296759.setOnClickListener(null);
    view2131296759 = null;
    view2131296769.setOnClickListener(null);
    view2131296769 = null;
    viewImgZb.setOnClickListener(null);
    viewImgZb = null;
  }
}
