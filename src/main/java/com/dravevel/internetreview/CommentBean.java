/*
 * Holds one comment as the server sends it; the screens show title, content, source with time and
 * stateName, and use id to open a reply.
 */
package com.dravevel.internetreview;

/**
 * 一条网络评论：state 为 TagConstant.WPGL_* 之一（关闭后为 wpglygb），stateName 为其中文名
 */
public class CommentBean {
    private int id;
    private String title;
    private String content;
    private String source;
    private String time;
    /**
     * Compared with TagConstant.WPGL_* values and "wpglygb" to choose dialogs and counts; a null
     * state would throw there.
     */
    private String state;
    private String stateName;
    private String reply;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getSource() {
        return source;
    }

    public String getTime() {
        return time;
    }

    public String getState() {
        return state;
    }

    public String getStateName() {
        return stateName;
    }

    public String getReply() {
        return reply;
    }
}
