/*
 * Robolectric tests that drive the started app through the Unity-facing SDK object. They check log
 * tags, toasts, the channel classes' recorded state and the callbacks the main activity records.
 * Each test starts from StartedApp's fresh launch, and the account is reset afterwards. The fixed
 * inputs built by role and payParams let assertions compare exact strings.
 */
package net.welbedex.usdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import com.quicksdk.Payment;
import com.quicksdk.Sdk;
import com.quicksdk.User;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.yunva.im.sdk.lib.YvLoginInit;

import net.welbedex.usdk.data.UToken;
import net.welbedex.usdk.impl.LSApplication;
import net.welbedex.usdk.plugin.CXUUser;

import org.botoco.sdk.SDKUnityContext;
import org.botoco.sdk.model.PayParams;
import org.botoco.sdk.model.UserExtraData;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

public class JobsTest extends StartedApp {

    /**
     * Every field gets a distinct value, so the channel-side comparison can check each mapping by
     * its position.
     */
    static UserExtraData role(int dataType) {
        UserExtraData role = new UserExtraData();
        role.dataType = dataType;
        role.serverID = 7;
        role.serverName = "S7";
        role.roleID = "r1";
        role.roleName = "hero";
        role.roleLevel = "30";
        role.vipLevel = 3;
        role.moneyNum = 500;
        // A long here; the channel receives it as the string "1700000000".
        role.roleCTime = 1700000000L;
        role.guild = "guild";
        return role;
    }

    /**
     * The price is the only variable. With 6, the channel order shows amount 6.0, and 600, six
     * times a hundred, appears in its extras.
     */
    static PayParams payParams(int price) {
        PayParams pay = new PayParams();
        pay.productId = "gem60";
        pay.productName = "60 gems";
        pay.price = price;
        pay.roleId = "r1";
        pay.serverId = "7";
        pay.orderID = "cp-1";
        return pay;
    }

