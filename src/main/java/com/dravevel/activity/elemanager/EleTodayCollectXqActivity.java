/*
 * Shows one event's detail screen: it loads the event by the id passed in the Intent, fills the
 * header text and two media grids (what the reporter attached and what the handler attached), then
 * shows or hides the assignment and handling sections according to the event status and the
 * current user. Depending on that status, a submit either assigns a handler with a deadline
 * (uPdatas) or records a handling result. A handling result first uploads the picked pictures one
 * by one (upImg) and then posts the text with the collected URLs (UpDataWei). Audio recorded with
 * a press-and-hold button and video captured by the system camera are uploaded as soon as they
 * exist; their returned URLs wait in fields until the handling result is posted. The lists
 * dataList/imgList, the upload URL fields and mCurentType are shared across these callbacks, so
 * getData must have set mCurentType before a submit means anything.
 */
package com.dravevel.activity.elemanager;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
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

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.TimePicker;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.activity.BaseFragmentActivity;
import com.dravevel.activity.ChooseSignInMemberNewActivity;
import com.dravevel.activity.SmartApplication;
import com.dravevel.activity.ele.adapter.UploadImageAdapter;
import com.dravevel.activity.pic.BigImgActivity;
import com.dravevel.activity.police.MediaPlayerHelper;
import com.dravevel.activity.police.bean.UpImgEntity;
import com.dravevel.activity.rxprimiss.RxPermissions;
import com.dravevel.activity.video.MediaUtils;
import com.dravevel.common.CommonUtils;
import com.dravevel.entity.EleColocedBean;
import com.dravevel.entity.EleXqBean;
import com.dravevel.entity.SignMember;
import com.dravevel.http.Api;
import com.dravevel.net.RequestData;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.util.ComUtils;
import com.dravevel.util.Consts;
import com.dravevel.util.EmptyUtils;
import com.dravevel.util.ImgUtils;
import com.dravevel.util.LogUtils;
import com.dravevel.util.SPUtil;
import com.dravevel.util.TimeUtils;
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

/**
 * 电子巡更
 */

public class EleTodayCollectXqActivity extends BaseFragmentActivity {

    /**
     * Grid for the reporter's media, backed by mDatas through mAdapter with four columns per row.
     */
    @BindView(R.id.item_rv)
    RecyclerView mRv;
    /**
     * Event id read from the launching Intent in initViews; getData, uPdatas, UpDataWei and
     * checkData all use it, and it is 0 when the extra is missing.
     */
    private int id;
    @BindView(R.id.headerTitleTV)
    TextView mTvTitle;
    @BindView(R.id.ac_ele_total_collect_xq_tvqueding)
    TextView mLlBottom;
    @BindView(R.id.ac_ele_total_collect_xq_img)
    ImageView mImgTop;
    @BindView(R.id.ac_ele_total_collect_xq_tv1)
    TextView mTop;
    @BindView(R.id.ac_ele_total_collect_xq_tv2)
    TextView mTopName;
    @BindView(R.id.ac_ele_total_collect_xq_tv3)
    TextView mTvLocation;
    @BindView(R.id.ac_ele_total_collect_xq_tv5)
    TextView mTvType;
    @BindView(R.id.ac_ele_total_collect_xq_tv6)
    TextView mTvPhone;
    @BindView(R.id.ac_ele_total_collect_xq_tv7)
    TextView mTvRoute;
    @BindView(R.id.ac_ele_total_collect_xq_tv4)
    TextView mTvColectPeople;
    @BindView(R.id.ac_ele_chuliname)
    TextView mTvDelayName;
    @BindView(R.id.ac_ele_chulitime)
    TextView mTvFinish;
    @BindView(R.id.ac_ele_total_datatime)
    TextView mTvdettime;
    @BindView(R.id.ac_ele_total_dataline)
    TextView mTvqi;
    @BindView(R.id.ac_ele_total_content)
    TextView mTvtaskContent;//任务内容
    @BindView(R.id.ac_ele_total_collect_xq_tv9)
    TextView mTvPerPhone;
    @BindView(R.id.ac_ele_total_collect_xq_tv10)
    TextView mTvTimeLeft;
    @BindView(R.id.ac_ele_total_collect_xq_tv11)
    TextView mTvTimeRight;
    @BindView(R.id.ac_ele_total_collect_xq_tv8)
    TextView mTvPersion;
    /**
     * Assignment block (handler, phone, deadline pickers); only a status-0 event viewed by a user
     * whose type equals Consts.GuidType leaves it visible.
     */
    @BindView(R.id.activity_electron_total_collect_xq_fenpei)
    LinearLayout mLlCanSected;
    @BindView(R.id.ele_ll_nobianji)
    LinearLayout mLlNoBianji;
    @BindView(R.id.ele_ll_nobianji_jieguo)
    LinearLayout mLlYichuli;
    /**
     * Text input for the task content or the handling result; it is hidden whenever the current
     * user may not submit.
     */
    @BindView(R.id.ll_etest)
    LinearLayout mLlEditext;
    @BindView(R.id.ac_ele_total_collect_xq_et)
    EditText mEtContent;
    @BindView(R.id.ele_tv_chuliname)
    TextView mTvName;
    @BindView(R.id.ll_imgup)
    LinearLayout mll_img;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView mStateView;
    @BindView(R.id.ll_handle_statu)
    LinearLayout mLlHandleStatu;
    /**
     * Adapter over mDatas, created in initViews; getData's callback calls notifyDataSetChanged on
     * it, so initViews must run first.
     */
    private BaseQuickAdapter<EleXqBean, BaseViewHolder> mAdapter;
    @BindView(R.id.rv_showimg)
    RecyclerView mShowRv;
    /**
     * Handling-side media (video, audio, pictures in that order) filled by getData and shown by
     * mShowAdapter.
     */
    private ArrayList<EleXqBean> mShowData = new ArrayList<>();
    private BaseQuickAdapter<EleXqBean, BaseViewHolder> mShowAdapter;//事件展示
    /**
     * Shared by both media grids, so only one voice clip toggles at a time; a tap while it is true
     * stops playback instead of starting another clip.
     */
    boolean isPlaying = false;

    /**
     * Today's date, used only to preselect the deadline DatePicker; eventMonth is 1-based.
     */
    private int eventYear;
    private int eventMonth;
    private int eventDay;
    /**
     * Reporter-side media (video, audio, pictures in that order) filled by getData and shown by
     * mAdapter.
     */
    private ArrayList<EleXqBean> mDatas = new ArrayList<>();

