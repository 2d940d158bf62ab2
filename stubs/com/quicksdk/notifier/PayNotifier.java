package com.quicksdk.notifier;

/**
 * Stand-in for the channel SDK's payment result.
 */
public interface PayNotifier {
    void onSuccess(String cpOrderId, String orderId, String extra);

    void onFailed(String cpOrderId, String message, String extra);

    void onCancel(String cpOrderId);
}
