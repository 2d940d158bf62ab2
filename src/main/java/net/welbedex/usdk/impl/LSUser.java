/*
 * User adapter that forwards login, logout, role data and exit to the shared LSSDK, each with the
 * Activity given at construction.
 */
package net.welbedex.usdk.impl;

import android.app.Activity;

import net.welbedex.usdk.UserExtraData;
import net.welbedex.usdk.internal.UserAdapter;
import net.welbedex.usdk.utils.Arrays;

public class LSUser extends UserAdapter {

    private String[] supportedMethods = new String[] {
            "login",
            "logout",
            "exit"
    };
    private Activity context;

    /**
     * Building an LSUser also starts initSDK with this activity, which registers the channel
     * notifiers.
     */
    public LSUser(Activity context) {
        this.context = context;
        LSSDK.getInstance().initSDK(this.context);
    }

    @Override
    public boolean isSupportMethod(String method) {
        // Only login, logout and exit are listed as supported.
        return Arrays.contain(supportedMethods,method);
    }

    @Override
    public void login() {
        LSSDK.getInstance().login(context);
    }

    @Override
    public void logout() {
        LSSDK.getInstance().logout(context);
    }

    @Override
    public void submitExtraData( UserExtraData data) {
        LSSDK.getInstance().submitExtraData(context,data);
    }

    @Override
    public void exit() {
        LSSDK.getInstance().exit(context);
    }
}
