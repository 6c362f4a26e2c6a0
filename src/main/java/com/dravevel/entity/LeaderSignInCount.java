/*
 * Carries one person's sign-in count for a day so it can be passed between screens as a
 * Parcelable. writeToParcel and the protected Parcel constructor handle the same five fields in
 * the same order: personId, personName, headImg, department, signNum. CREATOR is what Android uses
 * to rebuild instances from that stream. Only personId and personName have setters.
 */
package com.dravevel.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 领导签到列表的一行：某人当天的签到次数；以 "ls" 交给个人签到页
 */
public class LeaderSignInCount implements Parcelable {
    private int personId;
    private String personName;
    private String headImg;
    private String department;
    private int signNum;

    public LeaderSignInCount() {
    }

    /**
     * Reads must mirror writeToParcel field by field. Reordering or adding a field on only one
     * side shifts every later read and garbles the rebuilt object.
     */
    protected LeaderSignInCount(Parcel in) {
        personId = in.readInt();
        personName = in.readString();
        headImg = in.readString();
        department = in.readString();
        signNum = in.readInt();
    }

    /**
     * Android finds this static field by its name to recreate single objects and arrays from a
     * Parcel, so it must stay public, static and named CREATOR.
     */
    public static final Creator<LeaderSignInCount> CREATOR = new Creator<LeaderSignInCount>() {
        @Override
        public LeaderSignInCount createFromParcel(Parcel in) {
            return new LeaderSignInCount(in);
        }

        @Override
        public LeaderSignInCount[] newArray(int size) {
            return new LeaderSignInCount[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(personId);
        dest.writeString(personName);
        dest.writeString(headImg);
        dest.writeString(department);
        dest.writeInt(signNum);
    }

    public int getPersonId() {
        return personId;
    }

    public void setPersonId(int personId) {
        this.personId = personId;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getDepartment() {
        return department;
    }

    public int getSignNum() {
        return signNum;
    }
}
