/*
 * Lets the user write an announcement and publish it. An announcement has a title, a body of at
 * least 15 characters, optional pictures, and goes either to everyone or to a picked list of
 * people. initData wires the two lists, the radio group and the text watcher. People and images
 * are chosen in other screens, and their results come back through onActivityResult into
 * personList and mSelectPath. On publish, fabuClick checks the text, then either uploads every
 * picture and calls postData when the last upload succeeds, or calls postData at once. postData
 * joins recipient ids and uploaded URLs into comma-separated strings and sends them with the
 * title, body and current user's vcode and personId.
 */
package com.dravevel.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.StrictMode;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravevel.adapter.PersAdapter;
import com.dravevel.adapter.PicAdapter;
import com.dravevel.base.BaseObserver;
import com.dravevel.base.ToolbarActivity;
import com.dravevel.entity.PersonBean;
import com.dravevel.http.Api;
import com.dravevel.http.BaseResponse;
import com.dravevel.net.RequestData;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.util.ResouUtils;
import com.dravevel.util.ToastUtils;
import com.dravevel.util.UpFileUtils;
import com.dravevel.view.DividerGridItemDecoration;
import com.dravevel.view.LoadingDialog;
import com.dravevel.view.imgselect.MultiImageSelector;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Map;

public class AnnounceInfoActivity extends ToolbarActivity {

    /**
     * Request code for the image selector. The people picker uses the literal 12 instead, and
     * onActivityResult tells the two results apart by these values.
     */
    private static final int REQUEST_IMAGE = 2;
    @BindView(R.id.label_view)
    TextView labelView;
    @BindView(R.id.title_view)
    EditText titleView;
    @BindView(R.id.pers_group)
    RadioGroup persGroup;
    @BindView(R.id.pers_list_view)
    RecyclerView persListView;
    @BindView(R.id.continue_view)
    TextView continueView;
    @BindView(R.id.pers_layout)
    CardView persLayout;
    @BindView(R.id.label5_view)
    TextView label3View;
    @BindView(R.id.content_view)
    EditText contentView;
    @BindView(R.id.line_view2)
    View lineView2;
    @BindView(R.id.label4_view)
    TextView label4View;
    @BindView(R.id.pic_list_view)
    RecyclerView picListView;
    @BindView(R.id.all_pers)
    RadioButton allPers;

    private PicAdapter picAdapter = new PicAdapter();
    /**
     * Local paths of every picture chosen so far. Selector results are appended to this list, and
     * the list is handed back to the selector as its already-selected set.
     */
    private ArrayList<String> mSelectPath = new ArrayList<>();
    /**
     * People picked in AppointedPersActivity. The same list is the adapter's data and is sent back
     * to that screen so it can show the current choice.
     */
    private ArrayList<PersonBean.ListBean> personList = new ArrayList<>();
    private PersAdapter persAdapter;

    private String title;
    private String content;
    /**
     * Collects the server URL of each successful upload, each followed by a comma; postData strips
     * the final comma.
     */
    private StringBuilder servicePicAddress = new StringBuilder();
    /**
     * Counts upload callbacks that reached onSuccess; postData runs when this equals
     * mSelectPath.size().
     */
    private int uploadCount = 0;

    @Override
    protected String getTitleText() {
        return getString(R.string.announce_info);
    }

