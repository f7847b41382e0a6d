package com.weltebex.souzanweb.bean;

/**
 * Reply of the announcement detail: one announcement, create_time in Unix seconds as text.
 */
public class CommuniqueBeans {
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
        private String create_time;
        private String title;

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getTitle() {
            return title;
        }
    }
}
