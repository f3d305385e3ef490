/*
 * WeChat callback entry activity whose behaviour is inherited entirely from Umeng's
 * WXCallbackActivity.
 */
package com.caldanor.urbancredit_kaifeng.wxapi;

import android.os.Bundle;
import android.os.PersistableBundle;

import androidx.annotation.Nullable;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {

    /**
     * Android calls this two-argument onCreate only for activities with a persistable mode;
     * otherwise the inherited single-argument onCreate runs.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);

    }

}
