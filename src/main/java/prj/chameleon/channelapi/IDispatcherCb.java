/*
 * Receives a finished operation's integer result code and its JSON payload, which may be null, as
 * getPlayerInfo sends with code 4.
 */
package prj.chameleon.channelapi;

import org.json.JSONObject;

public interface IDispatcherCb {
    void onFinished(int code, JSONObject data);
}
