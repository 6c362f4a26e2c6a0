/*
 * Shows a task's details and lets the user report a processing result for it. initView reads the
 * task id, prepares the two-choice result picker and requests the details. The detail response
 * fills the views and uses the deal status to choose the labels and whether the rework link shows.
 * A report needs a picked result: selected images are uploaded first, their returned addresses are
 * stored in imgs, and only then does reportQuest send the result, remark text, task id and image
 * list, closing the screen on success. Images chosen through Matisse arrive in onActivityResult
 * and are handed to the image selection view.
 */
package com.dravevel.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.dravevel.base.BaseActivity;
import com.dravevel.base.BaseObserver;
import com.dravevel.base.IBasePresenter;
import com.dravevel.entity.EnvironmentDetailBean;
import com.dravevel.http.Api;
import com.dravevel.http.BaseResponse;
import com.dravevel.http.FileUpload;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.util.LogUtils;
import com.dravevel.util.SPUtil;
import com.dravevel.util.ToastUtils;
import com.dravevel.util.img.GlideCircleTransform;
import com.dravevel.view.LoadingDialog;
import com.dravevel.view.imgselect.ImageSelectionView;
import com.zhihu.matisse.Matisse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.List;

public class DetailProcessingActivity extends BaseActivity {

    @BindView(R.id.headerBackIV)
    ImageView headerBackIV;
    @BindView(R.id.headerTitleTV)
    TextView headerTitleTV;
    @BindView(R.id.headerRightTV)
    TextView headerRightTV;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_post)
    TextView tvPost;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_assign_time)
    TextView tvAssignTime;
    @BindView(R.id.tv_deal_time)
    TextView tvDealTime;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.remaks_imgselectedview)
    ImageSelectionView remaksImgselectedview;
    @BindView(R.id.tv_upload)
    TextView tvUpload;
    @BindView(R.id.tv_time1)
    TextView tvTime1;
    @BindView(R.id.tv_time2)
    TextView tvTime2;
    @BindView(R.id.tv_rework)
    TextView tvRework;

    /**
     * The picker entries. What gets reported as resultCode is the index of the chosen entry, 0 or
     * 1, not its text.
     */
    private String[] result = new String[]{"已处理", "不能解决"};
    private int taskId;
    /**
     * Null until the user picks a result; the upload click refuses to report while it is null.
     */
    private Integer resultCode = null;
    /**
     * Addresses returned by the image upload, split from a comma-separated string and passed to
     * the report request.
     */
    private List<String> imgs;
    private OptionsPickerView<String> resultSelector;


    /**
     * Request code checked in onActivityResult to recognise the result of the Matisse image
     * picker.
     */
    private final static int REQUEST_CODE_CHOOSE = 23;

    @Override
    public int getLayoutId() {
        return R.layout.activity_detail_processing;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @Override
    public void initView() {
        // Set to -1 when the extra is absent. It is used in the detail request, the report request
        // and the rework screen.
        taskId = getIntent().getIntExtra("taskId", -1);
        headerTitleTV.setText("详情信息");
        // The picker must be built before any tap on tvResult, because click shows it directly.
        initResultSelector();

        //请求数据
        environmentDetail();
    }

    /**
     * 环境卫生详情
     */
    private void environmentDetail() {
        LoadingDialog.showDialogForLoading(this);
        // The person id is parsed to an int for this request, which throws NumberFormatException
        // if it is not numeric. The report request sends the same id as a string.
        Api.getInstance(2).environmentDetail(Integer.parseInt(SPUtil.getString("personId")),taskId)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<EnvironmentDetailBean>() {
                    @Override
                    protected void onSuccess(BaseResponse<EnvironmentDetailBean> envBodyBaseResponse) {
                        tvTitle.setText(envBodyBaseResponse.getData().getTask().getTaskName());
                        tvContent.setText(envBodyBaseResponse.getData().getTask().getTaskDetail());
                        tvName.setText(envBodyBaseResponse.getData().getTask().getUserName());
                        tvPost.setText(envBodyBaseResponse.getData().getTask().getDutyName());
                        tvPhone.setText(envBodyBaseResponse.getData().getTask().getPhone());
                        tvAssignTime.setText(envBodyBaseResponse.getData().getTask().getTime());
                        tvDealTime.setText(envBodyBaseResponse.getData().getTask().getWaitDoTime());

                        // Deal status 2 switches the screen to the returned-task variant, which
                        // shows the rework link and changes both time labels. Any other status
                        // uses the normal assignment labels.
                        if (envBodyBaseResponse.getData().getTask().getDealStatus() == 2) {
                            tvRework.setVisibility(View.VISIBLE);
                            tvTime1.setText("退回时间");
                            tvTime2.setText("待重处时长");
                        } else {
                            tvRework.setVisibility(View.GONE);
                            tvTime1.setText("指派时间");
                            tvTime2.setText("待处理时长");
                        }

                        // Loads the avatar with a circular crop; if loading fails it falls back to
                        // the default head image.
                        Glide.with(DetailProcessingActivity.this)
                                .load(envBodyBaseResponse.getData().getTask().getHeadPortrait())
                                .error(R.mipmap.gld_head_top)
                                .transform(new GlideCircleTransform(DetailProcessingActivity.this))
                                .into(ivAvatar);
                    }

                    // Dismisses the loading dialog shown at the start of environmentDetail.
                    @Override
                    public void onComplete() {
                        LoadingDialog.cancelDialogForLoading();
                    }
                });
    }

    private void initResultSelector() {
        // The picker has a single column, so only options1 matters. For example, picking the
        // second entry sets tvResult to that text and resultCode to 1.
        resultSelector = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tvResult.setText(result[options1]);
                resultCode = options1;
            }
        }).build();
        resultSelector.setPicker(Arrays.asList(result));//添加数据
    }

    @Override
    protected void initUIandEvent() {

    }

    @Override
    protected void deInitUIandEvent() {

    }

    @OnClick({R.id.headerBackIV, R.id.tv_result, R.id.tv_upload, R.id.tv_rework})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.headerBackIV:
                finish();
                break;
            case R.id.tv_result:
                resultSelector.show();
                break;
            case R.id.tv_rework:
                Intent intent = new Intent(this, RedoListActivity.class);
                intent.putExtra("taskId", taskId);
                startActivity(intent);
                break;
            case R.id.tv_upload: //上报
                // Nothing is shown or uploaded until a result has been picked.
                if (resultCode == null) {
                    ToastUtils.showLongToast("请选择处理结果");
                    return;
                }
                LoadingDialog.showDialogForLoading(this);
                //判断是否存在图片,存在 --》 上传图片，返回地址后 》上报任务
                List<String> imageList = remaksImgselectedview.getImageList();
                // With images, the report waits for the upload callback; without images it is sent
                // right away.
                if (imageList.size() > 0) {
                    FileUpload.uploadFile(this, imageList, new FileUpload.UploadFileBack() {
                        @Override
                        public void result(String result) {
                            // The upload callback signals failure with "-1". Anything else is
                            // treated as a comma-separated address list, so "a.jpg,b.jpg" becomes
                            // two entries in imgs.
                            if (!"-1".equals(result)) {
                                String[] images = result.split(",");
                                imgs = Arrays.asList(images);
                                reportQuest();
                                LogUtils.e("请求得到的图片地址-->" + result);
                            } else {
                                // When the upload fails, the loading dialog is closed and no
                                // report is sent.
                                LoadingDialog.cancelDialogForLoading();
                                ToastUtils.showLongToast(getResources().getString(R.string.complain_operator_noimg));
                            }
                        }

                        // Only the string callback is used for the upload result.
                        @Override
                        public void resultList(List<String> result) {

                        }
                    });
                } else {
                    imgs = null;
                    reportQuest();
                }
                break;
        }
    }


    /**
     * 上报任务
     */
    private void reportQuest() {
        LoadingDialog.showDialogForLoading(this);
        // Sends resultCode, the remark text from the image selection view, the task id and imgs
        // together in one report.
        Api.getInstance(2).environmentReport(SPUtil.getString("personId"),resultCode,remaksImgselectedview.getContent(),taskId,imgs)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(BaseResponse<String> envBodyBaseResponse) {
                        ToastUtils.showShortToast(envBodyBaseResponse.getData());
                        LoadingDialog.cancelDialogForLoading();
                        // The screen closes only after a successful report. On error the activity
                        // stays open with the entered data.
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LoadingDialog.cancelDialogForLoading();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Inside this method resultCode is the activity-result parameter, not the field holding
        // the picked processing result.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            List<String> mSelectPath = Matisse.obtainPathResult(data);
            // Replaces the selection view's image list with the paths that Matisse returned.
            remaksImgselectedview.setImglist(mSelectPath);

        }
    }

}
