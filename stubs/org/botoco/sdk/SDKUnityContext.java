package org.botoco.sdk;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import net.welbedex.usdk.SDKParams;
import net.welbedex.usdk.WelbeDexUSDK;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Unity bridge's game activity (a host, not rebuilt). It creates the plug-in that
 * the settings, as WelbeDexUSDK read them, name and hands it every Activity event; sendCallback
 * stands in for the message to Unity, which is printed and kept.
 */
public class SDKUnityContext extends Activity {
    public final List<String> callbacks = new ArrayList<>();
    public SDKBase sdk;
    private String channelID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SDKParams settings = WelbeDexUSDK.getInstance().getSDKParams();
        try {
            sdk = (SDKBase) Class.forName(settings.getString("UnitySDK")).newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create the Unity plug-in", e);
        }
        channelID = settings.getString("ChannelID");
        sdk.onActivityCreate(this);
    }

    public String getChannelID() {
        return channelID;
    }

    public void sendCallback(String name, String json) {
        callbacks.add(name + " " + json);
        System.out.println("Unity <- " + name + " " + json);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        sdk.onActivityRestart(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        sdk.onActivityStart(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        sdk.onActivityResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        sdk.onActivityPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        sdk.onActivityStop(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        sdk.onActivityDestroy(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        sdk.onActivityNewIntent(intent);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        sdk.onActivityConfigurationChanged(newConfig);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        sdk.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        sdk.onActivityBackPressed();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        sdk.onActivityWindowFocusChanged(hasFocus);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        sdk.onActivityRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
