/*
 * Shows one complaint, fetched by the intent's id, and lets the operator act on it. initView
 * builds the image and record adapters and starts the detail request. On success, show fills every
 * view from the returned ComplaintBean, keeps it in mBean and picks the bottom panel from its
 * state. The click handler reads mBean, so the phone and video actions depend on show having run
 * once. Submissions go through post: the feedback buttons call it directly, and commit first
 * uploads any chosen images. A successful post sets RESULT_OK and redraws the page from the bean
 * the server sends back.
 */
package com.dravevel.complaint;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.activity.SmartApplication;
import com.dravevel.base.BaseActivity;
import com.dravevel.base.BaseObserver;
import com.dravevel.base.IBasePresenter;
import com.dravevel.common.CommonUtils;
import com.dravevel.http.Api;
import com.dravevel.http.BaseResponse;
import com.dravevel.http.FileUpload;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.util.ImgUtils;
import com.dravevel.util.ToastUtils;
import com.dravevel.view.imgselect.ImageSelectionView;
import com.dravevel.view.stateload.MultipleStatusView;
import com.zhihu.matisse.Matisse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 投诉处理详情（extra "id"，"mPageType"）：投诉内容、图片视频与处理记录；待确认/处理中时提交处理结果（说明 + 图片），
 * 待反馈时登记投诉人的反馈（未解决 / 已解决）
 */
public class ComplaintOperatorDetailsActivity extends BaseActivity {
    @BindView(R.id.headerTitleTV)
    TextView headerTitleTV;
    @BindView(R.id.compalint_detail_rv)
    RecyclerView mImgRv;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView mStateView;
    @BindView(R.id.tv_detail_type)
    TextView mTopType;
    @BindView(R.id.tv_name)
    TextView mTitle;
    @BindView(R.id.tv_content)
    TextView mContent;
    @BindView(R.id.tv_complantuser)
    TextView mComplantUser;
    @BindView(R.id.tv_complaintuserphone)
    TextView mComplantUserPhone;
    @BindView(R.id.tv_complaintcode)
    TextView mComplaintcode;
    @BindView(R.id.tv_complainttime)
    TextView mComplainttime;
    @BindView(R.id.tv_come)
    TextView mCome;
    @BindView(R.id.ll_phone)
    LinearLayout ll_phone;
    @BindView(R.id.ll_person_head)
    LinearLayout ll_person_head;
    @BindView(R.id.tv_process_username)
    TextView mTvProcessUser;
    @BindView(R.id.tv_clz_type)
    TextView tv_clz_type;
    @BindView(R.id.compalint_detail_img_head)
    ImageView mImgProcessHead;
    @BindView(R.id.va_commit_type)
    ViewAnimator mVaBottomType;
    @BindView(R.id.tv_bei_people)
    TextView tv_bei_people;
    @BindView(R.id.tv_phone_call)
    TextView tv_phone_call;
    @BindView(R.id.remaks_imgselectedview)
    ImageSelectionView remaksImgselectedview;
    @BindView(R.id.operator_result_rv)
    RecyclerView mOperatorRv;
    @BindView(R.id.ll_clz_num)
    LinearLayout ll_clz_num;
    @BindView(R.id.tv_clz_num)
    TextView tv_clz_num;

