/*
 * Builds an announcement form (title, content, a yes/no notice choice, one info type and one or
 * more channels) and sends it to the server. onCreate reads the launch mode "type" from the
 * intent, prefills a draft when one is passed, and starts two dictionary requests whose callbacks
 * fill infoType and checkItems. submit validates the form, then sends it through the old insert
 * endpoint (mode 0) or the saveOrUpdate endpoint with status 3 (save) or 4 (publish). On success
 * it sets NEW_INFO_RESPONSE_CODE and finishes. The request builders read the shared fields
 * infoType, checkItems and messageBean at send time.
 */
package com.dravevel.activity;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dravevel.adapter.AnnounceAdapter;
import com.dravevel.adapter.GridSpacingItemDecoration;
import com.dravevel.entity.Menu;
import com.dravevel.entity.MessageBean;
import com.dravevel.net.SuiNingAsynRequest;
import com.dravevel.net_module.HttpResultBean;
import com.dravevel.net_module.NetCallback;
import com.dravevel.net_module.NetErrorHandle;
import com.dravevel.net_module.NetModel;
import com.dravevel.net_module.ShowToast;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.util.DialogUtil;
import com.dravevel.util.EmptyUtils;
import com.dravevel.util.LogUtils;
import com.dravevel.util.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Grid taps on channel cells come back through onItemClick, which toggles the matching CheckItem.
 */
public class NewInfoAnnounceActivity extends BaseFragmentActivity implements AnnounceAdapter.OnItemClickListener {

    @BindView(R.id.messageTypeRG)
    RadioGroup messageTypeRG;
    @BindView(R.id.yesRB)
    RadioButton yesRB;
    @BindView(R.id.noRB)
    RadioButton noRB;
    @BindView(R.id.titleET)
    EditText titleET;
    @BindView(R.id.contentET)
    EditText contentET;
    @BindView(R.id.messageTypeTV)
    TextView messageTypeTV;
    @BindView(R.id.submitTV)
    TextView submitTV;
    @BindView(R.id.announceSelectRV)
    RecyclerView announceSelectRV;
    @BindView(R.id.headerTitleTV)
    TextView headerTitleTV;
    @BindView(R.id.headerRightTV)
    TextView headerRightTV;
    @BindView(R.id.tv_save)
    TextView tvSave;

    /**
     * Stays null until the info-type dictionary response arrives, and chooseInfoType refuses to
     * open while it is null.
     */
    private List<JSONObject> infoTypes = null;
    /**
     * Built on the first chooseInfoType call and reused afterwards, so its list reflects infoTypes
     * as they were at that moment.
     */
    private AlertDialog dialog = null;
    /**
     * The "value" field of the selected dictionary entry, sent as infoType; it stays null if no
     * entry has been chosen or loaded.
     */
    private String infoType;
    private AnnounceAdapter announceAdapter;
    /**
     * One item per channel kept from the dictionary, in the same order the adapter shows them, so
     * a grid position indexes this list directly.
     */
    List<CheckItem> checkItems = null;

    /**
     * Launch mode: 0 uses the old endpoint and hides save, any other value uses the new endpoint,
     * and 2 also loads a draft. Inside newPublicInfo a parameter of the same name shadows this
     * field.
     */
    public static int type = 0;
    public static final int NEW_INFO_RESPONSE_CODE = 10000;
    MessageBean messageBean = null; // 草稿内容。
    String ditchType = ""; // 渠道标示

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super, and bound views such as tvSave are used right after
        // super returns.
        setContentView(R.layout.activity_new_info_announce);
        super.onCreate(savedInstanceState);

        type = getIntent().getIntExtra("type", 0);

        if (type == 0) {
            tvSave.setVisibility(View.GONE);
        } else {
            tvSave.setVisibility(View.VISIBLE);
        }

