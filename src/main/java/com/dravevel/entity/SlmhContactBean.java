package com.dravevel.entity;

import java.util.List;

/**
 * A group of the phone book: the department, its head count and its members; expand is kept by the
 * list (whether the members show).
 */
public class SlmhContactBean {
    private String depName;
    private int total;
    private List<BookListBean> bookList;
    private boolean expand;

    public String getDepName() {
        return depName;
    }

    public int getTotal() {
        return total;
    }

    public List<BookListBean> getBookList() {
        return bookList;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    /**
     * A member; phoneAppShow "1": the phone number may be shown in the app.
     */
    public static class BookListBean {
        private String name;
        private String duty;
        private String phone;
        private String phoneAppShow;
        private String headImage;

        public String getName() {
            return name;
        }

        public String getDuty() {
            return duty;
        }

        public String getPhone() {
            return phone;
        }

        public String getPhoneAppShow() {
            return phoneAppShow;
        }

        public String getHeadImage() {
            return headImage;
        }
    }
}
