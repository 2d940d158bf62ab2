/*
 * Contract for a channel pay plug-in, which needs a public constructor taking an Activity.
 */
package net.welbedex.usdk;

public interface IPay {
    void pay(PayParams params);

    boolean isSupportMethod(String method);
}
