package org.botoco.sdk;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Unity bridge's protocol message to the game server: its id and fields.
 */
public class SDKProtocol extends JSONObject {
    public SDKProtocol(String id) throws JSONException {
        put("protocol", id);
    }
}
