// Stand-in for the XiWan SDK.
package com.xiwanissue.sdk.api;

import android.os.Bundle;

public interface OnLogoutListener {
    void onLogout(Bundle bundle);
}
