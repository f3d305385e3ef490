// Stand-in for the WeChat share/login callback of the Umeng SDK (an outside service that can't be had
// here): there is no WeChat answer to deliver, so the screen closes as soon as it starts.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
