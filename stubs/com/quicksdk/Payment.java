package com.quicksdk;

import android.app.Activity;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;

import java.util.UUID;

/**
 * Stand-in for the channel's billing (not rebuilt): it records the order and answers unpaid. Only
 * a test's own call may set paysNext, which makes the next payment succeed.
 */
public class Payment {
    private static final Payment instance = new Payment();
    public boolean paysNext;
    public OrderInfo order;

    public static Payment getInstance() {
        return instance;
    }

    public void pay(Activity activity, OrderInfo order, GameRoleInfo roleInfo) {
        this.order = order;
        if (paysNext) {
            paysNext = false;
            QuickSDK.getInstance().payNotifier.onSuccess(order.cpOrderID, UUID.randomUUID().toString(), order.extrasParams);
        } else {
            QuickSDK.getInstance().payNotifier.onFailed(order.cpOrderID, "未支付", order.extrasParams);
        }
    }
}
