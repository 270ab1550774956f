// Stand-in for ShareSDK's WeChat platform (cn.sharesdk.wechat.moments), a plain stand-in: there is
// no share or sign-in service here. Only the platform name passed to ShareSDK.getPlatform.
package cn.sharesdk.wechat.moments;

public class WechatMoments {
    public static final String NAME = "WechatMoments";

    private WechatMoments() {
    }
}
