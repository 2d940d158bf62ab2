/*
 * Base for Robolectric tests that launch the app as a device would, then expose the main activity,
 * its controller and the Unity-facing SDK. The backend listens first at the ServerURL setting, so
 * network calls made during setup already reach it. The helpers poll the main looper, read the
 * last log entry for a tag, and pick recorded callbacks by name.
 */
package net.welbedex.usdk;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lanvotix.ttyj.lanvotix_sdk.SDK;
import com.quicksdk.User;

import net.welbedex.backend.StubBackend;
import net.welbedex.usdk.impl.LSSplashActivity;

import org.botoco.sdk.SDKUnityContext;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Starts the app as a device would (manifest, LSApplication, splash, then the main activity that
 * the splash starts) with the backend stand-in running, as Unity finds it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StartedApp {
    protected Intent started;
    protected ActivityController<SDKUnityContext> controller;
    protected SDKUnityContext main;
    protected SDK sdk;

    @Before
    public void start() throws Exception {
        // The settings are already loaded here, because Robolectric creates the Application, and
        // so runs onAppAttachBaseContext, before @Before.
        StubBackend.start(WelbeDexUSDK.getInstance().getSDKParams().getString("ServerURL"));
        LSSplashActivity splash = Robolectric.setupActivity(LSSplashActivity.class);
        // Runs main-looper tasks due within one second, which lets the splash start the next
        // activity.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        started = shadowOf(splash).getNextStartedActivity();
        // The main activity is built from the splash's own intent, so it sees the same extras.
        controller = Robolectric.buildActivity(SDKUnityContext.class, started).setup();
        main = controller.get();
        sdk = (SDK) main.sdk;
    }

    @After
    public void restoreAccount() {
        // Tests that change the account would otherwise leak the change into later tests.
        User.getInstance().account = "ls_player";
    }

    protected static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds of 10 ms, about 5 s. Each round idles the main looper so that results
        // posted by ActionCenter can run. On timeout it returns silently, and the caller's
        // assertions report the failure.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }

    protected static String lastLog(String tag) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
        // Returns the newest message, or null when the tag was never logged.
        return logs.isEmpty() ? null : logs.get(logs.size() - 1).msg;
    }

    protected String callback(String name) {
        for (String sent : main.callbacks) {
            // Entries read "Name payload". The space keeps OnLogin from matching OnLoginSuc, so
            // "OnLogout null" yields "null".
            if (sent.startsWith(name + " ")) {
                return sent.substring(name.length() + 1);
            }
        }
        return null;
    }

    protected JSONObject awaitCallback(String name) throws Exception {
        await(() -> callback(name) != null);
        // If the callback never arrived, parsing null throws, and the test fails here.
        return new JSONObject(callback(name));
    }
}