    /**
     * Complaint id taken from the "id" extra; it is -1 when the extra is missing, and that value
     * is still sent in both requests.
     */
    private int id;
    /**
     * Last bean passed to show; null until the first detail request succeeds, and replaced after
     * each successful post.
     */
    private ComplaintBean mBean;
    /**
     * Holds the image addresses that CommonUtils.getImgList extracts from the bean's files.
     */
    private BaseQuickAdapter<String, BaseViewHolder> mImgAdapter;
    /**
     * One row per processing record of the complaint, replaced as a whole on each show.
     */
    private BaseQuickAdapter<ComplaintBean.ResultBean, BaseViewHolder> mResultAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_complaint_operator_details;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @Override
    public void initView() {
        headerTitleTV.setText("投诉详情");
        id = getIntent().getIntExtra("id", -1);
        // Starts with null data, so the list stays empty until show sets the image list; each row
        // loads its address, with mis_default_error as the fallback drawable.
        mImgAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_complaint_img, null) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                ImgUtils.showImageView(mContext, R.drawable.mis_default_error, item, (ImageView) helper.getView(R.id.item_img));
            }
        };
        // The big-image page gets a new ArrayList copy of the adapter's current data, and position
        // indexes into that same order.
        mImgAdapter.setOnItemClickListener((adapter, view, position) ->
                CommonUtils.gotoBigimgPage(this, position, new ArrayList<>(mImgAdapter.getData())));
        mImgRv.setAdapter(mImgAdapter);
        mResultAdapter = new BaseQuickAdapter<ComplaintBean.ResultBean, BaseViewHolder>(R.layout.item_complaint, null) {
            @Override
            protected void convert(BaseViewHolder helper, ComplaintBean.ResultBean item) {
                helper.setText(R.id.item_title, item.getUserName()).setText(R.id.item_content, item.getContent())
                        .setText(R.id.item_time, item.getTime()).setText(R.id.item_status, item.getStateName());
            }
        };
        mOperatorRv.setAdapter(mResultAdapter);
        // The loading state stays until the request either succeeds, when show switches to
        // content, or fails, when onError switches to empty.
        mStateView.showLoading();
        // The request runs on the io scheduler and delivers on the main thread, so both callbacks
        // can touch views directly.
        Api.getInstance(2).getComplaintDetail(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ComplaintBean>() {
                    @Override
                    protected void onSuccess(BaseResponse<ComplaintBean> response) {
                        show(response.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base observer's own error handling runs first; the page then shows
                        // the empty state and mBean keeps its earlier value.
                        super.onError(e);
                        mStateView.showEmpty();
                    }
                });
    }

    /**
     * Fills every view from the bean and replaces both adapters' data; post calls it again after a
     * successful submit, so it must work on a page that is already filled.
     */
    private void show(ComplaintBean bean) {
        mBean = bean;
        mStateView.showContent();
        mTopType.setText(CommonUtils.getComplaintype(bean.getComplaintType()));
        mTitle.setText(bean.getComplaintTitle());
        mContent.setText(bean.getContent());
        mComplantUser.setText("投诉人：" + bean.getComplaintUserName());
        mComplantUserPhone.setText("联系电话：" + bean.getComplaintUserPhone());
        mComplaintcode.setText("投诉编号：" + bean.getComplaintCode());
        mComplainttime.setText("投诉时间：" + bean.getComplaintTime());
        mCome.setText("投诉来源：" + CommonUtils.getComplaintSource(bean.getComplaintSource()));
        tv_bei_people.setText("被投诉方：" + bean.getComplainedPerson());
        mTvProcessUser.setText(bean.getProcessingUserName());
        ImgUtils.showImageViewToCircle(this, R.drawable.mis_default_error, bean.getProcessingUserHead(), mImgProcessHead);
        tv_clz_type.setText(CommonUtils.getComplainStatusStr(bean.getState()));
        tv_clz_type.setBackgroundResource(CommonUtils.getComplainStatusBgRes(bean.getState()));
        // The record count row is hidden when there are no records. getResults must not be null,
        // because isEmpty and size are called on it directly.
        ll_clz_num.setVisibility(bean.getResults().isEmpty() ? View.GONE : View.VISIBLE);
        tv_clz_num.setText("处理记录 " + bean.getResults().size() + " 条");
        // Replaces the image list with whatever getImgList returns for the current files, so
        // images from an earlier bean do not stay.
        mImgAdapter.setNewData(CommonUtils.getImgList(bean.getFiles()));
        mResultAdapter.setNewData(bean.getResults());
        String state = bean.getState();
        // State codes choose the bottom panel: "dqr" or "clz" show child 0, "dfk" shows child 1,
        // and any other code shows child 2. For example, "dfk" fails the first test and matches
        // the second, which gives child 1. state must not be null, since equals is called on it.
        mVaBottomType.setDisplayedChild(state.equals("dqr") || state.equals("clz") ? 0 : state.equals("dfk") ? 1 : 2);
    }

    /**
     * Butter Knife sends each of the listed view ids here. Every branch except back and the submit
     * button reads mBean, so a click that comes before the detail has loaded reaches a null bean.
     */
    @OnClick({R.id.compalint_detail_rv, R.id.ll_phone, R.id.tv_phone_call, R.id.headerBackIV, R.id.tv_commit, R.id.tv_dfk_no, R.id.tv_dfk_have})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.headerBackIV:
                finish();
                break;
            case R.id.compalint_detail_rv:
                // The video player opens only when the files contain a video; with images alone, a
                // tap on the list area does nothing.
                if (CommonUtils.isHaveVideo(mBean.getFiles())) {
                    CommonUtils.goToVideoPlayer(this, CommonUtils.getVideoPath(mBean.getFiles()), false, "视频播放");
                }
                break;
            case R.id.ll_phone:
            case R.id.tv_phone_call:
                // The dialog is built for the complainant's phone each time, whether the click
                // comes from the row or from the call text.
                CommonUtils.getPhoneDialog(this, mBean.getComplaintUserPhone()).show();
                break;
            case R.id.tv_commit:
                commit();
                break;
            case R.id.tv_dfk_no:
                // Dialog type 1 collects a note and posts state "wjj"; type 2, below, posts "ywc".
                // Neither sends files, so both pass an empty files string.
                CommonUtils.getComplaintDialog(this, 1, null, content -> post("wjj", content, "")).show();
                break;
            case R.id.tv_dfk_have:
                CommonUtils.getComplaintDialog(this, 2, null, content -> post("ywc", content, "")).show();
                break;
        }
    }

    /** 有图片时先上传，得到地址后再提交处理结果 */
    private void commit() {
        // content is read once, before the upload starts, and the upload callback posts that same
        // text.
        final String content = remaksImgselectedview.getContent();
        List<String> images = remaksImgselectedview.getImageList();
        // With no images, the result is submitted straight away with an empty files string, and no
        // loading dialog is shown.
        if (images.isEmpty()) {
            post("dfk", content, "");
            return;
        }
        // The dialog covers only the upload. It is dismissed at the start of result, before the
        // outcome is checked, so it never stays up into the post request.
        showLoadingDialog("上传中...");
        FileUpload.uploadFile(this, images, new FileUpload.UploadFileBack() {
            @Override
            public void result(String result) {
                dismissLoadingDialog();
                // A result of "-1" shows a toast and posts nothing, so the typed text and chosen
                // images stay in place for another try.
                if ("-1".equals(result)) {
                    ToastUtils.showLongToast(getResources().getString(R.string.complain_operator_noimg));
                } else {
                    // Any other result string is sent as the files value, together with state
                    // "dfk".
                    post("dfk", content, result);
                }
            }

            @Override
            public void resultList(List<String> result) {
            }
        });
    }

    /**
     * Sends the complaint id, the current user's personId, the new state, the text and the
     * uploaded files. No onError is given here, so failures get only the base observer's handling,
     * and the page and inputs stay unchanged.
     */
    private void post(String state, String content, String files) {
        Api.getInstance(2).commitComplaint(id, SmartApplication.getInstance().getUser_2().getPersonId(), state, content, files)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ComplaintBean>() {
                    @Override
                    protected void onSuccess(BaseResponse<ComplaintBean> response) {
                        ToastUtils.showShortToast("提交成功");
                        // RESULT_OK tells the opening screen that something changed. It is set on
                        // each successful submit, not just the first one.
                        setResult(RESULT_OK);
                        // The chosen images are cleared so that a following submit does not upload
                        // them again.
                        remaksImgselectedview.setImglist(new ArrayList<String>());
                        // Redrawing with the returned bean updates the records and state, and that
                        // can switch the bottom panel.
                        show(response.getData());
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only Matisse picks for the selection view's request code are handled; any other result
        // is left to the superclass.
        if (requestCode == ImageSelectionView.REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            // The picked paths replace the selection view's whole image list; they are not added
            // to it.
            remaksImgselectedview.setImglist(Matisse.obtainPathResult(data));
        }
    }

    @Override
    protected void initUIandEvent() {
    }

    @Override
    protected void deInitUIandEvent() {
    }
}
