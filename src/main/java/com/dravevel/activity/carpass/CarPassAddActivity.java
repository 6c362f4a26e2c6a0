/*
 * Lets a user file a car release record: choose a release point from a list fetched from the
 * server, enter a plate number and a reason, and attach a photo from the image selector. Tapping
 * the empty grid cell checks the storage permission and opens the selector, and its result
 * replaces imgList and dataList and refreshes the grid. On submit the form is checked in order,
 * showDiaLog is called, the first photo is uploaded, and the returned fileUrl is sent with the
 * form through upCarPass, which on code "0" opens the record list and finishes. Release points are
 * cached in curDatas and stringDatas after the first successful fetch, so later taps skip the
 * network.
 */
package com.dravevel.activity.carpass;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.dravevel.activity.BaseFragmentActivity;
import com.dravevel.activity.MainActivity;
import com.dravevel.activity.SmartApplication;
import com.dravevel.activity.ele.adapter.UploadImageAdapter;
import com.dravevel.activity.ele.bean.BaseBean;
import com.dravevel.activity.ele.bean.CarPassBean;
import com.dravevel.net.RequestData;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.util.ComUtils;
import com.dravevel.util.EmptyUtils;
import com.dravevel.util.LogUtils;
import com.dravevel.util.ToastUtils;
import com.dravevel.view.imgselect.MultiImageSelector;
import com.dravevel.view.popwindow.BottomPopupList;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;

public class CarPassAddActivity extends BaseFragmentActivity {

