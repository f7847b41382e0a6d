/*
 * Carries a user's uid and user level as two public string fields, both set by the single
 * constructor.
 */
package com.weltebex.souzanweb.eventbus;

public class OtherLoginEvent {
    public String uid;
    public String user_level;

    public OtherLoginEvent(String uid, String user_level) {
        this.uid = uid;
        this.user_level = user_level;
    }
}
