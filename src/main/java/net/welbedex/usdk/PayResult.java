/*
 * Payment outcome that WelbeDexUSDK.onPayResult forwards unchanged to the game's listener.
 */
package net.welbedex.usdk;

public class PayResult {
    private String productID;
    private String productName;

    public void setProductID(String productID) {
        this.productID = productID;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }
}
