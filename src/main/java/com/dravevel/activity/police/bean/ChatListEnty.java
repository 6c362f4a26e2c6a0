package com.dravevel.activity.police.bean;

/** One message of an event's chat (getChatList): a voice clip with its length, or a video with its picture. */
public class ChatListEnty {
    private String send;
    private String video;
    private String images;
    private String voice;
    private String timelong;
    private String time;

    public String getSend() {
        return send;
    }

    public String getVideo() {
        return video;
    }

    public String getImages() {
        return images;
    }

    public String getVoice() {
        return voice;
    }

    public String getTimelong() {
        return timelong;
    }

    public String getTime() {
        return time;
    }
}
