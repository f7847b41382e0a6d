package com.weltebex.souzanweb.bean;

/**
 * Reply of member/get_invite_code.
 */
public class InviteFansBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * The user's invite code and the URL of its QR image.
     */
    public static class DataBean {
        private String invite_code;
        private String qrcode;

        public String getInvite_code() {
            return invite_code;
        }

        public String getQrcode() {
            return qrcode;
        }
    }
}