    private String UserType = "";//人员用户参数

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_eletodaycollect_xq);
        super.onCreate(savedInstanceState);
        initViews();
        initPhotoError();
        initShowAdapter();
        getData();
    }

    private void initPhotoError() {
        //android 7.0系统解决拍照的问题
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
    }

    /**
     * Builds the handling-media grid with the same cell logic as mAdapter: type 0 is a picture, 1
     * a video, 2 a voice clip.
     */
    private void initShowAdapter() {
        mShowRv.setLayoutManager(new GridLayoutManager(this, 4));
        mShowAdapter = new BaseQuickAdapter<EleXqBean, BaseViewHolder>(R.layout.item_ele_img, mShowData) {

            @Override
            protected void convert(BaseViewHolder helper, EleXqBean item) {
                final ImageView img = helper.getView(R.id.item_ele_img);
                final ImageView imgplay = helper.getView(R.id.item_ele_img_play);
                // Picture cell: the play overlay is hidden and the URL is loaded, with the error
                // drawable as fallback.
                if (item.getType() == 0) {
                    imgplay.setVisibility(View.GONE);
                    ImgUtils.showImageView(EleTodayCollectXqActivity.this, R.drawable.mis_default_error, item.getStr(), img);
                } else if (item.getType() == 1) {
                    imgplay.setVisibility(View.VISIBLE);
                    imgplay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (EmptyUtils.isNotEmpty(item.getStr())) {
                                CommonUtils.goToVideoPlayer(EleTodayCollectXqActivity.this, item.getStr(), false, "视频播放");
                            }
                        }
                    });
                    // The thumbnail is built on an io thread and set on the main thread; the error
                    // consumer swallows failures, so a broken video keeps whatever the ImageView
                    // already showed.
                    Observable.create(new ObservableOnSubscribe<Bitmap>() {
                        @Override
                        public void subscribe(ObservableEmitter<Bitmap> e) throws Exception {
                            e.onNext(ComUtils.createVideoThumbnail(item.getStr(), MediaStore.Video.Thumbnails.MINI_KIND));
                        }
                    }).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<Bitmap>() {
                                @Override
                                public void accept(Bitmap bitmap) throws Exception {
                                    img.setImageBitmap(bitmap);
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {

                                }
                            });
                } else if (item.getType() == 2) {
                    img.setImageResource(R.drawable.ic_voice);
                    imgplay.setVisibility(View.VISIBLE);
                    imgplay.setImageResource(R.mipmap.dianzixungeng_details_icon_play_selected);
                }
                helper.setOnClickListener(R.id.item_ele_img, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (item.getType() == 0) {
                            // Position counts only the pictures before this cell in mShowData,
                            // matching imgs, which holds pictures only.
                            int position = 0;
                            for (int i = 0; i < helper.getPosition(); i++) {
                                if (mShowData.get(i).getType() == 0)
                                    position++;
                            }
                            LogUtils.e("-------图片位置" + position);
                            Bundle bundle = new Bundle();
                            bundle.putInt("position", position);
                            ArrayList<String> imgs = new ArrayList<>();
                            // Collects only type-0 URLs so the big-image viewer pages through
                            // pictures alone.
                            for (int i = 0; i < mShowData.size(); i++) {
                                if (mShowData.get(i).getType() == 0)
                                    imgs.add(mShowData.get(i).getStr());
                            }
                            bundle.putStringArrayList("imgList", imgs);
                            ComUtils.hrefActivity(EleTodayCollectXqActivity.this, new BigImgActivity(), bundle);
                        } else if (item.getType() == 1) {
                            if (EmptyUtils.isNotEmpty(item.getStr())) {
                                CommonUtils.goToVideoPlayer(EleTodayCollectXqActivity.this, item.getStr(), false, "视频播放");
                            }
                        } else if (item.getType() == 2) {
                            // First tap starts the clip and shows pause; the completion callback
                            // resets the icon and flag. A tap while playing releases the player
                            // and resets both by hand.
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
        mShowRv.setAdapter(mShowAdapter);
    }

    /**
     * Fetches the event detail with the current user's vcode and id, registers the subscription
     * with addDisposable, and fills the screen on the main thread. Both an empty data list and a
     * network error end in the empty state.
     */
    private void getData() {
        mStateView.showLoading();
        Api.getInstance(2).getEventListDetail(SmartApplication.getInstance().getUser_2().getVcode(), id + "")
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<EleColocedBean>() {
                    @Override
                    public void accept(EleColocedBean eleColocedBean) throws Exception {
                        // Only the first element of getDatas() is used; further elements are
                        // ignored.
                        if (eleColocedBean.getDatas().size() > 0) {
                            mStateView.showContent();
                            EleColocedBean.DatasBean datasBean = eleColocedBean.getDatas().get(0);
                            // Kept for the submit path: -1 routes to handling, anything else to
                            // assignment, and 0 picks the toast text in the success callbacks.
                            mCurentType = datasBean.getStatus();
                            // Header image, label and colour all come from the same status value
                            // through ComUtils lookups.
                            mImgTop.setImageResource(ComUtils.getStatusImg(datasBean.getStatus()));
                            mTop.setText(ComUtils.getStatusType(datasBean.getStatus()));
                            mTop.setTextColor(ComUtils.getStatusTextColor(EleTodayCollectXqActivity.this, datasBean.getStatus()));
                            mTopName.setText(datasBean.getEventContent());
                            mTvLocation.setText(datasBean.getEventLocation());
                            mTvType.setText(datasBean.getTypeName());
                            mTvPhone.setText(datasBean.getEventPhone());
                            mTvRoute.setText(datasBean.getEventName());
                            // The report line is the event time and the reporter name joined
                            // directly, followed by a fixed suffix.
                            mTvColectPeople.setText(datasBean.getEventTime() + datasBean.getEventPersonName() + " 上报");
                            //上报视频与音频
                            if (EmptyUtils.isNotEmpty(datasBean.getEventVideo())) {
                                EleXqBean bean = new EleXqBean();
                                bean.setType(1);
                                bean.setStr(datasBean.getEventVideo());
                                mDatas.add(bean);
                            }
                            if (EmptyUtils.isNotEmpty(datasBean.getEventAudio())) {
                                EleXqBean bean = new EleXqBean();
                                bean.setType(2);
                                bean.setStr(datasBean.getEventAudio());
                                mDatas.add(bean);
                            }
                            if (EmptyUtils.isNotEmpty(datasBean.getEventAccessory())) {
                                // The accessory string is comma-separated; for example
                                // "a.jpg,b.jpg" adds two type-0 entries.
                                String pics[] = datasBean.getEventAccessory().split(",");
                                for (int i = 0; i < pics.length; i++) {
                                    EleXqBean bean = new EleXqBean();
                                    bean.setType(0);
                                    bean.setStr(pics[i]);
                                    mDatas.add(bean);
                                }
                            }
                            // Notified for any media, as mShowAdapter is below; onResume notifies
                            // both adapters again in any case.
                            mAdapter.notifyDataSetChanged();
                            //处理的展示添加
                            if (EmptyUtils.isNotEmpty(datasBean.getDealwithVideo())) {
                                EleXqBean bean = new EleXqBean();
                                bean.setType(1);
                                bean.setStr(datasBean.getDealwithVideo());
                                mShowData.add(bean);
                            }
                            if (EmptyUtils.isNotEmpty(datasBean.getDealwithAudio())) {
                                EleXqBean bean = new EleXqBean();
                                bean.setType(2);
                                bean.setStr(datasBean.getDealwithAudio());
                                mShowData.add(bean);
                            }
                            if (EmptyUtils.isNotEmpty(datasBean.getDealwithPicture())) {
                                String[] aa = datasBean.getDealwithPicture().split(",");
                                for (int i = 0; i < aa.length; i++) {
                                    EleXqBean bean = new EleXqBean();
                                    bean.setType(0);
                                    bean.setStr(aa[i]);
                                    mShowData.add(bean);
                                }
                            }
                            mShowAdapter.notifyDataSetChanged();
                            // Status 0 (not yet assigned): handling result views are hidden. Only
                            // a user whose type matches Consts.GuidType keeps the assignment form,
                            // input and submit button.
                            if (datasBean.getStatus() == 0) {
                                mTvName.setText("任务内容");
                                mLlNoBianji.setVisibility(View.GONE);
                                mLlYichuli.setVisibility(View.GONE);
                                if (!SmartApplication.getInstance().getUser_2().getAppUserType().equals(Consts.GuidType)) {
                                    mLlCanSected.setVisibility(View.GONE);
                                    mLlEditext.setVisibility(View.GONE);
                                    mll_img.setVisibility(View.GONE);
                                    mLlBottom.setVisibility(View.GONE);
                                }
                                // The picture upload area is hidden for status 0 whatever the user
                                // type.
                                mll_img.setVisibility(View.GONE);
                            } else if (datasBean.getStatus() == 1) {
                                mLlCanSected.setVisibility(View.GONE);
                                mLlEditext.setVisibility(View.GONE);
                                mll_img.setVisibility(View.GONE);
                                mLlBottom.setVisibility(View.GONE);
                                mTvDelayName.setText(datasBean.getHandleName());
                                mTvqi.setText(datasBean.getHandleTimeDeadline());
                                mTvtaskContent.setText(datasBean.getTaskName());
                                mTvdettime.setText(datasBean.getHandleTime());
                                mTvFinish.setText(datasBean.getEventResult());
                            } else if (datasBean.getStatus() == -1) {
                                //已分配，待处理
                                mTvDelayName.setText(datasBean.getHandleName());
                                mTvqi.setText(datasBean.getHandleTimeDeadline());
                                mLlYichuli.setVisibility(View.GONE);
                                mTvName.setText("处理结果");
                                mLlCanSected.setVisibility(View.GONE);
                                mTvtaskContent.setText(datasBean.getTaskName());
                                //待处理
                                boolean isxq = compareDate(datasBean.getHandleTimeDeadline(), TimeUtils.getNowTimeString());
                                // Only the user whose name equals the assigned handler name keeps
                                // the input, picture area and submit button.
                                if (!SmartApplication.getInstance().getUser_2().getName().equals(datasBean.getHandleName())) {
                                    mLlEditext.setVisibility(View.GONE);
                                    mll_img.setVisibility(View.GONE);
                                    mLlBottom.setVisibility(View.GONE);
                                }
                                // A passed deadline locks the form, except for events whose type
                                // name is the emergency-alarm literal shown here; those stay
                                // editable after the deadline.
                                if (!"紧急报警".equals(datasBean.getTypeName()) && isxq) {
                                    //已超过处理期限
                                    mLlEditext.setVisibility(View.GONE);
                                    mLlBottom.setVisibility(View.GONE);
                                    mll_img.setVisibility(View.GONE);
                                }
                            }

                        } else {
                            mStateView.showEmpty();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any request or mapping error shows the same empty state as a response
                        // with no data.
                        mStateView.showEmpty();
                    }
                });
    }

    /**
     * 比较时间大小
     */
    public boolean compareDate(String DATE1, String DATE2) {

        // Both strings must match "yyyy-MM-dd HH:mm:ss" exactly. The result is true when DATE1
        // equals or precedes DATE2 and false when it is later; for example "2000-01-01 08:00:00"
        // against "2000-01-01 09:00:00" gives true.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date dt1 = df.parse(DATE1);
            Date dt2 = df.parse(DATE2);
            if (dt1.equals(dt2)) {
                return true;
            }
            if (dt1.before(dt2)) {
                System.out.println(DATE1 + "在" + DATE2 + "之前");
                return true;
            } else if (dt1.after(dt2)) {
                System.out.println(DATE1 + "在" + DATE2 + "之后");
                return false;
            } else {
                return false;
            }
        } catch (ParseException exception) {
            exception.printStackTrace();
            System.out.println("方法————compareDate（{}，{}）异常" + DATE1 + "," + DATE2);
            return false;
        }
    }

    /**
     * Wires the picture picker grid, the reporter-media grid, the default date and the recorder.
     * It runs before getData so the adapters exist when the response arrives.
     */
    private void initViews() {
        checkSelfPermissions();
        UserType = SmartApplication.getInstance().getUser_2().getAppUserType();
        mTvTitle.setText("事件详情");

        // A trailing null in dataList is the "add" tile; new picks go in front of it, so it stays
        // last and mItemClick recognises it by being null.
        dataList.addLast(null);
        adapter = new UploadImageAdapter(this, dataList);
        uploadGridView.setAdapter(adapter);
        uploadGridView.setOnItemClickListener(mItemClick);
        uploadGridView.setOnItemLongClickListener(mItemLongClick);

        // Read here, so id is set before onCreate calls getData.
        id = getIntent().getIntExtra(Consts.EleId, 0);
        mRv.setLayoutManager(new GridLayoutManager(this, 4));
        mAdapter = new BaseQuickAdapter<EleXqBean, BaseViewHolder>(R.layout.item_ele_img, mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, EleXqBean item) {
                final ImageView img = helper.getView(R.id.item_ele_img);
                final ImageView imgplay = helper.getView(R.id.item_ele_img_play);
                if (item.getType() == 0) {
                    imgplay.setVisibility(View.GONE);
                    ImgUtils.showImageView(EleTodayCollectXqActivity.this, R.drawable.mis_default_error, item.getStr(), img);
                } else if (item.getType() == 1) {
                    imgplay.setVisibility(View.VISIBLE);
                    // Unlike the handling grid, the report grid sets an explicit play icon on
                    // video cells.
                    imgplay.setImageResource(R.drawable.report_fill_icon_play);
                    imgplay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (EmptyUtils.isNotEmpty(item.getStr())) {
                                CommonUtils.goToVideoPlayer(EleTodayCollectXqActivity.this, item.getStr(), false, "视频播放");
                            }
                        }
                    });
                    Observable.create(new ObservableOnSubscribe<Bitmap>() {
                        @Override
                        public void subscribe(ObservableEmitter<Bitmap> e) throws Exception {
                            e.onNext(ComUtils.createVideoThumbnail(item.getStr(), MediaStore.Video.Thumbnails.MINI_KIND));
                        }
                    }).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<Bitmap>() {
                                @Override
                                public void accept(Bitmap bitmap) throws Exception {
                                    img.setImageBitmap(bitmap);
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {

                                }
                            });
                } else if (item.getType() == 2) {
                    img.setImageResource(R.drawable.ic_voice);
                    imgplay.setVisibility(View.VISIBLE);
                    imgplay.setImageResource(R.mipmap.dianzixungeng_details_icon_play_selected);
                }
                helper.setOnClickListener(R.id.item_ele_img, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (item.getType() == 0) {
                            int position = 0;
                            for (int i = 0; i < helper.getPosition(); i++) {
                                if (mDatas.get(i).getType() == 0)
                                    position++;
                            }
                            Bundle bundle = new Bundle();
                            bundle.putInt("position", position);
                            ArrayList<String> imgs = new ArrayList<>();
                            // Builds the viewer list from type-0 items only, in the same order
                            // they appear in mDatas.
                            for (int i = 0; i < mDatas.size(); i++) {
                                if (mDatas.get(i).getType() == 0)
                                    imgs.add(mDatas.get(i).getStr());
                            }
                            bundle.putStringArrayList("imgList", imgs);
                            ComUtils.hrefActivity(EleTodayCollectXqActivity.this, new BigImgActivity(), bundle);
                        } else if (item.getType() == 1) {
                            if (EmptyUtils.isNotEmpty(item.getStr())) {
                                CommonUtils.goToVideoPlayer(EleTodayCollectXqActivity.this, item.getStr(), false, "视频播放");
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
        mRv.setAdapter(mAdapter);

        Calendar calendar = Calendar.getInstance();
        eventYear = calendar.get(Calendar.YEAR);
        // Calendar months are 0-based, so 1 is added to match the picker's 1-based months.
        eventMonth = calendar.get(Calendar.MONTH) + 1;
        eventDay = calendar.get(Calendar.DAY_OF_MONTH);

        initAudio();
    }

    /**
     * Request code passed to requestPermission when READ_EXTERNAL_STORAGE is missing for the
     * picture picker.
     */
    protected static final int REQUEST_STORAGE_READ_ACCESS_PERMISSION = 101;

    /**
     * Sets the recorder up once: one random .amr name in the public Music directory for this
     * screen, plus the tick and touch listeners that drive recording. A later recording reuses the
     * same target name.
     */
    private void initAudio() {
        mediaUtils = new MediaUtils(this);
        // 设置录音格式, 可选
        mediaUtils.setRecorderType(0);
        // 设置文件存储路径
        mediaUtils.setTargetDir(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC));
        // 设置文件名, 需要加上文件后缀
        mediaUtils.setTargetName(UUID.randomUUID() + ".amr");
        chronometer.setOnChronometerTickListener(tickListener);
        mImgAudio.setOnTouchListener(touchListener);
    }

    /**
     * Hides the recording overlay and stops the chronometer; callers decide whether the file is
     * kept.
     */
    private void stopAnim() {
        audioLayout.setVisibility(View.GONE);
        chronometer.stop();
    }

    /**
     * Shows the overlay in its "slide up to cancel" state. Only the initial press (time true)
     * resets the chronometer base to now; a slide back down calls it with false so the elapsed
     * time keeps counting.
     */
    private void startAnim(boolean time) {
        audioLayout.setVisibility(View.VISIBLE);
        info.setText("上滑取消");
        micIcon.setBackground(null);
        micIcon.setBackground(getResources().getDrawable(R.drawable.ic_mic_white_24dp));
        if (time) {
            chronometer.setBase(SystemClock.elapsedRealtime());
            chronometer.setFormat("%S");
            chronometer.start();
        }
    }

    /**
     * Switches the overlay to its "release to cancel" look while the finger is above the button.
     */
    private void moveAnim() {
        info.setText("松手取消");
        micIcon.setBackground(null);
        micIcon.setBackground(getResources().getDrawable(R.drawable.ic_undo_black_24dp));
    }

    // Chronometer计时器监听
    Chronometer.OnChronometerTickListener tickListener = new Chronometer.OnChronometerTickListener() {
        @Override
        public void onChronometerTick(Chronometer chronometer1) {
            // 录音超过1分钟时停止录音并保存
            if (SystemClock.elapsedRealtime() - chronometer1.getBase() > 60 * 1000) {
                // Fires on every tick once more than 60 000 ms have passed since the base. It
                // stops and saves the recording and shows the audio controls, and like ACTION_UP
                // it calls upVoice.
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
    /**
     * Request code used to match the system camera's video result in onActivityResult.
     */
    public static final int RECORD_SYSTEM_VIDEO = 11;
    /**
     * Recorder helper built in initAudio; record, stopRecordSave and stopRecordUnSave are driven
     * by the touch and tick listeners.
     */
    private MediaUtils mediaUtils;
    /**
     * 触摸监听
     */
    private View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // A press on img_audio starts recording, a slide above the button arms cancel, and a
            // release decides whether to discard, ignore or save and upload.
            int action = event.getAction();
            switch (v.getId()) {
                case R.id.img_audio:
                    // Returning true on ACTION_DOWN is what makes the view receive the later MOVE
                    // and UP events of this gesture.
                    if (action == MotionEvent.ACTION_DOWN) {
                        startAnim(true);
                        mediaUtils.record();
                        return true;
                    } else if (action == MotionEvent.ACTION_UP) {
                        stopAnim();
                        // Releasing while cancel is armed discards the file and clears the flag
                        // for the next press.
                        if (isCancel) {
                            isCancel = false;
                            mediaUtils.stopRecordUnSave();
                            ToastUtils.showShortToast("取消保存");
                        } else {
                            // Reads the chronometer text, e.g. "00:05", and turns it into seconds,
                            // or -2 for too short and -1 for a minute or more; see getDuration.
                            int flag = getDuration(chronometer.getText().toString());
                            LogUtils.e("时间---" + flag + "," + chronometer.getText().toString());
                            if (flag == -2) {
                                // 录制时长太短，取消保存
                                mediaUtils.stopRecordUnSave();
                                ToastUtils.showShortToast("时间太短");
                            } else if (flag == -1) {
                                //录制超时
                            } else {
                                // A normal-length recording is saved, its path is shown with
                                // play/delete controls and it is uploaded right away.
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
                    } else if (action == MotionEvent.ACTION_MOVE) {
                        // getY is relative to the button, so a finger more than 10 px above its
                        // top edge arms cancel; moving back within that range disarms it.
                        if (0 - event.getY() > 10) {
                            moveAnim();
                            isCancel = true;
                        } else {
                            isCancel = false;
                            startAnim(false);
                        }
                    }
                    break;
            }
            // Other actions fall through to false, so only DOWN claims the gesture.
            return false;
        }
    };


    /**
     * Seconds as text set by getDuration ("60" for the too-long case); nothing in this class reads
     * it back.
     */
    private String duration;

    /**
     * 比较时间久
     *
     * @param time 时间
     * @return -2  时间太短  -1 时间过长
     */
    private int getDuration(String time) {
        // Expects "MM:SS" text. Traced: "00:00" gives -2; "00:01" falls to the last branch and
        // gives 1; "00:05" gives 5; "00:35" gives 35; "01:00" gives -1.
        String ge = time.substring(0, 1);
        String shi = time.substring(1, 2);
        String first = time.substring(3, 4);
        String last = time.substring(4);
        // Any non-zero minute digit means at least one minute, which is handled as too long.
        if ((ge.equals("0")) && (shi.equals("0"))) {
            // Only 0 seconds in the first ten is too short; exactly 1 skips both tests and is
            // returned by the else branch as "01" = 1.
            if ((first.equals("0")) && Integer.valueOf(last) < 1) {
                return -2;
            } else if ((first.equals("0")) && Integer.valueOf(last) > 1) {
                duration = (last);
                return Integer.valueOf(last);
            } else {
                duration = (first + last);
                return Integer.valueOf(first + last);
            }
        } else {
            // Returning -1 makes the touch handler do nothing, because the tick listener has
            // already saved at the one-minute mark.
            duration = ("60");
            return -1;
        }
    }

    // 是否取消录音
    private boolean isCancel;
    /**
     * Local path of the last saved recording; empty when none exists or after deleting it.
     */
    private String mAudioPath = "";
    /**
     * Server URL of the uploaded recording; UpDataWei sends it, so it stays empty if the upload
     * failed or was deleted.
     */
    private String upNetAudioUrl = "";

    /**
     * Uploads mAudioPath as a multipart form with a fixed path, the ossKey from SPUtil and the
     * file under "Filedata". On success the returned URL waits in upNetAudioUrl for the handling
     * submit.
     */
    private void upVoice() {
        LoadingDialog.showDialogForLoading(this);
        File file = new File(mAudioPath);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        final List<MultipartBody.Part> parts = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("path", "SmartScenicmanas")
                .addFormDataPart("key", SPUtil.getString("ossKey"))
                .addFormDataPart("Filedata", file.getName(), requestBody).build().parts();
        Api.getInstance(1).upImg(parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UpImgEntity>() {
                    @Override
                    public void accept(UpImgEntity upImgEntity) throws Exception {
                        LoadingDialog.cancelDialogForLoading();
                        // A non-empty response counts as success even if its file URL is empty;
                        // upVideo checks the URL itself instead.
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
                        LoadingDialog.cancelDialogForLoading();
                    }
                });
    }

    /**
     * One ButterKnife handler for the header back button, the pickers, submit and the video and
     * audio controls.
     */
    @OnClick({R.id.headerBackIV, R.id.ac_ele_total_collect_xq_tv8, R.id.ac_ele_total_collect_xq_tv10, R.id.ac_ele_total_collect_xq_tv11, R.id.ac_ele_total_collect_xq_tvqueding, R.id.fiv_show, R.id.fiv_play, R.id.img_video_del, R.id.audio_play, R.id.img_audio_del})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Clears both the local and uploaded audio so the next submit sends no audio, and
            // brings the record button back.
            case R.id.img_audio_del:
                upNetAudioUrl = "";
                mAudioPath = "";
                mImgAudioTag.setVisibility(View.GONE);
                mImgAudioPlay.setVisibility(View.GONE);
                mImgAudioDel.setVisibility(View.GONE);
                mImgAudio.setVisibility(View.VISIBLE);
                break;
            // Clears both the local and uploaded video so the next submit sends no video, and
            // brings the add-video button back.
            case R.id.img_video_del:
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
            // Plays the local recording, not the uploaded URL, and swaps the icon back when
            // playback completes.
            case R.id.audio_play:
                mImgAudioPlay.setImageResource(R.mipmap.dianzixungeng_details_icon_pause_selected);
                MediaPlayerHelper.playSound(mAudioPath, new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mImgAudioPlay.setImageResource(R.mipmap.dianzixungeng_details_icon_play_selected);
                    }
                });
                break;
            case R.id.fiv_show:
                initPersion();
                break;
            case R.id.fiv_play:
                if (EmptyUtils.isNotEmpty(videoPath)) {
                    CommonUtils.goToVideoPlayer(EleTodayCollectXqActivity.this, videoPath, false, "视频播放");
                }
                break;
            // Opens the member chooser for a single person; the result comes back in
            // onActivityResult with request code 1.
            case R.id.ac_ele_total_collect_xq_tv8:
                //选择人员
                Bundle bundle = new Bundle();
                bundle.putString("isCanAll", "0");
                bundle.putInt("isSelectedOne", 1);
                Intent intent = new Intent(this, ChooseSignInMemberNewActivity.class);
                intent.putExtras(bundle);
                startActivityForResult(intent, 1);
                break;
            // Picks the deadline date. The range runs from today to day 15 of the same month ten
            // years on, and the preselection is the date captured in initViews.
            case R.id.ac_ele_total_collect_xq_tv10:
                //设置开始时间
                String current = TimeUtils.getNowTimeString2();
                // Assumes getNowTimeString2 gives exactly three dash-separated numeric parts
                // (year, month, day).
                String[] currentdate = current.split("-");
                DatePicker picker = new DatePicker(EleTodayCollectXqActivity.this, cn.qqtheme.framework.picker.DateTimePicker.YEAR_MONTH_DAY);
                picker.setGravity(80);
                picker.setWidth(picker.getScreenWidthPixels());
                picker.setRangeStart(Integer.parseInt(currentdate[0]), Integer.parseInt(currentdate[1]), Integer.parseInt(currentdate[2]));//设置当前年月日为开始年月日
                picker.setRangeEnd(Integer.parseInt(currentdate[0]) + 10, Integer.parseInt(currentdate[1]), 15);
                picker.setSelectedItem(eventYear, eventMonth, eventDay);
                picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        mTvTimeLeft.setText(year + "-" + month + "-" + day);
                        LogUtils.e(year + "-" + month + "-" + day);
                        // The picked date is kept as "year-month-day" text and later joined with
                        // delineMinu in uPdatas.
                        deline = year + "-" + month + "-" + day;
                    }
                });
                picker.show();
                break;
            // Picks the deadline time in 24-hour form over the full day, preselected to the
            // current hour and minute.
            case R.id.ac_ele_total_collect_xq_tv11:
                TimePicker picker1 = new TimePicker(EleTodayCollectXqActivity.this, cn.qqtheme.framework.picker.TimePicker.HOUR_24);
                picker1.setUseWeight(false);
                picker1.setCycleDisable(false);
                picker1.setRangeStart(0, 0);// 00:00
                picker1.setRangeEnd(23, 59);// 23 : 59
                picker1.setSelectedItem(Calendar.getInstance().get(Calendar.HOUR_OF_DAY), Calendar.getInstance().get(Calendar.MINUTE));
                picker1.setTopLineVisible(false);
                picker1.setOnTimePickListener(new TimePicker.OnTimePickListener() {
                    @Override
                    public void onTimePicked(String hour, String minute) {
                        mTvTimeRight.setText(hour + ":" + minute);
                        // Seconds are fixed at 00, so deline + " " + delineMinu reads like
                        // "yyyy-MM-dd HH:mm:00".
                        delineMinu = hour + ":" + minute + ":00";
                    }
                });
                picker1.show();
                break;
            // Submit. The text is required first; mCurentType -1 (assigned, awaiting handling)
            // sends a handling result, and any other status sends an assignment through checkData.
            case R.id.ac_ele_total_collect_xq_tvqueding:
                //提交
                String content = mEtContent.getText().toString().trim();
                StringBuffer sb = new StringBuffer();
                int userImgSize = 0;
                // Counts only real picture paths, skipping the null "add" tile; sb is built but
                // not used afterwards.
                for (int i = 0; i < dataList.size(); i++) {
                    if (EmptyUtils.isNotEmpty(dataList.get(i))) {
                        sb.append(dataList.get(i));
                        userImgSize++;
                    }
                }
                if (EmptyUtils.isNotEmpty(content)) {
                    if (EmptyUtils.isNotEmpty(mCurentType) && mCurentType == -1) {
                        // With pictures, upImg uploads them and calls UpDataWei itself once all
                        // URLs are back; without pictures the result is posted directly with an
                        // empty picture string.
                        if (userImgSize != 0) {
                            showDiaLog();
                            upImg(userImgSize, content);
                        } else {
                            showDiaLog();
                            UpDataWei(content, "");
                        }
                    } else {
                        //上传进行了判断
                        checkData();
                    }
                } else {
                    ToastUtils.showShortToast("请检查所填信息是否完整！");
                }
                break;
        }
    }

    //判断数据完整性
    private void checkData() {
        // An assignment needs the event id, a chosen person, that person's phone and a deadline
        // date; the time part is not checked.
        String content = mEtContent.getText().toString().trim();
        if (EmptyUtils.isNotEmpty(id)
                && EmptyUtils.isNotEmpty(PersionId)
                && EmptyUtils.isNotEmpty(phone)
                && EmptyUtils.isNotEmpty(deline)) {
            uPdatas(content);
        } else {
            ToastUtils.showLongToast("请检查所填信息是否完整！");
        }
    }

    /**
     * Id of the person chosen in the member picker; 0 until a choice is made.
     */
    private int PersionId;
    private String phone = "";
    /**
     * Deadline date text from the DatePicker; empty until a date is picked, which checkData
     * rejects.
     */
    private String deline = "";
    /**
     * Deadline time text "HH:mm:00" from the TimePicker; empty until picked.
     */
    private String delineMinu = "";

    /**
     * 申请权限后录制视频
     */
    private void initPersion() {
        // Asks for camera, microphone and storage together; only when all are granted does it open
        // the system video recorder.
        new RxPermissions(this)
                .request(
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                ).subscribe(new Consumer<Boolean>() {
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
     * Starts the system video capture, writing to a file Uri under DCIM/MyCameraApp; the result is
     * matched by RECORD_SYSTEM_VIDEO.
     */
    public void reconverIntent() {
        File mediaFile = getOutputMediaFile();
        if (mediaFile == null) {
            return;
        }
        Uri fileUri = Uri.fromFile(mediaFile);
        mVideoFileUri = fileUri;
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // The limit is in seconds, so captures stop at one minute.
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 60);//限制时间
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        // Quality 1 requests the high-quality capture setting of MediaStore.
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        startActivityForResult(intent, RECORD_SYSTEM_VIDEO);
    }

    //获取路径
    private File getOutputMediaFile() {
        // Returns null with a toast when external storage is not mounted; otherwise a .mp4 path
        // named "VID_" plus a yyyyMMdd_HHmmss stamp.
        String state = Environment.getExternalStorageState();
        if (!Environment.MEDIA_MOUNTED.equals(state)) {
            ToastUtils.showShortToast("请检查SDCard！");
            return null;
        }
        //设置保存路径
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "MyCameraApp");
        // The folder is created on first use; mkdirs' result is not checked.
        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdirs();
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");
        String date = sdf.format(new Date());
        File mediaFile = new File(mediaStorageDir.getPath() + File.separator + "VID_" + date + ".mp4");
        return mediaFile;
    }

    /**
     * 上传处理
     *
     * @param content
     * @param upNetUrl
     */
    private void UpDataWei(String content, String upNetUrl) {
        // Posts a handling result: picture URLs, the uploaded video and audio URLs, the event id
        // and the text. The screen closes only when the response code is 0.
        RequestData.insertDealWith(upNetUrl, upNetVideoUrl, id, content, upNetAudioUrl, new RequestData.OnDataBack() {
            @Override
            public void onSuccess(String json) {
                try {
                    JSONObject jsonObject = JSONObject.parseObject(json);
                    int code = jsonObject.getIntValue("code");
                    if (code == 0) {
                        // Status 0 gets the assignment wording; any other status gets the handling
                        // wording.
                        if (mCurentType == 0) {
                            ToastUtils.showLongToast("分配成功");
                        } else {
                            ToastUtils.showLongToast("处理成功");
                        }
                        // finish() only on code 0; a non-zero code keeps the screen open so the
                        // user can retry.
                        finish();
                    } else {
                        ToastUtils.showLongToast("处理失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {
                // onFinish closes the progress dialog opened by showDiaLog whatever the outcome.
                dimisDiaLog();
            }

            @Override
            public void onFail() {

            }
        });
    }

    //上传接口
    private void uPdatas(String content) {
        // Posts an assignment: event, chosen person, phone, deadline joined as "date time" and the
        // task text, with the same response handling as UpDataWei.
        showDiaLog();
        RequestData.updateEventAssigned(id, PersionId, phone, deline + " " + delineMinu, content, new RequestData.OnDataBack() {
            @Override
            public void onSuccess(String json) {
                try {
                    JSONObject jsonObject = JSONObject.parseObject(json);
                    int code = jsonObject.getIntValue("code");
                    if (code == 0) {
                        if (mCurentType == 0) {
                            ToastUtils.showLongToast("分配成功");
                        } else {
                            ToastUtils.showLongToast("处理成功");
                        }
                        finish();
                    } else {
                        ToastUtils.showLongToast("处理失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {
                dimisDiaLog();
            }

            @Override
            public void onFail() {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Three results are handled: picked pictures (REQUEST_IMAGE), a recorded video
        // (RECORD_SYSTEM_VIDEO) and a chosen member (request 1 with result code 1). A result code
        // of -1 is Activity.RESULT_OK.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_IMAGE && resultCode == -1) {
            mSelectPath = data.getStringArrayListExtra("select_result");
            StringBuilder sb = new StringBuilder();
            for (String p : mSelectPath) {
                sb.append(p);
                sb.append(",");
            }
            // Paths are joined with commas and split again, so a path containing a comma would be
            // cut into pieces.
            String[] hp = sb.toString().split(",");
            for (int i = 0; i < hp.length; i++) {
                // addFirst puts each new path ahead of older ones and keeps the null "add" tile
                // last; picking [a, b] leaves dataList as [b, a, ..., null].
                if (!imgList.contains(hp[i])) {
                    imgList.addFirst(hp[i]);
                    dataList.addFirst(hp[i]);
                }
            }
            adapter.update(dataList);

        } else if (resultCode == -1 && requestCode == RECORD_SYSTEM_VIDEO) {
            // Swaps the add-video button for the preview, play and delete controls before
            // compression starts.
            imgVideoPlay.setVisibility(View.VISIBLE);
            imgShowVideo.setVisibility(View.VISIBLE);
            mImgVideoDel.setVisibility(View.VISIBLE);
            imgAddVideo.setVisibility(View.GONE);
            // The path comes from the Uri the camera returns in the result Intent, or else from
            // the output file passed to the camera.
            Uri uri = data != null && data.getData() != null ? data.getData() : mVideoFileUri;
            videoPath = uri.getPath();
            // The dialog stays up until the compression callback runs on the UI thread and cancels
            // it.
            LoadingDialog.showDialogForLoading(this, "视频压缩中...", false);
            //压缩视频
            VideoUtils.CompressorVideo(this, videoPath, new VideoUtils.VideoListener() {
                @Override
                public void listener(final Bitmap mBitmap, final String path) {
                    // The compressor's callback may arrive off the main thread, so the view
                    // updates and the upload start are posted to the UI thread.
                    EleTodayCollectXqActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LoadingDialog.cancelDialogForLoading();
                            if (EmptyUtils.isNotEmpty(mBitmap)) {
                                imgShowVideo.setImageBitmap(mBitmap);
                            }
                            //视频上传服务器
                            upVideo(path);

                        }
                    });
                }
            });
        } else if (resultCode == 1 && requestCode == 1) {//人员安排选择
            // Cancelling the member chooser gives no data, and nothing changes.
            if (data == null) {
                return;
            }
            List<SignMember> memberList = data.getParcelableArrayListExtra("signMembers");
            // Only the first chosen member is used; an empty list shows an error and leaves the
            // earlier choice in place.
            if (memberList.size() > 0) {
                LogUtils.e("你选择了" + memberList.get(0).getHeadImg());
                SignMember person = memberList.get(0);
                String name = person.getName();
                mTvPersion.setText(name);
                PersionId = person.getId();
                phone = person.getPhone();
                mTvPerPhone.setText(person.getPhone());
            } else {
                ToastUtils.showLongToast("人员选择有误!");
            }
        }

    }

    /**
     * Grid of picked pictures for a handling result, driven by UploadImageAdapter over dataList.
     */
    @BindView(R.id.grid_upload_pictures)
    GridView uploadGridView;   //图片照片展示
    private UploadImageAdapter adapter;
    /**
     * Picked picture paths followed by one null entry that renders as the add tile; upImg and the
     * submit count skip the null.
     */
    private LinkedList<String> dataList = new LinkedList<>();
    /**
     * Last selection returned by the picker, passed back to it as origin on the next open.
     */
    private ArrayList<String> mSelectPath;
    /**
     * Request code for the multi-image picker result.
     */
    private static final int REQUEST_IMAGE = 2;

    private String mImagePath;
    /**
     * Picked picture paths without the null tile; its size sets how many more the picker allows.
     */
    private LinkedList<String> imgList = new LinkedList<>(); //已选图片地址

    /**
     * Tapping the null entry (the add tile) opens the picker; taps on pictures do nothing.
     */
    private AdapterView.OnItemClickListener mItemClick = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (parent.getItemAtPosition(position) == null) {
                // 点击“➕”添加照片
                pickImage();
            }
        }
    };
    /**
     * Long-pressing a picture removes that path from both lists and refreshes the grid; the add
     * tile cannot be removed.
     */
    private AdapterView.OnItemLongClickListener mItemLongClick = new AdapterView.OnItemLongClickListener() {
        @Override
        public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
            if (parent.getItemAtPosition(position) != null) {
                imgList.remove(parent.getItemAtPosition(position));
                dataList.remove(parent.getItemAtPosition(position));
                adapter.update(dataList);
            }
            // Returning true consumes the long press so no normal click follows it.
            return true;
        }
    };
    String[] proj = {MediaStore.Images.Media.DATA};
    /**
     * Event status from the last getData response; it selects the submit path and the success
     * toast text.
     */
    private int mCurentType;

    /**
     * Starts one upload per picked path at once; results arrive in any order and each appends its
     * URL to imgNetUrl. The handling result is posted once the number of URLs equals upSize.
     */
    public void upImg(final int upSize, final String content) {
        imgNetUrl = "";
        for (int i = 0; i < dataList.size(); i++) {
            if (EmptyUtils.isNotEmpty(dataList.get(i))) {
                RequestData.upImg(UpFileUtils.getFileformpathandsave(dataList.get(i)), new RequestData.OnDataBack() {
                    @Override
                    public void onSuccess(String json) {
                        LogUtils.e(json);
                        try {
                            JSONObject object = JSONObject.parseObject(json);
                            String imgUrl = object.getString("fileUrl");
                            // Builds a comma-separated list; for 3 uploads it grows "u1", "u1,u2",
                            // "u1,u2,u3".
                            if (imgNetUrl.length() == 0) {
                                imgNetUrl = imgUrl;
                            } else {
                                imgNetUrl += "," + imgUrl;
                            }
                            // For 3 pictures the third reply splits into 3 parts and triggers
                            // UpDataWei. With a single picture the first reply is enough, because
                            // "u1" has no comma to count.
                            if ((imgNetUrl.contains(",") && imgNetUrl.split(",").length == upSize) || upSize == 1) {
                                UpDataWei(content, imgNetUrl);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFail() {
                        dimisDiaLog();
                        ToastUtils.showShortToast("上传图片出错");
                    }

                    @Override
                    public void onFinish() {
                    }
                });
            }
        }
    }

    @BindView(R.id.fiv_play)
    ImageView imgVideoPlay;
    @BindView(R.id.fiv_show)
    ImageView imgAddVideo;
    /**
     * Local path of the captured video, used by the play button.
     */
    private String videoPath = "";
    /**
     * File Uri handed to the camera as the capture output, used when the result carries no Uri.
     */
    private Uri mVideoFileUri;
    /**
     * Comma-joined URLs of uploaded pictures, filled by upImg and sent by UpDataWei.
     */
    private String imgNetUrl = "";
    /**
     * Server URL of the compressed video from upVideo; UpDataWei sends it, so it stays empty if
     * the upload failed or was deleted.
     */
    private String upNetVideoUrl = "";
    @BindView(R.id.fiv_show2)
    ImageView imgShowVideo;
    @BindView(R.id.img_video_del)
    ImageView mImgVideoDel;
    @BindView(R.id.img_audio)
    ImageView mImgAudio;
    @BindView(R.id.img_audio_del)
    ImageView mImgAudioDel;
    @BindView(R.id.img_audio_tag)
    ImageView mImgAudioTag;
    @BindView(R.id.audio_play)
    ImageView mImgAudioPlay;
    @BindView(R.id.audio_layout)
    RelativeLayout audioLayout;
    @BindView(R.id.time_display)
    Chronometer chronometer;
    @BindView(R.id.tv_info)
    TextView info;
    @BindView(R.id.mic_icon)
    ImageView micIcon;

    /**
     * Uploads the compressed video file with the same multipart form as upVoice. The returned URL
     * is stored for the handling submit.
     */
    private void upVideo(String sls) {
        LoadingDialog.showDialogForLoading(this, "数据上传中...", false);
        File file = new File(sls);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        final List<MultipartBody.Part> parts = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("path", "SmartScenicmanas")
                .addFormDataPart("key", SPUtil.getString("ossKey"))
                .addFormDataPart("Filedata", file.getName(), requestBody).build().parts();
        Api.getInstance(1).upImg(parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UpImgEntity>() {
                    @Override
                    public void accept(UpImgEntity upImgEntity) throws Exception {
                        LoadingDialog.cancelDialogForLoading();
                        // Success needs a non-empty file URL in the response.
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
     * When Android says a rationale should be shown, the user first sees an explanation dialog and
     * is asked only after confirming; otherwise the request goes straight out.
     */
    private void requestPermission(final String permission, String rationale, final int requestCode) {
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.mis_permission_dialog_title)
                    .setMessage(rationale)
                    .setPositiveButton(R.string.mis_permission_dialog_ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions(EleTodayCollectXqActivity.this, new String[]{permission}, requestCode);
                        }
                    })
                    .setNegativeButton(R.string.mis_permission_dialog_cancel, null)
                    .create()
                    .show();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
        }
    }

    /**
     * Opens the multi-image picker with the camera option. With no pictures yet the limit is 5;
     * otherwise it is 5 minus those already picked, e.g. 2 picked leaves 3.
     */
    private void pickImage() {
        if (ActivityCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE,
                    getString(R.string.mis_permission_rationale), REQUEST_STORAGE_READ_ACCESS_PERMISSION);
        } else {
            // Both branches set up the selector the same way and differ only in the count.
            if (EmptyUtils.isNotEmpty(imgList)) {
                int count = 5 - imgList.size();
                MultiImageSelector selector = MultiImageSelector.create(this);
                selector.showCamera(true);
                selector.count(count);
                selector.multi();
                selector.origin(mSelectPath);
                selector.start(this, REQUEST_IMAGE);
            } else {
                MultiImageSelector selector = MultiImageSelector.create(this);
                selector.showCamera(true);
                selector.count(5);
                selector.multi();
                selector.origin(mSelectPath);
                selector.start(this, REQUEST_IMAGE);
            }
        }

    }

    /**
     * Releases any playing clip when the screen loses focus, so audio does not continue in the
     * background.
     */
    @Override
    protected void onPause() {
        super.onPause();
        LogUtils.e("音频播放中----------");
        MediaPlayerHelper.realese();
    }

    /**
     * Redraws both grids on return, which also covers the report grid when getData added only
     * video or audio.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mAdapter.notifyDataSetChanged();
        mShowAdapter.notifyDataSetChanged();
    }
}
