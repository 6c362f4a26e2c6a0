/*
 * Shows one event task's details and lets the user act on it by reporting, assigning, handling,
 * finishing, returning or confirming. onCreate binds the layout. initViews opens the action panel
 * named by the "typeType" extra and builds the media grid. getData loads the detail for the
 * intent's type and id, fills the text views and adds the event's video, audio and pictures to
 * mDatas. Handling can carry attachments: pictures picked into dataList, a camera video that is
 * compressed and uploaded, and a press-and-hold audio clip that is uploaded. Their server URLs
 * wait in fields until a later JSON request sends them, and most requests set a result and finish
 * the activity when the response code is 0.
 */
package com.dravevel.activity.task;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.android.daqsoft.videocall.report.common.Log;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.activity.BaseFragmentActivity;
import com.dravevel.activity.SmartApplication;
import com.dravevel.activity.ele.adapter.UploadImageAdapter;
import com.dravevel.activity.pic.BigImgActivity;
import com.dravevel.activity.police.MediaPlayerHelper;
import com.dravevel.activity.police.bean.UpImgEntity;
import com.dravevel.activity.rxprimiss.RxPermissions;
import com.dravevel.activity.video.MediaUtils;
import com.dravevel.base.BaseObserver;
import com.dravevel.common.CommonUtils;
import com.dravevel.entity.EleXqBean;
import com.dravevel.entity.SignMember;
import com.dravevel.entity.TaskInfoBean;
import com.dravevel.http.Api;
import com.dravevel.http.BaseResponse;
import com.dravevel.net.RequestData;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.util.ComUtils;
import com.dravevel.util.Consts;
import com.dravevel.util.EmptyUtils;
import com.dravevel.util.ImgUtils;
import com.dravevel.util.LogUtils;
import com.dravevel.util.SPUtil;
import com.dravevel.util.ToastUtils;
import com.dravevel.util.UpFileUtils;
import com.dravevel.util.VideoUtils;
import com.dravevel.view.LoadingDialog;
import com.dravevel.view.imgselect.MultiImageSelector;
import com.dravevel.view.stateload.MultipleStatusView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class TaskManageListActivity extends BaseFragmentActivity {
    @BindView(R.id.multipleStatusView)
    MultipleStatusView mStateView;
    @BindView(R.id.headerTitleTV)
    TextView mTvTitle;
    @BindView(R.id.ele_tv_chuliname)
    TextView mTvName;
    @BindView(R.id.ac_ele_total_dataline)
    TextView mTvqi;
    @BindView(R.id.ac_ele_total_datatime)
    TextView mTvdettime;
    @BindView(R.id.ac_ele_total_content)
    TextView mTvtaskContent;

    @BindView(R.id.ac_ele_total_collect_xq_img)
    ImageView mImgTop;
    @BindView(R.id.ac_ele_total_collect_xq_tv1)
    TextView mTop;
    @BindView(R.id.ac_ele_total_collect_xq_tv2)
    TextView mTopName;
    @BindView(R.id.ac_ele_total_collect_xq_tv3)
    TextView mTvLocation;
    @BindView(R.id.ac_ele_total_collect_xq_tv4)
    TextView mTvColectPeople;
    @BindView(R.id.ac_ele_total_collect_xq_tv5)
    TextView mTvType;
    @BindView(R.id.ac_ele_total_collect_xq_tv6)
    TextView mTvPhone;
    @BindView(R.id.ac_ele_total_collect_xq_tv7)
    TextView mTvRoute;
    /**
     * Shows the person chosen in TaskNumberActivity. Tapping it starts that selection, and
     * onActivityResult writes the chosen name here.
     */
    @BindView(R.id.ac_ele_total_collect_xq_tv8)
    TextView mTvPersion;
    @BindView(R.id.ac_ele_total_collect_xq_tv9)
    TextView mTvPerPhone;
    /**
     * Bottom confirm button. Its click branch in onViewClicked either submits the handling with
     * attachments or assigns the task, depending on mCurentType.
     */
    @BindView(R.id.ac_ele_total_collect_xq_tvqueding)
    TextView mLlBottom;
    @BindView(R.id.activity_electron_total_collect_xq_fenpei)
    LinearLayout mLlCanSected;
    @BindView(R.id.item_rv)
    RecyclerView mRv;
    @BindView(R.id.ll_etest)
    LinearLayout mLlEditext;
    @BindView(R.id.rv_showimg)
    RecyclerView mShowRv;
    @BindView(R.id.ac_ele_total_collect_xq_et)
    EditText mEtContent;
    @BindView(R.id.ele_ll_nobianji)
    LinearLayout mLlNoBianji;
    @BindView(R.id.ele_ll_nobianji_jieguo)
    LinearLayout mLlYichuli;
    @BindView(R.id.ac_ele_chuliname)
    TextView mTvDelayName;
    @BindView(R.id.ac_ele_chulitime)
    TextView mTvFinish;
    /**
     * Grid adapter over mDatas. Each EleXqBean is drawn by its type: 0 image, 1 video, 2 audio.
     */
    private BaseQuickAdapter<EleXqBean, BaseViewHolder> mAdapter;
    /**
     * Event status taken from the detail response. The bottom button treats -1 as a handling
     * submission, and uPdatas picks its success toast by whether this is 0.
     */
    private int mCurentType;//当前的状态
    @BindView(R.id.grid_upload_pictures)
    GridView uploadGridView;
    /**
     * Backing list for mShowAdapter. Both adapters are refreshed together after getData and in
     * onResume.
     */
    private ArrayList<EleXqBean> mShowData = new ArrayList<>();
    /**
     * Local paths of picked pictures plus one null placeholder. initViews appends the null, and
     * new paths are added at the front, so the null stays last; UploadImageAdapter receives this
     * list and mItemClick treats a null item as the add-picture cell.
     */
    private LinkedList<String> dataList = new LinkedList<>();

    private BaseQuickAdapter<EleXqBean, BaseViewHolder> mShowAdapter; //展示用的处置
    /**
     * Copied from the intent's "typeType" extra in initViews. It picks the opening panel, and
     * ll_th_tj reads it to choose its request.
     */
    private String typeType = "";
    /**
     * Media entries of the loaded event, in the order getData adds them: video first, then audio,
     * then pictures.
     */
    private ArrayList<EleXqBean> mDatas = new ArrayList<>();
    /**
     * Hides every action panel first, so only the panel picked by typeType (or by a later tab
     * click) becomes visible.
     */
    private void initViews() {

        mLlCanSected.setVisibility(View.GONE);
        mLlNoBianji.setVisibility(View.GONE);
        mLlYichuli.setVisibility(View.GONE);
        mLlEditext.setVisibility(View.GONE);
        mll_img.setVisibility(View.GONE);
        llsb.setVisibility(View.GONE);
        llth.setVisibility(View.GONE);
        llButton3.setVisibility(View.GONE);
        mLlBottom.setVisibility(View.GONE);
        llbuttondqr.setVisibility(View.GONE);
        checkSelfPermissions();
        UserType = SmartApplication.getInstance().getUser_2().getAppUserType();
        mTvTitle.setText("事件详情");
        // The null entry is the "add picture" cell of the upload grid; onActivityResult uses
        // addFirst so this entry always stays at the end.
        dataList.addLast(null);
        adapter = new UploadImageAdapter(this, dataList);
        uploadGridView.setAdapter(adapter);
        uploadGridView.setOnItemClickListener(mItemClick);
        uploadGridView.setOnItemLongClickListener(mItemLongClick);

        // Task id and type are later sent as eventId and eventType (or type) in every request. The
        // id falls back to 0 when the extra is absent.
        id = getIntent().getIntExtra(Consts.TaskId, 0);
        type = getIntent().getStringExtra(Consts.TaskType);
        typeType = getIntent().getStringExtra("typeType");

        // The caller must pass the "typeType" extra, because a switch on a null String throws
        // NullPointerException. A value matching none of the cases leaves every panel hidden.
        switch (typeType) {
            case "cb":
                mll_img.setVisibility(View.GONE);
                llth.setVisibility(View.VISIBLE);
                break;
            case "zp":
                mLlCanSected.setVisibility(View.VISIBLE);
                mLlEditext.setVisibility(View.VISIBLE);
                mll_img.setVisibility(View.GONE);
                llsb.setVisibility(View.GONE);
                break;
            case "sb":
                mLlCanSected.setVisibility(View.GONE);
                mLlEditext.setVisibility(View.GONE);
                mll_img.setVisibility(View.GONE);
                llsb.setVisibility(View.VISIBLE);
                break;
            case "bl":
                mll_img.setVisibility(View.VISIBLE);
                llth.setVisibility(View.GONE);
                // When the stored "sbState" is "1" the action button reads "提交". UpDataWei stores
                // that value after a successful handling. getData later overwrites this label once
                // the detail arrives.
                if ("1".equals(SPUtil.getString("sbState"))) {
                    tvbltj.setText("提交");
                } else {
                    // "proRoleCode" must be stored, since switching on null throws. Codes other
                    // than "glc" and "fzr" keep the layout's label.
                    String proRoleCode = SPUtil.getString("proRoleCode");

                    switch (proRoleCode) {
                        case "glc":
                            tvbltj.setText("办结");
                            break;
                        case "fzr":
                            tvbltj.setText("提交");
                            break;
                        default:
                            break;
                    }
                }
                break;
            case "th":
                mll_img.setVisibility(View.GONE);
                llth.setVisibility(View.VISIBLE);
                break;
        }
        // Media cells are laid out four per row.
        mRv.setLayoutManager(new GridLayoutManager(this, 4));
        // convert binds one cell. Each cell has a main image and an overlay play icon, and both
        // the cell click and the icon click route by the item type.
        mAdapter = new BaseQuickAdapter<EleXqBean, BaseViewHolder>(R.layout.item_ele_img, mDatas) {
            @Override
            protected void convert(final BaseViewHolder helper, final EleXqBean item) {
                final ImageView img = helper.getView(R.id.item_ele_img);
                final ImageView imgplay = helper.getView(R.id.item_ele_img_play);
                // Pictures load by URL through ImgUtils and show mis_default_error when loading
                // fails. The play overlay is hidden for pictures.
                if (item.getType() == 0) { //图片
                    imgplay.setVisibility(View.GONE);
                    ImgUtils.showImageView(TaskManageListActivity.this, R.drawable.mis_default_error, item.getStr(), img);
                } else if (item.getType() == 1) {  //视频
                    imgplay.setVisibility(View.VISIBLE);
                    imgplay.setImageResource(R.drawable.report_fill_icon_play);
                    imgplay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (EmptyUtils.isNotEmpty(item.getStr())) {
                                CommonUtils.goToVideoPlayer(TaskManageListActivity.this, item.getStr(), false, "视频播放");
                            }

                        }
                    });
                    // The video thumbnail is built on an io thread, and only setImageBitmap runs
                    // on the main thread. Errors are dropped by the empty consumer, so a failed
                    // thumbnail leaves the image view as it was.
                    Observable.create(new ObservableOnSubscribe<Bitmap>() {
                        @Override
                        public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                            emitter.onNext(ComUtils.createVideoThumbnail(item.getStr(), 1));
                        }
                    }).subscribeOn(Schedulers.io()).
                            observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Bitmap>() {
                        @Override
                        public void accept(Bitmap bitmap) throws Exception {
                            img.setImageBitmap(bitmap);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                        }
                    });
                } else if (item.getType() == 2) {  //音频

                    // Audio has no preview, so a fixed voice icon is shown with a play overlay
                    // that the click handler swaps between play and pause.
                    img.setImageResource(R.drawable.ic_voice);
                    imgplay.setVisibility(View.VISIBLE);
                    imgplay.setImageResource(R.mipmap.dianzixungeng_details_icon_play_selected);
                }

                // Each click on a cell rebinds nothing; it reads the bound item's type and opens
                // the image viewer, the video player or toggles audio playback.
                helper.setOnClickListener(R.id.item_ele_img, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (item.getType() == 0) {
                            // position counts the type 0 cells before this one in mDatas. imgAd
                            // collects only type 0 entries, in list order.
                            int position = 0;
                            for (int i = 0; i < helper.getPosition(); i++) {
                                if (mDatas.get(i).getType() == 0) {
                                    position++;
                                }
                            }
                            // Example: mDatas is [video, audio, pic1, pic2] and pic2 is tapped.
                            // The counting loop stops before index 3, finds one earlier picture
                            // and sends position 1; imgAd is [pic1, pic2], so the viewer opens on
                            // pic2.
                            Bundle bundle = new Bundle();
                            bundle.putInt("position", position);
                            ArrayList<String> imgAd = new ArrayList<>();
                            for (int i = 0; i < mDatas.size(); i++) {
                                if (mDatas.get(i).getType() == 0) {
                                    imgAd.add(mDatas.get(i).getStr());
                                }
                            }

                            bundle.putStringArrayList("imgList", imgAd);
                            ComUtils.hrefActivity(TaskManageListActivity.this, new BigImgActivity(), bundle);

                        } else if (item.getType() == 1) {
                            if (EmptyUtils.isNotEmpty(item.getStr())) {
                                CommonUtils.goToVideoPlayer(TaskManageListActivity.this, item.getStr(), false, "视频播放");
                            }
                        } else if (item.getType() == 2) {
                            // isPlaying is one activity field shared by both grids, so only one
                            // clip plays at a time. A second tap on any audio cell while playing
                            // stops playback instead of starting another.
                            if (!isPlaying) {
                                isPlaying = true;
                                imgplay.setImageResource(R.mipmap.dianzixungeng_details_icon_pause_selected);
                                // The completion callback restores the play icon and clears
                                // isPlaying, so the next tap starts playback again.
                                MediaPlayerHelper.playSound(item.getStr(), new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        imgplay.setImageResource(R.mipmap.dianzixungeng_details_icon_play_selected);
                                        isPlaying = false;
                                    }
                                });
                            } else {
                                // Stopping releases the shared player through MediaPlayerHelper
                                // rather than pausing it, so a later tap plays from the start.
                                isPlaying = false;
                                MediaPlayerHelper.realese();
                                imgplay.setImageResource(R.mipmap.dianzixungeng_details_icon_play_selected);
                            }
                        }
                    }
                });
            }
        };
        mRv.setAdapter(mAdapter);
        // Today's date is kept as year, month and day. Calendar.MONTH counts from 0, so March
        // gives 2 and is stored as 3.
        Calendar ca = Calendar.getInstance();
        eventYear = ca.get(Calendar.YEAR);
        eventMonth = ca.get(Calendar.MONTH) + 1;
        eventDay = ca.get(Calendar.DAY_OF_MONTH);
        // initAudio wires the bound chronometer and record button, so it must run after the views
        // are bound.
        initAudio();
    }

    private void initPhotoError() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
    }

    /**
     * Builds mShowAdapter over mShowData with the same four-column cell layout and click routing
     * as mAdapter. It must exist before getData's response arrives, because that response notifies
     * it.
     */
    private void initShowAdapter() {
        mShowRv.setLayoutManager(new GridLayoutManager(this, 4));
        mShowAdapter = new BaseQuickAdapter<EleXqBean, BaseViewHolder>(R.layout.item_ele_img, mShowData) {
            @Override
            protected void convert(final BaseViewHolder helper, final EleXqBean item) {
                final ImageView img = helper.getView(R.id.item_ele_img);
                final ImageView imgplay = helper.getView(R.id.item_ele_img_play);
                // Same per-type drawing as mAdapter, except that video cells keep the layout's own
                // play icon instead of setting report_fill_icon_play.
                if (item.getType() == 0) { //图片
                    imgplay.setVisibility(View.GONE);
                    ImgUtils.showImageView(TaskManageListActivity.this, R.drawable.mis_default_error, item.getStr(), img);
                } else if (item.getType() == 1) {  //视频
                    imgplay.setVisibility(View.VISIBLE);
                    imgplay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (EmptyUtils.isNotEmpty(item.getStr())) {
                                CommonUtils.goToVideoPlayer(TaskManageListActivity.this, item.getStr(), false, "视频播放");
                            }

                        }
                    });
                    Observable.create(new ObservableOnSubscribe<Bitmap>() {
                        @Override
                        public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                            emitter.onNext(ComUtils.createVideoThumbnail(item.getStr(), 1));
                        }
                    }).subscribeOn(Schedulers.io()).
                            observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Bitmap>() {
                        @Override
                        public void accept(Bitmap bitmap) throws Exception {
                            img.setImageBitmap(bitmap);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                        }
                    });
                } else if (item.getType() == 2) {  //音频

                    img.setImageResource(R.drawable.ic_voice);
                    imgplay.setVisibility(View.VISIBLE);
                    imgplay.setImageResource(R.mipmap.dianzixungeng_details_icon_play_selected);
                }
                helper.setOnClickListener(R.id.item_ele_img, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (item.getType() == 0) {
                            // Unlike mAdapter, the viewer position here is the cell's adapter
                            // position as it stands, while imgList still holds only the type 0
                            // entries.
                            int position = helper.getPosition();
                            LogUtils.e("-------图片位置" + position);
                            Bundle bundle = new Bundle();
                            bundle.putInt("position", position);
                            ArrayList<String> imgAd = new ArrayList<>();
                            for (int i = 0; i < mShowData.size(); i++) {
                                if (mShowData.get(i).getType() == 0) {
                                    imgAd.add(mShowData.get(i).getStr());
                                }
                            }

                            bundle.putStringArrayList("imgList", imgAd);
                            ComUtils.hrefActivity(TaskManageListActivity.this, new BigImgActivity(), bundle);
                        } else if (item.getType() == 1) {
                            if (EmptyUtils.isNotEmpty(item.getStr())) {
                                CommonUtils.goToVideoPlayer(TaskManageListActivity.this, item.getStr(), false, "视频播放");
                            }
                        } else if (item.getType() == 2) {
                            if (!isPlaying) {
                                isPlaying = true;
                                imgplay.setImageResource(R.mipmap.dianzixungeng_details_icon_pause_selected);
                                MediaPlayerHelper.playSound(item.getStr(), new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        imgplay.setImageResource(R.mipmap.dianzixungeng_details_icon_play_selected);
                                        isPlaying = false;
                                    }
                                });
                            } else {
                                isPlaying = false;
                                MediaPlayerHelper.realese();
                                imgplay.setImageResource(R.mipmap.dianzixungeng_details_icon_play_selected);
                            }
                        }
                    }
                });
            }
        };
        // Both grids use item_ele_img, so the same view ids are found in each cell.
        mShowRv.setAdapter(mShowAdapter);
    }

    /**
     * 获取数据展示
     */
    private void getData() {
        // Loads the detail through API instance 2 using the intent's type and id. The status view
        // shows loading until a response or an error arrives.
        mStateView.showLoading();
        // doOnSubscribe hands the subscription to addDisposable as soon as the request starts,
        // before any result is delivered.
        Api.getInstance(2).getTaskDetail(type, id)
                .subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                addDisposable(disposable);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseResponse<TaskInfoBean>>() {
            @Override
            public void accept(BaseResponse<TaskInfoBean> response) throws Exception {
                // The response handler runs on the main thread because of observeOn, so it can
                // write to the views directly.
                mStateView.showContent();
                TaskInfoBean infoBean = response.getData();
                // The status is drawn three ways from one value: an image, a label and a text
                // colour, each from its own ComUtils helper.
                mCurentType = infoBean.getStatus();
                mImgTop.setImageResource(ComUtils.getStatusImg2(infoBean.getStatus()));
                mTop.setText(ComUtils.getStatusType2(infoBean.getStatus()));
                mTop.setTextColor(ComUtils.getStatusTextColor(TaskManageListActivity.this, infoBean.getStatus()));
                mTopName.setText(infoBean.getEventContent());
                mTvLocation.setText(infoBean.getEventLocation());
                mTvType.setText(ComUtils.getEventStr3(infoBean.getWarningType()));
                mTvPhone.setText(infoBean.getPhone());
                mTvRoute.setText(infoBean.getEventName());
                String time = "";
                // Drops the last two characters of the event time when it is longer than three
                // characters. A 10-character string keeps its first 8; a string of 3 or fewer
                // characters gives an empty prefix. getEventTime must not return null.
                if (infoBean.getEventTime().length() > 3) {
                    int endIndex = infoBean.getEventTime().length() - 2;
                    time = infoBean.getEventTime().substring(0, endIndex);
                }
                mTvColectPeople.setText(time + infoBean.getReportPerson() + " 上报");
                // Media entries are added video, then audio, then pictures. mAdapter's picture
                // index counts only the picture entries before the tapped cell, so it still
                // matches the picture list built in the same order.
                if (EmptyUtils.isNotEmpty(infoBean.getEventVideo())) {
                    EleXqBean xqBean = new EleXqBean();
                    xqBean.setType(1);
                    xqBean.setStr(infoBean.getEventVideo());
                    mDatas.add(xqBean);
                }
                if (EmptyUtils.isNotEmpty(infoBean.getEventAudio())) { //有音频
                    EleXqBean xqBean = new EleXqBean();
                    xqBean.setType(2);
                    xqBean.setStr(infoBean.getEventAudio());
                    mDatas.add(xqBean);

                }
                // The split runs before the emptiness check, so getEventPic must not be null. For
                // "a,b" two picture cells are added; an empty string is skipped by the check.
                String[] split = infoBean.getEventPic().split(",");
                if (EmptyUtils.isNotEmpty(infoBean.getEventPic())) {
                    for (int i = 0; i < split.length; i++) {
                        EleXqBean bean = new EleXqBean();
                        bean.setType(0);
                        bean.setStr(split[i]);
                        mDatas.add(bean);
                    }
                }
                // Both grids are refreshed after mDatas grows; mAdapter shows the new entries.
                mAdapter.notifyDataSetChanged();
                mShowAdapter.notifyDataSetChanged();

                if ("1".equals(SPUtil.getString("sbState")) || "4".equals(SPUtil.getString("sbState"))) {
                    infoBean.getStatus();
                }
                // Walks the whole process list, so when several steps are "assign" the last one's
                // target wins. With no assign step receiveUserId stays at its previous value,
                // which starts as "".
                List<TaskInfoBean.ProcessListBean> processList = infoBean.getProcessList();
                for (TaskInfoBean.ProcessListBean processListBean : processList) {
                    if (processListBean.getStep().equals("assign")) {
                        receiveUserId = processListBean.getTo();
                    }
                }

                // The label chosen here decides the action of tv_bl_tj. When the task was assigned
                // to the stored "personId" the button reads "提交" and calls submit; otherwise it
                // reads "办结" and calls banjie.
                if (receiveUserId.equals(SPUtil.getString("personId"))) {
                    tvbltj.setText("提交");
                } else {
                    /**
                     * 向下处理
                     */
                    tvbltj.setText("办结");
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Any failure, including an exception thrown inside the success handler, switches
                // the status view to its empty state.
                mStateView.showEmpty();
            }
        });
    }

    /**
     * 对日期的大小进行判断
     */
    public boolean compareDate(String s1, String s2) {

        // Both strings must match "yyyy-MM-dd HH:mm:ss". For example "… 10:00:00" against "…
        // 09:00:00" on the same day returns false, because the first is later.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date dt1 = df.parse(s1);
            Date dt2 = df.parse(s2);
            if (dt1.equals(dt2)) {
                return true;

            } else if (dt1.before(dt2)) {
                System.out.println(s1 + "在" + s2 + "之前");
                return true;
            } else if (dt1.after(dt2)) {
                System.out.println(s1 + "在" + s2 + "之后");
                return false;
            }
        } catch (ParseException exception) {
            exception.printStackTrace();
            System.out.println("方法——compareDate（{}，{}）异常" + s1 + "," + s2);
        }
        // Only a ParseException reaches this line, because each parsed pair is equal, before or
        // after.
        return false;
    }

    private MediaUtils mediaUtils;

    /**
     * Configures the recorder for audio into the public Music directory and connects the record
     * button and the one-minute timer.
     */
    private void initAudio() {
        mediaUtils = new MediaUtils(this);
        mediaUtils.setRecorderType(0);// 录制类型 音频
        mediaUtils.setTargetDir(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC));//设置保存目录
        // The random .amr file name is chosen once here, in initAudio, not per recording.
        mediaUtils.setTargetName(UUID.randomUUID() + ".amr");//设置音频保存名字
        // The tick listener enforces the 60-second limit while the touch listener drives start,
        // cancel and stop.
        chronometer.setOnChronometerTickListener(tickListener);
        mImgAudio.setOnTouchListener(touchListener);
    }

    private void stopAnim() {
        audioLayout.setVisibility(View.GONE);
        chronometer.stop();
    }

    /**
     * With timer true, the chronometer restarts from the current elapsed time at 0 seconds. With
     * false, only the overlay's text and icon are restored; moving back down uses this so the
     * count is not reset.
     */
    private void startAnim(boolean timer) {
        audioLayout.setVisibility(View.VISIBLE);
        info.setText("上滑取消");
        micIcon.setBackground(null);
        micIcon.setBackground(getResources().getDrawable(R.drawable.ic_mic_white_24dp));
        if (timer) {
            // getDuration later reads this chronometer's text, so the base reset here is what
            // makes its "MM:SS" text measure the current recording.
            chronometer.setBase(SystemClock.elapsedRealtime());
            chronometer.setFormat("%S");
            chronometer.start();
        }
    }

    /**
     * Cancel feedback shown while the finger is above the record button: the text changes and the
     * icon becomes an undo arrow.
     */
    private void moveAnim() {
        info.setText("松手取消");
        micIcon.setBackground(null);
        micIcon.setBackground(getResources().getDrawable(R.drawable.ic_undo_black_24dp));
    }

    /**
     * Set on ACTION_MOVE and read on ACTION_UP, so the last move before release decides whether
     * the clip is kept.
     */
    private boolean isCancel;

    /**
     * Press-and-hold recording on img_audio: pressing starts the timer and recorder, sliding up
     * arms cancel, and releasing either discards or saves and uploads.
     */
    private View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int action = event.getAction();
            switch (v.getId()) {
                case R.id.img_audio:        //按中录音
                    switch (action) {
                        // Returning true on ACTION_DOWN keeps the gesture, so the later MOVE and
                        // UP events reach this listener.
                        case MotionEvent.ACTION_DOWN:     //按下
                            startAnim(true);
                            mediaUtils.record();
                            return true;
                        case MotionEvent.ACTION_MOVE:     //移动
                            // getY is relative to the button's top edge, so it goes negative above
                            // it. At y = -15, 0 - y is 15, which is over 10, so cancel is armed;
                            // at y = -5 it is not.
                            if ((0 - event.getY()) > 10) {
                                moveAnim();
                                isCancel = true;
                            } else {
                                isCancel = false;
                                startAnim(false);
                            }
                            break;
                        // The overlay is hidden first, then the clip is either discarded or
                        // checked for length through the chronometer text.
                        case MotionEvent.ACTION_UP:  //抬起
                            stopAnim();
                            if (isCancel) {
                                isCancel = false;
                                mediaUtils.stopRecordUnSave();
                                ToastUtils.showShortToast("取消保存");
                            } else {
                                // The chronometer text is expected as "MM:SS"; getDuration returns
                                // -2 when it is too short and -1 when it is a minute or more.
                                int duration = getDuration(chronometer.getText()
                                        .toString());
                                LogUtils.e("时间---" + duration + "," + chronometer.getText()
                                        .toString());

                                // A -1 result does nothing here. By then the tick listener has
                                // already stopped and saved a recording that passed 60 seconds.
                                if (duration != -2) {   //过短不能录
                                    if (duration != -1) {  //超过一分钟就结束

                                        // Saves before reading the path, then swaps the record
                                        // button for tag, play and delete icons and uploads. If no
                                        // path comes back, the UI stays as it was.
                                        mediaUtils.stopRecordSave();
                                        mAudioPath = mediaUtils.getTargetFilePath();   //保存路径
                                        if (EmptyUtils.isNotEmpty(mAudioPath)) {
                                            mImgAudioTag.setVisibility(View.VISIBLE);
                                            mImgAudioPlay.setVisibility(View.VISIBLE);
                                            mImgAudioDel.setVisibility(View.VISIBLE);
                                            mImgAudio.setVisibility(View.GONE);
                                            upVoice();  //上传音频
                                        }
                                    }

                                } else {
                                    mediaUtils.stopRecordUnSave();
                                    ToastUtils.showShortToast("时间太短");
                                }
                            }
                            break;
                    }

            }
            // MOVE and UP return false, and touches on any other view id fall through to here as
            // well.
            return false;
        }
    };
    /**
     * Reads chronometer text "MM:SS" by position: f1 and f2 are the minute digits, f3 is the tens
     * of seconds and f4 is the rest. The text needs at least five characters, or substring throws.
     */
    private int getDuration(String time) {
        int duration = 0;
        String f1 = time.substring(0, 1);
        String f2 = time.substring(1, 2);
        String f3 = time.substring(3, 4);
        String f4 = time.substring(4, time.length());
        if (f1.equals("0") && f2.equals("0")) {
            // Examples: "00:00" gives f4 0, returns -2. "00:05" returns 5 and stores "5". "00:01"
            // is neither below nor above 1, so it falls to Integer.valueOf("01") and returns 1.
            // "00:23" returns 23 and stores "23".
            if (f3.equals("0") && Integer.valueOf(f4) < 1) {
                duration = -2;
                return duration;
            } else if (f3.equals("0") && Integer.valueOf(f4) > 1) {
                duration = Integer.valueOf(f4);
                this.duration = f4;
                return duration;
            } else {
                // The tens digit and the rest are joined before parsing, so "2" and "3" become 23
                // seconds.
                duration = Integer.valueOf(f3 + f4);
                this.duration = f3 + f4;
                return duration;
            }
        } else {
            // Any non-zero minute digit, as in "01:00", returns -1, and the duration field is set
            // to "60" below.
            duration = -1;
        }
        this.duration = "60";
        return duration;
    }
    /**
     * Uploads the saved audio file as multipart form data through API instance 1. On success its
     * URL goes to upNetAudioUrl, which banjie and UpDataWei send as "audio".
     */
    private void upVoice() {
        LoadingDialog.showDialogForLoading(this);
        File file = new File(mAudioPath);
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);
        List<MultipartBody.Part> parts = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("path", "SmartScenicmanas")
                .addFormDataPart("key", SPUtil.getString("ossKey"))
                .addFormDataPart("Filedata", file.getName(), requestFile)
                .build().parts();
        // The upload runs on an io thread and its result is handled on the main thread, where the
        // loading dialog is closed in both outcomes.
        Api.getInstance(1).upImg(parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UpImgEntity>() {
                    @Override
                    public void accept(UpImgEntity bean) throws Exception {
                        LoadingDialog.cancelDialogForLoading();
                        // Only a non-empty response replaces upNetAudioUrl; otherwise any earlier
                        // URL is kept.
                        if (EmptyUtils.isNotEmpty(bean)) {
                            upNetAudioUrl = bean.getFileUrl();
                            ToastUtils.showShortToast("音频上传成功");
                        } else {
                            ToastUtils.showShortToast("上传音频出错");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.showShortToast("上传音频出错");
                        LoadingDialog.cancelDialogForLoading();
                    }
                });
    }
    /**
     * Runs on each chronometer tick. Once more than 60000 ms have passed since the base, it stops
     * and saves the recording, then shows and uploads it as a normal release would. stopAnim stops
     * the chronometer, so this fires once per recording.
     */
    Chronometer.OnChronometerTickListener tickListener = new Chronometer.OnChronometerTickListener() {
        @Override
        public void onChronometerTick(Chronometer chronometer) {
            // 1分钟
            if ((SystemClock.elapsedRealtime() - chronometer.getBase()) > 60 * 1000) {
                stopAnim();
                mediaUtils.stopRecordSave();
                ToastUtils.showShortToast("录音超时");
                mAudioPath = mediaUtils.getTargetFilePath();
                if (EmptyUtils.isNotEmpty(mAudioPath)) {
                    mImgAudioTag.setVisibility(View.VISIBLE);
                    mImgAudioPlay.setVisibility(View.VISIBLE);
                    mImgAudioDel.setVisibility(View.VISIBLE);
                    mImgAudio.setVisibility(View.GONE);
                    upVoice();  //上传音频
                }
            }

        }
    };

    /**
     * Sends the handling remark from mEtcljg through getSubmit. tv_bl_tj calls it when its label
     * is not "办结".
     */
    private void submit() {
        JSONObject msg = new JSONObject();
        try {
            msg.put("remark", mEtcljg.getText().toString().trim());
            // The stored person id must be numeric text; Integer.parseInt throws
            // NumberFormatException otherwise, and that is not caught by the JSONException
            // handler.
            msg.put("from", Integer.parseInt(SmartApplication.getInstance().getUser_2().getPersonId()));
            msg.put("eventType", type);
            msg.put("eventId", id);
            msg.put("vcode", SmartApplication.getInstance().getUser_2().getVcode());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody order = RequestBody.create(MediaType.parse("application/json"), msg.toString());
        Log.e(msg.toString());
        // On response code 0 the activity returns RESULT_OK and closes; any other code shows the
        // server's message and stays open.
        Api.getInstance(2).getSubmit(order).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver() {
            @Override
            public void onNext(BaseResponse value) {
                if (value.getCode() == 0) {
                    setResult(Activity.RESULT_OK);
                    finish();
                    ToastUtils.showLongToast("成功");
                } else {
                    ToastUtils.showLongToast(value.getMessage());

                }
            }

            @Override
            protected void onSuccess(BaseResponse response) {
                ToastUtils.showLongToast(response.getMessage());
            }
        });
    }

    /**
     * The layout is set before super.onCreate. initShowAdapter must run before getData, because
     * the asynchronous detail response calls mShowAdapter.notifyDataSetChanged.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_task_info);
        super.onCreate(savedInstanceState);
        initViews();
        initPhotoError();
        initShowAdapter();
        getData();
    }

    /**
     * One click handler for every action view. Tab clicks only switch panel visibility, and the
     * submit clicks build and send requests.
     */
    @OnClick({R.id.headerBackIV,
            R.id.ac_ele_total_collect_xq_tv8, R.id.ac_ele_total_collect_xq_tvqueding,
            R.id.fiv_show,
            R.id.img_video_del, R.id.fiv_play, R.id.img_audio_del, R.id.audio_play,
            R.id.tv_sb, R.id.tv_zp, R.id.tv_bl, R.id.tv_zp_tj,
            R.id.tv_sb_tj, R.id.tv_bl_bl, R.id.tv_bl_tj, R.id.ll_th_tj, R.id.tv_qer_cb, R.id.tv_qer_bl
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.headerBackIV:    //返回按钮
                setResult(RESULT_OK);
                finish();
                break;
            // Opens member selection for a single person. The result comes back with request code
            // 1 and, in onActivityResult, result code 1.
            case R.id.ac_ele_total_collect_xq_tv8:

                Bundle bundle = new Bundle();
                bundle.putString("isCanAll", "0");  //不能全选
                bundle.putInt("isSelectedOne", 1);
                Intent intent = new Intent(this, TaskNumberActivity.class);
                intent.putExtras(bundle);
                startActivityForResult(intent, 1);
                break;
            // Requires non-empty text in mEtContent. Non-null dataList entries are the picked
            // pictures; the null add cell is not counted.
            case R.id.ac_ele_total_collect_xq_tvqueding: {
                //针对底栏的操作
                String trim = mEtContent.getText().toString().trim();
                int count = 0;
                StringBuffer buffer = new StringBuffer();
                for (int i = 0; i < dataList.size(); i++) {
                    if (EmptyUtils.isNotEmpty(dataList.get(i))) {
                        buffer.append(dataList.get(i));
                        count = count + 1;
                    }
                }
                if (EmptyUtils.isNotEmpty(trim)) {

                    // Status -1 submits handling: with no pictures UpDataWei runs at once with an
                    // empty picture list, and otherwise upImg uploads them first and calls
                    // UpDataWei when all URLs are in. Any other status assigns the task through
                    // checkData.
                    if (EmptyUtils.isNotEmpty(mCurentType) && mCurentType == -1) {
                        if (count == 0) {  //不用图片
                            showDiaLog();
                            UpDataWei(trim, "");
                        } else {           //上传图片
                            showDiaLog();
                            upImg(count, trim);

                        }
                    } else {
                        checkData(); //分配任务
                    }
                } else {
                    ToastUtils.showShortToast("请检查所填信息是否完整！");
                }
                break;
            }
            // Asks for camera, microphone and storage permission before opening the camera.
            case R.id.fiv_show:    //拍摄视频
                initPersion();
                break;
            // Clearing both the path and the uploaded URL means later requests send an empty
            // "video" value.
            case R.id.img_video_del:
                upNetVideoUrl = "";
                videoPath = "";
                imgVideoPlay.setVisibility(View.GONE);
                imgShowVideo.setVisibility(View.GONE);
                mImgVideoDel.setVisibility(View.GONE);
                imgAddVideo.setVisibility(View.VISIBLE);
                break;
            // Clears the local path and the uploaded URL, so later requests send an empty "audio"
            // value, and restores the record button.
            case R.id.img_audio_del:
                upNetAudioUrl = "";
                mAudioPath = "";
                mImgAudioTag.setVisibility(View.GONE);
                mImgAudioPlay.setVisibility(View.GONE);
                mImgAudioDel.setVisibility(View.GONE);
                mImgAudio.setVisibility(View.VISIBLE);
                break;
            // Plays the locally recorded file, not the uploaded one; the completion callback puts
            // the play icon back.
            case R.id.audio_play:
                mImgAudioPlay.setImageResource(R.mipmap.dianzixungeng_details_icon_pause_selected);
                MediaPlayerHelper.playSound(mAudioPath, new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mImgAudioPlay.setImageResource(R.mipmap.dianzixungeng_details_icon_play_selected);
                    }
                });

                break;
            case R.id.fiv_play:
                if (EmptyUtils.isNotEmpty(videoPath)) {
                    CommonUtils.goToVideoPlayer(this, videoPath, false, "视频播放");
                }
                break;
            // Shows the report panel and hides the assignment, text and picture panels.
            case R.id.tv_sb:
                mLlCanSected.setVisibility(View.GONE);
                mLlEditext.setVisibility(View.GONE);
                mll_img.setVisibility(View.GONE);
                llsb.setVisibility(View.VISIBLE);

                break;
            // Reports the event with the remark from etsb through getReport.
            case R.id.tv_sb_tj:
                //提交
                JSONObject msg = new JSONObject();
                try {
                    msg.put("remark", etsb.getText().toString().trim());
                    msg.put("from", Integer.parseInt(SmartApplication.getInstance().getUser_2().getPersonId()));
                    msg.put("eventType", type);
                    msg.put("eventId", id);
                    msg.put("vcode", SmartApplication.getInstance().getUser_2().getVcode());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                RequestBody order = RequestBody.create(MediaType.parse("application/json"), msg.toString());
                Log.e(msg.toString());
                Api.getInstance(2).getReport(order).subscribeOn(Schedulers.io()).
                        observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver() {
                    @Override
                    public void onNext(BaseResponse value) {
                        if (value.getCode() == 0) {
                            // Success here returns result code 555 rather than RESULT_OK.
                            setResult(555);
                            finish();
                            ToastUtils.showLongToast("成功");
                        } else {
                            ToastUtils.showLongToast(value.getMessage());
                        }
                    }

                    @Override
                    protected void onSuccess(BaseResponse response) {
                        ToastUtils.showLongToast(response.getMessage());
                    }
                });
                break;
            case R.id.tv_zp:
                mLlCanSected.setVisibility(View.VISIBLE);
                mLlEditext.setVisibility(View.VISIBLE);
                mll_img.setVisibility(View.GONE);
                llsb.setVisibility(View.GONE);
                break;
            case R.id.tv_bl:
                mLlCanSected.setVisibility(View.GONE);
                mLlEditext.setVisibility(View.GONE);
                mll_img.setVisibility(View.VISIBLE);
                llsb.setVisibility(View.GONE);
                break;
            case R.id.tv_qer_cb:
                mll_img.setVisibility(View.GONE);
                llth.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_qer_bl:
                mll_img.setVisibility(View.VISIBLE);
                llth.setVisibility(View.GONE);
                break;
            // Assignment needs a chosen person, so PersionId and phone must have been filled by
            // the member selection in onActivityResult. The request sends PersionId as "to".
            case R.id.tv_zp_tj:
                //提交
                if (EmptyUtils.isNotEmpty(id) && EmptyUtils.isNotEmpty(PersionId) && EmptyUtils.isNotEmpty(phone)) {
                    JSONObject msg2 = new JSONObject();
                    try {
                        msg2.put("remark", mEtContent.getText().toString().trim());
                        msg2.put("to", PersionId);
                        msg2.put("from", Integer.parseInt(SmartApplication.getInstance().getUser_2().getPersonId()));
                        msg2.put("eventType", type);
                        msg2.put("eventId", id);
                        msg2.put("vcode", SmartApplication.getInstance().getUser_2().getVcode());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    RequestBody order2 = RequestBody.create(MediaType.parse("application/json"), msg2.toString());
                    Log.e(msg2.toString());
                    Api.getInstance(2).getAssign(order2).subscribeOn(Schedulers.io()).
                            observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver() {
                        @Override
                        public void onNext(BaseResponse value) {
                            if (value.getCode() == 0) {
                                setResult(555);
                                finish();
                                ToastUtils.showLongToast("成功");
                            } else {
                                ToastUtils.showLongToast(value.getMessage());
                            }

                        }

                        @Override
                        protected void onSuccess(BaseResponse response) {
                            ToastUtils.showLongToast(response.getMessage());
                        }
                    });


                } else {
                    ToastUtils.showLongToast("请检查所填信息是否完整！");
                }
                break;
            // The button is disabled for 1000 ms to absorb repeated taps. The runnable checks
            // tvbltj for null because it may run after the views are unbound.
            case R.id.tv_bl_tj:  //处理完结  点击办结
                tvbltj.setEnabled(false);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (tvbltj != null) {
                            tvbltj.setEnabled(true);
                        }
                    }
                }, 1000L);
                // The label set by initViews or getData picks the request: "办结" goes to banjie,
                // anything else to submit.
                String trim1 = tvbltj.getText().toString();
                if (trim1.equals("办结")) {   //办结提交
                    banjie();
                } else {
                    submit();  //提交按钮
                }
                break;
            // Same 1000 ms tap guard as tv_bl_tj. It sends the remark from mEtcljg, with pictures
            // uploaded first when any were picked.
            case R.id.tv_bl_bl: {  //处理完结
                tvblbl.setEnabled(false);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (tvblbl != null) {
                            tvblbl.setEnabled(true);
                        }
                    }
                }, 1000L);
                String trim = mEtcljg.getText().toString().trim();
                int count = 0;
                StringBuffer buffer = new StringBuffer();
                for (int i = 0; i < dataList.size(); i++) {
                    if (EmptyUtils.isNotEmpty(dataList.get(i))) {
                        buffer.append(dataList.get(i));
                        count = count + 1;
                    }
                }
                // No pictures means UpDataWei runs at once with an empty "picture" value;
                // otherwise upImg calls UpDataWei after the last picture URL arrives.
                if (count == 0) {  //不用图片
                    UpDataWei(trim, "");

                } else {           //上传图片
                    upImg(count, trim);

                }
                break;
            }
            // Sends the etsb remark back or confirms, choosing by typeType.
            case R.id.ll_th_tj:  //驳回行为

                JSONObject msg3 = new JSONObject();
                try {
                    // Only the "cb" screen adds eventStatus 3 to the body.
                    if ("cb".equals(typeType)) {
                        msg3.put("eventStatus", 3);
                    }
                    msg3.put("remark", etsb.getText().toString().trim());
                    msg3.put("from", Integer.parseInt(SmartApplication.getInstance().getUser_2().getPersonId()));
                    msg3.put("eventType", type);
                    msg3.put("eventId", id);
                    msg3.put("vcode", SmartApplication.getInstance().getUser_2().getVcode());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                RequestBody order3 = RequestBody.create(MediaType.parse("application/json"), msg3.toString());
                Log.e(msg3.toString());
                // "th" sends the body through getBack and returns 555 on success. Any other
                // typeType goes through getConfirm and returns RESULT_OK.
                if ("th".equals(typeType)) {
                    Api.getInstance(2).getBack(order3).subscribeOn(Schedulers.io()).
                            observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver() {
                        @Override
                        public void onNext(BaseResponse value) {
                            if (value.getCode() == 0) {
                                setResult(555);
                                finish();
                                ToastUtils.showLongToast("成功");
                            } else {
                                ToastUtils.showLongToast(value.getMessage());
                            }

                        }

                        @Override
                        protected void onSuccess(BaseResponse response) {
                            ToastUtils.showLongToast(response.getMessage());
                        }
                    });

                } else {
                    Api.getInstance(2).getConfirm(order3).subscribeOn(Schedulers.io()).
                            observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver() {
                        @Override
                        public void onNext(BaseResponse value) {
                            if (value.getCode() == 0) {
                                setResult(Activity.RESULT_OK);
                                finish();
                                ToastUtils.showLongToast("成功");
                            } else {
                                ToastUtils.showLongToast(value.getMessage());
                            }
                        }

                        @Override
                        protected void onSuccess(BaseResponse response) {
                            ToastUtils.showLongToast(response.getMessage());
                        }
                    });
                }
                break;
        }
    }

    /**
     * Finishes the event through getDone and sends the attachment URLs that are stored at that
     * moment. It uploads nothing itself, so "picture" holds only what an earlier upImg collected
     * and is "" otherwise.
     */
    private void banjie() {
        JSONObject msg = new JSONObject();
        try {
            // Each URL field starts as "" and is set only by its upload callback, so an attachment
            // whose upload is unfinished or failed is sent as "".
            msg.put("audio", upNetAudioUrl);
            msg.put("picture", imgNetUrl);
            msg.put("video", upNetVideoUrl);
            msg.put("remark", mEtcljg.getText().toString().trim());
            msg.put("from", Integer.parseInt(SmartApplication.getInstance().getUser_2().getPersonId()));
            msg.put("eventType", type);
            msg.put("eventId", id);
            msg.put("vcode", SmartApplication.getInstance().getUser_2().getVcode());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody order = RequestBody.create(MediaType.parse("application/json"), msg.toString());
        Log.e(msg.toString());
        Api.getInstance(2).getDone(order).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver() {
            @Override
            public void onNext(BaseResponse value) {
                if (value.getCode() == 0) {
                    setResult(Activity.RESULT_OK);
                    finish();
                    ToastUtils.showLongToast("成功");
                } else {
                    ToastUtils.showLongToast(value.getMessage());

                }
            }

            @Override
            protected void onSuccess(BaseResponse response) {
                ToastUtils.showLongToast(response.getMessage());
            }
        });


    }

    /**
     * Checks that the id, the chosen person and the phone are set before assigning; otherwise a
     * toast asks for complete input.
     */
    private void checkData() {
        String trim = mEtContent.getText().toString().trim();
        if (EmptyUtils.isNotEmpty(id) && EmptyUtils.isNotEmpty(PersionId) && EmptyUtils.isNotEmpty(phone)) {
            uPdatas(trim);
        } else {
            ToastUtils.showLongToast("请检查所填信息是否完整！");
        }
    }

    /**
     * 申请权限后拍摄视频
     */

    private void initPersion() {
        // Opens the camera only when the permission result is true; otherwise a toast asks the
        // user to grant the permissions.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            reconverIntent();
                        } else {
                            ToastUtils.showShortToast("请设置相关权限!!");
                        }

                    }
                });
    }


    /**
     * Today's date fields, filled at the end of initViews.
     */
    private int eventYear;
    private int eventMonth;
    private int eventDay;
    /**
     * Path of the file the camera was told to write. onActivityResult uses it when the camera
     * result carries no URI.
     */
    private String mVideoOutPath = "";

    /**
     * Starts the system camera for a video of at most 60 seconds, written to a new file under
     * DCIM. It returns without starting anything when external storage is not mounted.
     */
    public void reconverIntent() {
        int recordTime = 60;
        File mediaFile = getOutputMediaFile();
        if (mediaFile == null) {
            return;
        }
        mVideoOutPath = mediaFile.getPath();
        Uri uri = Uri.fromFile(mediaFile);
        Intent intentfile = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        //录制时间
        intentfile.putExtra(MediaStore.EXTRA_DURATION_LIMIT, recordTime);
        intentfile.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // EXTRA_VIDEO_QUALITY 1 asks the camera for high quality.
        intentfile.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        startActivityForResult(intentfile, RECORD_SYSTEM_VIDEO);
    }

    /**
     * Request codes 2 (pictures), 11 (video) and 1 (member selection) are distinct, so
     * onActivityResult can route by them.
     */
    private static final int REQUEST_IMAGE = 2;
    protected static final int REQUEST_STORAGE_READ_ACCESS_PERMISSION = 101;

    /**
     * Routes results by request code: picked pictures, recorded video or the selected member.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK) {
            // The selector returns the whole selection, with the previous one passed in as its
            // origin. mSelectPath is replaced by it, and the join and split give the same paths
            // back unless a path contains a comma.
            mSelectPath = data.getStringArrayListExtra("select_result");
            StringBuilder sb = new StringBuilder();
            for (String p : mSelectPath) {
                sb.append(p);
                sb.append(",");
            }
            String[] split = sb.toString().split(",");
            for (int i = 0; i < split.length; i++) {
                // Paths already held are skipped. Example: imgList [a] and a selection of [a, b]
                // add only b, so dataList becomes [b, a, null].
                if (imgList.contains(split[i])) {
                    continue;
                }
                imgList.addFirst(split[i]);
                dataList.addFirst(split[i]);
            }
            adapter.update(dataList);
        } else if (resultCode == RESULT_OK && requestCode == RECORD_SYSTEM_VIDEO) {
            imgVideoPlay.setVisibility(View.VISIBLE);
            imgShowVideo.setVisibility(View.VISIBLE);
            mImgVideoDel.setVisibility(View.VISIBLE);
            imgAddVideo.setVisibility(View.GONE);
            // The recorded path is taken from the returned URI's path, or the output file when no
            // URI comes back. It is compressed first, and
            // the upload starts on the UI thread after compression calls back.
            Uri uri = data == null ? null : data.getData();
            videoPath = uri == null ? mVideoOutPath : uri.getPath();
            // The compression dialog cannot be dismissed; the compression callback closes it.
            LoadingDialog.showDialogForLoading(this, "视频压缩中...", false);
            VideoUtils.CompressorVideo(this, videoPath, new VideoUtils.VideoListener() {
                @Override
                public void listener(final Bitmap bitmap, final String path) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LoadingDialog.cancelDialogForLoading();
                            if (EmptyUtils.isNotEmpty(bitmap)) {
                                imgShowVideo.setImageBitmap(bitmap);
                            }
                            upVideo(path);
                        }
                    });

                }
            });
        } else if (resultCode == 1 && requestCode == 1) {
            if (data == null) return;
            // Only the first selected member is used; an empty list shows an error toast.
            ArrayList<SignMember> signMembers = data.getParcelableArrayListExtra("signMembers");
            if (signMembers.size() > 0) {
                LogUtils.e("你选择了" + signMembers.get(0).getHeadImg());
                SignMember bean = signMembers.get(0);
                // Builds "name(department - post)" when both are set, "name(department)" when only
                // the department is set, and just the name when the department is empty.
                StringBuffer sb = new StringBuffer();
                sb.append(bean.getName());
                if (!TextUtils.isEmpty(bean.getDepartmentName())) {
                    sb.append("(");
                    if (!TextUtils.isEmpty(bean.getPostName())) {
                        sb.append(bean.getDepartmentName() + " - " + bean.getPostName());
                    } else {
                        sb.append(bean.getDepartmentName());
                    }
                    sb.append(")");
                }
                mTvPersion.setText(sb.toString());
                // These two values are what checkData and tv_zp_tj need before assigning.
                PersionId = bean.getId();
                phone = bean.getPhone();
                mTvPerPhone.setText(bean.getPhone());
            } else {
                ToastUtils.showLongToast("人员选择有误!");
            }
        }
    }

    /**
     * Returns null, with a toast, when external storage is not mounted; reconverIntent stops in
     * that case.
     */
    private File getOutputMediaFile() {

        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            ToastUtils.showShortToast("请检查SDCard！");
            return null;
        }
        // Files go under the public DCIM directory in "MyCameraApp", which is created on first
        // use.
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "MyCameraApp");
        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdirs();
        }
        // Names follow VID_yyyyMMdd_HHmmss.mp4, so two recordings started in the same second get
        // the same name.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        File mediaFile = new File(mediaStorageDir.getPath() + File.separator
                + "VID_" + timeStamp + ".mp4");
        return mediaFile;
    }

    /**
     * Submits the handling with the remark and a comma-separated picture URL list. str is "" when
     * there are no pictures, or the list upImg built.
     */
    private void UpDataWei(String trim, String str) {
        JSONObject msg = new JSONObject();
        try {
            msg.put("audio", upNetAudioUrl);
            msg.put("picture", str);
            msg.put("video", upNetVideoUrl);
            msg.put("from", Integer.parseInt(SmartApplication.getInstance().getUser_2().getPersonId()));
            msg.put("remark", trim);
            // This body uses the key "type" for the task type, where the other requests use
            // "eventType".
            msg.put("type", type);
            msg.put("eventId", id);
            msg.put("vcode", SmartApplication.getInstance().getUser_2().getVcode());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody order = RequestBody.create(MediaType.parse("application/json"), msg.toString());
        Log.e(msg.toString());
        Api.getInstance(2).getBanli(order).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver() {
            @Override
            public void onNext(BaseResponse value) {
                if (value.getCode() == 0) {
                    setResult(Activity.RESULT_OK);
                    // Storing "sbState" as "1" makes the next "bl" screen label its action button
                    // "提交".
                    SPUtil.putString("sbState", "1");
                    finish();
                    ToastUtils.showLongToast("成功");
                } else {
                    ToastUtils.showLongToast(value.getMessage());
                }
            }

            @Override
            protected void onSuccess(BaseResponse response) {
                ToastUtils.showLongToast(response.getMessage());
            }
        });
    }

    /**
     * Last selection from the image selector. pickImage passes it back as the preselected items.
     */
    private ArrayList<String> mSelectPath;//保存原有的数据
    private String mImagePath; //图片路径
    private UploadImageAdapter adapter;
    /**
     * Both come from the intent in initViews and go into every request for this task.
     */
    private int id;
    private String type;
    private String UserType = ""; //人员类型
    @BindView(R.id.audio_layout)
    RelativeLayout audioLayout;//录音的时候开始的布局
    @BindView(R.id.time_display)
    Chronometer chronometer;
    @BindView(R.id.mic_icon)
    ImageView micIcon;   //录音图标
    @BindView(R.id.tv_info)
    TextView info;
    @BindView(R.id.tv_zp)
    TextView tvZP;
    @BindView(R.id.img_audio)
    ImageView mImgAudio;
    @BindView(R.id.img_audio_tag)
    ImageView mImgAudioTag;
    @BindView(R.id.img_audio_del)
    ImageView mImgAudioDel;
    @BindView(R.id.audio_play)
    ImageView mImgAudioPlay;
    private String mAudioPath = "";
    /**
     * Seconds text kept by getDuration, e.g. "23", or "60" for a recording of a minute or more.
     */
    private String duration;

    /**
     * Request code for the system camera video capture.
     */
    public static final int RECORD_SYSTEM_VIDEO = 11;
    @BindView(R.id.fiv_show)
    ImageView imgAddVideo;
    @BindView(R.id.fiv_show2)
    ImageView imgShowVideo;

    @BindView(R.id.fiv_play)
    ImageView imgVideoPlay;
    @BindView(R.id.img_video_del)
    ImageView mImgVideoDel;
    /**
     * Id of the member chosen for assignment; 0 until onActivityResult sets it.
     */
    private int PersionId;
    @BindView(R.id.ll_imgup)
    LinearLayout mll_img;

    /**
     * Each of these URL fields holds "" until its upload succeeds, and the delete buttons reset it
     * to "".
     */
    private String upNetAudioUrl = "";//上传音频的地址

    @BindView(R.id.ll_button_dqr)
    LinearLayout llbuttondqr;

    @BindView(R.id.tv_bl)
    TextView tvBl;
    @BindView(R.id.tv_bl_bl)
    TextView tvblbl;
    @BindView(R.id.tv_bl_tj)
    TextView tvbltj;

    @BindView(R.id.ll_sb)
    LinearLayout llsb;
    @BindView(R.id.et_sb)
    EditText etsb;
    @BindView(R.id.ll_th)
    LinearLayout llth;
    @BindView(R.id.et_cljg)
    EditText mEtcljg;
    @BindView(R.id.ll_button_3)
    LinearLayout llButton3;

    @BindView(R.id.tv_sb)
    TextView tvSb;
    /**
     * Target of the last "assign" step in the loaded process list, compared with the stored person
     * id to label the action button.
     */
    private String receiveUserId = "";   //入网员ID
    /**
     * Shared by both media grids' audio cells.
     */
    boolean isPlaying = false;

    /**
     * Phone of the chosen member, required by checkData and tv_zp_tj and passed to uPdatas.
     */
    private String phone = "";
    /**
     * uPdatas sends deline and delineMinu joined by one space, so two empty values give " ".
     */
    private String deline = "";
    private String delineMinu = "";

    /**
     * Only the null add cell opens the picker; tapping a picked picture does nothing.
     */
    private AdapterView.OnItemClickListener mItemClick = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (parent.getItemAtPosition(position) == null) {
                pickImage();
            }
        }
    };
    String[] proj = {MediaStore.Images.Media.DATA};
    /**
     * The picked paths without the null cell. It is used to skip repeats and to work out how many
     * more pictures may be picked.
     */
    private LinkedList<String> imgList = new LinkedList<>();
    private String videoPath = "";
    /**
     * Comma-separated picture URLs gathered by upImg and read by banjie.
     */
    private String imgNetUrl = "";
    private String upNetVideoUrl = ""; //视频地址

    /**
     * Long-press removes a picked picture from both lists. The null add cell is ignored, and
     * returning true consumes the press so no click follows.
     */
    private AdapterView.OnItemLongClickListener mItemLongClick = new AdapterView.OnItemLongClickListener() {
        @Override
        public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) { //删除操作
            if (parent.getItemAtPosition(position) != null) {
                imgList.remove(parent.getItemAtPosition(position));
                dataList.remove(parent.getItemAtPosition(position));
                adapter.update(dataList);
            }
            return true;
        }
    };

    /**
     * @param size    图片数量
     * @param content 内容
     */

    public void upImg(final int size, final String content) {
        // Clears the URL list, then starts one upload for each non-null path. The uploads run
        // concurrently, so URLs are appended in completion order, not pick order.
        imgNetUrl = "";
        for (int i = 0; i < dataList.size(); i++) {
            if (EmptyUtils.isNotEmpty(dataList.get(i))) {
                RequestData.upImg(UpFileUtils.getFileformpathandsave(dataList.get(i)), new RequestData.OnDataBack() {
                    @Override
                    public void onSuccess(String json) {
                        LogUtils.e(json);
                        try {
                            JSONObject jb = JSONObject.parseObject(json);
                            String imgUrl = jb.getString("fileUrl");
                            // Example with size 3: the successes give "u1", then "u1,u2", then
                            // "u1,u2,u3"; only the third split has length 3, so UpDataWei runs
                            // once.
                            if (imgNetUrl.length() == 0) {
                                imgNetUrl = imgUrl;
                            } else {
                                imgNetUrl = imgNetUrl + "," + imgUrl;
                            }
                            // With size 1 there is no comma, so the size == 1 test sends the
                            // single URL as soon as it arrives.
                            if ((imgNetUrl.contains(",") && imgNetUrl.split(",").length == size) || size == 1) {
                                UpDataWei(content, imgNetUrl);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            dimisDiaLog();
                            ToastUtils.showShortToast("图片上传失败");
                        }

                    }

                    @Override
                    public void onFail() {
                        // Failed uploads close the dialog opened by the caller and show a toast.
                        dimisDiaLog();
                        ToastUtils.showShortToast("图片上传失败");
                    }

                    @Override
                    public void onFinish() {
                    }
                });
            }
        }
    }
    /**
     * Uploads the compressed video as multipart form data through API instance 1. On success its
     * URL goes to upNetVideoUrl for later requests.
     */
    private void upVideo(String uri) {
        LoadingDialog.showDialogForLoading(this, "数据上传中...", false);
        File file = new File(uri);
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);
        List<MultipartBody.Part> parts = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("path", "SmartScenicmanas")
                .addFormDataPart("key", SPUtil.getString("ossKey"))
                .addFormDataPart("Filedata", file.getName(), requestFile)
                .build().parts();
        Api.getInstance(1).upImg(parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UpImgEntity>() {
                    @Override
                    public void accept(UpImgEntity bean) throws Exception {
                        LoadingDialog.cancelDialogForLoading();
                        // A response without a file URL keeps any earlier upNetVideoUrl and shows
                        // a failure toast.
                        if (EmptyUtils.isNotEmpty(bean.getFileUrl())) {
                            upNetVideoUrl = bean.getFileUrl();
                            ToastUtils.showShortToast("视频上传成功");
                            LogUtils.e("保存的视频地址-->" + upNetVideoUrl);
                        } else {
                            ToastUtils.showShortToast("视频提交失败!");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        ToastUtils.showShortToast("视频提交失败!");
                        LoadingDialog.cancelDialogForLoading();
                    }
                });
    }



    /**
     * Assigns the task to the chosen member through RequestData. The progress dialog is closed in
     * onFinish whatever the outcome.
     */
    private void uPdatas(String trim) {
        showDiaLog();
        RequestData.updateEventAssigned(id, PersionId, phone, deline + " " + delineMinu, trim, new RequestData.OnDataBack() {
            @Override
            public void onSuccess(String json) {
                try {
                    JSONObject jsonObject = JSONObject.parseObject(json);
                    int code = jsonObject.getIntValue("code");
                    if (code == 0) {
                        // Status 0 shows the assignment toast; any other status shows the handling
                        // toast.
                        if (mCurentType == 0) {
                            ToastUtils.showLongToast("分配成功");
                        } else {
                            ToastUtils.showLongToast("处理成功");
                        }

                        // -1 is the value of RESULT_OK.
                        setResult(-1);
                        finish();
                    } else {
                        ToastUtils.showLongToast("处理失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail() {

            }

            @Override
            public void onFinish() {
                dimisDiaLog();
            }
        });

    }

    /**
     * Shows the rationale dialog when the system asks for one and requests the permission only
     * after the user agrees. Otherwise it requests straight away.
     */
    private void requestPermission(final String permission, String rationale, final int requestCode) {
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.mis_permission_dialog_title)
                    .setMessage(rationale)
                    .setPositiveButton(R.string.mis_permission_dialog_ok, new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions(TaskManageListActivity.this,
                                    new String[]{permission},
                                    requestCode);
                        }
                    })
                    .setNegativeButton(R.string.mis_permission_dialog_cancel, null)
                    .create().show();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
        }
    }

    /**
     * After asking for storage permission, this method returns without opening the selector; a
     * later tap on the add cell opens it.
     */
    private void pickImage() {
        int hasWriteContactsPermission = ActivityCompat.checkSelfPermission(TaskManageListActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE);
        if (hasWriteContactsPermission != PackageManager.PERMISSION_GRANTED) {
            requestPermission(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    getString(R.string.mis_permission_rationale),
                    REQUEST_STORAGE_READ_ACCESS_PERMISSION);
        } else {
            if (EmptyUtils.isNotEmpty(imgList)) {
                // Up to five pictures in total: with two already picked, the selector allows three
                // more.
                int i = 5 - imgList.size();
                MultiImageSelector selector = MultiImageSelector.create(this);
                selector.showCamera(true);          //是否显示拍摄图片
                selector.count(i);            //最大选择图片数目
                selector.multi();                   //多选 还是 单选
                // Passing the previous selection lets the selector show it as already chosen.
                selector.origin(mSelectPath);      //默认选择
                selector.start(this, REQUEST_IMAGE);
            } else {
                MultiImageSelector selector = MultiImageSelector.create(this);
                selector.showCamera(true);          //是否显示拍摄图片
                selector.count(5);            //最大选择图片数目
                selector.multi();                   //多选 还是 单选
                selector.origin(mSelectPath);      //默认选择
                selector.start(this, REQUEST_IMAGE);
            }
        }
    }

    /**
     * Leaving the screen releases the shared audio player, so playback does not continue in the
     * background.
     */
    @Override
    protected void onPause() {
        super.onPause();
        LogUtils.e("音频播放中----------");
        MediaPlayerHelper.realese();
    }

    /**
     * Both grids are redrawn whenever the screen returns to the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mAdapter.notifyDataSetChanged();
        mShowAdapter.notifyDataSetChanged();
    }
}
