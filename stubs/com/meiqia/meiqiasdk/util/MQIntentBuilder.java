// Stand-in for the Meiqia SDK (com.meiqia.meiqiasdk.util), a plain stand-in: there is no
// customer-service chat here. build() gives the intent of the SDK's chat screen, whose stand-in
// (activity/MQConversationActivity) only says that no agent is online.
package com.meiqia.meiqiasdk.util;

import android.content.Context;
import android.content.Intent;

import com.meiqia.meiqiasdk.activity.MQConversationActivity;

public class MQIntentBuilder {
    private final Context mContext;

    public MQIntentBuilder(Context context) {
        mContext = context;
    }

    public Intent build() {
        return new Intent(mContext, MQConversationActivity.class);
    }
}
