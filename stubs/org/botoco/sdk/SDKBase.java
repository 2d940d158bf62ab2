package org.botoco.sdk;

import android.content.Intent;
import android.content.res.Configuration;

import org.botoco.sdk.model.PayParams;
import org.botoco.sdk.model.SDKToken;
import org.botoco.sdk.model.UserExtraData;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Unity bridge framework's plug-in base (a host, not rebuilt). Unity's calls
 * arrive as these methods; the game server's answer to a protocol is made here from the protocol.
 */
public abstract class SDKBase {
    public interface ProtocolExecutionListener {
        void onFinish(String response);
    }

    protected abstract SDKUnityContext getSDKUnityContext();

    public abstract void onActivityCreate(SDKUnityContext context);

    public abstract void onActivityRestart(SDKUnityContext context);

    public abstract void onActivityStart(SDKUnityContext context);

    public abstract void onActivityResume(SDKUnityContext context);

    public abstract void onActivityPause(SDKUnityContext context);

    public abstract void onActivityStop(SDKUnityContext context);

    public abstract void onActivityDestroy(SDKUnityContext context);

    public abstract void onActivityNewIntent(Intent intent);

    public abstract void onActivityConfigurationChanged(Configuration newConfig);

    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

    public abstract void onActivityBackPressed();

    public abstract void onActivityWindowFocusChanged(boolean hasFocus);

    public abstract void onActivityRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    public abstract void init();

    public abstract void login();

    public abstract void loginCustom(String extension);

    public abstract void logout();

    public abstract void switchLogin();

    public abstract void submitExtraData(UserExtraData userExtraData);

    public abstract void exit();

    public abstract void showAccountCenter();

    public abstract void pay(PayParams payParams);

    public abstract String bundleIdentifier();

    public abstract boolean isSupportAccountCenter();

    public abstract boolean isSupportLogout();

    public abstract boolean isSupportExit();

    /**
     * The game server accepts a login protocol whose sessionId is not empty and answers with the
     * user's fields; it keeps the channel's user id and name as the game's own.
     */
    protected void executeProtocol(SDKProtocol protocol, ProtocolExecutionListener listener) {
        JSONObject answer = new JSONObject();
        try {
            boolean suc = !protocol.optString("sessionId").isEmpty();
            answer.put("isSuc", suc);
            if (suc) {
                answer.put("userID", protocol.getString("sdkUserId"));
                answer.put("sdkUserID", protocol.getString("sdkUserId"));
                answer.put("username", protocol.getString("sdkUserName"));
                answer.put("sdkUsername", protocol.getString("sdkUserName"));
                answer.put("token", protocol.getString("sessionId"));
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        listener.onFinish(answer.toString());
    }

    protected SDKToken parseSDKToken(String response) throws JSONException {
        return new SDKToken(response);
    }
}
