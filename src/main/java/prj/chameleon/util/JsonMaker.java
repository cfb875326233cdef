/*
 * Builds the JSON login answer that getPlayerInfo and login callbacks carry.
 */
package prj.chameleon.util;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonMaker {

    /**
     * Keys are added in a fixed order; a null string argument leaves its key out. On a
     * JSONException the trace is printed and the partly filled object is still returned, never
     * null.
     */
    public static JSONObject makeLoginResponse(String uid, String name, String sessionID, String channelId, boolean isNewUser, String others) {
        JSONObject ret = new JSONObject();
        try {
            ret.put("uid", uid);
            ret.put("name", name);
            ret.put("sessionID", sessionID);
            ret.put("channelId", channelId);
            ret.put("isNewUser", isNewUser);
            ret.put("others", others);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ret;
    }
}
