// Stand-in for the XiWan SDK.
package com.xiwanissue.sdk.api;

public interface OnExitListener {
    void onSdkExit();
}
