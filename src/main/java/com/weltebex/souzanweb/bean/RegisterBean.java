package com.weltebex.souzanweb.bean;

/**
 * Reply of member/register and member/retrieve.
 */
public class RegisterBean {
    private int code;

    public int getCode() {
        return code;
    }
}
