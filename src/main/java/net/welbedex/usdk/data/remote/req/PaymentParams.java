/*
 * Each setter stores one string under a fixed JSON key. ActionCenter serializes the map as it is.
 * Calling a setter again overwrites the earlier value, and a key that was never set is simply
 * absent from the body.
 */
package net.welbedex.usdk.data.remote.req;

import java.util.HashMap;

/**
 * The preorder request. The price is in the backend's unit, a hundredth of the game's.
 */
public class PaymentParams extends HashMap<String, String> {
    public void setProductName(String productName) {
        put("productName", productName);
    }

    public void setProductId(String productId) {
        put("productId", productId);
    }

    /**
     * Takes a String, so the caller formats the amount; nothing here converts or checks it.
     */
    public void setPrice(String price) {
        put("price", price);
    }

    public void setCpOrderId(String cpOrderId) {
        put("cpOrderId", cpOrderId);
    }

    public void setExtendsParam1(String extendsParam1) {
        put("extendsParam1", extendsParam1);
    }

    public void setExtendsParam2(String extendsParam2) {
        put("extendsParam2", extendsParam2);
    }

    public void setRoleId(String roleId) {
        put("roleId", roleId);
    }

    public void setRoleName(String roleName) {
        put("roleName", roleName);
    }

    public void setRoleLevel(String roleLevel) {
        put("roleLevel", roleLevel);
    }

    public void setServerId(String serverId) {
        put("serverId", serverId);
    }

    public void setServerName(String serverName) {
        put("serverName", serverName);
    }

    public void setRoleVip(String roleVip) {
        put("roleVip", roleVip);
    }
}
