/*
 * Posts a map as JSON to a backend path and parses the reply into a JSON type chosen by the
 * caller. Each request runs on its own new thread. The outcome is posted to the main looper, so
 * callbacks run on the main thread whatever thread called. Reading the reply, parsing it and
 * network errors all end in onFailure with a readable message.
 */
package net.welbedex.usdk.data.remote;

import android.os.Handler;
import android.os.Looper;

import net.welbedex.usdk.WelbeDexUSDK;
import net.welbedex.usdk.data.remote.req.InitParams;
import net.welbedex.usdk.data.remote.req.PaymentParams;
import net.welbedex.usdk.data.remote.req.ThirdLoginParams;
import net.welbedex.usdk.data.remote.res.LoginResult;
import net.welbedex.usdk.data.remote.res.PreorderResult;

import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * Sends each request as JSON to the backend that the settings' ServerURL names, off the main
 * thread, and answers on the main thread. The callback may be null.
 */
public class ActionCenter {

    /**
     * Exactly one of these two methods runs per request, and only if a callback was given.
     */
    public interface ResultCallback<T> {
        void onSuccess(T result);

        void onFailure(String message);
    }

    public static void toInit(InitParams params, ResultCallback<JSONObject> callback) {
        // JSONObject has a public String constructor, so the raw reply body becomes the result.
        post("/init", params, JSONObject.class, callback);
    }

    public static void to3rdLogin(ThirdLoginParams params, ResultCallback<LoginResult> callback) {
        post("/3rdlogin", params, LoginResult.class, callback);
    }

    public static void toPreorder(PaymentParams params, ResultCallback<PreorderResult> callback) {
        post("/preorder", params, PreorderResult.class, callback);
    }

    private static <T> void post(String path, Map<String, String> params, Class<T> type, ResultCallback<T> callback) {
        String url = WelbeDexUSDK.getInstance().getSDKParams().getString("ServerURL") + path;
        // Created on the calling thread but bound to the main looper, so callbacks land on the
        // main thread even when the caller is a background thread.
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                // Requesting output turns the default GET into a POST once getOutputStream is
                // called.
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(new JSONObject(params).toString().getBytes("UTF-8"));
                }
                StringBuilder body = new StringBuilder();
                // getInputStream throws IOException when the server answers with an error status,
                // so those replies end in onFailure.
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"))) {
                    // readLine drops line breaks, and the lines are joined with nothing between
                    // them; JSON still parses this way.
                    for (String line; (line = reader.readLine()) != null; ) {
                        body.append(line);
                    }
                }
                // Needs a public String constructor on type. A JSONException thrown by that
                // constructor arrives wrapped in InvocationTargetException.
                T result = type.getConstructor(String.class).newInstance(body.toString());
                if (callback != null) {
                    main.post(() -> callback.onSuccess(result));
                }
            } catch (Exception e) {
                // Unwraps the reflection layer so the message names the real cause. A refused
                // connection, for example, gives text starting with java.net.ConnectException.
                String message = (e instanceof InvocationTargetException ? e.getCause() : e).toString();
                if (callback != null) {
                    main.post(() -> callback.onFailure(message));
                }
            }
        }).start();
    }
}
