package net.welbedex.usdk.data.remote.res;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The backend's answer to a preorder: code 200 with the order, or another code with a message.
 */
public class PreorderResult extends JSONObject {
    public PreorderResult(String json) throws JSONException {
        super(json);
    }

    public int getCode() {
        return optInt("code");
    }

    public String getMessage() {
        return optString("message");
    }

    public String getOrderId() {
        return optString("orderId");
    }

    public String getProductName() {
        return optString("productName");
    }

    public String getContent() {
        return optString("content");
    }
}