        // 如果带值，说明是草稿
        if (type == 2) {
            // The extra may be absent, so the draft is only applied when the bean is not empty.
            messageBean = getIntent().getParcelableExtra("message");
            if (EmptyUtils.isNotEmpty(messageBean)) {
                titleET.setText(messageBean.getTitle());
                contentET.setText(messageBean.getContent());
                // initDitchType later uses this string to pre-check the draft's channels.
                ditchType = messageBean.getDitchType();
            }
        }
        // Runs after the draft fields are read, so the network callbacks can already see
        // messageBean and ditchType.
        initViews();
        setListeners();
    }

    private void initViews() {
        // Created before the requests start so the channel callback can append to it.
        checkItems = new ArrayList<>();
        headerTitleTV.setText("信息发布");
        headerRightTV.setVisibility(View.VISIBLE);
        headerRightTV.setText("取消");
        // The initial icons show "yes" as selected; after that, the group listener keeps the two
        // icons in step.
        yesRB.setButtonDrawable(R.mipmap.reported_forms_icon_danxuan_selected);
        noRB.setButtonDrawable(R.mipmap.reported_forms_icon_danxuan);
        initInfoType();
        initDitchType();
    }

    /**
     * Loads the info-type dictionary; each entry carries a "name" for display and a "value" for
     * the request.
     */
    private void initInfoType() {
        NetModel.getInstance().ascyRequestData(new SuiNingAsynRequest("http://203.0.113.10:10098/api/rest/appcommon/getDictionary", "GET", new NetCallback(JSONObject.class) {
            @Override
            public void onResponse(HttpResultBean result) {
                infoTypes = result.getDatas();
                if (infoTypes != null && infoTypes.size() > 0) {
                    // The view updates are posted with runOnUiThread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Defaults to the first entry; with a draft, the entry whose name
                            // equals the draft's infoType wins, and the last match counts.
                            // Example: entries [A, B] and draft type "B" give position 1, so
                            // infoType becomes B's value.
                            int position = 0;
                            if (EmptyUtils.isNotEmpty(messageBean)) {
                                for (int index = 0; index < infoTypes.size(); index++) {
                                    if (messageBean.getInfoType().equals(infoTypes.get(index).getString("name"))) {
                                        position = index;
                                    }
                                }

                            }
                            infoType = infoTypes.get(position).getString("value");
                            messageTypeTV.setText(infoTypes.get(position).getString("name"));
                        }
                    });
                }
            }
        }, this) {

            @Override
            public ContentValues getRequestValues() {
                // dictCode picks which dictionary the shared getDictionary URL returns;
                // initDitchType calls the same URL with another code.
                values.put("dictCode", "infoType ");
                return values;
            }
        });
    }

    /**
     * Loads the channel dictionary, turns each entry into a CheckItem, and then builds the
     * selection grid.
     */
    private void initDitchType() {
        NetModel.getInstance().ascyRequestData(new SuiNingAsynRequest("http://203.0.113.10:10098/api/rest/appcommon/getDictionary", "GET", new NetCallback(JSONObject.class) {
            @Override
            public void onResponse(HttpResultBean result) {
                List<JSONObject> ditchTypes = result.getDatas();
                for (JSONObject item : ditchTypes) {
                    CheckItem checkItem = new CheckItem(item.getString("name"), false, item.getString("value"));
                    // Substring match against the draft's channel string. Example: draft "1,3"
                    // pre-checks the items with codes "1" and "3".
                    if (ditchType != null && ditchType.contains(checkItem.getCode())) {
                        checkItem.setChecked(true);
                    }

                    // When the caller passes a JSON "array" of Menu entries, only channels whose
                    // name equals a menu name are kept; without it every channel is kept.
                    String array = getIntent().getStringExtra("array");
                    if (!TextUtils.isEmpty(array)) {
                        List<Menu> menus = JSON.parseArray(array, Menu.class);
                        for (Menu menu : menus) {
                            if (menu.getName().equals(item.getString("name"))) {
                                checkItems.add(checkItem);
                            }
                        }


                    } else {
                        checkItems.add(checkItem);
                    }
                }

                // The adapter is built only after checkItems is complete, because its positions
                // must match the list.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Three columns, with item spacing of 30 and no edge spacing.
                        GridLayoutManager layoutManager = new GridLayoutManager(NewInfoAnnounceActivity.this, 3, RecyclerView.VERTICAL, false);
                        announceSelectRV.setLayoutManager(layoutManager);
                        announceSelectRV.addItemDecoration(new GridSpacingItemDecoration(3, 30, false));
                        announceAdapter = new AnnounceAdapter(NewInfoAnnounceActivity.this, checkItems, R.layout.announce_type_item);
                        announceAdapter.setItemClickListener(NewInfoAnnounceActivity.this);
                        announceSelectRV.setAdapter(announceAdapter);
                    }
                });
            }
        }, this) {

            @Override
            public ContentValues getRequestValues() {
                values.put("dictCode", "ditchType");
                return values;
            }
        });
    }

    /**
     * Keeps the custom radio icons in step with the checked button.
     */
    private void setListeners() {
        messageTypeRG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.yesRB) {
                    yesRB.setButtonDrawable(R.mipmap.reported_forms_icon_danxuan_selected);
                    noRB.setButtonDrawable(R.mipmap.reported_forms_icon_danxuan);
                } else if (checkedId == R.id.noRB) {
                    yesRB.setButtonDrawable(R.mipmap.reported_forms_icon_danxuan);
                    noRB.setButtonDrawable(R.mipmap.reported_forms_icon_danxuan_selected);
                }
            }
        });
    }

    /**
     * Shared by the publish and save buttons; the clicked view tells them apart further down.
     */
    @OnClick({R.id.tv_save, R.id.submitTV})
    public void submit(View view) {
        // Disables and greys the publish button at once; it is enabled again if validation fails
        // or the request fails.
        DialogUtil.setViewStatus(submitTV, false, getResources().getColor(R.color.whiteGray));
        String title = titleET.getText().toString();
        String content = contentET.getText().toString();

        if (!checkValues(title, content)) {
            DialogUtil.setViewStatus(submitTV, true, getResources().getColor(R.color.textBlue));
            return;
        }

        // The notice flag is "1" for yes and "0" for no, and "1" is also the default when nothing
        // is checked.
        String msg = "1";
        if (messageTypeRG.getCheckedRadioButtonId() == R.id.yesRB) {
            msg = "1";
        } else if (messageTypeRG.getCheckedRadioButtonId() == R.id.noRB) {
            msg = "0";
        }

        // Publish goes to the old endpoint in mode 0 and to the new one with status 4 otherwise;
        // save always uses status 3. The save button is only visible outside mode 0.
        switch (view.getId()) {
            case R.id.submitTV:
                if (type == 0) {
                    oldPublicInfo(title, content, msg);
                } else {
                    newPublicInfo(title, content, msg, 4);
                }
                break;
            case R.id.tv_save:
                newPublicInfo(title, content, msg, 3);
                break;
        }
    }

    /**
     * 通过旧接口发布信息。
     */
    public void oldPublicInfo(String public_title, String public_content, String msg) {
        // POSTs the form to the old insert endpoint. On a response it sets the result and finishes
        // in a finally block, so the activity closes even if the message call throws.
        NetModel.getInstance().ascyRequestData(new SuiNingAsynRequest("http://203.0.113.10:10098/api/rest/sendInfo/insertSendInfo", "POST", new NetCallback() {
            @Override
            public void onResponse(JSONObject result) {
                try {
                    LogUtils.t(NewInfoAnnounceActivity.this, "发布成功");
                } finally {
                    setResult(NEW_INFO_RESPONSE_CODE);
                    finish();
                }
            }

            // Network failure: the publish button is enabled again so the user can retry.
            @Override
            public void onFailure(Call call, IOException e) {
                DialogUtil.setViewStatus(submitTV, true, getResources().getColor(R.color.textBlue));
                LogUtils.t(NewInfoAnnounceActivity.this, "网络异常，发布失败");
            }
        }, new NetErrorHandle() {
            @Override
            public void commonHandler(String title, int code) {
                DialogUtil.setViewStatus(submitTV, true, getResources().getColor(R.color.textBlue));
                LogUtils.t(NewInfoAnnounceActivity.this, "发布失败");
            }
        }, this) {
            // Builds the form at send time from the current fields and the checked channels.
            @Override
            public ContentValues getRequestValues() {
                values.put("title", public_title);
                values.put("infoType", infoType);
                // Joins the checked codes with commas and trims the trailing one. Example: "1," +
                // "3," becomes "1,3", and no checked item gives an empty string.
                String ditchTypeStr = "";
                for (CheckItem item : checkItems) {
                    if (item.isChecked) {
                        ditchTypeStr += (item.getCode() + ",");
                    }
                }
                if (ditchTypeStr.length() > 0) {
                    ditchTypeStr = ditchTypeStr.substring(0, ditchTypeStr.length() - 1);
                }
                values.put("ditchType", ditchTypeStr);
                values.put("content", public_content);
                values.put("notice", msg);
                // vcode comes from the current user held by the application object.
                values.put("vcode", SmartApplication.getInstance().getUser_2().getVcode());
                LogUtils.i("values==" + values);
                return values;
            }
        });
    }

    /**
     * 通过新接口发布或保存信息，type 为提交的状态（3 保存，4 发布）。
     */
    public void newPublicInfo(String public_title, String public_content, String msg, final int type) {
        // POSTs to saveOrUpdate. The type parameter is the record status (3 save, 4 publish); on
        // failure the publish button, which submit disabled, is enabled again.
        NetModel.getInstance().ascyRequestData(new SuiNingAsynRequest("http://203.0.113.10:10098/api/rest/app/publishInfo/saveOrUpdate", "POST", new NetCallback() {
            @Override
            public void onResponse(JSONObject result) {
                try {
                    LogUtils.e(result.toString());
                    LogUtils.t(NewInfoAnnounceActivity.this, "发布成功");
                    ToastUtils.showLongToast("提交成功");
                } finally {
                    setResult(NEW_INFO_RESPONSE_CODE);
                    finish();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                DialogUtil.setViewStatus(submitTV, true, getResources().getColor(R.color.textBlue));
                LogUtils.e("网络请求", "网络异常，发布失败");
                ToastUtils.showLongToast("提交失败，请稍后再试");
            }
        }, new NetErrorHandle() {

            @Override
            public void commonHandler(String title, int code) {
                DialogUtil.setViewStatus(submitTV, true, getResources().getColor(R.color.textBlue));
                LogUtils.t(NewInfoAnnounceActivity.this, "发布失败");
                ToastUtils.showLongToast("提交失败，请稍后再试");
            }
        }, this) {
            @Override
            public ContentValues getRequestValues() {
                values.put("title", public_title);
                values.put("infoType", infoType);
                String ditchTypeStr = "";
                for (CheckItem item : checkItems) {
                    if (item.isChecked) {
                        ditchTypeStr += (item.getCode() + ",");
                    }
                }
                if (ditchTypeStr.length() > 0) {
                    ditchTypeStr = ditchTypeStr.substring(0, ditchTypeStr.length() - 1);
                }
                values.put("ditchType", ditchTypeStr);
                values.put("content", public_content);
                values.put("notice", msg);
                values.put("vcode", SmartApplication.getInstance().getUser_2().getVcode());
                values.put("personId", SmartApplication.getInstance().getUser_2().getPersonId());
                // Sends the status chosen by submit.
                values.put("status", Integer.valueOf(type));

                // When a draft was loaded, its id is sent along with the form.
                if (EmptyUtils.isNotEmpty(messageBean)) {
                    values.put("id", Integer.valueOf(messageBean.getId()));
                }
                LogUtils.i("values==" + values);
                return values;
            }
        });
    }

    /**
     * Opens a non-cancelable list of info-type names; picking one updates infoType and the label,
     * then closes the dialog.
     */
    @OnClick(R.id.messageTypeLL)
    public void chooseInfoType() {
        // 信息类型尚未加载时不弹出选择框
        if (infoTypes == null) {
            return;
        }
        // The item array is filled from infoTypes in index order, so a list position maps straight
        // back to infoTypes.
        if (dialog == null) {
            View view = View.inflate(NewInfoAnnounceActivity.this, R.layout.choose_info_type, null);
            ListView listView = view.findViewById(R.id.infoTypeLV);
            String[] items = new String[infoTypes.size()];
            for (int index = 0; index < infoTypes.size(); index++) {
                items[index] = infoTypes.get(index).getString("name");
            }
            listView.setAdapter(new ArrayAdapter<String>(NewInfoAnnounceActivity.this, R.layout.info_type_item, items));
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    infoType = infoTypes.get(position).getString("value");
                    messageTypeTV.setText(infoTypes.get(position).getString("name"));
                    dialog.cancel();
                }
            });
            dialog = DialogUtil.createDialog(this, view);
            // Only a selection can close the dialog.
            dialog.setCancelable(false);
        }
        dialog.show();
    }

    /**
     * Checks in order: title present, title at most 20 characters, content at least 5 characters,
     * at least one channel. It shows one message and stops at the first failure. Example: a
     * 21-character title fails before the content is checked.
     */
    private boolean checkValues(String title, String content) {
        boolean flag = true;
        if (TextUtils.isEmpty(title)) {
            ShowToast.showText(NewInfoAnnounceActivity.this, "请输入标题");
            flag = false;
        } else {
            if (title.length() > 20) {
                LogUtils.t(this, "请输入10个字以内的标题");
                flag = false;
            }
        }
        if (!flag)
            return flag;

        // Empty content has length 0, so it fails here too.
        if (content.length() < 5) {
            LogUtils.t(this, "发布内容不少于5个字");
            flag = false;
        }
        if (!flag)
            return flag;


        int checked = 0;
        for (CheckItem checkItem : checkItems) {
            if (checkItem.isChecked) {
                ++checked;
            }
        }
        if (checked == 0) {
            LogUtils.t(this, "请选择至少一种发布渠道");
            flag = false;
        }

        return flag;
    }

    /**
     * Toggles the tapped channel and redraws only that cell; the position comes from the adapter,
     * which shares checkItems' order.
     */
    @Override
    public void onItemClick(int position) {
        CheckItem item = checkItems.get(position);
        item.setChecked(!item.isChecked);
        announceAdapter.notifyItemChanged(position);
    }

    /**
     * The header back icon and the cancel text both close the screen without setting a result.
     */
    @OnClick({R.id.headerBackIV, R.id.headerRightTV})
    public void back() {
        finish();
    }

    /**
     * Non-static inner class for one channel cell: a display name, a checked flag read directly by
     * the outer class, and the code that is sent.
     */
    public class CheckItem {
        private String name;
        private boolean isChecked;
        private String code;

        public CheckItem() {
        }

        public CheckItem(String name, boolean isChecked, String code) {
            this.name = name;
            this.isChecked = isChecked;
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        @Override
        public String toString() {
            return "CheckItem{" + "name='" + name + '\'' + ", isChecked=" + isChecked + ", code='" + code + '\'' + '}';
        }
    }
}
