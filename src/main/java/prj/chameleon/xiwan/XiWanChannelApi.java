/*
 * Connects the XwSDK channel SDK to the SingleSDK dispatcher interface. Each operation forwards to
 * XwSDK and reports its outcome through IDispatcherCb.onFinished with an integer code: 0 for
 * success, 4 for login failure, 11 for pay failure, 12 for pay cancel, 22 for logout and 25 for
 * exit. Role data stored by uploadUserData is kept in uploadParams and reused by buy and exit. A
 * payment can therefore only go ahead after uploadUserData has run with an action type other than
 * 4. Activity lifecycle, result and intent callbacks go to the superclass first and then to XwSDK.
 */
package prj.chameleon.xiwan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ijunhai.sdk.common.util.Log;
import com.xiwanissue.sdk.api.OnExitListener;
import com.xiwanissue.sdk.api.OnLoginListener;
import com.xiwanissue.sdk.api.OnLogoutListener;
import com.xiwanissue.sdk.api.OnPayListener;
import com.xiwanissue.sdk.api.PayInfo;
import com.xiwanissue.sdk.api.RoleInfo;
import com.xiwanissue.sdk.api.XwSDK;

import org.json.JSONException;
import org.json.JSONObject;

import prj.chameleon.channelapi.IAccountActionListener;
import prj.chameleon.channelapi.IDispatcherCb;
import prj.chameleon.channelapi.SingleSDK;
import prj.chameleon.entity.PayParam;
import prj.chameleon.entity.UserInfo;
import prj.chameleon.entity.UserUploadParam;
import prj.chameleon.util.JsonMaker;

public class XiWanChannelApi extends SingleSDK {

    /**
     * Holds the latest role data passed to uploadUserData, except calls with action type 4. It
     * stays null until then. buy reads the server name and role level from it, and exit reads the
     * whole role from it.
     */
    private UserUploadParam uploadParams;

    /**
     * Makes no XwSDK call and reports success code 0 right away, with no data.
     */
    @Override
    public void init(Activity activity, boolean isDebug, final IDispatcherCb cb) {
        Log.d("xiwan init");
        Log.d("xiwan init success directly");
        cb.onFinished(0, null);
    }

    /**
     * Runs super.login first, then starts XwSDK.login; the result arrives later through the
     * listener.
     */
    @Override
    public void login(Activity activity, final IDispatcherCb cb, IAccountActionListener accountActionListener) {
        super.login(activity, cb, accountActionListener);
        Log.d("xiwan login");
        XwSDK.login(activity, new OnLoginListener() {
            @Override
            public void onLoginSuccess(Bundle data) {
                Log.d("xi wan success");
                // Replaces the inherited userInfo on every successful login. Each value comes from
                // a bundle key, and Bundle.getString yields null for a key that is absent.
                userInfo = new UserInfo();
                userInfo.uid = data.getString("key_user_id");
                userInfo.name = data.getString("key_user_name");
                userInfo.sessionID = data.getString("key_token");

                // Builds the response from the three user values and the inherited mChannelId; it
                // is delivered with code 0.
                JSONObject result = JsonMaker.makeLoginResponse(userInfo.uid, userInfo.name, userInfo.sessionID, mChannelId, false, "");

                Log.d("xi wan userInfo: " + userInfo);
                cb.onFinished(0, result);
            }

            @Override
            public void onLoginFailed(String msg) {
                Log.d("xiwan fail");
                // The failure message in msg is dropped; the caller only receives code 4.
                cb.onFinished(4, null);
            }
        });
    }

    /**
     * Reports code 22 only when XwSDK calls onLogout. The bundle is ignored and there is no
     * failure callback.
     */
    @Override
    public void logout(Activity activity, final IDispatcherCb cb) {
        Log.d("xi wan logout");
        XwSDK.logout(activity, new OnLogoutListener() {
            @Override
            public void onLogout(Bundle bundle) {
                Log.d("xi wan logout success");
                cb.onFinished(22, null);
            }
        });
    }

    @Override
    public void buy(Activity activity, PayParam jhPayParam, final IDispatcherCb cb) {
        super.buy(activity, jhPayParam, cb);
        Log.d("xi wan buy");
        // Without role data from a prior uploadUserData call the payment is skipped and reported
        // as failed with code 11.
        if (uploadParams == null) {
            Log.d("xi wan uploadParams is null , could not pay" );
            cb.onFinished(11, null);
        } else {
            PayInfo payInfo = new PayInfo();
            // Divides the pay money by 100 before setting the price; for example, 600 becomes 6.
            payInfo.setPrice(jhPayParam.getRealPayMoney() / 100);
            payInfo.setOrderId(jhPayParam.getOrderId());
            payInfo.setServerId(jhPayParam.getServerId());
            payInfo.setRoleId(jhPayParam.getRoleId());
            payInfo.setRoleName(jhPayParam.getRoleName());
            // The order id is sent both as the order id and as the ext value.
            payInfo.setExt(jhPayParam.getOrderId());
            // Server name and role level come from the stored upload params, not from jhPayParam.
            payInfo.setServerName(uploadParams.getServerName());
            payInfo.setRoleLevel(String.valueOf(uploadParams.getRoleLevel()));
            // Maps the three XwSDK outcomes to codes 0, 11 and 12.
            XwSDK.pay(activity, payInfo, new OnPayListener() {
                @Override
                public void onPaySuccess(Bundle data) {
                    Log.d("xi wan pay success");
                    cb.onFinished(0, null);
                }

                @Override
                public void onPayFailed(String msg) {
                    Log.d("xi wan pay fail");
                    cb.onFinished(11, null);
                }

                @Override
                public void onPayCancel() {
                    Log.d("xi wan pay cancel");
                    cb.onFinished(12, null);
                }
            });
        }
    }

