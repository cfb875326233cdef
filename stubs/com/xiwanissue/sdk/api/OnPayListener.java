// Stand-in for the XiWan SDK.
package com.xiwanissue.sdk.api;

import android.os.Bundle;

public interface OnPayListener {
    void onPaySuccess(Bundle data);

    void onPayFailed(String msg);

    void onPayCancel();
}
