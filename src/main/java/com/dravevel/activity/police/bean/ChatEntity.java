/*
 * Holds one chat row for MultipleItemChatAdapter. getItemType picks its layout and side, and time
 * and voicelong are shown as text. imgPath is the picture loaded for a video, and video is the
 * clip played when that picture is tapped.
 */
package com.dravevel.activity.police.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/** A row of the command-centre chat: 1 other's voice, 2 own voice, 3 own video, 4 other's video. */
public class ChatEntity implements MultiItemEntity {
    /**
     * Must be 1 to 4 to match the adapter's layouts; it stays 0 until setItemType is called.
     */
    private int itemType;
    private String video;
    private String imgPath;
    private String time;
    private String voice;
    private String voicelong;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public String getVoicelong() {
        return voicelong;
    }

    public void setVoicelong(String voicelong) {
        this.voicelong = voicelong;
    }
}
