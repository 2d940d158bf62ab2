/*
 * Init outcome for the game; its extension starts empty and has no setter.
 */
package net.welbedex.usdk;

public class InitResult {
    private String extension = "";

    public String getExtension() {
        return extension;
    }
}
