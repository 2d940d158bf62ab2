package com.quicksdk;

import android.app.Activity;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;

import java.util.UUID;

/**
 * Stand-in for the channel's sign-in (not rebuilt): login gives the account that the login
 * screen would, a switch of account comes from the channel's own screens, role data is recorded.
 */
public class User {
    private static final User instance = new User();
    /**
     * The account the login screen gives; null when the player cancels it.
     */
    public String account = "ls_player";
    public GameRoleInfo roleInfo;
    public boolean isCreateRole;

    public static User getInstance() {
        return instance;
    }

    public void login(Activity activity) {
        if (account == null) {
            QuickSDK.getInstance().loginNotifier.onCancel();
        } else {
            QuickSDK.getInstance().loginNotifier.onSuccess(new UserInfo(account, UUID.randomUUID().toString()));
        }
    }

    public void logout(Activity activity) {
        QuickSDK.getInstance().logoutNotifier.onSuccess();
    }

    /**
     * The player switches to another account on the channel's screens.
     */
    public void switchAccount(String account) {
        QuickSDK.getInstance().switchAccountNotifier.onSuccess(new UserInfo(account, UUID.randomUUID().toString()));
    }

    public void setGameRoleInfo(Activity activity, GameRoleInfo roleInfo, boolean isCreateRole) {
        this.roleInfo = roleInfo;
        this.isCreateRole = isCreateRole;
    }
}
