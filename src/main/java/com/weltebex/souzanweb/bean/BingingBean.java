package com.weltebex.souzanweb.bean;

/**
 * Reply of we_chat/obtain_zhuce2, binding WeChat to the signed-in account.
 */
public class BingingBean {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
