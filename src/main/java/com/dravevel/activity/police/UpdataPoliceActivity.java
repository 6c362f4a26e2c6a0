/*
 * Shows one event on an AMap map with a driving route from the caller's position, and lets the
 * user post an update to that event with text, a status, an optional voice clip and an optional
 * camera video. initView reads the event id and start coordinates from the launching Intent and
 * fetches the event details. It then drops a marker and starts a drive route search, whose result
 * onDriveRouteSearched draws. Voice is recorded by press-and-hold on the mic image, with the
 * chronometer bounding its length; video comes from the system camera, is compressed and is
 * uploaded at once, leaving its URL in upNetVideoUrl. On submit the voice file is uploaded first
 * when one exists, then upAllData posts content, status and both media URLs, and on code 0 it
 * finishes with result code 9.
 */
package com.dravevel.activity.police;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.dravevel.activity.SmartApplication;
import com.dravevel.activity.police.bean.EventUpdateBean;
import com.dravevel.activity.police.bean.SaveReponse;
import com.dravevel.activity.police.bean.UpImgEntity;
import com.dravevel.activity.rxprimiss.RxPermissions;
import com.dravevel.activity.video.MediaUtils;
import com.dravevel.base.BaseActivity;
import com.dravevel.base.IBasePresenter;
import com.dravevel.common.CommonUtils;
import com.dravevel.http.Api;
import com.dravevel.http.BaseResponse;
import com.dravevel.http.ExceptionHelper;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.util.EmptyUtils;
import com.dravevel.util.LogUtils;
import com.dravevel.util.SPUtil;
import com.dravevel.util.ToastUtils;
import com.dravevel.util.VideoUtils;
import com.dravevel.view.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UpdataPoliceActivity extends BaseActivity
        implements AMap.OnMapLoadedListener, RouteSearch.OnRouteSearchListener {
    private static final int REQUESTCODE = 1;
    public static final int RECORD_SYSTEM_VIDEO = 1;
    @BindView(R.id.y_et_content_collect)
    EditText mEtContent;
    private DriveRouteResult mDriveRouteResult;
    /**
     * Local path of the saved voice clip; empty means no clip, which keeps the playback images
     * hidden and makes submit skip the voice upload.
     */
    private String mAudioPath = "";
    /**
     * Event id from the launching Intent; getData does nothing while it is empty, and upAllData
     * sends it as eventid.
     */
    private String mEventId = "";
    private AMap aMap;
    private RouteSearch mRouteSearch;
    private MapView mapView;
    /**
     * The caller's position from the Intent and the event position from the server, as LatLng
     * values for the marker and camera bounds; mStartPoints and mEndPoints hold the same
     * coordinates as LatLonPoint for the route search.
     */
    private LatLng mStartPoint, mEventLocation;
    @BindView(R.id.tv_event_title)
    TextView mTvTitle;
    @BindView(R.id.tv_event_time)
    TextView mTvTime;
    @BindView(R.id.tv_event_adress)
    TextView mTvAdress;
    private UiSettings mUiSettings;
    private MediaUtils mediaUtils;
    @BindView(R.id.time_display)
    Chronometer chronometer;
    @BindView(R.id.headerTitleTV)
    TextView headerTitleTV;
    @BindView(R.id.audio_layout)
    RelativeLayout audioLayout;
    @BindView(R.id.tv_info)
    TextView info;
    @BindView(R.id.mic_icon)
    ImageView micIcon;
    @BindView(R.id.ll_showcontent)
    LinearLayout mTvShowContent;
    @BindView(R.id.img_stop)
    ImageView imgStop;
    @BindView(R.id.img_start)
    ImageView imgStart;
    @BindView(R.id.img_audio)
    ImageView mImgAudio;
    @BindView(R.id.img_audio_del)
    ImageView mImgAudioDel;
    @BindView(R.id.audio_play)
    ImageView mImgAudioPlay;
    @BindView(R.id.fiv_show2)
    ImageView imgShowVideo;
    @BindView(R.id.img_audio_tag)
    ImageView mImgAudioTag;
    @BindView(R.id.fiv_show)
    ImageView imgAddVideo;
    @BindView(R.id.fiv_play)
    ImageView imgVideoPlay;
    @BindView(R.id.img_video_del)
    ImageView mImgVideoDel;

    /**
     * Route search endpoints; searchRouteResult refuses to run while the start point is null.
     */
    private LatLonPoint mEndPoints, mStartPoints;

    private String duration;
    /**
     * Set during ACTION_MOVE while the finger is above the mic image; ACTION_UP reads it and
     * resets it to choose between discarding and saving the recording.
     */
    private boolean isCancel;
    /**
     * Enforces the one-minute cap: the first tick after more than 60000 ms since the base stops
     * the timer and the recorder, keeps the file and shows the voice controls, as a normal release
     * does.
     */
    Chronometer.OnChronometerTickListener tickListener = new Chronometer.OnChronometerTickListener() {
        @Override
        public void onChronometerTick(Chronometer chronometer) {
            // 这个方法会1秒调一次 自带的
            // 1分钟的限制
            if (SystemClock.elapsedRealtime() - chronometer.getBase() > 60 * 1000) {
                // stopAnim stops the chronometer, so no further ticks arrive and this block runs
                // once per recording.
                stopAnim();
                mediaUtils.stopRecordSave();
                ToastUtils.showShortToast("录音超时");
                mAudioPath = mediaUtils.getTargetFilePath();
                if (EmptyUtils.isNotEmpty(mAudioPath)) {
                    mImgAudioTag.setVisibility(View.VISIBLE);
                    mImgAudioPlay.setVisibility(View.VISIBLE);
                    mImgAudioDel.setVisibility(View.VISIBLE);
                    mImgAudio.setVisibility(View.GONE);
                }
            }
        }
    };
    /**
     * Press-and-hold recording on the mic image: down starts the timer and recorder, moving above
     * the image arms cancel, and release either discards or saves based on isCancel and the
     * elapsed time.
     */
    private View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int action = event.getAction();

            switch (v.getId()) {
                case R.id.img_audio:
                    switch (action) {
                        case MotionEvent.ACTION_DOWN:
                            startAnim(true);
                            mediaUtils.record();
                            // Returning true claims the gesture, so the MOVE and UP events keep
                            // arriving at this listener.
                            return true;
                        case MotionEvent.ACTION_MOVE:
                            // With currentY fixed at 0, y is the negative of the touch Y inside
                            // the view, so y > 10 only when the finger is more than 10 pixels
                            // above the image's top edge; for example, getY() of -25 gives y = 25
                            // and arms cancel.
                            float currentY = 0;
                            float y = currentY - event.getY();
                            if (y > 10) {
                                moveAnim();
                                isCancel = true;
                            } else {
                                isCancel = false;
                                // Passing false keeps the running timer and only restores the
                                // recording hint after the finger slides back down.
                                startAnim(false);
                            }
                            return false;
                        case MotionEvent.ACTION_UP:
                            stopAnim();
                            if (isCancel == true) {
                                isCancel = false;
                                mediaUtils.stopRecordUnSave();
                                ToastUtils.showShortToast("取消保存");
                            } else {
                                /***********根据录音时间进行判断*****************/
                                int tips = getDuration(chronometer.getText().toString());
                                switch (tips) {
                                    case -2:
                                        // 时间太短
                                        mediaUtils.stopRecordUnSave();
                                        ToastUtils.showShortToast("时间太短");
                                        break;

                                    // The minute case relies on the tick listener's timeout path
                                    // to stop and save the recording.
                                    case -1:
                                        break;

                                    // Any positive seconds count keeps the file; the visibility
                                    // swap replaces the mic image with the tag, play and delete
                                    // images.
                                    default:
                                        mediaUtils.stopRecordSave();
                                        mAudioPath = mediaUtils.getTargetFilePath();
                                        if (EmptyUtils.isNotEmpty(mAudioPath)) {
                                            mImgAudioTag.setVisibility(View.VISIBLE);
                                            mImgAudioPlay.setVisibility(View.VISIBLE);
                                            mImgAudioDel.setVisibility(View.VISIBLE);
                                            mImgAudio.setVisibility(View.GONE);
                                        }
                                        break;
                                }
                            }
                            return false;
                    }
            }
            return false;
        }
    };
    /**
     * Tracks whether the details panel mTvShowContent is shown; it starts shown and ll_map_open
     * toggles it.
     */
    private boolean isOpen = true;

    /**
     * 根据动画的状态更新UI
     *
     * @param isBtnPressed true为长按
     */
    private void startAnim(boolean isBtnPressed) {
        // Shows the recording overlay with the slide-up cancel hint and the mic icon.
        audioLayout.setVisibility(View.VISIBLE);
        info.setText("上滑取消");
        micIcon.setBackground(null);
        micIcon.setBackground(getResources().getDrawable(
                R.drawable.ic_mic_white_24dp));
        // Only a fresh press resets the base to now, so the text restarts at 00:00; the tick
        // listener and getDuration both measure from this base.
        if (isBtnPressed) {
            chronometer.setBase(SystemClock.elapsedRealtime());
            chronometer.setFormat("%S");
            chronometer.start();
        }
    }

    /**
     * Hides the overlay and stops the chronometer, freezing its text for getDuration.
     */
    private void stopAnim() {
        audioLayout.setVisibility(View.GONE);
        chronometer.stop();
    }

    /**
     * Switches the overlay to the release-to-cancel hint and the undo icon while the finger is
     * above the image.
     */
    private void moveAnim() {
        info.setText("松手取消");
        micIcon.setBackground(null);
        micIcon.setBackground(getResources().getDrawable(
                R.drawable.ic_undo_black_24dp));
    }

    /**
     * 解析计时器文本 "mm:ss"，-2 表示时间太短，-1 表示达到一分钟
     */
    private int getDuration(String duration) {
        // Reads fixed positions of an MM:SS string: characters 0 and 1 are minutes, 3 and 4
        // seconds, skipping the colon. "00:00" returns -2, "00:07" returns 7, "00:01" falls
        // through and returns 1, "00:42" returns 42, and nonzero minutes such as "01:00" return -1
        // with duration set to "60".
        String first = duration.substring(0, 1);
        String second = duration.substring(1, 2);
        String third = duration.substring(3, 4);
        String fourth = duration.substring(4);
        if (first.equals("0") && second.equals("0")) {
            if (third.equals("0") && Integer.valueOf(fourth) < 1) {
                return -2;
            }
            if (third.equals("0") && Integer.valueOf(fourth) > 1) {
                this.duration = fourth;
                return Integer.valueOf(fourth);
            }
            this.duration = third + fourth;
            return Integer.valueOf(third + fourth);
        } else {
            this.duration = "60";
            return -1;
        }
    }

    /**
     * Forwards the saved state to the MapView, which AMap needs before getMap(); the resume,
     * pause, save and destroy overrides below forward the rest of the lifecycle.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mapView = findViewById(R.id.map);
        mapView.onCreate(bundle);
        initMap();
    }

    @Override
    protected void deInitUIandEvent() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_updata_police;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    /**
     * 初始化音频视图
     */
    private void initAudio() {
        // Recorder type 0 writes an .amr file under the public Music directory; the file name is
        // chosen once here from a random UUID.
        mediaUtils = new MediaUtils(this);
        mediaUtils.setRecorderType(0);
        mediaUtils
                .setTargetDir(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC));
        mediaUtils.setTargetName(UUID.randomUUID() + ".amr");

        // mediaUtils must exist before the first touch, since ACTION_DOWN calls
        // mediaUtils.record().
        chronometer.setOnChronometerTickListener(tickListener);
        mImgAudio.setOnTouchListener(touchListener);
    }

    /**
     * A missing or non-numeric mLat or mLon extra throws inside the try, leaving the start points
     * null and skipping getData; initAudio still runs, so recording works without a map.
     */
    @Override
    public void initView() {
        headerTitleTV.setText("事件更新");
        try {
            mEventId = getIntent().getStringExtra("eventid");
            mStartPoint = new LatLng(Double.parseDouble(getIntent().getStringExtra("mLat")), Double.parseDouble(getIntent().getStringExtra("mLon")));
            mStartPoints = new LatLonPoint(Double.parseDouble(getIntent().getStringExtra("mLat")), Double.parseDouble(getIntent().getStringExtra("mLon")));
            getData();
        } catch (Exception e) {
            e.printStackTrace();
        }
        initAudio();
    }

    @Override
    protected void initUIandEvent() {

    }

    /**
     * Places a fixed, non-draggable event marker at the given position.
     */
    private void addMarkerToMap(LatLng latlon) {
        aMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory
                        .fromResource(R.drawable.sjcl_bj))
                .position(latlon).draggable(false));
    }

    /**
     * Loads event details off the main thread and fills title, time and address, using fallback
     * texts when a field is empty. It then stores the event position, marks it and starts a
     * default driving route search from the caller's position; errors become a toast via
     * ExceptionHelper.
     */
    private void getData() {
        if (EmptyUtils.isNotEmpty(mEventId)) {
            Api.getInstance(0).getEventXq(mEventId).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseResponse<EventUpdateBean>>() {
                @Override
                public void accept(BaseResponse<EventUpdateBean> eventUpdateBeanBaseResponse) throws Exception {
                    mTvTitle.setText(EmptyUtils.isNotEmpty(eventUpdateBeanBaseResponse.getData().getName()) ? (eventUpdateBeanBaseResponse.getData().getName()) : "事件未知");
                    mTvTime.setText(EmptyUtils.isNotEmpty(eventUpdateBeanBaseResponse.getData().getEventdate()) ? ("发生时间: " + eventUpdateBeanBaseResponse.getData().getEventdate()) : "发生时间未知");
                    mTvAdress.setText(EmptyUtils.isNotEmpty(eventUpdateBeanBaseResponse.getData().getAddress()) ? ("事件地点: " + eventUpdateBeanBaseResponse.getData().getAddress()) : "地点未知");
                    mEventLocation = new LatLng(Double.parseDouble(eventUpdateBeanBaseResponse.getData().getLat()), Double.parseDouble(eventUpdateBeanBaseResponse.getData().getLng()));
                    addMarkerToMap(mEventLocation);
                    mEndPoints = new LatLonPoint(Double.parseDouble(eventUpdateBeanBaseResponse.getData().getLat()), Double.parseDouble(eventUpdateBeanBaseResponse.getData().getLng()));
                    searchRouteResult(ROUTE_TYPE_DRIVE, RouteSearch.DrivingDefault);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    ToastUtils.showShortToast(ExceptionHelper.handleException(throwable));
                }
            });
        }
    }

    /**
     * Runs once, guarded by the null check: it takes the map, registers onMapLoaded, hides the
     * scale and zoom controls, and creates the RouteSearch whose callbacks come back to this
     * activity.
     */
    private void initMap() {
        if (aMap == null) {
            aMap = mapView.getMap();
            aMap.setOnMapLoadedListener(UpdataPoliceActivity.this);// 设置amap加载成功事件监听器
            mUiSettings = aMap.getUiSettings();//实例化UiSettings类对象
            mUiSettings.setScaleControlsEnabled(false);//隐藏比例尺
            mUiSettings.setZoomControlsEnabled(false);//隐藏缩放按钮
            try {
                // The RouteSearch constructor declares AMapException; it is rethrown unchecked, so
                // activity creation fails instead of going on with a null search.
                mRouteSearch = new RouteSearch(this);
            } catch (AMapException e) {
                throw new RuntimeException(e);
            }
            mRouteSearch.setRouteSearchListener(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    /**
     * One handler for all bound clicks; ll_start and ll_stop set the status sent with the update,
     * and ac_electron_tv_queding starts submission.
     */
    @OnClick({R.id.ll_map_open, R.id.headerBackIV, R.id.ll_start, R.id.ll_stop, R.id.audio_play, R.id.fiv_show,
            R.id.img_audio_del, R.id.ac_electron_tv_queding, R.id.img_video_del, R.id.fiv_play})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_map_open:
                if (isOpen) {
                    isOpen = false;
                    mTvShowContent.setVisibility(View.GONE);
                } else {
                    isOpen = true;
                    mTvShowContent.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ll_start:
                // 开始
                mChoseStatus = "4";
                imgStop.setImageResource(R.mipmap.reported_forms_icon_check);
                imgStart.setImageResource(R.mipmap.reported_forms_icon_check_selected);

                break;
            case R.id.ll_stop:
                // 关闭
                mChoseStatus = "5";
                imgStop.setImageResource(R.mipmap.reported_forms_icon_check_selected);
                imgStart.setImageResource(R.mipmap.reported_forms_icon_check);

                break;
            case R.id.headerBackIV:
                finish();
                break;
            // Shows the pause image while playing and restores the play image in the completion
            // callback.
            case R.id.audio_play:
                mImgAudioPlay.setImageResource(R.mipmap.dianzixungeng_details_icon_pause_selected);
                MediaPlayerHelper.playSound(mAudioPath, new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        mImgAudioPlay.setImageResource(R.mipmap.dianzixungeng_details_icon_play_selected);
                    }
                });
                break;
            case R.id.fiv_show:
                initPersion();
                break;
            case R.id.img_video_del:
                // Clearing the uploaded URL as well as the local path means a later submit sends
                // an empty video field.
                upNetVideoUrl = "";
                videoPath = "";
                imgVideoPlay.setVisibility(View.GONE);
                imgShowVideo.setVisibility(View.GONE);
                mImgVideoDel.setVisibility(View.GONE);
                imgAddVideo.setVisibility(View.VISIBLE);
                break;
            case R.id.fiv_play:
                if (EmptyUtils.isNotEmpty(videoPath)) {
                    CommonUtils.goToVideoPlayer(UpdataPoliceActivity.this, videoPath, false, "视频播放");
                }
                break;
            case R.id.img_audio_del:
                upNetAudioUrl = "";
                mAudioPath = "";
                mImgAudioTag.setVisibility(View.GONE);
                mImgAudioPlay.setVisibility(View.GONE);
                mImgAudioDel.setVisibility(View.GONE);
                mImgAudio.setVisibility(View.VISIBLE);
                break;
            // Text is required. With a voice clip, upVoice uploads it first and calls upAllData on
            // success; without one, upAllData runs directly. The video URL was already set when
            // the capture finished uploading.
            case R.id.ac_electron_tv_queding:
                String contentStr = mEtContent.getText().toString().trim();
                if (EmptyUtils.isNotEmpty(contentStr)) {
                    if (EmptyUtils.isNotEmpty(mAudioPath)) {
                        //上传录音
                        upVoice();
                    } else {
                        showLoadingDialog("上传中...");
                        upAllData();
                    }
                } else {
                    if (EmptyUtils.isEmpty(contentStr)) {
                        ToastUtils.showShortToast("请填写上传的内容");
                    }
                }
                break;
        }
    }

    /**
     * Camera, microphone and storage permissions are requested together; the capture starts only
     * when the emitted result is true, otherwise a toast reports the refusal.
     */
    private void initPersion() {
        RxPermissions rxPermissions = new RxPermissions(UpdataPoliceActivity.this);
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            reconverIntent();
                        } else {
                            ToastUtils.showShortToast("你刚刚拒绝了权限!!");
                        }
                    }
                });

    }

    /**
     * Launches the system camera for a video of at most 10 seconds at quality 1, writing to a new
     * file under DCIM; the path is stored because onActivityResult reads it back.
     */
    public void reconverIntent() {
        File outputFile = getOutputMediaFile();
        if (outputFile == null) {
            return;
        }
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        Uri reportFileUrl = Uri.fromFile(outputFile);
        mCaptureVideoPath = outputFile.getPath();
        // create new Intent
        Intent reportVideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        reportVideoIntent.putExtra(MediaStore.EXTRA_OUTPUT, reportFileUrl);
        reportVideoIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 10);
        reportVideoIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        startActivityForResult(reportVideoIntent, RECORD_SYSTEM_VIDEO);
    }

    /**
     * Create a File for saving an image or video
     */
    private File getOutputMediaFile() {
        // To be safe, you should check that the SDCard is mounted
        // using Environment.getExternalStorageState() before doing this.

        if (!Environment.MEDIA_MOUNTED.equals(Environment
                .getExternalStorageState())) {
            // Without mounted external storage the method returns null, and reconverIntent then
            // does nothing.
            ToastUtils.showShortToast("请检查SDCard！");
            return null;
        }
        File mediaStorageDir = new File(
                Environment
                        .getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                "MyCameraApp");
        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdirs();
        }
        // Create a media file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        // The name is VID_ plus a yyyyMMdd_HHmmss timestamp with seconds resolution, so two
        // captures in the same second share one file.
        File mediaFile = new File(mediaStorageDir.getPath() + File.separator
                + "VID_" + timeStamp + ".mp4");
        return mediaFile;
    }

    /**
     * Only RESULT_OK is handled, so a cancelled capture leaves the add-video image in place.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case RECORD_SYSTEM_VIDEO:
                    imgVideoPlay.setVisibility(View.VISIBLE);
                    imgShowVideo.setVisibility(View.VISIBLE);
                    mImgVideoDel.setVisibility(View.VISIBLE);
                    imgAddVideo.setVisibility(View.GONE);
                    // Prefers the path stored before the capture, and falls back to the Uri in the
                    // returned Intent.
                    videoPath = EmptyUtils.isNotEmpty(mCaptureVideoPath) ? mCaptureVideoPath : data.getData().getPath();
                    //视频压缩
                    LoadingDialog.showDialogForLoading(UpdataPoliceActivity.this, "视频压缩中...", false);
                    // Compression reports a thumbnail and a path; the callback moves to the UI
                    // thread to close the dialog, show the thumbnail when present and upload the
                    // reported path.
                    VideoUtils.CompressorVideo(UpdataPoliceActivity.this, videoPath, new VideoUtils.VideoListener() {
                        @Override
                        public void listener(final Bitmap bitmap, final String monitor) {
                            UpdataPoliceActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    LoadingDialog.cancelDialogForLoading();
                                    if (EmptyUtils.isNotEmpty(bitmap)) {
                                        imgShowVideo.setImageBitmap(bitmap);
                                    }
                                    upVideo(monitor);
                                }
                            });
                        }
                    });
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * videoPath is the captured file used for playback, mCaptureVideoPath the path chosen before
     * capture, and the two upNet fields hold server URLs sent by upAllData; each starts empty, so
     * an unset medium goes out as an empty string.
     */
    private String videoPath = "";
    private String mCaptureVideoPath = "";
    private String upNetVideoUrl = "";
    private String upNetAudioUrl = "";

    /**
     * Uploads one file as multipart form data with the stored ossKey, a fixed path field and the
     * file under Filedata. A non-empty fileUrl in the reply is kept in upNetVideoUrl; anything
     * else is reported as a failure and leaves the URL as it was.
     */
    private void upVideo(String resourcePath) {
        showLoadingDialog("加载中...");
        File file = new File(resourcePath);
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        List<MultipartBody.Part> files = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("key", SPUtil.getString("ossKey"))
                .addFormDataPart("path", "SmartScenicmanas")
                .addFormDataPart("Filedata", file.getName(), body)
                .build().parts();
        Api.getInstance(1).upImg(files).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<UpImgEntity>() {
            @Override
            public void accept(UpImgEntity upImgEntity) throws Exception {
                dismissLoadingDialog();
                if (EmptyUtils.isNotEmpty(upImgEntity.getFileUrl())) {
                    upNetVideoUrl = upImgEntity.getFileUrl();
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
                dismissLoadingDialog();

            }
        });
    }

    /**
     * The only route type searchRouteResult builds a query for; other values start nothing.
     */
    private static final int ROUTE_TYPE_DRIVE = 2;

    /**
     * Fits both the event and the caller into view with 150 pixels of padding, but only when both
     * positions are already known at the moment the map finishes loading.
     */
    @Override
    public void onMapLoaded() {
        if (mEventLocation == null || mStartPoint == null) {
            return;
        }
        LatLngBounds bounds = new LatLngBounds.Builder()
                .include(mEventLocation)
                .include(mStartPoint)
                .build();
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 150));
    }

    /**
     * Same upload as upVideo, for the voice clip. The loading dialog shown here stays open through
     * upAllData, which dismisses it; only the failure paths here close it. Only the returned
     * entity is checked, and its fileUrl is passed on as it is.
     */
    private void upVoice() {
        showLoadingDialog("");
        File file = new File(mAudioPath);
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        List<MultipartBody.Part> files = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("path", "SmartScenicmanas")
                .addFormDataPart("key", SPUtil.getString("ossKey"))
                .addFormDataPart("Filedata", file.getName(), body)
                .build().parts();
        Api.getInstance(1).upImg(files).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<UpImgEntity>() {
            @Override
            public void accept(UpImgEntity upImgEntity) throws Exception {
                if (EmptyUtils.isNotEmpty(upImgEntity)) {
                    upNetAudioUrl = upImgEntity.getFileUrl();
                    upAllData();
                } else {
                    ToastUtils.showShortToast("上传音频出错");
                    dismissLoadingDialog();
                }
            }

        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                ToastUtils.showShortToast("上传音频出错");
                dismissLoadingDialog();
            }
        });
    }

    /**
     * Defaults to "4", matching ll_start, so an update sent without a choice carries that status.
     */
    private String mChoseStatus = "4";

    /**
     * Posts the update as a flat string map with the current user's person id; content is read
     * again from the field at send time. Code 0 closes the screen with result code 9 for the
     * caller; any other code shows the server message and keeps the screen open so the user can
     * submit again.
     */
    private void upAllData() {
        String contentStr = mEtContent.getText().toString().trim();
        HashMap<String, String> map = new HashMap<>();
        map.put("userid", SmartApplication.getInstance().getUser_2().getPersonId());
        map.put("content", contentStr);
        map.put("eventstatus", mChoseStatus);
        map.put("eventid", mEventId);
        map.put("video", upNetVideoUrl);
        map.put("voice", upNetAudioUrl);
        Api.getInstance(0).upEvent(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<SaveReponse>() {
            @Override
            public void accept(SaveReponse saveReponse) throws Exception {
                dismissLoadingDialog();
                if (saveReponse.getCode() == 0) {
                    ToastUtils.showShortToast("上传成功!");
                    Intent intent = new Intent();
                    setResult(9, intent);
                    finish();
                } else {
                    ToastUtils.showShortToast(saveReponse.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                dismissLoadingDialog();
                ToastUtils.showShortToast("上传出错!");
            }
        });
    }

    /**
     * 开始搜索路径规划方案
     */
    public void searchRouteResult(int routeType, int mode) {
        // Needs the caller's position; without it the search is skipped with a toast, before any
        // dialog is shown.
        if (mStartPoints == null) {
            ToastUtils.showShortToast("定位中，稍后再试...");
            return;
        }
        if (mEndPoints == null) {
            ToastUtils.showShortToast("终点未设置");
        }
        // The dialog opened here is closed by onDriveRouteSearched.
        showLoadingDialog("");
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(mStartPoints, mEndPoints);
        // 根据路线类型生成查询条件
        if (routeType == ROUTE_TYPE_DRIVE) {  // 驾车路径规划
            // No waypoints, no avoid areas and an empty avoid road; the result arrives in
            // onDriveRouteSearched.
            RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, mode, null,
                    null, "");// 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
            mRouteSearch.calculateDriveRouteAsyn(query);// 异步路径规划驾车模式查询
        }
    }

    /**
     * Draws the first returned driving path with traffic colouring and no node markers, then zooms
     * to it; every failure code or missing path set shows the same error toast.
     */
    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int rCode) {
        dismissLoadingDialog();
        // Clearing removes every overlay, including the event marker added in getData, before the
        // route is drawn.
        aMap.clear();// 清理地图上的所有覆盖物
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getPaths() != null) {
                if (result.getPaths().size() > 0) {
                    mDriveRouteResult = result;
                    final DrivePath drivePath = mDriveRouteResult.getPaths()
                            .get(0);
                    if (drivePath == null) {
                        return;
                    }

                    DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(
                            mContext, aMap, drivePath,
                            mDriveRouteResult.getStartPos(),
                            mDriveRouteResult.getTargetPos(), null);
                    drivingRouteOverlay.setNodeIconVisibility(false); // 设置节点marker是否显示
                    drivingRouteOverlay.setIsColorfulline(true); // 是否用颜色展示交通拥堵情况
                    drivingRouteOverlay.removeFromMap();
                    drivingRouteOverlay.addToMap();
                    drivingRouteOverlay.zoomToSpan();
                    int dis = (int) drivePath.getDistance();
                    int dur = (int) drivePath.getDuration();
                    AMapUtil.getFriendlyTime(dur);
                    AMapUtil.getFriendlyLength(dis);
                    mDriveRouteResult.getTaxiCost();

                } else if (result != null && result.getPaths() == null) {
                    ToastUtils.showShortToast("地图路径规划出错");
                }

            } else {
                ToastUtils.showShortToast("地图路径规划出错");
            }
        } else {
            ToastUtils.showShortToast("地图路径规划出错");
        }
    }

    /**
     * Only driving routes are requested in this activity, so the bus, walk and ride callbacks are
     * left empty.
     */
    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult walkRouteResult, int i) {

    }
}
