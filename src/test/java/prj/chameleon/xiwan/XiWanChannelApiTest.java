/*
 * Tests XiWanChannelApi against the recording XwSDK stub. Each test drives the adapter, collects
 * every callback code in arrival order along with the last JSON payload, and then checks both the
 * codes and what reached the SDK through XwSDK's static fields. Those fields are static and
 * outlive a single test, so setUp clears them first.
 */
package prj.chameleon.xiwan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;

import com.xiwanissue.sdk.api.XwSDK;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import prj.chameleon.channelapi.IDispatcherCb;
import prj.chameleon.entity.PayParam;
import prj.chameleon.entity.UserUploadParam;

@RunWith(RobolectricTestRunner.class)
public class XiWanChannelApiTest {

    /**
     * Compared through toString, so an expected value like "[0, 22, 25]" also fixes how many
     * callbacks arrived and in what order.
     */
    private final List<Integer> codes = new ArrayList<Integer>();
    private JSONObject last;
    private final IDispatcherCb cb = new IDispatcherCb() {
        @Override
        public void onFinished(int code, JSONObject data) {
            codes.add(code);
            last = data;
        }
    };
    private Activity activity;
    private XiWanChannelApi api = new XiWanChannelApi();

    @Before
    public void setUp() {
        // Clears the call log, the stubbed account and the stubbed pay result, so no test sees
        // another's calls or login.
        XwSDK.calls.clear();
        XwSDK.setAccount(null, null);
        XwSDK.setPayResult(null);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        api.setChannelId("ch");
    }

    /**
     * Fixed name "hero", level 7, server "s1" and "server one"; only the action type and role id
     * vary.
     */
    private UserUploadParam role(int type, String roleId) {
        return new UserUploadParam(type, roleId, "hero", 7, "s1", "server one");
    }

    @Test
    public void initLogoutAndExitAnswer() {
        api.init(activity, false, cb);
        api.logout(activity, cb);
        api.exit(activity, cb);
        // Init answers 0, logout answers 22 and exit answers 25.
        assertEquals("[0, 22, 25]", codes.toString());
        assertEquals("{\"msg\":\"退出游戏\",\"content\":32,\"extra\":\"\"}", last.toString());
        // lastRole must be non-null here, so exit hands exitSdk a role object even before any role
        // data was uploaded; its id is still null.
        assertNull(XwSDK.lastRole.roleId);
    }

    @Test
    public void loginAndPlayerInfo() throws Exception {
        // Both calls are expected to answer 4: the first comes before any login, and the second
        // login fails because the stub has no account.
        api.getPlayerInfo(activity, cb);
        api.login(activity, cb, null);
        XwSDK.setAccount("u1", "ann");
        api.login(activity, cb, null);
        String token = last.getString("sessionID");
        // The stub's token is UUID.randomUUID().toString(), which is always 36 characters.
        assertEquals(36, token.length());
        // The whole-string match depends on JsonMaker's key order and on the channel id "ch" set
        // in setUp.
        assertEquals("{\"uid\":\"u1\",\"name\":\"ann\",\"sessionID\":\"" + token
                + "\",\"channelId\":\"ch\",\"isNewUser\":false,\"others\":\"\"}", last.toString());
        api.getPlayerInfo(activity, cb);
        assertEquals("[4, 4, 0, 0]", codes.toString());
        assertEquals("u1", last.getString("uid"));
    }

    @Test
    public void buyNeedsRoleDataAndAnswersEachResult() {
        PayParam pay = new PayParam("o1", 1999, "s1", "r1", "hero");
        // Made before any role upload and expected to answer 11.
        api.buy(activity, pay, cb);
        api.uploadUserData(activity, role(2, "r1"));
        api.buy(activity, pay, cb);
        // The previous buy ran with no pay result set, so the stub reported a failure, expected as
        // 11 as well.
        XwSDK.setPayResult("paid");
        api.buy(activity, pay, cb);
        XwSDK.setPayResult("cancel");
        api.buy(activity, pay, cb);
        assertEquals("[11, 11, 0, 12]", codes.toString());
        // The amount 1999 is expected to arrive as 19, what 1999 / 100 gives in integer
        // arithmetic. The order id travels as ext, while the server name and level "7" can only
        // come from the earlier role upload, since PayParam carries neither.
        assertEquals(19, XwSDK.lastPay.price);
        assertEquals("o1", XwSDK.lastPay.ext);
        assertEquals("server one", XwSDK.lastPay.serverName);
        assertEquals("7", XwSDK.lastPay.roleLevel);
    }

    @Test
    public void uploadUserDataByType() {
        // Type 1 is expected to reach the SDK as onEnterGame with the uploaded role.
        api.uploadUserData(activity, role(1, "r1"));
        assertEquals("r1", XwSDK.lastRole.roleId);
        api.uploadUserData(activity, role(2, "r2"));
        api.uploadUserData(activity, role(3, "r3"));
        api.uploadUserData(activity, role(4, "r4"));
        api.exit(activity, cb);
        // Of types 2 to 4, only one onRoleInfoChange call is expected in total, and none of them
        // calls onEnterGame.
        assertEquals("[onEnterGame, onRoleInfoChange, exitSdk]", XwSDK.calls.toString());
        // The role handed to exitSdk is the type 3 upload, so the later type 4 upload does not
        // replace it.
        assertEquals("r3", XwSDK.lastRole.roleId);
    }

    @Test
    public void lifecycleReachesSdkInOrder() {
        api.onCreate(activity);
        api.onStart(activity);
        api.onResume(activity);
        api.onRestart(activity);
        api.onPause(activity);
        api.onStop(activity);
        api.onDestroy(activity);
        api.onActivityResult(activity, 1, 2, new Intent());
        api.onNewIntent(activity, new Intent());
        // Each hook is forwarded exactly once, in the order called, with no other SDK calls
        // between them.
        assertEquals("[onCreate, onStart, onResume, onRestart, onPause, onStop, onDestroy, onActivityResult,"
                + " onNewIntent]", XwSDK.calls.toString());
    }
}
