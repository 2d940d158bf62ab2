/*
 * Bridges a Unity game, through the SDKBase contract, to the WelbeDexUSDK user and payment
 * plugins. Each Activity lifecycle event is forwarded one-to-one to the WelbeDexUSDK singleton.
 * Login, logout, exit, role data and payment calls are translated into that SDK's own types.
 * Results come back asynchronously through the listener registered in onActivityCreate: a
 * successful auth result is sent to the server as a protocol request, and the reply is turned into
 * the JSON passed to Unity as OnLoginSuc. The context stored in onActivityCreate is shared by
 * every callback, so that hook must run before the other methods.
 */
package com.lanvotix.ttyj.lanvotix_sdk;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;
import android.widget.Toast;

import net.welbedex.usdk.WelbeDexUSDK;
import net.welbedex.usdk.ICXGameUSDKListener;
import net.welbedex.usdk.InitResult;
import net.welbedex.usdk.PayResult;
import net.welbedex.usdk.data.UToken;
import net.welbedex.usdk.plugin.CXUPay;
import net.welbedex.usdk.plugin.CXUUser;

import org.botoco.sdk.SDKBase;
import org.botoco.sdk.SDKProtocol;
import org.botoco.sdk.SDKUnityContext;
import org.botoco.sdk.model.PayParams;
import org.botoco.sdk.model.SDKToken;
import org.botoco.sdk.model.UserExtraData;
import org.json.JSONObject;

