/*
 * Binds UpdataPoliceActivity's views for ButterKnife. The constructor looks up each id under a
 * root view and stores the widgets in the activity's fields. It also gives ten views a click
 * listener that forwards to target.onViewClicked. Those ten clicked views are kept in this object
 * too, because unbind needs them to remove the listeners. The expected order is one constructor
 * call after the layout exists, then a single unbind. After unbind the activity's bound fields are
 * null and this object holds no views.
 */
package com.dravevel.activity.police;

import android.view.View;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.scenic.lzgz.R;

public class UpdataPoliceActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first thing in unbind; a null here is what marks the
   * binding as already cleared.
   */
  private UpdataPoliceActivity target;

  /**
   * This field and the nine View fields below it each keep one view that got a click listener
   * (this one is ll_map_open). They exist only so unbind can detach those listeners, and their
   * names are used as they stand.
   */
  private View view2131296960;

  private View view2131296718;

  private View view2131296997;

  private View view2131296999;

  private View view2131296397;

  private View view2131296658;

  private View view2131296748;

  private View view2131296315;

  private View view2131296775;

  private View view2131296657;

  /**
   * Uses the window's decor view as root, so the lookups search the whole window. The activity's
   * content must already be set, or the first required lookup throws.
   */
  public UpdataPoliceActivity_ViewBinding(UpdataPoliceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. If the root lacks one of the ids, or holds a widget of another type,
   * Utils throws IllegalStateException quoting the description string, and the fields after that
   * point stay unset.
   */
  public UpdataPoliceActivity_ViewBinding(final UpdataPoliceActivity target, View source) {
    this.target = target;

    View view;
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.y_et_content_collect, "field 'mEtContent'", EditText.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_event_title, "field 'mTvTitle'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_event_time, "field 'mTvTime'", TextView.class);
    target.mTvAdress = Utils.findRequiredViewAsType(source, R.id.tv_event_adress, "field 'mTvAdress'", TextView.class);
    target.chronometer = Utils.findRequiredViewAsType(source, R.id.time_display, "field 'chronometer'", Chronometer.class);
    target.headerTitleTV = Utils.findRequiredViewAsType(source, R.id.headerTitleTV, "field 'headerTitleTV'", TextView.class);
    target.audioLayout = Utils.findRequiredViewAsType(source, R.id.audio_layout, "field 'audioLayout'", RelativeLayout.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'info'", TextView.class);
    target.micIcon = Utils.findRequiredViewAsType(source, R.id.mic_icon, "field 'micIcon'", ImageView.class);
    target.mTvShowContent = Utils.findRequiredViewAsType(source, R.id.ll_showcontent, "field 'mTvShowContent'", LinearLayout.class);
    target.imgStop = Utils.findRequiredViewAsType(source, R.id.img_stop, "field 'imgStop'", ImageView.class);
    target.imgStart = Utils.findRequiredViewAsType(source, R.id.img_start, "field 'imgStart'", ImageView.class);
    target.mImgAudio = Utils.findRequiredViewAsType(source, R.id.img_audio, "field 'mImgAudio'", ImageView.class);
    target.imgShowVideo = Utils.findRequiredViewAsType(source, R.id.fiv_show2, "field 'imgShowVideo'", ImageView.class);
    target.mImgAudioTag = Utils.findRequiredViewAsType(source, R.id.img_audio_tag, "field 'mImgAudioTag'", ImageView.class);
    // Click-only view: the activity has no field for it, so this binding holds the only reference
    // to it.
    view = Utils.findRequiredView(source, R.id.ll_map_open, "method 'onViewClicked'");
    view2131296960 = view;
    // The debouncing listener drops a tap that comes while an earlier debounced tap is still
    // pending. That gate is shared by all such listeners, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten listeners call the same onViewClicked with the tapped view, so the activity can
        // tell them apart only by p0's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.headerBackIV, "method 'onViewClicked'");
    view2131296718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_start, "method 'onViewClicked'");
    view2131296997 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_stop, "method 'onViewClicked'");
    view2131296999 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // One lookup serves both the mImgAudioPlay field and the click listener; castView checks that
    // the view is an ImageView before the field is set.
    view = Utils.findRequiredView(source, R.id.audio_play, "field 'mImgAudioPlay' and method 'onViewClicked'");
    target.mImgAudioPlay = Utils.castView(view, R.id.audio_play, "field 'mImgAudioPlay'", ImageView.class);
    view2131296397 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fiv_show, "field 'imgAddVideo' and method 'onViewClicked'");
    target.imgAddVideo = Utils.castView(view, R.id.fiv_show, "field 'imgAddVideo'", ImageView.class);
    view2131296658 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_audio_del, "field 'mImgAudioDel' and method 'onViewClicked'");
    target.mImgAudioDel = Utils.castView(view, R.id.img_audio_del, "field 'mImgAudioDel'", ImageView.class);
    view2131296748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Click-only, like ll_map_open: ac_electron_tv_queding gets a listener but no activity field.
    view = Utils.findRequiredView(source, R.id.ac_electron_tv_queding, "method 'onViewClicked'");
    view2131296315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_video_del, "field 'mImgVideoDel' and method 'onViewClicked'");
    target.mImgVideoDel = Utils.castView(view, R.id.img_video_del, "field 'mImgVideoDel'", ImageView.class);
    view2131296775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fiv_play, "field 'imgVideoPlay' and method 'onViewClicked'");
    target.imgVideoPlay = Utils.castView(view, R.id.fiv_play, "field 'imgVideoPlay'", ImageView.class);
    view2131296657 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdataPoliceActivity target = this.target;
    // unbind may run only once per binding; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields stops it holding views after unbind. Activity code that
    // touches one of them later gets a NullPointerException.
    target.mEtContent = null;
    target.mTvTitle = null;
    target.mTvTime = null;
    target.mTvAdress = null;
    target.chronometer = null;
    target.headerTitleTV = null;
    target.audioLayout = null;
    target.info = null;
    target.micIcon = null;
    target.mTvShowContent = null;
    target.imgStop = null;
    target.imgStart = null;
    target.mImgAudio = null;
    target.mImgAudioDel = null;
    target.mImgAudioPlay = null;
    target.imgShowVideo = null;
    target.mImgAudioTag = null;
    target.imgAddVideo = null;
    target.imgVideoPlay = null;
    target.mImgVideoDel = null;

    // Each listener is removed because the anonymous listeners capture target. A view that
    // outlives the activity would otherwise keep the activity reachable.
    view2131296960.setOnClickListener(null);
    view2131296960 = null;
    view2131296718.setOnClickListener(null);
    view2131296718 = null;
    view2131296997.setOnClickListener(null);
    view2131296997 = null;
    view2131296999.setOnClickListener(null);
    view2131296999 = null;
    view2131296397.setOnClickListener(null);
    view2131296397 = null;
    view2131296658.setOnClickListener(null);
    view2131296658 = null;
    view2131296748.setOnClickListener(null);
    view2131296748 = null;
    view2131296315.setOnClickListener(null);
    view2131296315 = null;
    view2131296775.setOnClickListener(null);
    view2131296775 = null;
    view2131296657.setOnClickListener(null);
    view2131296657 = null;
  }
}
