package net.welbedex.usdk.impl;

import android.content.Context;
import android.content.res.Configuration;

import com.quicksdk.QuickSdkApplication;

import net.welbedex.usdk.WelbeDexUSDK;

/**
 * Each hook calls the QuickSdkApplication parent first and then WelbeDexUSDK, so the channel SDK
 * handles every event before the game layer does.
 */
public class LSApplication extends QuickSdkApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        WelbeDexUSDK.getInstance().onAppCreate(this);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        WelbeDexUSDK.getInstance().onAppAttachBaseContext(this,base);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        WelbeDexUSDK.getInstance().onAppConfigurationChanged(this,newConfig);
    }
}
