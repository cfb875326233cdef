// Stand-in for the XiWan SDK.
package com.xiwanissue.sdk.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class XwSDK {

    public static final List<String> calls = new ArrayList<String>();
    public static PayInfo lastPay;
    public static RoleInfo lastRole;
    private static String userId, userName, payResult;

    public static void setAccount(String id, String name) {
        userId = id;
        userName = name;
    }

    public static void setPayResult(String result) {
        payResult = result;
    }

    public static void login(Activity activity, OnLoginListener listener) {
        calls.add("login");
        if (userId == null) {
            listener.onLoginFailed("no account");
            return;
        }
        Bundle data = new Bundle();
        data.putString("key_user_id", userId);
        data.putString("key_user_name", userName);
        data.putString("key_token", UUID.randomUUID().toString());
        listener.onLoginSuccess(data);
    }

    public static void logout(Activity activity, OnLogoutListener listener) {
        calls.add("logout");
        setAccount(null, null);
        listener.onLogout(new Bundle());
    }

    public static void pay(Activity activity, PayInfo info, OnPayListener listener) {
        calls.add("pay");
        lastPay = info;
        if ("paid".equals(payResult)) {
            listener.onPaySuccess(new Bundle());
        } else if ("cancel".equals(payResult)) {
            listener.onPayCancel();
        } else {
            listener.onPayFailed("unpaid");
        }
    }

    public static void onEnterGame(RoleInfo info) {
        calls.add("onEnterGame");
        lastRole = info;
    }

    public static void onRoleInfoChange(RoleInfo info) {
        calls.add("onRoleInfoChange");
        lastRole = info;
    }

    public static void exitSdk(Activity activity, RoleInfo info, OnExitListener listener) {
        calls.add("exitSdk");
        lastRole = info;
        listener.onSdkExit();
    }

    public static void onCreate(Activity activity) {
        calls.add("onCreate");
    }

    public static void onStart(Activity activity) {
        calls.add("onStart");
    }

    public static void onResume(Activity activity) {
        calls.add("onResume");
    }

    public static void onRestart(Activity activity) {
        calls.add("onRestart");
    }

    public static void onPause(Activity activity) {
        calls.add("onPause");
    }

    public static void onStop(Activity activity) {
        calls.add("onStop");
    }

    public static void onDestroy(Activity activity) {
        calls.add("onDestroy");
    }

    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        calls.add("onActivityResult");
    }

    public static void onNewIntent(Activity activity, Intent intent) {
        calls.add("onNewIntent");
    }
}
