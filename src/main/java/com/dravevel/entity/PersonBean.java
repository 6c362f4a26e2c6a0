/*
 * Wraps a page of staff entries in list. ListBean is Parcelable, carrying personId, userName and
 * the selected flag through a Parcel in that order. equals and hashCode depend on personId alone,
 * so lists and sets of ListBean match entries by id and ignore name and selection.
 */
package com.dravevel.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A page of staff (getPersonnel).
 */
public class PersonBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /** One member of staff; two are the same person when their personId is. */
    public static class ListBean implements Parcelable {
        private int personId;
        private String userName;
        /**
         * Selection state held on the bean. It is parcelled as one byte, 1 or 0, so a choice
         * survives being passed between screens.
         */
        private boolean selected;

        /**
         * Leaves selected at false.
         */
        public ListBean(int personId, String userName) {
            this.personId = personId;
            this.userName = userName;
        }

        protected ListBean(Parcel in) {
            personId = in.readInt();
            userName = in.readString();
            selected = in.readByte() != 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(personId);
            dest.writeString(userName);
            dest.writeByte((byte) (selected ? 1 : 0));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                return new ListBean(in);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };

        public int getPersonId() {
            return personId;
        }

        public String getUserName() {
            return userName;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        /**
         * Compares only personId. For example, ListBean(7, "A") with selected true equals
         * ListBean(7, "B") with selected false, so contains or remove on a list finds either one.
         */
        @Override
        public boolean equals(Object o) {
            return o instanceof ListBean && ((ListBean) o).personId == personId;
        }

        @Override
        public int hashCode() {
            // Returns personId itself, which keeps it consistent with equals: equal ids give equal
            // hashes.
            return personId;
        }
    }
}
