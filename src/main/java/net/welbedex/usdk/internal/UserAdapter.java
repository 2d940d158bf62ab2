package net.welbedex.usdk.internal;

import net.welbedex.usdk.UserExtraData;

/**
 * Base of a channel's user plug-in: each call does nothing until the plug-in overrides it.
 */
public abstract class UserAdapter {
    public boolean isSupportMethod(String method) {
        return false;
    }

    public void login() {
    }

    public void logout() {
    }

    public void submitExtraData(UserExtraData data) {
    }

    public void exit() {
    }
}
