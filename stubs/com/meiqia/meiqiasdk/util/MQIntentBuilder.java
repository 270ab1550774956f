// Stand-in for the Meiqia SDK (com.meiqia.meiqiasdk.util), a PLAIN stand-in: there is no
// customer-service chat here. build() gives a VIEW intent for "mqchat:", which only something
// that handles that scheme would answer.
package com.meiqia.meiqiasdk.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class MQIntentBuilder {

    public MQIntentBuilder(Context context) {
    }

    public Intent build() {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("mqchat:"));
    }
}
