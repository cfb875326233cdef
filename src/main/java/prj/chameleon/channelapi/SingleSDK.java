/*
 * Base class for one channel SDK adapter: the game calls init, login, buy, uploadUserData, logout,
 * exit and the activity lifecycle hooks, and each result comes back through an IDispatcherCb as a
 * code plus JSON. Subclasses must supply init, logout and exit; the remaining methods here do
 * nothing or only store state. The shared userInfo field ties login to getPlayerInfo: a subclass
 * fills it once a player is known, and getPlayerInfo builds its answer from it.
 */
package prj.chameleon.channelapi;

import android.app.Activity;
import android.content.Intent;

import prj.chameleon.entity.PayParam;
import prj.chameleon.entity.UserInfo;
import prj.chameleon.entity.UserUploadParam;
import prj.chameleon.util.JsonMaker;

public abstract class SingleSDK {

    /**
     * Null means no player is known; getPlayerInfo then answers code 4.
     */
    protected UserInfo userInfo;
    /**
     * Copied into every player-info response; while it is null, org.json's put drops the channelId
     * key from that JSON.
     */
    protected String mChannelId;
    protected IAccountActionListener mAccountActionListener;

    public void setChannelId(String channelId) {
        mChannelId = channelId;
    }

    public abstract void init(Activity activity, boolean isDebug, IDispatcherCb cb);

    public abstract void logout(Activity activity, IDispatcherCb cb);

    public abstract void exit(Activity activity, IDispatcherCb cb);

    /**
     * Only records the listener and never calls cb, so an override that needs the listener must
     * call super or set the field itself.
     */
    public void login(Activity activity, IDispatcherCb cb, IAccountActionListener accountActionListener) {
        mAccountActionListener = accountActionListener;
    }

    public void getPlayerInfo(Activity act, IDispatcherCb call) {
        if (userInfo == null) {
            call.onFinished(4, null);
        } else {
            // The response always reports isNewUser as false and an empty others string.
            call.onFinished(0, JsonMaker.makeLoginResponse(userInfo.uid, userInfo.name, userInfo.sessionID, mChannelId, false, ""));
        }
    }

    /**
     * Default does nothing and never answers cb, so a caller waiting on the callback gets no reply
     * unless a subclass overrides this.
     */
    public void buy(Activity activity, PayParam payParam, IDispatcherCb cb) {
    }

    public void uploadUserData(Activity activity, UserUploadParam userParam) {
    }

    public void onCreate(Activity activity) {
    }

    public void onStart(Activity activity) {
    }

    public void onResume(Activity activity) {
    }

    public void onRestart(Activity activity) {
    }

    public void onPause(Activity activity) {
    }

    public void onStop(Activity activity) {
    }

    public void onDestroy(Activity activity) {
    }

    public void onActivityResult(Activity act, int requestCode, int resultCode, Intent data) {
    }

    public void onNewIntent(Activity act, Intent intent) {
    }
}
