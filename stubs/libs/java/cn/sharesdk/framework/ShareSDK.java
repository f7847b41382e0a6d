// Stand-in for ShareSDK's cn.sharesdk.framework.ShareSDK.
package cn.sharesdk.framework;

import cn.sharesdk.wechat.friends.Wechat;

public final class ShareSDK {

    private static Wechat wechat;

    private ShareSDK() {
    }

    /** The one instance of the named platform; null for a platform this stand-in has not. */
    public static synchronized Platform getPlatform(String name) {
        if (Wechat.NAME.equals(name)) {
            if (wechat == null) {
                wechat = new Wechat();
            }
            return wechat;
        }
        return null;
    }
}
