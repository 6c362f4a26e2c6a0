/*
 * Butter Knife binder of EleColoctActivity, kept by hand in the generated form: fills the form's
 * @BindView fields and sends the clicks of its eight @OnClick views to onViewClicked.
 */
package com.dravevel.activity.ele;

import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.scenic.lzgz.R;

/**
 * Binds the form's views by id, throwing on any missing or wrong-typed view. It keeps each
 * clickable view so that unbind can detach its listener.
 */
public class EleColoctActivity_ViewBinding implements Unbinder {
  private EleColoctActivity target;

  /**
   * One field per clickable view, kept only so that unbind can clear its listener.
   */
  private View view7f0901ce;

  private View view7f0900ba;

  private View view7f09003b;

  private View view7f0901ec;

  private View view7f09008d;

  private View view7f090192;

  private View view7f090191;

  private View view7f090207;

  public EleColoctActivity_ViewBinding(EleColoctActivity target) {
    // Binds against the activity's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public EleColoctActivity_ViewBinding(final EleColoctActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing, naming the field and method in the message.
    // Clickable views are found, cast into their field, and then given a listener, reusing the
    // same local for each.
    view = Utils.findRequiredView(source, R.id.headerBackIV, "field 'headerBackIV' and method 'onViewClicked'");
    target.headerBackIV = Utils.castView(view, R.id.headerBackIV, "field 'headerBackIV'", ImageView.class);
    view7f0901ce = view;
    // A debouncing listener ignores further clicks until the main thread runs the re-enable it
    // posts, so a double tap fires only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view reports here with itself as the argument, so onViewClicked must
        // tell the views apart by id.
        target.onViewClicked(p0);
      }
    });
    // Display-only views get their field and no listener.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.headerTitleTV, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_typeshijian, "field 'mTypeBtn' and method 'onViewClicked'");
    target.mTypeBtn = Utils.castView(view, R.id.btn_typeshijian, "field 'mTypeBtn'", Button.class);
    view7f0900ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both inputs must be EditText in the layout, or the typed lookup throws.
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.y_et_content_collect, "field 'mEtContent'", EditText.class);
    target.mEtTopName = Utils.findRequiredViewAsType(source, R.id.tv_content_yan, "field 'mEtTopName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ac_electron_tv_queding, "field 'mqueding' and method 'onViewClicked'");
    target.mqueding = Utils.castView(view, R.id.ac_electron_tv_queding, "field 'mqueding'", TextView.class);
    view7f09003b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The upload grid, the location label and the audio widgets that follow take no clicks here.
    target.uploadGridView = Utils.findRequiredViewAsType(source, R.id.grid_upload_pictures, "field 'uploadGridView'", GridView.class);
    target.mEtLocation = Utils.findRequiredViewAsType(source, R.id.collect_di, "field 'mEtLocation'", TextView.class);
    target.audioLayout = Utils.findRequiredViewAsType(source, R.id.audio_layout, "field 'audioLayout'", RelativeLayout.class);
    target.chronometer = Utils.findRequiredViewAsType(source, R.id.time_display, "field 'chronometer'", Chronometer.class);
    target.micIcon = Utils.findRequiredViewAsType(source, R.id.mic_icon, "field 'micIcon'", ImageView.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'info'", TextView.class);
    target.mImgAudio = Utils.findRequiredViewAsType(source, R.id.img_audio, "field 'mImgAudio'", ImageView.class);
    target.mImgAudioTag = Utils.findRequiredViewAsType(source, R.id.img_audio_tag, "field 'mImgAudioTag'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_audio_del, "field 'mImgAudioDel' and method 'onViewClicked'");
    target.mImgAudioDel = Utils.castView(view, R.id.img_audio_del, "field 'mImgAudioDel'", ImageView.class);
    view7f0901ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.audio_play, "field 'mImgAudioPlay' and method 'onViewClicked'");
    target.mImgAudioPlay = Utils.castView(view, R.id.audio_play, "field 'mImgAudioPlay'", ImageView.class);
    view7f09008d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The video add, play and delete views follow the same pattern; the preview at fiv_show2 takes
    // no clicks.
    view = Utils.findRequiredView(source, R.id.fiv_show, "field 'imgAddVideo' and method 'onViewClicked'");
    target.imgAddVideo = Utils.castView(view, R.id.fiv_show, "field 'imgAddVideo'", ImageView.class);
    view7f090192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgShowVideo = Utils.findRequiredViewAsType(source, R.id.fiv_show2, "field 'imgShowVideo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fiv_play, "field 'imgVideoPlay' and method 'onViewClicked'");
    target.imgVideoPlay = Utils.castView(view, R.id.fiv_play, "field 'imgVideoPlay'", ImageView.class);
    view7f090191 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_video_del, "field 'mImgVideoDel' and method 'onViewClicked'");
    target.mImgVideoDel = Utils.castView(view, R.id.img_video_del, "field 'mImgVideoDel'", ImageView.class);
    view7f090207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the activity. Fields are nulled and listeners removed, so neither the views nor the
   * listeners, which capture target, keep it alive.
   */
  @Override
  public void unbind() {
    EleColoctActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the guard above still holds if a later step throws.
    this.target = null;

    target.headerBackIV = null;
    target.mTitle = null;
    target.mTypeBtn = null;
    target.mEtContent = null;
    target.mEtTopName = null;
    target.mqueding = null;
    target.uploadGridView = null;
    target.mEtLocation = null;
    target.audioLayout = null;
    target.chronometer = null;
    target.micIcon = null;
    target.info = null;
    target.mImgAudio = null;
    target.mImgAudioTag = null;
    target.mImgAudioDel = null;
    target.mImgAudioPlay = null;
    target.imgAddVideo = null;
    target.imgShowVideo = null;
    target.imgVideoPlay = null;
    target.mImgVideoDel = null;

    // Listeners are removed through the kept views. Nulling the activity's fields alone would
    // leave the listeners attached to the views.
    view7f0901ce.setOnClickListener(null);
    view7f0901ce = null;
    view7f0900ba.setOnClickListener(null);
    view7f0900ba = null;
    view7f09003b.setOnClickListener(null);
    view7f09003b = null;
    view7f0901ec.setOnClickListener(null);
    view7f0901ec = null;
    view7f09008d.setOnClickListener(null);
    view7f09008d = null;
    view7f090192.setOnClickListener(null);
    view7f090192 = null;
    view7f090191.setOnClickListener(null);
    view7f090191 = null;
    view7f090207.setOnClickListener(null);
    view7f090207 = null;
  }
}
