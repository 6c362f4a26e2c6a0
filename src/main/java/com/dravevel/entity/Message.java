/*
 * A Parcelable message that can nest a page of further messages in list. writeToParcel and the
 * Parcel constructor handle fields in one fixed order and must change together. The boolean read
 * travels as a single byte. The nested list is parcelled with writeTypedList and rebuilt through
 * this class's own CREATOR, so every nested message goes through the same code, including any list
 * it holds itself.
 */
package com.dravevel.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A message or notice sent to the user (getSendInfoList, getNotice). read is set by the client from
 * the list the message came in; list holds the rows when the answer wraps a page of notices.
 */
public class Message implements Parcelable {
    private int id;
    private String infoType;
    private String title;
    private String content;
    private String author;
    private String publishTime;
    private String dataTime;
    private boolean read;
    /**
     * A null list survives the parcel as null: writeTypedList writes a length of -1 for null, and
     * createTypedArrayList returns null when it reads that length.
     */
    private List<Message> list;

    public Message() {
    }

    protected Message(Parcel in) {
        id = in.readInt();
        infoType = in.readString();
        title = in.readString();
        content = in.readString();
        author = in.readString();
        publishTime = in.readString();
        dataTime = in.readString();
        // Any nonzero byte reads as true; writeToParcel only ever writes 1 or 0.
        read = in.readByte() != 0;
        // Passing this class's CREATOR makes the read recursive, so each nested Message is rebuilt
        // by this same constructor.
        list = in.createTypedArrayList(CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(infoType);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(author);
        dest.writeString(publishTime);
        dest.writeString(dataTime);
        dest.writeByte((byte) (read ? 1 : 0));
        // Must stay the last write, matching createTypedArrayList as the last read in the
        // constructor.
        dest.writeTypedList(list);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Message> CREATOR = new Creator<Message>() {
        @Override
        public Message createFromParcel(Parcel in) {
            return new Message(in);
        }

        @Override
        public Message[] newArray(int size) {
            return new Message[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getInfoType() {
        return infoType;
    }

    public void setInfoType(String infoType) {
        this.infoType = infoType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getDataTime() {
        return dataTime;
    }

    public void setDataTime(String dataTime) {
        this.dataTime = dataTime;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public List<Message> getList() {
        return list;
    }

    public void setList(List<Message> list) {
        this.list = list;
    }
}
