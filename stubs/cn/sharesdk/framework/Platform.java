// Stand-in for ShareSDK (cn.sharesdk.framework.Platform), a plain stand-in: there is no share or
// sign-in service here. share() completes at once (onComplete, ACTION_SHARE) when a listener is
// set. showUser() signs in with the one WeChat identity this stand-in makes for the process (an
// openid and a unionid from random UUIDs) and reports it on a background thread (onComplete,
// ACTION_USER_INFOR, with "openid" and "unionid"); isAuthValid() is then true until removeAccount.
package cn.sharesdk.framework;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.UUID;

public class Platform {

    public static final int SHARE_TEXT = 1;
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;

    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    /** The one signed-in identity of this process. */
    private static final String OPEN_ID = "oSTUB" + UUID.randomUUID().toString().replace("-", "");
    private static final String UNION_ID = "uSTUB" + UUID.randomUUID().toString().replace("-", "");

    private volatile boolean mAuthValid;
    private PlatformActionListener mListener;

    Platform() {
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        mListener = listener;
    }

    public void share(ShareParams params) {
        if (mListener != null) {
            mListener.onComplete(this, ACTION_SHARE, new HashMap<String, Object>());
        }
    }

    public boolean isAuthValid() {
        return mAuthValid;
    }

    public void removeAccount(boolean removeCookie) {
        mAuthValid = false;
    }

    /**
     * Signs in and reports the user's ids; account is ignored.
     */
    public void showUser(String account) {
        final PlatformActionListener listener = mListener;
        new Thread(new Runnable() {
            @Override
            public void run() {
                mAuthValid = true;
                if (listener != null) {
                    HashMap<String, Object> user = new HashMap<>();
                    user.put("openid", OPEN_ID);
                    user.put("unionid", UNION_ID);
                    listener.onComplete(Platform.this, ACTION_USER_INFOR, user);
                }
            }
        }, "ShareSDK-showUser").start();
    }

    /**
     * What to share.
     */
    public static class ShareParams {
        private int shareType;
        private String title;
        private String text;
        private String url;
        private String imageUrl;
        private Bitmap imageData;

        public ShareParams() {
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setImageData(Bitmap imageData) {
            this.imageData = imageData;
        }
    }
}
