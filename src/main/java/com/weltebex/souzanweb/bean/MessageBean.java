/*
 * Holds a page of messages: DataBeanX takes its rows and page counters from PageBean, and each row
 * has an id, title, content and creation time, all kept as text.
 */
package com.weltebex.souzanweb.bean;

import java.util.List;

/**
 * Reply of member_message/message_list: a page of messages.
 */
public class MessageBean {
    private int code;
    private DataBeanX data;

    public int getCode() {
        return code;
    }

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX extends PageBean<DataBeanX.DataBean> {
        public static class DataBean {
            private String content;
            private String create_time;
            /**
             * id is a String here, not an int, so compare it with equals.
             */
            private String id;
            private String title;

            public String getContent() {
                return content;
            }

            public String getCreate_time() {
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