    @Override
    protected void initData() {
        // Runs first, before any view is wired.
        initPhotoError();
        persAdapter = new PersAdapter();
        persListView.setAdapter(persAdapter);
        persListView.addItemDecoration(new DividerGridItemDecoration(ResouUtils.getDimension(R.dimen.dp_6)));

        picListView.setAdapter(picAdapter);
        picListView.addItemDecoration(new DividerGridItemDecoration(ResouUtils.getDimension(R.dimen.dp_6)));

        // Only position 0 of the picture grid opens the picker; taps on other positions do nothing
        // here.
        picAdapter.setListener(new PicAdapter.OnItemCliciListener() {
            @Override
            public void onClick(int position) {
                if (position == 0) {
                    pickImage();
                }
            }
        });

        persAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // An entry whose userName is "add" acts as an add button and opens the people
                // picker with the current list, as continueView does; taps on ordinary entries do
                // nothing.
                if (personList.get(position).getUserName().equals("add")) {
                    Intent intent = new Intent(getContext(), AppointedPersActivity.class);
                    intent.putParcelableArrayListExtra("persList", personList);
                    startActivityForResult(intent, 12);
                }
            }
        });

        // Checking all_pers hides the recipient card, and any other button shows it. postData
        // reads the same choice again through allPers.
        persGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (R.id.all_pers == i) {
                    persLayout.setVisibility(View.GONE);
                } else {
                    persLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        contentView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Shows how many characters are still missing. For example, with 9 characters the
                // hint is filled with 15 - 9 = 6; at 15 or more it is hidden. The 15 matches the
                // length check in fabuClick.
                if (contentView.length() < 15) {
                    label3View.setVisibility(View.VISIBLE);
                    label3View.setText(String.format(getString(R.string.info_hint), String.valueOf(15 - contentView.length())));
                } else {
                    label3View.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_announce_info;
    }

    @OnClick(R.id.continue_view)
    public void onViewClicked() {
        // Opens the people picker with request code 12 and the current selection.
        Intent intent = new Intent(getContext(), AppointedPersActivity.class);
        intent.putParcelableArrayListExtra("persList", personList);
        startActivityForResult(intent, 12);
    }

    /**
     * Without read-storage permission, it asks for it with request code 101 and does not open the
     * selector in this call. Otherwise it opens the selector for up to 9 images, with camera and
     * multiple choice, pre-selecting mSelectPath.
     */
    private void pickImage() {
        //存储读取权限
        int permissionCamera = ActivityCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        if (permissionCamera != PackageManager.PERMISSION_GRANTED) {
            requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE,
                    getString(R.string.mis_permission_rationale), 101);
        } else {
            // 开启自定义相册
            MultiImageSelector selector = MultiImageSelector.create(getContext());
            selector.count(9);
            selector.showCamera(true);
            selector.multi();
            selector.origin(mSelectPath);
            selector.start(getActivity(), REQUEST_IMAGE);
        }
    }


    private void initPhotoError() {
        // Replaces the process-wide StrictMode VM policy with one built from a new builder.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
    }

    private void requestPermission(final String permission, String rationale, final int requestCode) {
        // If Android reports that a rationale should be shown, a dialog explains the request, and
        // only its positive button asks again; cancel leaves the permission ungranted. Otherwise
        // the request is made at once.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.mis_permission_dialog_title).setMessage(rationale)
                    .setPositiveButton(R.string.mis_permission_dialog_ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions(getActivity(), new String[]{permission}, requestCode);
                        }
                    })
                    .setNegativeButton(R.string.mis_permission_dialog_cancel, null).create().show();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
        }
    }

    @OnClick(R.id.fabu_view)
    public void fabuClick() {
        // Kept in fields because postData may run later, from an upload callback.
        title = titleView.getText().toString();
        content = contentView.getText().toString();

        // Checks run in order: title, body, then body length. Each failure shows a toast and stops
        // before the loading dialog appears.
        if (title.isEmpty()) {
            ToastUtils.showShortToast("请输入标题");
            return;
        }

        if (content.isEmpty()) {
            ToastUtils.showShortToast("请输入正文");
            return;
        }

        if (content.length() < 15) {
            ToastUtils.showShortToast("内容描述至少15个字");
            return;
        }

        LoadingDialog.showDialogForLoading(getActivity(), "请稍后", true);
        // With pictures, the post waits for the uploads; without them, it is sent directly.
        if (!mSelectPath.isEmpty()) {
            upload();
        } else {
            postData();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // People picker result. Returned people are added to personList unless already present by
        // equals, so earlier picks are kept. An empty returned list clears the whole selection.
        if (requestCode == 12 && resultCode == RESULT_OK) {
            if (data != null) {
                ArrayList<PersonBean.ListBean> list = data.getParcelableArrayListExtra("persList");
                if (!list.isEmpty()) {
                    for (PersonBean.ListBean p : list) {
                        if (!personList.contains(p)) {
                            personList.add(p);
                        }
                    }
                } else {
                    personList.clear();
                }

                if (!personList.isEmpty()) {
                    // The button label switches between a continue-editing text and an add-people
                    // text, depending on whether anyone is selected.
                    continueView.setText("继续编辑 >");
                } else {
                    continueView.setText("添加人员 >");
                }
                persAdapter.setNewData(personList);
            }
        } else if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK) {
            //取得返回的图片list
            ArrayList<String> returnPathList = data.getStringArrayListExtra("select_result");
            // The picker opens with the earlier choices marked and returns them with the new ones,
            // so the list is replaced. The picture adapter always gets the whole list.
            if (returnPathList != null && returnPathList.size() > 0) {
                mSelectPath.clear();
                mSelectPath.addAll(returnPathList);
                picAdapter.setUrls(mSelectPath);
            }
        }
    }


    /**
     * Starts one upload per selected path. Each onSuccess parses fileUrl from the JSON reply and
     * appends it, so URLs land in the order the callbacks fire, not the order of selection.
     */
    private void upload() {
        if (mSelectPath.isEmpty()) {
            return;
        }
        uploadCount = 0;
        servicePicAddress.setLength(0);
        for (String url : mSelectPath) {
            RequestData.upImg(UpFileUtils.getFileformpathandsave(url), new RequestData.OnDataBack() {

                @Override
                public void onSuccess(String result) {
                    try {
                        uploadCount++;
                        JSONObject jsonObject = JSONObject.parseObject(result);
                        String path = jsonObject.getString("fileUrl");
                        servicePicAddress.append(path).append(",");

                        // For example, with 3 paths, the third successful callback makes
                        // uploadCount 3 and triggers postData.
                        if (uploadCount == mSelectPath.size()) {
                            postData();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFail() {
                    LoadingDialog.cancelDialogForLoading();
                    ToastUtils.showShortToast("图片上传失败");
                }

                @Override
                public void onFinish() {

                }
            });
        }
    }


    /**
     * Builds the request map; receiverIdList and imageList are added only when there is something
     * to send.
     */
    private void postData() {
        Map<String, Object> prams = new ArrayMap<>();
        // Recipients are sent only when all_pers is unchecked and people were picked. For example,
        // ids 5 and 8 build "5,8," and lose the last comma to become "5,8".
        if (!allPers.isChecked() && !personList.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            for (PersonBean.ListBean personBean : personList) {
                sb.append(personBean.getPersonId());
                sb.append(",");
            }
            sb.deleteCharAt(sb.length() - 1);
            prams.put("receiverIdList", sb.toString());
        }

        if (servicePicAddress.length() > 0) {
            // Removes the trailing comma left by upload, so "a,b," becomes "a,b".
            servicePicAddress.deleteCharAt(servicePicAddress.length() - 1);
            prams.put("imageList", servicePicAddress.toString());
        }

        prams.put("title", title);
        prams.put("content", content);
        // vcode and senderId come from the logged-in user held by SmartApplication.
        prams.put("vcode", SmartApplication.getInstance().getUser_2().getVcode());
        prams.put("senderId", SmartApplication.getInstance().getUser_2().getPersonId());

        LoadingDialog.showDialogForLoading(getActivity());
        // The request runs on an IO thread and its result is handled on the main thread, so the
        // toast, navigation and dialog calls in the callbacks run on the UI thread.
        Api.getInstance(2)
                .announceInfo(prams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(BaseResponse<String> response) {
                        // On success, opens NotifyActivity and closes this screen.
                        ToastUtils.showShortToast("发布成功");
                        Intent intent = new Intent(getContext(), NotifyActivity.class);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // The loading dialog is dismissed when the stream completes.
                        LoadingDialog.cancelDialogForLoading();
                    }
                });
    }
}
