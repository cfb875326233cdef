/*
 * A snapshot of a game role to report to the channel: an action type plus role and server identity
 * and level. All fields are set once in the constructor and only read afterwards. No value is
 * checked, so null strings and any level pass through.
 */
package prj.chameleon.entity;

public class UserUploadParam {

    /**
     * A plain int with no range check; its meaning for each value is decided by whoever reads it.
     */
    private int actionType;
    private String roleId;
    private String roleName;
    private int roleLevel;
    private String serverId;
    private String serverName;

    public UserUploadParam(int actionType, String roleId, String roleName, int roleLevel, String serverId, String serverName) {
        this.actionType = actionType;
        this.roleId = roleId;
        this.roleName = roleName;
        this.roleLevel = roleLevel;
        this.serverId = serverId;
        this.serverName = serverName;
    }

    public int getActionType() {
        return actionType;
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
}
