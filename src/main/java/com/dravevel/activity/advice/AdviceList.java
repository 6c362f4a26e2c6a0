/*
 * Models the complaint and suggestion list response as nested types: a result code, over a data
 * object, over the list of entries. DatasBean is also the single-entry type that the detail screen
 * reads.
 */
package com.dravevel.activity.advice;

import java.util.List;

/**
 * 投诉建议列表的返回：{code, data: {datas: [...]}}
 */
public class AdviceList {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<DatasBean> datas;

        public List<DatasBean> getDatas() {
            return datas;
        }

        /** ishandle 0 未处理 / 1 已处理；type 为 incidentType_0..5 */
        public static class DatasBean {
            private int id;
            /**
             * The detail screen turns this into text before passing it to
             * ComUtils.getStatusTypeAdvice.
             */
            private int ishandle;
            private String content;
            private String createTime;
            private String from;
            private String type;

            public int getId() {
                return id;
            }

            public int getIshandle() {
                return ishandle;
            }

            public String getContent() {
                return content;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getFrom() {
                return from;
            }

            /**
             * The detail screen maps this through ComUtils.getStatusTypeAdviceRight to get its
             * title.
             */
            public String getType() {
                return type;
            }
        }
    }
}
