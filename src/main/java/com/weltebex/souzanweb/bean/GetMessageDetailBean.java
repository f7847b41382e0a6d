/*
 * Holds one parsed message: the reply's code and a data part whose title and content are both
 * strings.
 */
package com.weltebex.souzanweb.bean;

/**
 * Reply of member_message/detail: one message.
 */
public class GetMessageDetailBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String content;
        private String title;

        public String getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }
    }
}
