/*
 * Parcelable person that can be picked in a selection list. Only checked has a setter; the other
 * fields are read-only. The protected constructor reads id, name, headImg, phone, duty,
 * departmentName, postName and checked in the same order writeToParcel writes them, and CREATOR
 * rebuilds instances and arrays from a Parcel.
 */
package com.dravevel.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 可选人员（人员选择页返回 "signMembers"）
 */
public class SignMember implements Parcelable {
    private int id;
    private String name;
    private String headImg;
    private String phone;
    private String duty;
    private String departmentName;
    private String postName;
    /**
     * Selection state kept on the object and carried through the parcel as one byte, so it
     * survives the trip back to the calling screen.
     */
    private boolean checked;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getPhone() {
        return phone;
    }

    public String getDuty() {
        return duty;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getPostName() {
        return postName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Must read in the same order writeToParcel writes; adding a field on only one side shifts
     * every later value.
     */
    protected SignMember(Parcel in) {
        id = in.readInt();
        name = in.readString();
        headImg = in.readString();
        phone = in.readString();
        duty = in.readString();
        departmentName = in.readString();
        postName = in.readString();
        // Any nonzero byte reads as true; writeToParcel only writes 1 or 0.
        checked = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(headImg);
        dest.writeString(phone);
        dest.writeString(duty);
        dest.writeString(departmentName);
        dest.writeString(postName);
        dest.writeByte((byte) (checked ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by name to rebuild SignMember objects and arrays, so it must stay
     * public, static and named CREATOR.
     */
    public static final Creator<SignMember> CREATOR = new Creator<SignMember>() {
        @Override
        public SignMember createFromParcel(Parcel in) {
            return new SignMember(in);
        }

        @Override
        public SignMember[] newArray(int size) {
            return new SignMember[size];
        }
    };
}
