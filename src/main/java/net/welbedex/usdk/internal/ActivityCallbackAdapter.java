package net.welbedex.usdk.internal;

import android.content.Intent;

/**
 * Receives the game activity's events that WelbeDexUSDK hands on. Each does nothing until a
 * channel overrides it.
 */
public abstract class ActivityCallbackAdapter {
    public void onStart() {
    }

    public void onRestart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onNewIntent(Intent intent) {
    }
}
