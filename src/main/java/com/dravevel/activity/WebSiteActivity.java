/*
 * Lists sent-info messages for the logged-in user in two groups, unread then read. initViews reads
 * the name and type extras, and initData sends one GET request built from the user and the type.
 * The response fills three shared lists, and the adapter is bound on the UI thread. Tapping an
 * unread item posts a read-status update, moves the message from unReadMessages to readMessages,
 * re-sorts and rebuilds messages, then opens the detail screen. Tapping a read item opens the
 * detail screen directly.
 */
package com.dravevel.activity;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravevel.adapter.MessageAdapter;
import com.dravevel.entity.Message;
import com.dravevel.net.SuiNingAsynRequest;
import com.dravevel.net_module.NetCallback;
import com.dravevel.net_module.NetModel;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.util.LogUtils;
import com.dravevel.view.stateload.MultipleStatusView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class WebSiteActivity extends BaseFragmentActivity {

    @BindView(R.id.multipleStatusView)
    MultipleStatusView mStatusView;
    @BindView(R.id.headerRightTV)
    TextView headerRightTV;
    @BindView(R.id.headerTitleTV)
    TextView headerTitleTV;
    @BindView(R.id.messageLV)
    ListView messageLV;
    private MessageAdapter adapter;
    private String title = "";
    /**
     * The list the adapter shows: every unread message followed by every read one. It is rebuilt
     * after each change rather than edited in place.
     */
    private List<Message> messages;
    private List<Message> readMessages;
    private List<Message> unReadMessages;
    /**
     * Taken from the type extra and sent as ditchType to filter the list request.
     */
    private String infoType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_web_site);
        super.onCreate(savedInstanceState);
        initViews();
    }

    private void initViews() {
        // getStringExtra returns null when an extra is missing, and that null replaces the empty
        // defaults.
        title = getIntent().getStringExtra("name");
        infoType = getIntent().getStringExtra("type");

        headerTitleTV.setText(title);
        // The lists must exist before initData, because the response callback clears and refills
        // them.
        messages = new ArrayList<>();
        readMessages = new ArrayList<>();
        unReadMessages = new ArrayList<>();
        initData();
    }

    private void initData() {
        NetModel.getInstance().ascyRequestData(new SuiNingAsynRequest(
                "http://203.0.113.10:10098/api/rest/sendInfo/getSendInfoList", "GET", new NetCallback() {


            @Override
            public void onResponse(JSONObject response) {

                //解析数据
                JSONObject data = response.getJSONObject("data");
                JSONArray unRead = data.getJSONArray("unRead");
                JSONArray read = data.getJSONArray("read");

                // All three lists are cleared first, so a response replaces earlier contents
                // instead of appending to them.
                unReadMessages.clear();
                readMessages.clear();
                messages.clear();
                // The content view is shown if either group has at least one entry. Two missing or
                // empty arrays show the empty state.
                runOnUiThread(() -> {
                if ((unRead != null && unRead.size() > 0) || (read != null && read.size() > 0)){
                    mStatusView.showContent();
                }else{
                    mStatusView.showEmpty();
                }
                });

                if (unRead != null && unRead.size() > 0) {
                    // The read flag comes from which array an item arrived in, not from the item
                    // itself. Unread items are added first so they lead the list.
                    unReadMessages.addAll(JSON.parseArray(unRead.toJSONString(), Message.class));
                    for (Message message : unReadMessages) {
                        message.setRead(false);
                    }

                    messages.addAll(unReadMessages);
                }

                if (read != null && read.size() > 0) {
                    readMessages.addAll(JSON.parseArray(read.toJSONString(), Message.class));
                    for (Message message : readMessages) {
                        message.setRead(true);
                    }
                    messages.addAll(readMessages);
                }

                // The adapter and list view are only touched inside runOnUiThread, since the
                // network callback may arrive on another thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        adapter = new MessageAdapter(WebSiteActivity.this,
                                R.layout.msg_item, messages);
                        adapter.setOnDetailClicked(new MessageAdapter.OnDetailClicked() {
                            @Override
                            public void onClick(final int pos) {
                                // pos indexes messages, the same list the adapter was built with,
                                // so both must hold the same order.
                                final Message message = messages.get(pos);
                                if (!message.isRead()) {

                                    //更新已读
                                    NetModel.getInstance().ascyRequestData(new SuiNingAsynRequest(
                                            "http://203.0.113.10:10098/api/rest/appcommon/updateReadStatus", "POST",
                                            new NetCallback() {
                                                @Override
                                                public void onResponse(JSONObject response) {
                                                    LogUtils.i("更新状态成功");
                                                }
                                            }, WebSiteActivity.this) {
                                        @Override
                                        public ContentValues getRequestValues() {

                                            // id names the message to mark. type is a fixed string
                                            // that tells the endpoint what kind of record the id
                                            // belongs to.
                                            values.put("id", message.getId());
                                            values.put("vcode", SmartApplication.getInstance()
                                                    .getUser_2().getVcode());
                                            values.put("type", "manager_send_info_content");
                                            values.put("personId", SmartApplication.getInstance()
                                                    .getUser_2().getPersonId());
                                            return values;
                                        }
                                    });

                                    // Example: with unread [A, B] and read [C], tapping B leaves
                                    // unread [A], read holds B and C sorted, and messages becomes
                                    // A followed by that sorted read list.
                                    message.setRead(true);
                                    readMessages.add(message);
                                    //排序
                                    Collections.sort(readMessages, new Comparator<Message>() {
                                        @Override
                                        public int compare(Message o1, Message o2) {
                                            return o2.getPublishTime().compareTo(o1.getPublishTime());
                                        }
                                    });

                                    unReadMessages.remove(message);
                                    //清空集合
                                    messages.clear();
                                    messages.addAll(unReadMessages);
                                    messages.addAll(readMessages);
                                    adapter.replaceAll(messages);
                                }

                                // Runs for read and unread taps alike. It passes the message as an
                                // extra with request code 1.
                                jumpToDetail(message);

                            }
                        });
                        messageLV.setAdapter(adapter);
                    }
                });
            }
        }, this) {
            @Override
            public ContentValues getRequestValues() {

                // Assumes a logged-in user is held by SmartApplication, since vcode and personId
                // are read from it.
                values.put("vcode", SmartApplication.getInstance().getUser_2().getVcode());
                values.put("personId", SmartApplication.getInstance().getUser_2().getPersonId());
                values.put("ditchType", infoType);

                return values;
            }
        });
    }

    @OnClick(R.id.headerBackIV)
    public void back() {
        finish();
    }

    private void jumpToDetail(Message message) {

        Intent intent = new Intent(this, MessageDetailActivity.class);
        intent.putExtra("message", message);
        startActivityForResult(intent, 1);
    }
}
