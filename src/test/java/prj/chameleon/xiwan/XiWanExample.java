/*
 * Runs one whole game session through XiWanChannelApi against the XwSDK stub and prints each
 * callback's code and data instead of asserting, so it fails only if a call throws. The steps
 * follow a session's usual order: create, init, login, player info, role upload, purchase, logout,
 * exit and destroy.
 */
package prj.chameleon.xiwan;

import android.app.Activity;

import com.xiwanissue.sdk.api.XwSDK;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import prj.chameleon.channelapi.IDispatcherCb;
import prj.chameleon.entity.PayParam;
import prj.chameleon.entity.UserUploadParam;

@RunWith(RobolectricTestRunner.class)
public class XiWanExample {

    @Test
    public void playGame() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        IDispatcherCb cb = new IDispatcherCb() {
            @Override
            public void onFinished(int code, JSONObject data) {
                System.out.println(code + " " + data);
            }
        };
        XiWanChannelApi api = new XiWanChannelApi();
        api.setChannelId("xiwan");
        api.onCreate(activity);
        api.init(activity, false, cb);
        // Must come before login; without an account the stub's login reports failure.
        XwSDK.setAccount("10001", "player");
        api.login(activity, cb, null);
        api.getPlayerInfo(activity, cb);
        api.uploadUserData(activity, new UserUploadParam(1, "r1", "hero", 10, "s1", "server one"));
        // Unlike the tests, nothing here sets or clears XwSDK's pay result, so with none set the
        // stub reports this payment as failed.
        api.buy(activity, new PayParam("order-1", 600, "s1", "r1", "hero"), cb);
        api.logout(activity, cb);
        api.exit(activity, cb);
        api.onDestroy(activity);
    }
}
