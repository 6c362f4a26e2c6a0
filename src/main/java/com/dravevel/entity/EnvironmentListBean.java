/*
 * Models the list answer as a whole, so code and message are fields here rather than in a shared
 * response wrapper. page holds the current and total page numbers. _extend.extend lists the status
 * tabs, and each tab has its own deal-status options. datas holds the tasks of the current page.
 * Only the tab's selected flag and the option's select flag have setters, so screens change those
 * two locally and read everything else.
 */
package com.dravevel.entity;

import java.util.List;

/**
 * Answer of environmentList as a whole (not wrapped): the page, the status tabs with their deal-status
 * options, and the page's tasks.
 */
public class EnvironmentListBean {
    private int code;
    private String message;
    private PageBean page;
    /**
     * The tabs sit one level down: reading them takes get_extend().getExtend(), and either step
     * can be null when the answer leaves that part out.
     */
    private ExtendBeanX _extend;
    private List<DatasBean> datas;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public PageBean getPage() {
        return page;
    }

    public ExtendBeanX get_extend() {
        return _extend;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class PageBean {
        /**
         * Both numbers are used as given; for example, currPage 2 with totalPage 3 leaves one more
         * page to request.
         */
        private int currPage;
        private int totalPage;

        public int getCurrPage() {
            return currPage;
        }

        public int getTotalPage() {
            return totalPage;
        }
    }

    public static class ExtendBeanX {
        private List<ExtendBean> extend;

        public List<ExtendBean> getExtend() {
            return extend;
        }

        /** One status tab: its name, its task count (value) and its status (type). */
        public static class ExtendBean {
            private String name;
            /**
             * The tab's count is a String, so it must be converted before any arithmetic.
             */
            private String value;
            private int type;
            /**
             * A local flag that is false until set; the two-level selection uses selected on tabs
             * and select on options.
             */
            private boolean selected;
            private List<OptionsBean> options;

            public String getName() {
                return name;
            }

            public String getValue() {
                return value;
            }

            public int getType() {
                return type;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            public List<OptionsBean> getOptions() {
                return options;
            }

            /** One deal-status filter choice; value 6 is all. */
            public static class OptionsBean {
                private String name;
                /**
                 * Sent back as a number when filtering, while name is the text shown for the
                 * choice.
                 */
                private int value;
                private boolean select;

                public String getName() {
                    return name;
                }

                public int getValue() {
                    return value;
                }

                public boolean isSelect() {
                    return select;
                }

                public void setSelect(boolean select) {
                    this.select = select;
                }
            }
        }
    }

    public static class DatasBean {
        private int taskId;
        private String taskName;
        private String userName;
        private String time;
        /**
         * dealStatus is the numeric code, and dealStatusValue is a separate string that is
         * returned as given.
         */
        private int dealStatus;
        private String dealStatusValue;
        private int status;
        /**
         * A String here, while EnvironmentDetailBean holds patrolPersonId as an Integer, so
         * comparing the two takes a conversion.
         */
        private String patrolPersonId;

        public int getTaskId() {
            return taskId;
        }

        public String getTaskName() {
            return taskName;
        }

        public String getUserName() {
            return userName;
        }

        public String getTime() {
            return time;
        }

        public int getDealStatus() {
            return dealStatus;
        }

        public String getDealStatusValue() {
            return dealStatusValue;
        }

        public int getStatus() {
            return status;
        }

        public String getPatrolPersonId() {
            return patrolPersonId;
        }
    }
}
