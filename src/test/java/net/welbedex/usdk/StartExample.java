package net.welbedex.usdk;

import android.content.DialogInterface;

import com.quicksdk.Payment;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start, not a test: the app starts as on a device, then this does the Unity game's part of a
 * whole run; each callback that Unity receives is printed as "Unity <- ...".
 * Run with: mvn -q test -Dtest=StartExample
 */
public class StartExample extends StartedApp {
    @Test
    public void run() throws Exception {
        sdk.init();
        sdk.login();
        awaitCallback("OnLoginSuc");
        sdk.submitExtraData(JobsTest.role(2));
        sdk.pay(JobsTest.payParams(6));
        await(() -> Payment.getInstance().order != null);
        System.out.println("pay -> onResult " + lastLog("onResult---code") + " " + lastLog("onResult---data"));
        sdk.logout();
        sdk.exit();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        System.out.println("exit -> main activity finishing: " + main.isFinishing());
    }
}
