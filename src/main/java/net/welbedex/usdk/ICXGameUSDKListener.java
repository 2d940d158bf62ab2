/*
 * Callbacks the game implements. WelbeDexUSDK passes each channel result to the one listener
 * stored by setSDKListener.
 */
package net.welbedex.usdk;

import net.welbedex.usdk.data.UToken;

/**
 * The game's receiver of every WelbeDexUSDK result.
 */
public interface ICXGameUSDKListener {
    void onResult(int code, String msg);

    void onInitResult(InitResult initResult);

    void onLoginResult(String msg);

    void onAuthResult(UToken token);

    void onSwitchAccount();

    void onSwitchAccount(String data);

    void onLogout();

    void onPayResult(PayResult payResult);
}
