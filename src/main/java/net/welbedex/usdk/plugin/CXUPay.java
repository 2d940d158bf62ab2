package net.welbedex.usdk.plugin;

import net.welbedex.usdk.IPay;
import net.welbedex.usdk.PayParams;

/**
 * Hands each payment to the channel's pay plug-in that WelbeDexUSDK.init created.
 */
public class CXUPay {
    private static CXUPay instance;
    private IPay payPlugin;

    public static CXUPay getInstance() {
        if (instance == null) {
            instance = new CXUPay();
        }
        return instance;
    }

    public void init(IPay payPlugin) {
        this.payPlugin = payPlugin;
    }

    public void pay(PayParams params) {
        payPlugin.pay(params);
    }
}
