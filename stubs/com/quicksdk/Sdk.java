package com.quicksdk;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the channel SDK's core: init checks its keys, lifecycle events are recorded with
 * the activity they came with, and exit always succeeds.
 */
public class Sdk {
    private static final Sdk instance = new Sdk();
    public final List<String> events = new ArrayList<>();
    public Activity activity;

    public static Sdk getInstance() {
        return instance;
    }

    public void init(Activity activity, String gameID, String appKey) {
        if (TextUtils.isEmpty(gameID) || TextUtils.isEmpty(appKey)) {
            QuickSDK.getInstance().initNotifier.onFailed("-1", "gameID and appKey are required");
        } else {
            QuickSDK.getInstance().initNotifier.onSuccess();
        }
    }

    private void record(String event, Activity activity) {
        events.add(event);
        this.activity = activity;
    }

    public void onCreate(Activity activity) {
        record("onCreate", activity);
    }

    public void onStart(Activity activity) {
        record("onStart", activity);
    }

    public void onRestart(Activity activity) {
        record("onRestart", activity);
    }

    public void onResume(Activity activity) {
        record("onResume", activity);
    }

    public void onPause(Activity activity) {
        record("onPause", activity);
    }

    public void onStop(Activity activity) {
        record("onStop", activity);
    }

    public void onDestroy(Activity activity) {
        record("onDestroy", activity);
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        record("onActivityResult", activity);
    }

    public void onNewIntent(Intent intent) {
        events.add("onNewIntent");
    }

    public void exit(Activity activity) {
        QuickSDK.getInstance().exitNotifier.onSuccess();
    }
}
