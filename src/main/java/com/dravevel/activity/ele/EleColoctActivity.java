/*
 * Collects an incident report on one screen: a type picked from a bottom popup, a name and content
 * text, up to five photos, one recorded video, one hold-to-record voice clip and a location.
 * Latitude, longitude and a city name are first read from values SpFile kept from an earlier fix,
 * then refreshed by a GaoDeLocation callback that writes them back. Video and voice are uploaded
 * as soon as they are captured, and the returned URLs are kept in fields; photos are uploaded only
 * on submit. checkData validates the input, upImg uploads each photo and joins the URLs, and
 * upAllMsg sends everything in one insertEvent call, finishing the screen on success.
 */
package com.dravevel.activity.ele;

import android.Manifest;
import android.app.AlertDialog;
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
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.android.daqsoft.videocall.report.common.SpFile;
import com.dravevel.activity.BaseFragmentActivity;
import com.dravevel.activity.SigninActivity;
import com.dravevel.activity.SmartApplication;
import com.dravevel.activity.ele.adapter.UploadImageAdapter;
import com.dravevel.activity.police.MediaPlayerHelper;
import com.dravevel.activity.police.bean.UpImgEntity;
import com.dravevel.activity.rxprimiss.RxPermissions;
import com.dravevel.activity.video.MediaUtils;
import com.dravevel.common.CommonUtils;
import com.dravevel.http.Api;
import com.dravevel.net.RequestData;
import com.dravevel.net_module.ShowDialog;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.services.GaoDeLocation;
import com.dravevel.util.ComUtils;
import com.dravevel.util.EmptyUtils;
import com.dravevel.util.LogUtils;
import com.dravevel.util.SPUtil;
import com.dravevel.util.ToastUtils;
import com.dravevel.util.UpFileUtils;
import com.dravevel.util.VideoUtils;
import com.dravevel.view.LoadingDialog;
import com.dravevel.view.imgselect.MultiImageSelector;
import com.dravevel.view.popwindow.BottomPopupElectronAnBao;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class EleColoctActivity extends BaseFragmentActivity {


    @BindView(R.id.headerBackIV)
    ImageView headerBackIV;
    @BindView(R.id.headerTitleTV)
    TextView mTitle;
    @BindView(R.id.btn_typeshijian)
    Button mTypeBtn;
    @BindView(R.id.y_et_content_collect)
    EditText mEtContent;//内容
    @BindView(R.id.tv_content_yan)
    EditText mEtTopName;//事件名称
    @BindView(R.id.ac_electron_tv_queding)
    TextView mqueding;//提交


    @BindView(R.id.grid_upload_pictures)
    GridView uploadGridView;
    private String duration;
    private String mImagePath;


    /**
     * Backs the photo grid. New paths are added at the front and one null is kept at the end as
     * the "add" cell, so a grid item that is null opens the picker.
     */
    private LinkedList<String> dataList = new LinkedList<>();
    /**
     * Holds only real photo paths, without the placeholder, so its size is the number of photos
     * already chosen.
     */
    private LinkedList<String> imgList = new LinkedList<>();
    private UploadImageAdapter adapter;

    /**
     * Coordinates and altitude are kept as text for insertEvent. They stay empty until a saved or
     * fresh fix arrives, and checkData refuses to submit while latitude or longitude is empty.
     */
    private String latitude = "";//纬度
    private String longitude = "";//经度
    private String height = "";//海拔
    /**
     * Holds the code that ComUtils.getEventStr returns for the label picked in the popup, not the
     * label itself; the label is shown on mTypeBtn.
     */
    private String eventType = "";//事件类型
    /**
     * Comma-joined URLs of uploaded photos. It is reset at the start of each upload batch and
     * grows by one URL per successful upload.
     */
    private String imgNetUrl = "";//图片地址
    private String address = "";//事件地址


    /**
     * Empty until the matching upload succeeds, and cleared again by the delete buttons. They are
     * passed to insertEvent as they are, so an empty string means the report has no such media.
     */
    private String upNetAudioUrl = "";//保存语音地址
    private String upNetVideoUrl = "";//保存视频地址

    @BindView(R.id.collect_di)
    TextView mEtLocation;
    @BindView(R.id.audio_layout)
    RelativeLayout audioLayout;
    @BindView(R.id.time_display)
    Chronometer chronometer;
    @BindView(R.id.mic_icon)
    ImageView micIcon;
    @BindView(R.id.tv_info)
    TextView info;
    /**
     * Set while the finger is dragged above the mic button and read on release to discard the
     * recording; it is reset on release.
     */
    private boolean isCancel;
    private MediaUtils mediaUtils;

    private AMapLocationClient locationClient = null;
    //定位参数
    private AMapLocationClientOption locationOption = null;
    private AlertDialog alertDialog = null;

    @BindView(R.id.img_audio)
    ImageView mImgAudio;
    @BindView(R.id.img_audio_tag)
    ImageView mImgAudioTag;
    @BindView(R.id.img_audio_del)
    ImageView mImgAudioDel;
    @BindView(R.id.audio_play)
    ImageView mImgAudioPlay;//语音播放
    /**
     * Path of the last saved recording. It is empty after a delete, and it is what the play button
     * and upVoice use.
     */
    private String mAudioPath = "";//语音保存地址

    String[] proj = {"_data"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so it is already in place when the base class's
        // onCreate runs.
        setContentView(R.layout.activity_ele_coloct);
        super.onCreate(savedInstanceState);
        // initViews starts the location request first. initLatLng then shows saved values in the
        // meantime, and a later GaoDeLocation result overwrites them.
        initViews();
        initPhotoError();
        initLatLng();

    }

    /**
     * Copies the latitude, longitude and city name saved by an earlier location result into the
     * fields, so a report can be submitted before a new fix arrives. Coordinates are copied as
     * SpFile returns them; the address and its label change only when a saved city exists.
     */
    public void initLatLng() {

        latitude = SpFile.getString("lat");
        longitude = SpFile.getString("lon");
        String llAddress = SpFile.getString("llAddress");


        if (!TextUtils.isEmpty(llAddress)) {

            address = llAddress;
            mEtLocation.setText(llAddress);
        }
    }

    @Override
    public boolean checkSelfPermissions() {
        return checkSelfPermission(Manifest.permission.RECORD_AUDIO, 2)//录音权限
                && checkSelfPermission(Manifest.permission.CAMERA, 3)//相机权限
                && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, 4);//写入权限
    }

    private RxPermissions rxPermission;

    private void initViews() {
        // The result is ignored here; the RxPermissions requests below and in initPersion ask for
        // what each feature needs.
        checkSelfPermissions();
        rxPermission = new RxPermissions(this);
        mTitle.setText("事件上报");


        // The null placeholder must stay last, because the click listener treats a null item as
        // the "add photo" cell.
        dataList.addLast(null);

        adapter = new UploadImageAdapter(this, dataList);

        uploadGridView.setAdapter(adapter);
        //选择照片
        uploadGridView.setOnItemClickListener(mItemClick);
        uploadGridView.setOnItemLongClickListener(mItemLongClick);


        // initLocation must run before the permission result arrives, because startLocation uses
        // the client it creates.
        initLocation();
        RxPermissions rxPermissions = new RxPermissions(this);
        // The subscription is registered through addDisposable. A true result starts location;
        // otherwise only a message is shown.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) {
                addDisposable(disposable);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean o) throws Exception {
                if (o) {
                    startLocation();
                } else {
                    LogUtils.t(EleColoctActivity.this, "你取消了定位权限!");
                }
            }
        });

        initAudio();
    }

    @OnClick({R.id.ac_electron_tv_queding, R.id.btn_typeshijian, R.id.fiv_show,
            R.id.fiv_play, R.id.headerBackIV, R.id.img_audio_del, R.id.audio_play, R.id.img_video_del})
    public void onViewClicked(View view) {

        switch (view.getId()) {

            // The submit button is disabled for one second to absorb repeated taps. The Handler
            // turns it back on after 1000 ms even if the upload is still running, and the null
            // check covers the delayed runnable.
            case R.id.ac_electron_tv_queding:
                //提交数据
                mqueding.setEnabled(false);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mqueding != null) {
                            mqueding.setEnabled(true);
                        }
                    }
                }, 1000);
                checkData();
                break;

            case R.id.audio_play://语音播放

                // The icon switches to pause here and back to play in the completion listener.
                mImgAudioPlay.setImageResource(R.mipmap.dianzixungeng_details_icon_pause_selected);
                MediaPlayerHelper.playSound(mAudioPath, new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mImgAudioPlay.setImageResource(R.mipmap.dianzixungeng_details_icon_play_selected);
                    }
                });

                break;

            case R.id.btn_typeshijian:
                //类型
                ComUtils.hideWindow(this);
                // The popup gets the current code turned back into a label with getEventStr2, plus
                // the label array. Its callback stores the code and shows the label.
                new BottomPopupElectronAnBao(this, ComUtils.getEventStr2(eventType)
                        , getResources().getStringArray(R.array.event_type), new BottomPopupElectronAnBao.OnPopListener() {
                    @Override
                    public void setType(String type) {
                        eventType = ComUtils.getEventStr(type);
                        mTypeBtn.setText(type);
                    }
                }).showPopupWindow();
                break;


            case R.id.fiv_show:


                // fiv_show is the "add video" image. Permissions are requested before the camera
                // is launched.
                initPersion();


                break;

            case R.id.fiv_play://播放视屏


                // The player opens only after a capture has set videoPath.
                if (EmptyUtils.isNotEmpty(videoPath)) {

                    CommonUtils.goToVideoPlayer(this, videoPath, false, "视频播放");

                }
                break;

            case R.id.img_audio_del://删除语音

                // Clearing both the local path and the uploaded URL means submit sends no audio.
                // The mic button is shown again so a new clip can be recorded.
                upNetAudioUrl = "";
                mAudioPath = "";
                mImgAudioTag.setVisibility(View.GONE);
                mImgAudioPlay.setVisibility(View.GONE);
                mImgAudioDel.setVisibility(View.GONE);
                mImgAudio.setVisibility(View.VISIBLE);
                break;

            case R.id.img_video_del://删除视屏

                // Same reset for video: the URL and path are cleared and the add button comes
                // back.
                upNetVideoUrl = "";
                videoPath = "";
                imgVideoPlay.setVisibility(View.GONE);
                imgShowVideo.setVisibility(View.GONE);
                mImgVideoDel.setVisibility(View.GONE);
                imgAddVideo.setVisibility(View.VISIBLE);
                break;

            case R.id.headerBackIV:
                finish();
                break;
        }
    }

    /**
     * Asks for camera, microphone and storage permission, and opens the camera only when the
     * request reports true.
     */
    private void initPersion() {
        rxPermission.request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean result) throws Exception {
                        if (result) {

                            reconverIntent();
                        } else {
                            ToastUtils.showShortToast("请设置相关权限");
                        }
                    }
                });


    }

    public void reconverIntent() {

        Uri fileUri = Uri
                .fromFile(new File(Environment.getExternalStorageDirectory(),
                        "myVideo.mp4"));
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 60);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri); // set the video file name
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        startActivityForResult(intent, RECORD_SYSTEM_VIDEO);
    }

    /**
     * Create a File for saving a video
     */
    private File getOutputMediaFile() {
        // To be safe, you should check that the SDCard is mounted
        // using Environment.getExternalStorageState() before doing this.
        String state = Environment.getExternalStorageState();
        // Returns null when external storage is not mounted, so a caller has to handle null.
        if (!Environment.MEDIA_MOUNTED.equals(state)) {
            ToastUtils.showShortToast("请检查SDCard！");
            return null;
        }
        // 获取SDCard指定目录下
        File sdCardDir = Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        File mediaStorageDir = new File(sdCardDir, "MyCameraApp");

        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            // mkdirs also creates any missing parent folders.
            mediaStorageDir.mkdirs();
        }


        // The name carries a timestamp to the second, so two calls within the same second give the
        // same file name.
        return new File(mediaStorageDir.getPath() + File.separator
                + "VID_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date())
                + ".mp4");
    }

    /**
     * 校验数据
     */
    private void checkData() {
        // Both texts are trimmed, so input made only of spaces counts as empty.
        String content = mEtContent.getText().toString().trim();//上报内容
        String eventName = mEtTopName.getText().toString().trim();//事件名称

        // sb is only logged. i counts non-empty entries and skips the trailing null: with two
        // photos, dataList is [p2, p1, null] and i is 2.
        StringBuffer sb = new StringBuffer();
        int i = 0;
        for (int k = 0; k < dataList.size(); k++) {

            if (EmptyUtils.isNotEmpty(dataList.get(k))) {

                sb.append(dataList.get(k));
                i += 1;
            }
        }

        // Content, name, type and both coordinates are required; photos, video and voice are
        // optional.
        if (EmptyUtils.isNotEmpty(content)
                && EmptyUtils.isNotEmpty(eventName)
                && EmptyUtils.isNotEmpty(eventType)
                && EmptyUtils.isNotEmpty(latitude)
                && EmptyUtils.isNotEmpty(longitude)) {

            LogUtils.e("图片地址-->" + sb.toString());
            // This dialog is closed by a photo upload failure or by insertEvent's onFinish.
            alertDialog = ShowDialog.getDialog(this, "数据上传中...").create();
            alertDialog.show();
//            插入上报事件
            upImg(i, content, eventName);
        } else {

            // Only the first missing field is reported, checked in this order.
            if (EmptyUtils.isEmpty(content)) {

                ToastUtils.showLongToast("上报内容不能为空");
            } else if (EmptyUtils.isEmpty(eventName)) {

                ToastUtils.showLongToast("事件名称不能为空");
            } else if (EmptyUtils.isEmpty(eventType)) {

                ToastUtils.showLongToast("请选择事件类型");
            } else if (EmptyUtils.isEmpty(latitude) || EmptyUtils.isEmpty(longitude)) {

                ToastUtils.showLongToast("定位失败");
            }
        }
    }

    /**
     * 上传图片
     */
    public void upImg(int imgSize, String content, String topName) {

        if (imgSize == 0) {

            //图片为空  -- 没有图片的直接调用插入事件
            upAllMsg(content, topName, "", upNetVideoUrl, upNetAudioUrl);

        } else {

            imgNetUrl = "";
            for (int k = 0; k < dataList.size(); k++) {

                if (EmptyUtils.isNotEmpty(dataList.get(k))) {

//            逐张上传图片，全部完成后调用插入事件
                    RequestData.upImg(UpFileUtils.getFileformpathandsave(dataList.get(k)), new RequestData.OnDataBack() {
                        @Override
                        public void onSuccess(String result) {

                            LogUtils.e(result);

                            try {

                                // The response is parsed with fastjson and its fileUrl field is
                                // taken. A parse error closes the dialog like a failed upload.
                                JSONObject jsonObject = JSONObject.parseObject(result);

                                String fileUrl = jsonObject.getString("fileUrl");
                                if (imgNetUrl.length() == 0) {

                                    imgNetUrl = fileUrl;
                                } else {

                                    imgNetUrl = imgNetUrl + "," + fileUrl;
                                }


                                if (imgNetUrl.contains(",") && imgNetUrl.split(",").length == imgSize) {

                                    upAllMsg(content, topName, imgNetUrl, upNetVideoUrl, upNetAudioUrl);
                                } else if (imgSize == 1) {


                                    upAllMsg(content, topName, imgNetUrl, upNetVideoUrl, upNetAudioUrl);
                                }


                            } catch (Exception e) {

                                e.printStackTrace();
                                alertDialog.dismiss();
                                ToastUtils.showShortToast("图片上传失败");
                            }
                        }

                        @Override
                        public void onFail() {

                            alertDialog.dismiss();
                            ToastUtils.showShortToast("图片上传失败");
                        }

                        @Override
                        public void onFinish() {

                        }
                    });
                }
            }

        }
    }

    /**
     * 上报事件
     */
    private void upAllMsg(String content, String topName, String imgNetUrl, String netVideoUrl, String netAudioUrl) {
        // The person id and phone come from the logged-in user held by SmartApplication. On
        // success the screen shows a message and closes. onFail does nothing more, so the inputs
        // stay for another try. The dialog is closed in onFinish.
        RequestData.insertEvent(SmartApplication.getInstance().getUser_2().getPersonId(),
                SmartApplication.getInstance().getUser_2().getPhone(),
                latitude, longitude,
                height, content, address, eventType, imgNetUrl, topName, netVideoUrl, netAudioUrl, new RequestData.OnDataBack() {
                    @Override
                    public void onSuccess(String result) {

                        ToastUtils.showLongToast("上报成功");
                        finish();
                    }

                    @Override
                    public void onFail() {

                    }

                    @Override
                    public void onFinish() {

                        alertDialog.dismiss();
                    }
                });


    }

    /**
     * Request code for the READ_EXTERNAL_STORAGE prompt raised by pickImage; a grant under this
     * code calls pickImage again.
     */
    protected static final int REQUEST_STORAGE_READ_ACCESS_PERMISSION = 101; // 多张图片选择


    /**
     * 处理 android.os.FileUriExposedException 异常
     */
    private void initPhotoError() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            String[] permissions,
            int[] grantResults) {
        // A grant retries pickImage; a denial does nothing. Other codes go to the base class.
        if (requestCode == REQUEST_STORAGE_READ_ACCESS_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pickImage();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * When the system says an explanation is due, a dialog shows the rationale and OK asks again;
     * Cancel only closes it. Otherwise the permission is requested at once.
     */
    private void requestPermission(final String permission, String rationale, final int requestCode) {
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
            new androidx.appcompat.app.AlertDialog.Builder(this)
                    .setTitle(R.string.mis_permission_dialog_title)
                    .setMessage(rationale)
                    .setPositiveButton(R.string.mis_permission_dialog_ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions(EleColoctActivity.this, new String[]{permission}, requestCode);
                        }
                    })
                    .setNegativeButton(R.string.mis_permission_dialog_cancel, null)
                    .create().show();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
        }
    }

    /**
     * Activity result code for the image picker. It is handled only in onActivityResult, apart
     * from the permission request codes.
     */
    private static final int REQUEST_IMAGE = 2;//选择图片请求码
    private ArrayList<String> mSelectPath;

    /**
     * Opens the multi-image picker once storage read permission is held; without it, it asks first
     * and comes back through onRequestPermissionsResult.
     */
    private void pickImage() {
        final String permission = Manifest.permission.READ_EXTERNAL_STORAGE;
        if (ActivityCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            requestPermission(permission, getString(R.string.mis_permission_rationale), REQUEST_STORAGE_READ_ACCESS_PERMISSION);

        } else {
            if (EmptyUtils.isNotEmpty(imgList)) {

                // The total is capped at 5 photos: with 3 already picked, count is 2. Nothing is
                // preselected, so only the newly picked photos come back.
                int count = 5 - imgList.size();
                MultiImageSelector selector = MultiImageSelector.create(this);
                selector.showCamera(true);
                selector.count(count);
                selector.multi();
                selector.origin(null);
                selector.start(this, REQUEST_IMAGE);
            } else {

                // With no photos left, the full limit of 5 applies and origin receives mSelectPath
                // from the previous pick. So after every photo has been long-pressed away, that
                // earlier selection is shown as marked.
                MultiImageSelector selector = MultiImageSelector.create(this);
                selector.showCamera(true);
                selector.count(5);
                selector.multi();
                selector.origin(mSelectPath);
                selector.start(this, REQUEST_IMAGE);
            }

        }
    }

    public static final int SELECT_IMAGE_RESULT_CODE = 200;
    /**
     * Request code for the camera intent started in reconverIntent.
     */
    public static final int RECORD_SYSTEM_VIDEO = 11;

    /**
     * Only the null placeholder cell opens the picker; tapping a photo does nothing.
     */
    private AdapterView.OnItemClickListener mItemClick = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            if (parent.getItemAtPosition(position) == null) {
                pickImage();
            }
        }
    };
    /**
     * remove(Object) drops the first equal path from each list, so a path added twice loses one
     * copy per press. Returning true consumes the press, so no click follows it.
     */
    private AdapterView.OnItemLongClickListener mItemLongClick = new AdapterView.OnItemLongClickListener() {

        @Override
        public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {

            if (parent.getItemAtPosition(position) != null) {

                imgList.remove(parent.getItemAtPosition(position));
                dataList.remove(parent.getItemAtPosition(position));
                adapter.update(dataList);
            }

            return true;
        }
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The picker's "select_result" list is joined with commas and split again, which gives
        // back the same paths unless a path contains a comma. Each is added at the front: a batch
        // [a, b] ends up as [b, a, older..., null], so the placeholder stays last.
        if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK) {
            mSelectPath = data.getStringArrayListExtra("select_result");

            StringBuilder sb = new StringBuilder();
            for (String p : mSelectPath) {
                sb.append(p);
                sb.append(",");
            }
            String[] str = sb.toString().split(",");

            for (int i = 0; i < str.length; i++) {

                imgList.addFirst(str[i]);
                dataList.addFirst(str[i]);

            }
            adapter.update(dataList);
        } else if (resultCode == RESULT_OK && requestCode == RECORD_SYSTEM_VIDEO) {

            imgVideoPlay.setVisibility(View.VISIBLE);
            imgShowVideo.setVisibility(View.VISIBLE);
            mImgVideoDel.setVisibility(View.VISIBLE);
            imgAddVideo.setVisibility(View.GONE);
            videoPath = Environment
                    .getExternalStorageDirectory() + "/myVideo.mp4";

            LoadingDialog.showDialogForLoading(this, "视频压缩中...",
                    false);
            VideoUtils.CompressorVideo(this,
                    videoPath, new VideoUtils.VideoListener() {
                        @Override
                        public void listener(final Bitmap bitmap, final String video) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    LoadingDialog.cancelDialogForLoading();
                                    if (EmptyUtils
                                            .isNotEmpty(bitmap)) {
                                        imgShowVideo
                                                .setImageBitmap(bitmap);
                                    }
                                    upVideo(video);

                                }
                            });
                        }
                    });

        }
    }

    @BindView(R.id.fiv_show)
    ImageView imgAddVideo;
    @BindView(R.id.fiv_show2)
    ImageView imgShowVideo;
    @BindView(R.id.fiv_play)
    ImageView imgVideoPlay;
    @BindView(R.id.img_video_del)
    ImageView mImgVideoDel;
    /**
     * Local path of the last captured video before compression; empty when none is attached.
     */
    private String videoPath = "";


    /**
     * Builds a multipart form with a folder name, the "ossKey" value from SPUtil and the file as
     * Filedata, then posts it through the same upImg endpoint used for images. upNetVideoUrl
     * changes only when the response carries a non-empty fileUrl, and the loading dialog is closed
     * in both callbacks.
     */
    private void upVideo(String videoPath1) {

        LoadingDialog.showDialogForLoading(EleColoctActivity.this, "数据上传中",
                false);
        File file = new File(videoPath1);
        RequestBody requestFile = RequestBody.create(
                MediaType.parse("multipart/form-data"), file);

        List<MultipartBody.Part> partList;

        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("path", "SmartScenicmanas");
        builder.addFormDataPart("key", SPUtil.getString("ossKey"));
        builder.addFormDataPart("Filedata", file.getName(), requestFile);
        partList = builder.build().parts();


        Api.getInstance(1)
                .upImg(partList).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UpImgEntity>() {
                    @Override
                    public void accept(UpImgEntity upImgEntity) throws Exception {

                        LoadingDialog.cancelDialogForLoading();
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
                        LoadingDialog.cancelDialogForLoading();
                    }
                });

    }


    /**
     * Uploads the recording at mAudioPath with the same form layout as upVideo. It accepts any
     * non-empty response entity and copies its fileUrl as it is.
     */
    private void upVoice() {

        LoadingDialog.showDialogForLoading(this, "数据上传中",
                false);

        File file = new File(mAudioPath);
        RequestBody requestFile = RequestBody.create(
                MediaType.parse("multipart/form-data"), file);

        List<MultipartBody.Part> partList;

        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("path", "SmartScenicmanas");
        builder.addFormDataPart("key", SPUtil.getString("ossKey"));
        builder.addFormDataPart("Filedata", file.getName(), requestFile);
        partList = builder.build().parts();


        Api.getInstance(1)
                .upImg(partList).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UpImgEntity>() {
                    @Override
                    public void accept(UpImgEntity upImgEntity) throws Exception {

                        LoadingDialog.cancelDialogForLoading();
                        if (EmptyUtils.isNotEmpty(upImgEntity)) {

                            upNetAudioUrl = upImgEntity.getFileUrl();
                            ToastUtils.showShortToast("音频上传成功");

                        } else {

                            ToastUtils.showShortToast("上传音频出错");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        ToastUtils.showShortToast("上传音频出错");
                        LogUtils.e(throwable.toString());
                        LoadingDialog.cancelDialogForLoading();
                    }
                });

    }


    /**
     * 定位相关
     */

    //初始化定位
    public void initLocation() {
        // Stores this activity's name under "activity" in SpFile. A constructor failure is
        // rethrown unchecked, which ends the activity.
        SpFile.putString("activity", "EleColoctActivity");
        //初始化client
        try {
            locationClient = new AMapLocationClient(getApplicationContext());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }


        // The AMap client takes SigninActivity's default options and is started only by
        // startLocation after permission is granted. The field updates come from the GaoDeLocation
        // callback below.
        locationOption = SigninActivity.getDefaultOption();
        //设置定位参数
        locationClient.setLocationOption(locationOption);
//高德
        GaoDeLocation gaoDeLocation = new GaoDeLocation();

        gaoDeLocation.init(getApplicationContext(), new GaoDeLocation.OnGetCurrentLocationLisner() {
            @Override
            public void onResult(String province, String city, double lat, double lon, String locDetail, Double alt) {

                // Numbers become text by concatenation, e.g. 26.5 gives "26.5"; a null alt becomes
                // "null".
                latitude = lat + "";
                longitude = lon + "";
                height = alt + "";
                // Values are saved only together with a non-empty city, so initLatLng later
                // restores a matching set of three.
                if (!TextUtils.isEmpty(city)) {
                    address = city;
                    mEtLocation.setText(city);
                    SpFile.putString("lat", latitude);
                    SpFile.putString("lon", longitude);
                    SpFile.putString("llAddress", city);
                }
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    /**
     * Requires initLocation to have created locationClient; the option is applied again before
     * starting.
     */
    private void startLocation() {
        // 设置定位参数
        locationClient.setLocationOption(locationOption);
        // 启动定位
        locationClient.startLocation();
    }

    /**
     * The fields are nulled after onDestroy, so a second call does nothing.
     */
    private void destroyLocation() {
        if (null != locationClient) {
            /**
             * 如果AMapLocationClient是在当前Activity实例化的，
             * 在Activity的onDestroy中一定要执行AMapLocationClient的onDestroy
             */
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //销毁定位client
        destroyLocation();

    }


    /**
     * 音频
     */
    private void initAudio() {
        // Recorder type 0 writes into the public Music folder. The UUID-based .amr name is chosen
        // once here, for the life of the activity.
        mediaUtils = new MediaUtils(this);
        mediaUtils.setRecorderType(0);
        mediaUtils.setTargetDir(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC));
        mediaUtils.setTargetName(UUID.randomUUID() + ".amr");
        chronometer.setOnChronometerTickListener(tickListener);

        mImgAudio.setOnTouchListener(touchListener);
    }

    /**
     * On each tick, time since the base is checked. Past 60 s the clip is stopped and saved as if
     * released, then uploaded.
     */
    Chronometer.OnChronometerTickListener tickListener = new Chronometer.OnChronometerTickListener() {

        @Override
        public void onChronometerTick(Chronometer c) {
            if (SystemClock.elapsedRealtime() - c.getBase() > 60 * 1000) {
                //时长到达最大值

                stopAnim();
                mediaUtils.stopRecordSave();

                ToastUtils.showShortToast("录音超时");

                mAudioPath = mediaUtils.getTargetFilePath();

                if (EmptyUtils.isNotEmpty(mAudioPath)) {

                    mImgAudioTag.setVisibility(View.VISIBLE);
                    mImgAudioPlay.setVisibility(View.VISIBLE);
                    mImgAudioDel.setVisibility(View.VISIBLE);
                    mImgAudio.setVisibility(View.GONE);
                    upVoice();

                }
            }
        }
    };


    private void stopAnim() {
        audioLayout.setVisibility(View.GONE);
        chronometer.stop();
    }

    /**
     * Only a true argument resets the base and starts the timer. ACTION_MOVE passes false to bring
     * back the hint without restarting the count.
     */
    private void startAnim(boolean needChoice) {
        audioLayout.setVisibility(View.VISIBLE);
        info.setText("上滑取消");
        micIcon.setBackground(null);
        micIcon.setBackground(getResources().getDrawable(R.drawable.ic_mic_white_24dp));
        if (needChoice) {
            chronometer.setBase(SystemClock.elapsedRealtime());
            chronometer.setFormat("%S");
            chronometer.start();
        }

    }

    /**
     * Switches the overlay to the "release to cancel" hint while the finger is above the button.
     */
    private void moveAnim() {
        info.setText("松手取消");
        micIcon.setBackground(null);
        micIcon.setBackground(getResources().getDrawable(R.drawable.ic_undo_black_24dp));
    }

    /**
     * DOWN returns true so this view keeps getting the rest of the gesture. UP either discards the
     * clip when isCancel is set or judges it by the chronometer text.
     */
    private View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (v.getId() != R.id.img_audio) {
                return false;
            }
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    startAnim(true);
                    mediaUtils.record();
                    return true;
                case MotionEvent.ACTION_UP:
                    stopAnim();
                    if (isCancel) {
                        isCancel = false;
                        mediaUtils.stopRecordUnSave();
                        ToastUtils.showShortToast("取消保存");
                    } else {

                        //时长
                        int time = getDuration(chronometer.getText().toString());
                        LogUtils.e("时间---" + time + "," + chronometer.getText().toString());

                        // -2 means under one second and the clip is dropped. -1 means the minute
                        // digits are not zero; that is the over-limit case, which tickListener has
                        // already stopped and saved.
                        if (time == -2) {


                            mediaUtils.stopRecordUnSave();
                            ToastUtils.showShortToast("时间太短");
                        } else if (time == -1) {


                        } else {


                            mediaUtils.stopRecordSave();

                            mAudioPath = mediaUtils.getTargetFilePath();

                            if (EmptyUtils.isNotEmpty(mAudioPath)) {

                                mImgAudioTag.setVisibility(View.VISIBLE);
                                mImgAudioPlay.setVisibility(View.VISIBLE);
                                mImgAudioDel.setVisibility(View.VISIBLE);
                                mImgAudio.setVisibility(View.GONE);
                                upVoice();

                            }

                        }
                    }


                    // Each stop, save and upload for this release has already run above; false is
                    // returned after that.
                    return false;
                case MotionEvent.ACTION_MOVE:
                    // startY is a local 0 and getY is relative to the view, so the test compares
                    // against the view's top edge: a finger 15 px above it gives getY -15 and
                    // marks cancel.
                    float currentY = event.getY();
                    float startY = 0;
                    if (startY - currentY > 10) {
                        //向上滑动
                        moveAnim();
                        isCancel = true;
                    } else {
                        isCancel = false;
                        startAnim(false);
                    }
                    return false;
                default:
                    return false;
            }
        }
    };


    /**
     * Reads "MM:SS" by character position. "00:00" returns -2. "00:07" takes the second branch and
     * returns 7. "00:01" is neither below nor above 1, so the else branch parses "01" and returns
     * 1. "00:25" also falls to else and returns 25. Any non-zero minute digit, such as "01:00",
     * sets duration to "60" and returns -1.
     */
    private int getDuration(String time) {

        String min = time.substring(0, 1);
        String max = time.substring(1, 2);

        String min2 = time.substring(3, 4);
        String max2 = time.substring(4);

        if (min.equals("0") && max.equals("0")) {
//            设置时长
            if (min2.equals("0") && Integer.valueOf(max2) < 1) {

                return -2;
            } else if (min2.equals("0") && Integer.valueOf(max2) > 1) {
                duration = max2 + "";
                return Integer.valueOf(max2 + "");

            } else {


                duration = min2 + max2 + "";
                return Integer.valueOf(min2 + max2 + "");
            }

        } else {

            duration = "60";
            return -1;
        }
    }

}
