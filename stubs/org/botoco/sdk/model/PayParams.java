package org.botoco.sdk.model;

/**
 * Stand-in for the Unity bridge's payment request, which Unity fills in.
 */
public class PayParams {
    public String productId, productName, productDesc, roleId, roleName, serverId, serverName, vip, guild, orderID;
    public int price, roleLevel, coinNum;

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public int getPrice() {
        return price;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public int getRoleLevel() {
        return roleLevel;
    }

    public String getServerId() {
        return serverId;
    }

    public String getServerName() {
        return serverName;
    }

    public String getVip() {
        return vip;
    }

    public int getCoinNum() {
        return coinNum;
    }

    public String getGuild() {
        return guild;
    }

    public String getOrderID() {
        return orderID;
    }
}
