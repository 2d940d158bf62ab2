/*
 * Process-wide hub that wires the game to one channel. The Application must call
 * onAppAttachBaseContext first, because it loads the assets settings and creates the
 * ApplicationListener that the later app events reach. init(Activity) then builds the user and pay
 * plug-ins by reflection for CXUUser and CXUPay. Channel results go back to the single game
 * listener, and activity events go to the one ActivityCallbackAdapter.
 */
package net.welbedex.usdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import net.welbedex.usdk.data.UToken;
import net.welbedex.usdk.internal.ActivityCallbackAdapter;
import net.welbedex.usdk.internal.UserAdapter;
import net.welbedex.usdk.plugin.CXUPay;
import net.welbedex.usdk.plugin.CXUUser;

import java.io.InputStream;

/**
 * The aggregation layer's centre. It reads the settings, creates the plug-ins they name, hands the
 * game activity's events to the channel and the channel's results to the game.
 */
public class WelbeDexUSDK {
    /**
     * Opened through the base context's assets. If the file is missing, onAppAttachBaseContext
     * throws IllegalStateException.
     */
    private static final String SETTINGS_FILE = "welbedex_usdk.properties";
    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static WelbeDexUSDK instance;

    private Application application;
    private Activity context;
    private SDKParams sdkParams;
    private IApplicationListener applicationListener;
    private ICXGameUSDKListener listener;
    private ActivityCallbackAdapter activityCallback;

    public static WelbeDexUSDK getInstance() {
        if (instance == null) {
            instance = new WelbeDexUSDK();
        }
        return instance;
    }

    /**
     * Any failure here is wrapped as IllegalStateException: a missing file, a missing
     * ApplicationListener key (Class.forName(null) throws NullPointerException), or a class that
     * isn't an IApplicationListener.
     */
    public void onAppAttachBaseContext(Application application, Context base) {
        this.application = application;
        sdkParams = new SDKParams();
        try (InputStream in = base.getAssets().open(SETTINGS_FILE)) {
            sdkParams.load(in);
            applicationListener = (IApplicationListener) Class.forName(sdkParams.getString("ApplicationListener")).newInstance();
        } catch (Exception e) {
            throw new IllegalStateException("cannot set up from " + SETTINGS_FILE, e);
        }
        // Called outside the try, so an exception thrown by the listener propagates as is instead
        // of being reported as a settings failure.
        applicationListener.onProxyAttachBaseContext(base);
    }

    public void onAppCreate(Application application) {
        // A NullPointerException follows if onAppAttachBaseContext has not run first.
        applicationListener.onProxyCreate();
    }

    public void onAppConfigurationChanged(Application application, Configuration newConfig) {
        applicationListener.onProxyConfigurationChanged(newConfig);
    }

    public void setSDKListener(ICXGameUSDKListener listener) {
        this.listener = listener;
    }

    public void setActivityCallback(ActivityCallbackAdapter activityCallback) {
        this.activityCallback = activityCallback;
    }

    /**
     * Creates the user plug-in, whose constructor initializes the channel, then the pay plug-in.
     */
    public void init(Activity context) {
        // Must be set before createPlugin runs, since each plug-in constructor receives this
        // activity.
        this.context = context;
        // If creating the user plug-in throws, the pay plug-in is never created.
        CXUUser.getInstance().init((UserAdapter) createPlugin("UserPlugin"));
        CXUPay.getInstance().init((IPay) createPlugin("PayPlugin"));
    }

    /**
     * getConstructor finds only public constructors. A missing key makes Class.forName(null) throw
     * NullPointerException, which is not a ReflectiveOperationException, so it escapes unwrapped.
     */
    private Object createPlugin(String key) {
        try {
            return Class.forName(sdkParams.getString(key)).getConstructor(Activity.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            // An exception thrown inside a plug-in constructor arrives as
            // InvocationTargetException and is wrapped here.
            throw new IllegalStateException("cannot create " + key, e);
        }
    }

    public Application getApplication() {
        return application;
    }

    public Activity getContext() {
        return context;
    }

    public SDKParams getSDKParams() {
        return sdkParams;
    }

    /**
     * setSDKListener must run before the channel reports anything; otherwise each of these
     * forwards throws NullPointerException.
     */
    public void onResult(int code, String msg) {
        listener.onResult(code, msg);
    }

    public void onInitResult(InitResult result) {
        listener.onInitResult(result);
    }

    public void onAuthResult(UToken token) {
        listener.onAuthResult(token);
    }

    public void onLogout() {
        listener.onLogout();
    }

    public void onPayResult(PayResult result) {
        listener.onPayResult(result);
    }

    /**
     * These forwards need setActivityCallback first; before that, activityCallback is null.
     */
    public void onStart() {
        activityCallback.onStart();
    }

    public void onRestart() {
        activityCallback.onRestart();
    }

    public void onResume() {
        activityCallback.onResume();
    }

    public void onPause() {
        activityCallback.onPause();
    }

    public void onStop() {
        activityCallback.onStop();
    }

    public void onDestroy() {
        activityCallback.onDestroy();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        activityCallback.onActivityResult(requestCode, resultCode, data);
    }

    public void onNewIntent(Intent intent) {
        activityCallback.onNewIntent(intent);
    }

    // No channel listens to these events: the channel plug-in forwards its create itself.
    public void onCreate() {
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }

    public void onBackPressed() {
    }

    public void onWindowFocusChanged(boolean hasFocus) {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