public class SDK extends SDKBase {
    private static final String TAG = "Unity";
    /**
     * Set only in onActivityCreate; every Unity callback, dialog and toast in this class goes
     * through it.
     */
    private SDKUnityContext context;
    /**
     * Gates the OnInitSuc callback in init; it starts true and onInitResult sets it to true again.
     */
    private boolean isInit = true;
    /**
     * Stays empty until onAuthResult succeeds; pay reads it when building the order extension.
     */
    private String userId = "";
    /**
     * Receives the server's reply to the login protocol sent from onAuthResult and reports it to
     * Unity.
     */
    private ProtocolExecutionListener loginListener = new ProtocolExecutionListener() {
        @Override
        public void onFinish(String response) {
            JSONObject result = new JSONObject();
            // If parsing or a put throws, the exception is only printed and the keys added so far
            // are still sent, which may be just an empty object.
            try {
                SDKToken token = parseSDKToken(response);
                result.put("isSuc", token.isSuc());
                // A login reported here is never a switch; account switches reach Unity as
                // OnSwitchLogin instead.
                result.put("isSwitchAccount", false);
                // Identity fields are added only on success, so a failed login sends just isSuc
                // and isSwitchAccount.
                if (token.isSuc()) {
                    result.put("userID", token.getUserID());
                    result.put("sdkUserID", token.getSdkUserID());
                    result.put("username", token.getUsername());
                    result.put("sdkUsername", token.getSdkUsername());
                    result.put("token", token.getToken());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            context.sendCallback("OnLoginSuc", result.toString());
        }
    };

    @Override
    protected SDKUnityContext getSDKUnityContext() {
        return this.context;
    }

    @Override
    public void onActivityCreate(SDKUnityContext context) {
        this.context = context;
        // The listener is registered before init so that results raised during or after init reach
        // it.
        WelbeDexUSDK.getInstance().setSDKListener(initSdkListener());
        WelbeDexUSDK.getInstance().init(context);
        WelbeDexUSDK.getInstance().onCreate();
    }

    @Override
    public void onActivityRestart(SDKUnityContext context) {
        WelbeDexUSDK.getInstance().onRestart();
    }

    @Override
    public void onActivityStart(SDKUnityContext context) {
        WelbeDexUSDK.getInstance().onStart();
    }

    @Override
    public void onActivityResume(SDKUnityContext context) {
        WelbeDexUSDK.getInstance().onResume();
    }

    @Override
    public void onActivityPause(SDKUnityContext context) {
        WelbeDexUSDK.getInstance().onPause();
    }

    @Override
    public void onActivityStop(SDKUnityContext context) {
        WelbeDexUSDK.getInstance().onStop();
    }

    @Override
    public void onActivityDestroy(SDKUnityContext context) {
        WelbeDexUSDK.getInstance().onDestroy();
    }

    @Override
    public void onActivityNewIntent(Intent intent) {
        WelbeDexUSDK.getInstance().onNewIntent(intent);
    }

    @Override
    public void onActivityConfigurationChanged(Configuration newConfig) {
        WelbeDexUSDK.getInstance().onConfigurationChanged(newConfig);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        WelbeDexUSDK.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onActivityBackPressed() {
        WelbeDexUSDK.getInstance().onBackPressed();
    }

    @Override
    public void init() {
        if (this.isInit) {
            this.context.sendCallback("OnInitSuc", null);
        }
    }

    @Override
    public void login() {
        // Nothing is returned here; the result arrives later through the listener's onAuthResult.
        CXUUser.getInstance().login();
    }

    @Override
    public void loginCustom(String extension) {
    }

    @Override
    public void logout() {
        // Delegates only when the plugin supports it; the OnLogout callback comes from the
        // listener's onLogout.
        if (CXUUser.getInstance().isSupport("logout")) {
            CXUUser.getInstance().logout();
        }
    }

    @Override
    public void submitExtraData(UserExtraData userExtraData) {
        // Data types 1 to 4 pass through unchanged; any other value, for example 7, falls back to
        // the default of 0.
        int dataType = 0;
        switch (userExtraData.getDataType()) {
            case 1:
                dataType = 1;
                break;
            case 2:
                dataType = 2;
                break;
            case 3:
                dataType = 3;
                break;
            case 4:
                dataType = 4;
                break;
        }
        net.welbedex.usdk.UserExtraData data = new net.welbedex.usdk.UserExtraData();
        data.setDataType(dataType);
        // Creation time and money are narrowed to int by casts.
        data.setCreateTime((int) userExtraData.getRoleCTime());
        data.setMoneyNum((int) userExtraData.getMoneyNum());
        data.setRoleID(userExtraData.getRoleID());
        data.setRoleLevel(userExtraData.getRoleLevel());
        data.setRoleName(userExtraData.getRoleName());
        // Sex 1 is sent as 男 (male) and 2 as 女 (female) in the profession field; any other value
        // leaves that field unset.
        switch (userExtraData.getSex()) {
            case 1:
                data.setProfession("男");
                break;
            case 2:
                data.setProfession("女");
                break;
        }
        data.setServerID(userExtraData.getServerID());
        data.setServerName(userExtraData.getServerName());
        data.setUnionName(userExtraData.getGuild());
        data.setVipLv(userExtraData.getVipLevel());
        CXUUser.getInstance().submitExtraData(data);
    }

    @Override
    public void exit() {
        // Uses the plugin's own exit flow when one is offered; otherwise a local confirmation
        // dialog is shown.
        if (CXUUser.getInstance().isSupport("exit")) {
            CXUUser.getInstance().exit();
        } else {
            // The dialog reads 退出 and 是否退出游戏? (Exit, and Exit the game?) with 确定 (OK) and 取消
            // (Cancel) buttons.
            new AlertDialog.Builder(this.context).setTitle("退出").setMessage("是否退出游戏?").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Finishes the activity and then ends the process; Cancel has no listener, so
                    // it only dismisses the dialog.
                    context.finish();
                    System.exit(0);
                }
            }).setNegativeButton("取消", null).show();
        }
    }

    @Override
    public void switchLogin() {
    }

    @Override
    public void showAccountCenter() {
    }

