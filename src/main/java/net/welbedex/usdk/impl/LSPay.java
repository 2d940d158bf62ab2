/*
 * Payment adapter that passes each PayParams, with the Activity given at construction, to the
 * shared LSSDK pay flow.
 */
package net.welbedex.usdk.impl;

import android.app.Activity;

import net.welbedex.usdk.IPay;
import net.welbedex.usdk.PayParams;

public class LSPay implements IPay {
    private Activity context;

    public LSPay(Activity context) {
        this.context = context;
    }

    @Override
    public void pay(PayParams params) {
        LSSDK.getInstance().pay(context,params);
    }

    @Override
    public boolean isSupportMethod(String method) {
        // Reports every method name as supported.
        return true;
    }
}
