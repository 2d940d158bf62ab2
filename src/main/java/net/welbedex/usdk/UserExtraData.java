/*
 * Role snapshot that the game submits through CXUUser.submitExtraData, which passes it unchanged
 * to the channel's user plug-in. No field is checked or converted here, and dataType has no
 * meaning inside this class. Identifier types differ from PayParams: serverID and vipLv are ints
 * here, while roleLevel is a String. Copying between the two classes therefore needs conversions.
 */
package net.welbedex.usdk;

public class UserExtraData {
    /**
     * Any int is accepted; the plug-in decides what each value means.
     */
    private int dataType;
    /**
     * An int, so it holds values only up to 2147483647.
     */
    private int createTime;
    /**
     * Any int is kept, negatives included.
     */
    private int moneyNum;
    private String roleID;
    private String roleLevel;
    private String roleName;
    private String profession;
    private int serverID;
    private String serverName;
    private String unionName;
    private int vipLv;

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public int getMoneyNum() {
        return moneyNum;
    }

    public void setMoneyNum(int moneyNum) {
        this.moneyNum = moneyNum;
    }

    public String getRoleID() {
        return roleID;
    }

    public void setRoleID(String roleID) {
        this.roleID = roleID;
    }

    public String getRoleLevel() {
        return roleLevel;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public int getServerID() {
        return serverID;
    }

    public void setServerID(int serverID) {
        this.serverID = serverID;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getUnionName() {
        return unionName;
    }

    public void setUnionName(String unionName) {
        this.unionName = unionName;
    }

    public int getVipLv() {
        return vipLv;
    }

    public void setVipLv(int vipLv) {
        this.vipLv = vipLv;
    }
}