    @Override
    public void pay(PayParams payParams) {
        net.welbedex.usdk.PayParams params = new net.welbedex.usdk.PayParams();
        params.setProductId(payParams.getProductId());
        // Buy count and ratio are fixed values, not taken from payParams.
        params.setBuyNum(1);
        params.setRatio(10);
        params.setPrice(payParams.getPrice());
        params.setProductName(payParams.getProductName());
        params.setProductDesc(payParams.getProductDesc());
        params.setRoleId(payParams.getRoleId());
        params.setRoleName(payParams.getRoleName());
        params.setRoleLevel(payParams.getRoleLevel());
        params.setServerId(payParams.getServerId());
        params.setServerName(payParams.getServerName());
        params.setVip(payParams.getVip());
        params.setCoinNum(payParams.getCoinNum());
        params.setUnion(payParams.getGuild());
        params.setOrderID(payParams.getOrderID());
        // Joins userId and the channel ID with a pipe, so userId u42 on channel 7 gives u42|7;
        // before a successful login userId is empty and the result is |7.
        params.setExtension(this.userId + "|" + getSDKUnityContext().getChannelID());
        params.setPayNotifyUrl("");
        // The listener's onPayResult has an empty body, so this class forwards no pay result to
        // Unity.
        CXUPay.getInstance().pay(params);
    }

    @Override
    public String bundleIdentifier() {
        return this.context.getPackageName();
    }

    @Override
    public boolean isSupportAccountCenter() {
        return true;
    }

    @Override
    public boolean isSupportLogout() {
        return true;
    }

    @Override
    public boolean isSupportExit() {
        return true;
    }

    @Override
    public void onActivityWindowFocusChanged(boolean hasFocus) {
        WelbeDexUSDK.getInstance().onWindowFocusChanged(hasFocus);
    }

    @Override
    public void onActivityRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        WelbeDexUSDK.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private ICXGameUSDKListener initSdkListener() {
        // Every callback uses the shared context field, so each relies on onActivityCreate having
        // run.
        return new ICXGameUSDKListener() {
            @Override
            public void onSwitchAccount(String data) {
                Log.e("onSwitchAccount-data", data);
                context.sendCallback("OnSwitchLogin", null);
            }

            @Override
            public void onSwitchAccount() {
                context.sendCallback("OnSwitchLogin", null);
            }

            @Override
            public void onResult(int code, String msg) {
                // The result code and message are only logged, never forwarded to Unity.
                Log.e("onResult---code", code + "");
                Log.e("onResult---data", msg);
            }

            @Override
            public void onPayResult(PayResult payResult) {
            }

            @Override
            public void onLogout() {
                context.sendCallback("OnLogout", null);
            }

            @Override
            public void onLoginResult(String msg) {
                Log.e("onLoginResult---", msg);
            }

            @Override
            public void onInitResult(InitResult initResult) {
                isInit = true;
                Log.e("onInitResult-extension", initResult.getExtension());
            }

            @Override
            public void onAuthResult(UToken token) {
                Log.e("UToken---", token.getUserId() + token.isSuc());
                // On success the SDK user ID is kept for later payments before the server login
                // request is built.
                if (token.isSuc()) {
                    userId = token.getUserId();
                    String sessionId = token.getToken();
                    Log.d(TAG, "用户登录成功userId: " + userId);
                    try {
                        // Sends the SDK user ID, used again as the user name, together with the
                        // session token; the server's reply goes to loginListener.
                        SDKProtocol protocol = new SDKProtocol("180024");
                        protocol.put("sdkUserId", userId);
                        protocol.put("sdkUserName", userId);
                        protocol.put("sessionId", sessionId);
                        executeProtocol(protocol, loginListener);
                    } catch (Exception e) {
                    }
                    // The success toast appears whether or not building or sending the protocol
                    // threw.
                    Toast.makeText(context, "登录成功", Toast.LENGTH_SHORT).show();
                    // Returning here skips the failure toast below.
                    return;
                }
                Toast.makeText(context, "登录失败", Toast.LENGTH_SHORT).show();
            }
        };
    }
}
