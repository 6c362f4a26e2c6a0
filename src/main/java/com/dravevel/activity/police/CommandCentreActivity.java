/*
 * Runs a per-event chat screen with a command centre. It loads the event's message history and
 * shows each entry as a voice or video bubble. It also lets the user send hold-to-talk voice clips
 * and short camera videos. Every send is upload-then-submit: the file is posted as multipart to
 * the upload API, the returned URL goes to upData, and a successful submit reloads the whole list
 * through getData. The event id from the launching intent is sent with every request and also
 * filters the EventBus push messages that trigger a reload. Voice recording and video capture are
 * both gated on SmartApplication.isRtmp, and the loading dialog opened for a send is dismissed on
 * every success or failure path of that chain.
 */
package com.dravevel.activity.police;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravevel.activity.SmartApplication;
import com.dravevel.activity.police.adapter.MultipleItemChatAdapter;
import com.dravevel.activity.police.bean.ChatEntity;
import com.dravevel.activity.police.bean.ChatListEnty;
import com.dravevel.activity.police.bean.MessageEvent;
import com.dravevel.activity.police.bean.SaveReponse;
import com.dravevel.activity.police.bean.UpImgEntity;
import com.dravevel.activity.rtmp.RtmpLiveActivity;
import com.dravevel.activity.rxprimiss.RxPermissions;
import com.dravevel.activity.video.MediaUtils;
import com.dravevel.activity.video.audio.IMAudioManager;
import com.dravevel.base.BaseActivity;
import com.dravevel.base.IBasePresenter;
import com.dravevel.http.Api;
import com.dravevel.http.BaseResponse;
import com.dravevel.http.ExceptionHelper;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.util.EmptyUtils;
import com.dravevel.util.LogUtils;
import com.dravevel.util.SPUtil;
import com.dravevel.util.ToastUtils;
import com.dravevel.util.VideoUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 指挥中心
 */

public class CommandCentreActivity extends BaseActivity {


    @BindView(R.id.headerTitleTV)
    TextView headerTitleTV;


    @Override
    protected void initUIandEvent() {

    }

