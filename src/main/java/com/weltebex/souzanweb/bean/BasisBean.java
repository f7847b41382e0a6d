package com.weltebex.souzanweb.bean;

/**
 * Plain acknowledgement of an update (address, cart, password, phone, withdrawal, draw).
 */
public class BasisBean {
    private int code;

    public int getCode() {
        return code;
    }
}
