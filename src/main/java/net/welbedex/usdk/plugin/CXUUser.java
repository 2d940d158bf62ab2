/*
 * Process-wide forwarder from the game to the user plug-in given to init. Each method dereferences
 * userPlugin, so any call before init throws NullPointerException.
 */
package net.welbedex.usdk.plugin;

import net.welbedex.usdk.UserExtraData;
import net.welbedex.usdk.internal.UserAdapter;

/**
 * Hands each user call to the channel's user plug-in that WelbeDexUSDK.init created.
 */
public class CXUUser {
    private static CXUUser instance;
    private UserAdapter userPlugin;

    public static CXUUser getInstance() {
        if (instance == null) {
            instance = new CXUUser();
        }
        return instance;
    }

    public void init(UserAdapter userPlugin) {
        this.userPlugin = userPlugin;
    }

    /**
     * Answers false for every method unless the plug-in overrides UserAdapter.isSupportMethod.
     */
    public boolean isSupport(String method) {
        return userPlugin.isSupportMethod(method);
    }

    public void login() {
        userPlugin.login();
    }

    public void logout() {
        userPlugin.logout();
    }

    public void submitExtraData(UserExtraData data) {
        userPlugin.submitExtraData(data);
    }

    public void exit() {
        userPlugin.exit();
    }
}
