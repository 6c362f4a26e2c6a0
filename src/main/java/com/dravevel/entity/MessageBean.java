/*
 * Read-only Parcelable holding a full info item, exposed through getters only. The protected
 * constructor reads nine fields in exactly the order writeToParcel writes them, ending with the
 * image list, and CREATOR lets Android rebuild instances from a Parcel. status is kept as the raw
 * int, and ditchType as a single comma-joined string that is not split here.
 */
package com.dravevel.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One published info or announcement in full (getNoticeDetail, getPublishInfoList): infoType is the
 * type's name, ditchType the channel values joined by commas, status 3 draft, 4 waiting for check,
 * 1 published, 2 sent back.
 */
public class MessageBean implements Parcelable {
    private int id;
    private String title;
    private String content;
    private String author;
    private String publishTime;
    private String infoType;
    private String ditchType;
    private int status;
    private List<String> imageList;

    /**
     * Field order must match writeToParcel exactly; a mismatch shifts every later read.
     */
    protected MessageBean(Parcel in) {
        id = in.readInt();
        title = in.readString();
        content = in.readString();
        author = in.readString();
        publishTime = in.readString();
        infoType = in.readString();
        ditchType = in.readString();
        status = in.readInt();
        // createStringArrayList returns null when a null list was written, so getImageList can
        // return null and callers need to check.
        imageList = in.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(author);
        dest.writeString(publishTime);
        dest.writeString(infoType);
        dest.writeString(ditchType);
        dest.writeInt(status);
        // The last write, paired with createStringArrayList as the last read.
        dest.writeStringList(imageList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MessageBean> CREATOR = new Creator<MessageBean>() {
        @Override
        public MessageBean createFromParcel(Parcel in) {
            return new MessageBean(in);
        }

        @Override
        public MessageBean[] newArray(int size) {
            return new MessageBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getAuthor() {
        return author;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getInfoType() {
        return infoType;
    }

    public String getDitchType() {
        return ditchType;
    }

    public int getStatus() {
        return status;
    }

    public List<String> getImageList() {
        return imageList;
    }
}
