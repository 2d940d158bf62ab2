package org.botoco.sdk.model;

/**
 * Stand-in for the Unity bridge's role data, which Unity fills in.
 */
public class UserExtraData {
    public int dataType, sex, serverID, vipLevel;
    public long roleCTime, moneyNum;
    public String roleID, roleLevel, roleName, serverName, guild;

    public int getDataType() {
        return dataType;
    }

    public long getRoleCTime() {
        return roleCTime;
    }

    public long getMoneyNum() {
        return moneyNum;
    }

    public String getRoleID() {
        return roleID;
    }

    public String getRoleLevel() {
        return roleLevel;
    }

    public String getRoleName() {
        return roleName;
    }

    public int getSex() {
        return sex;
    }

    public int getServerID() {
        return serverID;
    }

    public String getServerName() {
        return serverName;
    }

    public String getGuild() {
        return guild;
    }

    public int getVipLevel() {
        return vipLevel;
    }
}
