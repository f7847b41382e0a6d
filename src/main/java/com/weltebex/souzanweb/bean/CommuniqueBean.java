package com.weltebex.souzanweb.bean;

import java.util.List;

/**
 * Reply of the announcement list: a page of announcements.
 */
public class CommuniqueBean {
    private int code;
    private DataBeanX data;

    public int getCode() {
        return code;
    }

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX extends PageBean<DataBeanX.DataBean> {
        /**
         * create_time is in Unix seconds; a long, so the screen's seconds x 1000 does not overflow.
         */
        public static class DataBean {
            private String content;
            private long create_time;
            private String id;
            private String title;

            public String getContent() {
                return content;
            }

            public long getCreate_time() {
                return create_time;
            }

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
