/*
 * Mutable public holder of the known player's id, display name and session token.
 */
package prj.chameleon.entity;

public class UserInfo {
    public String uid;
    public String name;
    public String sessionID;
}
