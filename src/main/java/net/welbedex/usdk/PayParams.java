/*
 * Plain holder for one purchase. The game fills it and CXUPay.pay hands it unchanged to the
 * channel's IPay plug-in. No field is checked here: strings stay null and numbers stay 0 until
 * their setter runs, so a reader sees those defaults for anything never set.
 */
package net.welbedex.usdk;

public class PayParams {
    private String productId;
    private String productName;
    private String productDesc;
    /**
     * No range check, so zero or negative counts are kept as given.
     */
    private int buyNum;
    private int ratio;
    /**
     * Whole units only, as an int. Zero or negative prices are not rejected here; whatever is set
     * reaches the plug-in.
     */
    private int price;
    private int coinNum;
    private String roleId;
    private String roleName;
    /**
     * An int here, while UserExtraData keeps roleLevel as a String, so copying between the two
     * needs a conversion.
     */
    private int roleLevel;
    /**
     * A String here, while UserExtraData keeps serverID as an int.
     */
    private String serverId;
    private String serverName;
    /**
     * Kept as a String, unlike the int vipLv in UserExtraData.
     */
    private String vip;
    private String union;
    /**
     * Not checked here for null, emptiness or repeats; the same value can be sent twice.
     */
    private String orderID;
    /**
     * Free-form text that this class carries without parsing.
     */
    private String extension;
    private String payNotifyUrl;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
    }

    public void setRatio(int ratio) {
        this.ratio = ratio;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getCoinNum() {
        return coinNum;
    }

    public void setCoinNum(int coinNum) {
        this.coinNum = coinNum;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public int getRoleLevel() {
        return roleLevel;
    }

    public void setRoleLevel(int roleLevel) {
        this.roleLevel = roleLevel;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getVip() {
        return vip;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public String getUnion() {
        return union;
    }

    public void setUnion(String union) {
        this.union = union;
    }

    public String getOrderID() {
        return orderID;
    }

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public void setPayNotifyUrl(String payNotifyUrl) {
        this.payNotifyUrl = payNotifyUrl;
    }
}
