/*
 * Read-only contact with a checked flag that callers toggle through setChecked, sent between
 * screens as a Parcelable. The Parcel constructor and writeToParcel handle six fields in the same
 * order. personId goes through writeValue and readValue, and the other fields use typed writes.
 */
package com.dravevel.entity;

import android.os.Parcel;
import android.os.Parcelable;

/** A contact that can be chosen as a task's responsible person; handed back as a Parcelable. */
public class PersonListBean implements Parcelable {
    /**
     * Boxed Integer, so it can be null when no id is present.
     */
    private Integer personId;
    private String userName;
    private String phone;
    private String headPortrait;
    private String dutyName;
    private boolean checked;

    public Integer getPersonId() {
        return personId;
    }

    public String getUserName() {
        return userName;
    }

    public String getPhone() {
        return phone;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public String getDutyName() {
        return dutyName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    protected PersonListBean(Parcel in) {
        // readValue reads the type tag that writeValue stored first, which lets a null id come
        // back as null; readInt could not represent null. The cast works because the tag was
        // written as an Integer.
        personId = (Integer) in.readValue(Integer.class.getClassLoader());
        userName = in.readString();
        phone = in.readString();
        headPortrait = in.readString();
        dutyName = in.readString();
        // Any nonzero byte reads as true; writeToParcel writes 1 or 0.
        checked = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(personId);
        dest.writeString(userName);
        dest.writeString(phone);
        dest.writeString(headPortrait);
        dest.writeString(dutyName);
        dest.writeByte((byte) (checked ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PersonListBean> CREATOR = new Creator<PersonListBean>() {
        @Override
        public PersonListBean createFromParcel(Parcel in) {
            return new PersonListBean(in);
        }

        @Override
        public PersonListBean[] newArray(int size) {
            return new PersonListBean[size];
        }
    };
}
