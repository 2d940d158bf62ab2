package com.lanvotix.ttyj.lanvotix_sdk;

import android.content.Context;
import android.content.res.Configuration;

import com.yunva.im.sdk.lib.YvLoginInit;

import net.welbedex.usdk.WelbeDexUSDK;
import net.welbedex.usdk.IApplicationListener;

public class SDKApplication implements IApplicationListener {
    @Override
    public void onProxyAttachBaseContext(Context base) {
    }

    @Override
    public void onProxyCreate() {
        // This runs from the application-level create hook and uses the Application held by
        // WelbeDexUSDK rather than an activity.
        YvLoginInit.initApplicationOnCreate(WelbeDexUSDK.getInstance().getApplication(), "YOUR_YUNVA_APP_ID");
    }

    @Override
    public void onProxyConfigurationChanged(Configuration newConfig) {
    }
}