    @BindView(R.id.headerBackIV)
    ImageView ivHead;
    @BindView(R.id.headerTitleTV)
    TextView tvTitle;
    @BindView(R.id.headerRightTV)
    TextView tvRight;
    @BindView(R.id.tv_length)
    TextView tvLength;
    @BindView(R.id.btn_fangxingkou)
    Button btnFangxingkou;
    @BindView(R.id.et_chepaihao)
    EditText etCarNumber;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.grid_upload_pictures)
    GridView uploadGridView;

    private UploadImageAdapter adapter;
    /**
     * Paths last returned by the selector; passed back as origin so earlier picks show as
     * selected, and null before the first selection.
     */
    private ArrayList<String> mSelectPath;
    private static final int REQUEST_IMAGE = 2;
    /**
     * What the grid adapter displays; a null entry is the cell that opens the picker when tapped.
     */
    private LinkedList<String> dataList = new LinkedList<String>();
    /**
     * Only real image paths, without the null entry; the submit check needs it non-empty and only
     * its first element is uploaded.
     */
    private LinkedList<String> imgList = new LinkedList<String>();

    /**
     * Only the null entry opens the picker; taps on cells that hold a path do nothing.
     */
    private AdapterView.OnItemClickListener mItemClick = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {
            if (parent.getItemAtPosition(position) == null) {
                pickImage();
            }
        }
    };

    private AdapterView.OnItemLongClickListener mItemLongClick = new AdapterView.OnItemLongClickListener() {

        @Override
        public boolean onItemLongClick(AdapterView<?> parent, View view,
                                       int position, long id) {// 项目长按监听器
            // Long press on an image removes its path from both lists and appends a null so the
            // picker cell comes back, e.g. dataList [a] becomes [null]. Returning true consumes
            // the press, so no click follows it.
            if (parent.getItemAtPosition(position) != null) {
                imgList.remove(parent.getItemAtPosition(position));
                dataList.remove(parent.getItemAtPosition(position));
                dataList.add(null);
                adapter.update(dataList);
            }
            return true;
        }
    };
    /**
     * 申请权限requestCode
     */
    protected static final int REQUEST_STORAGE_READ_ACCESS_PERMISSION = 101;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before the superclass runs, and initViews dereferences the bound view
        // fields, so it must run after super.onCreate.
        setContentView(R.layout.activity_car_pass_add);
        super.onCreate(savedInstanceState);
        initViews();

    }

    private void initViews() {
        tvTitle.setText("车辆放行");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("记录");

        // The grid starts with a single null entry, which mItemClick treats as the picker cell.
        dataList.addLast(null);
        adapter = new UploadImageAdapter(this, dataList);
        uploadGridView.setAdapter(adapter);
        uploadGridView.setOnItemClickListener(mItemClick);
        uploadGridView.setOnItemLongClickListener(mItemLongClick);
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 20, e.g. five characters gives "已输入5/20";
                // nothing here stops input past 20.
                tvLength.setText("已输入" + etContent.getText().toString().length() + "/20");
            }
        });
    }

    /**
     * Without the read permission it only asks for it and returns, so the selector opens on a
     * later tap. With it, the selector is started in multi mode with the camera shown, and its
     * result comes back to onActivityResult under REQUEST_IMAGE.
     */
    private void pickImage() {
        final String WRITE_EXTERNAL_STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE;
        int selectCount;
        if (ActivityCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermission(WRITE_EXTERNAL_STORAGE,
                    getString(R.string.mis_permission_rationale),
                    REQUEST_STORAGE_READ_ACCESS_PERMISSION);
        } else {
            if (EmptyUtils.isNotEmpty(imgList)) {
                int count = 1 - imgList.size();
                selectCount = count;
                MultiImageSelector selector = MultiImageSelector.create(this);
                selector.showCamera(true);
                selector.count(selectCount);
                selector.multi();
                // Passes the earlier selection so those images start out marked; null on the first
                // open.
                selector.origin(mSelectPath);
                selector.start(this, REQUEST_IMAGE);
            } else {
                // With no image chosen yet, the selector allows one picture.
                selectCount = 1;
                MultiImageSelector selector = MultiImageSelector.create(this);
                selector.showCamera(true);
                selector.count(selectCount);
                selector.multi();
                selector.origin(mSelectPath);
                selector.start(this, REQUEST_IMAGE);
            }
        }
    }

    /**
     * @param permission  要申请的权限
     * @param rationale   提示语
     * @param requestCode 申请码
     */
    private void requestPermission(final String permission, String rationale,
                                   final int requestCode) {
        // When the system says a rationale should be shown, a dialog explains it first and only
        // its positive button sends the request; cancel closes the dialog without asking.
        // Otherwise the request goes out at once.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                permission)) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.mis_permission_dialog_title)
                    .setMessage(rationale)
                    .setPositiveButton(R.string.mis_permission_dialog_ok,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    ActivityCompat.requestPermissions(
                                            CarPassAddActivity.this,
                                            new String[]{permission},
                                            requestCode);
                                }
                            })
                    .setNegativeButton(R.string.mis_permission_dialog_cancel,
                            null).create().show();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{permission},
                    requestCode);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the selector's result with RESULT_OK changes anything; a cancelled pick leaves both
        // lists as they were.
        if (requestCode == REQUEST_IMAGE) {
            if (resultCode == RESULT_OK) {
                mSelectPath = data.getStringArrayListExtra("select_result");
                // The paths are joined with commas and split again, and split drops the trailing
                // empty piece: ["a","b"] gives "a,b," and then ["a","b"].
                StringBuilder sb = new StringBuilder();
                for (String p : mSelectPath) {
                    sb.append(p);
                    sb.append(",");
                }
                String[] strArr = sb.toString().split(",");
                // Clearing dataList also drops its null entry, so after a selection the grid holds
                // only chosen paths until a long press appends null again.
                imgList.clear();
                dataList.clear();
                for (int i = 0; i < strArr.length; i++) {
                    // addFirst reverses the order: ["a","b"] ends as [b, a], so imgList.get(0) is
                    // the last path the selector returned.
                    imgList.addFirst(strArr[i]);
                    dataList.addFirst(strArr[i]);
                }
                adapter.update(dataList);
            }
        }
    }

    @OnClick({R.id.headerBackIV, R.id.btn_fangxingkou, R.id.headerRightTV, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.headerBackIV:
                // Back opens MainActivity with a new Intent; this activity is not finished here.
                startActivity(new Intent(this, MainActivity.class));
                break;
            case R.id.btn_fangxingkou:
                // Uses the cached point names when there are any; otherwise fetches them, and that
                // fetch opens the popup itself on success.
                if (curDatas.size() > 0) {
                    showPoint(stringDatas);
                } else {
                    getCarPassPoints(SmartApplication.getInstance().getUser_2().getVcode());
                }
                break;
            case R.id.headerRightTV:
                startActivity(new Intent(this, CarPassListActivity.class));
                break;
            case R.id.tv_add:
                // Checks run in order and the first failure shows a toast and returns; curPointId
                // stays "" until a point is picked in the popup.
                if (curPointId.equals("")) {
                    ToastUtils.showShortToast("请选择放行口！");
                    return;
                }
                if (etCarNumber.getText().toString().equals("")) {
                    ToastUtils.showShortToast("请输入车牌号！");
                    return;
                }

                if (etContent.getText().toString().equals("")) {
                    ToastUtils.showShortToast("请填写放行原因！");
                    return;
                }

                if (etContent.getText().toString().equals("")) {
                    ToastUtils.showShortToast("请填写放行原因！");
                    return;
                }
                if (imgList.size() == 0) {
                    ToastUtils.showShortToast("请上传车辆照片！");
                    return;
                } else {
                    // Starts the chain upImg then upCarPass; the user's vcode and name come from
                    // SmartApplication's current user.
                    showDiaLog();
                    upImg(imgList.get(0), SmartApplication.getInstance().getUser_2().getVcode(),
                            curPointId, etCarNumber.getText().toString(), etContent.getText().toString(),
                            SmartApplication.getInstance().getUser_2().getName());
                }
                break;
        }
    }

    /**
     * Index of the chosen point in the popup; -1 means none chosen and is passed to the popup as
     * the current mark.
     */
    int selectPosition = -1;
    String curPointId = "";
    /**
     * curDatas and stringDatas are parallel by index, since stringDatas is built from curDatas'
     * names in the same order.
     */
    ArrayList<CarPassBean.CarPassPoint> curDatas = new ArrayList<>();
    ArrayList<String> stringDatas = new ArrayList<>();

    /**
     * Calls ComUtils.hideWindow first, then shows the names; the index the popup returns picks the
     * matching entry in curDatas for the button text and curPointId.
     */
    void showPoint(ArrayList<String> stringDatas) {
        ComUtils.hideWindow(this);
        BottomPopupList weatherFlag =
                new BottomPopupList(this, stringDatas, selectPosition, new BottomPopupList.OnPopListener() {

                    @Override
                    public void onclick(int item) {
                        selectPosition = item;
                        btnFangxingkou.setText(curDatas.get(item).getName());
                        curPointId = curDatas.get(item).getId();
                    }
                });
        weatherFlag.showPopupWindow();
    }

    /**
     * Sends the record with the uploaded file URL. On success it parses a BaseBean and calls
     * dimisDiaLog; code "0" opens the record list and finishes this screen so Back does not return
     * to the filled form, any other code shows the server's message. Parse errors close the
     * dialog and report the failure.
     */
    void upCarPass(String vcode, String point, String cpno, String reason, String filepath, String inputer) {
        RequestData.upCarPassInfo(vcode, point, cpno,
                reason, filepath, inputer, new RequestData.OnDataBack() {
                    @Override
                    public void onSuccess(String s) {
                        LogUtils.e(s);
                        try {
                            BaseBean bean = JSONObject.parseObject(s, BaseBean.class);
                            dimisDiaLog();
                            if (bean.getCode().equals("0")) {
                                ToastUtils.showShortToast("上传成功！");
                                Intent intent = new Intent(CarPassAddActivity.this, CarPassListActivity.class);
                                startActivity(intent);
                                CarPassAddActivity.this.finish();
                            } else {
                                ToastUtils.showShortToast(bean.getMessage());
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            dimisDiaLog();
                            ToastUtils.showShortToast("上传失败！");
                        }
                    }

                    @Override
                    public void onFail() {
                        // A failed request also closes the dialog and reports the failure.
                        dimisDiaLog();
                        ToastUtils.showShortToast("上传失败！");
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * Does nothing when path is empty. Otherwise uploads the file, reads fileUrl from the JSON
     * reply and passes it with the form values to upCarPass.
     */
    void upImg(String path, String vcode, String point, String cpno, String reason, String inputer) {
        if (!"".equals(path)) {
            RequestData.upImg(new File(path), new RequestData.OnDataBack() {
                @Override
                public void onSuccess(String s) {
                    LogUtils.e(s);
                    try {
                        JSONObject object = JSONObject.parseObject(s);
                        String filepath = object.getString("fileUrl");
                        upCarPass(vcode, point, cpno, reason, filepath, inputer);
                    } catch (Exception e) {
                        e.printStackTrace();
                        dimisDiaLog();
                        ToastUtils.showShortToast("上传失败！");
                    }
                }

                @Override
                public void onFail() {
                    dimisDiaLog();
                    ToastUtils.showShortToast("上传失败！");
                }

                @Override
                public void onFinish() {

                }
            });
        }
    }

    /**
     * On code "0" replaces curDatas with the server list, rebuilds stringDatas from its names and
     * opens the popup; an empty list shows a toast instead, and other codes show the server's
     * message.
     */
    void getCarPassPoints(String vcode) {

        RequestData.getCarPassPints(vcode, new RequestData.OnDataBack() {
            @Override
            public void onSuccess(String s) {
                LogUtils.e(s);
                try {
                    CarPassBean bean = JSONObject.parseObject(s, CarPassBean.class);
                    if (bean.getCode().equals("0")) {
                        curDatas = bean.getDatas();
                        if (curDatas.size() > 0) {
                            stringDatas.clear();
                            for (int i = 0; i < curDatas.size(); i++) {
                                stringDatas.add(curDatas.get(i).getName());
                            }
                            showPoint(stringDatas);
                        } else {
                            ToastUtils.showShortToast("暂无放行口，请添加");
                        }
                    } else {
                        ToastUtils.showShortToast(bean.getMessage());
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

            }
        });
    }
}
