package net.welbedex.usdk;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Receives the Application's events. WelbeDexUSDK creates the class that the settings name.
 */
public interface IApplicationListener {
    void onProxyAttachBaseContext(Context base);

    void onProxyCreate();

    void onProxyConfigurationChanged(Configuration newConfig);
}
