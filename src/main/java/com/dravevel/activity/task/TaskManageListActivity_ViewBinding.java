/*
 * Binds TaskManageListActivity's views. The constructor looks up each id under a root view, stores
 * 51 widgets in the activity's fields and gives 18 views a debounced click listener that calls
 * target.onViewClicked with the tapped view. The 18 clicked views are kept in this binding's own
 * fields because unbind needs them to remove the listeners. unbind also nulls every bound field
 * and target. The required order is the constructor after the layout is set, then a single unbind;
 * a failed lookup aborts the constructor with some fields set and others not.
 */
package com.dravevel.activity.task;

import android.view.View;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.scenic.lzgz.R;
import com.dravevel.view.stateload.MultipleStatusView;

public class TaskManageListActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null here means the bindings are already
   * cleared.
   */
  private TaskManageListActivity target;

  /**
   * This field and the 17 View fields below each hold one view given a click listener (this one is
   * ac_ele_total_collect_xq_tv8). Only unbind reads them, and their names are used as they stand.
   */
  private View view7f09002c;

  private View view7f090032;

  private View view_tv_zp;

  private View view7f0901ec;

  private View view7f09008d;

  private View view7f090192;

  private View view7f090191;

  private View view7f090207;

  private View view_tv_bl;

  private View view_tv_bl_bl;

  private View view_tv_bl_tj;

  private View view_tv_sb;

  private View view7f0901ce;

  private View view_tv_zp_tj;

  private View view_tv_sb_tj;

  private View view7f0902ee;

  private View view_tv_qer_cb;

  private View view_tv_qer_bl;

  /**
   * With the decor view as root, the lookups span the whole window, so setContentView must come
   * first or the first required lookup throws.
   */
  public TaskManageListActivity_ViewBinding(TaskManageListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source must contain every id below. findRequiredView and findRequiredViewAsType throw
   * IllegalStateException, quoting their description, when an id is missing or its widget has
   * another type.
   */
  public TaskManageListActivity_ViewBinding(final TaskManageListActivity target, View source) {
    this.target = target;

    View view;
    target.mStateView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'mStateView'", MultipleStatusView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.headerTitleTV, "field 'mTvTitle'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.ele_tv_chuliname, "field 'mTvName'", TextView.class);
    target.mTvqi = Utils.findRequiredViewAsType(source, R.id.ac_ele_total_dataline, "field 'mTvqi'", TextView.class);
    target.mTvdettime = Utils.findRequiredViewAsType(source, R.id.ac_ele_total_datatime, "field 'mTvdettime'", TextView.class);
    target.mTvtaskContent = Utils.findRequiredViewAsType(source, R.id.ac_ele_total_content, "field 'mTvtaskContent'", TextView.class);
    // The ac_ele_total_collect_xq_ views from img through tv7 are field-only display widgets.
    target.mImgTop = Utils.findRequiredViewAsType(source, R.id.ac_ele_total_collect_xq_img, "field 'mImgTop'", ImageView.class);
    target.mTop = Utils.findRequiredViewAsType(source, R.id.ac_ele_total_collect_xq_tv1, "field 'mTop'", TextView.class);
    target.mTopName = Utils.findRequiredViewAsType(source, R.id.ac_ele_total_collect_xq_tv2, "field 'mTopName'", TextView.class);
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.ac_ele_total_collect_xq_tv3, "field 'mTvLocation'", TextView.class);
    target.mTvColectPeople = Utils.findRequiredViewAsType(source, R.id.ac_ele_total_collect_xq_tv4, "field 'mTvColectPeople'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.ac_ele_total_collect_xq_tv5, "field 'mTvType'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.ac_ele_total_collect_xq_tv6, "field 'mTvPhone'", TextView.class);
    target.mTvRoute = Utils.findRequiredViewAsType(source, R.id.ac_ele_total_collect_xq_tv7, "field 'mTvRoute'", TextView.class);
    // One lookup serves both mTvPersion and its click listener; castView makes sure it is a
    // TextView before the field is set.
    view = Utils.findRequiredView(source, R.id.ac_ele_total_collect_xq_tv8, "field 'mTvPersion' and method 'onViewClicked'");
    target.mTvPersion = Utils.castView(view, R.id.ac_ele_total_collect_xq_tv8, "field 'mTvPersion'", TextView.class);
    view7f09002c = view;
    // The debounced listener drops a tap that arrives while an earlier debounced tap is still
    // pending. The gate is shared by all such listeners, so a double tap yields one onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All 18 listeners call the same onViewClicked with the tapped view, so the activity can
        // tell them apart only by the view passed in.
        target.onViewClicked(p0);
      }
    });
    target.mTvPerPhone = Utils.findRequiredViewAsType(source, R.id.ac_ele_total_collect_xq_tv9, "field 'mTvPerPhone'", TextView.class);
    // mLlBottom holds the TextView ac_ele_total_collect_xq_tvqueding, and the cast checks for
    // TextView, not for a layout.
    view = Utils.findRequiredView(source, R.id.ac_ele_total_collect_xq_tvqueding, "field 'mLlBottom' and method 'onViewClicked'");
    target.mLlBottom = Utils.castView(view, R.id.ac_ele_total_collect_xq_tvqueding, "field 'mLlBottom'", TextView.class);
    view7f090032 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mLlCanSected and the other layouts below are field-only; the binding changes no visibility
    // or text on any view.
    target.mLlCanSected = Utils.findRequiredViewAsType(source, R.id.activity_electron_total_collect_xq_fenpei, "field 'mLlCanSected'", LinearLayout.class);
    // This binding only finds the lists; it sets no adapter or layout manager on mRv, mShowRv or
    // uploadGridView.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.item_rv, "field 'mRv'", RecyclerView.class);
    target.mLlEditext = Utils.findRequiredViewAsType(source, R.id.ll_etest, "field 'mLlEditext'", LinearLayout.class);
    target.mShowRv = Utils.findRequiredViewAsType(source, R.id.rv_showimg, "field 'mShowRv'", RecyclerView.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.ac_ele_total_collect_xq_et, "field 'mEtContent'", EditText.class);
    target.mLlNoBianji = Utils.findRequiredViewAsType(source, R.id.ele_ll_nobianji, "field 'mLlNoBianji'", LinearLayout.class);
    target.mLlYichuli = Utils.findRequiredViewAsType(source, R.id.ele_ll_nobianji_jieguo, "field 'mLlYichuli'", LinearLayout.class);
    target.mTvDelayName = Utils.findRequiredViewAsType(source, R.id.ac_ele_chuliname, "field 'mTvDelayName'", TextView.class);
    target.mTvFinish = Utils.findRequiredViewAsType(source, R.id.ac_ele_chulitime, "field 'mTvFinish'", TextView.class);
    target.uploadGridView = Utils.findRequiredViewAsType(source, R.id.grid_upload_pictures, "field 'uploadGridView'", GridView.class);
    target.audioLayout = Utils.findRequiredViewAsType(source, R.id.audio_layout, "field 'audioLayout'", RelativeLayout.class);
    target.chronometer = Utils.findRequiredViewAsType(source, R.id.time_display, "field 'chronometer'", Chronometer.class);
    target.micIcon = Utils.findRequiredViewAsType(source, R.id.mic_icon, "field 'micIcon'", ImageView.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'info'", TextView.class);
    // tvZP is both a field and a click target; the same pattern covers the audio and video
    // controls below.
    view = Utils.findRequiredView(source, R.id.tv_zp, "field 'tvZP' and method 'onViewClicked'");
    target.tvZP = Utils.castView(view, R.id.tv_zp, "field 'tvZP'", TextView.class);
    view_tv_zp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mImgAudio and mImgAudioTag are field-only, while the delete and play icons around them also
    // get listeners.
    target.mImgAudio = Utils.findRequiredViewAsType(source, R.id.img_audio, "field 'mImgAudio'", ImageView.class);
    target.mImgAudioTag = Utils.findRequiredViewAsType(source, R.id.img_audio_tag, "field 'mImgAudioTag'", ImageView.class);
    // img_audio_del is a field plus a listener; like the other icons, castView fails if the layout
    // has another widget type under that id.
    view = Utils.findRequiredView(source, R.id.img_audio_del, "field 'mImgAudioDel' and method 'onViewClicked'");
    target.mImgAudioDel = Utils.castView(view, R.id.img_audio_del, "field 'mImgAudioDel'", ImageView.class);
    view7f0901ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // audio_play is found once, cast to ImageView for mImgAudioPlay, then wired to onViewClicked.
    view = Utils.findRequiredView(source, R.id.audio_play, "field 'mImgAudioPlay' and method 'onViewClicked'");
    target.mImgAudioPlay = Utils.castView(view, R.id.audio_play, "field 'mImgAudioPlay'", ImageView.class);
    view7f09008d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // fiv_show is held as imgAddVideo and is clickable; fiv_show2, just below, is held as
    // imgShowVideo without a listener.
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
    // img_video_del gets both a field and a listener, like img_audio_del.
    view = Utils.findRequiredView(source, R.id.img_video_del, "field 'mImgVideoDel' and method 'onViewClicked'");
    target.mImgVideoDel = Utils.castView(view, R.id.img_video_del, "field 'mImgVideoDel'", ImageView.class);
    view7f090207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mll_img = Utils.findRequiredViewAsType(source, R.id.ll_imgup, "field 'mll_img'", LinearLayout.class);
    target.llbuttondqr = Utils.findRequiredViewAsType(source, R.id.ll_button_dqr, "field 'llbuttondqr'", LinearLayout.class);
    // tv_bl, tv_bl_bl and tv_bl_tj each become both a field and a click target.
    view = Utils.findRequiredView(source, R.id.tv_bl, "field 'tvBl' and method 'onViewClicked'");
    target.tvBl = Utils.castView(view, R.id.tv_bl, "field 'tvBl'", TextView.class);
    view_tv_bl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bl_bl, "field 'tvblbl' and method 'onViewClicked'");
    target.tvblbl = Utils.castView(view, R.id.tv_bl_bl, "field 'tvblbl'", TextView.class);
    view_tv_bl_bl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_bl_tj is bound to tvbltj and given a listener; its click reaches the same onViewClicked
    // as tv_bl and tv_bl_bl.
    view = Utils.findRequiredView(source, R.id.tv_bl_tj, "field 'tvbltj' and method 'onViewClicked'");
    target.tvbltj = Utils.castView(view, R.id.tv_bl_tj, "field 'tvbltj'", TextView.class);
    view_tv_bl_tj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These are field-only inputs and containers: the binding reads nothing from etsb or mEtcljg
    // and sets no text.
    target.llsb = Utils.findRequiredViewAsType(source, R.id.ll_sb, "field 'llsb'", LinearLayout.class);
    target.etsb = Utils.findRequiredViewAsType(source, R.id.et_sb, "field 'etsb'", EditText.class);
    target.llth = Utils.findRequiredViewAsType(source, R.id.ll_th, "field 'llth'", LinearLayout.class);
    target.mEtcljg = Utils.findRequiredViewAsType(source, R.id.et_cljg, "field 'mEtcljg'", EditText.class);
    target.llButton3 = Utils.findRequiredViewAsType(source, R.id.ll_button_3, "field 'llButton3'", LinearLayout.class);
    // tv_sb comes after the ll_sb group; the order here only decides which fields are already set
    // if a lookup throws.
    view = Utils.findRequiredView(source, R.id.tv_sb, "field 'tvSb' and method 'onViewClicked'");
    target.tvSb = Utils.castView(view, R.id.tv_sb, "field 'tvSb'", TextView.class);
    view_tv_sb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on every click view is click-only. headerBackIV, tv_zp_tj, tv_sb_tj, ll_th_tj,
    // tv_qer_cb and tv_qer_bl get a listener and no activity field, so this binding holds their
    // only reference.
    view = Utils.findRequiredView(source, R.id.headerBackIV, "method 'onViewClicked'");
    view7f0901ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zp_tj, "method 'onViewClicked'");
    view_tv_zp_tj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sb_tj, "method 'onViewClicked'");
    view_tv_sb_tj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_th_tj needs no cast, since it is held only as a plain View for its listener.
    view = Utils.findRequiredView(source, R.id.ll_th_tj, "method 'onViewClicked'");
    view7f0902ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_qer_cb and tv_qer_bl are only given listeners here; no activity field holds them.
    view = Utils.findRequiredView(source, R.id.tv_qer_cb, "method 'onViewClicked'");
    view_tv_qer_cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qer_bl, "method 'onViewClicked'");
    view_tv_qer_bl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TaskManageListActivity target = this.target;
    // Unbind must run once; a second call sees target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a failure part-way still marks the binding as
    // cleared.
    this.target = null;

    // Nulling all 51 fields keeps the activity from holding views after unbind. Its code must not
    // touch them later, or it gets a NullPointerException.
    target.mStateView = null;
    target.mTvTitle = null;
    target.mTvName = null;
    target.mTvqi = null;
    target.mTvdettime = null;
    target.mTvtaskContent = null;
    target.mImgTop = null;
    target.mTop = null;
    target.mTopName = null;
    target.mTvLocation = null;
    target.mTvColectPeople = null;
    target.mTvType = null;
    target.mTvPhone = null;
    target.mTvRoute = null;
    target.mTvPersion = null;
    target.mTvPerPhone = null;
    target.mLlBottom = null;
    target.mLlCanSected = null;
    target.mRv = null;
    target.mLlEditext = null;
    target.mShowRv = null;
    target.mEtContent = null;
    target.mLlNoBianji = null;
    target.mLlYichuli = null;
    target.mTvDelayName = null;
    target.mTvFinish = null;
    target.uploadGridView = null;
    target.audioLayout = null;
    target.chronometer = null;
    target.micIcon = null;
    target.info = null;
    target.tvZP = null;
    target.mImgAudio = null;
    target.mImgAudioTag = null;
    target.mImgAudioDel = null;
    target.mImgAudioPlay = null;
    target.imgAddVideo = null;
    target.imgShowVideo = null;
    target.imgVideoPlay = null;
    target.mImgVideoDel = null;
    target.mll_img = null;
    target.llbuttondqr = null;
    target.tvBl = null;
    target.tvblbl = null;
    target.tvbltj = null;
    target.llsb = null;
    target.etsb = null;
    target.llth = null;
    target.mEtcljg = null;
    target.llButton3 = null;
    target.tvSb = null;

    // Each listener is an anonymous class that captures target, so it is removed from the view
    // before the reference to the view is dropped. A view that outlives the activity then cannot
    // reach it.
    view7f09002c.setOnClickListener(null);
    view7f09002c = null;
    view7f090032.setOnClickListener(null);
    view7f090032 = null;
    view_tv_zp.setOnClickListener(null);
    view_tv_zp = null;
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
    view_tv_bl.setOnClickListener(null);
    view_tv_bl = null;
    view_tv_bl_bl.setOnClickListener(null);
    view_tv_bl_bl = null;
    view_tv_bl_tj.setOnClickListener(null);
    view_tv_bl_tj = null;
    view_tv_sb.setOnClickListener(null);
    view_tv_sb = null;
    // headerBackIV's listener is removed like the others; it has no activity field to null.
    view7f0901ce.setOnClickListener(null);
    view7f0901ce = null;
    view_tv_zp_tj.setOnClickListener(null);
    view_tv_zp_tj = null;
    view_tv_sb_tj.setOnClickListener(null);
    view_tv_sb_tj = null;
    view7f0902ee.setOnClickListener(null);
    view7f0902ee = null;
    view_tv_qer_cb.setOnClickListener(null);
    view_tv_qer_cb = null;
    // The last pair. The 18 pairs here match the 18 listener fields one for one, so a new click
    // binding needs a pair here too.
    view_tv_qer_bl.setOnClickListener(null);
    view_tv_qer_bl = null;
  }
}

