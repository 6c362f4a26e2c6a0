/*
 * Shows notices in item_notify, each with its title, "author  time" and a read-state label. A tap
 * packs the notice's fields into an Intent and starts NotifyDetailActivity.
 */
package com.dravevel.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.activity.NotifyDetailActivity;
import com.dravevel.entity.Message;
import com.dravevel.scenic.lzgz.R;

/**
 * Notices of one read state; a tap opens the notice in NotifyDetailActivity.
 */
public class NotifyAdapter extends BaseQuickAdapter<Message, BaseViewHolder> {

    /**
     * Shared by all rows, so every row shows the same label no matter what the item contains. It
     * defaults to 0, which shows 未读.
     */
    private int isRead;

    public NotifyAdapter(Context context) {
        super(R.layout.item_notify);
        // The context is stored in the library adapter's inherited mContext so the click handler
        // can start the detail activity.
        mContext = context;
    }

    /** 0 unread, 1 read. */
    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    @Override
    protected void convert(BaseViewHolder helper, final Message item) {
        helper.setText(R.id.notifyTitleTV, item.getTitle())
                .setText(R.id.notifyTimeTV, item.getAuthor() + "  " + item.getPublishTime())
                .setText(R.id.notifyStateTV, isRead == 0 ? "未读" : "已读");
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, NotifyDetailActivity.class);
                // The id is sent as a String (an id of 7 becomes "7"), so the receiver has to read
                // it with getStringExtra.
                intent.putExtra("id", item.getId() + "");
                intent.putExtra("time", item.getPublishTime());
                intent.putExtra("title", item.getTitle());
                intent.putExtra("author", item.getAuthor());
                intent.putExtra("content", item.getContent());
                mContext.startActivity(intent);
            }
        });
    }
}
