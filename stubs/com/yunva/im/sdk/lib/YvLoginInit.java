package com.yunva.im.sdk.lib;

import android.app.Application;

/**
 * Stand-in for the voice SDK (not rebuilt): it records the Application and app id it is given.
 */
public class YvLoginInit {
    public static Application application;
    public static String appId;

    public static void initApplicationOnCreate(Application application, String appId) {
        YvLoginInit.application = application;
        YvLoginInit.appId = appId;
    }
}
