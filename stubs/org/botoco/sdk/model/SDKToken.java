package org.botoco.sdk.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Unity bridge's login token, read from the game server's answer.
 */
public class SDKToken extends JSONObject {
    public SDKToken(String json) throws JSONException {
        super(json);
    }

    public boolean isSuc() {
        return optBoolean("isSuc");
    }

    public String getUserID() {
        return optString("userID");
    }

    public String getSdkUserID() {
        return optString("sdkUserID");
    }

    public String getUsername() {
        return optString("username");
    }

    public String getSdkUsername() {
        return optString("sdkUsername");
    }

    public String getToken() {
        return optString("token");
    }
}
