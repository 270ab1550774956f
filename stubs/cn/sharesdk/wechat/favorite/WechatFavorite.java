// Stand-in for ShareSDK's WeChat platform (cn.sharesdk.wechat.favorite), a plain stand-in: there is
// no share or sign-in service here. Only the platform name passed to ShareSDK.getPlatform.
package cn.sharesdk.wechat.favorite;

public class WechatFavorite {
    public static final String NAME = "WechatFavorite";

    private WechatFavorite() {
    }
}
