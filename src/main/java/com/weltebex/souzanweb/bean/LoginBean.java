/*
 * Holds a sign-in reply: a code, a message and the user data with avatar, id, invite code,
 * authorisation flag, token and username, all read-only.
 */
package com.weltebex.souzanweb.bean;

/**
 * Reply of the sign-in requests (password, WeChat, WeChat phone binding).
 */
public class LoginBean {
    private int code;
    /**
     * Text sent with the code; it is null when the reply has none.
     */
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * The signed-in user; is_authorization is 1 once Taobao is authorised.
     */
    public static class DataBean {
        private String avatar;
        private String id;
        private String invite_code;
        /**
         * An int, so a missing value reads 0, not 1.
         */
        private int is_authorization;
        private String token;
        private String username;

        public String getAvatar() {
            return avatar;
        }

        public String getId() {
            return id;
        }

        public String getInvite_code() {
            return invite_code;
        }

        public int getIs_authorization() {
            return is_authorization;
        }

        public String getToken() {
            return token;
        }

        public String getUsername() {
            return username;
        }
    }
}