    @Test
    public void startCreatesAppAndFollowsSplashToMain() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof LSApplication);
        // The same Application instance must reach YvLoginInit, not a copy or a second instance.
        assertSame(RuntimeEnvironment.getApplication(), YvLoginInit.application);
        // The splash's next started activity is the Unity main class.
        assertEquals(SDKUnityContext.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void initReportsChannelInitAndAnswersUnity() {
        // Init already ran during StartedApp's setup, so these entries exist before sdk.init is
        // called here.
        assertEquals("1", lastLog("onResult---code"));
        assertEquals("", lastLog("onInitResult-extension"));
        sdk.init();
        // The callback payload is the literal text "null", not a missing entry.
        assertEquals("null", callback("OnInitSuc"));
    }

    @Test
    public void channelInitFailureReportsCode2() {
        // Changing the setting and then building a second activity re-runs channel init against
        // the changed value. The test expects code 2 with data -1.
        WelbeDexUSDK.getInstance().getSDKParams().setProperty("AppKey", "");
        Robolectric.buildActivity(SDKUnityContext.class).setup();
        assertEquals("2", lastLog("onResult---code"));
        assertEquals("-1", lastLog("onResult---data"));
    }

    @Test
    public void loginSendsTheUserToUnity() throws Exception {
        sdk.login();
        JSONObject answer = awaitCallback("OnLoginSuc");
        assertTrue(answer.getBoolean("isSuc"));
        assertFalse(answer.getBoolean("isSwitchAccount"));
        // The user id doubles as the user name in the answer.
        assertEquals(answer.getString("sdkUserID"), answer.getString("sdkUsername"));
        assertFalse(answer.getString("token").isEmpty());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loginFailuresReachNoUser() throws Exception {
        // A null account is expected to end in code 5 with the cancel text, without any call to
        // await.
        User.getInstance().account = null;
        sdk.login();
        assertEquals("5", lastLog("onResult---code"));
        assertEquals("取消登陆", lastLog("onResult---data"));

        User.getInstance().account = "";
        sdk.login();
        // The failure arrives after background work, so this polls until the toast shows.
        await(() -> "登录失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("登录失败", ShadowToast.getTextOfLatestToast());
        // callback returns the first match, so null proves that no OnLoginSuc has been sent since
        // the start.
        assertNull(callback("OnLoginSuc"));

        // UToken's two-argument constructor sets suc to true, yet the expected answer has isSuc
        // false and no userID.
        WelbeDexUSDK.getInstance().onAuthResult(new UToken("10001", ""));
        JSONObject answer = new JSONObject(callback("OnLoginSuc"));
        assertFalse(answer.getBoolean("isSuc"));
        assertFalse(answer.has("userID"));
    }

    @Test
    public void logoutReachesUnity() {
        sdk.logout();
        assertEquals("null", callback("OnLogout"));
    }

    @Test
    public void switchOfAccountLogsOutThenLogsIn() throws Exception {
        User.getInstance().switchAccount("ls_other");
        // An exact list: the logout is the only callback recorded synchronously, and the login
        // follows later.
        assertEquals(Arrays.asList("OnLogout null"), main.callbacks);
        assertTrue(awaitCallback("OnLoginSuc").getBoolean("isSuc"));
    }

    @Test
    public void roleDataReachesTheChannel() {
        // With type 2 the create flag is set, and every field reaches GameRoleInfo as a string, in
        // the order compared below.
        sdk.submitExtraData(role(2));
        GameRoleInfo info = User.getInstance().roleInfo;
        assertTrue(User.getInstance().isCreateRole);
        assertEquals(Arrays.asList("7", "S7", "r1", "hero", "30", "3", "500", "guild", "1700000000"),
                Arrays.asList(info.serverID, info.serverName, info.gameRoleID, info.gameRoleName, info.gameUserLevel,
                        info.vipLevel, info.gameBalance, info.partyName, info.roleCreateTime));
    }

    @Test
    public void roleDataTypesDecideWhatReachesTheChannel() {
        // Type 4 stores role info without the create flag. Types 1 and 6 leave that same object in
        // place, while type 3 replaces it.
        sdk.submitExtraData(role(4));
        GameRoleInfo info = User.getInstance().roleInfo;
        assertFalse(User.getInstance().isCreateRole);
        sdk.submitExtraData(role(1));
        sdk.submitExtraData(role(6));
        assertSame(info, User.getInstance().roleInfo);
        sdk.submitExtraData(role(3));
        assertNotSame(info, User.getInstance().roleInfo);
    }

    @Test
    public void payPreordersThenAsksTheChannel() throws Exception {
        // Cleared so that await notices the order made by this payment.
        Payment.getInstance().order = null;
        sdk.pay(payParams(6));
        await(() -> Payment.getInstance().order != null);
        OrderInfo order = Payment.getInstance().order;
        assertEquals(6.0, order.amount, 0);
        assertEquals("gem60|600||45", order.extrasParams);
        // The channel order id starts with LS and is not the game's cp-1.
        assertTrue(order.cpOrderID.startsWith("LS"));
        assertEquals("60 gems", order.goodsName);
        assertEquals("11", lastLog("onResult---code"));
    }

    @Test
    public void payOutcomes() throws Exception {
        // Makes the channel report success, which is expected to log code 10.
        Payment.getInstance().paysNext = true;
        sdk.pay(payParams(6));
        await(() -> "10".equals(lastLog("onResult---code")));
        assertEquals("10", lastLog("onResult---code"));

        Payment.getInstance().order = null;
        // With price 0 a toast is expected, then code 11 with empty data, and the channel never
        // receives an order.
        sdk.pay(payParams(0));
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("商品或价格无效", ShadowToast.getTextOfLatestToast());
        assertEquals("11", lastLog("onResult---code"));
        assertEquals("", lastLog("onResult---data"));
        assertNull(Payment.getInstance().order);

        // Port 1 refuses the connection. ActionCenter's unwrapped message then becomes the data,
        // with code 0.
        WelbeDexUSDK.getInstance().getSDKParams().setProperty("ServerURL", "http://localhost:1");
        sdk.pay(payParams(6));
        await(() -> "0".equals(lastLog("onResult---code")));
        assertEquals("0", lastLog("onResult---code"));
        assertTrue(lastLog("onResult---data").contains("ConnectException"));
    }

    @Test
    public void exitConfirmedFinishesTheActivity() {
        sdk.exit();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the click's posted work, so the finish takes effect before the assertion.
        ShadowLooper.idleMainLooper();
        assertTrue(main.isFinishing());
    }

    @Test
    public void lifecycleReachesTheChannel() {
        // Cleared so that only the teardown events remain, and their order can be compared
        // exactly.
        Sdk.getInstance().events.clear();
        controller.pause().stop().destroy();
        assertEquals(Arrays.asList("onPause", "onStop", "onDestroy"), Sdk.getInstance().events);
        assertSame(main, Sdk.getInstance().activity);
    }

    @Test
    public void queries() {
        assertEquals("net.welbedex.pxlm.ls", sdk.bundleIdentifier());
        assertTrue(sdk.isSupportLogout() && sdk.isSupportExit() && sdk.isSupportAccountCenter());
        assertTrue(CXUUser.getInstance().isSupport("logout"));
        // false here means the channel's user plug-in does not claim submitExtraData.
        assertFalse(CXUUser.getInstance().isSupport("submitExtraData"));
    }
}
