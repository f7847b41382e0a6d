package com.weltebex.souzanweb.bean;

/**
 * Reply of the verification-code request.
 */
public class GetCodeBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * The verification code that was sent.
     */
    public static class DataBean {
        private String code;

        public String getCode() {
            return code;
        }
    }
}
