/*
 * Shows one message passed in the "message" extra: its title, author, publish time and content,
 * under a fixed title.
 */
package com.dravevel.activity;

import android.widget.TextView;

import com.dravevel.base.ToolbarActivity;
import com.dravevel.entity.Message;
import com.dravevel.scenic.lzgz.R;

/**
 * One message in full (extra "message"): title, author, time and content.
 */
public class MessageDetailActivity extends ToolbarActivity {

    @Override
    protected String getTitleText() {
        return "详情";
    }

    @Override
    protected void initData() {
        // The "message" extra must be present; if it is absent, the setText calls below fail on
        // null.
        Message message = getIntent().getParcelableExtra("message");
        ((TextView) findViewById(R.id.title_view)).setText(message.getTitle());
        ((TextView) findViewById(R.id.name_view)).setText("发布人：" + message.getAuthor());
        ((TextView) findViewById(R.id.date_view)).setText("发布日期：" + message.getPublishTime());
        ((TextView) findViewById(R.id.content_view)).setText(message.getContent());
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_announce_detai;
    }
}