    @Override
    public void uploadUserData(Activity activity, UserUploadParam jhUserParam) {
        super.uploadUserData(activity, jhUserParam);
        Log.d("xi wan upload user data");
        // Action type 4 returns before anything is stored, so uploadParams keeps its earlier
        // value.
        int actionType = jhUserParam.getActionType();
        if(actionType == 4) return;
        // Stored before any type check, so buy and exit can use it even when the type triggers no
        // XwSDK call. Type 2 and unknown types only store it.
        uploadParams = jhUserParam;
        RoleInfo roleInfo = new RoleInfo();
        roleInfo.setRoleId(jhUserParam.getRoleId());
        roleInfo.setRoleName(jhUserParam.getRoleName());
        roleInfo.setRoleLevel(String.valueOf(jhUserParam.getRoleLevel()));
        roleInfo.setServerId(jhUserParam.getServerId());
        roleInfo.setServerName(jhUserParam.getServerName());
        // Type 1 reports entering the game and type 3 reports a role change, both with the same
        // RoleInfo.
        if (actionType == 1) {
            XwSDK.onEnterGame(roleInfo);
        } else if (actionType == 2) {

        } else if (actionType == 3) {
            XwSDK.onRoleInfoChange(roleInfo);
        }
    }

    @Override
    public void exit(Activity activity, final IDispatcherCb cb) {
        Log.d("xi wan exit");
        // If no role data was uploaded, an empty RoleInfo is passed to exitSdk.
        RoleInfo info = new RoleInfo();
        if (uploadParams == null) {
            Log.d("xi wan uploadParams is null");
        } else {
            info.setRoleId(uploadParams.getRoleId());
            info.setRoleName(uploadParams.getRoleName());
            info.setRoleLevel(String.valueOf(uploadParams.getRoleLevel()));
            info.setServerId(uploadParams.getServerId());
            info.setServerName(uploadParams.getServerName());
        }
        XwSDK.exitSdk(activity, info, new OnExitListener() {
            @Override
            public void onSdkExit() {
                Log.d("xi wan exit with ui");
                // The exit result carries msg, a content value of 32 and an empty extra, and is
                // sent with code 25.
                JSONObject ret = new JSONObject();
                try {
                    ret.put("msg", "退出游戏");
                    ret.put("content", 32);
                    ret.put("extra", "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                cb.onFinished(25, ret);
            }
        });
    }

    /**
     * Each lifecycle method calls the superclass before XwSDK, so the base class sees the event
     * first.
     */
    @Override
    public void onStart(Activity activity) {
        Log.d("xiwan onStart");
        super.onStart(activity);
        XwSDK.onStart(activity);
    }

    @Override
    public void onCreate(Activity activity) {
        Log.d("xiwan onCreate");
        super.onCreate(activity);
        XwSDK.onCreate(activity);
    }

    @Override
    public void onResume(Activity activity) {
        super.onResume(activity);
        Log.d("xiwan onResume");
        XwSDK.onResume(activity);
    }

    @Override
    public void onRestart(Activity activity) {
        Log.d("xiwan onRestart");
        super.onRestart(activity);
        XwSDK.onRestart(activity);
    }

    @Override
    public void onPause(Activity activity) {
        Log.d("xiwan onPause");
        super.onPause(activity);
        XwSDK.onPause(activity);
    }

    @Override
    public void onStop(Activity activity) {
        Log.d("xiwan onStop");
        super.onStop(activity);
        XwSDK.onStop(activity);
    }

    @Override
    public void onDestroy(Activity activity) {
        Log.d("xiwan onDestroy");
        super.onDestroy(activity);
        XwSDK.onDestroy(activity);
    }

    /**
     * The activity result is forwarded unchanged to the superclass and then to XwSDK.
     */
    @Override
    public void onActivityResult(Activity act, int requestCode, int resultCode, Intent data) {
        Log.d("xiwan onActivityResult");
        super.onActivityResult(act, requestCode, resultCode, data);
        XwSDK.onActivityResult(act, requestCode, resultCode, data);
    }

    @Override
    public void onNewIntent(Activity act, Intent intent) {
        Log.d("xiwan onNewIntent");
        super.onNewIntent(act, intent);
        XwSDK.onNewIntent(act, intent);
    }
    /**
     * Only delegates to the superclass; XwSDK has no part in it.
     */
    @Override
    public void getPlayerInfo(Activity act, IDispatcherCb call) {
        Log.d("xiwan getPlayerInfo");
        super.getPlayerInfo(act, call);
    }
}
