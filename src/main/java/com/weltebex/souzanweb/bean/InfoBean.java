package com.weltebex.souzanweb.bean;

/**
 * Acknowledgement whose data is a string (the new avatar URL for member/avatar_update).
 */
public class InfoBean {
    private int code;
    private String data;

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }
}
