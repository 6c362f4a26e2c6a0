/*
 * Moves one complaint between screens as a Parcelable. The Parcel constructor reads the fields in
 * the same order that writeToParcel writes them: id, title, content, time, user name, phone,
 * isHandle, read. A field that is added or moved must change in both places, or the values land in
 * the wrong fields. read is the only field that can be changed after creation.
 */
package com.dravevel.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 投诉建议：列表与详情的一条投诉（isHandle 0 未处理 / 1 已处理，read 0 未读）
 */
public class Complain implements Parcelable {
    private int id;
    private String complaintTitle;
    private String content;
    private String complaintTime;
    private String complaintUserName;
    private String complaintUserPhone;
    private int isHandle;
    private int read;

    public int getId() {
        return id;
    }

    public String getComplaintTitle() {
        return complaintTitle;
    }

    public String getContent() {
        return content;
    }

    public String getComplaintTime() {
        return complaintTime;
    }

    public String getComplaintUserName() {
        return complaintUserName;
    }

    public String getComplaintUserPhone() {
        return complaintUserPhone;
    }

    public int getIsHandle() {
        return isHandle;
    }

    public int getRead() {
        return read;
    }

    public void setRead(int read) {
        this.read = read;
    }

    @Override
    public String toString() {
        // Leaves out content and the complainant's name and phone, printing only id, title and the
        // two flags.
        return "Complain{id=" + id + ", title=" + complaintTitle + ", isHandle=" + isHandle + ", read=" + read + "}";
    }

    /**
     * Each read must line up with the matching write in writeToParcel. Strings come back as
     * written, including null.
     */
    protected Complain(Parcel in) {
        id = in.readInt();
        complaintTitle = in.readString();
        content = in.readString();
        complaintTime = in.readString();
        complaintUserName = in.readString();
        complaintUserPhone = in.readString();
        isHandle = in.readInt();
        read = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(complaintTitle);
        dest.writeString(content);
        dest.writeString(complaintTime);
        dest.writeString(complaintUserName);
        dest.writeString(complaintUserPhone);
        dest.writeInt(isHandle);
        dest.writeInt(read);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    /**
     * Android looks up this static CREATOR to rebuild a Complain from a Parcel; newArray only
     * allocates an array of nulls of the given size.
     */
    public static final Creator<Complain> CREATOR = new Creator<Complain>() {
        @Override
        public Complain createFromParcel(Parcel in) {
            return new Complain(in);
        }

        @Override
        public Complain[] newArray(int size) {
            return new Complain[size];
        }
    };
}
