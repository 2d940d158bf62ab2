package net.welbedex.usdk.data.remote.res;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The backend's answer to a third-party login: code 200 with the user's uid and token.
 */
public class LoginResult extends JSONObject {
    public LoginResult(String json) throws JSONException {
        super(json);
    }

    public int getCode() {
        return optInt("code");
    }

    public String getUid() {
        return optString("uid");
    }

    public String getToken() {
        return optString("token");
    }
}
