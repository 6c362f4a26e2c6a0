/*
 * Binds each Message into a ListView row through QuickAdapter. Its title, content and publish time
 * fill three text views, and the unread icon shows only when the message is not read. A tap on the
 * row reports that row's position to the listener.
 */
package com.dravevel.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dravevel.entity.Message;
import com.dravevel.scenic.lzgz.R;

import java.util.List;

/**
 * Messages with their title, content, time and an unread mark; a tap goes to OnDetailClicked.
 */
public class MessageAdapter extends QuickAdapter<Message> {

    public interface OnDetailClicked {
        void onClick(int position);
    }

    private OnDetailClicked onDetailClicked;

    public MessageAdapter(Context context, int layoutResId, List<Message> data) {
        super(context, layoutResId, data);
    }

    public void setOnDetailClicked(OnDetailClicked onDetailClicked) {
        this.onDetailClicked = onDetailClicked;
    }

    @Override
    public View getItemView(final int position, View convertView, ViewHolder holder) {
        Message message = data.get(position);
        ((TextView) holder.getView(R.id.titleTV)).setText(message.getTitle());
        ((TextView) holder.getView(R.id.contentTV)).setText(message.getContent());
        ((TextView) holder.getView(R.id.timeTV)).setText(message.getPublishTime());
        // Visibility is set both ways on every bind so a recycled row never keeps the previous
        // message's unread mark.
        holder.getView(R.id.unreadIV).setVisibility(message.isRead() ? View.GONE : View.VISIBLE);
        // A new listener is set on every bind so it captures this row's position. onDetailClicked
        // is read at click time, so it may be set after binding.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDetailClicked != null) {
                    onDetailClicked.onClick(position);
                }
            }
        });
        return convertView;
    }
}
