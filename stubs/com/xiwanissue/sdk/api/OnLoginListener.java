// Stand-in for the XiWan SDK.
package com.xiwanissue.sdk.api;

import android.os.Bundle;

public interface OnLoginListener {
    void onLoginSuccess(Bundle data);

    void onLoginFailed(String msg);
}
