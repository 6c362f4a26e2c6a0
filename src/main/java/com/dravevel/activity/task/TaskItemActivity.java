/*
 * Shows the details of one task or event and the actions the current user may take on it. onCreate
 * reads the task id and type from the launching intent. getData then fetches the detail and fills
 * the header texts, a four-column media grid (video, audio, pictures) and a vertical list of
 * process steps, each step with its own nested media grid. The visible action rows are chosen from
 * the stored "sbState" and "proRoleCode" preferences together with the task status. Most buttons
 * open TaskManageListActivity for result with request code 111, while tv_qer_bj posts a
 * confirmation with eventStatus 4 directly. Audio playback in both grids shares the isPlaying flag
 * and MediaPlayerHelper, which onDestroy releases.
 */
package com.dravevel.activity.task;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.dravevel.activity.pic.BigImgActivity;
import com.dravevel.activity.police.MediaPlayerHelper;
import com.dravevel.activity.video.MediaUtils;
import com.dravevel.base.BaseObserver;
import com.dravevel.common.CommonUtils;
import com.dravevel.entity.EleXqBean;
import com.dravevel.entity.TaskInfoBean;
import com.dravevel.http.Api;
import com.dravevel.http.BaseResponse;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.util.ComUtils;
import com.dravevel.util.Consts;
import com.dravevel.util.EmptyUtils;
import com.dravevel.util.ImgUtils;
import com.dravevel.util.SPUtil;
import com.dravevel.util.ToastUtils;
import com.dravevel.view.stateload.MultipleStatusView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class TaskItemActivity extends BaseFragmentActivity {
    @BindView(R.id.multipleStatusView)
    MultipleStatusView mStateView;
    @BindView(R.id.headerTitleTV)
    TextView mTvTitle;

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
    @BindView(R.id.ac_ele_total_collect_xq_tv4_1)
    TextView mTvColectPeoplesb;

    @BindView(R.id.ac_ele_total_collect_xq_tv5)
    TextView mTvType;
    @BindView(R.id.ac_ele_total_collect_xq_tv6)
    TextView mTvPhone;
    @BindView(R.id.ac_ele_total_collect_xq_tv7)
    TextView mTvRoute;

    @BindView(R.id.item_rv)
    RecyclerView mRv;
    @BindView(R.id.recycle_lcs)
    RecyclerView mlcs;
    @BindView(R.id.audio_layout)
    RelativeLayout audioLayout;
    private MediaUtils mediaUtils;
    /**
     * Written with the task status on each successful detail load.
     */
    private int mCurentType;
    @BindView(R.id.time_display)
    Chronometer chronometer;
    @BindView(R.id.mic_icon)
    ImageView micIcon;
    @BindView(R.id.tv_info)
    TextView info;
    @BindView(R.id.ll_button_3)
    LinearLayout llButton3;

    private String mAudioPath = "";
    /**
     * Toggle state for audio playback, shared by the top grid and every nested step grid, so there
     * is one playing flag for the whole screen rather than one per item.
     */
    private boolean isPlaying = false;
    @BindView(R.id.tv_bl)
    TextView tvBl;
    @BindView(R.id.tv_qer_cb)
    TextView tv_qer_cb;
    @BindView(R.id.tv_sb)
    TextView tvSb;
    @BindView(R.id.tv_zp)
    TextView tvZP;
    /**
     * Task type and id from the launching intent. Both are passed unchanged to the detail request,
     * to every TaskManageListActivity launch and to the confirmation body.
     */
    private String type;
    private int id;
    @BindView(R.id.ll_button_dqr)
    LinearLayout llbuttondqr;
    @BindView(R.id.ll_button_bj)
    LinearLayout llbuttonbj;

    // 电子详情图片
    private ArrayList<EleXqBean> mDatas = new ArrayList<>();
    /**
     * Top media grid over mDatas. The list instance is handed to the adapter at construction, so
     * getData clears and refills that same list and then notifies instead of replacing it.
     */
    private BaseQuickAdapter<EleXqBean, BaseViewHolder> mAdapter;
    /**
     * Process step list over mDatas2, refilled the same way as the top grid.
     */
    private BaseQuickAdapter<TaskInfoBean.ProcessListBean, BaseViewHolder> mAdapter2;
    /**
     * Reassigned on every bind of a process step row, so it always points at the nested adapter of
     * the row bound most recently.
     */
    private BaseQuickAdapter<EleXqBean, BaseViewHolder> mAdapterItem;



    private ArrayList<TaskInfoBean.ProcessListBean> mDatas2 = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view is set before super.onCreate, so anything the base class does with the
        // layout during its own onCreate already sees this layout.
        setContentView(R.layout.activity_task_item);
        super.onCreate(savedInstanceState);


        // Defaults to 0 when the intent carries no id.
        id = getIntent().getIntExtra(Consts.TaskId, 0);
        type = getIntent().getStringExtra(Consts.TaskType);
        // initViews must run before getData, because the success handler notifies mAdapter and
        // mAdapter2, which are created there.
        initViews();
        getData();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from request 111 (the TaskManageListActivity launches in onViewClicked)
        // reloads the detail. A cancel from that screen, or any other request code, falls into the
        // else branch.
        if (requestCode == 111 && resultCode == RESULT_OK) {
            getData();
        } else {
            // Reports RESULT_OK to whatever launched this screen and then closes it.
            setResult(RESULT_OK);
            finish();// 返回上一个页面
        }

    }


    @Override
    protected void onDestroy() {
        // Releases the shared player only while a clip is marked as playing. The flag is cleared
        // first, so no other code sees playback as active after release.
        if (isPlaying) {
            isPlaying = false;
            MediaPlayerHelper.realese();
        }
        super.onDestroy();
    }

    //详情接口请求
    private void getData() {
        // The loading state is replaced by showContent on success or by showEmpty on any error.
        mStateView.showLoading();
        // The request runs on the io scheduler and is registered with the base activity through
        // addDisposable as soon as it is subscribed. Results are observed on the main thread
        // because the handler writes to views.
        Api.getInstance(2).getTaskDetail(type, id).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse<TaskInfoBean>>() {
                    @Override
                    public void accept(BaseResponse<TaskInfoBean> response) throws Exception {
                        mStateView.showContent();
                        TaskInfoBean data = response.getData();
                        mCurentType = data.getStatus();
                        // The status code drives the header image, label text and label colour
                        // through ComUtils. The label text is compared again at the end of this
                        // handler.
                        mImgTop.setImageResource(ComUtils.getStatusImg2(data.getStatus()));
                        mTop.setText(ComUtils.getStatusType2(data.getStatus()));
                        mTop.setTextColor(ComUtils.getStatusTextColor(TaskItemActivity.this, data.getStatus()));
                        mTopName.setText(data.getEventContent());
                        mTvLocation.setText(data.getEventLocation());
                        mTvType.setText(ComUtils.getEventStr3(data.getWarningType()));
                        mTvPhone.setText(data.getPhone());
                        mTvRoute.setText(data.getEventName());
                        String str = "";
                        // Drops the last two characters of the event time when it is longer than
                        // three characters, and shows an empty string otherwise. For example, a
                        // 19-character value keeps its first 17 characters, while a 3-character
                        // value shows nothing.
                        if (data.getEventTime().length() > 3) {
                            str = data.getEventTime().substring(0, data.getEventTime().length() - 2);
                        }

                        mTvColectPeople.setText(str);
                        mTvColectPeoplesb.setText(data.getReportPerson() + "上报");
                        //图片视频
                        mDatas.clear();
                        if (EmptyUtils.isNotEmpty(data.getEventVideo())) {
                            EleXqBean eleXqBean = new EleXqBean();
                            eleXqBean.setType(1);
                            eleXqBean.setStr(data.getEventVideo());
                            mDatas.add(eleXqBean);
                        }
                        if (EmptyUtils.isNotEmpty(data.getEventAudio())) {
                            EleXqBean eleXqBean = new EleXqBean();
                            eleXqBean.setType(2);
                            eleXqBean.setStr(data.getEventAudio());
                            mDatas.add(eleXqBean);
                        }
                        if (EmptyUtils.isNotEmpty(data.getEventPic())) {
                            // String.split drops trailing empty pieces, so a trailing comma adds
                            // no entry. An empty piece between two commas still becomes an entry
                            // with an empty string.
                            String[] pic = data.getEventPic().split(",");
                            for (int i = 0; i < pic.length; i++) {
                                EleXqBean eleXqBean = new EleXqBean();
                                eleXqBean.setType(0);
                                eleXqBean.setStr(pic[i]);
                                mDatas.add(eleXqBean);
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                        // 流程查看
                        mDatas2.clear();
                        // Steps are shown in the order the response lists them. Row 0 of this list
                        // is treated specially in the step adapter.
                        mDatas2.addAll(data.getProcessList());
                        mAdapter2.notifyDataSetChanged();
                        //步骤
                        String sbState = (String) SPUtil.getString("sbState");
                        boolean bool = "8".equals(sbState);

                        // State 8 always shows llButton3 and hides the other two rows; the roles
                        // differ only in the buttons inside it. sjld hides tvBl and tvSb, fgld
                        // hides only tvBl, and every other role shows tvBl. INVISIBLE keeps the
                        // space, so the remaining buttons stay in place.
                        if (bool) {
                            String proRoleCode = (String) SPUtil.getString("proRoleCode");
                            if ("sjld".equals(proRoleCode)) {
                                llButton3.setVisibility(View.VISIBLE);
                                tvBl.setVisibility(View.INVISIBLE);
                                tvSb.setVisibility(View.INVISIBLE);
                                llbuttondqr.setVisibility(View.GONE);
                                llbuttonbj.setVisibility(View.GONE);
                            } else if ("fgld".equals(proRoleCode)) {
                                llButton3.setVisibility(View.VISIBLE);
                                tvBl.setVisibility(View.INVISIBLE);
                                llbuttondqr.setVisibility(View.GONE);
                                llbuttonbj.setVisibility(View.GONE);
                            } else {
                                llButton3.setVisibility(View.VISIBLE);
                                tvBl.setVisibility(View.VISIBLE);
                                llbuttondqr.setVisibility(View.GONE);
                                llbuttonbj.setVisibility(View.GONE);
                            }
                        } else if ("4".equals(sbState)) {
                            // In state 4 the completion row llbuttonbj appears only for status 1;
                            // every other status hides all three rows.
                            if (1 == data.getStatus()) {
                                llButton3.setVisibility(View.GONE);
                                llbuttondqr.setVisibility(View.GONE);
                                llbuttonbj.setVisibility(View.VISIBLE);
                            } else {
                                llButton3.setVisibility(View.GONE);
                                llbuttondqr.setVisibility(View.GONE);
                                llbuttonbj.setVisibility(View.GONE);
                            }
                        } else if ("2".equals(sbState)) {
                            // State 2 hides every action row, whatever the status.
                            llButton3.setVisibility(View.GONE);
                            llbuttondqr.setVisibility(View.GONE);
                            llbuttonbj.setVisibility(View.GONE);
                        } else if ("1".equals(sbState)) {
                            // In state 1, statuses 0, 2 and 3 show the confirm row, and 2 and 3
                            // also hide tv_qer_cb inside it. Statuses 1 and 4 hide all rows. Any
                            // other status leaves the views as they already were.
                            switch (data.getStatus()) {
                                case 0:
                                    llButton3.setVisibility(View.GONE);
                                    llbuttondqr.setVisibility(View.VISIBLE);
                                    llbuttonbj.setVisibility(View.GONE);
                                    break;
                                case 1:
                                    llButton3.setVisibility(View.GONE);
                                    llbuttondqr.setVisibility(View.GONE);
                                    llbuttonbj.setVisibility(View.GONE);
                                    break;
                                case 2:
                                    llButton3.setVisibility(View.GONE);
                                    llbuttondqr.setVisibility(View.VISIBLE);
                                    llbuttonbj.setVisibility(View.GONE);
                                    // Nothing in this class sets tv_qer_cb back to VISIBLE, so
                                    // after a reload it stays hidden once hidden. The same holds
                                    // for tvBl, tvSb and tvZP in the branches that hide them.
                                    tv_qer_cb.setVisibility(View.INVISIBLE);
                                    break;
                                case 3:
                                    llButton3.setVisibility(View.GONE);
                                    llbuttondqr.setVisibility(View.VISIBLE);
                                    llbuttonbj.setVisibility(View.GONE);
                                    tv_qer_cb.setVisibility(View.INVISIBLE);
                                    break;
                                case 4:
                                    llButton3.setVisibility(View.GONE);
                                    llbuttondqr.setVisibility(View.GONE);
                                    llbuttonbj.setVisibility(View.GONE);
                                    break;
                            }
                        } else {
                            // Fallback table keyed first by status and then by the stored role. A
                            // role not named in a case leaves all rows unchanged.
                            switch (data.getStatus()) {
                                case 0:
                                    // Status 0: fzr gets the confirm row, zhzx and glc get
                                    // llButton3, and sjld and fgld get llButton3 with tvBl and
                                    // tvSb hidden.
                                    String proRoleCode = (String) SPUtil.getString("proRoleCode");
                                    switch (proRoleCode) {
                                        case "fzr":
                                            llButton3.setVisibility(View.GONE);
                                            llbuttondqr.setVisibility(View.VISIBLE);
                                            llbuttonbj.setVisibility(View.GONE);
                                            break;
                                        case "zhzx":
                                        case "glc":
                                            llButton3.setVisibility(View.VISIBLE);
                                            llbuttondqr.setVisibility(View.GONE);
                                            llbuttonbj.setVisibility(View.GONE);
                                            break;
                                        case "sjld":
                                        case "fgld":
                                            llButton3.setVisibility(View.VISIBLE);
                                            tvBl.setVisibility(View.INVISIBLE);
                                            tvSb.setVisibility(View.INVISIBLE);
                                            llbuttondqr.setVisibility(View.GONE);
                                            llbuttonbj.setVisibility(View.GONE);
                                            break;
                                    }
                                    break;

                                case 1:
                                    // Status 1: only glc sees the completion row; the other listed
                                    // roles see no action row.
                                    String proRoleCode2 = (String) SPUtil.getString("proRoleCode");
                                    switch (proRoleCode2) {
                                        case "fzr":
                                        case "zhzx":
                                        case "fgld":
                                        case "sjld":
                                            llButton3.setVisibility(View.GONE);
                                            llbuttondqr.setVisibility(View.GONE);
                                            llbuttonbj.setVisibility(View.GONE);
                                            break;
                                        case "glc":
                                            llButton3.setVisibility(View.GONE);
                                            llbuttondqr.setVisibility(View.GONE);
                                            llbuttonbj.setVisibility(View.VISIBLE);
                                            break;
                                    }
                                    break;
                                case 2:
                                    // Status 2: fzr gets llButton3 with tvZP removed and tvSb
                                    // hidden. GONE collapses tvZP, so the buttons after it shift,
                                    // while INVISIBLE keeps tvSb's space. zhzx, fgld and sjld get
                                    // the confirm row, and glc gets nothing.
                                    String proRoleCode3 = (String) SPUtil.getString("proRoleCode");
                                    switch (proRoleCode3) {
                                        case "fzr":
                                            llButton3.setVisibility(View.VISIBLE);
                                            tvZP.setVisibility(View.GONE);
                                            tvSb.setVisibility(View.INVISIBLE);
                                            llbuttondqr.setVisibility(View.GONE);
                                            llbuttonbj.setVisibility(View.GONE);
                                            break;
                                        case "zhzx":
                                        case "fgld":
                                        case "sjld":
                                            llButton3.setVisibility(View.GONE);
                                            llbuttondqr.setVisibility(View.VISIBLE);
                                            llbuttonbj.setVisibility(View.GONE);
                                            break;
                                        case "glc":
                                            llButton3.setVisibility(View.GONE);
                                            llbuttondqr.setVisibility(View.GONE);
                                            llbuttonbj.setVisibility(View.GONE);
                                            break;
                                    }

                                    break;
                                case 3:
                                    // Status 3: fzr and glc get the confirm row; zhzx, fgld and
                                    // sjld get no action row.
                                    String proRoleCode4 = (String) SPUtil.getString("proRoleCode");
                                    switch (proRoleCode4) {
                                        case "fzr":
                                        case "glc":
                                            llButton3.setVisibility(View.GONE);
                                            llbuttondqr.setVisibility(View.VISIBLE);
                                            llbuttonbj.setVisibility(View.GONE);
                                            break;
                                        case "zhzx":
                                        case "fgld":
                                        case "sjld":
                                            llButton3.setVisibility(View.GONE);
                                            llbuttondqr.setVisibility(View.GONE);
                                            llbuttonbj.setVisibility(View.GONE);
                                            break;
                                    }
                                    break;
                                case 4:
                                    // Status 4 hides every row for all roles.
                                    llButton3.setVisibility(View.GONE);
                                    llbuttondqr.setVisibility(View.GONE);
                                    llbuttonbj.setVisibility(View.GONE);
                                    break;
                            }
                        }

                        // Runs after every branch above and overrides them. When the label set
                        // from the status reads 已办结, all three action rows are hidden.
                        if (mTop.getText().equals("已办结")) {
                            llButton3.setVisibility(View.GONE);
                            llbuttondqr.setVisibility(View.GONE);
                            llbuttonbj.setVisibility(View.GONE);
                        }


                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any failure ends in the empty state. With RxJava 2's consumer-based
                        // subscribe, an exception thrown inside the success consumer is also
                        // routed here.
                        mStateView.showEmpty();
                    }
                });
    }

    /**
     * The intent is built before the switch for every click, including back. The launching cases
     * differ only in the "typeType" extra: tv_bl and tv_qer_bl both send "bl", tv_zp sends "zp",
     * tv_sb "sb", tv_qer_cb "cb" and tv_qer_th "th". All of them use request code 111, so
     * onActivityResult can recognise the reply.
     */
    @OnClick({R.id.headerBackIV,
            R.id.tv_bl,
            R.id.tv_qer_bl,
            R.id.tv_qer_th,
            R.id.tv_sb,
            R.id.tv_qer_cb,
            R.id.tv_qer_bj,
            R.id.tv_zp

    })
    public void onViewClicked(View view) {
        Intent intent = new Intent(TaskItemActivity.this, TaskManageListActivity.class);
        switch (view.getId()) {
            // Back closes the screen without setting a result, and the prepared intent is
            // discarded.
            case R.id.headerBackIV:
                finish();
                break;
            case R.id.tv_bl://办理
                intent.putExtra(Consts.TaskId, id);
                intent.putExtra(Consts.TaskType, type);
                intent.putExtra("typeType", "bl");
                startActivityForResult(intent, 111);
                break;
            case R.id.tv_zp:
                intent.putExtra(Consts.TaskId, id);
                intent.putExtra(Consts.TaskType, type);
                intent.putExtra("typeType", "zp");
                startActivityForResult(intent, 111);

                break;
            case R.id.tv_sb:
                intent.putExtra(Consts.TaskId, id);
                intent.putExtra(Consts.TaskType, type);
                intent.putExtra("typeType", "sb");
                startActivityForResult(intent, 111);
                break;
            case R.id.tv_qer_bl://同意办理
                intent.putExtra(Consts.TaskId, id);
                intent.putExtra(Consts.TaskType, type);
                intent.putExtra("typeType", "bl");
                startActivityForResult(intent, 111);
                break;
            case R.id.tv_qer_cb:
                intent.putExtra(Consts.TaskId, id);
                intent.putExtra(Consts.TaskType, type);
                intent.putExtra("typeType", "cb");
                startActivityForResult(intent, 111);
                break;
            case R.id.tv_qer_th:
                intent.putExtra(Consts.TaskId, id);
                intent.putExtra(Consts.TaskType, type);
                intent.putExtra("typeType", "th");
                startActivityForResult(intent, 111);
                break;
            case R.id.tv_qer_bj:
                // tv_qer_bj does not open another screen; it sends the confirmation itself. The
                // body carries eventStatus 4, an empty remark, the current user's numeric personId
                // and vcode, and this task's type and id.
                JSONObject obj = new JSONObject();
                try {
                    obj.put("eventStatus", 4);
                    obj.put("remark", "");
                    // Integer.parseInt throws NumberFormatException for a non-numeric personId,
                    // and the JSONException catch below does not cover that.
                    obj.put("from", Integer.parseInt(SmartApplication.getInstance().getUser_2().getPersonId()));
                    obj.put("eventType", type);
                    obj.put("eventId", id);
                    obj.put("vcode", SmartApplication.getInstance().getUser_2().getVcode());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // 创建一个RequestBody(参数1：数据类型 参数2传递的json串)
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), obj.toString());
                Log.e(obj.toString());
                // Unlike getData, this request is not passed to addDisposable. Responses are
                // handled on the main thread, where onNext treats code 0 as success.
                Api.getInstance(2).getConfirm(requestBody).
                        subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver() {
                            @Override
                            public void onNext(BaseResponse response) {
                                if (response.getCode() == 0) {
                                    // On success the caller receives RESULT_OK, so it sees the
                                    // same result as after a completed TaskManageListActivity
                                    // round trip.
                                    setResult(RESULT_OK);
                                    finish();// 返回上一个页面
                                    ToastUtils.showLongToast("成功");
                                } else {
                                    // Any non-zero code leaves the screen open and shows the
                                    // server's message.
                                    ToastUtils.showLongToast(response.getMessage());
                                }

                            }

                            @Override
                            protected void onSuccess(BaseResponse response) {
                                // This override only shows the response message as a toast.
                                ToastUtils.showLongToast(response.getMessage());

                            }
                        });
                break;
        }
    }

    private void initViews() {
        // Runs the base activity's permission check before the lists are set up.
        checkSelfPermissions();
        mTvTitle.setText("事件详情");
        mlcs.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // Binds one process step: time, message, an optional remark, a connector line and a nested
        // media grid built fresh on each bind.
        mAdapter2 = new BaseQuickAdapter<TaskInfoBean.ProcessListBean, BaseViewHolder>(R.layout.item_task_item, mDatas2) {

            @Override
            protected void convert(BaseViewHolder helper, TaskInfoBean.ProcessListBean item) {
                helper.setText(R.id.tv_time, item.getDoTime());
                helper.setText(R.id.tv_name, item.getMessage());
                // Only an exact empty string hides the remark; setGone with false hides the view
                // and true shows it. A null remark goes to the else branch and is appended as
                // text.
                if ("".equals(item.getRemark())) {
                    helper.setGone(R.id.tv_content, false);
                    helper.setText(R.id.tv_content, "");
                } else {
                    helper.setGone(R.id.tv_content, true);
                    helper.setText(R.id.tv_content, "备注：" + item.getRemark());
                }
                // With two or more steps, the connector line is hidden on the last row and shown
                // on the others. With a single step it is left untouched.
                if (mDatas2.size() > 1) {
                    if (helper.getAdapterPosition() == mAdapter2.getData().size() - 1) {
                        helper.setGone(R.id.v_line, false);
                    } else {
                        helper.setGone(R.id.v_line, true);
                    }
                }
                // The nested media grid is hidden on the first step row and shown on all later
                // rows.
                if (helper.getAdapterPosition() == 0) {
                    helper.setGone(R.id.item_rv2, false);
                } else {
                    helper.setGone(R.id.item_rv2, true);
                }
                // Each bind creates a new list and a new adapter, so a nested grid never shares
                // data with another row. Only the field mAdapterItem is shared.
                ArrayList<EleXqBean> mDatasItem = new ArrayList<>();
                mAdapterItem = new BaseQuickAdapter<EleXqBean, BaseViewHolder>(R.layout.item_ele_img, mDatasItem) {

                    @Override
                    protected void convert(BaseViewHolder helper, EleXqBean item) {
                        ImageView img = helper.getView(R.id.item_ele_img);
                        ImageView imgplay = helper.getView(R.id.item_ele_img_play);

                        if (item.getType() == 0) {
                            imgplay.setVisibility(View.GONE);
                            ImgUtils.showImageView(TaskItemActivity.this, R.drawable.mis_default_error, item.getStr(), img);
                        } else if (item.getType() == 1) {
                            imgplay.setVisibility(View.VISIBLE);
                            imgplay.setImageResource(R.drawable.report_fill_icon_play);
                            imgplay.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (EmptyUtils.isNotEmpty(item.getStr())) {
                                        CommonUtils.goToVideoPlayer(TaskItemActivity.this, item.getStr(), false, "视频播放");
                                    }
                                }
                            });

                            // The video thumbnail is built off the main thread and set on the main
                            // thread. A failure is ignored, so the image keeps whatever it showed
                            // before.
                            Observable.create(new ObservableOnSubscribe<Bitmap>() {
                                @Override
                                public void subscribe(ObservableEmitter<Bitmap> e) throws Exception {
                                    e.onNext(ComUtils.createVideoThumbnail(item.getStr(), 1));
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
                                    // Converts the tapped adapter position into an index within
                                    // the pictures alone by subtracting each non-picture item
                                    // before it. For example, video, audio, p1, p2 with p2 tapped
                                    // at position 3 gives 3 - 2 = 1, the second picture in
                                    // imgList.
                                    int position = helper.getPosition();
                                    for (int i = 0; i < helper.getPosition(); i++) {
                                        if (mDatasItem.get(i).getType() != 0) {
                                            position--;
                                        }
                                    }
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("position", position);
                                    ArrayList<String> list = new ArrayList<String>();
                                    for (int i = 0; i < mDatasItem.size(); i++) {
                                        if (mDatasItem.get(i).getType() == 0) {
                                            list.add(mDatasItem.get(i).getStr());
                                        }
                                    }
                                    bundle.putStringArrayList("imgList", list);
                                    ComUtils.hrefActivity(TaskItemActivity.this, new BigImgActivity(), bundle);
                                } else if (item.getType() == 1) {
                                    if (EmptyUtils.isNotEmpty(item.getStr())) {
                                        CommonUtils.goToVideoPlayer(TaskItemActivity.this, item.getStr(), false, "视频播放");
                                    }
                                } else if (item.getType() == 2) {
                                    // isPlaying is shared across the screen, so tapping any audio
                                    // item while a clip plays stops the player instead of starting
                                    // the new clip. Only the tapped item's icon is reset.
                                    if (!isPlaying) {
                                        isPlaying = true;
                                        imgplay.setImageResource(R.mipmap.dianzixungeng_details_icon_pause_selected);
                                        // The completion listener restores the play icon and
                                        // clears the flag when the clip ends on its own.
                                        MediaPlayerHelper.playSound(item.getStr(), new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mediaPlayer) {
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
                // The nested grid is looked up in the bound row's own view, and a new four-column
                // layout manager is set on each bind.
                RecyclerView items = helper.itemView.findViewById(R.id.item_rv2);
                items.setLayoutManager(new GridLayoutManager(TaskItemActivity.this, 4));
                items.setAdapter(mAdapterItem);
                mDatasItem.clear();

                // Same order as the top grid: video, then audio, then one entry per
                // comma-separated picture.
                if (EmptyUtils.isNotEmpty(item.getVideo())) {
                    EleXqBean eleXqBean = new EleXqBean();
                    eleXqBean.setType(1);
                    eleXqBean.setStr(item.getVideo());
                    mDatasItem.add(eleXqBean);
                }
                if (EmptyUtils.isNotEmpty(item.getAudio())) {
                    EleXqBean eleXqBean = new EleXqBean();
                    eleXqBean.setType(2);
                    eleXqBean.setStr(item.getAudio());
                    mDatasItem.add(eleXqBean);
                }
                if (EmptyUtils.isNotEmpty(item.getPicture())) {
                    String[] split = item.getPicture().split(",");
                    for (int i = 0; i < split.length; i++) {
                        EleXqBean eleXqBean = new EleXqBean();
                        eleXqBean.setType(0);
                        eleXqBean.setStr(split[i]);
                        mDatasItem.add(eleXqBean);
                    }
                    // notifyDataSetChanged is called only when pictures were added; entries for
                    // video or audio alone are added without it.
                    mAdapterItem.notifyDataSetChanged();
                }
            }
        };
        mlcs.setAdapter(mAdapter2);
        // Four-column grid for the task's own media, laid out the same way as the nested step
        // grids.
        mRv.setLayoutManager(new GridLayoutManager(TaskItemActivity.this, 4));

        // Same binding as the nested grid, but it reads mDatas, which getData rebuilds on every
        // load.
        mAdapter = new BaseQuickAdapter<EleXqBean, BaseViewHolder>(R.layout.item_ele_img, mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, EleXqBean item) {
                ImageView img = helper.getView(R.id.item_ele_img);
                ImageView imgplay = helper.getView(R.id.item_ele_img_play);

                if (item.getType() == 0) {
                    imgplay.setVisibility(View.GONE);

                    ImgUtils.showImageView(TaskItemActivity.this, R.drawable.mis_default_error, item.getStr(), img);
                } else if (item.getType() == 1) {
                    imgplay.setVisibility(View.VISIBLE);
                    imgplay.setImageResource(R.drawable.report_fill_icon_play);
                    imgplay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (EmptyUtils.isNotEmpty(item.getStr())) {
                                CommonUtils.goToVideoPlayer(TaskItemActivity.this, item.getStr(), false, "视频播放");
                            }
                        }
                    });
                    // Thumbnail extraction for the video runs on the io scheduler, and its errors
                    // are ignored, as in the nested grid.
                    Observable.create(new ObservableOnSubscribe<Bitmap>() {
                        @Override
                        public void subscribe(ObservableEmitter<Bitmap> e) throws Exception {
                            e.onNext(ComUtils.createVideoThumbnail(item.getStr(), 1));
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
                            // Same picture-index mapping as the nested grid, using mDatas. With
                            // video, audio, p1 and p1 tapped at position 2, the index is 0.
                            int position = helper.getPosition();
                            for (int i = 0; i < helper.getPosition(); i++) {
                                if (mDatas.get(i).getType() != 0) {
                                    position--;
                                }
                            }
                            Bundle bundle = new Bundle();
                            bundle.putInt("position", position);
                            ArrayList<String> list = new ArrayList<String>();
                            for (int i = 0; i < mDatas.size(); i++) {
                                if (mDatas.get(i).getType() == 0) {
                                    list.add(mDatas.get(i).getStr());
                                }
                            }
                            bundle.putStringArrayList("imgList", list);
                            ComUtils.hrefActivity(TaskItemActivity.this, new BigImgActivity(), bundle);
                        } else if (item.getType() == 1) {
                            if (EmptyUtils.isNotEmpty(item.getStr())) {
                                CommonUtils.goToVideoPlayer(TaskItemActivity.this, item.getStr(), false, "视频播放");
                            }
                        } else if (item.getType() == 2) {
                            // Starting playback switches the icon to pause. A second tap while
                            // isPlaying is true releases the player and restores the play icon.
                            if (!isPlaying) {
                                isPlaying = true;
                                imgplay.setImageResource(R.mipmap.dianzixungeng_details_icon_pause_selected);
                                MediaPlayerHelper.playSound(item.getStr(), new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mediaPlayer) {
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

    }

}
