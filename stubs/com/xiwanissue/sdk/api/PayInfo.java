// Stand-in for the XiWan SDK.
package com.xiwanissue.sdk.api;

public class PayInfo extends RoleInfo {
    public int price;
    public String orderId, ext;

    public void setPrice(int price) {
        this.price = price;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }
}
