/*
 * Turns each ChatEntity into a chat bubble. The item type picks the layout through addItemType.
 * convert then sets the side, the time, and either the voice length or the video picture with a
 * tap-to-play listener.
 */
package com.dravevel.activity.police.adapter;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.activity.police.bean.ChatEntity;
import com.dravevel.common.CommonUtils;
import com.dravevel.scenic.lzgz.R;

import java.util.List;

/**
 * Command-centre chat: voice bubbles (1 other's, 2 own) show their length; video bubbles (3 own,
 * 4 other's) show the picture and play the video when tapped. Own messages sit on the right.
 */
public class MultipleItemChatAdapter extends BaseMultiItemQuickAdapter<ChatEntity, BaseViewHolder> {

    public MultipleItemChatAdapter(List<ChatEntity> data) {
        super(data);
        // Types 1 and 2 share one layout and types 3 and 4 the other, so convert styles them by
        // type. Any other type has no layout registered here.
        addItemType(1, R.layout.item_chat_voice);
        addItemType(2, R.layout.item_chat_voice);
        addItemType(3, R.layout.item_chat_video);
        addItemType(4, R.layout.item_chat_video);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ChatEntity item) {
        int type = item.getItemType();
        ((LinearLayout) helper.itemView).setGravity(type == 2 || type == 3 ? Gravity.END : Gravity.START);
        helper.setText(R.id.chat_time, item.getTime());
        if (type == 1 || type == 2) {
            helper.setBackgroundRes(R.id.id_recorder_amin, type == 1 ? R.drawable.zhzx_voice_06 : R.drawable.zhzx_voice_03);
            // The length gets a trailing double quote, so a voicelong of 12 shows as 12 followed
            // by a double quote.
            helper.setText(R.id.chat_voice_long, item.getVoicelong() + "\"");
        } else {
            Glide.with(mContext).load(item.getImgPath()).into((ImageView) helper.getView(R.id.chat_img));
            // Set on every bind because rows are recycled, so the listener always plays the video
            // of the item now shown.
            helper.setOnClickListener(R.id.chat_img, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonUtils.goToVideoPlayer(mContext, item.getVideo(), false, "视频播放");
                }
            });
        }
    }
}