    @Override
    protected void deInitUIandEvent() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_command_centre;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }


    /**
     * Adapter and backing list are shared: getData only ever clears and refills this same list in
     * place and then calls notifyDataSetChanged on the adapter.
     */
    private MultipleItemChatAdapter mAdapter;
    private List<ChatEntity> mList;

    @BindView(R.id.chat_rv)
    RecyclerView mRv;

    /**
     * Local path of the last saved voice clip; upVoice reads it, so it must be set before that
     * call.
     */
    private String mAudioPath = "";
    /**
     * Both values come from the launching intent: mEventId goes with every chat request and
     * filters push events, while rtmpUrl is only forwarded to RtmpLiveActivity.
     */
    private String mEventId = "";
    private String rtmpUrl = "";

    /**
     * Order matters here: the audio manager and EventBus registration come first, the adapter and
     * click handler are wired before the intent extras are read, and getData runs last so the
     * first load already has mEventId.
     */
    @Override
    public void initView() {
        IMAudioManager.instance().init(this);
        EventBus.getDefault().register(this);

        headerTitleTV.setText("指挥中心");

        mList = new ArrayList<>();
        mAdapter = new MultipleItemChatAdapter(mList);
        mRv.setLayoutManager(new LinearLayoutManager(this));

        // Item types are set in getData: 1 is a voice message from someone else, 2 a voice message
        // from the current user, 3 and 4 video messages from the current user and from others.
        // Only the two voice types react to a click.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ChatEntity chatEntity = (ChatEntity) adapter.getItem(position);

                switch (chatEntity.getItemType()) {
                    case 1:
                        // Only one bubble per side animates at a time: the view that was playing
                        // on this side is reset to its static icon before the clicked one takes
                        // the animation.
                        if (animViewMaster != null) {
                            animViewMaster.setBackgroundResource(R.drawable.zhzx_voice_06);
                            animViewMaster = null;
                        }

                        animViewMaster = view.findViewById(R.id.id_recorder_amin);
                        animViewMaster.setBackgroundResource(R.drawable.voice_play_animation);

                        audioAnimatMaster = (AnimationDrawable) animViewMaster.getBackground();
                        audioAnimatMaster.start();

                        // Stops the other side's animation so that only one playback animation
                        // runs at a time.
                        if (EmptyUtils.isNotEmpty(audioAnimatMe)) {
                            if (audioAnimatMe.isRunning() && EmptyUtils.isNotEmpty(audioAnimatMe)) {
                                audioAnimatMe.stop();
                            }
                        }

                        // The completion callback restores the static icon on whichever view
                        // animViewMaster refers to when playback ends, which is a newer bubble if
                        // another one on this side was clicked in the meantime.
                        IMAudioManager.instance().playSound(chatEntity.getVoice(), new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                animViewMaster.setBackgroundResource(R.drawable.zhzx_voice_06);
                            }
                        });
                        break;

                    case 2:
                        if (animViewMe != null) {
                            animViewMe.setBackgroundResource(R.drawable.zhzx_voice_03);
                            animViewMe = null;
                        }

                        animViewMe = view.findViewById(R.id.id_recorder_amin);
                        animViewMe.setBackgroundResource(R.drawable.voice_play_animation_me);

                        audioAnimatMe = (AnimationDrawable) animViewMe.getBackground();
                        audioAnimatMe.start();

                        if (EmptyUtils.isNotEmpty(audioAnimatMaster)) {
                            if (audioAnimatMaster.isRunning() && EmptyUtils.isNotEmpty(audioAnimatMaster)) {
                                audioAnimatMaster.stop();
                            }
                        }

                        // Same pattern as the type-1 branch, but with the user's own icon and
                        // animation drawables.
                        IMAudioManager.instance().playSound(chatEntity.getVoice(), new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                animViewMe.setBackgroundResource(R.drawable.zhzx_voice_03);
                            }
                        });
                        break;
                }
            }
        });
        mRv.setAdapter(mAdapter);

        // getStringExtra returns null for a missing extra, so mEventId can end up null; then no
        // MessageEvent matches in Event.
        try {
            mEventId = getIntent().getStringExtra("eventid");
            rtmpUrl = getIntent().getStringExtra("rtmpUrl");
        } catch (Exception e) {
            e.printStackTrace();
        }

        initPhotoError();
        initAudio();
        getData();
    }

    /**
     * Called on the main thread for each posted MessageEvent. Only pushes for this screen's event
     * clear the system notifications and reload the chat; all other pushes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        if (messageEvent.getEventid().equals(mEventId)) {
            JPushInterface.clearAllNotifications(this);
            getData();
        }
    }

    /**
     * Reloads the full history of this event for the current user and rebuilds the list from
     * scratch. It is the single refresh path, reached from initView, from push events and from
     * each successful send.
     */
    private void getData() {
        Api.getInstance(0).getChatList(SmartApplication.getInstance()
                .getUser_2().getPersonId(), mEventId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Registering the subscription lets unDisposable in onDestroy cancel a
                        // load still in flight.
                        addDisposable(disposable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse<ChatListEnty>>() {
                    @Override
                    public void accept(BaseResponse<ChatListEnty> chatListEntyBaseResponse) throws Exception {
                        // The list is cleared and rebuilt on every load rather than appended to,
                        // so repeated calls never duplicate messages.
                        mList.clear();
                        for (int i = 0; i < chatListEntyBaseResponse.getDatas().size(); i++) {
                            // A record with a non-empty video field becomes a video item and any
                            // other record a voice item. The sender id is then compared with the
                            // current user's person id to pick the own-side type (3 or 2) or the
                            // other-side type (4 or 1). Example: a record with video set and send
                            // equal to the user's id becomes type 3.
                            if (EmptyUtils.isNotEmpty(chatListEntyBaseResponse.getDatas().get(i).getVideo())) {
                                if (chatListEntyBaseResponse.getDatas().get(i).getSend()
                                        .equals(SmartApplication.getInstance().getUser_2().getPersonId())) {
                                    ChatEntity chatEntity = new ChatEntity();
                                    chatEntity.setItemType(3);
                                    chatEntity.setVideo(chatListEntyBaseResponse.getDatas().get(i).getVideo());
                                    chatEntity.setImgPath(chatListEntyBaseResponse.getDatas().get(i).getImages());
                                    chatEntity.setTime(chatListEntyBaseResponse.getDatas().get(i).getTime());
                                    mList.add(chatEntity);
                                } else {
                                    ChatEntity chatEntity = new ChatEntity();
                                    chatEntity.setItemType(4);
                                    chatEntity.setVideo(chatListEntyBaseResponse.getDatas().get(i).getVideo());
                                    chatEntity.setImgPath(chatListEntyBaseResponse.getDatas().get(i).getImages());
                                    chatEntity.setTime(chatListEntyBaseResponse.getDatas().get(i).getTime());
                                    mList.add(chatEntity);
                                }
                            } else {
                                if (chatListEntyBaseResponse.getDatas().get(i).getSend()
                                        .equals(SmartApplication.getInstance().getUser_2().getPersonId())) {
                                    ChatEntity chatEntity = new ChatEntity();
                                    chatEntity.setItemType(2);
                                    chatEntity.setVoice(chatListEntyBaseResponse.getDatas().get(i).getVoice());
                                    chatEntity.setVoicelong(chatListEntyBaseResponse.getDatas().get(i).getTimelong().substring(0));
                                    chatEntity.setTime(chatListEntyBaseResponse.getDatas().get(i).getTime());
                                    mList.add(chatEntity);
                                } else {
                                    ChatEntity chatEntity = new ChatEntity();
                                    chatEntity.setItemType(1);
                                    chatEntity.setVoice(chatListEntyBaseResponse.getDatas().get(i).getVoice());
                                    chatEntity.setTime(chatListEntyBaseResponse.getDatas().get(i).getTime());
                                    chatEntity.setVoicelong(chatListEntyBaseResponse.getDatas().get(i).getTimelong().substring(0));
                                    mList.add(chatEntity);
                                }
                            }
                        }
                        // After refilling, the view jumps to the newest message at the bottom.
                        mAdapter.notifyDataSetChanged();
                        mRv.scrollToPosition(mAdapter.getItemCount() - 1);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Load failures only show a toast; the list keeps what it held before,
                        // since clearing happens only on success.
                        ToastUtils.showShortToast(ExceptionHelper.handleException(throwable));
                    }
                });
    }

    /**
     * One click handler serves the header back button and the three action buttons; img_zb is
     * bound but has no action.
     */
    @OnClick({R.id.headerBackIV, R.id.img_lv, R.id.img_sp, R.id.img_zb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.headerBackIV:
                finish();
                break;
            case R.id.img_zb:
                break;

            // Opens the live-stream screen, passing the same stream URL and event id this screen
            // was started with.
            case R.id.img_sp:
                Intent intent = new Intent(this, RtmpLiveActivity.class);
                Bundle b = new Bundle();
                b.putString("rtmpUrl", rtmpUrl);
                b.putString("eventid", mEventId);
                intent.putExtras(b);
                startActivity(intent);
                break;
            case R.id.img_lv:
                // Camera, microphone and storage access are requested together, and the callback
                // receives one boolean for the whole request.
                RxPermissions rxPermissions = new RxPermissions(this);
                rxPermissions.request(
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            // Video capture only starts when SmartApplication.isRtmp is true;
                            // otherwise the message shown says a video call is in progress.
                            if (SmartApplication.isRtmp) {
                                reconverIntent();
                            } else {
                                ToastUtils.showShortToast("视频通话中,请稍后录视频...");
                            }
                        } else {
                            ToastUtils.showShortToast("你刚刚拒绝了权限!!");
                        }
                    }
                });
                break;
        }
    }

    /**
     * Both request codes are 1, so onActivityResult, which checks REQUESTCODE, matches the capture
     * started with RECORD_SYSTEM_VIDEO.
     */
    public final static int RECORD_SYSTEM_VIDEO = 1;
    private static final int REQUESTCODE = 1;

    /**
     * Path of the output file handed to the camera app by the last reconverIntent call.
     */
    private String mVideoPath = "";

    /**
     * 系统录像
     */
    public void reconverIntent() {
        // Stops after the storage toast when no output file can be made.
        File outputFile = getOutputMediaFile();
        if (outputFile == null) {
            return;
        }
        mVideoPath = outputFile.getPath();
        Uri fileUri = Uri.fromFile(outputFile);
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        //正常10s即可
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 10);
        //高画质
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        // The captured video comes back in onActivityResult, which uploads a thumbnail first and
        // then the video.
        startActivityForResult(intent, RECORD_SYSTEM_VIDEO);
    }

    /**
     * Builds, without creating it, the target file for a capture: DCIM/MyCameraApp/VID_ plus a
     * yyyyMMdd_HHmmss timestamp plus .mp4 on external storage. Returns null after a toast when
     * external storage is not mounted.
     */
    private File getOutputMediaFile() {
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            ToastUtils.showShortToast("请检查SDCard！");
            return null;
        }
        // The folder is created on first use.
        File mediaStorageDir = new File(Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                "MyCameraApp");
        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdirs();
        }
        // Timestamps have one-second resolution, so two captures within the same second get the
        // same file name.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        return new File(mediaStorageDir.getPath() + File.separator + "VID_" + timeStamp + ".mp4");
    }

    /**
     * Shows the recording overlay with the swipe-up hint and the microphone icon. When is is true,
     * on a fresh press, the chronometer is reset to zero and started. When it is false, on sliding
     * back down, only the visuals are restored and timing continues.
     */
    private void startAnim(boolean is) {
        audioLayout.setVisibility(View.VISIBLE);
        info.setText("上滑取消");
        micIcon.setBackground(null);
        micIcon.setBackground(getResources().getDrawable(R.drawable.ic_mic_white_24dp));
        if (is) {
            chronometer.setBase(SystemClock.elapsedRealtime());
            // The format string receives the elapsed time text, so the chronometer shows it
            // unchanged, e.g. 00:07; getDuration parses exactly that text.
            chronometer.setFormat("%S");
            chronometer.start();
        }
    }

    /**
     * Hides the overlay and stops the timer; the chronometer text keeps its last value, which the
     * release handler reads right after.
     */
    private void stopAnim() {
        audioLayout.setVisibility(View.GONE);
        chronometer.stop();
    }

    /**
     * Switches the overlay to the release-to-cancel hint and undo icon while the finger is above
     * the button.
     */
    private void moveAnim() {
        info.setText("松手取消");
        micIcon.setBackground(null);
        micIcon.setBackground(getResources().getDrawable(R.drawable.ic_undo_black_24dp));
    }

    /**
     * Set by ACTION_MOVE while the finger is more than 10 px above the button; ACTION_UP reads and
     * clears it to discard the clip.
     */
    private boolean isCancel;
    /**
     * Recorder configured once in initAudio, with the public music folder as target directory and
     * a random .mp3 name.
     */
    private MediaUtils mediaUtils;

    @BindView(R.id.time_display)
    Chronometer chronometer;

    @BindView(R.id.mic_icon)
    ImageView micIcon;

    @BindView(R.id.tv_info)
    TextView info;

    @BindView(R.id.audio_layout)
    RelativeLayout audioLayout;


    @BindView(R.id.btn_voice)
    Button mBtnVoice;

    /**
     * Must run after view binding, because it attaches listeners to the bound chronometer and
     * voice button.
     */
    private void initAudio() {
        mediaUtils = new MediaUtils(this);
        mediaUtils.setRecorderType(0);
        //设置录音保存路径
        mediaUtils.setTargetDir(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC));
        //设置录音文件名
        mediaUtils.setTargetName(UUID.randomUUID() + ".mp3");
        //录音时长变化回调
        chronometer.setOnChronometerTickListener(tickListener);
        //设置触摸事件
        mBtnVoice.setOnTouchListener(touchListener);
    }

    //触摸事件
    private View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Returning true only for ACTION_DOWN claims the gesture, so the button keeps
            // receiving the MOVE and UP events of the same press.
            boolean isDown = false;
            final int action = event.getAction();
            switch (v.getId()) {
                case R.id.btn_voice:
                    // Recording is refused with a toast when SmartApplication.isRtmp is false, the
                    // same gate as video capture.
                    if (SmartApplication.isRtmp) {
                        switch (action) {
                            case MotionEvent.ACTION_DOWN:
                                startAnim(true);
                                mediaUtils.record();
                                isDown = true;
                                break;
                            case MotionEvent.ACTION_UP:
                                stopAnim();
                                // A slide-up cancel takes precedence: the clip is dropped without
                                // reading the duration.
                                if (isCancel) {
                                    isCancel = false;
                                    mediaUtils.stopRecordUnSave();
                                    ToastUtils.showShortToast("取消保存");
                                } else {
                                    // The duration is read from the on-screen chronometer text,
                                    // not from the recorder. A clip under one second is discarded;
                                    // a normal-length clip is saved, its seconds stored in
                                    // timelong and the file uploaded through upVoice.
                                    int duration = getDuration(chronometer.getText().toString());
                                    if (duration == -2) {
                                        mediaUtils.stopRecordUnSave();
                                        ToastUtils.showShortToast("时间太短");
                                    } else if (duration == -1) {

                                    } else {
                                        mediaUtils.stopRecordSave();
                                        mAudioPath = mediaUtils.getTargetFilePath();
                                        if (EmptyUtils.isNotEmpty(mAudioPath)) {
                                            LogUtils.e("时长-->" + duration);
                                            timelong = duration + "";
                                            upVoice();
                                        }
                                        LogUtils.e("文件以保存至:" + mAudioPath);
                                    }
                                }
                                break;
                            case MotionEvent.ACTION_MOVE:
                                // Event Y is relative to the button, so a negative value means the
                                // finger is above it. For example, a Y of -15 gives 15 > 10 and
                                // arms cancel, while a Y of -5 keeps recording.
                                if (0 - event.getY() > 10) {
                                    moveAnim();
                                    isCancel = true;
                                } else {
                                    isCancel = false;
                                    startAnim(false);
                                }
                                break;
                        }
                    } else {
                        ToastUtils.showShortToast("视频通话中,请稍后录音...");
                    }
                    break;
            }
            return isDown;
        }
    };

    //录音超过60s,自动保存
    Chronometer.OnChronometerTickListener tickListener = new Chronometer.OnChronometerTickListener() {
        @Override
        public void onChronometerTick(Chronometer chronometer) {
            // Fires about once per second while timing. Once more than 60 000 ms have passed since
            // the base set in startAnim, the recording is stopped, saved and uploaded without
            // waiting for release.
            if (SystemClock.elapsedRealtime() - chronometer.getBase() > 60 * 1000) {
                stopAnim();
                mediaUtils.stopRecordSave();
                ToastUtils.showShortToast("录音超时");

                mAudioPath = mediaUtils.getTargetFilePath();
                if (EmptyUtils.isNotEmpty(mAudioPath)) {
                    // The clip ran the full minute.
                    LogUtils.e("时长-->" + duration);
                    timelong = "60";
                    upVoice();
                }
                LogUtils.e("文件以保存至:" + mAudioPath);
            }
        }
    };

    /**
     * Seconds as text from the last getDuration call, or 60 after a parse of more than a minute;
     * starts empty.
     */
    private String duration = "";

    /**
     * 计算录制时长
     *
     * @param time 计时器显示的时间
     * @return 返回-2为时间太短 返回-1为超时,
     */
    private int getDuration(String time) {
        // Expects the chronometer's MM:SS text: characters 0 and 1 are the minute digits, 3 is the
        // tens of seconds and 4 onward the units. Example: 00:23 gives first 0, second 0, ment 2
        // and s 3, so it takes the last branch and returns 23.
        String first = time.substring(0, 1);
        String second = time.substring(1, 2);
        String ment = time.substring(3, 4);
        String s = time.substring(4);
        // Any non-zero minute, e.g. 01:00, returns -1 and stores 60 in duration.
        if (first.equals("0") && second.equals("0")) {
            // With a tens digit of 0: s of 0 returns -2 (too short); s above 1, e.g. 00:05,
            // returns 5; s equal to 1 fails both tests, so the last branch parses 01 and returns
            // 1.
            if (ment.equals("0") && Integer.valueOf(s) < 1) {
                return -2;
            } else if (ment.equals("0") && Integer.valueOf(s) > 1) {
                duration = s;
                return Integer.valueOf(s);
            } else {
                duration = ment + s;
                return Integer.valueOf(ment + s);
            }
        } else {
            duration = "60";
            return -1;
        }
    }


    /**
     * Running playback animations for the other side and for the user's own side; each click
     * handler stops the opposite one.
     */
    private AnimationDrawable audioAnimatMaster;
    private AnimationDrawable audioAnimatMe;

    /**
     * Bubble views currently carrying the playback animation, kept so the next click on that side
     * can reset them to their static icon.
     */
    View animViewMaster = null;
    View animViewMe = null;

    /**
     * Recording length in seconds as text, sent as timelong with a voice message in upData(1).
     */
    private String timelong = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the video capture result is handled; on RESULT_OK the output file given to the
        // camera is taken as the recorded file, or the returned data Uri's path if it is missing.
        if (requestCode == REQUESTCODE && resultCode == RESULT_OK) {
            String path = mVideoPath;
            if (!new File(path).exists() && data != null && data.getData() != null) {
                path = data.getData().getPath();
            }
            saveBitmapFileUpImg(path);
        }
    }

    //上传完成后调接口将链接提交给服务器
    public void upData(int i) {
        // Submits a message record after its files are uploaded. An i of 0 sends the thumbnail and
        // video URLs, 1 sends the voice URL and timelong, and any other value sends only the user
        // and event ids.
        HashMap<String, String> map = new HashMap<>();
        map.put("userid", SmartApplication.getInstance().getUser_2().getPersonId());
        map.put("eventid", mEventId);
        if (i == 0) {
            map.put("images", upNetImgUrl);
            map.put("video", upNetVideoUrl);
        } else if (i == 1) {
            map.put("timelong", timelong);
            map.put("voice", upNetAudioUrl);
        }

        // This is the last step of every send chain, so both outcomes close the loading dialog;
        // only a response code of 0 triggers a reload.
        Api.getInstance(0).sendChatMsg(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SaveReponse>() {
                    @Override
                    public void accept(SaveReponse saveReponse) throws Exception {
                        dismissLoadingDialog();
                        if (saveReponse.getCode() == 0) {
                            getData();
                        } else {
                            ToastUtils.showShortToast("请求出错!");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoadingDialog();
                        ToastUtils.showShortToast("请求出错!");
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the shared audio player, unregisters from EventBus if still registered, and
        // cancels subscriptions added through addDisposable.
        IMAudioManager.instance().release();

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        unDisposable();
    }

    /**
     * URLs returned by the upload API, kept between chained calls: the image URL from the
     * thumbnail upload must be set before upVideo calls upData(0).
     */
    private String upNetAudioUrl = "";
    private String upNetVideoUrl = "";
    private String upNetImgUrl = "";

    /**
     * Uploads the saved clip at mAudioPath as multipart, then submits its URL with upData(1). The
     * loading dialog opened here is closed either by upData or by an upload failure.
     */
    private void upVoice() {
        showLoadingDialog("");
        String upKey = "";
        if (EmptyUtils.isNotEmpty(mAudioPath)) {
            File file = new File(mAudioPath);
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // The key field falls back to an empty string when no ossKey is stored; the path and
            // key fields go with every upload in this class.
            List<MultipartBody.Part> parts = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("path", "SmartScenicmanas")
                    .addFormDataPart("key", EmptyUtils.isNotEmpty(SPUtil.getString("ossKey")) ? SPUtil.getString("ossKey") : upKey)
                    .addFormDataPart("Filedata", file.getName(), requestFile)
                    .build()
                    .parts();
            // Uploads use the API instance at index 1, while the chat calls use the one at index
            // 0.
            Api.getInstance(1).upImg(parts)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<UpImgEntity>() {
                        @Override
                        public void accept(UpImgEntity uploadYBean) throws Exception {
                            // Success here is judged on the response object, unlike upVideo and
                            // the thumbnail upload, which check the returned URL.
                            if (EmptyUtils.isNotEmpty(uploadYBean)) {

                                upNetAudioUrl = uploadYBean.getFileUrl();

                                upData(1);
                            } else {
                                ToastUtils.showShortToast("上传音频出错!");
                                dismissLoadingDialog();
                            }
                            LogUtils.e(uploadYBean.getFileUrl());
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            ToastUtils.showShortToast("上传音频出错!");
                            dismissLoadingDialog();
                        }
                    });
        } else {
            ToastUtils.showShortToast("请选择音频!");
        }
    }

    //视频提交
    private void upVideo(String file) {
        // Second step of the video chain: uploads the recorded video and, on a non-empty URL,
        // submits it together with upNetImgUrl via upData(0).
        File f = new File(file);
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), f);
        List<MultipartBody.Part> parts = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("path", "SmartScenicmanas")
                .addFormDataPart("key", SPUtil.getString("ossKey"))
                .addFormDataPart("Filedata", f.getName(), requestFile)
                .build()
                .parts();
        Api.getInstance(1).upImg(parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UpImgEntity>() {
                    @Override
                    public void accept(UpImgEntity uploadYBean) throws Exception {
                        LogUtils.e(uploadYBean.getFileUrl());
                        if (EmptyUtils.isNotEmpty(uploadYBean.getFileUrl())) {
                            upNetVideoUrl = uploadYBean.getFileUrl();
                            LogUtils.e("保存的视频地址-->" + upNetVideoUrl);
                            upData(0);
                        } else {
                            ToastUtils.showShortToast("视频提交失败!");
                            dismissLoadingDialog();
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
     * 先上传视频缩略图,再上传视频
     */
    public void saveBitmapFileUpImg(final String file) {
        // Starts the video send chain: a thumbnail is produced from the captured video, saved as
        // PNG and uploaded. Only after its URL arrives is the video itself uploaded in upVideo.
        showLoadingDialog("上传中...");
        VideoUtils.CompressorVideo(this, file, new VideoUtils.VideoListener() {
            @Override
            public void listener(final Bitmap bitmap, final String name) {
                // The work is posted to the UI thread, where the thumbnail file is written and its
                // upload started.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String thumbPath = saveBitmap(CommandCentreActivity.this, bitmap);
                        if (thumbPath == null) {
                            ToastUtils.showShortToast("上传视频出错!");
                            dismissLoadingDialog();
                            return;
                        }
                        File file1 = new File(thumbPath);
                        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file1);
                        List<MultipartBody.Part> parts = new MultipartBody.Builder().setType(MultipartBody.FORM)
                                .addFormDataPart("path", "SmartScenicmanas")
                                .addFormDataPart("key", SPUtil.getString("ossKey"))
                                .addFormDataPart("Filedata", file1.getName(), requestFile)
                                .build()
                                .parts();
                        Api.getInstance(1).upImg(parts)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<UpImgEntity>() {
                                    @Override
                                    public void accept(UpImgEntity uploadYBean) throws Exception {
                                        LogUtils.e(uploadYBean.getFileUrl());
                                        if (EmptyUtils.isNotEmpty(uploadYBean.getFileUrl())) {
                                            upNetImgUrl = uploadYBean.getFileUrl();
                                            // file is the original captured video path, not the
                                            // thumbnail, so upVideo uploads the video itself.
                                            upVideo(file);
                                        } else {
                                            ToastUtils.showShortToast("上传视频出错!");
                                            dismissLoadingDialog();
                                        }
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        ToastUtils.showShortToast("上传视频出错!");
                                        dismissLoadingDialog();
                                    }
                                });

                    }
                });
            }
        });
    }

    /**
     * Relative folder for saved thumbnails, used under /sdcard or under the app's files directory.
     */
    private static final String IN_PATH = "/dskqxt/pic/";
    private static final String SD_PATH = "/sdcard" + IN_PATH;

    //获取图片名称
    private static String generateFileName() {
        // Random UUID names keep thumbnails from overwriting each other.
        return UUID.randomUUID().toString();
    }

    //将图片保存本地
    public static String saveBitmap(Context context, Bitmap mBitmap) {
        String savePath;
        File filePic;
        // Writes to /sdcard/dskqxt/pic/ when external storage is mounted, otherwise to the same
        // subfolder under the app's internal files directory.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            savePath = SD_PATH;
        } else {
            savePath = context.getApplicationContext().getFilesDir()
                    .getAbsolutePath()
                    + IN_PATH;
        }
        try {
            filePic = new File(savePath + generateFileName() + ".png");
            if (!filePic.exists()) {
                filePic.getParentFile().mkdirs();
                filePic.createNewFile();
            }
            FileOutputStream fos = new FileOutputStream(filePic);
            // PNG is lossless, so the quality value 100 has no effect on the output.
            mBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();

            // Returns null on any write failure, so the caller gets no file path.
            return null;
        }
        return filePic.getAbsolutePath();
    }

    private void initPhotoError() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
    }

}
