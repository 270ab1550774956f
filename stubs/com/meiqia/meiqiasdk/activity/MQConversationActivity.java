// Stand-in for the Meiqia SDK's chat screen (com.meiqia.meiqiasdk.activity), a plain stand-in:
// there is no customer-service chat here, so the screen only says that no agent is online.
package com.meiqia.meiqiasdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class MQConversationActivity extends Activity {
    public static final String OFFLINE = "在线客服: 暂无客服在线";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText(OFFLINE);
        setContentView(text);
    }
}
