// Stand-in for ShareSDK's WeChat platform (cn.sharesdk.wechat.friends), a plain stand-in: there is
// no share or sign-in service here. Only the platform name passed to ShareSDK.getPlatform.
package cn.sharesdk.wechat.friends;

public class Wechat {
    public static final String NAME = "Wechat";

    private Wechat() {
    }
}
