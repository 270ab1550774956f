// Stand-in for ShareSDK (cn.sharesdk.framework), a plain stand-in: there is no share or sign-in
// service here. Hears how a platform action (share, user info) ended.
package cn.sharesdk.framework;

import java.util.HashMap;

public interface PlatformActionListener {
    void onComplete(Platform platform, int action, HashMap<String, Object> res);

    void onError(Platform platform, int action, Throwable t);

    void onCancel(Platform platform, int action);
}
