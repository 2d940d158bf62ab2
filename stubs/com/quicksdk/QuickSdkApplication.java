package com.quicksdk;

import android.app.Application;

/**
 * Stand-in for the channel SDK's Application base: the channel needs nothing of its own here.
 */
public class QuickSdkApplication extends Application {
}
