/*
 * Describes one purchase request: order id, amount as an int, and the target server and role.
 * Fields are set only by the constructor and have no setters, so a PayParam never changes after
 * creation; no argument is checked, so nulls and negative amounts pass through unchanged.
 */
package prj.chameleon.entity;

public class PayParam {

    private String orderId;
    private int realPayMoney;
    private String serverId;
    private String roleId;
    private String roleName;

    public PayParam(String orderId, int realPayMoney, String serverId, String roleId, String roleName) {
        this.orderId = orderId;
        this.realPayMoney = realPayMoney;
        this.serverId = serverId;
        this.roleId = roleId;
        this.roleName = roleName;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getRealPayMoney() {
        return realPayMoney;
    }

    public String getServerId() {
        return serverId;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getRoleName() {
        return roleName;
    }
}
